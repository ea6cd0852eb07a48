/*
 * Sets up client-side rendering for the dragon content: a render layer for each dragon head block,
 * a renderer for each breath projectile and dragon entity, a provider for three particle types,
 * and a block entity renderer for each dragon head. Forge calls the two RegisterRenderers
 * listeners and the particle listener on the mod bus, but other code has to call init() once
 * blocks exist. Dragons share one renderer class and dragon heads share another. Only the
 * DragonTypes value captured in each lambda tells them apart.
 */
package com.garreno.oredragons.registry;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.blockentities.DragonHeadBlockRenderer;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlockEntityTypes;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlocks;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMEntities;
import com.garreno.oredragons.entities.projectiles.renderer.AcidBreathRenderer;
import com.garreno.oredragons.entities.projectiles.renderer.DisenchantingBreathRenderer;
import com.garreno.oredragons.entities.projectiles.renderer.DrainBreathRenderer;
import com.garreno.oredragons.entities.projectiles.renderer.FireBreathRenderer;
import com.garreno.oredragons.entities.projectiles.renderer.IceBreathRenderer;
import com.garreno.oredragons.entities.projectiles.renderer.LightningBreathRenderer;
import com.garreno.oredragons.entities.projectiles.renderer.PoisonBreathRenderer;
import com.garreno.oredragons.entities.projectiles.renderer.RadiationBreathRenderer;
import com.garreno.oredragons.entities.projectiles.renderer.WitheringBreathRenderer;
import com.garreno.oredragons.entities.renderer.DragonRenderer;
import com.garreno.oredragons.particles.AcidSpitParticle;
import com.garreno.oredragons.particles.NuclearParticle;
import com.garreno.oredragons.particles.PoisonCloudParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "oredragons", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEventHandler {
    /**
     * Nothing here is subscribed, so this runs only when called from elsewhere. It must run after
     * block registration has finished, because each get() needs the block to exist. All thirteen
     * dragon heads share one render layer, and a new head block needs its own line here.
     */
    public static void init() {
        // Each of the thirteen lines passes the same render type, RenderType.m_110463_(). To make
        // one head draw differently, give only that line a different type.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.COAL_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.COPPER_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.IRON_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.GOLD_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.REDSTONE_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.LAPIS_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DIAMOND_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.EMERALD_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.OBSIDIAN_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.NETHERITE_DRAGON_HEAD.get(), RenderType.m_110463_());
        // The last three heads come from ModATMBlocks, so init() also calls get() on those compat
        // registry objects, and they must be registered before this runs.
        ItemBlockRenderTypes.setRenderLayer(ModATMBlocks.ALLTHEMODIUM_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModATMBlocks.VIBRANIUM_DRAGON_HEAD.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModATMBlocks.UNOBTAINIUM_DRAGON_HEAD.get(), RenderType.m_110463_());
    }

    /**
     * Forge calls this when entity renderers are set up. Each call maps a registered entity type
     * to a factory that Forge invokes later with a rendering context, so every get() here needs
     * its entity type to be registered before this event fires.
     */
    @SubscribeEvent
    public static void registerEntityRenders(final EntityRenderersEvent.RegisterRenderers event) {
        // Each breath projectile has its own renderer class whose constructor takes the context
        // directly, so a constructor reference fits the factory shape.
        event.registerEntityRenderer(ModEntities.ICE_BREATH.get(), IceBreathRenderer::new);
        event.registerEntityRenderer(ModEntities.FIRE_BREATH.get(), FireBreathRenderer::new);
        event.registerEntityRenderer(ModEntities.LIGHTNING_BREATH.get(), LightningBreathRenderer::new);
        event.registerEntityRenderer(ModEntities.RADIATION_BREATH.get(), RadiationBreathRenderer::new);
        event.registerEntityRenderer(ModEntities.POISON_BREATH.get(), PoisonBreathRenderer::new);
        event.registerEntityRenderer(ModEntities.ACID_BREATH.get(), AcidBreathRenderer::new);
        event.registerEntityRenderer(ModEntities.WITHERING_BREATH.get(), WitheringBreathRenderer::new);
        event.registerEntityRenderer(ModEntities.DRAIN_BREATH.get(), DrainBreathRenderer::new);
        event.registerEntityRenderer(ModEntities.DISENCHANTING_BREATH.get(), DisenchantingBreathRenderer::new);

        // Dragons share DragonRenderer, and the lambda captures the matching DragonTypes constant,
        // so the coal dragon entity is drawn with DragonTypes.COAL. Pairing an entity with the
        // wrong constant would still compile and would draw the wrong dragon.
        event.registerEntityRenderer(ModEntities.COAL_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.COAL));
        event.registerEntityRenderer(ModEntities.COPPER_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.COPPER));
        event.registerEntityRenderer(ModEntities.IRON_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.IRON));
        event.registerEntityRenderer(ModEntities.GOLD_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.GOLD));
        event.registerEntityRenderer(ModEntities.REDSTONE_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.REDSTONE));
        event.registerEntityRenderer(ModEntities.LAPIS_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.LAPIS));
        event.registerEntityRenderer(ModEntities.DIAMOND_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.DIAMOND));
        event.registerEntityRenderer(ModEntities.EMERALD_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.EMERALD));
        event.registerEntityRenderer(ModEntities.OBSIDIAN_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.OBSIDIAN));
        event.registerEntityRenderer(ModEntities.NETHERITE_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.NETHERITE));
        // These three dragons come from ModATMEntities rather than ModEntities but reuse
        // DragonRenderer with their own DragonTypes values.
        event.registerEntityRenderer(ModATMEntities.ALLTHEMODIUM_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.ALLTHEMODIUM));
        event.registerEntityRenderer(ModATMEntities.VIBRANIUM_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.VIBRANIUM));
        event.registerEntityRenderer(ModATMEntities.UNOBTAINIUM_DRAGON.get(), renderManager -> new DragonRenderer(renderManager, DragonTypes.UNOBTAINIUM));
    }

    /**
     * Runs when particle providers are registered. Each line binds a particle type from
     * ModParticles to the constructor of its Provider class through the client's Minecraft
     * instance.
     */
    @SubscribeEvent
    public static void registerParticleFactories(final ParticleFactoryRegisterEvent event) {
        // Each of the three calls fetches Minecraft.m_91087_() again and passes a different
        // particle type together with its provider constructor to m_107378_ on f_91061_.
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.NUCLEAR_PARTICLE.get(), NuclearParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.POISON_CLOUD_PARTICLE.get(), PoisonCloudParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ModParticles.ACID_SPIT.get(), AcidSpitParticle.Provider::new);
    }

    /**
     * Listens to the same RegisterRenderers event as registerEntityRenders, so Forge calls both
     * for that one event. This method handles the dragon head block entities, while the other
     * handles entities.
     */
    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // The cast to the raw BlockEntityType drops the wildcard from the registry object's
        // BlockEntityType<?> type so the call compiles against the renderer factory. As with the
        // dragons, the captured DragonTypes constant decides how the head looks, and each line
        // pairs a head block entity type with the constant of the same ore.
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.COAL_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.COAL));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.COPPER_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.COPPER));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.IRON_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.IRON));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.GOLD_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.GOLD));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.REDSTONE_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.REDSTONE));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.LAPIS_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.LAPIS));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.DIAMOND_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.DIAMOND));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.EMERALD_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.EMERALD));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.OBSIDIAN_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.OBSIDIAN));
        event.registerBlockEntityRenderer((BlockEntityType) ModBlockEntityTypes.NETHERITE_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.NETHERITE));
        // The three compat heads take their block entity types from ModATMBlockEntityTypes instead
        // of ModBlockEntityTypes.
        event.registerBlockEntityRenderer((BlockEntityType) ModATMBlockEntityTypes.ALLTHEMODIUM_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.ALLTHEMODIUM));
        event.registerBlockEntityRenderer((BlockEntityType) ModATMBlockEntityTypes.VIBRANIUM_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.VIBRANIUM));
        event.registerBlockEntityRenderer((BlockEntityType) ModATMBlockEntityTypes.UNOBTAINIUM_DRAGON_HEAD_BLOCK_ENTITY.get(), rendererProvider -> new DragonHeadBlockRenderer(rendererProvider, DragonTypes.UNOBTAINIUM));
    }
}
