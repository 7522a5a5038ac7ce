// Stand-in for Minecraft 1.20.1 EntityModelLoader (class_5599): builds a layer's part tree from its model data.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5599 {
    // Every known layer's model data: the game's own (EntityModels.getModels(); here only the player,
    // as a plain humanoid) plus what Fabric's EntityModelLayerRegistry puts here.
    public static final Map<class_5601, class_5607> LAYERS = new HashMap<>(Map.of(
            class_5602.field_27577, class_5607.method_32110(class_572.method_32011(new class_5605(0), 0), 64, 64)));

    public class_630 method_32072(class_5601 layer) { // getModelPart
        class_5607 data = LAYERS.get(layer);
        if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
        return data.method_32109();
    }
}
