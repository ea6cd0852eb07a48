// Stand-in for GeckoLib 3 (plain host for the oredragons mod): reads geo and animation files from the classpath and animates the model.
package software.bernie.geckolib3.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private static final Map<ResourceLocation, GeoModel> MODELS = new ConcurrentHashMap<>();
    private static final Map<ResourceLocation, Map<String, Animation>> ANIMATIONS = new ConcurrentHashMap<>();

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    public GeoModel getModel(ResourceLocation location) {
        // Each file is read on its first request and stays cached for the life of the process,
        // whereas GeckoLib fills its cache on resource reload.
        return MODELS.computeIfAbsent(location, AnimatedGeoModel::readModel);
    }

    @SuppressWarnings("unchecked")
    public Animation getAnimation(String name, IAnimatable animatable) {
        ResourceLocation file = getAnimationFileLocation((T) animatable);
        if (file == null) {
            throw new IllegalStateException("No animation file for animation " + name);
        }
        Animation animation = ANIMATIONS.computeIfAbsent(file, AnimatedGeoModel::readAnimations).get(name);
        if (animation == null) {
            throw new IllegalStateException("Could not find animation " + name + " in " + file);
        }
        return animation;
    }

    // Runs every controller of the instance for this frame; entities are timed by their tick count.
    public void setLivingAnimations(T animatable, Integer uniqueID, AnimationEvent<T> event) {
        GeoModel model = getModel(getModelLocation(animatable));
        model.resetBones();
        double tick = (animatable instanceof Entity entity ? entity.f_19797_ : 0) + event.getPartialTick();
        for (AnimationController<T> controller : animatable.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
            controller.process(tick, event, model, this);
        }
    }

    // Bedrock geometry: bones (parents listed before their children) with pivot, rotation and cubes.
    private static GeoModel readModel(ResourceLocation location) {
        // Only each bone's pivot and rotation and each cube's origin and size are read, so uv,
        // inflate and mirror are ignored. A child listed before its parent throws here, while
        // GeckoLib accepts bones in any order.
        JsonObject geometry = Minecraft.readJson(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        Map<String, GeoBone> bones = new LinkedHashMap<>();
        for (JsonElement element : geometry.getAsJsonArray("bones")) {
            JsonObject json = element.getAsJsonObject();
            GeoBone parent = null;
            if (json.has("parent")) {
                parent = bones.get(json.get("parent").getAsString());
                if (parent == null) {
                    throw new IllegalStateException("Unknown parent bone " + json.get("parent") + " in " + location);
                }
            }
            float[] rotation = floats(json.get("rotation"));
            GeoBone bone = new GeoBone(json.get("name").getAsString(), parent, floats(json.get("pivot")),
                    new float[] {(float) Math.toRadians(rotation[0]), (float) Math.toRadians(rotation[1]), (float) Math.toRadians(rotation[2])});
            if (json.has("cubes")) {
                for (JsonElement cube : json.getAsJsonArray("cubes")) {
                    float[] origin = floats(cube.getAsJsonObject().get("origin"));
                    float[] size = floats(cube.getAsJsonObject().get("size"));
                    bone.childCubes.add(new float[] {origin[0], origin[1], origin[2], size[0], size[1], size[2]});
                }
            }
            if (parent != null) {
                parent.childBones.add(bone);
            }
            bones.put(bone.name, bone);
        }
        return new GeoModel(new ArrayList<>(bones.values()));
    }

    // Bedrock animations: each bone's rotation is one [x, y, z] or keyframes by time in seconds.
    private static Map<String, Animation> readAnimations(ResourceLocation file) {
        // Only rotation channels made of plain number arrays are read. GeckoLib also animates
        // position and scale and accepts easing and Molang values, which this stub skips or fails
        // on.
        Map<String, Animation> animations = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : Minecraft.readJson(file).getAsJsonObject("animations").entrySet()) {
            JsonObject json = entry.getValue().getAsJsonObject();
            double length = json.has("animation_length") ? json.get("animation_length").getAsDouble() * 20.0D : 0.0D;
            Map<String, float[][]> bones = new HashMap<>();
            if (json.has("bones")) {
                for (Map.Entry<String, JsonElement> bone : json.getAsJsonObject("bones").entrySet()) {
                    JsonElement rotation = bone.getValue().getAsJsonObject().get("rotation");
                    if (rotation == null) {
                        continue;
                    }
                    List<float[]> frames = new ArrayList<>();
                    if (rotation.isJsonArray()) {
                        frames.add(keyframe(0.0F, rotation));
                    } else {
                        for (Map.Entry<String, JsonElement> key : rotation.getAsJsonObject().entrySet()) {
                            frames.add(keyframe(Float.parseFloat(key.getKey()) * 20.0F, key.getValue()));
                        }
                    }
                    frames.sort(Comparator.comparingDouble(frame -> frame[0]));
                    length = Math.max(length, frames.get(frames.size() - 1)[0]);
                    bones.put(bone.getKey(), frames.toArray(float[][]::new));
                }
            }
            animations.put(entry.getKey(), new Animation(entry.getKey(), length, bones));
        }
        return animations;
    }

    private static float[] keyframe(float tick, JsonElement value) {
        float[] xyz = floats(value);
        return new float[] {tick, xyz[0], xyz[1], xyz[2]};
    }

    private static float[] floats(JsonElement element) {
        if (element == null) {
            return new float[3];
        }
        JsonArray array = element.getAsJsonArray();
        float[] values = new float[array.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.get(i).getAsFloat();
        }
        return values;
    }
}
