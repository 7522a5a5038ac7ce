/*
 * Client screen for the vault module menu. It draws a 176 by 132 background texture, two
 * translated labels and hover tooltips. Unlike the brass drone screen it keeps no player or world.
 * Its tick, close and init overrides only call the parent.
 */
package net.garlario.createstuffadditions.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.garlario.createstuffadditions.world.inventory.VaultModuleGUIMenu;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class VaultModuleGUIScreen extends class_465<VaultModuleGUIMenu> {
	private final static HashMap<String, Object> guistate = VaultModuleGUIMenu.guistate;
	
	private static final class_2960 TEXTURE = new class_2960("create_sa:textures/screens/vault_module_gui.png");
	
	public VaultModuleGUIScreen(VaultModuleGUIMenu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		// These sizes also serve as the texture size in the blit, so the image maps 1:1 with no
		// scaling.
		this.field_2792 = 176;
		this.field_2779 = 132;
	}
	
	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.method_25420(guiGraphics);
		// super draws the slots and items, so the tooltip drawn next sits above them.
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		this.method_2380(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void method_2389(class_332 guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only for the background texture and is turned off before labels and slots
		// are drawn.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.method_25290(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779,
				this.field_2792, this.field_2779);
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean method_25404(int key, int scanCode, int modifiers) {
		// Escape (GLFW key 256) closes the container through the client's player and reports the
		// key as handled.
		if (key == 256) {
			this.field_22787.field_1724.method_7346();
			return true;
		}
		return super.method_25404(key, scanCode, modifiers);
		}
	
	@Override
	public void method_37432() {
		// This adds nothing beyond the parent's per-tick container update.
		super.method_37432();
	}
	
	@Override
	public void method_25419() {
		super.method_25419();
	}
	
	@Override
	protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
			guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.create_sa.vault_module_gui.label_inventory"), 8, 40, -12632257, false);
			// The second label uses a drone_module key under this screen's own prefix and its own
			// colour.
			guiGraphics.method_51439(this.field_22793, class_2561.method_43471("gui.create_sa.vault_module_gui.label_drone_module"), 8, 4, -15000805, false);
			}
	
	@Override
	protected void method_25426() {
		super.method_25426();
	}
}
