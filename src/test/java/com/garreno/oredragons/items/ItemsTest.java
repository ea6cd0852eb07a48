/*
 * Tests the mod's items in a stone-world level with a player at (0, 64, 0). JUnit makes a new
 * instance for each test, so every test gets its own level and player from the two fields. inject
 * runs the syringe's whole use cycle, use and then releaseUsingItem, on a new stack in the main
 * hand. useOn clicks the up face of a block at its centre with the stack it is given.
 */
package com.garreno.oredragons.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garreno.oredragons.Host;
import com.garreno.oredragons.entities.IronDragonEntity;
import com.garreno.oredragons.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private final ServerLevel level = Host.stoneWorld();
    private final ServerPlayer player = Host.player(level, 0, 64, 0);

    private ItemStack inject(ServerPlayer user) {
        ItemStack stack = new ItemStack(ModItems.SYRINGE.get());
        user.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.use(level, user, InteractionHand.MAIN_HAND);
        user.releaseUsingItem();
        return stack;
    }

    private void useOn(ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
    }

    @Test
    void syringeTagsOnceUsesUpOneUnlessCreativeAndShowsItsTooltip() {
        // The first injection uses up the single syringe, adds the tag "immune_to_radiation" and
        // plays f_11769_ once.
        assertEquals(0, inject(player).getCount());
        assertTrue(player.m_19880_().contains("immune_to_radiation"));
        assertEquals(1, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_11769_).count());
        // A second injection on a player who already has the tag leaves the stack at 1, shows a
        // gold action-bar message and plays no further sound.
        assertEquals(1, inject(player).getCount());
        Component message = player.actionBarMessages.get(0);
        assertEquals("You are already immune to radiation", message.getString());
        assertEquals(List.of(ChatFormatting.GOLD), message.getStyle());
        assertEquals(1, level.sounds.stream().filter(s -> s.sound() == SoundEvents.f_11769_).count());

        // In creative the stack stays at 1, yet the tag is still added.
        ServerPlayer creative = Host.player(level, 2, 64, 0);
        creative.setGameMode(GameType.CREATIVE);
        ItemStack stack = inject(creative);
        assertEquals(1, stack.getCount());
        assertTrue(creative.m_19880_().contains("immune_to_radiation"));

        List<Component> tooltip = new ArrayList<>();
        // The tooltip is built with null as the second argument and must hold both lines.
        stack.getItem().m_7373_(stack, null, tooltip, TooltipFlag.Default.NORMAL);
        assertEquals(List.of("Makes you immune to radiation", "The immunity is lost when you die"), tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void respawnRemovesTheImmunity() {
        inject(player);
        // Another tag, "other", is added before respawn. The respawned player keeps only that tag,
        // so respawn drops the immunity and nothing else.
        player.m_20049_("other");
        ServerPlayer respawned = level.getServer().getPlayerList().respawn(player, false);
        assertEquals(Set.of("other"), respawned.m_19880_());
    }

    @Test
    void everyHeadItemPlacesItsHeadWithItsBlockEntityAndIsWornOnTheHead() {
        int x = 0;
        for (var item : List.copyOf(ForgeRegistries.ITEMS.getValues())) {
            if (!(item instanceof DragonHeadBlockItem head)) continue;
            // x rises by 2 before each use, so heads stand two apart from x 2. Ending at 26 means
            // there are 13 head items.
            BlockPos at = new BlockPos(x += 2, 64, 0);
            ItemStack stack = new ItemStack(head);
            // Clicking the up face of at.m_7495_() must place the head at at, with a block entity
            // whose type is registered under the block's own key.
            useOn(stack, at.m_7495_());
            assertEquals(head.getBlock(), level.m_8055_(at).m_60734_());
            assertEquals(ForgeRegistries.BLOCKS.getKey(head.getBlock()), ForgeRegistries.BLOCK_ENTITIES.getKey(level.m_7702_(at).getType()));
            assertEquals(EquipmentSlot.HEAD, head.getEquipmentSlot(stack));
        }
        assertEquals(26, x);
    }

    @Test
    void ironEggSpawnsAnIronDragonWhereUsed() {
        // Clicking the top of (5, 63, 5) must spawn exactly one iron dragon, centred on the block
        // above at (5.5, 64, 5.5).
        useOn(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("oredragons:iron_dragon_spawn_egg"))), new BlockPos(5, 63, 5));
        List<Entity> dragons = level.getAllEntities().stream().filter(e -> e instanceof IronDragonEntity).toList();
        assertEquals(1, dragons.size());
        assertEquals(new Vec3(5.5, 64, 5.5), dragons.get(0).m_20182_());
    }
}
