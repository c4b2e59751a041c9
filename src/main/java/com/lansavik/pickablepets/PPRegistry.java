/*
 * Registers the mod's pet item and gives it a client renderer that draws the pet stored in the
 * stack in place of an item model. PET_ITEM yields the item only after register() has run, and the
 * PickablePets constructor makes that call.
 */
package com.lansavik.pickablepets;

import com.lansavik.pickablepets.utils.*;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.architectury.registry.registries.*;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class PPRegistry
{
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(PickablePets.MOD_ID, Registries.f_256913_);

	public static final RegistrySupplier<Item> PET_ITEM = ITEMS.register("pet_item", () -> new Item(new Item.Properties().m_41487_(1))
	{
		//the item draws the pet it holds
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer)
		{
			consumer.accept(new IClientItemExtensions()
			{
				@Override
				public BlockEntityWithoutLevelRenderer getCustomRenderer()
				{
					Minecraft minecraft = Minecraft.m_91087_();
					// A new renderer is built on every call, and it keeps the minecraft instance
					// so each draw goes through that client's entity render dispatcher.
					return new BlockEntityWithoutLevelRenderer(minecraft.m_167982_(), minecraft.m_167973_())
					{
						@Override
						public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay)
						{
							// The pet is looked up from the stack on every draw. The test reads
							// this 0.75 back as the m11 entry of the recorded pose while the pet
							// is alive, and reads 0 after killPet.
							Helper.renderPet(CachedPets.getItemRender(stack), poseStack, buffer, packedLight, minecraft.m_91290_(), 180.0F, 0.75F);
						}
					};
				}
			});
		}
	});

	public static void register()
	{
		ITEMS.register();
	}
}
