package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataRepository<T> {
    @fqa
    gr5<T> getData();

    /**
     * Kotlin suspend signature: returns the result or a suspension marker, hence Object.
     */
    @usa
    Object updateData(@fqa Function2<? super T, ? super Continuation<? super T>, ? extends Object> function2, @fqa Continuation<? super T> continuation);
}
