/*
 * Copies the server's configuration values into the per-world map variables each time a player
 * connects, then sends that data to the joining player. register() hooks the Fabric join event,
 * whose handler passes the connection's player to onPlayerLoggedIn. That method does the copy,
 * calls syncData on the world and finally sends a SavedDataSyncMessage. The class keeps no state
 * of its own; the shared values live in the map variables object.
 */
package net.garlario.createstuffadditions.logic.event;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.garlario.createstuffadditions.configuration.CreateSaConfigConfiguration;
import net.garlario.createstuffadditions.network.CreateSaModVariables;
import net.minecraft.class_1936;
import net.minecraft.class_3222;

/**
 * Pushes the server-side config values into the saved map data and sends them
 * to a player when they join.
 */
public final class ConfigSync {

    /**
     * Only static members are used, so no instance is needed.
     */
    private ConfigSync() {
    }

    /** Registers the player-join config sync (server-side). */
    public static void register() {
        // Each call to register adds another listener to the join event, so calling it more than
        // once would repeat the copy and send on every join. The sender and server arguments are
        // ignored.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
                onPlayerLoggedIn(handler.field_14140));
    }

    /** Pushes the current config values into the map data and sends them to the joining player. */
    private static void onPlayerLoggedIn(class_3222 player) {
        class_1936 world = player.method_37908();
        // The map variables are looked up for the joining player's own world, and each join
        // overwrites the fields below with the config's current values.
        CreateSaModVariables.MapVariables mapdata = CreateSaModVariables.MapVariables.get(world);
        mapdata.brassJetpackMaxHeight = CreateSaConfigConfiguration.BRASSJETPACKMAXHEIGHT.get();
        mapdata.andesiteJetpackMaxHeight = CreateSaConfigConfiguration.ANDESITEJETPACKMAXHEIGHT.get();
        mapdata.copperJetpackMaxHeight = CreateSaConfigConfiguration.COPPERJETPACKMAXHEIGHT.get();
        mapdata.netheriteJetpackMaxHeight = CreateSaConfigConfiguration.NETHERITEJETPACKMAXHEIGHT.get();
        mapdata.enableAboveCloudEnchant = CreateSaConfigConfiguration.ENABLEABOVECLOUDENCHANT.get();
        mapdata.brassJetpackSpeed = CreateSaConfigConfiguration.BRASSJETPACKSPEED.get();
        mapdata.andesiteJetpackSpeed = CreateSaConfigConfiguration.ANDESITEJETPACKSPEED.get();
        mapdata.copperJetpackSpeed = CreateSaConfigConfiguration.COPPERJETPACKSPEED.get();
        mapdata.netheriteJetpackSpeed = CreateSaConfigConfiguration.NETHERITEJETPACKSPEED.get();
        mapdata.grapplinWhiskSpeed = CreateSaConfigConfiguration.GRAPPLINWHISKSPEED.get();
        mapdata.gadgetCapacity = CreateSaConfigConfiguration.GADGETCAPACITY.get();
        mapdata.smallTankCapacity = CreateSaConfigConfiguration.SMALLTANKCAPACITY.get();
        mapdata.mediumTankCapacity = CreateSaConfigConfiguration.MEDIUMTANKCAPACITY.get();
        mapdata.largeTankCapacity = CreateSaConfigConfiguration.LARGETANKCAPACITY.get();
        mapdata.enableDiggingEnchant = CreateSaConfigConfiguration.ENABLEDIGGINGENCHANT.get();
        mapdata.enableImpactEnchant = CreateSaConfigConfiguration.ENABLEIMPACTENCHANT.get();
        mapdata.enableGravityGunEnchant = CreateSaConfigConfiguration.ENABLEGRAVITYGUNENCHANT.get();
        mapdata.enableHellfireEnchant = CreateSaConfigConfiguration.ENABLEHELLFIREENCHANT.get();
        mapdata.enableChunkEaterEnchant = CreateSaConfigConfiguration.ENABLECHUNKEATERENCHANT.get();
        mapdata.enableDrillDroneModule = CreateSaConfigConfiguration.ENABLEDRILLDRONEMODULE.get();
        mapdata.enableFanDroneModule = CreateSaConfigConfiguration.ENABLEFANDRONEMODULE.get();
        mapdata.enableMagnetDroneModule = CreateSaConfigConfiguration.ENABLEMAGNETDRONEMODULE.get();
        mapdata.enableVaultDroneModule = CreateSaConfigConfiguration.ENABLEVAULTDRONEMODULE.get();
        mapdata.MagnetModuleBlockLimitation = CreateSaConfigConfiguration.MAGNETMODULEBLOCKLIMITATION.get();
        // Every field is assigned before this call and before the message is built, so neither
        // sees a mix of old and new values.
        mapdata.syncData(world);
        // The message goes only to the joining player and carries the map data just filled in.
        new CreateSaModVariables.SavedDataSyncMessage(0, mapdata).sendTo(player);
    }
}
