package unnamed;

import java.util.Set;

/**
 * AutoValue wrapper around a set of rollout assignments, compared by contents.
 */
@AutoValue
public abstract class RolloutAssignments {
    @NonNull2
    public abstract Set<RolloutAssignment> getRolloutAssignments();

    @NonNull2
    public static RolloutAssignments create(@NonNull2 Set<RolloutAssignment> set) {
        return new AutoValue_RolloutAssignments(set);
    }
}
