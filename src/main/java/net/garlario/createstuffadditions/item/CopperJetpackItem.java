/*
 * Configures a hydraulic copper jetpack from a Stats record and always renders one fixed texture.
 * It also replaces the base trail particle with the mod's water cloud particle type.
 */
package net.garlario.createstuffadditions.item;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModParticleTypes;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.JetpackItem;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2394;
import net.minecraft.class_2960;

/** Copper jetpack, runs on hydraulic fuel and trails water clouds. */
public class CopperJetpackItem extends JetpackItem {
    /**
     * It shares its sound and the two floats after it with the copper exoskeleton. Its two
     * doubles, 1.0 and 0.8, are the lowest of the three jetpacks.
     */
    public static final Stats STATS = new Stats(
            v -> v.copperJetpackSpeed, v -> v.copperJetpackMaxHeight,
            10, 10, 5, 1.0, 0.8,
            0.10, 0.20, 0.10, 0.15,
            new class_2960("item.bucket.empty"), 0.05f, 2.0f);

    private static final class_2960 TEXTURE =
            new class_2960("create_sa:textures/entities/copper_jetpack.png");

    public CopperJetpackItem() {
        super(CSAArmorMaterials.COPPER_JETPACK, new class_1792.class_1793(),
                FuelType.HYDRAULIC, "copper_jetpack", false, STATS);
    }

    @Override
    protected class_2394 trailParticle() { return CreateSaModParticleTypes.WATER_CLOUD.get(); }

    @Override
    public class_2960 armorTexture(class_1799 stack, class_1297 entity) { return TEXTURE; }
}
