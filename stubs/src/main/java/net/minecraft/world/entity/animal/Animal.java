// Stand-in for Minecraft 1.18.2: an animal that can be in love.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    /**
     * Nothing sets this, so isInLove always gives false, unlike Minecraft, where feeding sets it.
     */
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public boolean isInLove() { return inLove > 0; }

    public boolean m_7848_(Animal other) {
        if (other == this || other.getClass() != getClass()) return false;
        return isInLove() && other.isInLove();
    }
}
