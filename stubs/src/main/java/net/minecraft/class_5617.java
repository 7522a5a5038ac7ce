// Stand-in for Minecraft 1.20.1 EntityRendererFactory (class_5617): makes an entity type's renderer.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    // Stand-in for EntityRendererFactory.Context (class_5617.class_5618): what renderers are built from.
    // The game's also carries the render dispatcher, block and held-item renderers, resources and font.
    class class_5618 {
        private final class_918 field_27763; // itemRenderer
        private final class_5599 field_27765; // modelLoader

        public class_5618(class_918 itemRenderer, class_5599 modelLoader) {
            field_27763 = itemRenderer;
            field_27765 = modelLoader;
        }

        public class_630 method_32167(class_5601 layer) { return field_27765.method_32072(layer); } // getPart
        public class_918 method_32168() { return field_27763; } // getItemRenderer
    }
}
