/*
 * Error handler that throws every Optimizely runtime exception passed to it back to the caller,
 * unchanged.
 */
package unnamed;

import com.optimizely.ab.OptimizelyRuntimeException;

public class RethrowingErrorHandler implements ErrorHandler {

    @Override
    public <T extends OptimizelyRuntimeException> void handleError(T exception) {
        throw exception;
    }
}
