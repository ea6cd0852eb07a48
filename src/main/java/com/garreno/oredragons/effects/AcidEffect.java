/*
 * Wears down a player's armour and main-hand item and damages the player each time a counter kept
 * per player reaches a configured threshold. Each call bumps that counter in a weak map, and a hit
 * resets it to 0, so hits are spaced by the threshold.
 */
package com.garreno.oredragons.effects;

import com.garreno.oredragons.config.OreDragonsConfig;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AcidEffect extends MobEffect {
    // One counter per entity, since this one effect serves every entity that has it.
    private final Map<LivingEntity, Integer> cooldowns = new WeakHashMap<>();

    public AcidEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Non-players return here, before the super call, so nothing at all runs for them.
        if (!(entity instanceof Player)) {
            return;
        }

        if (!entity.f_19853_.m_5776_()) {
            // Item wear scales with the amplifier: a configured 2 at amplifier 1 gives 2 * 2 = 4
            // durability per hit.
            int enchantedDamageAmount = OreDragonsConfig.ACID_EFFECT_ENCHANTED_DAMAGE_AMOUNT.get() * (amplifier + 1);
            int notEnchantedDamageAmount = OreDragonsConfig.ACID_EFFECT_NOT_ENCHANTED_DAMAGE_AMOUNT.get() * (amplifier + 1);

            // Config value times 20, read on each call so the loaded config applies; a configured
            // 3 gives 60.
            double damageCooldown = OreDragonsConfig.ACID_EFFECT_DAMAGE_COOLDOWN.get() * 20;

            // merge starts an absent entity at 1 and adds 1 after that, so with a threshold of 60
            // the first hit lands on the 60th call and each later hit 60 calls after the reset.
            int cooldown = cooldowns.merge(entity, 1, Integer::sum);

            if (cooldown >= damageCooldown) {
                // m_6168_ lists the armour from the feet up, in the order of the ARMOR slot indices.
                int armorIndex = 0;
                for (ItemStack stack : entity.m_6168_()) {
                    hurtStack(stack, entity, EquipmentSlot.m_20744_(EquipmentSlot.Type.ARMOR, armorIndex++), enchantedDamageAmount, notEnchantedDamageAmount);
                }

                hurtStack(entity.m_21205_(), entity, EquipmentSlot.MAINHAND, enchantedDamageAmount, notEnchantedDamageAmount);

                // The player's own damage is the configured amount, without the amplifier scaling
                // used for items.
                entity.m_6469_(DamageSource.f_19319_, (float) ((double) OreDragonsConfig.ACID_EFFECT_DAMAGE_AMOUNT.get()));

                cooldowns.put(entity, 0);
            }
        }

        super.m_6742_(entity, amplifier);
    }

    /**
     * Empty stacks are skipped; enchanted stacks take the enchanted amount and others the plain
     * one, and the slot is handed to the callback given to m_41622_.
     */
    private void hurtStack(ItemStack stack, LivingEntity entity, EquipmentSlot slot, int enchantedDamageAmount, int notEnchantedDamageAmount) {
        if (!stack.m_41619_()) {
            stack.m_41622_(stack.m_41793_() ? enchantedDamageAmount : notEnchantedDamageAmount, entity, brokenEntity -> brokenEntity.m_21166_(slot));
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
