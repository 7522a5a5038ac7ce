// Stand-in for Minecraft 1.20.1 PlayerEntity (class_1657): a named living entity with an inventory
// whose stacks it ticks (Item.inventoryTick), abilities, item cooldowns and the open menu. (The
// game's GameProfile is reduced to the name; the UUID is the offline one.)
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.OptionalInt;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.EntityElytraEvents;

public abstract class class_1657 extends class_1309 {
    private final String name;
    protected final class_1661 field_7514 = new class_1661(this); // inventory
    protected final class_1656 field_7503 = new class_1656(); // abilities
    protected final class_1796 field_7484 = new class_1796(); // itemCooldownManager
    public class_1703 field_7512; // currentScreenHandler

    public class_1657(class_1937 world, class_2338 pos, float yaw, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
        method_5826(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0);
    }

    public static class_5132.class_5133 method_26956() { // createPlayerAttributes
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_23723);
    }

    public class_1661 method_31548() { return field_7514; } // getInventory
    public class_1656 method_31549() { return field_7503; } // getAbilities
    public class_1796 method_7357() { return field_7484; } // getItemCooldownManager
    public boolean method_7337() { return field_7503.field_7477; } // isCreative
    public boolean method_7305(class_2680 state) { return !state.method_29291() || field_7514.method_7391().method_7951(state); } // canHarvest
    @Override public class_2561 method_5477() { return class_2561.method_43470(name); } // getName
    public void method_7353(class_2561 message, boolean overlay) {} // sendMessage

    @Override public void method_5773() { // tick
        super.method_5773();
        field_7484.method_7903();
        // The pose is chosen without checking that it fits the space, and sleeping and spin
        // attacks are ignored, unlike the game's pose update.
        method_18380(method_6128() ? class_4050.field_18077 : method_5681() ? class_4050.field_18079 : method_5715() ? class_4050.field_18081 : class_4050.field_18076);
    }

    @Override public void method_6007() { // tickMovement
        field_7514.method_7381();
        super.method_6007();
        if (!method_5805()) return;
        for (class_1297 e : method_37908().method_8333(this, method_5829().method_1009(1, 0.5, 1), e -> true)) e.method_5694(this);
    }

    @Override public boolean method_5643(class_1282 source, float amount) { // damage
        if (method_5679(source) || field_7503.field_7480 && !source.method_49708(class_8111.field_42347) && !source.method_49708(class_8111.field_44869)) return false;
        // Damage is never scaled by difficulty here, whereas the game scales difficulty-scaled
        // sources before applying them.
        return amount != 0 && super.method_5643(source, amount);
    }

    @Override protected void method_16078() { field_7514.method_7388(); } // dropInventory

    // equipment: the selected hotbar stack, the offhand and the armour slots
    @Override public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? field_7514.method_7391() : slot == class_1304.field_6171 ? field_7514.field_7544.get(0) : field_7514.field_7548.get(slot.method_5927());
    }
    @Override public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) field_7514.method_5447(field_7514.field_7545, stack);
        else if (slot == class_1304.field_6171) field_7514.field_7544.set(0, stack);
        else field_7514.field_7548.set(slot.method_5927(), stack);
    }
    @Override public Iterable<class_1799> method_5877() { return java.util.List.of(method_6047(), method_6079()); }
    @Override public Iterable<class_1799> method_5661() { return field_7514.field_7548; }
    /**
     * The arm is fixed here; the game reads it from the player's main-arm setting.
     */
    @Override public class_1306 method_6068() { return class_1306.field_6183; }

    // gliding
    /** Jumping in the air starts a glide when the chest item flies (Fabric API's elytra events decide, as its mixin does). */
    public boolean method_23668() { // checkFallFlying
        // Levitation does not block the start of a glide here, as it does in the game.
        if (method_24828() || method_6128() || method_5799()) return false;
        if (!EntityElytraEvents.ALLOW.invoker().allowElytraFlight(this) || !EntityElytraEvents.CUSTOM.invoker().useCustomElytra(this, false)) return false;
        setFallFlying(true); // startFallFlying
        return true;
    }

    // items and menus
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { return method_7329(stack, false, retainOwnership); } // dropItem

    /** An item entity thrown from the eyes along the look (or at random); the caller spawns it. */
    public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) { // dropItem
        if (stack.method_7960()) return null;
        // retainOwnership is ignored, whereas the game records the player as thrower when it is
        // true.
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        item.method_6982(40);
        class_5819 r = method_37908().field_9229;
        if (throwRandomly) {
            float f = r.method_43057() * 0.5F, a = r.method_43057() * (float) (Math.PI * 2);
            item.method_18800(-Math.sin(a) * f, 0.2, Math.cos(a) * f);
        } else {
            float p = method_36455() * (float) (Math.PI / 180), y = method_36454() * (float) (Math.PI / 180), a = r.method_43057() * (float) (Math.PI * 2), s = 0.02F * r.method_43057();
            item.method_18800(-Math.sin(y) * Math.cos(p) * 0.3 + Math.cos(a) * s, -Math.sin(p) * 0.3 + 0.1 + (r.method_43057() - r.method_43057()) * 0.1, Math.cos(y) * Math.cos(p) * 0.3 + Math.sin(a) * s);
        }
        return item;
    }

    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); } // openHandledScreen
    /**
     * This leaves no menu, whereas the game falls back to the player's own inventory menu.
     */
    public void method_7346() { field_7512 = null; } // closeHandledScreen
}
