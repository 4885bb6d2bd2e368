/*
 * Provider that builds a fresh ConnectionSettings on every get call and fills it through an
 * injected members injector.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ConnectionSettingsFactory implements TypedProvider2 {
    public final ConnectionSettingsModule module;
    public final Provider<MembersInjector<ConnectionSettings>> injectorProvider;

    public ConnectionSettingsFactory(ConnectionSettingsModule module, Provider<MembersInjector<ConnectionSettings>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        ConnectionSettingsModule module = this.module;
        // The injector is fetched from its provider on each call rather than held, so whatever
        // that provider returns at call time is used.
        MembersInjector<ConnectionSettings> membersInjector = this.injectorProvider.get();
        // null check on the module
        module.getClass();
        Intrinsics.checkNotNullParameter(membersInjector, "injector");
        ConnectionSettings connectionSettings = new ConnectionSettings();
        // Field injection runs before the null check, so the returned object is fully populated.
        membersInjector.injectMembers(connectionSettings);
        return (ConnectionSettings) Preconditions5.checkNotNull(connectionSettings, "Cannot return null from a non-@Nullable @Provides method");
    }
}
