// Minecraft stand-in; it records what it draws.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import org.joml.Matrix4f;
public class EntityRenderDispatcher {
	public record Drawn(Entity entity, Matrix4f pose, boolean shadow) {}
	public List<Drawn> drawn = new ArrayList<>();
	public boolean renderShadow = true;
	public void m_114468_(boolean renderShadow) { this.renderShadow = renderShadow; }
	/**
	 * Records the entity and a copy of the pose instead of rendering it.
	 */
	public void m_114384_(Entity entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		drawn.add(new Drawn(entity, new Matrix4f(poseStack.pose), renderShadow));
	}
}
