/*
 * Job state with no node list that only records whether it is active, which toString shows as
 * Empty{Active} or Empty{New}.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyState implements IncompleteState {
    private final boolean isActive;

    public EmptyState(boolean z) {
        this.isActive = z;
    }

    @Override // unnamed.IncompleteState
    @Nullable
    public NodeList getList() {
        // Always null for this state, whatever the active flag.
        return null;
    }

    @Override // unnamed.IncompleteState
    public boolean isActive() {
        return this.isActive;
    }

    @Override
    @NonNull
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
