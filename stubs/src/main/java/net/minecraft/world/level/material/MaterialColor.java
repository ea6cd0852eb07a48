// Stand-in for Minecraft 1.18.2: map colours.
package net.minecraft.world.level.material;

public class MaterialColor {
    public static final MaterialColor NONE = new MaterialColor(0, 0);
    public static final MaterialColor f_76402_ = new MaterialColor(4, 0xFF0000);
    public static final MaterialColor f_76404_ = new MaterialColor(6, 0xA7A7A7);
    public static final MaterialColor DIRT = new MaterialColor(10, 0x976D4D);
    public static final MaterialColor STONE = new MaterialColor(11, 0x707070);
    public static final MaterialColor WOOD = new MaterialColor(13, 0x8F7748);
    public static final MaterialColor f_76413_ = new MaterialColor(15, 0xD87F33);
    public static final MaterialColor f_76365_ = new MaterialColor(29, 0x191919);
    public static final MaterialColor f_76366_ = new MaterialColor(30, 0xFAEE4D);
    public static final MaterialColor f_76367_ = new MaterialColor(31, 0x5CDBD5);
    public static final MaterialColor f_76368_ = new MaterialColor(32, 0x4A80FF);
    public static final MaterialColor f_76369_ = new MaterialColor(33, 0x00D93A);

    /**
     * Both arguments are dropped, so neither id nor colour can be read back as in the game.
     */
    private MaterialColor(int id, int col) {
    }
}
