/*
 * Damages any entity holding this effect by a configured amount scaled by the amplifier, unless
 * the set from m_19880_() contains "immune_to_radiation".
 */
package com.garreno.oredragons.effects;

import com.garreno.oredragons.config.OreDragonsConfig;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NuclearEffect extends MobEffect {
    public NuclearEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.f_19853_.m_5776_()) {
            if (entity.m_19880_().contains("immune_to_radiation")) {
                // Tagged entities return here, skipping the super call as well as the damage.
                return;
            }

            // A configured 2 deals 2 at amplifier 0 and 6 at amplifier 2.
            entity.m_6469_(DamageSource.f_19319_, OreDragonsConfig.RADIATION_EFFECT_DAMAGE_AMOUNT.get() * (amplifier + 1));
        }

        super.m_6742_(entity, amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
