// Minecraft stand-in.
package com.mojang.blaze3d.vertex;
import org.joml.*;
public class PoseStack {
	public Matrix4fStack pose = new Matrix4fStack(8);
	public void m_85836_() { pose.pushMatrix(); }
	public void m_85849_() { pose.popMatrix(); }
	public void m_85837_(double x, double y, double z) { pose.translate((float) x, (float) y, (float) z); }
	public void m_252781_(Quaternionf rotation) { pose.rotate(rotation); }
	public void m_85841_(float x, float y, float z) { pose.scale(x, y, z); }
}
