/*
 * Holds two saved-data objects and ships them to clients in SavedDataSyncMessage, type 0 for
 * MapVariables and 1 for WorldVariables. MapVariables (jetpack heights and speeds, capacities,
 * feature toggles) is always fetched from the level keyed by class_1937.field_25179, so all
 * dimensions share one copy. WorldVariables is per server level and currently stores nothing. init
 * sends the server copies on join and on dimension change, and clients replace their static
 * clientSide instances in applyOnClient. After changing a field, call syncData so the change is
 * flagged with method_80 and broadcast.
 */
package net.garlario.createstuffadditions.network;

import java.util.Collection;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_18;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5425;

public class CreateSaModVariables {

	/**
	 * Plain process-wide statics outside both saved-data objects, so nothing here saves or syncs
	 * them.
	 */
	public static double db_y = 0;
	public static double db_z = 0;
	public static double db_x = 0;

	public static void init() {
		// On join, map data (type 0) is sent before world data (type 1) for the player's current
		// level.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();
			class_18 mapdata = MapVariables.get(player.method_37908());
			class_18 worlddata = WorldVariables.get(player.method_37908());
			if (mapdata != null)
				new SavedDataSyncMessage(0, mapdata).sendTo(player);
			if (worlddata != null)
				new SavedDataSyncMessage(1, worlddata).sendTo(player);
		});
		// Only world data is re-sent on a dimension change, because map data comes from one fixed
		// level and does not differ between dimensions.
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			class_18 worlddata = WorldVariables.get(destination);
			if (worlddata != null)
				new SavedDataSyncMessage(1, worlddata).sendTo(player);
		});
	}

	public static class WorldVariables extends class_18 {
		public static final String DATA_NAME = "create_sa_worldvars";

		/**
		 * Used as the reader for method_17924: builds a fresh instance and fills it from the
		 * stored tag.
		 */
		public static WorldVariables load(class_2487 tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Empty, so world data round-trips as an empty tag and method_75 below returns it
		 * unchanged.
		 */
		public void read(class_2487 nbt) {
		}

		@Override
		public class_2487 method_75(class_2487 nbt) {
			return nbt;
		}

		/**
		 * Sends only to players in this level via PlayerLookup.world; for a world that is not a
		 * class_3218, only method_80 runs and nothing is sent.
		 */
		public void syncData(class_1936 world) {
			this.method_80();
			if (world instanceof class_3218 level)
				new SavedDataSyncMessage(1, this).sendTo(PlayerLookup.world(level));
		}

		/**
		 * Replaced by applyOnClient, and returned for any world that is not a class_3218.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(class_1936 world) {
			if (world instanceof class_3218 level) {
				// The no-arg constructor is the default supplier, so the first lookup under
				// DATA_NAME creates an empty instance.
				return level.method_17983().method_17924(WorldVariables::load, WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class MapVariables extends class_18 {
		public static final String DATA_NAME = "create_sa_mapvars";
		/**
		 * These defaults only hold for new instances; read overwrites every field.
		 */
		public boolean CsaFlying = false;
		public double brassJetpackMaxHeight = 28;
		public double andesiteJetpackMaxHeight = 18;
		public double copperJetpackMaxHeight = 18;
		public double netheriteJetpackMaxHeight = 28;
		public boolean enableAboveCloudEnchant = false;
		public double brassJetpackSpeed = 0.06;
		public double andesiteJetpackSpeed = 0.08;
		public double copperJetpackSpeed = 0.02;
		public double netheriteJetpackSpeed = 0.08;
		public double grapplinWhiskSpeed = 0.2;
		public double gadgetCapacity = 1600;
		public double smallTankCapacity = 800;
		public double mediumTankCapacity = 1600;
		public double largeTankCapacity = 3200;
		public boolean enableDiggingEnchant = true;
		public boolean enableImpactEnchant = true;
		public boolean enableGravityGunEnchant = true;
		public boolean enableHellfireEnchant = true;
		public boolean enableDrillDroneModule = true;
		public boolean enableFanDroneModule = true;
		public boolean enableMagnetDroneModule = true;
		public boolean enableVaultDroneModule = true;
		public boolean MagnetModuleBlockLimitation = false;
		public boolean enableChunkEaterEnchant = false;

		public static MapVariables load(class_2487 tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Every key is read unconditionally, and a missing key yields the NBT default. For
		 * example, a tag without brassJetpackMaxHeight loads 0, not 28, and a missing
		 * enableDiggingEnchant loads false, not true.
		 */
		public void read(class_2487 nbt) {
			CsaFlying = nbt.method_10577("CsaFlying");
			brassJetpackMaxHeight = nbt.method_10574("brassJetpackMaxHeight");
			andesiteJetpackMaxHeight = nbt.method_10574("andesiteJetpackMaxHeight");
			copperJetpackMaxHeight = nbt.method_10574("copperJetpackMaxHeight");
			netheriteJetpackMaxHeight = nbt.method_10574("netheriteJetpackMaxHeight");
			enableAboveCloudEnchant = nbt.method_10577("enableAboveCloudEnchant");
			brassJetpackSpeed = nbt.method_10574("brassJetpackSpeed");
			andesiteJetpackSpeed = nbt.method_10574("andesiteJetpackSpeed");
			copperJetpackSpeed = nbt.method_10574("copperJetpackSpeed");
			netheriteJetpackSpeed = nbt.method_10574("netheriteJetpackSpeed");
			grapplinWhiskSpeed = nbt.method_10574("grapplinWhiskSpeed");
			gadgetCapacity = nbt.method_10574("gadgetCapacity");
			smallTankCapacity = nbt.method_10574("smallTankCapacity");
			mediumTankCapacity = nbt.method_10574("mediumTankCapacity");
			largeTankCapacity = nbt.method_10574("largeTankCapacity");
			enableDiggingEnchant = nbt.method_10577("enableDiggingEnchant");
			enableImpactEnchant = nbt.method_10577("enableImpactEnchant");
			enableGravityGunEnchant = nbt.method_10577("enableGravityGunEnchant");
			enableHellfireEnchant = nbt.method_10577("enableHellfireEnchant");
			enableDrillDroneModule = nbt.method_10577("enableDrillDroneModule");
			enableFanDroneModule = nbt.method_10577("enableFanDroneModule");
			enableMagnetDroneModule = nbt.method_10577("enableMagnetDroneModule");
			enableVaultDroneModule = nbt.method_10577("enableVaultDroneModule");
			MagnetModuleBlockLimitation = nbt.method_10577("MagnetModuleBlockLimitation");
			enableChunkEaterEnchant = nbt.method_10577("enableChunkEaterEnchant");
		}

		@Override
		public class_2487 method_75(class_2487 nbt) {
			nbt.method_10556("CsaFlying", CsaFlying);
			nbt.method_10549("brassJetpackMaxHeight", brassJetpackMaxHeight);
			nbt.method_10549("andesiteJetpackMaxHeight", andesiteJetpackMaxHeight);
			nbt.method_10549("copperJetpackMaxHeight", copperJetpackMaxHeight);
			nbt.method_10549("netheriteJetpackMaxHeight", netheriteJetpackMaxHeight);
			nbt.method_10556("enableAboveCloudEnchant", enableAboveCloudEnchant);
			nbt.method_10549("brassJetpackSpeed", brassJetpackSpeed);
			nbt.method_10549("andesiteJetpackSpeed", andesiteJetpackSpeed);
			nbt.method_10549("copperJetpackSpeed", copperJetpackSpeed);
			nbt.method_10549("netheriteJetpackSpeed", netheriteJetpackSpeed);
			nbt.method_10549("grapplinWhiskSpeed", grapplinWhiskSpeed);
			nbt.method_10549("gadgetCapacity", gadgetCapacity);
			nbt.method_10549("smallTankCapacity", smallTankCapacity);
			nbt.method_10549("mediumTankCapacity", mediumTankCapacity);
			nbt.method_10549("largeTankCapacity", largeTankCapacity);
			nbt.method_10556("enableDiggingEnchant", enableDiggingEnchant);
			nbt.method_10556("enableImpactEnchant", enableImpactEnchant);
			nbt.method_10556("enableGravityGunEnchant", enableGravityGunEnchant);
			nbt.method_10556("enableHellfireEnchant", enableHellfireEnchant);
			nbt.method_10556("enableDrillDroneModule", enableDrillDroneModule);
			nbt.method_10556("enableFanDroneModule", enableFanDroneModule);
			nbt.method_10556("enableMagnetDroneModule", enableMagnetDroneModule);
			nbt.method_10556("enableVaultDroneModule", enableVaultDroneModule);
			nbt.method_10556("MagnetModuleBlockLimitation", MagnetModuleBlockLimitation);
			nbt.method_10556("enableChunkEaterEnchant", enableChunkEaterEnchant);
			return nbt;
		}

		/**
		 * Broadcasts to every player on the server via PlayerLookup.all, because map data is
		 * shared by all levels.
		 */
		public void syncData(class_1936 world) {
			this.method_80();
			if (world instanceof class_3218 level)
				new SavedDataSyncMessage(0, this).sendTo(PlayerLookup.all(level.method_8503()));
		}

		/**
		 * Client copy: new MapVariables() defaults until the first type 0 sync arrives, then
		 * whatever applyOnClient installs.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(class_1936 world) {
			if (world instanceof class_5425 serverLevelAcc) {
				// Any server-side accessor resolves to the server, then to the field_25179 level's
				// storage, so every level returns the same instance.
				return serverLevelAcc.method_8410().method_8503().method_3847(class_1937.field_25179).method_17983().method_17924(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {

		public static final class_2960 ID = new class_2960("create_sa", "saved_data_sync");

		/**
		 * 0 selects MapVariables; any other value selects WorldVariables in the decoding
		 * constructor.
		 */
		private final int type;
		private class_18 data;

		/**
		 * Decodes an int, then a nullable compound. If the tag is null, data stays null and
		 * applyOnClient later does nothing.
		 */
		public SavedDataSyncMessage(class_2540 buffer) {
			this.type = buffer.readInt();
			class_2487 nbt = buffer.method_10798();
			if (nbt != null) {
				this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
				if (this.data instanceof MapVariables mapVariables)
					mapVariables.read(nbt);
				else if (this.data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt);
			}
		}

		/**
		 * Keeps a reference to data; it is serialized only when buffer runs.
		 */
		public SavedDataSyncMessage(int type, class_18 data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, class_2540 buffer) {
			buffer.writeInt(message.type);
			// A null data writes a null tag, which the decoding constructor's null check expects.
			buffer.method_10794(message.data != null ? message.data.method_75(new class_2487()) : null);
		}

		/**
		 * Each call builds a fresh buffer and re-serializes data, so sending to N players
		 * serializes N times.
		 */
		public void sendTo(class_3222 player) {
			class_2540 buf = PacketByteBufs.create();
			buffer(this, buf);
			ServerPlayNetworking.send(player, ID, buf);
		}

		/**
		 * An empty collection sends nothing.
		 */
		public void sendTo(Collection<class_3222> players) {
			for (class_3222 player : players) {
				sendTo(player);
			}
		}

		/**
		 * Swaps the static client instance. The casts rely on the type-to-class pairing from the
		 * decoding constructor, and callers still holding an earlier get result keep the old
		 * object.
		 */
		public void applyOnClient() {
			if (this.data == null)
				return;
			if (this.type == 0)
				MapVariables.clientSide = (MapVariables) this.data;
			else
				WorldVariables.clientSide = (WorldVariables) this.data;
		}

	}

}
