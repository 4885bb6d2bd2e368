package unnamed;

import androidx.annotation.RestrictTo;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

/**
 * Interface for tracking checkout analytics.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CheckoutTracker2 {
    /**
     * Set up the analytics tracking.
     * @param continuation The continuation to be resumed.
     * @return The result of the operation.
     */
    @Nullable
    Object setupAnalytics(@NotNull Continuation<? super Unit> continuation);

    /**
     * The checkout attempt id.
     * @return The checkout attempt id.
     */
    @Nullable
    String getCheckoutAttemptId();
}
