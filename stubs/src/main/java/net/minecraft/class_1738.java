// Stand-in for Minecraft 1.20.1 ArmorItem (class_1738): armour of a material for one body slot.
package net.minecraft;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

public class class_1738 extends class_1792 implements class_5151 {
    private static final UUID[] MODIFIERS = {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    protected final class_1738.class_8051 field_41933; // type
    protected final class_1741 field_7881; // material

    public class_1738(class_1741 material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_48402(type)));
        this.field_7881 = material;
        this.field_41933 = type;
    }

    public class_1741 method_7686() { return field_7881; } // getMaterial

    @Override public class_1304 method_7685() { return field_41933.method_48399(); } // getSlotType

    @Override public int method_7837() { return field_7881.method_7699(); }

    /** Puts the armour on when its slot is empty. */
    @Override public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The game swaps an occupied slot's piece into the hand instead of failing, unless that
        // piece carries the binding curse.
        if (!user.method_6118(method_7685()).method_7960()) return class_1271.method_22431(stack);
        user.method_5673(method_7685(), stack.method_7972());
        stack.method_7939(0);
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (slot != method_7685()) return ImmutableMultimap.of();
        UUID id = MODIFIERS[3 - slot.method_5927()];
        // The game also adds a knockback resistance modifier when the material's value is above
        // zero.
        return ImmutableMultimap.of(
                class_5134.field_23724, new class_1322(id, "Armor modifier", field_7881.method_48403(field_41933), class_1322.class_1323.field_6328),
                class_5134.field_23725, new class_1322(id, "Armor toughness", field_7881.method_7700(), class_1322.class_1323.field_6328));
    }

    public enum class_8051 { // Type
        field_41934(class_1304.field_6169), field_41935(class_1304.field_6174), field_41936(class_1304.field_6172), field_41937(class_1304.field_6166);

        private final class_1304 slot;

        class_8051(class_1304 slot) {
            this.slot = slot;
        }

        public class_1304 method_48399() { return slot; } // getEquipmentSlot
    }
}
