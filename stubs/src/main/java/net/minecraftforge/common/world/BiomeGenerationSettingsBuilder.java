// Stand-in for Forge 40 (plain host for the oredragons mod): the editable generation settings of a loading biome.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import net.minecraft.world.level.biome.BiomeGenerationSettings;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
        orig.features().forEach(step -> features.add(new ArrayList<>(step)));
    }

}
