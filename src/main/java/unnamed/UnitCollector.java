/*
 * Singleton FlowCollector that ignores each emitted value, so collecting with it only runs the
 * flow.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class UnitCollector implements FlowCollector<Object> {

    @NotNull
    public static final UnitCollector INSTANCE = new UnitCollector();

    private UnitCollector() {
    }

    @Nullable
    @Override
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> $completion) {
        // Returning Unit, not a suspension marker, signals emit completed without suspending.
        return Unit.INSTANCE;
    }
}
