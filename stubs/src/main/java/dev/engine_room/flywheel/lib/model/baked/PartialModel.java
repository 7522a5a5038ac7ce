// Stand-in for Flywheel's PartialModel: a model loaded by id beside the block and item models;
// one per id. Its baked model is what the host's model baking gives it (null before).
package dev.engine_room.flywheel.lib.model.baked;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1087;
import net.minecraft.class_2960;

public final class PartialModel {
    /** Every partial model made so far, for the host's model baking. */
    public static final Map<class_2960, PartialModel> ALL = new ConcurrentHashMap<>();
    private final class_2960 modelLocation;
    private class_1087 bakedModel;

    private PartialModel(class_2960 modelLocation) {
        this.modelLocation = modelLocation;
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

    /** Set by the host's model baking. */
    public void set(class_1087 bakedModel) {
        this.bakedModel = bakedModel;
    }

    @Override
    public String toString() {
        return "PartialModel[" + modelLocation + "]";
    }
}
