// Stand-in for Minecraft 1.18.2: straight-line navigation: a path is the target's block, followed by the move control.
package net.minecraft.world.entity.ai.navigation;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob mob;
    protected Path path;
    protected double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    public void m_7008_(boolean canFloat) {}

    /** Whether the mob may make and follow a path now. */
    protected abstract boolean canUpdatePath();

    public Path createPath(BlockPos target, int accuracy) {
        if (!canUpdatePath()) return null;
        double range = mob.getAttributeValue(Attributes.f_22277_);
        if (mob.m_20182_().m_82557_(Vec3.atBottomCenterOf(target)) > range * range) return null;
        // A single node at the target block with no pathfinding, unlike Minecraft, which searches
        // the terrain and routes around obstacles.
        return new Path(List.of(new Node(target.m_123341_(), target.m_123342_(), target.m_123343_())), target);
    }

    public Path m_6570_(Entity target, int accuracy) { return createPath(target.m_142538_(), accuracy); }

    public boolean m_5624_(Entity target, double speed) {
        Path p = m_6570_(target, 1);
        return p != null && m_26536_(p, speed);
    }

    public boolean m_26536_(Path p, double speed) {
        if (p == null) {
            path = null;
            return false;
        }
        path = p;
        speedModifier = speed;
        return !p.isDone();
    }

    public Path m_26570_() { return path; }
    public boolean m_26571_() { return path == null || path.isDone(); }
    public void m_26573_() { path = null; }

    public void tick() {
        if (m_26571_()) return;
        Vec3 next = path.getNextEntityPos(mob);
        double dx = next.f_82479_ - mob.m_20185_(), dz = next.f_82481_ - mob.m_20189_();
        float reach = mob.m_20205_() > 0.75F ? mob.m_20205_() / 2.0F : 0.75F - mob.m_20205_() / 2.0F;
        // Reach is tested as a circle, unlike Minecraft, which checks the x and z offsets
        // separately and also detects a stuck mob.
        if (canUpdatePath() && dx * dx + dz * dz < reach * reach && Math.abs(next.f_82480_ - mob.m_20186_()) < 1.0) path.advance();
        if (m_26571_()) {
            path = null;
        } else {
            next = path.getNextEntityPos(mob);
            mob.getMoveControl().setWantedPosition(next.f_82479_, next.f_82480_, next.f_82481_, speedModifier);
        }
    }
}
