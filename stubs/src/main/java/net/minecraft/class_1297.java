// Stand-in for Minecraft 1.20.1 Entity (class_1297): a type in a world with position, bounding box,
// velocity, rotation, flags (sneaking, sprinting, swimming, silent, on ground), fire
// ticks, fall distance, age, a custom name, passengers and tracked data. The world ticks it (a
// passenger rides its vehicle's tick); move() clips against solid blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 implements class_1275, class_5568, net.fabricmc.fabric.api.attachment.v1.AttachmentTarget { // AttachmentTarget: added by Fabric API
    private static int nextId;
    private final class_1299<?> type;
    private class_1937 world;
    private int id = ++nextId;
    protected UUID field_6021 = UUID.randomUUID(); // uuid
    private class_243 pos = class_243.field_1353;
    private class_2338 blockPos = class_2338.field_10980;
    private class_238 box;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    public double field_6014, field_6036, field_5969; // prevX, prevY, prevZ
    public float field_5982, field_6004; // prevYaw, prevPitch
    private boolean onGround, sneaking, sprinting, swimming, silent, touchingWater, inLava;
    public boolean field_6037; // velocityModified
    public boolean field_23807; // intersectionChecked
    public float field_6017; // fallDistance
    public int field_6012; // age
    public int field_6008; // timeUntilRegen
    private int fireTicks = -1;
    private class_4050 pose = class_4050.field_18076;
    protected final class_2945 field_6011; // dataTracker
    private class_1297.class_5529 removalReason;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_2487 customData;
    private class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        field_6011 = new class_2945(this);
        method_5693();
        method_5814(0, 0, 0);
    }

    protected void method_5693() {} // initDataTracker
    // Nothing saves or loads an entity here, so the NBT hooks its subclasses override do nothing.
    protected void method_5749(class_2487 nbt) {} // readCustomDataFromNbt
    protected void method_5652(class_2487 nbt) {} // writeCustomDataToNbt

    public class_1299<?> method_5864() { return type; } // getType
    public class_1937 method_37908() { return world; } // getWorld
    public void method_51502(class_1937 world) { this.world = world; } // setWorld
    public net.minecraft.server.MinecraftServer method_5682() { return world.method_8503(); } // getServer
    public class_2168 method_5671() { return new class_2168(this); } // getCommandSource
    public class_8109 method_48923() { return world.method_48963(); } // getDamageSources
    @Override public int method_5628() { return id; } // getId
    @Override public UUID method_5667() { return field_6021; } // getUuid
    public void method_5826(UUID uuid) { field_6021 = uuid; } // setUuid
    public class_2945 method_5841() { return field_6011; } // getDataTracker
    /** Porting Lib's entity extension: data kept with the entity for its lifetime. */
    public class_2487 getCustomData() { if (customData == null) customData = new class_2487(); return customData; }

    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43471(type.method_5882()); } // getName
    public void method_5665(class_2561 name) { customName = name; } // setCustomName

    // position, box and motion
    public class_243 method_19538() { return pos; } // getPos
    public double method_23317() { return pos.field_1352; } // getX
    public double method_23318() { return pos.field_1351; } // getY
    public double method_23321() { return pos.field_1350; } // getZ
    public double method_23320() { return pos.field_1351 + method_5751(); } // getEyeY
    @Override public class_2338 method_24515() { return blockPos; } // getBlockPos
    @Override public class_238 method_5829() { return box; } // getBoundingBox
    public float method_17682() { return type.method_17686(); } // getHeight
    public float method_5751() { return method_17682() * 0.85F; } // getStandingEyeHeight

    public void method_5814(double x, double y, double z) { // setPosition
        pos = new class_243(x, y, z);
        blockPos = class_2338.method_49637(x, y, z);
        float w = type.method_17685() / 2;
        box = new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { // refreshPositionAndAngles
        method_5814(x, y, z); method_36456(yaw); method_36457(pitch); method_22862(); field_5982 = yaw; field_6004 = pitch;
    }
    public void method_22862() { field_6014 = method_23317(); field_6036 = method_23318(); field_5969 = method_23321(); } // resetPosition
    public class_243 method_30950(float delta) { return new class_243(class_3532.method_16436(delta, field_6014, method_23317()), class_3532.method_16436(delta, field_6036, method_23318()), class_3532.method_16436(delta, field_5969, method_23321())); } // getLerpedPos
    public class_243 method_5836(float delta) { return method_30950(delta).method_1031(0, method_5751(), 0); } // getCameraPosVec
    public double method_5707(class_243 v) { return pos.method_1025(v); } // squaredDistanceTo

    public class_243 method_18798() { return velocity; } // getVelocity
    public void method_18799(class_243 v) { velocity = v; } // setVelocity
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); } // setVelocity
    public void method_5762(double x, double y, double z) { method_18799(velocity.method_1031(x, y, z)); } // addVelocity

    public float method_36454() { return yaw; } // getYaw
    public float method_36455() { return pitch; } // getPitch
    public void method_36456(float yaw) { if (Float.isFinite(yaw)) this.yaw = yaw; } // setYaw
    /**
     * Clamps on every call, so 100 becomes 90 and 370 becomes 10; Minecraft's setPitch keeps any
     * finite value, and callers such as refreshPositionAndAngles clamp.
     */
    public void method_36457(float pitch) { if (Float.isFinite(pitch)) this.pitch = class_3532.method_15363(pitch % 360, -90, 90); } // setPitch
    public void method_5636(float yaw) {} // setBodyYaw
    public void method_5847(float yaw) {} // setHeadYaw
    public class_243 method_5720() { return method_5631(pitch, yaw); } // getRotationVector
    public class_243 method_5828(float delta) { return method_5631(class_3532.method_16439(delta, field_6004, pitch), class_3532.method_16439(delta, field_5982, yaw)); } // getRotationVec
    protected final class_243 method_5631(float pitch, float yaw) { // getRotationVector
        float p = pitch * (float) (Math.PI / 180), y = -yaw * (float) (Math.PI / 180);
        float cy = class_3532.method_15362(y), sy = class_3532.method_15374(y), cp = class_3532.method_15362(p);
        return new class_243(sy * cp, -class_3532.method_15374(p), cy * cp);
    }

    // flags
    public boolean method_24828() { return onGround; } // isOnGround
    public boolean method_5715() { return sneaking; } // isSneaking
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; } // setSneaking
    public boolean method_5624() { return sprinting; } // isSprinting
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; } // setSprinting
    public boolean method_5681() { return swimming; } // isSwimming
    public void method_5803(boolean silent) { this.silent = silent; } // setSilent
    public class_4050 method_18376() { return pose; } // getPose
    public void method_18380(class_4050 pose) { this.pose = pose; } // setPose
    public boolean method_5799() { return touchingWater; } // isTouchingWater
    public boolean method_5771() { return inLava; } // isInLava
    public boolean method_7325() { return false; } // isSpectator
    public boolean method_30948() { return false; } // isCollidable
    public boolean method_30949(class_1297 other) { return other.method_30948() && !method_5794(other); } // collidesWith
    public boolean method_5810() { return false; } // isPushable
    public void method_5697(class_1297 e) { // pushAwayFrom
        if (method_5794(e)) return;
        double dx = e.method_23317() - method_23317(), dz = e.method_23321() - method_23321(), m = Math.max(Math.abs(dx), Math.abs(dz));
        if (m < 0.01) return;
        m = Math.sqrt(m);
        double f = Math.min(1, 1 / m) * 0.05 / m;
        // A ridden entity is pushed here too; Minecraft pushes only one without passengers.
        if (method_5810()) method_5762(-dx * f, 0, -dz * f);
        if (e.method_5810()) e.method_5762(dx * f, 0, dz * f);
    }
    public boolean method_5822() { return true; } // canUsePortals
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; } // interact
    public void method_5694(class_1657 player) {} // onPlayerCollision
    public boolean method_5863() { return false; } // canHit
    public boolean method_5659() { return false; } // isImmuneToExplosion
    public double method_5621() { return method_17682() * 0.75; } // getMountedHeightOffset

    // fire
    public boolean method_5753() { return type.method_19946(); } // isFireImmune
    public int method_20802() { return fireTicks; } // getFireTicks
    public void method_20803(int ticks) { fireTicks = ticks; } // setFireTicks
    /**
     * Minecraft shortens this by fire protection for a living entity; here every entity gets
     * seconds times 20 ticks.
     */
    public void method_5639(int seconds) { if (fireTicks < seconds * 20) fireTicks = seconds * 20; } // setOnFireFor
    public boolean method_5809() { return fireTicks > 0 && !method_5753(); } // isOnFire
    public void method_5646() { fireTicks = 0; } // extinguish

    // ticking
    public void method_5773() { method_5670(); } // tick

    /** Water and lava contact, swimming (sprinting in water), fire ticks, lava burning, falling out of the world. */
    public void method_5670() { // baseTick
        field_5982 = yaw; field_6004 = pitch;
        // Water and lava come only from the fluid at the entity's block; Minecraft tests every
        // fluid its bounding box overlaps.
        class_3610 fluid = world.method_8316(blockPos);
        touchingWater = fluid.method_39360(class_3612.field_15910);
        inLava = fluid.method_39360(class_3612.field_15908);
        if (touchingWater) { field_6017 = 0; method_5646(); }
        swimming = sprinting && touchingWater && vehicle == null;
        if (!world.method_8608() && fireTicks > 0) {
            if (method_5753()) fireTicks = Math.max(0, fireTicks - 4);
            else { if (fireTicks % 20 == 0 && !inLava) method_5643(method_48923().method_48813(), 1); fireTicks--; }
        }
        if (inLava && !method_5753()) { method_5643(method_48923().method_48817(), 4); method_5639(15); }
        // Minecraft discards a non-living entity this far down and damages only living ones; here
        // each is only damaged, which this class's damage ignores.
        if (method_23318() < world.method_31607() - 64) method_5643(method_48923().method_48829(), 4);
    }

    /** Moves by the offset, stopped by blocks with a collision shape; lands and falls. */
    public void method_5784(class_1313 type, class_243 d) { // move
        double dx = d.field_1352, dy = d.field_1351, dz = d.field_1350;
        // Always Y, X, then Z; Minecraft clips Z before X when Z is the larger offset, and steps
        // up ledges.
        dy = clip(1, dy, box); dx = clip(0, dx, box.method_989(0, dy, 0)); dz = clip(2, dz, box.method_989(dx, dy, 0));
        method_5814(method_23317() + dx, method_23318() + dy, method_23321() + dz);
        onGround = d.field_1351 < 0 && dy != d.field_1351;
        if (dx != d.field_1352 || dy != d.field_1351 || dz != d.field_1350)
            velocity = new class_243(dx != d.field_1352 ? 0 : velocity.field_1352, dy != d.field_1351 ? 0 : velocity.field_1351, dz != d.field_1350 ? 0 : velocity.field_1350);
        if (onGround) { // fall
            // The multiplier is always 1; in Minecraft the block landed on decides it, as a hay
            // bale lessens the damage.
            if (field_6017 > 0) method_5747(field_6017, 1.0F, method_48923().method_48827());
            field_6017 = 0;
        } else if (dy < 0) field_6017 -= (float) dy;
    }

    private double clip(int axis, double d, class_238 b) {
        if (d == 0) return 0;
        double[] lo = {b.field_1323, b.field_1322, b.field_1321}, hi = {b.field_1320, b.field_1325, b.field_1324};
        class_238 swept = b.method_18804(new class_243(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0));
        for (int x = class_3532.method_15357(swept.field_1323); x < Math.ceil(swept.field_1320); x++)
            for (int y = class_3532.method_15357(swept.field_1322); y < Math.ceil(swept.field_1325); y++)
                for (int z = class_3532.method_15357(swept.field_1321); z < Math.ceil(swept.field_1324); z++) {
                    class_2338 p = new class_2338(x, y, z);
                    class_265 shape = world.method_8320(p).method_26220(world, p);
                    if (shape.method_1110()) continue;
                    // Only the bounding box of each collision shape counts, so a stair stops
                    // movement like a full block; Minecraft tests each box of the shape.
                    class_238 s = shape.method_1107().method_989(x, y, z);
                    double[] slo = {s.field_1323, s.field_1322, s.field_1321}, shi = {s.field_1320, s.field_1325, s.field_1324};
                    boolean overlap = true;
                    for (int o = 0; o < 3; o++) if (o != axis && (shi[o] <= lo[o] + 1.0E-7 || slo[o] >= hi[o] - 1.0E-7)) overlap = false;
                    if (!overlap) continue;
                    if (d > 0 && slo[axis] >= hi[axis] - 1.0E-7) d = Math.min(d, slo[axis] - hi[axis]);
                    else if (d < 0 && shi[axis] <= lo[axis] + 1.0E-7) d = Math.max(d, shi[axis] - lo[axis]);
                }
        return d;
    }

    /**
     * Minecraft's base entity also passes the fall on to each passenger; here passengers take
     * nothing from their vehicle's fall.
     */
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; } // handleFallDamage

    // damage and removal
    public boolean method_5679(class_1282 source) { // isInvulnerableTo
        // Minecraft also honours an invulnerable flag unless the source bypasses it or comes from
        // a creative player; this stub has none.
        return method_31481() || source.method_48789(class_8103.field_42246) && method_5753();
    }
    public boolean method_5643(class_1282 source, float amount) { return false; } // damage
    public boolean method_5805() { return !method_31481(); } // isAlive
    public boolean method_31481() { return removalReason != null; } // isRemoved
    public void method_5650(class_1297.class_5529 reason) { method_31745(reason); } // remove
    public void method_31472() { method_5650(class_1297.class_5529.field_26999); } // discard
    @Override public void method_31745(class_1297.class_5529 reason) { // setRemoved
        if (removalReason == null) removalReason = reason;
        new ArrayList<>(passengers).forEach(class_1297::method_5848); // removeAllPassengers
        method_5848();
    }

    // vehicles
    public List<class_1297> method_5685() { return List.copyOf(passengers); } // getPassengerList
    /** A passenger's tick: still, ticked, then carried to its place on the vehicle. */
    public void method_5842() { method_18799(class_243.field_1353); method_5773(); if (vehicle != null) method_5814(vehicle.method_23317(), vehicle.method_23318() + vehicle.method_5621(), vehicle.method_23321()); } // tickRiding
    public boolean method_5804(class_1297 entity) { // startRiding
        // Only itself and its current vehicle are refused; Minecraft also refuses an entity that
        // rides, however deeply, on this one, and asks both whether riding may start.
        if (entity == vehicle || entity == this) return false;
        method_5848();
        vehicle = entity; entity.passengers.add(this);
        return true;
    }
    public void method_5848() { if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; } } // stopRiding
    public boolean method_5765() { return vehicle != null; } // hasVehicle
    public class_1297 method_5854() { return vehicle; } // getVehicle
    /**
     * Only a direct vehicle or passenger counts; Minecraft links any entities sharing a root
     * vehicle, such as two riders of one boat.
     */
    public boolean method_5794(class_1297 e) { return e == vehicle || passengers.contains(e); } // isConnectedThroughVehicle

    // equipment (living entities keep it)
    public Iterable<class_1799> method_5877() { return List.of(); } // getHandItems
    public Iterable<class_1799> method_5661() { return List.of(); } // getArmorItems
    public Iterable<class_1799> method_5743() { return com.google.common.collect.Iterables.concat(method_5877(), method_5661()); } // getItemsEquipped
    public void method_5673(class_1304 slot, class_1799 stack) {} // equipStack

    public class_1542 method_5775(class_1799 stack) { // dropStack
        if (stack.method_7960() || world.method_8608()) return null;
        class_1542 item = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
        item.method_6988();
        world.method_8649(item);
        return item;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) { // playSound
        if (!silent) world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15254, volume, pitch);
    }
    public void method_32876(class_5712 event) {} // emitGameEvent

    @Override public boolean equals(Object o) { return o instanceof class_1297 e && e.id == id; }
    @Override public int hashCode() { return id; }
    @Override public String toString() { return getClass().getSimpleName() + "[" + id + " " + pos + "]"; }

    public enum class_5529 { // RemovalReason
        field_26998, field_26999 // KILLED, DISCARDED
    }
}
