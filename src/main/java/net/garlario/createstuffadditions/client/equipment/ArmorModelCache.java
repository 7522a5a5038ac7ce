package net.garlario.createstuffadditions.client.equipment;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.class_572;
import net.minecraft.class_630;

/**
 * Caches the model-part trees the renderers build per item, so each is baked
 * only once until {@link #clear()} drops them.
 */
public final class ArmorModelCache {

    /**
     * Keyed by item identity. Only the first call for an item builds anything. A different visual
     * or spec passed later for the same item is ignored until clear().
     */
    private static final Map<class_1792, class_572<class_1309>> ARMOR = new IdentityHashMap<>();
    private static final Map<class_1792, ChestplateVisual.Parts> FIRST_PERSON = new IdentityHashMap<>();

    private ArmorModelCache() {
    }

    /**
     * The next armor() or firstPerson() call rebuilds from the client's current model set.
     */
    public static void clear() {
        ARMOR.clear();
        FIRST_PERSON.clear();
    }

    /** The humanoid model holding an item's chestplate body and arm parts; all other parts are empty. */
    public static class_572<class_1309> armor(class_1792 item, ChestplateVisual visual) {
        return ARMOR.computeIfAbsent(item, i -> {
            ChestplateVisual.Parts p = visual.armorParts().apply(class_310.method_1551().method_31974());
            // The unused parts get empty ones so the humanoid model finds every child it looks up
            // by name.
            return new class_572<>(new class_630(Collections.emptyList(), Map.of(
                    "body", p.body(), "left_arm", p.leftArm(), "right_arm", p.rightArm(),
                    "head", empty(), "hat", empty(), "right_leg", empty(), "left_leg", empty())));
        });
    }

    public static ChestplateVisual.Parts firstPerson(class_1792 item, ChestplateVisual.FirstPerson spec) {
        return FIRST_PERSON.computeIfAbsent(item, i -> spec.parts().apply(class_310.method_1551().method_31974()));
    }

    private static class_630 empty() {
        return new class_630(Collections.emptyList(), Collections.emptyMap());
    }
}
