// Stand-in for GeckoLib 3 (plain host for the oredragons mod): one animation of an animation file, as bone rotation keyframes.
package software.bernie.geckolib3.core.builder;

import java.util.Map;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public class Animation {
    public final String animationName;
    public final double animationLength;
    // Bone name -> keyframes {tick, x, y, z} (degrees), sorted by tick.
    private final Map<String, float[][]> boneRotations;

    public Animation(String animationName, double animationLength, Map<String, float[][]> boneRotations) {
        this.animationName = animationName;
        this.animationLength = animationLength;
        this.boneRotations = boneRotations;
    }

    // Sets the rotation of each animated bone to its initial rotation plus the keyframes interpolated at tick.
    public void apply(double tick, GeoModel model) {
        boneRotations.forEach((name, frames) -> {
            GeoBone bone = model.getBone(name).orElseThrow(() -> new IllegalStateException("Could not find bone " + name + " for " + animationName));
            int next = 0;
            while (next < frames.length && frames[next][0] < tick) {
                next++;
            }
            float[] a = frames[Math.max(next - 1, 0)];
            float[] b = frames[Math.min(next, frames.length - 1)];
            float t = b[0] == a[0] ? 1.0F : (float) ((tick - a[0]) / (b[0] - a[0]));
            bone.rotationX = bone.initialRotationX + (float) Math.toRadians(a[1] + (b[1] - a[1]) * t);
            bone.rotationY = bone.initialRotationY + (float) Math.toRadians(a[2] + (b[2] - a[2]) * t);
            bone.rotationZ = bone.initialRotationZ + (float) Math.toRadians(a[3] + (b[3] - a[3]) * t);
        });
    }
}
