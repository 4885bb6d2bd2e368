/*
 * Fills three fields of a ServiceTransport from providers supplied at construction. On each
 * injectMembers call the target and lazy providers are asked for values, while the remote logger
 * is deferred.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class MembersInjectorImpl implements MembersInjector {
    public final Provider<EventSender> lazyProvider;
    public final Provider<RemoteLogger> serviceProvider;
    public final Provider<HttpClient> targetProvider;

    public MembersInjectorImpl(Provider targetProvider, Provider serviceProvider, DelegateProvider lazyProvider) {
        this.targetProvider = targetProvider;
        this.serviceProvider = serviceProvider;
        this.lazyProvider = lazyProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Any object that is not a ServiceTransport throws ClassCastException.
        ServiceTransport serviceTransport = (ServiceTransport) obj;
        serviceTransport.mTarget = this.targetProvider.get();
        // DoubleCheck.lazy postpones getting the RemoteLogger until first use, then hands back
        // that same instance afterwards.
        serviceTransport.mService = DoubleCheck.lazy(this.serviceProvider);
        serviceTransport.mLazy = this.lazyProvider.get();
    }
}
