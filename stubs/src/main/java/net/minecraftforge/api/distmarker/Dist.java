// Stand-in for Forge 40 (plain host for the oredragons mod): the two sides a game can start as.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
