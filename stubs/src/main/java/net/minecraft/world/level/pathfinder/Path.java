// Stand-in for Minecraft 1.18.2: a list of nodes followed one after another.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<Node> nodes;
    private int nextNodeIndex;

    /**
     * The target is dropped here; the game's path keeps it.
     */
    public Path(List<Node> nodes, BlockPos target) {
        this.nodes = nodes;
    }

    public void advance() { ++nextNodeIndex; }
    public boolean isDone() { return nextNodeIndex >= nodes.size(); }
    public Node m_77395_() { return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1); }
    public Node getNextNode() { return nodes.get(nextNodeIndex); }

    public Vec3 getNextEntityPos(Entity e) {
        Node n = getNextNode();
        return new Vec3(n.f_77271_ + (int) (e.m_20205_() + 1.0F) * 0.5, n.f_77272_, n.f_77273_ + (int) (e.m_20205_() + 1.0F) * 0.5);
    }
}
