// Stand-in for Forge 40: a spawn egg whose entity type is resolved lazily; used on a block it spawns that type there.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.typeSupplier = type;
    }

    public EntityType<?> getDefaultType() { return typeSupplier.get(); }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        if (level.f_46443_) return InteractionResult.SUCCESS;
        BlockPos clicked = ctx.m_8083_();
        BlockPos pos = level.m_8055_(clicked).getCollisionShape(level, clicked).isEmpty() ? clicked : clicked.relative(ctx.m_43719_());
        // Unlike Forge's spawn egg, a clicked mob spawner is not set to this type and an entity
        // tag on the stack is ignored.
        Entity entity = getDefaultType().create(level);
        if (entity == null) return InteractionResult.PASS;
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.nextFloat() * 360.0F, 0.0F);
        level.m_7967_(entity);
        if (ctx.getPlayer() == null || !ctx.getPlayer().m_7500_()) ctx.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
