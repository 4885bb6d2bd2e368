package unnamed;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * [EventEmitter] represents an event bus that can be sent events.
 */
@DocumentedMarker
public interface EventEmitter extends ComposeCallSite {

    /**
     * Emits the given event.
     */
    @Nullable
	Object emit(@NonNull BaseEvent event, @NonNull Continuation<? super Unit> continuation);

    /**
     * A non-suspending variant of emit that returns true if the given event was emitted
     * and false otherwise.
     */
    boolean tryEmit(@NonNull BaseEvent event);
}
