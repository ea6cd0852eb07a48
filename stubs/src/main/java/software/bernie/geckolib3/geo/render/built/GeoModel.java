// Stand-in for GeckoLib 3 (plain host for the oredragons mod): the bones of a geo model.
package software.bernie.geckolib3.geo.render.built;

import java.util.List;
import java.util.Optional;

public class GeoModel {
    private final List<GeoBone> bones;
    public final List<GeoBone> topLevelBones;

    public GeoModel(List<GeoBone> bones) {
        this.bones = bones;
        // Computed once in the constructor and unmodifiable, unlike GeckoLib's mutable
        // topLevelBones list.
        topLevelBones = bones.stream().filter(bone -> bone.parent == null).toList();
    }

    public Optional<GeoBone> getBone(String name) {
        return bones.stream().filter(bone -> bone.name.equals(name)).findFirst();
    }

    public void resetBones() {
        for (GeoBone bone : bones) {
            bone.rotationX = bone.initialRotationX;
            bone.rotationY = bone.initialRotationY;
            bone.rotationZ = bone.initialRotationZ;
        }
    }
}
