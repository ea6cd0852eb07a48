// Stand-in for Minecraft 1.18.2: block materials.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76296_ = new Material(MaterialColor.NONE, false, true);
    public static final Material f_76310_ = new Material(MaterialColor.NONE, false, false);
    public static final Material FIRE = new Material(MaterialColor.NONE, false, true);
    public static final Material f_76314_ = new Material(MaterialColor.DIRT, true, false);
    public static final Material STONE = new Material(MaterialColor.STONE, true, false);
    public static final Material METAL = new Material(MaterialColor.f_76404_, true, false);
    public static final Material WOOD = new Material(MaterialColor.WOOD, true, false);
    public static final Material ICE = new Material(MaterialColor.NONE, true, false);
    public static final Material EXPLOSIVE = new Material(MaterialColor.f_76402_, true, false);
    private final MaterialColor color;
    private final boolean replaceable;

    /**
     * blocksMotion is dropped and has no getter here, unlike the game's material.
     */
    public Material(MaterialColor color, boolean blocksMotion, boolean replaceable) {
        this.color = color;
        this.replaceable = replaceable;
    }

    public MaterialColor getColor() { return color; }
    public boolean isReplaceable() { return replaceable; }
}
