/*
 * Drains energy from each item a player carries that exposes Forge's energy capability, first
 * across the inventory slots and then, if the Curios mod is loaded, across the equipped curios.
 * Each stack is asked for the same amount and keeps whatever its storage cannot give.
 */
package com.garreno.oredragons.effects;

import com.garreno.oredragons.compat.curios.Curios;
import com.garreno.oredragons.config.OreDragonsConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.items.IItemHandlerModifiable;

public class DrainEffect extends MobEffect {
    public DrainEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Only players are handled; other entities return before the super call.
        if (!(entity instanceof Player player)) {
            return;
        }

        if (!entity.f_19853_.m_5776_()) {
            // This is a per-stack amount, not a total: a configured 100 at amplifier 2 asks each
            // stack for 300.
            int extractAmount = OreDragonsConfig.DRAIN_EFFECT_DRAIN_AMOUNT.get() * (amplifier + 1);

            Inventory inventory = player.m_150109_();

            for (int i = 0; i < inventory.m_6643_(); i++) {
                ItemStack stack = inventory.m_8020_(i);

                if (!stack.m_41619_()) {
                    LazyOptional<IEnergyStorage> optional = stack.getCapability(CapabilityEnergy.ENERGY);
                    // extractEnergy with false really removes the energy; stacks without the
                    // capability yield 0 and are left alone.
                    int transferred = optional.map(storage -> storage.extractEnergy(extractAmount, false)).orElse(0);
                    if (transferred > 0) {
                        // The stack is written back into its slot only when some energy moved.
                        inventory.m_6836_(i, stack);
                    }
                }
            }

            // The Curios class, which reaches CuriosApi, is only called when that mod is present.
            if (ModList.get().isLoaded("curios")) {
                IItemHandlerModifiable handler = Curios.getCuriosStacks(player);

                for (int i = 0; i < handler.getSlots(); i++) {
                    ItemStack stack = handler.getStackInSlot(i);

                    if (!stack.m_41619_()) {
                        LazyOptional<IEnergyStorage> optional = stack.getCapability(CapabilityEnergy.ENERGY);
                        int transferred = optional.map(storage -> storage.extractEnergy(extractAmount, false)).orElse(0);
                        if (transferred > 0) {
                            handler.setStackInSlot(i, stack);
                        }
                    }
                }
            }
        }

        super.m_6742_(entity, amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
