package unnamed;

import androidx.compose.runtime.Immutable;
import java.util.concurrent.ScheduledFuture;

/**
 * A {@link ScheduledFuture} that is also a {@link ListenableFuture}.
 */
@Immutable
@ExperimentalApi
public interface ScheduledValueFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {}
