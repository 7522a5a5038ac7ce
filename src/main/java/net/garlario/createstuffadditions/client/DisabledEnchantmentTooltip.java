/*
 * Rewrites enchantment tooltip lines on the client. On each tooltip event it reads the item's
 * enchantments and checks each CSA enchantment against its toggle in the level's MapVariables.
 * When a toggle is off, it replaces the matching name line with a marked copy.
 */
package net.garlario.createstuffadditions.client;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_638;

/**
 * Marks the tooltip line of a CSA enchantment as disabled when its config toggle in
 * {@link CreateSaModVariables.MapVariables} is off.
 */
public final class DisabledEnchantmentTooltip {
    /** CSA enchantment to its {@code MapVariables} toggle. */
    private static final Map<Supplier<? extends class_1887>, Predicate<CreateSaModVariables.MapVariables>> TOGGLES = Map.of(
            CreateSaModEnchantments.ABOVE_THE_CLOUDS, v -> v.enableAboveCloudEnchant,
            CreateSaModEnchantments.DIGGING, v -> v.enableDiggingEnchant,
            CreateSaModEnchantments.CHUNK_EATER, v -> v.enableChunkEaterEnchant,
            CreateSaModEnchantments.IMPACT, v -> v.enableImpactEnchant,
            CreateSaModEnchantments.GRAVITY_GUN, v -> v.enableGravityGunEnchant,
            CreateSaModEnchantments.HELLFIRE, v -> v.enableHellfireEnchant);

    private DisabledEnchantmentTooltip() {}

    public static void register() {
        ItemTooltipCallback.EVENT.register(DisabledEnchantmentTooltip::onTooltip);
    }

    private static void onTooltip(class_1799 stack, class_1836 flags, List<class_2561> tooltip) {
        class_638 level = class_310.method_1551().field_1687;
        // With no client level, such as on the title screen, there are no variables to read, so
        // tooltips stay untouched.
        if (level == null) return;
        Map<class_1887, Integer> enchantments = class_1890.method_8222(stack);
        if (enchantments.isEmpty()) return;

        CreateSaModVariables.MapVariables data = CreateSaModVariables.MapVariables.get(level);
        for (Map.Entry<Supplier<? extends class_1887>, Predicate<CreateSaModVariables.MapVariables>> entry : TOGGLES.entrySet()) {
            Integer enchantLevel = enchantments.get(entry.getKey().get());
            // Skips enchantments the stack lacks and those whose toggle is on, so only a present,
            // disabled enchantment reaches the rewrite.
            if (enchantLevel == null || entry.getValue().test(data)) continue;

            // The enchantment's own name line, in the exact form the tooltip rendered.
            class_2561 name = entry.getKey().get().method_8179(enchantLevel);
            // indexOf relies on equality with the rendered line, so a line another handler already
            // altered is not found and stays as it was.
            int index = tooltip.indexOf(name);
            if (index >= 0) {
                // Example: HELLFIRE at level 2 with enableHellfireEnchant false turns its name
                // line into a recoloured copy, followed by a space and the translated text, which
                // falls back to [Disabled].
                tooltip.set(index, name.method_27661().method_27692(class_124.field_1061).method_27693(" ")
                        .method_10852(class_2561.method_48321("tooltip.create_sa.enchantment_disabled", "[Disabled]")));
            }
        }
    }
}
