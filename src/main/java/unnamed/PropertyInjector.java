/*
 * Fills in a ClickStreamPostOperation: httpClient is taken from its provider right away, and
 * callbackHolder becomes a lazy wrapper around the queue manager provider.
 */
package unnamed;

import dagger.internal.DoubleCheck;

public final class PropertyInjector implements MembersInjector {
    public final Provider<HttpClient> httpClientProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<UZQueueManager> queueManagerProvider;

    public PropertyInjector(Provider httpClientProvider, Dependency remoteLoggerProvider, Provider queueManagerProvider) {
        this.httpClientProvider = httpClientProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.queueManagerProvider = queueManagerProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        // The injected object must be a ClickStreamPostOperation, or this cast throws.
        ClickStreamPostOperation clickStreamPostOperation = (ClickStreamPostOperation) obj;
        clickStreamPostOperation.httpClient = this.httpClientProvider.get();
        DoubleCheck.lazy(this.remoteLoggerProvider);
        // DoubleCheck.lazy delays the provider call until the first get and then caches the
        // result.
        clickStreamPostOperation.callbackHolder = DoubleCheck.lazy(this.queueManagerProvider);
    }
}
