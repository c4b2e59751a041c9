// Minecraft client stand-in.
package net.minecraft.client;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	public net.minecraft.world.entity.player.Player f_91074_;
	public net.minecraft.server.MinecraftServer server;
	EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public static Minecraft m_91087_() { return INSTANCE; }
	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
	/**
	 * Both return null here; the game's client returns real objects.
	 */
	public BlockEntityRenderDispatcher m_167982_() { return null; }
	public EntityModelSet m_167973_() { return null; }
}
