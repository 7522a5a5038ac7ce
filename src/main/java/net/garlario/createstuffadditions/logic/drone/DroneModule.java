package net.garlario.createstuffadditions.logic.drone;

import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.garlario.createstuffadditions.entity.BrassDroneEntity;
import net.garlario.createstuffadditions.entity.InventoryModuleEntity;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

// serves as the base for the behaviour of every drone module.
// a module entity is mounted on top of the drone as one of its passengers,
// so every "onMountedTick" method can receive the world, the module entity
// itself (to act on its position, its NBT or its inventory) and the drone
// beneath it.
public abstract class DroneModule {

    /**
     * the item dropped when the module breaks; it is only looked up when contents are dropped, not
     * when the module is built.
     */
    private final Supplier<class_1792> component;
    // number of inventory slots, always located at the start of the entity inventory.
    // also decides how many slots drop out if the module breaks.
    private final int inventorySlots;
    // collecting from the block below looks at the centre of the block.
    // otherwise it looks one block below the module's exact position.
    private final boolean collectAtBlockCenter;

    protected DroneModule(Supplier<class_1792> component, int inventorySlots, boolean collectAtBlockCenter) {
        this.component = component;
        this.inventorySlots = inventorySlots;
        this.collectAtBlockCenter = collectAtBlockCenter;
    }

    // the active behaviour of the module.
    // it only runs while the module entity is mounted on a drone.
    protected abstract void onMountedTick(class_1936 world, class_1297 moduleEntity, BrassDroneEntity drone);

    // every freshly summoned module starts out inactive.
    public static void onInitialSpawn(class_1297 moduleEntity) {
        DroneCommon.persistentData(moduleEntity).method_10556("tagActive", false);
    }

    // ticks the module. if it is mounted by a drone, it aligns itself to that drone
    // and runs the module behaviour. otherwise it breaks off and drops its contents.
    // a module that is still there collects the item entities of the block beneath it.
    public final void onTick(class_1936 world, class_1297 moduleEntity) {
        // alignment runs for any mount, so a module on a non-drone mount is aligned before it
        // breaks off in the same tick.
        class_1297 mount = moduleEntity.method_5854();
        if (mount != null) {
            alignWith(moduleEntity, mount);
        }
        if (mount instanceof BrassDroneEntity drone) {
            onMountedTick(world, moduleEntity, drone);
        } else {
            breakOff(world, moduleEntity);
        }
        if (!moduleEntity.method_31481())
            collectItems(world, moduleEntity);
    }

    // called when the module entity is hurt. without an attacker nothing happens;
    // otherwise the module drops its contents and is removed.
    public final void onHurt(class_1936 world, double x, double y, double z, class_1297 moduleEntity, @Nullable class_1297 attacker) {
        if (attacker == null)
            return;
        // ownerOf gives null for a mount that isn't tameable, so every player is refused on such a
        // mount; non-player sources can always break it.
        if (moduleEntity.method_5765() && attacker instanceof class_1657 && attacker != ownerOf(moduleEntity.method_5854())) {
            // players other than the drone's owner can't break a mounted module
            return;
        }
        dropContents(world, x, y, z, moduleEntity, inventorySlots);
        // removal only happens on the server; the client waits for the server to remove the
        // entity.
        if (!moduleEntity.method_37908().method_8608())
            moduleEntity.method_31472();
    }

    // copies the drone's yaw to the module, keeps the module level,
    // and sets the previous rotations to the current ones.
    private static void alignWith(class_1297 moduleEntity, class_1297 drone) {
        moduleEntity.method_36456(drone.method_36454());
        moduleEntity.method_36457(0);
        // body and head yaw follow the entity yaw, so the model doesn't turn separately from the
        // drone.
        moduleEntity.method_5636(moduleEntity.method_36454());
        moduleEntity.method_5847(moduleEntity.method_36454());
        // previous values equal to the current ones leave no turn for the renderer to interpolate
        // between ticks.
        moduleEntity.field_5982 = moduleEntity.method_36454();
        moduleEntity.field_6004 = moduleEntity.method_36455();
        if (moduleEntity instanceof class_1309) {
            ((class_1309) moduleEntity).field_6220 = moduleEntity.method_36454();
            ((class_1309) moduleEntity).field_6259 = moduleEntity.method_36454();
        }
    }

    // drops the module item and its inventory contents, plays the break sound and removes the module.
    private void breakOff(class_1936 world, class_1297 moduleEntity) {
        dropContents(world, moduleEntity.method_23317(), moduleEntity.method_23318(), moduleEntity.method_23321(), moduleEntity, inventorySlots);
        if (world instanceof class_1937 level) {
            // the server plays the sound for everyone (null player); a client world plays it
            // locally without distance delay.
            if (!level.method_8608()) {
                level.method_8396(null, moduleEntity.method_24515(), class_3417.field_15239, class_3419.field_15254, 1, 1);
            } else {
                level.method_8486(moduleEntity.method_23317(), moduleEntity.method_23318(), moduleEntity.method_23321(), class_3417.field_15239, class_3419.field_15254, 1, 1, false);
            }
        }
        if (!moduleEntity.method_37908().method_8608())
            moduleEntity.method_31472();
    }

    // spawns the module item itself, followed by each of the module's inventory slots as a separate item entity.
    private void dropContents(class_1936 world, double x, double y, double z, class_1297 moduleEntity, int slots) {
        if (!(world instanceof class_3218 level)) {
            // items are only spawned on the server
            return;
        }
        // the module item is dropped even when the module has no inventory.
        spawnItem(level, x, y, z, new class_1799(component.get()));
        class_1263 inventory = inventoryOf(moduleEntity);
        // slots past the inventory size come back empty, so a count larger than the inventory is
        // tolerated.
        for (int i = 0; i < slots; i++) {
            spawnItem(level, x, y, z, slotStack(inventory, i).method_7972());
        }
    }

    private static void spawnItem(class_3218 level, double x, double y, double z, class_1799 stack) {
        class_1542 item = new class_1542(level, x, y, z, stack);
        // a pickup delay of 10 ticks, half a second, before players can pick the item up.
        item.method_6982(10);
        level.method_8649(item);
    }

    // picks up the item entities located 1 block below the module into its inventory.
    // an item entity goes into the first slot that is empty or holds a stack it combines with
    // and has room for all of it, and is discarded as soon as such a slot is found.
    private void collectItems(class_1936 world, class_1297 moduleEntity) {
        // e.g. a module at (3.7, 10.2, -1.4) looks at (3.5, 9.5, -1.5) with centring, and at (3.7,
        // 9.2, -1.4) without it.
        class_243 itemArea = collectAtBlockCenter
                ? new class_243(Math.floor(moduleEntity.method_23317()) + 0.5, Math.floor(moduleEntity.method_23318()) - 1 + 0.5, Math.floor(moduleEntity.method_23321()) + 0.5)
                : new class_243(moduleEntity.method_23317(), moduleEntity.method_23318() - 1, moduleEntity.method_23321());
        class_1263 inventory = inventoryOf(moduleEntity);
        // a radius of 0.5 around the point gives a 1x1x1 box, and the closest items are taken
        // first.
        for (class_1297 entity : entitiesAround(world, itemArea, 0.5)) {
            if (entity instanceof class_1542 itemEntity) {
                class_1799 picked = itemEntity.method_6983();
                for (int i = 0; i < inventorySlots; i++) {
                    class_1799 stack = slotStack(inventory, i);
                    // empty slots always qualify. Filled slots qualify only with the same item
                    // and data, and room within the stack limit for the incoming count.
                    if (!stack.method_7960() && (!class_1799.method_31577(stack, picked) || stack.method_7947() + picked.method_7947() > stack.method_7914()))
                        continue;
                    if (inventory != null) {
                        // the stored stack is a copy of the picked stack, which matches the
                        // slot's, carrying the summed count.
                        class_1799 merged = picked.method_7972();
                        merged.method_7939(stack.method_7947() + picked.method_7947());
                        inventory.method_5447(i, merged);
                    }
                    if (!entity.method_37908().method_8608())
                        entity.method_31472();
                    // one item entity fills only the first slot found.
                    break;
                }
            }
        }
    }

    // the module's inventory, if the module entity has one.
    @Nullable
    private static class_1263 inventoryOf(class_1297 moduleEntity) {
        return moduleEntity instanceof InventoryModuleEntity holder ? holder.getModuleInventory() : null;
    }

    // the stack in the given slot, or an empty stack if there is no such slot.
    private static class_1799 slotStack(@Nullable class_1263 inventory, int slot) {
        return inventory != null && slot < inventory.method_5439() ? inventory.method_5438(slot) : class_1799.field_8037;
    }

    // all entities within the given radius around a point, sorted from the closest to the farthest.
    protected static List<class_1297> entitiesAround(class_1936 world, class_243 position, double radius) {
        // the predicate accepts every entity type, so the module and its drone are included.
        // Sorting uses squared distance, and the returned list cannot be modified.
        return world.method_8390(class_1297.class, new class_238(position, position).method_1014(radius), e -> true)
                .stream().sorted(Comparator.comparingDouble(e -> e.method_5707(position))).toList();
    }

    @Nullable
    private static class_1309 ownerOf(@Nullable class_1297 mount) {
        return mount instanceof class_1321 tameable ? tameable.method_35057() : null;
    }

    // entities aren't matched with the owner by UUID,
    // instead the display names are compared to determine the owner.
    protected static boolean hasOwnerName(class_1297 entity, class_1309 owner) {
        return entity.method_5476().getString().equals(owner.method_5476().getString());
    }

    // makes the owner unable to use that drone controller again for 1 second.
    protected static void cooldown(class_1309 owner, class_1799 controller) {
        if (owner instanceof class_1657 player) {
            // 20 ticks is one second. The cooldown applies to the item type, so every drone
            // controller the player holds is blocked.
            player.method_7357().method_7906(controller.method_7909(), 20);
        }
    }

    // whether the drone controller has one of its NBT tags enabled.
    protected static boolean hasFlag(class_1799 controller, String key) {
        // a missing key reads as false.
        return StackData.read(controller).method_10577(key);
    }

    // a stack of the drone controller the owner is holding and ready to use.
    protected record Controller(class_1309 owner, class_1799 stack, class_1268 hand) {
    }

    // the controller that currently activates the drone, if any.
    // a drone marked as static never has one.
    @Nullable
    protected static Controller activeController(BrassDroneEntity drone) {
        // a static drone is checked first and never resolves to a controller, even with an owner.
        if (DroneCommon.persistentData(drone).method_10577("tagStatic"))
            return null;
        class_1309 owner = drone.method_35057();
        if (owner == null)
            return null;
        // the main hand is checked first, so it wins when both hands hold an active controller.
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = owner.method_5998(hand);
            if (stack.method_7909() == CreateSaModItems.DRONE_CONTROLLER.get() && hasFlag(stack, "tagAction")) {
                return new Controller(owner, stack, hand);
            }
        }
        return null;
    }
}
