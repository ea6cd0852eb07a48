// Stand-in for the Curios API (plain host for the oredragons mod): each living entity's curios slots.
package top.theillusivec4.curios.api;

import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {
    // Slots per entity: ring, ring, necklace and belt.
    private static final int SLOTS = 4;
    private static final Map<LivingEntity, ItemStackHandler> INVENTORIES = new WeakHashMap<>();
    private static final ICuriosHelper HELPER = entity -> LazyOptional.of(() -> INVENTORIES.computeIfAbsent(entity, e -> new ItemStackHandler(SLOTS)));

    public static ICuriosHelper getCuriosHelper() {
        return HELPER;
    }
}
