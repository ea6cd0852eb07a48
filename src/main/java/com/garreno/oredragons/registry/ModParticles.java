/*
 * Registers three particle types in a deferred particle register under the oredragons namespace.
 * Each is a SimpleParticleType built with true, which carries no data beyond the type itself.
 */
package com.garreno.oredragons.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {

  public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "oredragons");

  /**
   * Calling get() on these fields yields a particle type only after the register has fired.
   */
  public static final RegistryObject<SimpleParticleType> NUCLEAR_PARTICLE = PARTICLE_TYPES.register("nuclear_particle", () -> new SimpleParticleType(true));
  public static final RegistryObject<SimpleParticleType> POISON_CLOUD_PARTICLE = PARTICLE_TYPES.register("poison_cloud_particle", () -> new SimpleParticleType(true));
  public static final RegistryObject<SimpleParticleType> ACID_SPIT = PARTICLE_TYPES.register("acid_spit", () -> new SimpleParticleType(true));

}
