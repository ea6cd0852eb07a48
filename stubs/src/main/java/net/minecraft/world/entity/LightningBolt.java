// Stand-in for Minecraft 1.18.2: a lightning bolt that strikes the living entities around it, then vanishes.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        noPhysics = true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (life == 2) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.WEATHER, 10000.0F, 0.8F + f_19796_.nextFloat() * 0.2F);
        // Vanilla may reflash several times and lights fires; this stub ends on the first tick
        // that life drops below zero.
        if (--life < 0) {
            m_146870_();
        } else if (f_19853_ instanceof ServerLevel level) {
            AABB area = new AABB(m_20185_() - 3, m_20186_() - 3, m_20189_() - 3, m_20185_() + 3, m_20186_() + 9, m_20189_() + 3);
            level.getEntities(this, area, Entity::m_6084_).forEach(e -> e.thunderHit(level, this));
        }
    }

    @Override
    protected void m_8097_() {}

    @Override
    protected void m_7378_(CompoundTag tag) {}

    @Override
    protected void m_7380_(CompoundTag tag) {}

    @Override
    public Packet<?> m_5654_() { return null; }
}
