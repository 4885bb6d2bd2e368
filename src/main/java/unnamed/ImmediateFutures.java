package unnamed;

import androidx.annotation.NonNull;

/**
 * A helper class for obtaining already failed future instances.
 */
public class ImmediateFutures {

    private ImmediateFutures() {
    }

    @NonNull
    public static <T> ListenableFuture<T> immediateFailedFuture(@NonNull Throwable t) {
        SettableResultFuture<T> result = SettableResultFuture.create();
        result.setException(t);
        return result;
    }
}
