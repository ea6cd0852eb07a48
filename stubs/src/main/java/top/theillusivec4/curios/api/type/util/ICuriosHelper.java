// Stand-in for the Curios API (plain host for the oredragons mod): reaches an entity's equipped curios.
package top.theillusivec4.curios.api.type.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public interface ICuriosHelper {
    LazyOptional<IItemHandlerModifiable> getEquippedCurios(LivingEntity livingEntity);
}
