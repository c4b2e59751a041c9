/*
 * Holds one pet's cached state: a reference to its entity, two copies used only for rendering, its
 * altar, item and alive flags, and its owner's name. Both entity-taking constructors and load end
 * in setupSnapshots, which builds an alive copy and a dead copy from the current entity; getRender
 * chooses between them by the alive flag. save and load carry the entity data plus pp_-prefixed
 * fields through one NBT compound, and load takes the pet's UUID as a separate argument and
 * applies it after reading.
 */
package com.lansavik.pickablepets.utils;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.level.Level;

public class PetInfo
{
	//real ref to our entity
	private LivingEntity petEntity;
	
	//cache entity snapshots for rendering
	private LivingEntity alivePetSnapshot;
	/**
	 * Stays null after the no-arg constructor if load returns early, or if entity creation fails
	 * in setupSnapshots, so getRender can return null.
	 */
	private LivingEntity deadPetSnapshot;
	
	//flags for altar
	private boolean inAltar;
	/**
	 * CachedPets.save keeps a record only while this or inAltar is true.
	 */
	private boolean inItem;
	
	//alive flag
	private boolean isAlive;
	
	//store the owner name
	private String ownerName;
	
	/**
	 * The entity must be an OwnableEntity whose m_21826_ is non-null, or this throws; the owner's
	 * name is captured once as a string.
	 */
	public PetInfo(LivingEntity livingEntity)
	{
		petEntity = livingEntity;
		inAltar = false;
		inItem = false;
		isAlive = true;
		ownerName = ((OwnableEntity) livingEntity).m_21826_().m_5446_().getString();
		
		setupSnapshots();
	}
	
	public PetInfo(LivingEntity livingEntity, String ownerName)
	{
		petEntity = livingEntity;
		inAltar = false;
		inItem = false;
		isAlive = true;
		this.ownerName = ownerName;
		
		setupSnapshots();
	}
	
	/**
	 * Leaves every field null or false until load fills them.
	 */
	public PetInfo() {}
	
	public void setInAltar(boolean flag)
	{
		inAltar = flag;
	}
	public boolean isInAltar()
	{
		return inAltar;
	}
	
	public void setInItem(boolean flag)
	{
		inItem = flag;
	}
	public boolean isInItem()
	{
		return inItem;
	}
	
	public LivingEntity getPetEntity()
	{
		return petEntity;
	}
	
	public LivingEntity getRender()
	{
		return isAlive ? alivePetSnapshot : deadPetSnapshot;
	}
	
	public String getOwner()
	{
		return ownerName;
	}
	
	public void updateEntity(LivingEntity livingEntity)
	{
		petEntity = livingEntity;
	}
	
	public void markDead()
	{
		isAlive = false;
	}
	
	public void revive()
	{
		isAlive = true;
	}
	
	public boolean isAlive()
	{
		return isAlive;
	}
	
	/**
	 * With no entity the given tag comes back unchanged, so a record whose load failed saves as
	 * whatever the caller passed in.
	 */
	public CompoundTag save(CompoundTag tag)
	{
		if (petEntity != null)
		{
			tag = petEntity.m_20240_(tag);
			tag.m_128359_("pp_type", EntityType.m_20613_(petEntity.m_6095_()).toString());
			tag.m_128379_("pp_altar", inAltar);
			tag.m_128379_("pp_item", inItem);
			tag.m_128379_("pp_alive", isAlive);			
			tag.m_128359_("pp_owner", ownerName);
		}
		return tag;
	}
	
	public void load(UUID petId, CompoundTag tag, Level level)
	{
		if (!tag.m_128441_("pp_type"))
		{
			//no pets in data
			return;
		}
		
		Optional<EntityType<?>> entityType = EntityType.m_20632_(tag.m_128461_("pp_type"));
		if (entityType.isEmpty())
		{
			//unknown entity type, ignore
			return;
		}
		
		petEntity = (LivingEntity) entityType.get().m_20615_(level);
		if (petEntity == null)
		{
			//this shouldn't happen if above two ifs succeed, but just in case.
			return;
		}
		
		//load from tag and update uuid for this entity
		petEntity.m_20258_(tag);
		// The UUID from the cache key overrides the one in the tag, so the entity and its key
		// match.
		petEntity.m_20084_(petId);
		
		inAltar = tag.m_128441_("pp_altar") ? tag.m_128471_("pp_altar") : false;
		inItem = tag.m_128441_("pp_item") ? tag.m_128471_("pp_item") : false;
		// A missing pp_alive reads as dead, while both constructors start the pet alive.
		isAlive = tag.m_128441_("pp_alive") ? tag.m_128471_("pp_alive") : false;
		ownerName = tag.m_128441_("pp_owner") ? tag.m_128461_("pp_owner") : "";

		setupSnapshots();
		petEntity.f_19853_.m_46473_().m_7238_();
	}
	
	/**
	 * The two copies differ only in f_20919_: 0 for the alive one and 20 for the dead one.
	 * Helper.renderPet checks for 20 to lay the model on its side.
	 */
	private void setupSnapshots()
	{
		//setup living snapshot
		alivePetSnapshot = (LivingEntity) petEntity.m_6095_().m_20615_(petEntity.f_19853_);
		if (alivePetSnapshot != null)
		{
			//alive animal is awake and happy
			alivePetSnapshot.m_20361_(petEntity);
			// A random UUID keeps the copy from sharing the real pet's id.
			alivePetSnapshot.m_20084_(UUID.randomUUID());
			alivePetSnapshot.f_20883_ = 0;
			alivePetSnapshot.f_20884_ = 0;
			alivePetSnapshot.f_19859_ = 0;
			alivePetSnapshot.f_19860_ = 0;
			alivePetSnapshot.m_146922_(0);
			alivePetSnapshot.m_146926_(0);
			alivePetSnapshot.f_20885_ = 0;
			alivePetSnapshot.f_20886_ = 0;
			alivePetSnapshot.f_20919_ = 0;
			
			//these really only affect players, clear them anyway
			alivePetSnapshot.f_20923_ = 0;
			alivePetSnapshot.m_7910_(0);
			alivePetSnapshot.f_20925_ = 0;
			
			alivePetSnapshot.f_19854_ = 0.0D;
			alivePetSnapshot.f_19856_ = 0.0D;
			alivePetSnapshot.f_20921_ = 0.0F;

			//pop the profiler section
			petEntity.f_19853_.m_46473_().m_7238_();
		}
		
		//setup dead snapshot
		deadPetSnapshot = (LivingEntity) petEntity.m_6095_().m_20615_(petEntity.f_19853_);
		if (deadPetSnapshot != null)
		{
			deadPetSnapshot.m_20361_(petEntity);
			deadPetSnapshot.m_20084_(UUID.randomUUID());
			deadPetSnapshot.f_20883_ = 0;
			deadPetSnapshot.f_20884_ = 0;
			deadPetSnapshot.f_19859_ = 0;
			deadPetSnapshot.f_19860_ = 0;
			deadPetSnapshot.m_146922_(0);
			deadPetSnapshot.m_146926_(0);
			deadPetSnapshot.f_20885_ = 0;
			deadPetSnapshot.f_20886_ = 0;
			deadPetSnapshot.f_20919_ = 20; //marks the dead pose for rendering
			
			//these really only affect players, but clear them anyway
			deadPetSnapshot.f_20923_ = 0;
			deadPetSnapshot.m_7910_(0);
			deadPetSnapshot.f_20925_ = 0;
			
			deadPetSnapshot.f_19854_ = 0.0D;
			deadPetSnapshot.f_19856_ = 0.0D;
			deadPetSnapshot.f_20921_ = 0.0F;
			
			//pop the profiler section
			petEntity.f_19853_.m_46473_().m_7238_();
		}
	}
}
