// Stand-in for Minecraft 1.20.1 LivingEntity (class_1309): health and attributes from its type's
// defaults, equipment (whose item attribute modifiers apply), status effects that tick down, damage
// with the game's invulnerability ticks, death (drops its inventory, then is removed), and movement
// under gravity and friction, gliding while fall flying.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> activeStatusEffects = new HashMap<>();
    private final Map<class_1304, class_1799> lastEquipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean fallFlying;
    private int roll, stuckArrows;
    protected boolean field_6272; // dead
    public int field_6213; // deathTime
    protected float field_6253; // lastDamageTaken
    public float field_6283, field_6220, field_6241, field_6259; // bodyYaw, prevBodyYaw, headYaw, prevHeadYaw

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
        if (defaults == null) defaults = (type == class_1299.field_6097 ? class_1657.method_26956() : method_26827()).method_26866();
        for (class_1320 attribute : defaults.field_23713.keySet()) attributes.put(attribute, defaults.method_26863(i -> {}, attribute));
        health = method_6063();
        field_23807 = true;
    }

    /** Max health, movement speed, armour, and the reach Reach Entity Attributes adds to every living entity. */
    public static class_5132.class_5133 method_26827() { // createLivingAttributes
        // The game's list also holds knockback resistance and armour toughness, which this builder
        // leaves out.
        return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724)
                .method_26867(com.jamieswhiteshirt.reachentityattributes.ReachEntityAttributes.REACH);
    }

    public class_1324 method_5996(class_1320 attribute) { return attributes.get(attribute); } // getAttributeInstance
    public double method_26825(class_1320 attribute) { // getAttributeValue
        class_1324 instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_26830());
        return instance.method_6194();
    }

    // health and damage
    public float method_6032() { return health; } // getHealth
    public void method_6033(float health) { this.health = class_3532.method_15363(health, 0, method_6063()); } // setHealth
    public float method_6063() { return (float) method_26825(class_5134.field_23716); } // getMaxHealth
    public boolean method_29504() { return health <= 0; } // isDead
    @Override public boolean method_5805() { return !method_31481() && health > 0; } // isAlive
    @Override public boolean method_5863() { return !method_31481(); } // canHit
    /**
     * The game's check also refuses entities that are climbing.
     */
    @Override public boolean method_5810() { return method_5805() && !method_7325(); } // isPushable

    /**
     * Unlike the game, damage here skips armour, enchantment and effect reduction, shields,
     * knockback and totems.
     */
    @Override public boolean method_5643(class_1282 source, float amount) { // damage
        if (method_5679(source) || method_37908().method_8608() || method_29504()) return false;
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        if (field_6008 > 10) {
            if (amount <= field_6253) return false;
            method_6033(health - amount + field_6253);
        } else {
            field_6008 = 20;
            method_6033(health - amount);
        }
        field_6253 = amount;
        if (method_29504()) method_6078(source);
        return true;
    }

    @Override public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { // handleFallDamage
        // The game also subtracts the jump boost level from the fall distance; this ignores status
        // effects.
        int damage = class_3532.method_15386((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(source, damage);
        return true;
    }

    /** Drops the inventory and fires Fabric API's after-death event, as the game and its mixin do. */
    public void method_6078(class_1282 source) { // onDeath
        if (method_31481() || field_6272) return;
        field_6272 = true;
        if (!method_37908().method_8608()) {
            // Only the inventory drops here; the game's death also drops loot, equipment and
            // experience.
            method_16078();
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
    }

    protected void method_16078() {} // dropInventory
    protected class_3414 method_6011(class_1282 source) { return null; } // getHurtSound
    protected class_3414 method_6002() { return null; } // getDeathSound
    public boolean method_6094() { return false; } // canBreatheInWater
    public int method_6022() { return stuckArrows; } // getStuckArrowCount
    public void method_6097(int count) { stuckArrows = count; } // setStuckArrowCount

    // status effects
    public boolean method_6092(class_1293 effect) { // addStatusEffect
        // The game also checks whether the entity may take the effect and applies the effect's
        // attribute modifiers; this only stores it.
        class_1293 old = activeStatusEffects.get(effect.method_5579());
        if (old == null) { activeStatusEffects.put(effect.method_5579(), effect); return true; }
        return old.method_5590(effect);
    }
    public boolean method_6059(class_1291 effect) { return activeStatusEffects.containsKey(effect); } // hasStatusEffect
    public class_1293 method_6112(class_1291 effect) { return activeStatusEffects.get(effect); } // getStatusEffect

    // equipment
    public abstract class_1799 method_6118(class_1304 slot); // getEquippedStack
    @Override public abstract void method_5673(class_1304 slot, class_1799 stack); // equipStack
    public abstract class_1306 method_6068(); // getMainArm
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); } // getMainHandStack
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); } // getOffHandStack
    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); } // getStackInHand
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack); } // setStackInHand
    public class_1268 method_6058() { return class_1268.field_5808; } // getActiveHand
    public void method_23667(class_1268 hand, boolean fromServerPlayer) { // swingHand
        // Porting Lib's mixin tells the held item (true would cancel the swing, which keeps no state here).
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && stack.method_7909() instanceof io.github.fabricators_of_create.porting_lib.item.EntitySwingListenerItem l) l.onEntitySwing(stack, this);
    }
    /**
     * Empty here, while the game sends a break status to the world.
     */
    public void method_20235(class_1304 slot) {} // sendEquipmentBreakStatus
    public void method_20236(class_1268 hand) { method_20235(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); } // sendToolBreakStatus

    /** Moves the attribute modifiers of changed equipment off the old stack and onto the new one. */
    private void sendEquipmentChanges() {
        for (class_1304 slot : class_1304.values()) {
            class_1799 old = lastEquipment.getOrDefault(slot, class_1799.field_8037), now = method_6118(slot);
            if (class_1799.method_7973(old, now)) continue;
            if (!old.method_7960()) old.method_7909().method_7844(slot).forEach((a, m) -> { if (attributes.containsKey(a)) attributes.get(a).method_6202(m); });
            if (!now.method_7960()) now.method_7909().method_7844(slot).forEach((a, m) -> {
                class_1324 instance = attributes.get(a);
                if (instance != null) { instance.method_6202(m); instance.method_26835(m); }
            });
            lastEquipment.put(slot, now.method_7972());
        }
    }

    // fall flying
    public boolean method_6128() { return fallFlying; } // isFallFlying
    protected void setFallFlying(boolean fallFlying) { this.fallFlying = fallFlying; }
    public int method_6003() { return roll; } // getRoll

    /** Keeps gliding while in the air and a chest item allows it (Fabric API's elytra events decide). */
    private void tickFallFlying() {
        // The game also ends gliding under levitation; this does not.
        boolean flying = fallFlying && !method_24828() && !method_5765()
                && EntityElytraEvents.ALLOW.invoker().allowElytraFlight(this) && EntityElytraEvents.CUSTOM.invoker().useCustomElytra(this, true);
        if (!method_37908().method_8608()) fallFlying = flying;
    }

    // ticking
    @Override public void method_5773() { // tick
        super.method_5773();
        if (!method_37908().method_8608()) sendEquipmentChanges();
        if (!method_31481()) method_6007();
        // Accessories ticks the worn accessories from here through its mixin.
        io.wispforest.accessories.impl.AccessoriesEventHandler.onLivingEntityTick(this);
        roll = fallFlying ? roll + 1 : 0;
    }

    @Override public void method_5670() { // baseTick
        field_6220 = field_6283; field_6259 = field_6241;
        super.method_5670();
        if (field_6008 > 0) field_6008--;
        if (method_29504() && ++field_6213 >= 20 && !method_37908().method_8608() && !method_31481()) method_5650(class_1297.class_5529.field_26998); // updatePostDeath
        activeStatusEffects.values().removeIf(e -> !e.method_5585(this, () -> {})); // tickStatusEffects
    }

    public void method_6007() { // tickMovement
        tickFallFlying();
        method_6091(class_243.field_1353);
        method_6070();
    }

    /** Moves by the velocity, then applies drag and gravity (0.08) as the game does without input. */
    public void method_6091(class_243 movementInput) { // travel
        // Gravity stays 0.08 here; the game lowers it to 0.01 while falling under slow falling.
        double g = 0.08;
        if (method_5799()) {
            method_5784(class_1313.field_6308, method_18798());
            method_18799(method_18798().method_1021(0.8).method_1031(0, -g / 16, 0));
        } else if (method_5771()) {
            method_5784(class_1313.field_6308, method_18798());
            method_18799(method_18798().method_1021(0.5).method_1031(0, -g / 4, 0));
        } else if (fallFlying) {
            class_243 v = method_18798(), look = method_5720();
            float pitchRad = method_36455() * (float) (Math.PI / 180);
            double horizLook = Math.sqrt(look.field_1352 * look.field_1352 + look.field_1350 * look.field_1350), horizVel = Math.sqrt(v.method_37268());
            double c = Math.cos(pitchRad);
            c = c * c * Math.min(1.0, look.method_1033() / 0.4);
            v = v.method_1031(0, g * (-1 + c * 0.75), 0);
            if (v.field_1351 < 0 && horizLook > 0) { double m = v.field_1351 * -0.1 * c; v = v.method_1031(look.field_1352 * m / horizLook, m, look.field_1350 * m / horizLook); }
            if (pitchRad < 0 && horizLook > 0) { double m = horizVel * -Math.sin(pitchRad) * 0.04; v = v.method_1031(-look.field_1352 * m / horizLook, m * 3.2, -look.field_1350 * m / horizLook); }
            if (horizLook > 0) v = v.method_1031((look.field_1352 / horizLook * horizVel - v.field_1352) * 0.1, 0, (look.field_1350 / horizLook * horizVel - v.field_1350) * 0.1);
            method_18799(new class_243(v.field_1352 * 0.99, v.field_1351 * 0.98, v.field_1350 * 0.99));
            // Unlike the game, hitting a wall while gliding deals no damage here.
            method_5784(class_1313.field_6308, method_18798());
        } else {
            // A fixed 0.6 is used for every block, whereas the game reads the slipperiness of the
            // block below, such as 0.98 for ice.
            float friction = method_24828() ? 0.6F * 0.91F : 0.91F;
            method_5784(class_1313.field_6308, method_18798());
            class_243 v = method_18798();
            method_18800(v.field_1352 * friction, (v.field_1351 - g) * 0.98, v.field_1350 * friction);
        }
    }

    protected void method_6070() { // tickCramming
        // Every pushable entity is pushed here; the game also skips some by team collision rules
        // and deals cramming damage.
        for (class_1297 e : method_37908().method_8333(this, method_5829(), class_1297::method_5810)) method_6087(e);
    }

    protected void method_6087(class_1297 entity) { entity.method_5697(this); } // pushAway

    @Override public void method_5636(float yaw) { field_6283 = yaw; } // setBodyYaw
    @Override public void method_5847(float yaw) { field_6241 = yaw; } // setHeadYaw
}
