// Stand-in for GeckoLib 3 (plain host for the oredragons mod): library start.
package software.bernie.geckolib3;

public class GeckoLib {
    public static void initialize() {
    }
}
