package com.lansavik.pickablepets.mixins;

import com.lansavik.pickablepets.utils.CachedPets;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//converts the NBT tag of old pet items when an item stack is read from NBT
@Mixin(value=ItemStack.class, priority = 0)
public class ItemStackMixin 
{
	/**
	 * Runs at the head of "of", before the stack is built, so anything changed in compoundTag here
	 * is what the new stack sees.
	 */
	@Inject(method = "of", at = @At("HEAD"))
	private static void ofImpl(CompoundTag compoundTag, CallbackInfoReturnable<ItemStack> cir)
	{
		//first, check if the nbt tag contains the pet_info
		if (compoundTag.m_128441_("tag"))
		{
			if (compoundTag.m_128469_("tag").m_128441_("pet_info"))
			{
				//once we pass in the tag, we want to check if its an old version of the nbt data
				CompoundTag tag = compoundTag.m_128469_("tag").m_128469_("pet_info");
				// Pet data without an "Owner" entry is neither cached nor stamped.
				if (tag.m_128441_("Owner"))
				{
					//do we have a VERSION number?
					if (tag.m_128441_("VERSION"))
					{
						//only add to cache if the version isn't 1
						if (!(tag.m_128451_("VERSION") == 1))
							CachedPets.addOldPet(tag);
					}
					else 
					{
						// Data with no VERSION at all counts as old and is cached.
						CachedPets.addOldPet(tag);
					}

					//now add a VERSION to the tag
					tag.m_128405_("VERSION", 1);
					// After stamping VERSION 1, a later read of the same data skips the cache
					// step.
					compoundTag.m_128469_("tag").m_128365_("pet_info", tag);
					
				}
			}
		}

		//compoundTag -> "tag" -> "pet_info"

	} 
}
