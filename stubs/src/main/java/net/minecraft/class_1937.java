// Stand-in for Minecraft 1.20.1 World (class_1937): block states (air where none is set) and entities
// held in maps (no block here has a block entity, so none is held); a random, a time, game rules and
// damage sources. Sounds, particles and events keep nothing. (The constructor takes what the game's
// needs of it.)
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_5321.method_29180(new class_2960("dimension")), new class_2960("overworld")); // OVERWORLD
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_5321.method_29180(new class_2960("dimension")), new class_2960("the_nether")); // NETHER
    public final class_5819 field_9229 = class_5819.method_43047(); // random
    public final boolean field_9236; // isClient
    private final class_5321<class_1937> registryKey;
    private final class_5455 registryManager;
    private final class_8109 damageSources;
    private final class_1928 gameRules = new class_1928();
    Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    protected long time;

    protected class_1937(class_5321<class_1937> registryRef, class_5455 registryManager, boolean isClient) {
        this.registryKey = registryRef;
        this.registryManager = registryManager;
        this.field_9236 = isClient;
        this.damageSources = new class_8109(registryManager);
    }

    public class_5321<class_1937> method_27983() { return registryKey; } // getRegistryKey
    @Override public boolean method_8608() { return field_9236; } // isClient
    @Override public class_5455 method_30349() { return registryManager; } // getRegistryManager
    public class_8109 method_48963() { return damageSources; } // getDamageSources
    public class_1928 method_8450() { return gameRules; } // getGameRules
    public class_1863 method_8433() { return method_8503() == null ? null : method_8503().method_3772(); } // getRecipeManager
    @Override public class_5819 method_8409() { return field_9229; } // getRandom
    /**
     * Fixed at the origin, with angle 0; the game reads both from the world's saved properties.
     */
    public class_2338 method_43126() { return class_2338.field_10980; } // getSpawnPos
    public float method_43127() { return 0; } // getSpawnAngle
    /**
     * Fixed at the overworld's range for every dimension, the nether included; the game takes
     * these values from the dimension type.
     */
    @Override public int method_31607() { return -64; } // getBottomY
    @Override public int method_31605() { return 384; } // getHeight

    // blocks
    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); } // getBlockState
    @Override public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); } // getFluidState
    @Override public class_2586 method_8321(class_2338 pos) { return null; } // getBlockEntity

    /** Sets the state; the new one is told that it was added (on the server). */
    @Override public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) { // setBlockState
        if (method_31606(pos)) return false;
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos); else blocks.put(pos, state);
        // Only onBlockAdded runs here; the game also calls the old state's onStateReplaced and,
        // depending on the flags, updates neighbours and clients.
        if (!field_9236) state.method_26182(this, pos, old, (flags & 64) != 0);
        return true;
    }

    @Override public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, method_8316(pos).method_15759(), 3 | (move ? 64 : 0)); } // removeBlock

    @Override public boolean method_30093(class_2338 pos, boolean drop, class_1297 breakingEntity, int maxUpdateDepth) { // breakBlock
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        // The breaking entity is not passed to the drops here, while the game hands it to
        // dropStacks.
        if (drop) class_2248.method_9610(state, this, pos, method_8321(pos));
        return method_30092(pos, method_8316(pos).method_15759(), 3, maxUpdateDepth);
    }

    /**
     * Does nothing here; the game sends a neighbour update to the six adjacent blocks.
     */
    public void method_8452(class_2338 pos, class_2248 block) {} // updateNeighborsAlways

    // entities
    @Override public boolean method_8649(class_1297 entity) { // spawnEntity
        // Duplicates are judged by network id here; the game's server world rejects an entity
        // whose UUID is already present.
        if (entity.method_31481() || entities.containsKey(entity.method_5628())) return false;
        entity.method_51502(this);
        entities.put(entity.method_5628(), entity);
        return true;
    }

    public class_1297 method_8469(int id) { return entities.get(id); } // getEntityById

    @Override public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { // getOtherEntities
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : entities.values()) if (e != except && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(e)) out.add(e);
        return out;
    }

    @Override public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) { // getEntitiesByClass
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities.values()) if (entityClass.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(entityClass.cast(e))) out.add(entityClass.cast(e));
        return out;
    }

    @Override public List<? extends class_1657> method_18456() { return entities.values().stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList(); } // getPlayers

    // sounds and events: nothing is kept
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {} // playSound
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {} // playSound
}
