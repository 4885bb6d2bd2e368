/*
 * Fills an InjectionTarget's httpClient and remoteLogger from the providers it was built with.
 */
package unnamed;

public final class FeatureMembersInjector2 implements MembersInjector {
    public final Provider<HttpClient> primaryProvider;
    public final Provider<UZQueueManager> secondaryProvider;
    public final Provider<RemoteLogger> tertiaryProvider;

    /**
     * The parameters are raw types assigned to the typed fields, in the order HTTP client, queue
     * manager, logger.
     */
    public FeatureMembersInjector2(Provider httpClientProvider,
            InstanceProvider uZQueueManagerProvider,
            Provider remoteLoggerProvider) {
        this.primaryProvider = httpClientProvider;
        this.secondaryProvider = uZQueueManagerProvider;
        this.tertiaryProvider = remoteLoggerProvider;
    }

    @Override
    public final void injectMembers(Object injector) {
        // Any argument that is not an InjectionTarget throws ClassCastException here, before any
        // provider is called.
        InjectionTarget featureInjector = (InjectionTarget) injector;
        featureInjector.httpClient = this.primaryProvider.get();
        // resolved but not injected
        this.secondaryProvider.get();
        featureInjector.remoteLogger = this.tertiaryProvider.get();
    }
}
