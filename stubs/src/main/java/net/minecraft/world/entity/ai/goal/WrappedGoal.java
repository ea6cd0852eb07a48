// Stand-in for Minecraft 1.18.2: a goal with its priority and running state.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean isRunning;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public boolean canBeReplacedBy(WrappedGoal other) { return isInterruptable() && other.priority < priority; }

    @Override public boolean m_8036_() { return goal.m_8036_(); }
    @Override public boolean m_8045_() { return goal.m_8045_(); }
    @Override public boolean isInterruptable() { return goal.isInterruptable(); }
    @Override public boolean m_183429_() { return goal.m_183429_(); }
    @Override public void m_8037_() { goal.m_8037_(); }
    @Override public java.util.EnumSet<Flag> getFlags() { return goal.getFlags(); }

    @Override
    public void m_8056_() {
        // Unlike Minecraft, which forwards start and stop only when isRunning changes, this stub
        // forwards every call.
        isRunning = true;
        goal.m_8056_();
    }

    @Override
    public void m_8041_() {
        isRunning = false;
        goal.m_8041_();
    }

    public boolean isRunning() { return isRunning; }
    public int getPriority() { return priority; }
}
