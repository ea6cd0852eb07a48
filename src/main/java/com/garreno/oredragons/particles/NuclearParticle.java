/*
 * Client-side particle that gets its colour and a random lifetime when created, then refreshes its
 * sprite from the shared SpriteSet on each tick and moves. Once f_107218_ is seen, it latches
 * hasHitGround and starts drifting upward. The Provider creates one particle per spawn request and
 * passes it the caller's speeds and its sprites.
 */
package com.garreno.oredragons.particles;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class NuclearParticle extends TextureSheetParticle {
   private static final float COLOR_MIN_RED = 0.59F;
   private static final float COLOR_MAX_RED = 0.63F;
   private static final float COLOR_MIN_GREEN = 0.82F;
   private static final float COLOR_MAX_GREEN = 0.95F;
   private static final float COLOR_MIN_BLUE = 0.0F;
   private static final float COLOR_MAX_BLUE = 0.35F;
   private boolean hasHitGround;
   private final SpriteSet sprites;

   NuclearParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
      super(level, x, y, z);
      f_172258_ = 0.96F;
      f_107215_ = xd;
      f_107216_ = yd;
      f_107217_ = zd;
      // Each channel comes from Mth.m_14068_ over f_107223_, using that channel's min and max
      // constants.
      f_107227_ = Mth.m_14068_(f_107223_, COLOR_MIN_RED, COLOR_MAX_RED);
      f_107228_ = Mth.m_14068_(f_107223_, COLOR_MIN_GREEN, COLOR_MAX_GREEN);
      f_107229_ = Mth.m_14068_(f_107223_, COLOR_MIN_BLUE, COLOR_MAX_BLUE);
      f_107663_ *= 0.75F;
      // A nextFloat() of 0 gives 20, and a draw of 0.5 gives 20 / 0.6 = 33, so larger draws give
      // shorter lives.
      f_107225_ = (int) (20.0D / (f_107223_.nextFloat() * 0.8D + 0.2D));
      hasHitGround = false;
      f_107219_ = false;
      this.sprites = sprites;
      m_108339_(sprites);
   }

   @Override
   public void m_5989_() {
      f_107209_ = f_107212_;
      f_107210_ = f_107213_;
      f_107211_ = f_107214_;
      if (f_107224_++ >= f_107225_) {
         m_107274_();
      } else {
         m_108339_(sprites);
         if (f_107218_) {
            f_107216_ = 0.0D;
            hasHitGround = true;
         }

         if (hasHitGround) {
            // Once grounded, the vertical speed gains 0.002 per tick and is then scaled by 0.96.
            // It settles near 0.048, the value where (v + 0.002) * 0.96 equals v.
            f_107216_ += 0.002D;
         }

         m_6257_(f_107215_, f_107216_, f_107217_);
         // When the move left the height unchanged, horizontal speed is multiplied by 1.1 before
         // the 0.96 damping below. That is a net factor of 1.056 per tick instead of 0.96.
         if (f_107213_ == f_107210_) {
            f_107215_ *= 1.1D;
            f_107217_ *= 1.1D;
         }

         f_107215_ *= f_172258_;
         f_107217_ *= f_172258_;
         if (hasHitGround) {
            f_107216_ *= f_172258_;
         }
      }
   }

   @Override
   public ParticleRenderType m_7556_() {
      return ParticleRenderType.f_107430_;
   }

   @Override
   public float m_5902_(float partialTicks) {
      // The ratio passed to Mth.m_14036_ reaches 1 once age plus partialTicks equals a 32nd of the
      // lifetime. With a 64-tick lifetime, that happens after 2 ticks.
      return f_107663_ * Mth.m_14036_((f_107224_ + partialTicks) / f_107225_ * 32.0F, 0.0F, 1.0F);
   }

   @OnlyIn(Dist.CLIENT)
   public static class Provider implements ParticleProvider<SimpleParticleType> {
      private final SpriteSet sprites;

      public Provider(SpriteSet sprites) {
         this.sprites = sprites;
      }

      @Override
      public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
         return new NuclearParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
      }
   }
}
