/*
 * Tests the dragon's AI goals in Host stone-world levels. The first test relies on the goals the
 * dragon has on its own and follows the half-health grab and fly-up. The second adds attack goals
 * to f_21345_ through m_25352_ and swaps in fixed Random sources to force each choice. The last
 * calls m_8036_ on fresh goals to see which states let them start. coal places a coal dragon at
 * (0, y, 0), and has reports whether any entity of a class is in the level.
 */
package com.garreno.oredragons.entities.goals;

import static org.junit.jupiter.api.Assertions.*;

import com.garreno.oredragons.Host;
import com.garreno.oredragons.entities.CoalDragonEntity;
import com.garreno.oredragons.entities.DiamondDragonEntity;
import com.garreno.oredragons.entities.EmeraldDragonEntity;
import com.garreno.oredragons.entities.DragonEntity.FlyingUpStates;
import com.garreno.oredragons.entities.projectiles.AcidBreath;
import com.garreno.oredragons.entities.projectiles.DisenchantingBreath;
import com.garreno.oredragons.registry.ModEntities;
import com.garreno.oredragons.registry.ModSounds;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class DragonGoalsTest {
    static CoalDragonEntity coal(ServerLevel level, double y) {
        CoalDragonEntity dragon = ModEntities.COAL_DRAGON.get().create(level);
        dragon.m_6034_(0, y, 0);
        level.m_7967_(dragon);
        return dragon;
    }

    static boolean has(ServerLevel level, Class<?> type) {
        return level.getAllEntities().stream().anyMatch(type::isInstance);
    }

    @Test
    void atHalfHealthItGrabsThePlayerFliesUp50AboveTheSurfaceAndStrikesInFlight() {
        ServerLevel level = Host.stoneWorld();
        // Fills the box from y 40 to 50 around the origin with Blocks.f_50016_'s default state
        // before the dragon and player are placed at y 40 inside it.
        BlockPos.betweenClosedStream(new AABB(-8, 40, -8, 8, 50, 8)).forEach(p -> level.m_7731_(p, Blocks.f_50016_.m_49966_(), 2));
        EmeraldDragonEntity dragon = ModEntities.EMERALD_DRAGON.get().create(level);
        dragon.m_6034_(0, 40, 0);
        level.m_7967_(dragon);
        ServerPlayer player = Host.player(level, 4, 40, 0);
        // Health is set 20 below half the maximum.
        dragon.m_21153_(dragon.m_21233_() / 2 - 20);
        double playerTop = 0;
        // Runs at most 400 ticks, stopping at DID_FLY_UP, and records the highest y the player
        // reached.
        for (int i = 0; i < 400 && dragon.getFlyingUpState() != FlyingUpStates.DID_FLY_UP; i++) {
            Host.tick(level, 1);
            playerTop = Math.max(playerTop, player.m_20186_());
        }
        // The player must have been carried to at least 114, which is 64 + 50, and must no longer
        // ride anything.
        assertTrue(dragon.getFlyingUpState() == FlyingUpStates.DID_FLY_UP && dragon.isFlying() && playerTop >= 114);
        assertNull(player.getVehicle());
        // A single stone block 16 along x and one below the dragon gives the player a perch at
        // flight height. The player stands on its top centre with no motion and 20 health.
        BlockPos ledge = new BlockPos(dragon.m_20185_() + 16, dragon.m_20186_() - 1, dragon.m_20189_());
        level.m_7731_(ledge, Blocks.STONE.m_49966_(), 2);
        player.m_6034_(ledge.m_123341_() + 0.5, ledge.m_123342_() + 1, ledge.m_123343_() + 0.5);
        player.m_20256_(Vec3.ZERO);
        player.m_21153_(20);
        float away = dragon.m_20270_(player);
        // Waits at most 100 ticks for the first hit. The dragon must still fly, be closer than
        // before, and have dealt exactly its f_22281_ attribute value.
        for (int i = 0; i < 100 && player.m_21223_() == 20; i++) Host.tick(level, 1);
        assertTrue(dragon.isFlying() && dragon.m_20270_(player) < away);
        assertEquals(20 - dragon.getAttributeValue(Attributes.f_22281_), player.m_21223_(), 1e-4);
    }

    @Test
    void attackGoalsAddedByACallerBiteAndBreatheAsTheirCommentsSay() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level, 64);
        DragonAttackGoal attack = new DragonAttackGoal(dragon);
        // nextBoolean always returns true, so every coin flip in the goal takes the same branch.
        attack.random = new Random() {
            @Override
            public boolean nextBoolean() { return true; }
        };
        dragon.f_21345_.m_25352_(1, attack);
        ServerPlayer player = Host.player(level, 3, 64, 0);
        // With the player close at x 3, the first hit must take 1.5 × getAttackDamage.
        for (int i = 0; i < 100 && player.m_21223_() == 20; i++) Host.tick(level, 1);
        assertEquals(20 - dragon.dragonType.getAttackDamage() * 1.5, player.m_21223_(), 1e-4);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11976_));

        // With the player at x 8 and both goals added, acid and disenchanting breaths must both
        // appear. The breath sound must play, and exactly two level events with id 1015 or 1016
        // must be recorded.
        ServerLevel far = Host.stoneWorld();
        dragon = coal(far, 64);
        dragon.f_21345_.m_25352_(1, new DragonAttackGoal(dragon));
        dragon.f_21345_.m_25352_(1, new DragonMultipleAttacksGoal(dragon, null));
        Host.player(far, 8, 64, 0);
        for (int i = 0; i < 100 && !(has(far, AcidBreath.class) && has(far, DisenchantingBreath.class)); i++) Host.tick(far, 1);
        assertTrue(has(far, AcidBreath.class) && has(far, DisenchantingBreath.class));
        assertTrue(far.sounds.stream().anyMatch(s -> s.sound() == ModSounds.DRAGON_BREATH.get()));
        assertEquals(2, far.levelEvents.stream().filter(e -> e[0] == 1015 || e[0] == 1016).count());

        ServerLevel storm = Host.stoneWorld();
        DiamondDragonEntity diamond = ModEntities.DIAMOND_DRAGON.get().create(storm);
        diamond.m_6034_(0, 64, 0);
        storm.m_7967_(diamond);
        DragonAttackGoal bolts = new DragonAttackGoal(diamond);
        // nextInt gives 1 on its first call and 0 after that, and nextBoolean always gives false.
        bolts.random = new Random() {
            int rolls;
            @Override
            public int nextInt(int bound) { return rolls++ == 0 ? 1 : 0; } // bolts first, then the breath
            @Override
            public boolean nextBoolean() { return false; }
        };
        diamond.f_21345_.m_25352_(1, bolts);
        ServerPlayer target = Host.player(storm, 8, 64, 0);
        Map<Entity, Integer> struck = new HashMap<>();
        for (int t = 0; t < 400; t++) {
            // The target's health is reset to 20 before every tick, so hits do not wear it down
            // over the 400 ticks.
            target.m_21153_(20);
            storm.tick();
            // putIfAbsent keeps the tick each bolt was first seen, so a bolt that lasts several
            // ticks counts once.
            for (Entity e : storm.getAllEntities()) if (e instanceof LightningBolt) struck.putIfAbsent(e, t);
        }
        int first = Collections.min(struck.values());
        // Times are taken from the first volley: nine bolts at 0, 80, 160 and 240, the same
        // 80-tick period as the direct m_8024_ calls in DragonTest.
        assertEquals(Map.of(0, 9L, 80, 9L, 160, 9L, 240, 9L), struck.values().stream().collect(Collectors.groupingBy(t -> t - first, Collectors.counting())));
    }

    @Test
    void goalsStartOnlyInTheirStates() {
        ServerLevel level = Host.stoneWorld();
        Host.tick(level, 20);
        CoalDragonEntity dragon = coal(level, 50);
        dragon.m_6710_(Host.player(level, 5, 50, 0));
        DragonGoUpGoal goUp = new DragonGoUpGoal(dragon);
        DragonAttackGoal attack = new DragonAttackGoal(dragon);
        // At full health and not flying, neither the go-up goal nor the fly goal may start, while
        // the attack goal can.
        assertFalse(goUp.m_8036_() || new DragonFlyGoal(dragon, 1).m_8036_());
        assertTrue(attack.m_8036_());
        dragon.m_21153_(dragon.m_21233_() / 2 - 20);
        dragon.setFlying(true);
        // At 20 below half health while flying, both may start.
        assertTrue(goUp.m_8036_() && new DragonFlyGoal(dragon, 1).m_8036_());
        dragon.m_21837_(true);
        assertFalse(attack.m_8036_());
        dragon.m_21837_(false);
        // PREPARE_FLYING_UP and FLYING_UP each block both the attack goal and the go-up goal.
        for (FlyingUpStates state : new FlyingUpStates[]{FlyingUpStates.PREPARE_FLYING_UP, FlyingUpStates.FLYING_UP}) {
            dragon.setFlyingUp(state);
            assertFalse(attack.m_8036_() || goUp.m_8036_());
        }
    }
}
