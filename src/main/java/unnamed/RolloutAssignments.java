/*
 * AutoValue value type wrapping a set of rollout assignments; create builds the generated
 * implementation from the given set.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Set;

@AutoValue
public abstract class RolloutAssignments {
    @NonNull
    public abstract Set<RolloutAssignment> getRolloutAssignments();

    @NonNull
    public static RolloutAssignments create(@NonNull Set<RolloutAssignment> set) {
        return new AutoValue_RolloutAssignments(set);
    }
}
