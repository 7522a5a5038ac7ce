/*
 * Registers two sound events whose ids use the create_sa namespace and the same path as their
 * registry name, so renaming an entry means changing both strings. init() exists only to make the
 * class load.
 */
package net.garlario.createstuffadditions.init;

import net.garlario.createstuffadditions.util.RegistryEntry;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class CreateSaModSounds {
	public static final RegistryEntry<class_3414> STEAM_NOISE = RegistryEntry.register(class_7923.field_41172, "steam_noise", () -> class_3414.method_47908(new class_2960("create_sa", "steam_noise")));
	public static final RegistryEntry<class_3414> COGS_SOUND = RegistryEntry.register(class_7923.field_41172, "cogs_sound", () -> class_3414.method_47908(new class_2960("create_sa", "cogs_sound")));

	public static void init() {}
}
