// Stand-in for Allthemodium (plain host for the oredragons mod): the mod's start, registering its blocks.
package com.thevortex.allthemodium;

import com.thevortex.allthemodium.registry.ModRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("allthemodium")
public class AllTheModium {
    public AllTheModium() {
        ModRegistry.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
