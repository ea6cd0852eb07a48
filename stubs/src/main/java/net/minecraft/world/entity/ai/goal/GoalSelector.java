// Stand-in for Minecraft 1.18.2: starts, stops and ticks goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        @Override
        public boolean m_8036_() { return false; }
    });
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    public void tick() {
        for (WrappedGoal g : availableGoals) if (g.isRunning() && !g.m_8045_()) g.m_8041_();
        lockedFlags.entrySet().removeIf(e -> !e.getValue().isRunning());
        // Candidates are tried in ascending priority order, unlike Minecraft, which walks goals in
        // the order they were added and also skips goals with disabled flags.
        for (WrappedGoal g : availableGoals.stream().sorted((a, b) -> Integer.compare(a.getPriority(), b.getPriority())).toList()) {
            if (!g.isRunning() && g.getFlags().stream().allMatch(f -> lockedFlags.getOrDefault(f, NO_GOAL).canBeReplacedBy(g)) && g.m_8036_()) {
                for (Goal.Flag f : g.getFlags()) {
                    WrappedGoal other = lockedFlags.getOrDefault(f, NO_GOAL);
                    if (other.isRunning()) other.m_8041_();
                    lockedFlags.put(f, g);
                }
                g.m_8056_();
            }
        }
        tickRunningGoals(true);
    }

    public void tickRunningGoals(boolean all) {
        for (WrappedGoal g : availableGoals) if (g.isRunning() && (all || g.m_183429_())) g.m_8037_();
    }
}
