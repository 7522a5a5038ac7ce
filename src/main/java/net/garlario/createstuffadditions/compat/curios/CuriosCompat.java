package net.garlario.createstuffadditions.compat.curios;

import java.util.function.Predicate;

import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.item.CuriosJetpackItem;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Registers the jetpack as a curio, and on the client its renderer, through mod-bus setup events.
 */
final class CuriosCompat {

    private static final TagKey<Item> JETPACKS = ItemTags.create(new ResourceLocation("create_sa:jetpack"));

    private CuriosCompat() {}

    static void init(IEventBus modBus) {
        // enqueueWork runs the registration on the main thread after the parallel setup phase.
        modBus.addListener((FMLCommonSetupEvent e) -> e.enqueueWork(CuriosCompat::registerCurios));
        // The renderer hook is added only on the client dist, so client classes are never touched
        // on a server.
        if (FMLEnvironment.dist.isClient()) {
            modBus.addListener((FMLClientSetupEvent e) -> e.enqueueWork(CuriosClientCompat::registerRenderers));
        }
    }

    private static void registerCurios() {
        CuriosApi.registerCurio(CreateSaModItems.CURIOS_JETPACK.get(), new ICurioItem() {
            @Override
            public void curioTick(SlotContext slotContext, ItemStack stack) {
                // Only players are handled. Other wearers neither tick the jetpack nor have it
                // dropped.
                if (!(slotContext.entity() instanceof Player player)) return;
                if (!(stack.m_41720_() instanceof CuriosJetpackItem item)) return;

                // Only one jetpack may be worn: a chest-slot jetpack takes precedence
                if (player.m_6844_(EquipmentSlot.CHEST).m_204117_(JETPACKS)) {
                    // A chest-slot jetpack wins, so the curio copy is removed instead of ticked.
                    dropSecondJetpack(slotContext, player, stack);
                } else {
                    item.tickInCurioSlot(stack, player);
                }
            }
        });
    }

    private static void dropSecondJetpack(SlotContext slotContext, Player player, ItemStack stack) {
        // The early return keeps the drop, the slot clearing and the message to one side only.
        if (player.m_9236_().m_5776_()) return;

        // Taken before the slot is cleared below, so the dropped stack keeps the worn jetpack's
        // data.
        ItemStack dropped = stack.m_41777_();
        CuriosApi.getCuriosInventory(player).ifPresent(inv ->
                inv.setEquippedCurio(slotContext.identifier(), slotContext.index(), ItemStack.f_41583_));
        player.m_7197_(dropped, false, true);
        player.m_5661_(Component.m_237115_("message.create_sa.only_one_jetpack"), true);
    }

    /**
     * Returns the first curio matching filter. With no curios inventory or no match, it returns
     * ItemStack.f_41583_ rather than null.
     */
    static ItemStack findFirst(LivingEntity entity, Predicate<ItemStack> filter) {
        return CuriosApi.getCuriosInventory(entity).resolve()
                .flatMap(inv -> inv.findFirstCurio(filter))
                .map(SlotResult::stack)
                .orElse(ItemStack.f_41583_);
    }
}
