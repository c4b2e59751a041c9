// Plays the host: a player picks up their wolf, the world saves and loads, the client draws the item.
import static com.lansavik.pickablepets.utils.CachedPets.*;

import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Example {
	static {
		org.spongepowered.asm.mixin.Mixins.addConfiguration("pickablepets.mixins.json");
		// Runs once, when the class first initializes. Building the mod registers its listeners,
		// which must exist before run creates a server, because that server's constructor fires
		// the started event.
		new com.lansavik.pickablepets.PickablePets();
	}

	static TamableAnimal wolf(Player owner) {
		var wolf = (TamableAnimal) EntityType.m_20632_("minecraft:wolf").get().m_20615_(owner.f_19853_);
		// Owned by the player; a wolf with another owner gets no pickup, as the refusal test
		// shows.
		wolf.m_21816_(owner.m_20148_());
		return wolf;
	}

	static ItemStack use(Player player, Entity entity) {
		// The interact listener passes over anyone not sneaking, so this is set first.
		player.m_20260_(true);
		dev.architectury.event.events.common.InteractionEvent.INTERACT_ENTITY.invoker().interact(player, entity, null);
		return player.m_150109_().f_35974_.get(0);
	}

	static net.minecraft.client.renderer.entity.EntityRenderDispatcher.Drawn draw(ItemStack item) {
		var drawn = net.minecraft.client.Minecraft.m_91087_().m_91290_().drawn;
		net.minecraftforge.client.extensions.common.IClientItemExtensions.of(item).getCustomRenderer().m_108829_(item, null, new com.mojang.blaze3d.vertex.PoseStack(), null, 0, 0);
		// The last entry is the one this draw added. If nothing was drawn, get(-1) throws
		// IndexOutOfBoundsException.
		return drawn.get(drawn.size() - 1);
	}

	static ItemStack run(Path world) {
		var player = new MinecraftServer(world).join("Steve");
		var wolf = wolf(player);
		var id = wolf.m_20148_();
		// Five levels in; with the default PickupCost of 1, the printed line shows 4.
		player.f_36078_ = 5;
		ItemStack item = use(player, wolf);
		player.messages.forEach(message -> System.out.println(message.getString()));
		System.out.println("picked up: " + wolf.m_213877_() + ", slot 0: " + (item.m_41619_() ? "empty" : "pet item") + ", levels: " + player.f_36078_ + ", on the client: " + (isInItem(id) && getPet(id).f_19853_.f_46443_));
		player.f_19853_.m_7654_().save();
		// A second server on the same folder fires the started event again, so the cache is read
		// back from what save just wrote.
		new MinecraftServer(world);
		System.out.println("reloaded: " + isInItem(id) + ", " + getOwner(id));
		if (!item.m_41619_())
			System.out.println("drawn: " + EntityType.m_20613_(draw(item).entity().m_6095_()));
		return item;
	}

	public static void main(String[] args) { run(Path.of(args[0])); }
}
