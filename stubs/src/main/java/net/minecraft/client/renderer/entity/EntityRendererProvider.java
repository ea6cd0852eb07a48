// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): makes an entity renderer from the renderer context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.LlamaSpitModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        public ModelPart m_174023_(ModelLayerLocation layer) {
            if (!layer.equals(ModelLayers.f_171196_)) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return LlamaSpitModel.createBodyLayer();
        }
    }
}
