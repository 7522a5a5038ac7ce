package net.garlario.createstuffadditions.logic.gadget;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.garlario.createstuffadditions.CreateSaMod;
import net.garlario.createstuffadditions.entity.BrassCubeREntity;
import net.garlario.createstuffadditions.entity.LiftedBlockEntity;
import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3959;

/**
 * The gadget's block-picker mode: lifts blocks into a {@link LiftedBlockEntity}, drags nearby
 * entities toward an aim point while active, and pushes them away on a swing.
 */
public final class BlockPicker {

    // tool-state NBT keys on the gadget stack
    private static final String ACTIVE = "tagAction";
    /**
     * This counter is stored as a double. It counts ticks in which something was pulled, and fuel
     * drains when it rolls over.
     */
    private static final String COOLDOWN = "tagCooldown";
    /** world-interaction reach, in blocks */
    private static final double REACH = 3.0;
    /** hydraulic fuel drained each time the pull-cooldown rolls over */
    private static final int DRAIN_MB = 10;

    private BlockPicker() {
    }

    /** Right-click toggle: flips the active state and plays the toggle sound. */
    public static void onUse(class_1937 level, double x, double y, double z, class_1799 stack) {
        boolean on = isActive(stack);
        setActive(stack, !on);
        // The sound is picked from the state before the flip: switching off plays the first sound
        // and switching on plays the second.
        GadgetSounds.play(level, x, y, z, on ? class_3417.field_19344 : class_3417.field_14703, 0.1F, -4.0F);
    }

    /** Use on a block: if there is fuel and the block is liftable, replaces it with a
     *  {@link LiftedBlockEntity} carrying its state; the tool is then activated a tick later. */
    public static void onUseOnBlock(class_1937 level, class_2338 position, class_1799 stack) {
        GadgetSounds.play(level, position.method_10263(), position.method_10264(), position.method_10260(), class_3417.field_14703, 0.1F, -4.0F);
        // Only fuel slot 0 is checked. Without fuel nothing is lifted, but the tool is still
        // activated a tick later, because that step is unconditional.
        if (FuelStorage.amount(stack, 0) > 0) {
            // The state must be read before the block is replaced below, because the lifted entity
            // carries this captured state.
            class_2680 state = level.method_8320(position);
            float hardness = state.method_26214(level, position);
            // breakable, not too hard, not the excluded block, not air, with free space above
            if (hardness >= 0.0F && hardness < 50.0F && state.method_26204() != class_2246.field_10260 && !level.method_22347(position)
                    && level.method_22347(position.method_10084()) && !level.method_8608()) {
                if (level instanceof class_3218 world) {
                    class_1297 entityToSpawn = CreateSaModEntities.LIFTED_BLOCK.get()
                            .method_47821(world, position, class_3730.field_16471);
                    if (entityToSpawn != null) {
                        entityToSpawn.method_18800(0.0, 0.0, 0.0);
                        entityToSpawn.method_5636(0.0F);
                        if (entityToSpawn instanceof LiftedBlockEntity liftedBlock)
                            liftedBlock.method_5841().method_12778(LiftedBlockEntity.DATA_BLOCK, Optional.of(state));
                    }
                }
                // pick the block up: replace it with air (flag 3) and update its neighbours
                level.method_8652(position, class_2246.field_10124.method_9564(), 3);
                // After the replacement above, this notifies neighbours with the block now at the
                // position, not the lifted one.
                level.method_8452(position, level.method_8320(position).method_26204());
            }
        }
        // activate after a tick so the lifted-block spawn above resolves first
        CreateSaMod.queueServerWork(1, () -> setActive(stack, true));
    }

    /** Swing: deactivates the tool and pushes the first matching nearby entity along the look
     *  direction. With Gravity Gun, TNT, other living entities and arrows can be pushed harder. */
    public static void onSwing(class_1309 entity, class_1799 stack) {
        // If the tool is active but out of fuel, a swing does nothing here; the next held tick
        // deactivates it.
        if (isActive(stack) && FuelStorage.amount(stack, 0) > 0) {
            class_1937 level = entity.method_37908();
            setActive(stack, false);
            GadgetSounds.play(level, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_19344, 0.3F, -4.0F);
            class_243 aimTarget = blockAimPoint(entity);
            class_243 look = entity.method_5720();
            boolean sprinting = entity.method_5624();
            if (hasGravityGun(level, stack)) {
                // The push is added to the target's current velocity. Sprinting doubles it: 1.0 of
                // the look vector instead of 0.5.
                class_243 pushVelocity = look.method_1021(sprinting ? 1.0 : 0.5);
                for (class_1297 nearby : nearby(level, entity)) {
                    // Only the first nearby entity that is also the nearest of its kind to the aim
                    // point gets pushed. Living entities with the holder's name, including the
                    // holder, are skipped.
                    if (isClosest(level, class_1541.class, aimTarget, nearby) || (isClosest(level, class_1309.class, aimTarget, nearby) && !sameName(entity, nearby)) || isClosest(level, class_1667.class, aimTarget, nearby)) {
                        nearby.method_18799(nearby.method_18798().method_1019(pushVelocity));
                        return;
                    }
                }
            } else {
                // Without Gravity Gun, only brass cubes and TNT can be launched, at 0.4 or 0.2 of
                // the look vector.
                class_243 launchVelocity = look.method_1021(sprinting ? 0.4 : 0.2);
                for (class_1297 nearby : nearby(level, entity)) {
                    if (isClosest(level, BrassCubeREntity.class, aimTarget, nearby) || isClosest(level, class_1541.class, aimTarget, nearby)) {
                        nearby.method_18799(nearby.method_18798().method_1019(launchVelocity));
                        return;
                    }
                }
            }
        }
    }

    /** Per-tick while held: pulls the first matching nearby entity toward the aim point, or
     *  deactivates the tool if it is inactive or out of fuel. */
    public static void onHeldTick(class_1937 level, class_1297 entity, class_1799 stack) {
        if (isActive(stack) && FuelStorage.amount(stack, 0) > 0) {
            // The aim point is 3 blocks along the view from the top of the entity. For example,
            // pitch 0 and yaw 0 give (x, y + height, z + 3).
            double tx = entity.method_23317() + 3.0 * Math.cos(-entity.method_36455() * Math.PI / 180) * Math.sin(-entity.method_36454() * Math.PI / 180);
            double ty = entity.method_23318() + entity.method_17682() + 3.0 * Math.sin(-entity.method_36455() * Math.PI / 180);
            double tz = entity.method_23321() + 3.0 * Math.cos(-entity.method_36455() * Math.PI / 180) * Math.cos(-entity.method_36454() * Math.PI / 180);
            class_243 blockAim = blockAimPoint(entity);
            boolean gravityGun = hasGravityGun(level, stack);
            // The cooldown ticks only when something was pulled. If nothing matched, the return
            // skips it, so fuel drains only while pulling.
            pulled: {
                for (class_1297 nearby : nearby(level, entity)) {
                    // The target's half height is subtracted so its middle, not its feet, is drawn
                    // to the aim point.
                    class_243 center = new class_243(tx, ty - nearby.method_17682() * 0.5, tz);
                    if (isClosest(level, BrassCubeREntity.class, center, nearby)) {
                        pullTo(nearby, center, true);
                        break pulled;
                    } else if (isClosest(level, LiftedBlockEntity.class, blockAim, nearby)) {
                        pullTo(nearby, blockAim, false);
                        break pulled;
                    } else if (isClosest(level, class_1541.class, center, nearby)) {
                        pullTo(nearby, center, false);
                        break pulled;
                    } else if (gravityGun && ((isClosest(level, class_1309.class, center, nearby) && !sameName(entity, nearby)) || isClosest(level, class_1667.class, center, nearby))) {
                        pullTo(nearby, center, true);
                        break pulled;
                    }
                }
                return;
            }
            tickCooldown(stack);
        } else {
            setActive(stack, false);
        }
    }

    private static void pullTo(class_1297 entity, class_243 target, boolean zeroFall) {
        // Velocity is replaced, not added: 0.6 of the remaining offset, so an offset of 5 blocks
        // gives a velocity of 3.0.
        entity.method_18799(target.method_1020(entity.method_19538()).method_1021(0.6));
        // Only brass cubes, living entities and arrows have this field cleared. Lifted blocks and
        // TNT keep theirs.
        if (zeroFall)
            entity.field_6017 = 0;
    }

    private static void tickCooldown(class_1799 stack) {
        double cooldown = tag(stack).method_10574(COOLDOWN);
        // The counter goes 0 to 5 on five pulling ticks, and the sixth drains 10 mB and resets it.
        // That makes 10 mB per 6 pulling ticks.
        if (cooldown >= 5) {
            FuelStorage.consume(stack, FuelType.HYDRAULIC, DRAIN_MB);
            StackData.update(stack, nbt -> nbt.method_10549(COOLDOWN, 0.0));
        } else
            StackData.update(stack, nbt -> nbt.method_10549(COOLDOWN, cooldown + 1));
    }

    /** Block raytrace from the eye along the view vector, {@link #REACH} blocks; returns a point
     *  just above the bottom centre of the hit block. */
    private static class_243 blockAimPoint(class_1297 entity) {
        class_243 start = entity.method_5836(1.0F);
        class_2338 hit = entity.method_37908()
                .method_17742(new class_3959(start, start.method_1019(entity.method_5828(1.0F).method_1021(REACH)),
                        class_3959.class_3960.field_17558, class_3959.class_242.field_1348, entity)).method_17777();
        // Adding 0.5 centres the point on x and z; 0.3 puts it just above the block's bottom face.
        return new class_243(hit.method_10263() + 0.5, hit.method_10264() + 0.3, hit.method_10260() + 0.5);
    }

    private static void setActive(class_1799 stack, boolean value) {
        StackData.update(stack, nbt -> nbt.method_10556(ACTIVE, value));
    }

    private static class_2487 tag(class_1799 stack) {
        return StackData.read(stack);
    }

    private static boolean isActive(class_1799 stack) {
        return tag(stack).method_10577(ACTIVE);
    }

    /** Entities within 4 blocks of a point 1.3 above the owner's feet, nearest first. */
    private static List<class_1297> nearby(class_1937 world, class_1297 entity) {
        class_243 center = new class_243(entity.method_23317(), entity.method_23318() + 1.3, entity.method_23321());
        class_238 box = new class_238(center, center).method_1014(4.0);
        // The holder itself is inside this box and is included in the list.
        return world.method_8390(class_1297.class, box, e -> true)
                .stream().sorted(Comparator.comparingDouble(e -> e.method_5707(center))).toList();
    }

    /**
     * True only if the entity is of this kind and is the nearest of that kind within 8 blocks of
     * the aim. Outside that box, or losing a tie to an equally near one, it is false.
     */
    private static <T extends class_1297> boolean isClosest(class_1937 level, Class<T> kind, class_243 aim,
            class_1297 entity) {
        if (!kind.isInstance(entity))
            return false;
        return level.method_8390(kind, class_238.method_30048(aim, 8.0, 8.0, 8.0), e -> true).stream()
                .min(Comparator.comparingDouble(e -> e.method_5707(aim))).orElse(null) == entity;
    }

    private static boolean sameName(class_1297 a, class_1297 b) {
        // Two distinct entities with equal name text count as the same, so neither can grab the
        // other.
        return a.method_5476().getString().equals(b.method_5476().getString());
    }

    private static boolean hasGravityGun(class_1937 level, class_1799 stack) {
        // Any nonzero enchantment level counts; the level value itself does not scale anything.
        return CreateSaModEnchantments.level(stack, CreateSaModEnchantments.GRAVITY_GUN) != 0;
    }
}
