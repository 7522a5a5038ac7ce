/*
 * A mob entity that carries one block state and, optionally, that block's entity data. It keeps
 * both, plus a spawn position, a ground counter and a grab flag, in tracked data fields.
 * setStoredBlock copies a block from the world into those fields and clears that position.
 * method_5670 counts consecutive ticks while method_24828 is true and GRABBED is false; once the
 * count passes 10 and method_8608() is false, it places the block back with its data or drops it,
 * then removes itself. method_5652 and method_5749 carry the same fields through saved tags.
 */
package net.garlario.createstuffadditions.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.minecraft.class_3829;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_7;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

public class LiftedBlockEntity extends class_1308 {
    /**
     * These are tracked values registered for this class; method_5693 gives each its starting
     * value, and the save and load methods mirror them into tag keys.
     */
    public static final class_2940<class_2338> SPAWN_POS = class_2945.method_12791(LiftedBlockEntity.class, class_2943.field_13324);
    public static final class_2940<Integer> GROUND_TIME = class_2945.method_12791(LiftedBlockEntity.class, class_2943.field_13327);
    public static final class_2940<Boolean> GRABBED = class_2945.method_12791(LiftedBlockEntity.class, class_2943.field_13323);
    /**
     * This is empty until setStoredBlock or a load fills it, and every reader falls back to the
     * default state of class_2246.field_10124.
     */
    public static final class_2940<Optional<class_2680>> DATA_BLOCK = class_2945.method_12791(LiftedBlockEntity.class, class_2943.field_42236);
    /**
     * An empty compound means the stored block carries no block-entity data; both branches of
     * method_5670 test for this with method_33133.
     */
    public static final class_2940<class_2487> DATA_BLOCK_ENTITY = class_2945.method_12791(LiftedBlockEntity.class, class_2943.field_13318);

    public LiftedBlockEntity(class_1299<LiftedBlockEntity> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 0;
        this.method_5971();
        this.method_5941(class_7.field_18, 0.0F);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        class_2945 dataTracker = this.field_6011;
        dataTracker.method_12784(SPAWN_POS, class_2338.field_10980);
        dataTracker.method_12784(GROUND_TIME, 0);
        dataTracker.method_12784(GRABBED, false);
        dataTracker.method_12784(DATA_BLOCK, Optional.empty());
        dataTracker.method_12784(DATA_BLOCK_ENTITY, new class_2487());
    }

    public class_2338 getStartPos() {
        return this.field_6011.method_12789(SPAWN_POS);
    }

    /**
     * Only the damage types class_8111.field_42347 and field_44869 reach the superclass; any other
     * source is refused with false.
     */
    public boolean method_5643(class_1282 damagesource, float amount) {
        return damagesource.method_49708(class_8111.field_42347) || damagesource.method_49708(class_8111.field_44869) ? super.method_5643(damagesource, amount) : false;
    }

    public boolean method_5810() {
        return false;
    }

    protected void method_6087(class_1297 entityIn) {
    }

    protected void method_6070() {
    }

    public boolean method_5753() {
        return true;
    }

    public boolean method_6094() {
        return true;
    }

    public boolean method_30949(class_1297 entity) {
        return false;
    }

    public boolean method_30948() {
        return false;
    }

    public boolean method_5974(double distanceToClosestPlayer) {
        return false;
    }

    public boolean method_5957(class_4538 worldIn) {
        return worldIn.method_8606(this);
    }

    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        class_2338 blockpos = this.getStartPos();
        compound.method_10569("SpawnX", blockpos.method_10263());
        compound.method_10569("SpawnY", blockpos.method_10264());
        compound.method_10569("SpawnZ", blockpos.method_10260());
        compound.method_10569("GroundTime", this.field_6011.method_12789(GROUND_TIME));
        compound.method_10556("Grabbed", this.field_6011.method_12789(GRABBED));
        // An empty DATA_BLOCK is written as the fallback default state, so a later load always
        // restores a present Optional.
        compound.method_10566("StoredBlock", class_2512.method_10686(this.field_6011.method_12789(DATA_BLOCK).orElse(class_2246.field_10124.method_9564())));
        compound.method_10566("StoredBlockEntity", this.field_6011.method_12789(DATA_BLOCK_ENTITY));
    }

    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // The spawn keys are read unconditionally, while each key below keeps its current tracked
        // value when absent.
        class_2338 blockpos = new class_2338(compound.method_10550("SpawnX"), compound.method_10550("SpawnY"), compound.method_10550("SpawnZ"));
        this.field_6011.method_12778(SPAWN_POS, blockpos);
        if (compound.method_10545("GroundTime"))
            this.field_6011.method_12778(GROUND_TIME, compound.method_10550("GroundTime"));
        if (compound.method_10545("Grabbed"))
            this.field_6011.method_12778(GRABBED, compound.method_10577("Grabbed"));
        if (compound.method_10545("StoredBlock"))
            this.field_6011.method_12778(DATA_BLOCK, java.util.Optional.of(class_2512.method_10681(this.method_37908().method_45448(class_7924.field_41254), compound.method_10562("StoredBlock"))));
        if (compound.method_10545("StoredBlockEntity"))
            this.field_6011.method_12778(DATA_BLOCK_ENTITY, compound.method_10562("StoredBlockEntity"));
    }

    public void method_5670() {
        super.method_5670();
        // Any tick off the ground or while GRABBED resets GROUND_TIME to 0 in the else branch, so
        // the count must run without interruption.
        if (this.method_24828() && !this.field_6011.method_12789(GRABBED)) {
            // The counter rises wherever this runs, but the check below needs more than 10, so it
            // fires on the 11th consecutive qualifying tick, and only where method_8608() is
            // false.
            this.field_6011.method_12778(GROUND_TIME, this.field_6011.method_12789(GROUND_TIME) + 1);
            // After resting on the ground for a while, place the stored block back (or drop it)
            if (this.field_6011.method_12789(GROUND_TIME) > 10 && !this.method_37908().method_8608()) {
                // The target cell is the one containing the entity's current position, not
                // SPAWN_POS.
                class_2338 pos = class_2338.method_49638(this.method_19538());
                // The block is dropped instead of placed when the entity is below method_31607 or
                // when the cell's current state fails class_2346.method_10128.
                if (this.method_23318() < this.method_37908().method_31607() || !class_2346.method_10128(this.method_37908().method_8320(pos))) {
                    // Stored data rebuilds the block entity, so its drops and contents fall too; an
                    // empty tag, as in the placement branch, means there is none.
                    class_2680 stored = this.field_6011.method_12789(DATA_BLOCK).orElse(class_2246.field_10124.method_9564());
                    class_2487 data = this.field_6011.method_12789(DATA_BLOCK_ENTITY);
                    class_2586 be = data.method_33133() ? null : class_2586.method_11005(this.method_24515(), stored, data);
                    class_2248.method_9610(stored, this.method_37908(), this.method_24515(), be);
                    if (be instanceof class_1263 inventory)
                        class_1264.method_5451(this.method_37908(), this.method_24515(), inventory);
                } else {
                    // The same air fallback as in the save path applies, and flag 3 is passed to
                    // method_8652.
                    this.method_37908().method_8652(pos, this.field_6011.method_12789(DATA_BLOCK).orElse(class_2246.field_10124.method_9564()), 3);
                    class_2487 tag = this.field_6011.method_12789(DATA_BLOCK_ENTITY);
                    if (!tag.method_33133()) {
                        // The tag is loaded into whatever block entity the placement created at
                        // pos; if there is none, the data is lost once the entity is removed
                        // below.
                        class_2586 be = this.method_37908().method_8321(pos);
                        if (be != null)
                            be.method_11014(tag);
                    }
                }
                // Removal follows either branch, so this entity places or drops its block at most
                // once.
                this.method_31472();
            }
        } else {
            this.field_6011.method_12778(GROUND_TIME, 0);
        }
    }

    /**
     * pos is read from this entity's world. Block-entity data is copied only when method_31709 is
     * true and a block entity exists; if the flag is true but none is found, the previous tag
     * stays in place.
     */
    public void setStoredBlock(class_2338 pos) {
        class_2680 state = this.method_37908().method_8320(pos);
        this.field_6011.method_12778(DATA_BLOCK, Optional.of(state));
        if (state.method_31709()) {
            class_2586 be = this.method_37908().method_8321(pos);
            if (be != null) {
                class_2487 tag = be.method_38242();
                this.field_6011.method_12778(DATA_BLOCK_ENTITY, tag);
                // The contents now travel in the tag, so the removal below must not spill them.
                class_3829.method_16825(be);
            }
        } else {
            this.field_6011.method_12778(DATA_BLOCK_ENTITY, new class_2487());
        }
        // Clearing comes last, so the state and tag are read before the block disappears.
        this.method_37908().method_8650(pos, false);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 reason, @Nullable class_1315 livingdata, @Nullable class_2487 tag) {
        class_1315 retval = super.method_5943(world, difficulty, reason, livingdata, tag);
        this.method_36456(0);
        this.method_36457(0);
        this.method_5847(0);
        this.method_5636(0);
        // SPAWN_POS records the block position at first initialisation, after all rotations are
        // zeroed.
        this.field_6011.method_12778(SPAWN_POS, this.method_24515());
        return retval;
    }

    public static void init() {
    }

    public static class_5132.class_5133 createAttributes() {
        // This starts from class_1588.method_26828 and overrides five attributes: field_23716
        // becomes 10 and the other four become 0.
        class_5132.class_5133 builder = class_1588.method_26828();
        builder = builder.method_26868(class_5134.field_23719, 0);
        builder = builder.method_26868(class_5134.field_23716, 10);
        builder = builder.method_26868(class_5134.field_23724, 0);
        builder = builder.method_26868(class_5134.field_23721, 0);
        builder = builder.method_26868(class_5134.field_23717, 0);
        return builder;
    }
}
