// Stand-in for Minecraft 1.20.1 EquipmentSlot (class_1304): hand and armour slots with their index in their list.
package net.minecraft;

public enum class_1304 {
    field_6173(0), field_6171(1), field_6166(0), field_6172(1), field_6174(2), field_6169(3); // MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD

    private final int entityId;

    class_1304(int entityId) { this.entityId = entityId; }

    public int method_5927() { return entityId; } // getEntitySlotId
}
