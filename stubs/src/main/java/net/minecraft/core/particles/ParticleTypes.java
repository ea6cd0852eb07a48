// Stand-in for Minecraft 1.18.2: the vanilla particle types the mod spawns.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = register("flame", false);
    public static final SimpleParticleType f_123762_ = register("smoke", false);
    public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke", true);
    public static final SimpleParticleType f_123809_ = register("enchant", false);
    public static final SimpleParticleType f_123813_ = register("explosion", true);

    private static SimpleParticleType register(String name, boolean overrideLimiter) {
        SimpleParticleType type = new SimpleParticleType(overrideLimiter);
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
        return type;
    }
}
