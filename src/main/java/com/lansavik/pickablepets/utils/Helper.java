package com.lansavik.pickablepets.utils;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.lansavik.pickablepets.PPRegistry;
import com.lansavik.pickablepets.PickablePets;
import com.lansavik.pickablepets.network.ConvertPacket;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Helper 
{
	/**
	 * livingEntity is cast to OwnableEntity without a check, so callers must pass an ownable
	 * entity; non-server players are ignored.
	 */
	public static void Pickup(LivingEntity livingEntity, LivingEntity playerEntity)
	{	
		if (playerEntity instanceof ServerPlayer player)
		{
			
			//ensure player IS the pet owner
			OwnableEntity ownableEntity = (OwnableEntity) livingEntity;
			// An entity with no owner returns before the owner UUID is compared.
			if (ownableEntity.m_21826_() == null)
				return;
			if (!ownableEntity.m_21805_().equals(player.m_20148_()))
				return;
			
			if (!isPickable(livingEntity, player))
				return;
			ItemStack itemStack = new ItemStack(PPRegistry.PET_ITEM.get());
			CompoundTag tag = itemStack.m_41698_("pet_info");
			
			//store the entity data and its type
			tag = livingEntity.m_20240_(tag);
			tag.m_128359_("pet_type", EntityType.m_20613_(livingEntity.m_6095_()).toString());
			
			// Named pets carry their name on the stack; others get a translation key, e.g.
			// "minecraft:cat" becomes "entity.minecraft.cat".
			if (livingEntity.m_8077_()) //typically doesn't happen when just taming an animal
				itemStack.m_41714_(livingEntity.m_5446_());
			else
				tag.m_128359_("pet_default_name", "entity." + tag.m_128461_("pet_type").replace(':', '.'));

			// New items are stamped VERSION 1 so they are never sent for conversion.
			tag.m_128405_("VERSION", 1);
		
			// Cost, caching and removal happen only if the item was added; otherwise the pet stays
			// in the world.
			if (player.m_36356_(itemStack))
			{
				player.m_6749_(-PickablePets.CONFIG.PickupCost); //take the pickup cost
				CachedPets.addPet(livingEntity);
				// Must follow addPet, since setPetItem ignores UUIDs not yet cached.
				CachedPets.setPetItem(livingEntity.m_20148_(), true);
				CachedPets.sendPetsToPlayers(playerEntity.f_19853_, livingEntity.m_20148_());
				// The entity is removed only after its data is cached and sent to players.
				livingEntity.m_142687_(Entity.RemovalReason.DISCARDED);
				//pickup sound
				player.m_5496_(SoundEvents.f_12509_, 1.0F, player.m_6100_());
			}
		}
	}
	
	//sanity checks to see if the pet can be picked up or not
	private static boolean isPickable(LivingEntity livingEntity, Player playerEntity) 
	{
		//make sure this entity isn't blacklisted
		if (PickablePets.CONFIG.BlacklistedPets.contains(EntityType.m_20613_(livingEntity.m_6095_()).toString()))
		{
			playerEntity.m_5661_(Component.m_237115_("message.pickablepets.blacklist"), true);
			return false;
		}
		
		//max pets check, check our inventory for items that match
		if (PickablePets.CONFIG.MaxPetsInInventory > 0) //we have a limit
		{
			// Hitting the limit shows no message, unlike the other checks.
			if (countSlotMatchingItem(playerEntity) >= PickablePets.CONFIG.MaxPetsInInventory)
			{
				return false;
			}
		}
		
		//make sure this entity is alive
		if (!livingEntity.m_6084_())
		{
			playerEntity.m_5661_(Component.m_237115_("message.pickablepets.dead"), true);
			return false;
		}
		
		//baby animals check
		if (livingEntity.m_6162_() && PickablePets.CONFIG.OnlyAdults)
		{
			playerEntity.m_5661_(Component.m_237115_("message.pickablepets.baby"), true);
			return false;
		}

		//isSleeping (cats, foxes)
		if (livingEntity.m_5803_()) {
			playerEntity.m_5661_(Component.m_237115_("message.pickablepets.sleep"), true);
			return false;
		}

		//distance check
		double distance = playerEntity.m_20270_(livingEntity);
		if (distance > PickablePets.CONFIG.PickupDistance)
		{
			//display 'to far away' message
			playerEntity.m_5661_(Component.m_237115_("message.pickablepets.far"), true);
			return false;
		}
		
		//next, check if player has enough levels
		if (!playerEntity.m_7500_() && playerEntity.f_36078_ < PickablePets.CONFIG.PickupCost)
		{
			//display 'not enough levels' message
			playerEntity.m_5661_(Component.m_237115_("message.pickablepets.noxp"), true);
			return false;
		}
		//all checks passed
		return true;
	}
	
	/**
	 * Counts slots, not items: a slot holding several pet items counts once, and only f_35974_ is
	 * scanned.
	 */
	private static int countSlotMatchingItem(Player player)
	{
		Inventory inventory = player.m_150109_();
		int count = 0;
		for (int i = 0; i < inventory.f_35974_.size(); i++)
		{
			if (!inventory.f_35974_.get(i).m_41619_() && PPRegistry.PET_ITEM.get().equals(inventory.f_35974_.get(i).m_41720_()))
			{
				count += 1;
			}
		}
		return count;
	}

	public static void renderPet(LivingEntity livingEntity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, EntityRenderDispatcher renderer, float rotation, float size)
	{
		if(livingEntity != null)
		{
			// Two pushes here, matched by the two pops at the end; the inner one keeps the scaling
			// apart from the translation and rotation.
			poseStack.m_85836_();
			// The scale divides size by m_20206_, e.g. size 0.5 with a value of 2.0 gives 0.25.
			float scale = size / livingEntity.m_20206_();
	
			poseStack.m_85837_(0.5D, 0.125D, 0.5D);
			poseStack.m_252781_(Axis.f_252392_.m_252977_(rotation));
			//dead snapshots are rendered lying on the side
			if (livingEntity.f_20919_ == 20)
			poseStack.m_252781_(Axis.f_252393_.m_252977_(-90));
	
			poseStack.m_85836_();
			poseStack.m_85841_(scale, scale, scale);
			renderer.m_114468_(false); //without this, the shadows are mad big
			renderer.m_114384_(livingEntity, 0, 0, 0, 0, 0, poseStack, bufferSource, packedLight);
			renderer.m_114468_(true);
			poseStack.m_85849_();
			poseStack.m_85849_();
		}
	}
	
	/**
	 * Stacks already at VERSION 1 return; a missing or other VERSION is sent once and stamped
	 * locally.
	 */
	public static void convertOldPet(ItemStack oldStack) 
	{
		CompoundTag tag = oldStack.m_41698_("pet_info");

		//is this an old pet
		if (tag.m_128441_("VERSION"))
		{
			if (tag.m_128451_("VERSION") == 1)
			{
				return;
			}
		}
		
		ConvertPacket.sendToServer(oldStack);
		tag.m_128405_("VERSION", 1);
	}
}
