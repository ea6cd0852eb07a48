/*
 * Checks block behaviour in place: pile stacking, acid decay and the summoning by dragon heads.
 * Each test gets a new stone world and player from its own instance fields. Blocks are placed by
 * using an item stack on the top face of a block as that player. Ticking the level then drives
 * acid decay and the summoning countdown, and the test checks block states, sounds, particles and
 * entities afterwards.
 */
package com.garreno.oredragons.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.Host;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlocks;
import com.garreno.oredragons.entities.UnobtainiumDragonEntity;
import com.garreno.oredragons.registry.ModItems;
import com.garreno.oredragons.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class BlocksTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts with a new world and
     * player.
     */
    private final ServerLevel level = Host.stoneWorld();
    private final ServerPlayer player = Host.player(level, 0, 64, 0);
    /**
     * Stone is the top block at y 63, and a pile placed on it sits at y 64.
     */
    private final BlockPos stone = new BlockPos(0, 63, 0), pile = stone.m_7494_();

    /**
     * Puts the stack in the main hand and uses it on the top face of the clicked block, as a
     * player click would.
     */
    private void place(ItemStack stack, BlockPos clicked) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(clicked), Direction.UP, clicked, false)));
    }

    private int layers(BlockPos pos) {
        return level.m_8055_(pos).m_61143_(PileLayerBlock.LAYERS);
    }

    @Test
    void placingAPileOnItselfAddsLayersUpToEightThenStartsANewPileAbove() {
        ItemStack coal = new ItemStack(ModItems.COAL_PILE.get(), 64);
        // Three clicks on the same stone go into one pile of 3 layers instead of making new
        // blocks.
        for (int i = 0; i < 3; i++) place(coal, stone);
        assertEquals(3, layers(pile));
        // An iron pile used on a coal pile does not merge. It starts its own block above.
        place(new ItemStack(ModItems.IRON_PILE.get()), pile);
        assertEquals(3, layers(pile));
        assertEquals(ModItems.IRON_PILE.get(), level.m_8055_(pile.m_7494_()).m_60734_().m_5456_());
        level.m_7731_(pile.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        // These six clicks bring the total to nine, but only eight layers form and 64 − 8 = 56
        // items are used. Once the pile is full, a click on the stone adds nothing.
        for (int i = 3; i < 9; i++) place(coal, stone);
        assertEquals(8, layers(pile));
        assertEquals(56, coal.getCount());
        // Clicking the full pile itself starts a new 1-layer pile above it.
        place(coal, pile);
        assertEquals(1, layers(pile.m_7494_()));
    }

    @Test
    void acidEatsOneLayerEveryFiveToThirteenTicksWithBurnAndSmokeTillAir() {
        ItemStack acid = new ItemStack(ModItems.ACID.get(), 3);
        for (int i = 0; i < 3; i++) place(acid, stone);
        List<Integer> lost = new ArrayList<>();
        // The loop stops early once the pile is air, so later ticks are not checked.
        for (int tick = 1; tick <= 40 && !level.m_8055_(pile).m_60795_(); tick++) {
            int before = layers(pile);
            Host.tick(level, 1);
            // The tick is recorded when a layer is lost or when the block has turned to air.
            if (level.m_8055_(pile).m_60795_() || layers(pile) < before) lost.add(tick);
        }
        assertEquals(3, lost.size());
        for (int i = 0; i < 3; i++) {
            // The first gap is measured from tick 0, and each later gap from the previous loss.
            int gap = lost.get(i) - (i == 0 ? 0 : lost.get(i - 1));
            assertTrue(gap >= 5 && gap <= 13, "gap " + gap);
        }
        // When the last layer goes, no block entity may be left at the pile's position.
        assertNull(level.m_7702_(pile));
        assertEquals(3, level.sounds.stream().filter(s -> s.sound() == ModSounds.ACID_BURN.get()).count());
        // The acid decay must send 21 ParticleTypes.f_123762_ particles over its three lost
        // layers.
        assertEquals(21, level.particles.stream().filter(p -> p.particle() == ParticleTypes.f_123762_).count());
    }

    @Test
    @SuppressWarnings("unchecked")
    void thirteenHeadsOnTheDracolichPillarsSummonTheUnobtainiumDragon() {
        ((Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("oredragons:dracolich_dragon_cave"))).m_142674_(new FeaturePlaceContext<>(level, new Random(1), new BlockPos(0, 30, 0)));
        // The cave is placed at (0, 30, 0), and its central head spot is at (8, 28, 8).
        BlockPos center = new BlockPos(8, 28, 8);
        // The 13 head positions are expected in the same order as DragonTypes.values(), and the
        // asserts below rely on that order.
        BlockPos[] heads = ((DragonHeadBlock) ModATMBlocks.UNOBTAINIUM_DRAGON_HEAD.get()).getDragonHeadsFromCenter(center);
        Item[] items = new Item[13];
        for (int i = 0; i < 13; i++) {
            String tier = DragonTypes.values()[i].getName();
            // The block under each head spot must belong to that index's tier, so every tier's cap
            // is where the order says.
            assertTrue(ForgeRegistries.BLOCKS.getKey(level.m_8055_(heads[i].m_7495_()).m_60734_()).getPath().startsWith(tier));
            items[i] = ForgeRegistries.ITEMS.getValue(new ResourceLocation("oredragons", tier + "_dragon_head"));
            level.m_7731_(heads[i], Blocks.f_50016_.m_49966_(), 3); // breaks the cave's pile on the cap
            // Head 0 is skipped here so it can first be filled with the wrong tier's head.
            if (i > 0) place(new ItemStack(items[i]), heads[i].m_7495_());
        }
        // Putting the tier-1 head on the tier-0 pillar must not start the summoning, even after
        // 250 ticks.
        place(new ItemStack(items[1]), heads[0].m_7495_());
        Host.tick(level, 250);
        assertFalse(level.m_8055_(center).m_61143_(DragonHeadBlock.PLAY_ANIMATION));
        // With one spot empty the summoning must not start either.
        level.m_7731_(heads[0], Blocks.f_50016_.m_49966_(), 3);
        Host.tick(level, 250);
        assertFalse(level.m_8055_(center).m_61143_(DragonHeadBlock.PLAY_ANIMATION));

        place(new ItemStack(items[0]), heads[0].m_7495_());
        // Once all 13 heads match, the heads animate for 199 ticks with no dragon spawned yet.
        Host.tick(level, 199);
        for (BlockPos head : heads) assertTrue(level.m_8055_(head).m_61143_(DragonHeadBlock.PLAY_ANIMATION));
        assertTrue(level.getAllEntities().stream().noneMatch(e -> e instanceof UnobtainiumDragonEntity));
        // The dragon appears on the 200th tick, at the centre block's middle, and every head block
        // is removed.
        Host.tick(level, 1);
        List<Entity> dragons = level.getAllEntities().stream().filter(e -> e instanceof UnobtainiumDragonEntity).toList();
        assertEquals(1, dragons.size());
        assertEquals(new Vec3(8.5, 28, 8.5), dragons.get(0).m_20182_());
        for (BlockPos head : heads) assertTrue(level.m_8055_(head).m_60795_());
    }
}
