/*
 * Checks that every entity and dragon head has a client renderer, and what those renderers draw.
 * The renderer maps are built once on a client start and looked up by entity type or block entity
 * type. draw() feeds an object to its renderer and returns the first render type and recorder it
 * wrote to. Later tests read textures, poses or block states from that recorder. The gold dragon
 * test also relies on drawing to move its animation controller on, so each animation check follows
 * a draw.
 */
package com.garreno.oredragons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garreno.oredragons.blocks.DragonHeadBlock;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.projectiles.FireBreath;
import com.garreno.oredragons.items.DragonHeadBlockItem;
import com.garreno.oredragons.registry.ModEntities;
import com.google.gson.JsonElement;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector4f;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RecordingBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

@SuppressWarnings({"unchecked", "rawtypes"})
class RenderingTest {
    // Raw maps from entity type or block entity type to renderer, shared by all tests.
    static Map entities, heads;

    @BeforeAll
    static void start() {
        Host.start(Dist.CLIENT);
        entities = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        heads = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context());
    }

    // Works for both entity and block-entity renderers. Only the first buffer written is returned,
    // and if the renderer writes nothing, next() throws.
    static Map.Entry<RenderType, RecordingBufferSource.Recorder> draw(Object renderer, Object what) {
        RecordingBufferSource buf = new RecordingBufferSource();
        if (renderer instanceof EntityRenderer r) r.m_7392_((Entity) what, 0, 0, new PoseStack(), buf, 0xF000F0);
        else ((BlockEntityRenderer) renderer).m_6922_((BlockEntity) what, 0, new PoseStack(), buf, 0xF000F0, 0);
        return buf.buffers.entrySet().iterator().next();
    }

    @Test
    void everyEntityAndHeadHasARendererAndHeadsAreCutout() {
        // Only types in the oredragons namespace are checked, so each one the mod registers must
        // have a renderer.
        ForgeRegistries.ENTITIES.getEntries().stream().filter(e -> e.getKey().m_135782_().getNamespace().equals("oredragons"))
                .forEach(e -> assertNotNull(entities.get(e.getValue()), e.getKey().m_135782_() + " has no renderer"));
        List<Block> blocks = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b instanceof DragonHeadBlock).toList();
        // One DragonHeadBlock for each of the 13 dragon tiers.
        assertEquals(13, blocks.size());
        for (Block block : blocks) {
            // A block entity is created at the origin only so its renderer can be found by type
            // and drawn. It is never added to a level.
            BlockEntity head = ((DragonHeadBlock) block).m_142194_(BlockPos.ZERO, block.m_49966_());
            assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getChunkRenderType(block.m_49966_()));
            // The texture name comes from the block id, so coal_dragon_head gives
            // textures/entity/dragons/coal_dragon.png.
            String texture = "textures/entity/dragons/" + ForgeRegistries.BLOCKS.getKey(block).getPath().replace("_head", ".png");
            assertEquals(texture, draw(heads.get(head.getType()), head).getKey().texture.getPath());
        }
    }

    @Test
    void goldDragonIsDrawnWithItsTextureScaleAndTheAnimationItsPredicateChose() {
        ServerLevel level = Host.stoneWorld();
        DragonEntity dragon = ModEntities.GOLD_DRAGON.get().create(level);
        dragon.m_6034_(0, 64, 0);
        level.m_7967_(dragon);
        Object renderer = entities.get(ModEntities.GOLD_DRAGON.get());
        var drawn = draw(renderer, dragon);
        assertEquals(new ResourceLocation("oredragons:textures/entity/dragons/gold_dragon.png"), drawn.getKey().texture);
        Vector4f up = new Vector4f(0, 1, 0, 0);
        // The unit up vector is transformed by the recorded pose of the body part. Its y then
        // gives the vertical scale, which must be between 1.3 and 1.5.
        up.transform(drawn.getValue().parts.stream().filter(p -> p.what().equals("body")).findFirst().orElseThrow().pose());
        assertTrue(up.y() >= 1.3F && up.y() <= 1.5F, "scale " + up.y());
        // A dragon that was just added and has not moved must be on the idle animation.
        assertEquals("animation.dragon.idle", animation(dragon));

        // A speed of 0.3 along x through m_20256_, followed by two ticks, must make the predicate
        // choose walking.
        dragon.m_20256_(new Vec3(0.3, 0, 0));
        Host.tick(level, 2);
        // The drawing result is not used. The draw is there so the controller updates before it is
        // read.
        draw(renderer, dragon);
        assertEquals("animation.dragon.walk", animation(dragon));

        Host.tick(level, 40);
        // Forty more ticks without outside input must leave m_5803_ true.
        assertTrue(dragon.m_5803_());
        draw(renderer, dragon);
        assertEquals("animation.dragon.idle.sleep", animation(dragon));
    }

    static String animation(DragonEntity dragon) {
        // Reads the current animation of the controller registered under the name controller for
        // this dragon's id.
        return dragon.getFactory().getOrCreateAnimationData(dragon.getId()).getAnimationControllers().get("controller").getCurrentAnimation().animationName;
    }

    @Test
    void fireBreathDrawsItsBlock() {
        // The first recorded part of a fire breath must be the default state of Blocks.f_50450_.
        assertEquals(Blocks.f_50450_.m_49966_(), draw(entities.get(ModEntities.FIRE_BREATH.get()), new FireBreath(Host.stoneWorld())).getValue().parts.get(0).what());
    }

    @Test
    void everyTextureNamedExists() {
        List<ResourceLocation> textures = new ArrayList<>();
        // Textures are asked for with a null entity, so every renderer must name its texture
        // without touching the entity.
        entities.values().forEach(r -> textures.add(((EntityRenderer) r).m_5478_(null)));
        heads.values().forEach(r -> textures.add(((IGeoRenderer) r).getTextureLocation(null)));
        ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof DragonHeadBlockItem)
                .forEach(i -> textures.add(((IGeoRenderer) ((IItemRenderProperties) i.getRenderPropertiesInternal()).getItemStackRenderer()).getTextureLocation(null)));
        for (String particle : List.of("nuclear_particle", "poison_cloud_particle", "acid_spit")) {
            // Only the first sprite in each particle definition is checked.
            JsonElement sprite = Minecraft.readJson(new ResourceLocation("oredragons:particles/" + particle + ".json")).getAsJsonArray("textures").get(0);
            // A sprite name such as oredragons:x becomes oredragons:textures/particle/x.png.
            textures.add(new ResourceLocation(sprite.getAsString().replace(":", ":textures/particle/") + ".png"));
        }
        List<ResourceLocation> own = textures.stream().filter(t -> t.getNamespace().equals("oredragons")).toList();
        // The list is not deduplicated, so the count of 42 fixes exactly how many oredragons
        // textures the renderers and particles name.
        assertEquals(13 * 3 + 3, own.size());
        // Each texture must be a resource on the test classpath under assets/oredragons.
        own.forEach(t -> assertNotNull(getClass().getClassLoader().getResource("assets/oredragons/" + t.getPath()), t + " is missing"));
    }
}
