package net.garlario.createstuffadditions.fuel;

import net.minecraft.class_3486;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_6862;

/**
 * Which resources a fuel gadget buffers, one tank per resource in the listed order.
 */
public enum FuelType {

    /** Lava only. */
    HEAT(Resource.LAVA),

    /** Water only. */
    HYDRAULIC(Resource.WATER),

    /** Lava + water, one tank each. */
    STEAM(Resource.LAVA, Resource.WATER);

    /**
     * This order sets each tank's index. Reordering changes which handler tank holds which
     * resource.
     */
    private final Resource[] tanks;

    FuelType(Resource... tanks) {
        this.tanks = tanks;
    }

    public int tankCount() {
        return tanks.length;
    }

    public Resource tank(int index) {
        // An index outside 0..tankCount()-1 throws.
        return tanks[index];
    }

    /** Tank index for the resource, or -1 if this type doesn't use it. */
    public int indexOf(Resource resource) {
        // Returns the first matching index; each type lists a resource at most once.
        for (int i = 0; i < tanks.length; i++) {
            if (tanks[i] == resource) return i;
        }
        return -1;
    }

    public boolean uses(Resource resource) {
        return indexOf(resource) >= 0;
    }

    /** Per-tank fluid tags, in tank order. */
    public class_6862<class_3611>[] fluidTags() {
        // Java cannot create generic arrays, hence the raw array and unchecked cast.
        @SuppressWarnings("unchecked")
        class_6862<class_3611>[] tags = new class_6862[tanks.length];
        for (int i = 0; i < tanks.length; i++) tags[i] = tanks[i].tag;
        return tags;
    }

    /**
     * A fluid a tank can hold, with its bar color and tooltip key.
     */
    public enum Resource {
        /**
         * Colors are 0xRRGGBB.
         */
        LAVA(class_3486.field_15518, class_3612.field_15908, 0xF5A970, "item_desc.fuel"),
        WATER(class_3486.field_15517, class_3612.field_15910, 0x7F96D4, "item_desc.water");

        public final class_6862<class_3611> tag;
        public final class_3611 fluid;
        /** RGB fill color of this resource's bar. */
        public final int barColor;
        /** Translation key of the resource name in tooltips. */
        public final String tooltipKey;

        Resource(class_6862<class_3611> tag, class_3611 fluid,
                 int barColor, String tooltipKey) {
            this.tag = tag;
            this.fluid = fluid;
            this.barColor = barColor;
            this.tooltipKey = tooltipKey;
        }
    }
}
