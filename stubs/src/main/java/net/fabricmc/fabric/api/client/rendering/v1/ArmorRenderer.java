// Stand-in for Fabric API ArmorRenderer: custom armour renderers by item.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1935;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_918;

@FunctionalInterface
public interface ArmorRenderer {
    /** The registered renderers, read by the host's armour drawing. */
    Map<class_1792, ArmorRenderer> RENDERERS = new HashMap<>();

    static void register(ArmorRenderer renderer, class_1935... items) {
        for (class_1935 item : items) {
            if (RENDERERS.putIfAbsent(item.method_8389(), renderer) != null)
                throw new IllegalArgumentException("Custom armor renderer already exists for " + item.method_8389());
        }
    }

    static ArmorRenderer get(class_1935 item) {
        return RENDERERS.get(item.method_8389());
    }

    /** Draws the model with the texture as an armour layer, with glint when the stack has one. */
    static void renderPart(class_4587 matrices, class_4597 vertexConsumers, int light, class_1799 stack, class_3879 model, class_2960 texture) {
        model.method_2828(matrices, class_918.method_27952(vertexConsumers, class_1921.method_25448(texture), false, stack.method_7958()),
                light, class_4608.field_21444, 1, 1, 1, 1);
    }

    void render(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1309 entity, class_1304 slot, int light, class_572<class_1309> contextModel);
}
