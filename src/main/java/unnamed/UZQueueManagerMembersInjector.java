package unnamed;

public final class UZQueueManagerMembersInjector implements MembersInjector {
    public final Provider3<RemoteLogger> sessionProvider;
    public final Provider3<ResourceManager> clientProvider;

    public UZQueueManagerMembersInjector(Provider3<RemoteLogger> sessionProvider, Provider3<ResourceManager> clientProvider) {
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Any other type throws ClassCastException.
        UZQueueManager uZQueueManager = (UZQueueManager) obj;
        // The logger provider is deferred until first use, then one value is reused.
        // configProvider is resolved immediately.
        uZQueueManager.logger = DoubleCheck.lazy(this.sessionProvider);
        uZQueueManager.configProvider = this.clientProvider.get();
    }
}
