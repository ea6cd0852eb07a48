/*
 * Client-side cloud particle with a random lifetime. On each tick it jitters sideways, lowers its
 * vertical speed slightly and, near the end, lowers f_107230_. It removes itself when its lifetime
 * runs out or f_107230_ is no longer above zero. The constructor takes no sprites, so the Provider
 * sets the sprites and calls m_107271_(0.99F) after building each particle.
 */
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

@OnlyIn(Dist.CLIENT)
public class PoisonCloudParticle extends TextureSheetParticle {
   PoisonCloudParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(level, x, y, z);
      m_6569_(3.0F);
      m_107250_(0.25F, 0.25F);
      // Lifetime lies between 60 and 109 ticks, since nextInt(50) yields 0 to 49.
      this.f_107225_ = this.f_107223_.nextInt(50) + 60;
      f_107226_ = 0.000003F;
      f_107215_ = xSpeed / 4.D;
      // Horizontal speeds are quartered, while the vertical speed keeps the caller's value plus
      // nextFloat()/500, which is under 0.002.
      f_107216_ = ySpeed + this.f_107223_.nextFloat() / 500.0F;
      f_107217_ = zSpeed / 4.D;
   }

   @Override
   public void m_5989_() {
      f_107209_ = f_107212_;
      f_107210_ = f_107213_;
      f_107211_ = f_107214_;
      if (this.f_107224_++ < this.f_107225_ && !(f_107230_ <= 0.0F)) {
         // On each tick, the x and z speeds each get an independent nudge of up to 1/5000 in a
         // random direction.
         f_107215_ += this.f_107223_.nextFloat() / 5000.0F * (this.f_107223_.nextBoolean() ? 1 : -1);
         f_107217_ += this.f_107223_.nextFloat() / 5000.0F * (this.f_107223_.nextBoolean() ? 1 : -1);
         f_107216_ -= f_107226_;
         m_6257_(f_107215_, f_107216_, f_107217_);
         // Reduction starts 60 ticks before the end, for example at counter 40 for a 100-tick
         // lifetime, and stops once f_107230_ is 0.01 or less. A 60-tick lifetime reduces from its
         // first tick.
         if (this.f_107224_ >= this.f_107225_ - 60 && f_107230_ > 0.01F) {
            f_107230_ -= 0.01F;
         }
      } else {
         this.m_107274_();
      }
   }

   @Override
   public ParticleRenderType m_7556_() {
      return ParticleRenderType.f_107431_;
   }

   @OnlyIn(Dist.CLIENT)
   public static class Provider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet sprites;

      public Provider(SpriteSet spriteSet) {
         this.sprites = spriteSet;
      }

      @Override
      public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
         PoisonCloudParticle poisonCloudParticle = new PoisonCloudParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
         poisonCloudParticle.m_107271_(0.99F);
         poisonCloudParticle.m_108335_(this.sprites);
         return poisonCloudParticle;
      }
   }
}
