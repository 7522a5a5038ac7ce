/*
 * Steam-fuelled netherite jetpack built on JetpackItem that also hooks Fabric's custom elytra
 * flight. Speed and height limits come from variables through STATS. Gliding and sprint boosts
 * depend on the player's method_5771 or method_5715 state, and elytra flight needs method_5771
 * plus fuel.
 */
package net.garlario.createstuffadditions.item;

import net.fabricmc.fabric.api.entity.event.v1.FabricElytraItem;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.JetpackItem;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5712;

public class NetheriteJetpackItem extends JetpackItem implements FabricElytraItem {
    /**
     * Speed and max height are read through lambdas from the variables object rather than fixed
     * here. The remaining numbers are passed to JetpackItem as they stand.
     */
    public static final JetpackItem.Stats STATS = new JetpackItem.Stats(v -> v.netheriteJetpackSpeed,
            v -> v.netheriteJetpackMaxHeight,
            30, 5, 20, 2.0, 3.0, 0.1, 0.3, 0.15, 0.1, new class_2960("create_sa:steam_noise"), 0.1f, 2.0f);

    private static final class_2960 TEXTURE = new class_2960("create_sa:textures/entities/netherite_jetpack.png");

    public NetheriteJetpackItem() {
        super(CSAArmorMaterials.NETHERITE_JETPACK, new class_1792.class_1793().method_24359(), FuelType.STEAM, "brass_jetpack", true, STATS);
    }

    /**
     * Gliding factors rise when method_5771 holds: horizontal 1.5 against 0.6, vertical 0.25
     * against 0.1.
     */
    @Override
    protected double glideHorizontalFactor(class_1657 player) { return player.method_5771() ? 1.5 : 0.6; }

    @Override
    protected double glideVerticalFactor(class_1657 player) { return player.method_5771() ? 0.25 : 0.1; }

    @Override
    protected void sprint(class_1657 player, double speed) {
        class_243 look = player.method_5720();
        // Boost is 25% larger when method_5715 is true.
        double boost = player.method_5715() ? speed * 1.25 : speed;
        // Velocity is scaled by 1.001, then look times boost is added on x and z only. With speed
        // 0.1 and method_5715 true, a look x of 0.6 adds 0.075.
        class_243 v = player.method_18798().method_1021(1.001);
        player.method_18800(v.field_1352 + look.field_1352 * boost, v.field_1351, v.field_1350 + look.field_1350 * boost);
    }

    /** Fabric's elytra hook: flies while canElytraFly holds, ticking through elytraFlightTick. */
    @Override
    public boolean useCustomElytra(class_1309 entity, class_1799 chestStack, boolean tickElytra) {
        if (!canElytraFly(chestStack, entity)) return false;
        // When tickElytra is false the state and fuel check alone decides. Otherwise the result is
        // elytraFlightTick's, which always returns true.
        return !tickElytra || elytraFlightTick(chestStack, entity, entity.method_6003());
    }

    public boolean canElytraFly(class_1799 stack, class_1309 entity) {
        // Elytra flight requires both the method_5771 state and remaining fuel.
        return entity.method_5771() && hasFuel(stack);
    }

    public boolean elytraFlightTick(class_1799 stack, class_1309 entity, int flightTicks) {
        // Server-side, the game event fires when flightTicks is 9, 19, 29 and so on, once per ten
        // ticks.
        if (!entity.method_37908().method_8608() && (flightTicks + 1) % 10 == 0) {
            entity.method_32876(class_5712.field_28158);
        }
        return true;
    }

    @Override
    public class_2960 armorTexture(class_1799 itemstack, class_1297 entity) {
        return TEXTURE;
    }
}
