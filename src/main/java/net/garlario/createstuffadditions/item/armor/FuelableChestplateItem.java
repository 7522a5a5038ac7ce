package net.garlario.createstuffadditions.item.armor;

import io.github.fabricators_of_create.porting_lib.item.ArmorTextureItem;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.fuel.FuelableItem;
import net.garlario.createstuffadditions.util.TooltipLines;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5536;
import net.minecraft.class_5630;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/** Base for fuel-powered chestplates.
 *
 *<p>Fuel is kept in {@link FuelStorage}; this class provides the fuel bar,
 *  refuelling from the cursor stack, the tooltip and a per-tick hook
 *  ({@link #tickWorn}) that runs only while the item is worn in the chest slot.</p>
 */
public abstract class FuelableChestplateItem extends class_1738 implements FuelableItem, PiglinNeutralArmor, ArmorTextureItem {
    /**
     * Fuel removed by each work() call.
     */
    public static final int DRAIN_MB = 10;

    private final FuelType fuelType;
    private final String descKey;
    private final boolean piglinNeutral;

    protected FuelableChestplateItem(class_1741 material, class_1792.class_1793 properties, FuelType fuelType,
                                      String descKey, boolean piglinNeutral) {
        // The type is always field_41935, whatever the material.
        super(material, class_1738.class_8051.field_41935, properties.method_7889(1));
        this.fuelType = fuelType;
        this.descKey = descKey;
        this.piglinNeutral = piglinNeutral;
    }

    @Override public FuelType getFuelType() {
        return fuelType;
    }

    public String getDescKey() {
        return descKey;
    }

    public boolean hasFuel(class_1799 stack) {
        return FuelStorage.hasFuel(stack, fuelType);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean selected) {
        super.method_7888(stack, level, entity, slotId, selected);
        // Migration runs on the server, on every inventory tick, before tickWorn. The worn logic
        // therefore reads fuel after migration in the same tick.
        if (!level.method_8608()) {
            FuelStorage.migrateLegacy(stack, fuelType);
        }
        // Only the stack worn in the chest slot ticks.
        if (entity instanceof class_1657 player && player.method_6118(class_1304.field_6174) == stack) {
            // Runs on both client and server, so implementations must split work by side, as
            // work() does.
            tickWorn(stack, level, player);
        }
    }

    /** Called every tick while this item is worn in the chest slot, with {@code stack}
     *  being the worn chestplate. */
    protected abstract void tickWorn(class_1799 stack, class_1937 level, class_1657 player);

    /** True once every {@code interval + 1} ticks of the player's age. */
    protected static boolean isWorkTick(class_1657 player, int interval) {
        // interval 0 fires every tick. Interval 19 fires at ages 0, 20 and 40. An interval of -1
        // divides by zero.
        return player.field_6012 % (interval + 1) == 0;
    }

    /** Server side only: plays {@code sound} at the wearer and drains
     *  {@link #DRAIN_MB} of fuel. */
    protected void work(class_1799 stack, class_1937 level, class_1657 player,
                        class_2960 sound, float volume, float pitch) {
        // Fuel and sound are handled on the server only. Client calls change nothing.
        if (level.method_8608()) {
            return;
        }
        class_3414 event = class_7923.field_41172.method_10223(sound);
        // If the lookup gives null, no sound plays, but fuel is still drained.
        if (event != null) {
            level.method_8396(null,
                class_2338.method_49637(player.method_23317(), player.method_23318(), player.method_23321()),
                event, class_3419.field_15248, volume, pitch);
        }
        FuelStorage.consume(stack, fuelType, DRAIN_MB);
    }

    @Override
    public boolean makesPiglinsNeutral(class_1799 stack, class_1309 wearer) {
        return piglinNeutral;
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        // Bar visibility, width and colour all come from the FuelableItem fuel-bar helpers.
        return fuelBarVisible(stack);
    }

    @Override
    public int method_31569(class_1799 stack) {
        return fuelBarWidth(stack);
    }

    @Override
    public int method_31571(class_1799 stack) {
        return fuelBarColor(stack);
    }

    @Override
    public boolean method_31566(class_1799 self, class_1799 other, class_1735 slot,
                                class_5536 action, class_1657 player, class_5630 access) {
        return refuelFromCursor(self, other, slot, action, player, access);
    }

    /** Texture used for the worn model ({@link ArmorTextureItem}). */
    public abstract class_2960 armorTexture(class_1799 stack, class_1297 entity);

    public String getArmorTexture(class_1799 stack, class_1297 entity, class_1304 slot, String type) {
        // armorTexture must not return null, because toString is called on its result.
        return armorTexture(stack, entity).toString();
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 tooltipLevel,
                            List<class_2561> tooltip, class_1836 flag) {
        // These lines are added before super's, so the hints and fuel lines come above anything
        // super appends.
        ChestplateTooltip.append(this, stack, tooltipLevel, tooltip);
        super.method_7851(stack, tooltipLevel, tooltip, flag);
    }

    /** Whether the tooltip has a hold-ctrl section. */
    protected boolean hasControlSection() {
        // Subclasses that fill appendControlLines return true. While this is false,
        // ChestplateTooltip neither shows the ctrl hint nor reads the ctrl key.
        return false;
    }

    /** Extra lines for the hold-shift section, below the desc lines. */
    protected void appendShiftLines(@Nullable class_1937 level, List<class_2561> tooltip) {
    }

    /** Lines for the hold-ctrl section. */
    protected void appendControlLines(@Nullable class_1937 level, List<class_2561> tooltip) {
    }

    /**
     * Same wrapping as ShiftTooltip.wrap.
     */
    protected static List<class_2561> wrap(String translationKey, int indent) {
        return TooltipLines.wrap(class_2561.method_43471(translationKey).getString(), indent);
    }
}
