// Stand-in for Flywheel's PartialModel: a model loaded by id beside the block and item models;
// one per id. The game bakes each at resource load; here each has a model of its own from the start,
// named by its id.
package dev.engine_room.flywheel.lib.model.baked;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1087;
import net.minecraft.class_2960;

public final class PartialModel {
    /** Every partial model made so far. */
    public static final Map<class_2960, PartialModel> ALL = new ConcurrentHashMap<>();
    private final class_2960 modelLocation;
    private final class_1087 bakedModel;

    private PartialModel(class_2960 modelLocation) {
        this.modelLocation = modelLocation;
        this.bakedModel = new class_1087() {
            @Override public String toString() { return modelLocation.toString(); }
        };
    }

    public static PartialModel of(class_2960 modelLocation) {
        return ALL.computeIfAbsent(modelLocation, PartialModel::new);
    }

    public class_2960 modelLocation() {
        return modelLocation;
    }

    public class_1087 get() {
        return bakedModel;
    }

    @Override
    public String toString() {
        return "PartialModel[" + modelLocation + "]";
    }
}
