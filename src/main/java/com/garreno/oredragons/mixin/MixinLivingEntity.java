/*
 * Mixin merged into LivingEntity that makes getJumpBoostPower return -1.0 and skip its own body
 * whenever m_21023_ is true for the FREEZE effect from ModEffects.
 */
package com.garreno.oredragons.mixin;

import com.garreno.oredragons.registry.ModEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class MixinLivingEntity extends Entity {
   /**
    * The cast goes through Object because the compiler sees the mixin class and LivingEntity as
    * unrelated. At run time this code lives inside LivingEntity, so the cast holds.
    */
   LivingEntity entity = (LivingEntity) (Object) this;
   public MixinLivingEntity(EntityType<?> entityType, Level level) {
      super(entityType, level);
   }

   @Inject(method = "getJumpBoostPower", at = @At("HEAD"), cancellable = true)
   public void getJumpBoostPower(CallbackInfoReturnable<Double> cir) {
      if (entity.m_21023_(ModEffects.FREEZE.get())) {
         cir.setReturnValue(-1.0D);
         cir.cancel();
      }
   }
}
