// Stand-in for Minecraft 1.18.2: navigation through the air.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) { super(mob, level); }

    @Override
    protected boolean canUpdatePath() { return !mob.isPassenger(); }

    /**
     * Both door setters ignore their argument, unlike Minecraft, which passes it to the node
     * evaluator.
     */
    public void m_26440_(boolean canOpen) {}

    public void m_26443_(boolean canPass) {}
}
