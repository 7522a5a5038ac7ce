package net.garlario.createstuffadditions.item;

import java.util.List;

import net.garlario.createstuffadditions.fuel.FuelStorage;
import net.garlario.createstuffadditions.fuel.FuelType;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.util.StackData;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The grapplin whisk's anchoring behaviour. Right-clicking anchors the whisk to the
 * block the player looks at (or releases it); while held and anchored the player is
 * pulled toward that anchor, nearby foes are slammed on release, and the gadget
 * slowly drains heat.
 */
public final class GrapplinHook {
    private GrapplinHook() {}

    /** Maximum anchor range, in blocks. */
    public static final double RANGE = 75.0;

    /** Speed the player is pulled toward the anchor. */
    public static final double PULL = 0.2;

    public static final int DRAIN_INTERVAL = 5;
    /**
     * Heat removed each time tickHeld drains, which happens every 6 ticks of the player's tick
     * count.
     */
    public static final int DRAIN_MB = 10;

    /**
     * NBT keys persisted on existing stacks. Renaming them, including the "Postion" spelling,
     * loses anchor state on items already in worlds.
     */
    private static final String HOOKED = "tagHooked";
    private static final String X = "xPostion", Y = "yPostion", Z = "zPostion";

    // =========================================================================
    // State (stored in the stack's NBT)
    // =========================================================================

    public static boolean isHooked(ItemStack stack) {
        // A stack with no tag at all reads as not hooked.
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(HOOKED);
    }

    /** The anchored block position — only meaningful while {@link #isHooked}. */
    public static BlockPos hookPos(ItemStack stack) {
        CompoundTag tag = StackData.read(stack);
        return BlockPos.m_274561_(tag.m_128459_(X), tag.m_128459_(Y), tag.m_128459_(Z));
    }

    // =========================================================================
    // Anchoring
    // =========================================================================

    /**
     * Anchors to the block along the look ray, or releases if already anchored.
     * Returns false only when there is no heat to fire.
     */
    public static boolean toggle(Level level, Player player, ItemStack stack) {
        // Releasing never needs heat, so an empty gadget can still let go.
        if (isHooked(stack)) {                        // second right-click releases
            impact(level, player, stack);
            release(stack);
            return true;
        }

        if (!FuelStorage.hasFuel(stack, FuelType.HEAT)) return false;

        Vec3 eye = player.m_20299_(1.0F);
        // The ray runs RANGE blocks from the eye along the look direction. It stops on block
        // colliders and passes through fluids.
        BlockHitResult hit = level.m_45547_(new ClipContext(eye,
            eye.m_82549_(player.m_20252_(1.0F).m_82490_(RANGE)), ClipContext.Block.COLLIDER,
            ClipContext.Fluid.NONE, player));
        // A miss still counts as a shot, so the caller swings the arm.
        if (hit.m_6662_() != HitResult.Type.BLOCK) return true; // fired and hooked nothing

        BlockPos pos = hit.m_82425_();
        // Coordinates are stored as doubles of the block's integer position.
        StackData.update(stack, t -> {
            t.m_128379_(HOOKED, true);
            t.m_128347_(X, pos.m_123341_());
            t.m_128347_(Y, pos.m_123342_());
            t.m_128347_(Z, pos.m_123343_());
        });
        anchorEffect(level, pos);
        return true;
    }

    /** Server-side block-break particles and anchor sound at the hooked block. */
    private static void anchorEffect(Level level, BlockPos pos) {
        if (level.m_5776_()) return;
        level.m_46796_(2001, pos, Block.m_49956_(level.m_8055_(pos)));
        level.m_5594_(null, pos, SoundEvents.f_144170_, SoundSource.NEUTRAL, 2.0F,
            Mth.m_216271_(level.m_213780_(), 35, 45) * 0.1F);
    }

    // =========================================================================
    // While held & anchored
    // =========================================================================

    /**
     * Pulls the player toward the anchor each tick. Releases the hook once the gadget
     * has no heat left or the anchored block is gone.
     */
    public static void tickHeld(Level level, Player player, ItemStack stack) {
        if (!isHooked(stack)) return;

        BlockPos pos = hookPos(stack);

        // This check runs before any pull, so an empty tank or a vanished anchor releases on the
        // same tick.
        if (!FuelStorage.hasFuel(stack, FuelType.HEAT) || level.m_46859_(pos)) {
            release(stack);
            return;
        }

        double dist = player.m_20182_().m_82554_(Vec3.m_82528_(pos));
        // Skips the pull when the player is almost exactly at the anchor, which avoids dividing by
        // a near-zero distance.
        if (dist > 1.0E-4) {
            // velocity += (hook center - player) * (PULL / distance)
            Vec3 delta = Vec3.m_82512_(pos).m_82546_(player.m_20182_());
            // Each tick adds roughly PULL to the velocity. For example, at 10 blocks the delta of
            // about 10 is scaled by 0.2/10.
            player.m_20256_(player.m_20184_().m_82549_(delta.m_82490_(PULL / dist)));
        }

        // No fall-damage accrual while being pulled.
        if (player.m_20184_().f_82480_ >= -PULL) player.f_19789_ = 0.0F;

        // The sound and drain run only on the server. The pull above runs on both sides.
        if (!level.m_5776_()) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11672_, SoundSource.NEUTRAL, 0.25F, 0.5F);
            // The drain is 10 every 6 ticks, which at 20 ticks per second is about 33 per second.
            if (player.f_19797_ % 6 == 0) FuelStorage.consume(stack, FuelType.HEAT, DRAIN_MB);
        }
    }

    public static void release(ItemStack stack) {
        // No tag write happens when the stack is already released.
        if (isHooked(stack)) StackData.update(stack, t -> t.m_128379_(HOOKED, false));
    }

    // =========================================================================
    // Release slam
    // =========================================================================

    private static final ResourceKey<DamageType> IMPACT_DAMAGE = ResourceKey.m_135785_(
        Registries.f_268580_, new ResourceLocation("create_sa:grapplin_whisk_attack"));

    private static void impact(Level level, Player player, ItemStack stack) {
        int lvl = CreateSaModEnchantments.level(stack, CreateSaModEnchantments.IMPACT);
        // Nothing happens without at least one level of the impact enchantment, and nothing
        // happens on the client.
        if (lvl <= 0 || level.m_5776_()) return;

        Vec3 v = player.m_20184_();
        // Damage is the summed absolute velocity times 3 times the level. For example, velocity
        // (0.5, -0.4, 0.1) at level 2 gives 1.0 × 3 × 2 = 6.
        float damage = (float) ((Math.abs(v.f_82479_) + Math.abs(v.f_82480_) + Math.abs(v.f_82481_)) * 3.0 * lvl);
        // The search box is the player's position grown by 1.5 each way, a 3-block cube. The
        // player is excluded.
        for (LivingEntity entity : level.m_6443_(LivingEntity.class,
                new AABB(player.m_20182_(), player.m_20182_()).m_82400_(1.5),
                e -> e != player)) {
            entity.m_6469_(new DamageSource(level.m_9598_().m_255025_(Registries.f_268580_)
                .m_255043_(IMPACT_DAMAGE), player), damage);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144170_, SoundSource.NEUTRAL, 1.0F, 1.0F);

            // Launch the player directly away from the target (magnitude 0.75).
            Vec3 away = player.m_20182_().m_82546_(entity.m_20182_());
            if (away.m_82556_() > 1.0E-4) {
                // The velocity is replaced rather than added to, so with several targets the last
                // one hit decides the launch direction.
                player.m_20256_(away.m_82541_().m_82490_(0.75));
                player.f_19864_ = true;
            }
        }
    }
}
