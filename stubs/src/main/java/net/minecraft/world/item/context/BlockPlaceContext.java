// Stand-in for Minecraft 1.18.2: where a block item places: the clicked block if it can be replaced, else the one against its face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    protected boolean replaceClicked = true;

    public BlockPlaceContext(UseOnContext ctx) {
        super(ctx.m_43725_(), ctx.getPlayer(), ctx.getHand(), ctx.m_43722_(), ctx.getHitResult());
        relativePos = ctx.m_8083_().relative(ctx.m_43719_());
        replaceClicked = m_43725_().m_8055_(ctx.m_8083_()).canBeReplaced(this);
    }

    @Override
    public BlockPos m_8083_() { return replaceClicked ? super.m_8083_() : relativePos; }

    public boolean canPlace() { return m_43725_().m_8055_(m_8083_()).canBeReplaced(this); }

    public boolean m_7058_() { return replaceClicked; }
}
