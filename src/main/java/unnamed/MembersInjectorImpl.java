package unnamed;

public final class MembersInjectorImpl implements MembersInjector {
    public final Provider3<EventSender> lazyProvider;
    public final Provider3<RemoteLogger> serviceProvider;
    public final Provider3<HttpClient> targetProvider;

    public MembersInjectorImpl(Provider3 targetProvider, Provider3 serviceProvider, DelegateProvider lazyProvider) {
        this.targetProvider = targetProvider;
        this.serviceProvider = serviceProvider;
        this.lazyProvider = lazyProvider;
    }

    /**
     * obj must be a ServiceTransport. mTarget and mLazy are resolved now, and mService on its
     * first get.
     */
    @Override
    public final void injectMembers(Object obj) {
        ServiceTransport serviceTransport = (ServiceTransport) obj;
        serviceTransport.mTarget = this.targetProvider.get();
        serviceTransport.mService = DoubleCheck.lazy(this.serviceProvider);
        serviceTransport.mLazy = this.lazyProvider.get();
    }
}
