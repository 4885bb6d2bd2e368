/*
 * ExecutorService extended with a drainTo method that takes a caller's Runnable collection, plus a
 * nested Factory that builds an instance from an InternalLogger and a RequestContext.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;

import java.util.Collection;
import java.util.concurrent.ExecutorService;
import androidx.annotation.NonNull;

@ServiceContract
public interface InternalExecutorService extends ExecutorService {
    void drainTo(@NonNull Collection<Runnable> collection);

    /** Factory interface for creating Executors. */
    interface Factory {
        @NonNull
        InternalExecutorService create(
                @NonNull InternalLogger logger,
                @NonNull RequestContext requestContext
        );
    }
}
