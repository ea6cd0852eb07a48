// Stand-in for Minecraft 1.18.2: navigation on the ground.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    @Override
    protected boolean canUpdatePath() { return mob.isOnGround() || mob.m_20069_() || mob.isPassenger(); }
}
