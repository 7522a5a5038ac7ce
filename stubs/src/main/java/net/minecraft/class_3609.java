// Stand-in for Minecraft 1.20.1 FlowableFluid (class_3609): water and lava (their still form).
package net.minecraft;

public abstract class class_3609 extends class_3611 {
}
