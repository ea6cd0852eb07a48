/*
 * Checks the three custom particles by running them on a client-side particle engine. A particle
 * is spawned through the level and fetched as the newest entry in the engine's list. Private
 * Particle fields are then read or set by reflection to drive or observe the motion and fade
 * rules. Every test ticks the same static engine and level, so particles from earlier tests are
 * still in it.
 */
package com.garreno.oredragons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garreno.oredragons.registry.ModParticles;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ParticlesTest {
    /**
     * Shared by every test in the class and set once in start().
     */
    static ParticleEngine engine;
    static ClientLevel level;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Dist.CLIENT);
        level = new ClientLevel(Level.OVERWORLD);
        // The engine that the level's spawned particles go into, read through
        // Minecraft.m_91087_().f_91061_.
        engine = Minecraft.m_91087_().f_91061_;
    }

    /**
     * Looks up a private Particle field by its declared name and opens it so tests can read or set
     * it directly.
     */
    static Field field(String name) throws Exception {
        Field field = Particle.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static Particle spawn(SimpleParticleType type, double dy) {
        // Spawns at (0.5, 70, 0.5) with x and z speed 0.1 and the given vertical speed.
        level.m_7106_(type, 0.5, 70, 0.5, 0.1, dy, 0.1);
        // This relies on the spawn appending exactly one particle to the end of the engine's list.
        return engine.particles.get(engine.particles.size() - 1);
    }

    @Test
    void eachParticleMovesAndIsRemovedAfterItsLifetime() {
        for (SimpleParticleType type : List.of(ModParticles.NUCLEAR_PARTICLE.get(), ModParticles.POISON_CLOUD_PARTICLE.get(), ModParticles.ACID_SPIT.get())) {
            Particle particle = spawn(type, 0.0);
            Object box = particle.getBoundingBox();
            // After exactly getLifetime() ticks the particle must still be alive, and one more
            // tick must remove it from the engine.
            for (int i = 0; i < particle.getLifetime(); i++) engine.tick();
            assertTrue(particle.isAlive(), type + " died early");
            assertNotEquals(box, particle.getBoundingBox(), type + " did not move");
            engine.tick();
            assertFalse(particle.isAlive() || engine.particles.contains(particle), type + " outlived its lifetime");
        }
    }

    @Test
    void nuclearParticleOnceOnGroundRisesFasterEachTick() throws Exception {
        // It has no physics, so nothing in play sets it on the ground; the rule is driven directly.
        Particle particle = spawn(ModParticles.NUCLEAR_PARTICLE.get(), -0.1);
        // Sets f_107218_ to true, which the test relies on to start the on-ground rule.
        field("f_107218_").setBoolean(particle, true);
        double y = 70.0, rise = 0.0;
        for (int i = 0; i < 4; i++) {
            engine.tick();
            // The model starts at rest and ignores the spawn's -0.1, so the ground rule must
            // replace the initial speed. Rise is 0.002 on the first tick, then 0.002 × 0.96 +
            // 0.002 = 0.00392, so y goes 70.002, 70.00592 and so on.
            rise = rise * 0.96 + 0.002;
            y += rise;
            assertEquals(y, particle.getBoundingBox().minY, 1e-6);
        }
    }

    @Test
    void poisonCloudFadesByAHundredthPerTickForItsLastSixtyTicksDownToAHundredth() throws Exception {
        Field alpha = field("f_107230_");
        Particle particle = spawn(ModParticles.POISON_CLOUD_PARTICLE.get(), 0.0);
        // Alpha stays at 0.99 until the fade window starts.
        float expected = 0.99F;
        for (int age = 1; age <= particle.getLifetime(); age++) {
            engine.tick();
            // The window runs from age lifetime − 60 to lifetime inclusive. That is 61 steps, so
            // the last expected alpha is 0.99 − 0.61 = 0.38.
            if (age >= particle.getLifetime() - 60) expected -= 0.01F;
            assertEquals(expected, alpha.getFloat(particle), 1e-4);
        }
        particle = spawn(ModParticles.POISON_CLOUD_PARTICLE.get(), 0.0);
        // Starting near the floor shows that the fade stops at 0.01 and does not kill the particle
        // early.
        alpha.setFloat(particle, 0.03F);
        for (int i = 0; i < particle.getLifetime(); i++) engine.tick();
        assertEquals(0.01F, alpha.getFloat(particle), 1e-4);
        assertTrue(particle.isAlive());
    }
}
