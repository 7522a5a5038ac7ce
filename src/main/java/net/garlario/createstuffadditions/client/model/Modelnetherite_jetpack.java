/*
 * Adds no geometry: the brass jetpack's parts, lookups and rendering apply unchanged, and
 * createBodyLayer called through this class resolves to the inherited static one; only
 * LAYER_LOCATION differs, hiding the parent's field.
 */
package net.garlario.createstuffadditions.client.model;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_630;

/**
 * Jetpack of the same shape as {@link Modelbrass_jetpack}, under its own layer.
 */
public class Modelnetherite_jetpack<T extends class_1297> extends Modelbrass_jetpack<T> {

    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelnetherite_jetpack"), "main");

    public Modelnetherite_jetpack(class_630 root) {
        super(root);
    }
}
