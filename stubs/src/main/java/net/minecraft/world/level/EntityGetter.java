// Stand-in for Minecraft 1.18.2: entity queries.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface EntityGetter {
    List<? extends Player> players();

    default Player m_45930_(Entity e, double maxDist) {
        Player nearest = null;
        double best = -1.0;
        for (Player p : players()) {
            if (p.m_5833_()) continue;
            double d = p.m_20280_(e);
            if ((maxDist < 0.0 || d < maxDist * maxDist) && (best == -1.0 || d < best)) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }
}
