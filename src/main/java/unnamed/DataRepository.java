/*
 * Holds a value of type T, read through getData and changed by updateData with a Kotlin suspending
 * transform.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public interface DataRepository<T> {
    @NotNull
    gr5<T> getData();

    @usa
    Object updateData(@NotNull Function2<? super T, ? super Continuation<? super T>, ? extends Object> function2, @NotNull Continuation<? super T> continuation);
}
