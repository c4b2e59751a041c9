/*
 * Keeps one static, UUID-keyed cache of pet records that both sides use. The server fills it when
 * a pet is picked up (addPet), converted from an older item (addOldPet) or read from pets.dat
 * (load), and sends single records to players as tags. The client rebuilds records from those tags
 * in getPetFromServer and asks the server for any UUID it lacks. load must run before addOldPet,
 * because load sets the level used to create entities.
 */
package com.lansavik.pickablepets.utils;

import com.lansavik.pickablepets.network.ConvertPacket;
import com.lansavik.pickablepets.network.ManagePetsPacket;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

public class CachedPets
{
	/**
	 * Holds at most one PetInfo per UUID; the accessors below return null, an empty string or
	 * false for unknown UUIDs instead of throwing.
	 */
	private static final TreeMap<UUID, PetInfo> pets = new TreeMap<UUID, PetInfo>();
	private static Level overworldLevel; //set in load()

	public static LivingEntity getPet(UUID petUUID)
	{
		if (pets.containsKey(petUUID))
			return pets.get(petUUID).getPetEntity();
		
		return null;
	}

	@OnlyIn(Dist.CLIENT)
	public static LivingEntity getRender(UUID petUUID)
	{
		if (pets.containsKey(petUUID))
		{
			return pets.get(petUUID).getRender();
		}
		// On a client cache miss this asks the server for the record and returns null for now; the
		// reply is stored later by getPetFromServer.
		ManagePetsPacket.sendToServer(petUUID);
		return null;
	}

	@OnlyIn(Dist.CLIENT)
	public static LivingEntity getItemRender(ItemStack petStack)
	{
		// Example: a tag with no VERSION sends one packet and is set to 1, so the second check
		// sees 1 and sends nothing; a tag with VERSION 0 skips the first branch and is sent by the
		// second.
		CompoundTag tag = petStack.m_41698_("pet_info");
		if (!tag.m_128441_("VERSION"))
		{
 			//this is an old item, send packet and convert
			ConvertPacket.sendToServer(petStack);
			tag.m_128405_("VERSION", 1);
		}
		if (tag.m_128451_("VERSION") != 1)
		{
			ConvertPacket.sendToServer(petStack);
			tag.m_128405_("VERSION", 1);
		}
		
		if (tag.m_128441_("UUID"))
		{
			return getRender(tag.m_128342_("UUID"));
		}
		else
		{
			return null;
		}
	}

	public static String getOwner(UUID petUUID)
	{
		if (pets.containsKey(petUUID))
			return pets.get(petUUID).getOwner();
		
		return "";
	}

	/**
	 * Existing entries keep their owner name and their altar and alive flags and only get the new
	 * entity; new entries take the owner from the tag's owner_name. Either way the record ends up
	 * marked as held in an item. Nothing happens until load has set the level.
	 */
	public static void addOldPet(@Nullable CompoundTag oldTag)
	{
		if (overworldLevel == null)
			return;
		
		Optional<EntityType<?>> entityType = EntityType.m_20632_(oldTag.m_128461_("pet_type"));
		if (entityType.isEmpty())
		{
			System.out.println("FAILED GETTING TYPE");
			return;
		}
		LivingEntity entity = entityType.get().m_20615_(overworldLevel) instanceof LivingEntity living ? living : null;

		if (entity == null)
		{
			System.out.println("FAILED CREATING ENTITY");
			return;
		}

		if (!(entity instanceof OwnableEntity))
		{
			System.out.println("NOT TAMABLE ENTITY");
			return;
		}
		
		// The key is read through m_20148_ after this restore, so it comes from the old tag's
		// data.
		entity.m_20258_(oldTag); //restore all data from old tag

		if (CachedPets.pets.containsKey(entity.m_20148_()))
		{
			//this pet already had an entry, update it
			CachedPets.pets.get(entity.m_20148_()).updateEntity(entity);
		}
		else
		{
			//pet isn't in the list yet, add it
			CachedPets.pets.put(entity.m_20148_(), new PetInfo(entity, oldTag.m_128461_("owner_name")));
		}
		
		
		CachedPets.pets.get(entity.m_20148_()).setInItem(true);
		sendPetsToPlayers(overworldLevel, entity.m_20148_());
	}

	public static void addPet(LivingEntity entity)
	{
		if (CachedPets.pets.containsKey(entity.m_20148_()))
		{
			//this pet already had an entry, update it
			CachedPets.pets.get(entity.m_20148_()).updateEntity(entity);
		}
		else
		{
			//pet isn't in the list yet, add it
			pets.put(entity.m_20148_(), new PetInfo(entity));
		}	
	}

	public static void setPetAltar(UUID petUUID, boolean inAltar)
	{
		if (!pets.containsKey(petUUID))
			return;
		
		pets.get(petUUID).setInAltar(inAltar);
	}

	public static boolean isInAltar(UUID petUUID)
	{
		if (!pets.containsKey(petUUID))
			return false;
		
		return pets.get(petUUID).isInAltar();
	}

	public static void setPetItem(UUID petUUID, boolean inItem)
	{
		if (!pets.containsKey(petUUID))
			return;
		
		pets.get(petUUID).setInItem(inItem);
	}

	public static boolean isInItem(UUID petUUID)
	{
		if (!pets.containsKey(petUUID))
			return false;
		
		return pets.get(petUUID).isInItem();
	}

	public static void killPet(UUID petUUID)
	{
		if (!pets.containsKey(petUUID))
			return;
		
		pets.get(petUUID).markDead();
	}

	public static void revivePet(UUID petUUID)
	{
		if (!pets.containsKey(petUUID))
			return;
		
		pets.get(petUUID).revive();
	}

	public static boolean isPetAlive(UUID petUUID)
	{
		if (!pets.containsKey(petUUID))
			return false;
		
		return pets.get(petUUID).isAlive();
	}

	/**
	 * Example: pets A in an item, B in an altar and C in neither leave A and B in both pets.dat
	 * and the cache, and C is dropped from memory as well. An IOException is rethrown unchecked.
	 */
	public static void save(Path path)
	{
		ListTag listTag = new ListTag();
		
		//delete any pets that aren't in altar or item
		TreeMap<UUID, PetInfo> tempMap = new TreeMap<UUID, PetInfo>();
		for (Map.Entry<UUID, PetInfo> petEntry : pets.entrySet())
		{
			if (petEntry.getValue().isInItem() || petEntry.getValue().isInAltar())
			{
				CompoundTag entryTag = new CompoundTag();
				entryTag.m_128362_("Key", petEntry.getKey());
				entryTag.m_128365_("Value", petEntry.getValue().save(new CompoundTag()));
				listTag.add(entryTag);
				
				tempMap.put(petEntry.getKey(), petEntry.getValue());
			}
		}
		// The cache is swapped for the kept entries only after the loop, since removing entries
		// while iterating the entry set would fail.
		pets.clear();
		pets.putAll(tempMap);
		
		
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("pets", listTag);
		
		if (!path.toFile().exists())
		{
			path.toFile().mkdirs();
		}
		
		File file = new File(path.toFile(), "pets.dat");
		
		try
		{
			NbtIo.m_128944_(tag, file);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * The level is set even when no file exists, so addOldPet works on a new world. The cache is
	 * cleared only once a pets list is found; a missing file, a null read or a missing key leaves
	 * it untouched.
	 */
	public static void load(Path path, MinecraftServer server)
	{
		overworldLevel = server.m_129783_();
		File file = new File(path.toFile(), "pets.dat");
		
		if (!file.exists())
		{
			//there is no pets.dat data file yet
			return;
		}
		
		CompoundTag tag;
		try
		{
			tag = NbtIo.m_128937_(file);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		
		if (tag == null)
		{
			//no pets.dat data yet, just leave cache alone
			return;
		}
		
		if (!tag.m_128441_("pets"))
		{
			//tag contains no pet lists
			return;
		}
		
		pets.clear();
		
		// Type 10 is the NBT compound id. Each compound becomes a PetInfo under its Key UUID, even
		// when PetInfo.load returns early and leaves the entity null.
		ListTag listTag = tag.m_128437_("pets", 10);
		for (Tag entry : listTag)
		{
			if (entry instanceof CompoundTag cEntry)
			{
				CompoundTag value = cEntry.m_128469_("Value");
				UUID petId = cEntry.m_128342_("Key");
				
				PetInfo petEntry = new PetInfo();
				petEntry.load(petId, value, overworldLevel);
				pets.put(petId, petEntry);
			}
		}
	}

	public static void sendPetsToPlayers(Level level, UUID petUUID)
	{
		// Returns when the level's f_46443_ flag is set; otherwise the cast below expects every
		// player from m_6907_ to be a ServerPlayer.
		if (level.f_46443_)
			return;
		level.m_6907_().forEach(player -> CachedPets.sendPetsToPlayer((ServerPlayer) player, petUUID));
	}

	public static void sendPetsToPlayer(ServerPlayer serverPlayer, UUID petUUID)
	{
		if (!pets.containsKey(petUUID))
			return;

		ManagePetsPacket.sendToPlayer(petUUID, pets.get(petUUID).save(new CompoundTag()), serverPlayer);
	}

	@OnlyIn(Dist.CLIENT)
	public static void getPetFromServer(UUID petUUID, CompoundTag petTag, Level level)
	{
		// A fresh PetInfo with new snapshots replaces any entry the client already held for this
		// UUID.
		PetInfo serverPet = new PetInfo();
		serverPet.load(petUUID, petTag, level);

		pets.remove(petUUID);
		pets.put(petUUID, serverPet);
	}
}
