/*
 * Adds a timeout clause to a select block: once the time passes without another clause winning,
 * block runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.selects.OnTimeout;

public final class SelectTimeoutKt {
    @ExperimentalSelectApi
    public static final <R> void onTimeout(@NotNull kotlinx.coroutines.selects.SelectBuilder<? super R> builder, long timeMillis, @NotNull UnaryFunction2<? super Continuation<? super R>, ? extends Object> block) {
        builder.invoke(new OnTimeout(timeMillis).getSelectClause(), block);
    }

    @ExperimentalSelectApi
    public static final <R> void onTimeout_8Mi8wO0(@NotNull kotlinx.coroutines.selects.SelectBuilder<? super R> builder, long timeout, @NotNull UnaryFunction2<? super Continuation<? super R>, ? extends Object> block) {
        // The timeout is a duration packed into a long. It is converted to whole milliseconds
        // before delegating to onTimeout.
        onTimeout(builder, DelayKt.toDelayMillis_LRDsOJo(timeout), block);
    }
}
