/*
 * Calls m_146917_ with 140 on any entity holding this effect whenever f_19853_.m_5776_() is false;
 * m_6584_ returns true for any duration and amplifier.
 */
package com.garreno.oredragons.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FreezeEffect extends MobEffect {
    public FreezeEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.f_19853_.m_5776_()) {
            entity.m_146917_(140);
        }

        super.m_6742_(entity, amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
