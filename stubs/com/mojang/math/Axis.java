// Minecraft stand-in.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
	Axis f_252392_ = degrees -> new Quaternionf().rotationY((float) Math.toRadians(-degrees));
	Axis f_252393_ = degrees -> new Quaternionf().rotationZ((float) Math.toRadians(-degrees));
	Quaternionf m_252977_(float degrees);
}
