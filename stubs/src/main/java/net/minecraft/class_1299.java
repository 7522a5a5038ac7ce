// Stand-in for Minecraft 1.20.1 EntityType (class_1299): a factory, a size and whether fire hurts it
// (nothing reads the spawn group); spawn() creates the entity at a block, initializes a mob and adds
// it to the world.
package net.minecraft;

/**
 * Every builder option here ends in a type carrying only factory, fire immunity and size.
 */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player", class_1299.class_1300.<class_1657>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F)); // PLAYER
    public static final class_1299<class_1542> field_6052 = register("item", class_1299.class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F)); // ITEM
    public static final class_1299<class_1303> field_6044 = register("experience_orb", class_1299.class_1300.<class_1303>method_5903(class_1303::new, class_1311.field_17715).method_17687(0.5F, 0.5F)); // EXPERIENCE_ORB
    public static final class_1299<class_1540> field_6089 = register("falling_block", class_1299.class_1300.<class_1540>method_5903(class_1540::new, class_1311.field_17715).method_17687(0.98F, 0.98F)); // FALLING_BLOCK

    private final class_1299.class_4049<T> factory;
    private final boolean fireImmune;
    private final float width, height;

    private class_1299(class_1299.class_4049<T> factory, boolean fireImmune, float width, float height) {
        this.factory = factory; this.fireImmune = fireImmune; this.width = width; this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> type) { return class_2378.method_10230(class_7923.field_41177, new class_2960(id), type.method_5905(id)); }

    public T method_5883(class_1937 world) { return factory.create(this, world); } // create
    public boolean method_19946() { return fireImmune; } // isFireImmune
    public float method_17685() { return width; } // getWidth
    public float method_17686() { return height; } // getHeight
    public String method_5882() { class_2960 id = class_7923.field_41177.method_10221(this); return "entity." + id.method_12836() + "." + id.method_12832().replace('/', '.'); } // getTranslationKey

    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) { // spawn
        T entity = method_5883(world);
        if (entity == null) return null;
        float yaw = class_3532.method_15393(world.field_9229.method_43057() * 360.0F);
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0);
        if (entity instanceof class_1308 mob) {
            mob.field_6241 = yaw; mob.field_6283 = yaw;
            // The difficulty passed here is a fixed one, whereas the game passes the world's local
            // difficulty at pos.
            mob.method_5943(world, new class_1266(0), reason, null, null);
        }
        // The game adds the entity together with its passengers; this adds the entity alone.
        world.method_8649(entity);
        return entity;
    }

    @Override public String toString() { return String.valueOf(class_7923.field_41177.method_10221(this)); }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> { // EntityFactory
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> { // Builder
        private final class_1299.class_4049<T> factory;
        private boolean fireImmune;
        private float width = 0.6F, height = 1.8F;

        private class_1300(class_1299.class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group is ignored here, while the game's builder stores it on the type.
         */
        public static <T extends class_1297> class_1299.class_1300<T> method_5903(class_1299.class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory); } // create
        public class_1299.class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; } // setDimensions
        public class_1299.class_1300<T> method_19947() { fireImmune = true; return this; } // makeFireImmune
        /**
         * The range and interval are dropped here, unlike the game, which keeps both for entity
         * tracking.
         */
        public class_1299.class_1300<T> method_27299(int range) { return this; } // maxTrackingRange
        public class_1299.class_1300<T> method_27300(int interval) { return this; } // trackingTickInterval
        /**
         * The id is ignored here, while the game's build uses it to look up a data-fixer type.
         */
        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, fireImmune, width, height); } // build
    }
}
