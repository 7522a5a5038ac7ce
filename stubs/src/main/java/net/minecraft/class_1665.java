// Stand-in for Minecraft 1.20.1 PersistentProjectileEntity (class_1665): an arrow-like projectile; it
// flies under gravity and drag, hits the first block or entity on its path, damages entities by speed
// times damage, and sticks in blocks (then ages out after 1200 ticks).
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    protected boolean field_7588; // inGround
    private int life;
    private double damage = 2.0;
    private final java.util.Set<Integer> pierced = new java.util.HashSet<>(); // piercedEntities

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
        this(type, world);
        method_5814(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
        this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
        method_7432(owner);
    }

    protected abstract class_1799 method_7445(); // asItemStack
    protected void method_7450(class_1309 target) {} // onHit
    public void method_7438(double damage) { this.damage = damage; } // setDamage
    public void method_7449(int punch) {} // setPunch (no knockback here)
    /**
     * The flag is ignored, so hits never get the game's random critical bonus damage.
     */
    public void method_7439(boolean critical) {} // setCritical (the mod only clears it)
    /**
     * This is always zero, unlike the game's tracked pierce level, so the piercing branches below
     * run only if a subclass overrides it.
     */
    public byte method_7447() { return 0; } // getPierceLevel

    @Override public void method_5773() { // tick
        super.method_5773();
        class_2338 pos = method_24515();
        class_265 shape = method_37908().method_8320(pos).method_26220(method_37908(), pos);
        if (!shape.method_1110() && shape.method_1107().method_989(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1008(method_23317(), method_23318(), method_23321())) field_7588 = true;
        // Only water puts the fire out here; the game also uses rain and powder snow.
        if (method_5799()) method_5646();
        // Once stuck, the projectile stays stuck, whereas the game frees it when its block
        // disappears and lets players pick it up.
        if (field_7588) {
            if (!method_37908().method_8608() && ++life >= 1200) method_31472(); // age
            return;
        }
        class_243 from = method_19538(), to = from.method_1019(method_18798());
        class_239 hit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        if (hit.method_17783() != class_239.class_240.field_1333) to = hit.method_17784();
        while (!method_31481()) {
            class_3966 entityHit = method_7434(from, to);
            if (entityHit != null) hit = entityHit;
            if (hit != null && hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
            if (entityHit == null || method_7447() <= 0) break;
            hit = null;
        }
        if (field_7588 || method_31481()) return;
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18799(v.method_1021(method_5799() ? 0.6 : 0.99));
        method_18799(method_18798().method_1031(0, -0.05, 0));
    }

    /** The nearest hittable entity whose box (grown by 0.3) the segment crosses. */
    protected class_3966 method_7434(class_243 from, class_243 to) { // getEntityCollision
        class_3966 best = null;
        double dist = Double.MAX_VALUE;
        for (class_1297 e : method_37908().method_8333(this, method_5829().method_18804(method_18798()).method_1014(1.0), this::method_26958)) {
            class_243 p = e.method_5829().method_1014(0.3).method_992(from, to).orElse(null);
            if (p != null && from.method_1025(p) < dist) { dist = from.method_1025(p); best = new class_3966(e, p); }
        }
        return best;
    }

    @Override protected void method_7454(class_3966 hit) { // onEntityHit
        class_1297 target = hit.method_17782();
        // A piercing projectile hits each entity once, and is spent after pierce level + 1 of them.
        if (method_7447() > 0) {
            if (pierced.size() >= method_7447() + 1) { method_31472(); return; }
            pierced.add(target.method_5628());
        }
        int amount = class_3532.method_15384(class_3532.method_15350(method_18798().method_1033() * damage, 0, Integer.MAX_VALUE));
        class_1297 owner = method_24921();
        class_1282 source = method_48923().method_48803(this, owner == null ? this : owner);
        int fireTicks = target.method_20802();
        // Any target is set on fire here, whereas the game spares endermen.
        if (method_5809()) target.method_5639(5);
        if (target.method_5643(source, amount)) {
            if (target instanceof class_1309 living) {
                if (!method_37908().method_8608() && method_7447() <= 0) living.method_6097(living.method_6022() + 1);
                method_7450(living);
            }
            if (method_7447() <= 0) method_31472();
        } else {
            target.method_20803(fireTicks);
            method_18799(method_18798().method_1021(-0.1));
            method_36456(method_36454() + 180); field_5982 += 180;
            // The projectile is removed without dropping its item, whereas the game drops it when
            // pickup is allowed.
            if (!method_37908().method_8608() && method_18798().method_1027() < 1.0E-7) method_31472();
        }
    }

    @Override protected void method_24920(class_3965 hit) { // onBlockHit
        class_243 d = hit.method_17784().method_1020(method_19538());
        method_18799(d);
        class_243 back = d.method_1029().method_1021(0.05);
        method_5814(hit.method_17784().field_1352 - back.field_1352, hit.method_17784().field_1351 - back.field_1351, hit.method_17784().field_1350 - back.field_1350);
        field_7588 = true;
        pierced.clear();
    }

    @Override protected boolean method_26958(class_1297 entity) { return super.method_26958(entity) && !pierced.contains(entity.method_5628()); } // canHit
}
