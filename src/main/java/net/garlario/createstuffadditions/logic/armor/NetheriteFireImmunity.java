/*
 * Hooks the server's allow-damage event and refuses damage of the checked tag when the entity's
 * chest slot holds a NetheriteJetpackItem or a NetheriteExoskeletonItem. register must be called
 * once during setup.
 */
package net.garlario.createstuffadditions.logic.armor;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.garlario.createstuffadditions.item.NetheriteExoskeletonItem;
import net.garlario.createstuffadditions.item.NetheriteJetpackItem;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_8103;

/** A wearer of a netherite chestplate (jetpack or exoskeleton) takes no fire or lava damage. */
public final class NetheriteFireImmunity {

    private NetheriteFireImmunity() {}

    public static void register() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            class_1792 chest = entity.method_6118(class_1304.field_6174).method_7909();
            // Returning false cancels the damage. Both conditions must hold, so other damage, or
            // the same damage to another wearer, still lands.
            return !(source.method_48789(class_8103.field_42246)
                    && (chest instanceof NetheriteJetpackItem || chest instanceof NetheriteExoskeletonItem));
        });
    }
}
