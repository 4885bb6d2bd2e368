/*
 * Two guard helpers: one rejects a negative index as an arithmetic overflow, and the other
 * rethrows an abort exception that a different object owns.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import org.jetbrains.annotations.NotNull;

public final class FlowExceptionsKt {
    @ExposedApi
    public static final int checkIndexOverflow(int i) {
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        return i;
    }

    public static final void checkOwnership(@NotNull AbortFlowException abortFlowException, @NotNull Object obj) {
        // Reference comparison: an abort raised for another owner propagates to that owner instead
        // of stopping here.
        if (abortFlowException.owner != obj) {
            throw abortFlowException;
        }
    }
}
