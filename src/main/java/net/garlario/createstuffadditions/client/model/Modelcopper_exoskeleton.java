/*
 * Adds no geometry: the andesite exoskeleton's parts, lookups and rendering apply as they are, and
 * createBodyLayer called through this class resolves to the inherited static one; only
 * LAYER_LOCATION, which hides the parent's, differs.
 */
package net.garlario.createstuffadditions.client.model;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_630;

/**
 * Exoskeleton of the same shape as {@link Modelandesite_exoskeleton}, under its own layer.
 */
public class Modelcopper_exoskeleton<T extends class_1297> extends Modelandesite_exoskeleton<T> {

    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("create_sa", "modelcopper_exoskeleton"), "main");

    public Modelcopper_exoskeleton(class_630 root) {
        super(root);
    }
}
