// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a client level; it becomes the game's level and its particles are made by the particle engine.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
        Minecraft.m_91087_().setLevel(this);
    }

    // The always-visible variants pass through here too.
    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(particle, x, y, z, dx, dy, dz);
        Minecraft.m_91087_().f_91061_.createParticle(particle, x, y, z, dx, dy, dz);
    }
}
