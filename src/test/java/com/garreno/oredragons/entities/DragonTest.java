/*
 * Tests dragon entities in the host's stone world: waking and alarm timing, targeting and each
 * tier's breath, how damage on the sub-entity parts reaches the dragon's health, the 64-sample
 * position ring, NBT round trips, stats read from the config file, the animation the model picks
 * for each state, and the state enums' number lookup. The dragon helper creates an entity of the
 * given type at x 0, z 0 and adds it to the level. Host.tick then advances the whole world, and
 * the assertions read the dragon, the players, or the sounds and entities the level recorded. Each
 * test builds its own level with Host.stoneWorld.
 */
package com.garreno.oredragons.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.Host;
import com.garreno.oredragons.entities.DragonEntity.AttackStates;
import com.garreno.oredragons.entities.DragonEntity.FlyingUpStates;
import com.garreno.oredragons.entities.model.DragonModel;
import com.garreno.oredragons.registry.ModEffects;
import com.garreno.oredragons.registry.ModEntities;
import com.garreno.oredragons.registry.ModSounds;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundAddMobPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

class DragonTest {
    /**
     * The dragon is placed with m_6034_ and then added with m_7967_, so Host.tick updates it. A
     * dragon that is only created, like the second diamond below, is not ticked by the world and
     * is driven by calling m_8024_ directly.
     */
    static <T extends DragonEntity> T dragon(ServerLevel level, EntityType<T> type, double y) {
        T dragon = type.create(level);
        dragon.m_6034_(0, y, 0);
        level.m_7967_(dragon);
        return dragon;
    }

    static CoalDragonEntity coal(ServerLevel level) {
        return dragon(level, ModEntities.COAL_DRAGON.get(), 64);
    }

    @Test
    void sleepsAndSnoresUntilASurvivalPlayerComesNear() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level);
        ServerPlayer player = Host.player(level, 8, 64, 0);
        // Creative and spectator players get 200 ticks each, and m_5803_ must stay true through
        // both, so neither mode ends it.
        for (GameType mode : new GameType[]{GameType.CREATIVE, GameType.SPECTATOR}) {
            player.setGameMode(mode);
            Host.tick(level, 200);
            assertTrue(dragon.m_5803_());
        }
        // The snoring sound must have played at volume 3, and the ambient sound never.
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.DRAGON_SNORING.get() && s.volume() == 3F));
        assertTrue(level.sounds.stream().noneMatch(s -> s.sound() == ModSounds.DRAGON_AMBIENT.get()));
        // Switching the same player to survival turns m_5803_ false within one tick.
        player.setGameMode(GameType.SURVIVAL);
        Host.tick(level, 1);
        assertFalse(dragon.m_5803_());
        // With the player moved out to x 30, five ticks leave the alarm at 2995, which is 3000
        // less one per tick.
        player.m_6034_(30, 64, 0);
        Host.tick(level, 5);
        assertEquals(2995, dragon.getAlarmed());
    }

    @Test
    void targetsTheSurvivalPlayerAndBreathesItsTiersBreath() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity coal = coal(level);
        ServerPlayer player = Host.player(level, 20, 64, 0);
        // Ticks one at a time for at most 400 ticks and stops as soon as the player carries the
        // acid effect.
        for (int i = 0; i < 400 && !player.m_21023_(ModEffects.ACID.get()); i++) Host.tick(level, 1);
        assertSame(player, coal.m_5448_());
        assertTrue(player.m_21023_(ModEffects.ACID.get()) && player.m_21223_() < 20);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11923_));

        level = Host.stoneWorld();
        dragon(level, ModEntities.IRON_DRAGON.get(), 64);
        player = Host.player(level, 20, 64, 0);
        for (int i = 0; i < 400 && !player.m_21023_(ModEffects.FREEZE.get()); i++) Host.tick(level, 1);
        assertTrue(player.m_21023_(ModEffects.FREEZE.get()));

        level = Host.stoneWorld();
        dragon(level, ModEntities.DIAMOND_DRAGON.get(), 64);
        player = Host.player(level, 20, 64, 0);
        // The diamond tier's breath is checked only by a drop in m_21223_, not by an effect.
        for (int i = 0; i < 400 && player.m_21223_() == 20; i++) Host.tick(level, 1);
        assertTrue(player.m_21223_() < 20);
        // This diamond is never added to the level, so it acts only when m_8024_ is called below,
        // and the tick of each volley is exact.
        DiamondDragonEntity diamond = ModEntities.DIAMOND_DRAGON.get().create(level);
        diamond.m_6710_(player);
        diamond.getRandom().setSeed(0); // the first roll is then 1: bolts, not the breath
        diamond.m_6504_(player, 1);
        List<String> volleys = new ArrayList<>();
        // Each call counts only the LightningBolt entities that call added, recorded as "call:
        // bolts". The expected list is nine bolts on call 79 and every 80 calls after it: 79, 159,
        // 239 and 319 within 400.
        for (int t = 1; t <= 400; t++) {
            long before = level.getAllEntities().stream().filter(e -> e instanceof LightningBolt).count();
            diamond.m_8024_();
            long bolts = level.getAllEntities().stream().filter(e -> e instanceof LightningBolt).count() - before;
            if (bolts > 0) volleys.add(t + ": " + bolts);
        }
        assertEquals(List.of("79: 9", "159: 9", "239: 9", "319: 9"), volleys);

        // Every registered entity type whose created instance is a DragonEntity counts as one
        // tier. None of these dragons joins the level, so the entities past the before count are
        // only what m_6504_ shot. This relies on getAllEntities keeping insertion order.
        int tiers = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            if (!(type.create(level) instanceof DragonEntity dragon)) continue;
            tiers++;
            dragon.m_6710_(player);
            int before = level.getAllEntities().size();
            dragon.getRandom().setSeed(6561); // the lightning tier's first roll is then 0: its breath, not bolts
            dragon.m_6504_(player, 1);
            // The expected class name comes from the first getBreath value with underscores
            // dropped and case ignored, so a value named ACID_BREATH would match a class named
            // AcidBreath.
            String breath = dragon.dragonType.getBreath()[0].name().replace("_", "");
            List<Entity> shot = level.getAllEntities().subList(before, level.getAllEntities().size());
            assertFalse(shot.isEmpty());
            assertTrue(shot.stream().allMatch(e -> breath.equalsIgnoreCase(e.getClass().getSimpleName())), type + " shot " + shot);
        }
        // Thirteen tiers must be found, the same count the head item test in ItemsTest reaches.
        assertEquals(13, tiers);
    }

    @Test
    void partsScaleHitsAndDirectHurtGoesThroughTheBody() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level);
        Host.tick(level, 5);
        DragonEntityPart[] parts = dragon.getSubEntities();
        float max = dragon.m_21233_();
        // A hit of 20 on parts[2] removes 6 (20 × 0.3), turns m_5803_ false and sets the alarm to
        // 3000.
        assertTrue(dragon.m_5803_() && parts[2].m_6469_(DamageSource.f_19319_, 20));
        assertEquals(max - 6, dragon.m_21223_());
        assertFalse(dragon.m_5803_());
        assertEquals(3000, dragon.getAlarmed());
        // invulnerableTime is cleared before each further hit so the cooldown left by the previous
        // hit cannot cut or absorb it, and each hit shows only its own scaling.
        dragon.invulnerableTime = 0;
        parts[0].m_6469_(DamageSource.f_19319_, 20);
        // parts[0] passes on the full 20: 6 + 20 = 26.
        assertEquals(max - 26, dragon.m_21223_());
        dragon.invulnerableTime = 0;
        // A hit on the dragon itself also costs 6, scaled the same as parts[2]: 26 + 6 = 32.
        dragon.m_6469_(DamageSource.f_19319_, 20);
        assertEquals(max - 32, dragon.m_21223_());
    }

    @Test
    void smallHitsScaleUpAndHitsUnderAHundredthAreIgnored() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level);
        Host.tick(level, 5);
        DragonEntityPart[] parts = dragon.getSubEntities();
        float max = dragon.m_21233_();
        // Hits of 0.009 on parts[0] and 0.004 on parts[3] must both return false. Because of ||,
        // the second hit only runs when the first returned false.
        assertFalse(parts[0].m_6469_(DamageSource.f_19319_, 0.009F) || parts[3].m_6469_(DamageSource.f_19319_, 0.004F));
        assertTrue(dragon.m_5803_() && !dragon.isAlarmed() && dragon.m_21223_() == max);
        // parts[3] scales hits up: 0.5 × 1.25 = 0.625 is taken.
        parts[3].m_6469_(DamageSource.f_19319_, 0.5F);
        assertEquals(max - 0.625F, dragon.m_21223_());
    }

    @Test
    void partsFollowTheDragonAndTakeTheIdsAfterIt() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level);
        DragonEntityPart[] parts = dragon.getSubEntities();
        // The client copy is built only from the spawn packet, yet its parts must get the same ids
        // as on the server.
        CoalDragonEntity onClient = ModEntities.COAL_DRAGON.get().create(new ClientLevel(Level.OVERWORLD));
        onClient.m_142223_(new ClientboundAddMobPacket(dragon));
        // Part i has the dragon's id + i + 1 on both sides. For example, a dragon with id 10 has
        // parts 11 to 15, so the parts take the five ids right after the dragon's.
        for (int i = 0; i < 5; i++) assertEquals(List.of(dragon.getId() + i + 1, dragon.getId() + i + 1), List.of(parts[i].getId(), onClient.getSubEntities()[i].getId()));
        Host.tick(level, 1);
        // The move comes after one tick and is followed by another tick, so the parts are placed
        // from the new position and angle.
        dragon.m_7678_(10, 64, 5, 90, 0);
        Host.tick(level, 1);
        // Expected offsets from (10, 64, 5): parts[0] +2.5 x and +1.2 y; parts[1] −0.5 x; parts[2]
        // −3.5 x and +1.5 y; parts[3] and parts[4] ±2.5 z and +2 y.
        double[][] expected = {{12.5, 65.2, 5}, {9.5, 64, 5}, {6.5, 65.5, 5}, {10, 66, 7.5}, {10, 66, 2.5}};
        for (int i = 0; i < 5; i++) {
            assertArrayEquals(expected[i], new double[]{parts[i].m_20185_(), parts[i].m_20186_(), parts[i].m_20189_()}, 1e-4, parts[i].name);
        }
        assertEquals(0, parts[1].f_19854_, 1e-4);
    }

    @Test
    void latencyRingKeepsTheLast64SamplesAndWraps() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level);
        // After the first tick every slot holds y 64 and posPointer is 0.
        Host.tick(level, 1);
        assertEquals(0, dragon.posPointer);
        assertTrue(Arrays.stream(dragon.positions).allMatch(p -> p[1] == 64));
        // Sixty-four more ticks bring posPointer back to 0, so it advances once per tick and wraps
        // at 64 slots.
        Host.tick(level, 64);
        assertEquals(0, dragon.posPointer);
        // Each slot's y is set to its own index, so a lookup shows which slot it read.
        for (int i = 0; i < 64; i++) dragon.positions[i][1] = i;
        dragon.posPointer = 2;
        // Five back from pointer 2 wraps to slot (2 − 5 + 64) % 64 = 61. A partial tick of 0.5
        // blends halfway toward the older slot 60, giving 60.5.
        assertEquals(61, dragon.getLatencyPos(5, 1F)[1]);
        assertEquals(60.5, dragon.getLatencyPos(5, 0.5F)[1]);
    }

    @Test
    void savedAndLoadedDragonKeepsItsSixValues() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level);
        dragon.m_21837_(true);
        dragon.setAttackingState(AttackStates.BITE);
        dragon.setAlarmed(1234);
        dragon.setFlying(true);
        dragon.setFlyingUp(FlyingUpStates.FLYING_UP);
        dragon.setFlyUpExtraHeight(17);
        // The copy is a fresh dragon that receives these six values only through saveWithoutId and
        // load.
        CoalDragonEntity copy = ModEntities.COAL_DRAGON.get().create(level);
        copy.load(dragon.saveWithoutId(new CompoundTag()));
        assertEquals(List.of(true, AttackStates.BITE, 1234, true, FlyingUpStates.FLYING_UP, 17),
                List.of(copy.m_5803_(), copy.getAttackingState(), copy.getAlarmed(), copy.isFlying(), copy.getFlyingUpState(), copy.getFlyUpExtraHeight()));
    }

    @Test
    void statsFollowTheLoadedConfigAndTheDragonHealsIgnoringEffectsAndFalls() throws Exception {
        Host.start(Dist.DEDICATED_SERVER);
        Path file = Host.GAME_DIR.resolve("config/oredragons-common.toml");
        // Each replace needs the exact default line in the file. If the text differs, nothing
        // changes and the stat assertions fail.
        Files.writeString(file, Files.readString(file).replace("coalDragonMaxHealth = 800.0", "coalDragonMaxHealth = 900.0")
                .replace("coalDragonArmor = 5.0", "coalDragonArmor = 7.0").replace("coalDragonAttackDamage = 8.5", "coalDragonAttackDamage = 9.5"));
        // The loader runs after the file is rewritten, so it reads the new values.
        StandInLoader.load(Dist.DEDICATED_SERVER, Host.GAME_DIR);
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = dragon(level, ModEntities.COAL_DRAGON.get(), 90);
        // Health, max health and the two attributes must equal the rewritten 900, 7.0 and 9.5.
        assertEquals(List.of(900F, 900F, 7.0, 9.5), List.of(dragon.m_21223_(), dragon.m_21233_(), dragon.getAttributeValue(Attributes.f_22284_), dragon.getAttributeValue(Attributes.f_22281_)));
        // Both m_7292_ calls, one with a vanilla effect and one with the mod's acid, must return
        // false.
        assertFalse(dragon.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)) || dragon.m_7292_(new MobEffectInstance(ModEffects.ACID.get(), 100)));
        // From 800 the dragon falls from y 90 to 64 and ends at 806, six more over 60 ticks, so
        // the fall cost it no health.
        dragon.m_21153_(800);
        Host.tick(level, 60);
        assertEquals(64, dragon.m_20186_());
        assertEquals(806, dragon.m_21223_());
        assertTrue(dragon.getActiveEffects().isEmpty());
    }

    @Test
    void controllerPlaysTheAnimationOfTheDragonsState() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level);
        DragonModel model = new DragonModel(DragonTypes.COAL);
        AnimationController<?> controller = dragon.getFactory().getOrCreateAnimationData(dragon.getId()).getAnimationControllers().get("controller");
        dragon.setAttackingState(AttackStates.BREATH);
        // With the event's flag true, walk is chosen even though the attack state is BREATH.
        model.setLivingAnimations(dragon, dragon.getId(), new AnimationEvent<>(0, true));
        assertEquals("animation.dragon.walk", controller.getCurrentAnimation().animationName);
        // Each step changes only what differs from the step before, so the states build on each
        // other: BREATH, BITE, NONE with m_21837_ true, FLYING_UP, DID_FLY_UP while flying, then
        // not flying.
        Runnable[] states = {() -> {}, () -> dragon.setAttackingState(AttackStates.BITE), () -> {
            dragon.setAttackingState(AttackStates.NONE);
            dragon.m_21837_(true);
        }, () -> {
            dragon.m_21837_(false);
            dragon.setFlyingUp(FlyingUpStates.FLYING_UP);
        }, () -> {
            dragon.setFlyingUp(FlyingUpStates.DID_FLY_UP);
            dragon.setFlying(true);
        }, () -> dragon.setFlying(false)};
        // Only the sleep animation runs at half speed. Only the FLYING_UP step moves the bob, to
        // 1, and it is back at 0 at the next step.
        String[] names = {"attack.fireball", "attack.bite", "idle.sleep", "fly.up", "idle.fly", "idle"};
        double[] speeds = {1, 1, 0.5, 1, 1, 1};
        int[] bob = {0, 0, 0, 1, 0, 0};
        for (int i = 0; i < names.length; i++) {
            states[i].run();
            model.setLivingAnimations(dragon, dragon.getId(), new AnimationEvent<>(0, false));
            assertEquals("animation.dragon." + names[i], controller.getCurrentAnimation().animationName);
            assertEquals(speeds[i], controller.getAnimationSpeed());
            assertEquals(bob[i], dragon.getFlyUpExtraHeight());
        }
    }

    @Test
    void flyUpBobBouncesBetween0And40() {
        ServerLevel level = Host.stoneWorld();
        CoalDragonEntity dragon = coal(level);
        for (int k = 1; k <= 100; k++) {
            // The height moves by one per call and turns at 0 and 40: k = 41 gives 39, k = 80
            // gives 0, and k = 100 gives 20.
            dragon.changeFlyUpExtraHeight();
            assertEquals(k % 80 <= 40 ? k % 80 : 80 - k % 80, dragon.getFlyUpExtraHeight());
        }
    }

    @Test
    void stateNumbersMapToTheirEnumsAndUnknownOnesToNull() {
        assertEquals(List.of(AttackStates.BITE, AttackStates.BREATH, AttackStates.NONE), List.of(AttackStates.valueOf(1), AttackStates.valueOf(0), AttackStates.valueOf(-1)));
        assertEquals(List.of(FlyingUpStates.FLYING_UP, FlyingUpStates.PREPARE_FLYING_UP, FlyingUpStates.DIDNT_FLY_UP, FlyingUpStates.DID_FLY_UP),
                List.of(FlyingUpStates.valueOf(2), FlyingUpStates.valueOf(1), FlyingUpStates.valueOf(0), FlyingUpStates.valueOf(-1)));
        // A number just past the highest known one gives null rather than an exception.
        assertNull(AttackStates.valueOf(2));
        assertNull(FlyingUpStates.valueOf(3));
    }
}
