/*
 * Fuel-powered chestplate. Each tick while worn with fuel, it reapplies its configured effects on
 * the server side. On work ticks it runs the base class work step, which plays the sound and
 * drains fuel, and then it calls the onFueledTick hook. An empty tank stops all three.
 * getPoweredWornBy lets other code find a fueled exoskeleton on an entity and returns the empty
 * stack otherwise.
 */
package net.garlario.createstuffadditions.item.armor;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/** Fuel-powered chestplate that gives its wearer potion effects while fueled
 *  and plays a sound and drains fuel every work tick.
 */
public abstract class ExoskeletonItem extends FuelableChestplateItem {
    /**
     * One effect to apply while fueled: the effect, its duration and its amplifier.
     */
    public record Effect(class_1291 effect, int duration, int amplifier) {}

    private final List<Effect> effects;
    private final int interval;
    private final class_2960 sound;
    private final float soundVolume;
    private final float soundPitch;

    protected ExoskeletonItem(class_1741 material, class_1792.class_1793 properties, FuelType fuelType,
                               String descKey, boolean piglinNeutral, List<Effect> effects, int interval,
                               class_2960 sound, float soundVolume, float soundPitch) {
        super(material, properties, fuelType, descKey, piglinNeutral);
        this.effects = effects;
        this.interval = interval;
        this.sound = sound;
        this.soundVolume = soundVolume;
        this.soundPitch = soundPitch;
    }

    /** The worn exoskeleton chestplate if it has fuel, otherwise the empty stack.
     */
    public static class_1799 getPoweredWornBy(class_1309 entity) {
        // Reads the same slot that FuelableChestplateItem checks before calling tickWorn.
        class_1799 stack = entity.method_6118(class_1304.field_6174);
        return stack.method_7909() instanceof ExoskeletonItem item && item.hasFuel(stack)
            ? stack : class_1799.field_8037;
    }

    @Override
    protected void tickWorn(class_1799 stack, class_1937 level, class_1657 player) {
        if (!hasFuel(stack)) {
            return;
        }
        if (!level.method_8608()) {
            for (Effect e : effects) {
                player.method_6092(new class_1293(e.effect(), e.duration(), e.amplifier(), false, false));
            }
        }
        // isWorkTick is true when the player's age is a multiple of interval + 1. Interval 19
        // fires at ages 0, 20 and 40, draining 10 fuel each time.
        if (isWorkTick(player, interval)) {
            work(stack, level, player, sound, soundVolume, soundPitch);
        }
        // The hook runs on every fueled tick, after work. If a work step drains the last fuel, the
        // hook still runs that tick.
        onFueledTick(stack, level, player);
    }

    /** Hook for subclasses, run each fueled tick after the effects and
     *  work handling.
     */
    protected void onFueledTick(class_1799 stack, class_1937 level, class_1657 player) {
    }

    @Override
    protected void appendShiftLines(@Nullable class_1937 level, List<class_2561> tooltip) {
        // The blank line separates these lines from the desc lines that ChestplateTooltip adds
        // just before calling appendShiftLines.
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43471("item_desc.used"));
        tooltip.addAll(wrap("item_desc." + getDescKey() + ".desc2", 1));
    }
}
