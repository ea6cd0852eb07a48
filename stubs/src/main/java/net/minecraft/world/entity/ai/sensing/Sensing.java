// Stand-in for Minecraft 1.18.2: a mob's line-of-sight cache, cleared every tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;
    private final Set<Integer> seen = new HashSet<>(), unseen = new HashSet<>();

    public Sensing(Mob mob) { this.mob = mob; }

    public void tick() {
        seen.clear();
        unseen.clear();
    }

    public boolean m_148306_(Entity e) {
        if (seen.contains(e.getId())) return true;
        if (unseen.contains(e.getId())) return false;
        boolean sees = mob.m_142582_(e);
        (sees ? seen : unseen).add(e.getId());
        return sees;
    }
}
