/*
 * Sets four fields of a CookieFilter from providers passed at construction, taking one value from
 * each provider on every injectMembers call.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class ProviderMembersInjector5 implements MembersInjector {
    public final Provider<Context> contextProvider;
    public final Provider<Clock2> clockProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;
    public final Provider<RemoteConfig2> remoteConfigProvider;

    /**
     * Parameter order differs from field order: remote config is second and clock third.
     */
    public ProviderMembersInjector5(ContextProvider contextProvider, Provider remoteConfigProvider, ProviderOfLazy clockProvider, Dependency remoteLoggerProvider) {
        this.contextProvider = contextProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.clockProvider = clockProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Throws ClassCastException if the object is not a CookieFilter; fields are set in this
        // order, so a throwing provider leaves the later ones unset.
        CookieFilter cookieFilter = (CookieFilter) obj;
        cookieFilter.context = this.contextProvider.get();
        cookieFilter.remoteConfig = this.remoteConfigProvider.get();
        cookieFilter.clock = this.clockProvider.get();
        cookieFilter.remoteLogger = this.remoteLoggerProvider.get();
    }
}
