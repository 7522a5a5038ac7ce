/*
 * Initialises the mod on the common side and runs a small delayed-task scheduler on the server
 * thread. onInitialize registers the config, content, network messages and gameplay hooks, then
 * subscribes to server lifecycle and tick events. The static server reference is set when a server
 * starts and cleared when it stops. queueServerWork accepts tasks only while that reference is
 * set. Each end-of-tick pass counts every queued task down by one and runs those that reach zero,
 * and stopping the server empties the queue.
 */
package net.garlario.createstuffadditions;

import fuzs.forgeconfigapiport.api.config.v2.ForgeConfigRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.garlario.createstuffadditions.compat.BackSlot;
import net.garlario.createstuffadditions.configuration.CreateSaConfigConfiguration;
import net.garlario.createstuffadditions.fuel.BulkInsert;
import net.garlario.createstuffadditions.init.CreateSaModBlocks;
import net.garlario.createstuffadditions.init.CreateSaModEnchantments;
import net.garlario.createstuffadditions.init.CreateSaModEntities;
import net.garlario.createstuffadditions.init.CreateSaModItems;
import net.garlario.createstuffadditions.init.CreateSaModMenus;
import net.garlario.createstuffadditions.init.CreateSaModParticleTypes;
import net.garlario.createstuffadditions.init.CreateSaModSounds;
import net.garlario.createstuffadditions.init.CreateSaModTabs;
import net.garlario.createstuffadditions.init.ModCapabilities;
import net.garlario.createstuffadditions.logic.armor.ExoskeletonPunch;
import net.garlario.createstuffadditions.logic.armor.NetheriteFireImmunity;
import net.garlario.createstuffadditions.logic.armor.SlimeArmor;
import net.garlario.createstuffadditions.logic.event.ConfigSync;
import net.garlario.createstuffadditions.logic.event.DebugPosition;
import net.garlario.createstuffadditions.logic.event.DevPlayerDrops;
import net.garlario.createstuffadditions.logic.tool.BlazingTools;
import net.garlario.createstuffadditions.network.BulkInsertMessage;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.garlario.createstuffadditions.network.DecreaseReachMessage;
import net.garlario.createstuffadditions.network.FlyingMessage;
import net.garlario.createstuffadditions.network.IncreaseReachMessage;
import net.minecraft.class_3545;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class CreateSaMod implements ModInitializer {
    public static final Logger LOGGER = LogManager.getLogger(CreateSaMod.class);
    public static final String MODID = "create_sa";

    @Nullable private static MinecraftServer server;

    @Override
    public void onInitialize() {
        // Registered before every other init call in this method, under the create_sa id, with
        // create-stuff-additions.toml as its file name.
        ForgeConfigRegistry.INSTANCE.register(MODID, ModConfig.Type.COMMON, CreateSaConfigConfiguration.SPEC, "create-stuff-additions.toml");
        CreateSaModSounds.init();
        CreateSaModBlocks.init();
        CreateSaModItems.init();
        CreateSaModEntities.init();
        CreateSaModEnchantments.init();
        CreateSaModTabs.init();
        CreateSaModMenus.init();
        CreateSaModParticleTypes.init();
        FlyingMessage.register();
        IncreaseReachMessage.register();
        DecreaseReachMessage.register();
        BulkInsertMessage.register();
        CreateSaModVariables.init();
        ModCapabilities.register();
        BulkInsert.init();
        NetheriteFireImmunity.register();
        SlimeArmor.register();
        ExoskeletonPunch.register();
        BlazingTools.register();
        ConfigSync.register();
        DevPlayerDrops.register();
        DebugPosition.register();
        BackSlot.init();

        // The lambda parameter shadows the static field, so the field is assigned through the
        // class name.
        ServerLifecycleEvents.SERVER_STARTING.register((server) -> CreateSaMod.server = server);
        ServerLifecycleEvents.SERVER_STOPPED.register((server) -> {
            CreateSaMod.server = null;
            // Clearing here drops tasks still counting down, so none of them can run against the
            // next server started in the same process.
            workQueue.clear();
        });
        ServerTickEvents.END_SERVER_TICK.register((server) -> tick());
    }

    @Nullable
    public static MinecraftServer getServer() {
        return server;
    }

    /**
     * Each entry pairs a task with its remaining tick count. The concurrent queue lets tasks be
     * added while tick() is iterating it.
     */
    private static final Collection<class_3545<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public static void queueServerWork(final int tick, Runnable action) {
        MinecraftServer server = getServer();

        // Work is silently dropped when no server is running or when server.method_18854() is
        // false, so callers get no signal that the task was refused.
        if (server == null || !server.method_18854()) {
            return;
        }

        // Example: a delay of 3 is decremented to 2, 1 and 0 on the next three server ticks and
        // runs on the third. A delay of 0 or less goes negative and never equals zero, so it stays
        // queued until the server stops.
        workQueue.add(new class_3545<>(action, tick));
    }

    private static void tick() {
        List<class_3545<Runnable, Integer>> actions = new ArrayList<>();

        // Due tasks are collected first and run after the pass, so a task that queues more work
        // does not change the queue mid-iteration.
        workQueue.forEach(work -> {
            work.method_34965(work.method_15441() - 1);
            if (work.method_15441() == 0)
                actions.add(work);
        });

        actions.forEach(e -> e.method_15442().run());
        workQueue.removeAll(actions);
    }
}
