/*
 * Event mapper that rejects a null event and otherwise returns the same object it was given.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link EventMapper} that returns every event unchanged.
 */
public final class PassThroughMapper<T> implements EventMapper<T> {

    @Override
    @NonNull
    public T map(@NonNull T event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return event;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The class is stateless, so any two instances are equal; hashCode returns a constant 0,
        // which keeps it consistent with this.
        return other instanceof PassThroughMapper;
    }

    @Override
    public int hashCode() {
        return 0;
    }

}
