/*
 * Wraps a Compose snapshot in a new SnapshotContextElementImpl so it can be carried as a coroutine
 * context element.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotContextKt {
    @NotNull
    @ExperimentalComposeApi
    public static final SnapshotContextElement asContextElement(@NotNull final Snapshot snapshot) {
        return new SnapshotContextElementImpl(snapshot);
    }
}
