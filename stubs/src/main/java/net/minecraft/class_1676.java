// Stand-in for Minecraft 1.20.1 ProjectileEntity (class_1676): an entity with an owner that is shot
// with a speed and spread and reports what it hits.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 entity) { owner = entity; } // setOwner
    public class_1297 method_24921() { return owner; } // getOwner

    /** Aims along (x, y, z) at the speed, with a random spread scaled by the divergence. */
    public void method_7485(double x, double y, double z, float speed, float divergence) { // setVelocity
        class_5819 r = method_37908().field_9229;
        // The game draws this spread from the entity's own random, triangular rather than
        // Gaussian.
        class_243 v = new class_243(x, y, z).method_1029().method_1031(r.method_43059() * 0.0075 * divergence, r.method_43059() * 0.0075 * divergence, r.method_43059() * 0.0075 * divergence).method_1021(speed);
        method_18799(v);
        method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 180 / Math.PI));
        method_36457((float) (Math.atan2(v.field_1351, Math.sqrt(v.method_37268())) * 180 / Math.PI));
        field_5982 = method_36454(); field_6004 = method_36455();
    }

    @Override public void method_5773() { // tick
        // The game also waits until nothing riding with the owner is near; only the owner's box
        // counts here.
        if (!leftOwner) leftOwner = owner == null || !owner.method_5829().method_994(method_5829().method_18804(method_18798()).method_1014(1));
        super.method_5773();
    }

    protected void method_7488(class_239 hit) { // onCollision
        if (hit instanceof class_3966 e) method_7454(e);
        else if (hit instanceof class_3965 b && hit.method_17783() == class_239.class_240.field_1332) method_24920(b);
    }

    protected void method_7454(class_3966 hit) {} // onEntityHit
    protected void method_24920(class_3965 hit) {} // onBlockHit
    protected boolean method_26958(class_1297 entity) { return entity.method_5863() && entity.method_5805() && (owner == null || leftOwner || !owner.method_5794(entity) && owner != entity); } // canHit
}
