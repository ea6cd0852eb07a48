// Stand-in for Minecraft 1.18.2: width and height of an entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityDimensions {
    public final float width, height;

    /**
     * The fixed flag is dropped, unlike Minecraft, which keeps it so that scaling leaves fixed
     * sizes unchanged.
     */
    public EntityDimensions(float width, float height, boolean fixed) {
        this.width = width;
        this.height = height;
    }

    public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height, false); }

    public AABB makeBoundingBox(Vec3 p) {
        float w = width / 2.0F;
        return new AABB(p.f_82479_ - w, p.f_82480_, p.f_82481_ - w, p.f_82479_ + w, p.f_82480_ + height, p.f_82481_ + w);
    }
}
