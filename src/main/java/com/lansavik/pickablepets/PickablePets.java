/*
 * Sets the mod up when its class is constructed. The constructor registers the item and the packet
 * receivers, with the client receiver only in the client environment. It adds a listener that
 * hands a sneaking player's interaction with an ownable living entity to Helper.Pickup. It also
 * adds lifecycle listeners: the pet cache is loaded when the server starts and saved with each
 * level save, both under a folder named after the mod id inside the world. The config is read
 * once, when the class initializes.
 */
package com.lansavik.pickablepets;

import com.google.gson.Gson;
import com.lansavik.pickablepets.network.*;
import com.lansavik.pickablepets.utils.*;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.*;
import dev.architectury.platform.forge.EventBuses;
import dev.architectury.utils.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PickablePets.MOD_ID)
public class PickablePets
{
	public static final String MOD_ID = "pickablepets";
	/**
	 * The path is relative to the working directory, and loading happens during class
	 * initialization, before the constructor runs.
	 */
	public static final Config CONFIG = Config.load(Path.of("config", MOD_ID + ".json"));

	public PickablePets()
	{
		EventBuses.registerModEventBus(MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
		PPRegistry.register();
		ConvertPacket.Server.register();
		ManagePetsPacket.Server.register();
		EnvExecutor.runInEnv(Env.CLIENT, () -> ManagePetsPacket.Client::register);

		InteractionEvent.INTERACT_ENTITY.register((player, entity, hand) -> {
			// Any other player or entity passes untouched to later listeners.
			if (!player.m_6144_() || !(entity instanceof OwnableEntity) || !(entity instanceof LivingEntity livingEntity))
				return EventResult.pass();
			Helper.Pickup(livingEntity, player);
			// The interaction is consumed whatever Helper.Pickup decides, so later listeners never
			// see one that got this far. The refusal test drives refused pickups through this same
			// path.
			return EventResult.interruptTrue();
		});
		LifecycleEvent.SERVER_STARTED.register(server -> CachedPets.load(petsPath(server), server));
		LifecycleEvent.SERVER_LEVEL_SAVE.register(level -> CachedPets.save(petsPath(level.m_7654_())));
	}

	private static Path petsPath(MinecraftServer server)
	{
		// Loading and saving share this one folder, so a second server on the same world reads
		// what the last save wrote.
		return server.m_129843_(LevelResource.f_78182_).resolve(MOD_ID);
	}

	public static class Config
	{
		/**
		 * Gson matches JSON keys to these field names as written, capitals included.
		 */
		public List<String> BlacklistedPets = new ArrayList<>();
		public int MaxPetsInInventory = 0;
		public boolean OnlyAdults = false;
		public double PickupDistance = 5.0D;
		public int PickupCost = 1;

		private static Config load(Path file)
		{
			try
			{
				// Gson builds Config through its no-argument constructor, so any field absent from
				// the JSON keeps the initial value above. A missing file gives all defaults.
				return Files.exists(file) ? new Gson().fromJson(Files.readString(file), Config.class) : new Config();
			}
			catch (IOException e)
			{
				// A read failure is rethrown unchecked during class initialization, so the mod
				// does not start.
				throw new RuntimeException(e);
			}
		}
	}
}
