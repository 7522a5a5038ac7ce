// Stand-in for Minecraft 1.20.1 DamageType (class_8110): its death message id and exhaustion.
package net.minecraft;

/**
 * The game's DamageType also holds scaling, effects and a death message type; only these two are
 * kept.
 */
public record class_8110(String comp_1242, float comp_1244) { // msgId, exhaustion
}
