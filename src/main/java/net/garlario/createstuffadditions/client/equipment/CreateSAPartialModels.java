/*
 * Declares the partial models used by chestplate backs. Each one is built when the class loads, by
 * resolving a name inside the create_sa namespace's partial folder. Other code reads them as
 * constants.
 */
package net.garlario.createstuffadditions.client.equipment;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.minecraft.class_2960;

/**
 * Partial models for the chestplate backs, read from {@code create_sa:partial/<name>}.
 */
public final class CreateSAPartialModels {
    /**
     * Static initializers run in declaration order on class load, so all eight constants exist
     * before any of them is read.
     */
    public static final PartialModel BRASS_JETPACK_PROPELLER = partial("brass_jetpack_propeller");

    public static final PartialModel BRASS_COG = partial("brass_cog");

    public static final PartialModel ANDESITE_JETPACK_PROPELLER = partial("andesite_jetpack_propeller");

    public static final PartialModel STONE_COG = partial("stone_cog");

    public static final PartialModel FLYWHEEL = partial("flywheel");

    public static final PartialModel NETHERITE_FLYWHEEL = partial("netherite_flywheel");

    public static final PartialModel NETHERITE_JETPACK_BACK = partial("netherite_jetpack_back");

    public static final PartialModel NETHERITE_JETPACK_PROPELLER = partial("netherite_jetpack_propeller");

    /**
     * The private constructor means the class only holds constants and is never instantiated.
     */
    private CreateSAPartialModels() {}

    private static PartialModel partial(String path) {
        // For example, "brass_cog" becomes the resource location create_sa:partial/brass_cog.
        return PartialModel.of(new class_2960("create_sa", "partial/" + path));
    }

    /** Calling this loads the class, which creates the partial models above. */
    public static void init() {
    }
}
