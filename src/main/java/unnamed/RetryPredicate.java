package unnamed;

import androidx.annotation.Nullable;

/**
 * Decides whether a request is executed once again, based on the request input and its result.
 *
 * @param <TInput>  input to be provided to the request once again
 * @param <TResult> the request result
 */
public interface RetryPredicate<TInput, TResult> {

    /**
     * Determines whether the request will be executed once again.
     *
     * @param input  request initial input
     * @param result request result
     * @return null if the request is not to be retried, otherwise the input to execute the request one more time.
     */
    @Nullable
    TInput shouldRetry(TInput input, TResult result);
}
