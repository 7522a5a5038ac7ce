/*
 * Gives the CSATools item classes hooks for mining, hitting, tooltips and foil, each defaulting to
 * a no-op or false, so NONE and any anonymous implementation change only what they override.
 * blazing() builds behaviours that share the BlazingTools hit effect and blazing tooltip while
 * varying the mine hook and second tooltip key. EXPERIENCE routes mining and hits to
 * ExperienceTools and always reports foil.
 */
package net.garlario.createstuffadditions.item.tool;

import java.util.List;

import net.garlario.createstuffadditions.item.ShiftTooltip;
import net.garlario.createstuffadditions.logic.tool.BlazingTools;
import net.garlario.createstuffadditions.logic.tool.ExperienceTools;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public interface ToolBehaviour {

	ToolBehaviour NONE = new ToolBehaviour() {};

	default void onMineBlock(class_1799 stack, class_1937 level, class_2338 pos, class_1309 miner) {}
	default void onHurtEnemy(class_1799 stack, class_1309 target, class_1309 attacker) {}
	default void appendTooltip(class_1799 stack, List<class_2561> list) {}
	default boolean isFoil(class_1799 stack) { return false; }

	@FunctionalInterface
	interface MineHook { void onMine(class_1799 stack, class_1937 level, class_2338 pos, class_1309 miner); }

	/** Blazing behaviour: runs the given mine hook and adds the blazing tooltip with the given second key. */
	static ToolBehaviour blazing(String usedKey, MineHook mine) {
		return new ToolBehaviour() {
			@Override
			public void onMineBlock(class_1799 stack, class_1937 level, class_2338 pos, class_1309 miner) {
				mine.onMine(stack, level, pos, miner);
			}
			@Override
			public void onHurtEnemy(class_1799 stack, class_1309 target, class_1309 attacker) {
				BlazingTools.onHit(stack, target);
			}
			@Override
			public void appendTooltip(class_1799 stack, List<class_2561> list) {
				ShiftTooltip.append(list, null, "item_desc.blazing_tools.desc", usedKey);
			}
		};
	}

	/**
	 * The pickaxe, axe and shovel smelt and mend before the block breaks, from BlazingTools.register,
	 * so mining adds nothing.
	 */
	ToolBehaviour BLAZING_PICKAXE = blazing("item_desc.blazing_tools.desc2", (stack, level, pos, miner) -> {});
	ToolBehaviour BLAZING_AXE = blazing("item_desc.blazing_tools.desc2", (stack, level, pos, miner) -> {});
	ToolBehaviour BLAZING_SHOVEL = blazing("item_desc.blazing_tools.desc2", (stack, level, pos, miner) -> {});
	/**
	 * Unlike the other three blazing constants, the cleaver's mine hook calls
	 * BlazingTools.repairInNether with the miner and stack on every mined block, and it shows its
	 * own second tooltip key.
	 */
	ToolBehaviour BLAZING_CLEAVER = blazing("item_desc.blazing_cleaver.desc2",
		(stack, level, pos, miner) -> BlazingTools.repairInNether(miner, stack));

	ToolBehaviour EXPERIENCE = new ToolBehaviour() {
		@Override
		public void onMineBlock(class_1799 stack, class_1937 level, class_2338 pos, class_1309 miner) {
			ExperienceTools.onBlockBroken(level, pos);
		}
		@Override
		public void onHurtEnemy(class_1799 stack, class_1309 target, class_1309 attacker) {
			ExperienceTools.onHit(target);
		}
		@Override
		public void appendTooltip(class_1799 stack, List<class_2561> list) {
			// null stands where blazing() passes its usedKey as the second key.
			ShiftTooltip.append(list, null, "item_desc.xp_tools.desc", null);
		}
		@Override
		public boolean isFoil(class_1799 stack) { return true; }
	};
}
