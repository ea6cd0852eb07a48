/*
 * Checks that three status effects use edited config values rather than their defaults. The config
 * is rewritten and reloaded once, before any test runs, and each test then builds its own stone
 * world. The drain, acid and nuclear values from that rewrite are each checked by one test.
 */
package com.garreno.oredragons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garreno.oredragons.registry.ModEffects;
import com.garreno.oredragons.registry.ModEntities;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EffectsTest {
    @BeforeAll
    static void editConfig() throws Exception {
        Host.start(Dist.DEDICATED_SERVER);
        Path file = Host.GAME_DIR.resolve("config/oredragons-common.toml");
        // Each replace matches the exact default line as written. If a default line is ever worded
        // differently, that replace does nothing and the test sees the default value.
        Files.writeString(file, Files.readString(file).replace("drainBreathSecondsDrain = 8", "drainBreathSecondsDrain = 3")
                .replace("acidEffectDamageCooldown = 0.2", "acidEffectDamageCooldown = 0.5").replace("radiationEffectDamageAmount = 10", "radiationEffectDamageAmount = 3"));
        // Reloading from the same game directory makes the edited file the one the config values
        // are read from.
        StandInLoader.load(Dist.DEDICATED_SERVER, Host.GAME_DIR);
    }

    @Test
    void drainBreathLastsTheEditedDrainSeconds() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 10);
        BreathsTest.fire(level, ModEntities.REDSTONE_DRAGON.get(), player);
        // An edited drain of 3 seconds at 20 ticks per second gives a duration of 60 ticks.
        assertEquals(60, player.getEffect(ModEffects.DRAIN.get()).getDuration());
    }

    @Test
    void acidDamagesItemsOnTheEditedCooldown() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 0), other = Host.player(level, 3, 64, 0);
        ItemStack boots = BreathsTest.enchanted();
        player.setItemSlot(EquipmentSlot.FEET, boots);
        // Both players get a 100-tick ACID instance at amplifier 0 through m_7292_, so the item
        // damage is timed while another affected player is in the same level.
        for (ServerPlayer p : List.of(player, other)) p.m_7292_(new MobEffectInstance(ModEffects.ACID.get(), 100, 0));
        List<Integer> at = BreathsTest.damageTicks(level, boots, 35);
        // A cooldown of 0.5 seconds is 10 ticks, so the first three recorded damage ticks must be
        // 10 apart, for example 5, 15 and 25.
        assertEquals(List.of(10, 10), List.of(at.get(1) - at.get(0), at.get(2) - at.get(1)));
    }

    @Test
    void nuclearDamageScalesWithTheAmplifierAndSparesTheImmune() {
        ServerLevel level = Host.stoneWorld();
        ServerPlayer player = Host.player(level, 0, 64, 0), immune = Host.player(level, 3, 64, 0);
        // The second player is given the string immune_to_radiation through m_20049_, and the
        // NUCLEAR effect must honour it.
        immune.m_20049_("immune_to_radiation");
        for (ServerPlayer p : List.of(player, immune)) p.m_7292_(new MobEffectInstance(ModEffects.NUCLEAR.get(), 100, 2));
        level.tick();
        // Both players start at 20. With a damage amount of 3 and amplifier 2, one tick removes 3
        // × (2 + 1) = 9, leaving 11, while the immune player stays at 20.
        assertEquals(List.of(11.0F, 20.0F), List.of(player.m_21223_(), immune.m_21223_()));
    }
}
