package net.garlario.createstuffadditions.client.equipment;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import java.util.function.Function;

import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5599;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.jetbrains.annotations.Nullable;

/**
 * The worn model of a chestplate item, plus an optional first-person model and
 * a renderer for the Create partials mounted on it.
 * <p>
 * {@code armorParts} yields the three body parts (body, left arm, right arm)
 * that are drawn in the wearer's current pose. The extra {@code back} partials
 * (cogs, propellers...) are drawn on top of the piece.
 */
public record ChestplateVisual(
        Function<class_5599, ChestplateVisual.Parts> armorParts,
        /** Held model for the first-person view, or null if there is none. */
        @Nullable ChestplateVisual.FirstPerson firstPerson,
        ChestplateVisual.PartialRenderer back) {

    /** The three body parts of a baked chestplate model. */
    public record Parts(class_630 body, class_630 leftArm, class_630 rightArm) {
    }

    /** First-person model: the worn parts plus the matching texture. */
    public record FirstPerson(Function<class_5599, Parts> parts, class_2960 texture) {
    }

    @FunctionalInterface
    public interface PartialRenderer {
        /**
         * Adds the item's partials to frame.vc. Speeds passed to angle, frame.spin included, are
         * in degrees per tick.
         */
        void render(Frame frame);
    }

    /**
     * Everything a partial is drawn with for one frame. {@link #part} draws a
     * partial with the given transform into {@link #vc}; {@link #angle} turns a
     * speed in degrees per tick into the current rotation in radians.
     */
    public record Frame(class_1309 entity, class_1799 stack, class_572<?> model, class_4587 ms,
                        class_4588 vc, int light, float time, boolean flying, float spin) {
        public void part(PartialModel partial, Function<SuperByteBuffer, SuperByteBuffer> transform) {
            // The transform works on the buffer PartialBuffers returns for the partial. Diffuse
            // shading is off and the frame's light is used.
            transform.apply(PartialBuffers.get(partial))
                    .disableDiffuse()
                    .light(light)
                    .renderInto(ms, vc);
        }

        /** @param degreesPerTick the rotation speed, in degrees advanced each tick */
        public float angle(float degreesPerTick) {
            // For example, 20 degrees per tick at time 9.5 gives 190°, about 3.316 rad. A speed of
            // -20 gives -190°, about -3.316 rad. The remainder keeps the angle within one turn in
            // either direction.
            return (float) Math.toRadians((degreesPerTick * time) % 360);
        }
    }
}
