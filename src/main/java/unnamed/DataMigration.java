/*
 * Coroutine-style contract for migrating data of type T: shouldMigrate tests the current data,
 * migrate returns the replacement, and cleanUp takes no data.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public interface DataMigration<T> {
    @Nullable
    Object cleanUp(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object shouldMigrate(T currentData, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object migrate(T currentData, @NotNull Continuation<? super T> continuation);
}
