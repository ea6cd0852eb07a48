/*
 * Runs each dragon tier through a real shot and checks what its breath does to the target, to
 * nearby mobs, to blocks and to worn or carried items. fire spawns the dragon at the origin, makes
 * it shoot, ticks until the breath is gone and returns the breath. The remaining helpers build
 * test items and measure them afterwards. Within a test, later calls see the blocks, effects and
 * item damage left by earlier ones, so the order of shots and checks matters.
 */
package com.garreno.oredragons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.projectiles.AcidBreath;
import com.garreno.oredragons.entities.projectiles.LightningBreath;
import com.garreno.oredragons.entities.projectiles.PoisonBreath;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEffects;
import com.garreno.oredragons.registry.ModEntities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class BreathsTest {
    /** The tier's dragon at the origin breathes at the target; ticks until the breath is gone. */
    static Entity fire(ServerLevel level, EntityType<? extends DragonEntity> type, LivingEntity target) {
        DragonEntity dragon = type.create(level);
        dragon.m_6034_(0, 64, 0);
        level.m_7967_(dragon);
        level.tick();
        dragon.getRandom().setSeed(6561); // the lightning tier's first roll is then 0: its breath, not bolts
        dragon.m_6504_(target, 1.0F);
        // The breath is taken to be the newest entity in the list, so the attack must add it last;
        // seeding its random with 0 makes every run alike.
        List<Entity> all = level.getAllEntities();
        Entity breath = all.get(all.size() - 1);
        breath.getRandom().setSeed(0);
        // The loop runs at most 60 ticks and stops early once the breath is removed, so a
        // longer-lived breath comes back still alive.
        for (int i = 0; i < 60 && !breath.isRemoved(); i++) level.tick();
        dragon.m_146870_();
        return breath;
    }

    /**
     * Returns the tick indices, counted from 0, on which the stack's damage value changed; a tick
     * counts once however much damage it adds. For example, hits on ticks 1, 5 and 9 give [1, 5,
     * 9].
     */
    static List<Integer> damageTicks(ServerLevel level, ItemStack stack, int ticks) {
        List<Integer> at = new ArrayList<>();
        for (int t = 0; t < ticks; t++) {
            int before = stack.getDamageValue();
            level.tick();
            if (stack.getDamageValue() != before) at.add(t);
        }
        return at;
    }

    /**
     * Arguments come in pairs of enchantment id and level, so an odd count runs past the array
     * end. No arguments give an empty Enchantments list, as on the acid test's helmet.
     */
    static ItemStack enchanted(Object... idsAndLevels) {
        ItemStack stack = new ItemStack(new Item(new Item.Properties().durability(1000)));
        ListTag list = new ListTag();
        for (int i = 0; i < idsAndLevels.length; i += 2) list.add(EnchantmentHelper.storeEnchantment(new ResourceLocation((String) idsAndLevels[i]), (Integer) idsAndLevels[i + 1]));
        stack.getOrCreateTag().put("Enchantments", list);
        return stack;
    }

    /**
     * Renders each stored enchantment as its id, a space and its level, in stored order, such as
     * "minecraft:sharpness 2".
     */
    private static List<String> enchantments(ItemStack stack) {
        return stack.m_41785_().stream().map(t -> ((CompoundTag) t).getString("id") + " " + EnchantmentHelper.m_182438_((CompoundTag) t)).toList();
    }

    /**
     * The item carries one full energy store: capacity 100000, receiving 0, extracting up to
     * 100000, starting at 100000. Any other capability comes back empty through orEmpty.
     */
    private static ItemStack battery() {
        return new ItemStack(new Item(new Item.Properties()) {
            @Override
            public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
                EnergyStorage storage = new EnergyStorage(100000, 0, 100000, 100000);
                return new ICapabilityProvider() {
                    @Override
                    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                        return CapabilityEnergy.ENERGY.orEmpty(cap, LazyOptional.of(() -> storage));
                    }
                };
            }
        });
    }

    /**
     * Returns the stored energy, or 0 when the stack has no energy capability.
     */
    private static int energy(ItemStack stack) {
        return stack.getCapability(CapabilityEnergy.ENERGY).map(IEnergyStorage::getEnergyStored).orElse(0);
    }

    /**
     * Each pig stands at height 64, level with the players, so only x and z set its distance.
     */
    private static LivingEntity pig(ServerLevel level, double x, double z) {
        LivingEntity pig = (LivingEntity) EntityType.PIG.create(level);
        pig.m_6034_(x, 64, z);
        level.m_7967_(pig);
        return pig;
    }

    /**
     * Holds jump for a single tick and reads m_20186_ after it; the tests compare this with the
     * start height 64, so 64.0 means no rise.
     */
    private static double jump(ServerLevel level, ServerPlayer player) {
        player.setJumping(true);
        level.tick();
        player.setJumping(false);
        return player.m_20186_();
    }

    @Test
    void iceBreathDamagesAndFreezesTheJumpUntilFreezeEnds() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        fire(level, ModEntities.IRON_DRAGON.get(), player);
        assertEquals(15.0F, player.m_21223_());
        assertEquals(50, player.getEffect(ModEffects.FREEZE.get()).getDuration());
        // One tick after the hit, the attribute f_22279_ reads 0 and the jump below gains no
        // height.
        level.tick();
        assertEquals(0.0, player.getAttributeValue(Attributes.f_22279_));
        assertEquals(138, player.getTicksFrozen()); // 140 from FREEZE, less aiStep's 2
        assertEquals(64.0, jump(level, player));
        // One tick and the first jump have already used 2 of FREEZE's 50 ticks, so 50 more outlast
        // it and the next jump rises 0.42.
        Host.tick(level, 50);
        assertFalse(player.m_21023_(ModEffects.FREEZE.get()));
        assertEquals(64.42, jump(level, player), 1.0E-6);
    }

    @Test
    void fireBreathBurnsThePlayerAndLightsTheStoneFloor() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        fire(level, ModEntities.GOLD_DRAGON.get(), player);
        assertEquals(15.0F, player.m_21223_());
        assertTrue(player.isOnFire());
        // The second shot is fired with the player in spectator mode. The box from x -9 to 9, y 62
        // to 66 and z 0 to 60 must then hold at least one f_50083_ block, each with STONE at its
        // m_7495_ position.
        player.setGameMode(GameType.SPECTATOR);
        fire(level, ModEntities.GOLD_DRAGON.get(), player);
        List<BlockPos> fire = BlockPos.betweenClosedStream(new AABB(-9, 62, 0, 9, 66, 60)).filter(p -> level.m_8055_(p).m_60734_() == Blocks.f_50083_).map(BlockPos::m_7949_).toList();
        assertFalse(fire.isEmpty());
        fire.forEach(p -> assertEquals(Blocks.STONE, level.m_8055_(p.m_7495_()).m_60734_()));
    }

    @Test
    void lightningBreathDealsItsDamage() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        // fire returns the breath itself, so this instance check shows which attack the seed
        // picked.
        assertInstanceOf(LightningBreath.class, fire(level, ModEntities.COPPER_DRAGON.get(), player));
        assertEquals(15.0F, player.m_21223_());
    }

    @Test
    void radiationBreathIrradiatesWithinRangeAndSparesTheImmune() {
        ServerLevel level = Host.stoneWorld();
        // The immune player at x -2 and the pig at x 2 stand 2 blocks from the target, and the pig
        // at x 8 stands 8 blocks off; only that last one must lie outside the range.
        ServerPlayer player = Host.player(level, 0, 64, 10), immune = Host.player(level, -2, 64, 10);
        immune.m_20049_("immune_to_radiation");
        LivingEntity near = pig(level, 2, 10), far = pig(level, 8, 10);
        fire(level, ModEntities.LAPIS_DRAGON.get(), player);
        MobEffect nuclear = ModEffects.NUCLEAR.get();
        assertTrue(player.m_21023_(nuclear) && near.m_21023_(nuclear) && immune.m_21023_(nuclear));
        assertFalse(far.m_21023_(nuclear));
        // The tag does not stop NUCLEAR from being applied; it only keeps the immune player's
        // health at 15, both right after the hit and a tick later, while the target's health
        // drops.
        assertEquals(15.0F, immune.m_21223_());
        level.tick();
        assertEquals(15.0F, immune.m_21223_());
        assertTrue(player.m_21223_() < 15.0F);
    }

    @Test
    void poisonBreathPoisonsWithinRange() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        LivingEntity near = pig(level, 2, 10), far = pig(level, 8, 10);
        fire(level, ModEntities.EMERALD_DRAGON.get(), player);
        // The target gets poison at amplifier 3; the pig 2 blocks away is poisoned too, and the
        // one 8 blocks away is not.
        assertEquals(3, player.getEffect(MobEffects.f_19614_).getAmplifier());
        assertTrue(near.m_21023_(MobEffects.f_19614_));
        assertFalse(far.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void splashReachesExactlyTheSplashRange() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 0);
        // Pigs at 4 and 4.01 blocks from the player pin the splash range to exactly 4, with 4
        // itself included.
        LivingEntity edge = pig(level, 4, 0), beyond = pig(level, 0, 4.01);
        // The breath is built directly, set at the player's position by m_146884_ and handed an
        // entity hit on the player, all inside its instance initializer, so no dragon or flight
        // takes part.
        new PoisonBreath(ModEntities.POISON_BREATH.get(), level) {{ m_146884_(player.m_20182_()); m_5790_(new EntityHitResult(player)); }};
        assertTrue(edge.m_21023_(MobEffects.f_19614_));
        assertFalse(beyond.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void acidBreathBurnsThePlayerAndWornAndHeldItemsEachCooldownAndEatsDirt() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        ItemStack helmet = enchanted(), sword = enchanted("minecraft:sharpness", 1);
        player.setItemSlot(EquipmentSlot.HEAD, helmet);
        player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        fire(level, ModEntities.COAL_DRAGON.get(), player);
        assertEquals(15.0F, player.m_21223_());
        assertTrue(player.m_21023_(ModEffects.ACID.get()));
        // Helmet damage is sampled over 20 ticks after the hit. The first three changes must be 4
        // ticks apart, so at least three are needed. Totals must be 6 per hit on the helmet and 4
        // per hit on the sword: with hits on ticks 2, 6, 10, 14 and 18 they are 30 and 20, which
        // also means the hit itself left both undamaged.
        List<Integer> at = damageTicks(level, helmet, 20);
        assertEquals(List.of(4, 4), List.of(at.get(1) - at.get(0), at.get(2) - at.get(1)));
        assertEquals(List.of(6 * at.size(), 4 * at.size()), List.of(helmet.getDamageValue(), sword.getDamageValue()));
        assertTrue(player.m_21223_() < 15.0F);

        // The second shot lands on a flat dirt surface at 64 with the player in spectator mode;
        // some block in the box from y 62 to 64 must have become ACID.
        level.setFlatTerrain(64, Blocks.DIRT.m_49966_());
        player.setGameMode(GameType.SPECTATOR);
        fire(level, ModEntities.COAL_DRAGON.get(), player);
        Set<Block> eaten = new HashSet<>();
        BlockPos.betweenClosedStream(new AABB(-9, 62, 0, 9, 64, 60)).forEach(p -> eaten.add(level.m_8055_(p).m_60734_()));
        assertTrue(eaten.contains(ModBlocks.ACID.get()));
    }

    @Test
    void acidTurnsOnlyBlocksOfHardness0To10IntoAcidOrAirAndHardness10OnlyIntoAir() {
        ServerLevel level = Host.stoneWorld();
        Block ten = new Block(BlockBehaviour.Properties.m_60939_(Material.STONE).m_60978_(10.0F));
        BlockPos hit = new BlockPos(0, 63, 0);
        Map<BlockPos, Block> placed = Map.of(hit, Blocks.f_50080_, hit.m_7494_(), ten, hit.m_142127_(), Blocks.BEDROCK, hit.m_142128_(), Blocks.DIRT, hit.m_142126_(), Blocks.TNT);
        Map<BlockPos, Set<Block>> seen = new HashMap<>();
        // rolls, seeded 0, gives each of the 40 breaths its own seed, so the run repeats exactly
        // yet covers many different rolls.
        Random rolls = new Random(0);
        for (int i = 0; i < 40; i++) {
            // All five blocks are put back before each hit, so every round starts from the same
            // layout, and seen gathers every block each spot held after a hit.
            placed.forEach((p, b) -> level.m_7731_(p, b.m_49966_(), 2));
            new AcidBreath(ModEntities.ACID_BREATH.get(), level) {{ f_19796_.setSeed(rolls.nextLong()); m_8060_(new BlockHitResult(Vec3.ZERO, Direction.UP, hit, false)); }};
            placed.keySet().forEach(p -> seen.computeIfAbsent(p, k -> new HashSet<>()).add(level.m_8055_(p).m_60734_()));
        }
        Block acid = ModBlocks.ACID.get(), air = Blocks.f_50016_;
        // The hit block and bedrock never change and the hardness 10 block only turns to air,
        // while dirt and TNT turn to acid or air in some rounds and stay in others.
        assertEquals(Map.of(hit, Set.of(Blocks.f_50080_), hit.m_7494_(), Set.of(ten, air), hit.m_142127_(), Set.of(Blocks.BEDROCK), hit.m_142128_(), Set.of(Blocks.DIRT, acid, air), hit.m_142126_(), Set.of(Blocks.TNT, acid, air)), seen);

        // The same 40 hits on a client level must leave the dirt as it was.
        ClientLevel client = new ClientLevel(Level.OVERWORLD);
        client.m_7731_(hit.m_142128_(), Blocks.DIRT.m_49966_(), 2);
        for (int i = 0; i < 40; i++) new AcidBreath(ModEntities.ACID_BREATH.get(), client) {{ f_19796_.setSeed(rolls.nextLong()); m_8060_(new BlockHitResult(Vec3.ZERO, Direction.UP, hit, false)); }};
        assertEquals(Blocks.DIRT, client.m_8055_(hit.m_142128_()).m_60734_());
    }

    @Test
    void witheringBreathWithersFromTheWitheringKeys() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        fire(level, ModEntities.NETHERITE_DRAGON.get(), player);
        assertEquals(15.0F, player.m_21223_());
        // Withering from this breath lasts 80 ticks at amplifier 4.
        assertEquals("80 4", player.getEffect(MobEffects.f_19615_).getDuration() + " " + player.getEffect(MobEffects.f_19615_).getAmplifier());
    }

    @Test
    void drainBreathDrainsBatteriesInTheInventoryAndCuriosSlots() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        ItemStack carried = battery(), worn = battery();
        // One battery sits in inventory slot 5 and one in curios slot 1, so both places the drain
        // must reach are covered.
        player.m_150109_().m_6836_(5, carried);
        CuriosApi.getCuriosHelper().getEquippedCurios(player).orElse(null).setStackInSlot(1, worn);
        fire(level, ModEntities.REDSTONE_DRAGON.get(), player);
        assertEquals(15.0F, player.m_21223_());
        assertEquals("160 4", player.getEffect(ModEffects.DRAIN.get()).getDuration() + " " + player.getEffect(ModEffects.DRAIN.get()).getAmplifier());
        level.tick();
        // One tick after the hit, each battery holds 75000 of its 100000, so 25000 has been
        // drained from each.
        assertEquals(List.of(75000, 75000), List.of(energy(carried), energy(worn)));
    }

    @Test
    void disenchantingBreathLowersEachEnchantmentAndRemovesLevelOnes() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        ItemStack sword = enchanted("minecraft:sharpness", 3, "minecraft:unbreaking", 1, "minecraft:looting", 2), helmet = enchanted("minecraft:unbreaking", 1);
        player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        player.setItemSlot(EquipmentSlot.HEAD, helmet);
        fire(level, ModEntities.OBSIDIAN_DRAGON.get(), player);
        assertEquals(15.0F, player.m_21223_());
        // Each level drops by one and order is kept: sharpness 3 becomes 2, looting 2 becomes 1,
        // and unbreaking 1 is removed outright, which leaves the helmet with no enchantments.
        assertEquals(List.of("minecraft:sharpness 2", "minecraft:looting 1"), enchantments(sword));
        assertEquals(List.of(), enchantments(helmet));
    }
}
