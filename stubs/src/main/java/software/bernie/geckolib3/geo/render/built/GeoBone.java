// Stand-in for GeckoLib 3 (plain host for the oredragons mod): a model bone with its cubes, children, pivot and rotation.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
    public final String name;
    public final GeoBone parent;
    public final List<GeoBone> childBones = new ArrayList<>();
    // Each cube is {originX, originY, originZ, sizeX, sizeY, sizeZ} in model units (1/16 block).
    public final List<float[]> childCubes = new ArrayList<>();
    public final float rotationPointX;
    public final float rotationPointY;
    public final float rotationPointZ;
    // Radians; the initial values come from the geo file, the current ones from the playing animation.
    public final float initialRotationX;
    public final float initialRotationY;
    public final float initialRotationZ;
    public float rotationX;
    public float rotationY;
    public float rotationZ;

    public GeoBone(String name, GeoBone parent, float[] pivot, float[] rotation) {
        this.name = name;
        this.parent = parent;
        rotationPointX = pivot[0];
        rotationPointY = pivot[1];
        rotationPointZ = pivot[2];
        rotationX = initialRotationX = rotation[0];
        rotationY = initialRotationY = rotation[1];
        rotationZ = initialRotationZ = rotation[2];
    }
}
