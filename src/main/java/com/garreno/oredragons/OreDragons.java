/*
 * Entry point of the mod, run once when Forge constructs it. The constructor first builds and
 * registers the common config spec. It then attaches each deferred register to the mod event bus:
 * the core registers first, then the Allthemodium-tier ones. Last, it hooks client setup and
 * initialises GeckoLib. The ModEntities registers are handed to the bus before ModATMEntities is
 * first touched, so the Allthemodium dragons are added to registers that are already on the bus.
 * Client setup only forwards to ClientEventHandler.init.
 */
package com.garreno.oredragons;

import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlockEntityTypes;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlocks;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMEntities;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMFeatures;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMItems;
import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.registry.ClientEventHandler;
import com.garreno.oredragons.registry.ModBlockEntityTypes;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEffects;
import com.garreno.oredragons.registry.ModEntities;
import com.garreno.oredragons.registry.ModFeatures;
import com.garreno.oredragons.registry.ModItems;
import com.garreno.oredragons.registry.ModParticles;
import com.garreno.oredragons.registry.ModSounds;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import software.bernie.geckolib3.GeckoLib;

@Mod("oredragons")
public class OreDragons {
    public static final Logger LOGGER = LogManager.getLogger();

    public OreDragons() {
        // The builder starts empty; OreDragonsConfig.init must define every value on it before
        // build() turns it into the spec.
        ForgeConfigSpec.Builder common = new ForgeConfigSpec.Builder();
        OreDragonsConfig.init(common);
        // As a COMMON config, one file is loaded and its values are read on both client and
        // server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, common.build());

        // Registers are attached to the mod bus here, during construction, because that bus is
        // where their registry events will fire.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModEntities.ENTITIES.register(bus);
        ModEntities.ITEMS.register(bus);
        ModBlockEntityTypes.BLOCK_ENTITY_TYPES.register(bus);
        ModEffects.MOB_EFFECTS.register(bus);
        ModFeatures.FEATURES.register(bus);
        ModParticles.PARTICLE_TYPES.register(bus);
        ModSounds.SOUND_EVENTS.register(bus);

        // Allthemodium tiers; their dragons go into ModEntities' registers when ModATMEntities loads here.
        ModATMBlocks.BLOCKS.register(bus);
        ModATMItems.ITEMS.register(bus);
        ModATMEntities.ENTITIES.register(bus);
        ModATMEntities.ITEMS.register(bus);
        ModATMBlockEntityTypes.BLOCK_ENTITY_TYPES.register(bus);
        ModATMFeatures.FEATURES.register(bus);

        // FMLClientSetupEvent only fires on the physical client, so ClientEventHandler.init never
        // runs on a dedicated server.
        bus.addListener(this::clientSetup);
        GeckoLib.initialize();
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        ClientEventHandler.init();
    }
}
