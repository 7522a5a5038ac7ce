/*
 * Adds a knockback to bare-handed hits by a player wearing a powered exoskeleton: onPlayerAttack
 * plays a punch sound on the server and adds a push along the attacker's look direction to the
 * target's velocity.
 */
package net.garlario.createstuffadditions.logic.armor;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.garlario.createstuffadditions.item.armor.ExoskeletonItem;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class ExoskeletonPunch {

    private ExoskeletonPunch() {}

    /** Hooks the punch to Fabric's attack callback; the attack itself goes on. */
    public static void register() {
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            onPlayerAttack(player, entity);
            return class_1269.field_5811;
        });
    }

    public static void onPlayerAttack(class_1657 attacker, class_1297 target) {
        // The punch needs both an empty main hand and a non-empty stack from
        // ExoskeletonItem.getPoweredWornBy; otherwise the hit stays plain.
        if (!attacker.method_6047().method_7960() || ExoskeletonItem.getPoweredWornBy(attacker).method_7960()) return;

        if (!attacker.method_37908().method_8608())
            attacker.method_37908().method_8396(null, attacker.method_24515(),
                    class_3417.field_14785, class_3419.field_15254, 0.25f, 3.0f);

        // Half the unit look vector: looking straight along +x adds 0.5 to the target's x
        // velocity, on top of what it already had.
        class_243 push = attacker.method_5720().method_1021(0.50);
        target.method_18799(target.method_18798().method_1019(push));
    }
}
