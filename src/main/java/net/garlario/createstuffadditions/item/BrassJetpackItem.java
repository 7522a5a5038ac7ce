/*
 * Configures a steam-fuelled jetpack purely through a Stats record and the JetpackItem
 * constructor. It keeps the base particle hooks and always renders one fixed texture.
 */
package net.garlario.createstuffadditions.item;

import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.item.armor.CSAArmorMaterials;
import net.garlario.createstuffadditions.item.armor.JetpackItem;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

/** Brass jetpack, runs on steam fuel. */
public class BrassJetpackItem extends JetpackItem {
    /**
     * Compared with the andesite and copper jetpacks, the first number is 40 rather than 10 and
     * the third is 20 rather than 5. The sound and its two floats match the brass exoskeleton.
     */
    public static final Stats STATS = new Stats(
            v -> v.brassJetpackSpeed, v -> v.brassJetpackMaxHeight,
            40, 10, 20, 2.0, 3.0,
            0.10, 0.30, 0.15, 0.10,
            new class_2960("create_sa:steam_noise"), 0.10f, 2.0f);

    private static final class_2960 TEXTURE =
            new class_2960("create_sa:textures/entities/brass_jetpack.png");

    public BrassJetpackItem() {
        super(CSAArmorMaterials.BRASS_JETPACK, new class_1792.class_1793(),
                FuelType.STEAM, "brass_jetpack", true, STATS);
    }

    @Override
    public class_2960 armorTexture(class_1799 stack, class_1297 entity) { return TEXTURE; }
}
