// Stand-in for GeckoLib 3 (plain host for the oredragons mod): whether a predicate keeps its animation playing.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE,
    STOP
}
