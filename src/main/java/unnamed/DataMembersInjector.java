/*
 * Fills the remoteConfig field of a ProfileEnableFilter from the first provider when injectMembers
 * runs; the second provider's get is also called on every run.
 */
package unnamed;

import javax.inject.Provider;

public final class DataMembersInjector implements MembersInjector2 {
    public final Provider<RemoteConfig2> dataSourceProvider;

    public final Provider<RemoteLogger> cacheProvider;

    public DataMembersInjector(Provider dataSourceProvider,
                               Dependency cacheProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * The instance must be a ProfileEnableFilter, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void injectMembers(Object instance) {
        ((ProfileEnableFilter) instance).remoteConfig = dataSourceProvider.get();
        // resolved but not injected
        cacheProvider.get();
    }
}
