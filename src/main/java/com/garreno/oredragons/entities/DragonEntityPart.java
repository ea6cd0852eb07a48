/*
 * Acts as one named hitbox of a DragonEntity with a fixed size, forwarding damage to that parent
 * and counting the parent as the same entity. It keeps no synced or saved data of its own.
 */
package com.garreno.oredragons.entities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.entity.PartEntity;

/**
 * A part of a dragon, used for hitboxes; damage is passed on to the parent dragon
 */
public class DragonEntityPart extends PartEntity<DragonEntity> {
    private final EntityDimensions size;

    public final DragonEntity parentMob;

    public final String name;

    public DragonEntityPart(DragonEntity entity, String name, float xScale, float yScale) {
        super(entity);
        // Fixed once here; m_6972_ returns this same size for every pose.
        size = EntityDimensions.m_20395_(xScale, yScale);
        m_6210_();
        parentMob = entity;
        this.name = name;
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage that m_6673_ rejects stops here; otherwise the parent's hurt receives this part
        // along with the source and amount.
        return !m_6673_(source) && parentMob.hurt(this, source, amount);
    }

    @Override
    public boolean m_7306_(Entity entityIn) {
        // The part and its dragon compare as one entity here.
        return this == entityIn || parentMob == entityIn;
    }

    @Override
    public Packet<?> m_5654_() {
        // Always throws, so nothing may ask a part for this packet.
        throw new UnsupportedOperationException();
    }

    @Override
    public EntityDimensions m_6972_(Pose poseIn) {
        return size;
    }

    @Override
    public boolean m_142391_() {
        return false;
    }
}
