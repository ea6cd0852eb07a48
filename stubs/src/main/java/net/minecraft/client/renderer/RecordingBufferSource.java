// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a buffer source that records what is drawn instead of drawing it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordingBufferSource implements MultiBufferSource {
    public final Map<RenderType, Recorder> buffers = new LinkedHashMap<>();

    @Override
    public VertexConsumer m_6299_(RenderType type) {
        return buffers.computeIfAbsent(type, t -> new Recorder());
    }

    // Notes a model bone or block drawn into the consumer, with the pose it was drawn with.
    public static void mark(VertexConsumer consumer, Object what, PoseStack stack) {
        if (consumer instanceof Recorder recorder) {
            recorder.parts.add(new Part(what, new Matrix4f(stack.last().pose())));
        }
    }

    public record Vertex(float x, float y, float z, float red, float green, float blue, float alpha, int overlay, int light) {
    }

    public record Part(Object what, Matrix4f pose) {
    }

    public static class Recorder implements VertexConsumer {
        public final List<Vertex> vertices = new ArrayList<>();
        public final List<Part> parts = new ArrayList<>();

        @Override
        public void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV, int overlayUV, int lightmapUV, float normalX, float normalY, float normalZ) {
            vertices.add(new Vertex(x, y, z, red, green, blue, alpha, overlayUV, lightmapUV));
        }
    }
}
