package com.garreno.oredragons.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Drops of acid left behind an acid breath. They keep the default tick, so they fall under their
 * gravity, slow by friction and vanish when their lifetime is up.
 */
@OnlyIn(Dist.CLIENT)
public class AcidSpitParticle extends TextureSheetParticle {
   AcidSpitParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(level, x, y, z);
      // nextInt(10) gives 0 to 9, so f_107225_ is 10 to 19.
      f_107225_ = f_107223_.nextInt(10) + 10;
      f_107226_ = 0.5F;
      f_107215_ = xSpeed;
      f_107216_ = ySpeed;
      f_107217_ = zSpeed;
   }

   @Override
   public ParticleRenderType m_7556_() {
      return ParticleRenderType.f_107430_;
   }

   @OnlyIn(Dist.CLIENT)
   public static class Provider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet sprites;

      public Provider(SpriteSet spriteSet) {
         this.sprites = spriteSet;
      }

      @Override
      public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
         AcidSpitParticle acidSpitParticle = new AcidSpitParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
         acidSpitParticle.m_108335_(this.sprites);
         return acidSpitParticle;
      }
   }
}
