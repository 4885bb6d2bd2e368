/*
 * Exposes a Lifecycle's current state to Compose by collecting its current-state flow as state,
 * inside a replaceable group that is opened and closed around the collection.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.Composable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LifecycleStateKt {
	@Composable
	@NonNull
	public static final ValueProvider2<Lifecycle.State> currentStateAsState(@NonNull Lifecycle lifecycle, @Nullable Composer composer, int $changed) {
		composer.startReplaceableGroup(-1892357376);
		ValueProvider2 state = SnapshotStateKt.collectAsState(lifecycle.getCurrentStateFlow(), null, composer, 8, 1);
		composer.endReplaceableGroup();
		return state;
	}
}
