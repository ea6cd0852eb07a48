// Stand-in for Minecraft 1.18.2: base of the mob controls.
package net.minecraft.world.entity.ai.control;

public interface Control {
    default float rotlerp(float from, float to, float max) {
        float d = net.minecraft.util.Mth.m_14177_(to - from);
        return from + Math.max(-max, Math.min(max, d));
    }
}
