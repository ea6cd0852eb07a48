// Stand-in for Forge 40 (plain host for the oredragons mod): the side this game started as (set by the loader before mods are constructed).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.DEDICATED_SERVER;
}
