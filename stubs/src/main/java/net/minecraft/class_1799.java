// Stand-in for Minecraft 1.20.1 ItemStack (class_1799): an item, a count and NBT
// (damage under "Damage", enchantments under "Enchantments").
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null); // EMPTY
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    /**
     * Unlike the game, a damageable item gets no Damage tag of 0 here on creation, so a fresh
     * tool's NBT stays null.
     */
    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public static class_1799 method_7915(class_2487 nbt) { // fromNbt
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
        class_1799 stack = new class_1799(item, nbt.method_10550("Count"));
        if (nbt.method_10545("tag")) stack.nbt = nbt.method_10562("tag").method_10553();
        return stack;
    }

    public class_2487 method_7953(class_2487 out) { // writeNbt
        out.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        // Count is written as an int here; the game writes and reads it as a byte.
        out.method_10569("Count", count);
        if (nbt != null) out.method_10566("tag", nbt.method_10553());
        return out;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; } // getItem

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; } // isEmpty

    public int method_7947() { return method_7960() ? 0 : count; } // getCount

    public void method_7939(int count) { this.count = count; } // setCount

    public void method_7933(int amount) { count += amount; } // increment

    public void method_7934(int amount) { count -= amount; } // decrement

    public boolean method_31574(class_1792 item) { return method_7909() == item; } // isOf

    public boolean method_31573(class_6862<class_1792> tag) { return tag.contains(class_7923.field_41178.method_10221(method_7909())); } // isIn

    public int method_7914() { return method_7909().method_7882(); } // getMaxCount

    public boolean method_31575(class_1735 slot, class_5536 clickType, class_1657 player) { return method_7909().method_31565(this, slot, clickType, player); } // onStackClicked
    public boolean method_31576(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player, class_5630 cursor) { return method_7909().method_31566(this, stack, slot, clickType, player, cursor); } // onClicked

    /**
     * The game also lets an undamaged damageable stack with a max count above one stack.
     */
    public boolean method_7946() { return method_7914() > 1 && !method_7963(); } // isStackable

    public class_2487 method_7969() { return nbt; } // getNbt

    public class_2487 method_7948() { // getOrCreateNbt
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public void method_7980(class_2487 nbt) { this.nbt = nbt; } // setNbt

    public class_1799 method_7972() { // copy
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        if (nbt != null) copy.nbt = nbt.method_10553();
        return copy;
    }

    public class_1799 method_46651(int count) { // copyWithCount
        class_1799 copy = method_7972();
        if (!copy.method_7960()) copy.method_7939(count);
        return copy;
    }

    public class_1799 method_7971(int amount) { // split
        int taken = Math.min(amount, method_7947());
        class_1799 part = method_46651(taken);
        method_7934(taken);
        return part;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) { // canCombine
        return a.method_7909() == b.method_7909() && java.util.Objects.equals(a.nbt, b.nbt);
    }

    public static boolean method_7973(class_1799 a, class_1799 b) { // areEqual
        return a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    /**
     * The Unbreakable tag is ignored here; in the game it makes the stack not damageable.
     */
    public boolean method_7963() { return !method_7960() && method_7909().method_7846(); } // isDamageable

    public int method_7919() { return nbt == null ? 0 : nbt.method_10550("Damage"); } // getDamage

    public void method_7974(int damage) { method_7948().method_10569("Damage", Math.max(0, damage)); } // setDamage

    public boolean method_7986() { return method_7963() && method_7919() > 0; } // isDamaged

    /** Adds damage to a damageable stack; at its max damage the stack breaks. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) { // damage
        if (!method_7963() || entity instanceof class_1657 p && p.method_31549().field_7477) return;
        // No Unbreaking roll here; the game may skip each point of damage by that enchantment's
        // chance, and damages nothing on the client.
        method_7974(method_7919() + amount);
        if (method_7919() >= method_7909().method_7841()) {
            breakCallback.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    public class_2499 method_7921() { return nbt == null ? new class_2499() : nbt.method_10554("Enchantments", 10); } // getEnchantments

    public boolean method_7942() { return !method_7921().isEmpty(); } // hasEnchantments

    public void method_7978(class_1887 enchantment, int level) { // addEnchantment
        class_2499 list = method_7921();
        list.add(class_1890.method_37426(class_7923.field_41176.method_10221(enchantment), level));
        method_7948().method_10566("Enchantments", list);
    }

    public boolean method_7958() { return method_7909().method_7886(this); } // hasGlint

    /** Fabric API's FabricItemStack, injected into ItemStack: what is left after use as fuel or in a recipe. */
    public class_1799 getRecipeRemainder() {
        class_1792 remainder = method_7909().method_7858();
        return remainder == null ? field_8037 : new class_1799(remainder);
    }

    /** The name, the item's own lines, a line per enchantment, then Fabric's tooltip event, as its mixin fires it. */
    public java.util.List<class_2561> method_7950(class_1657 player, class_1836 context) { // getTooltip
        // The game's tooltip also uses a custom name, honours hide flags and adds attribute lines
        // and advanced durability and id lines.
        java.util.List<class_2561> lines = new java.util.ArrayList<>(java.util.List.of(method_7909().method_7864(this)));
        method_7909().method_7851(this, player == null ? null : player.method_37908(), lines, context);
        class_1890.method_8222(this).forEach((enchantment, level) -> lines.add(enchantment.method_8179(level)));
        net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, lines);
        return lines;
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
    public boolean method_7951(class_2680 state) { return method_7909().method_7856(state); } // isSuitableFor
    public float method_7924(class_2680 state) { return method_7909().method_7865(this, state); } // getMiningSpeedMultiplier
    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) { method_7909().method_7879(this, world, state, pos, miner); } // postMine
    public void method_7979(class_1309 target, class_1657 attacker) { method_7909().method_7873(this, target, attacker); } // postHit
}
