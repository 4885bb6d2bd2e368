/*
 * Extends Future with registration of a Runnable listener paired with the Executor that runs it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

@ElementTypesAreNonnullByDefault
@DoNotMock("Use the methods in Futures (like immediateFuture) or SettableFuture")
public interface ListenableFuture<V> extends Future<V> {

    void addListener(Runnable listener, Executor executor);
}
