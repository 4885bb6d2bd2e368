/*
 * Fills the configHolder and deviceUtils fields of a ConnectionSettings object, asking each
 * provider for a value on every injectMembers call.
 */
package unnamed;

import javax.inject.Provider;

public final class ConnectionSettingsMembersInjector implements MembersInjector {
    public final Provider<ConfigHolder2> configHolderProvider;
    public final Provider<DeviceUtils> deviceUtilsProvider;

    public ConnectionSettingsMembersInjector(Provider configHolderProvider, DeviceUtilsProvider deviceUtilsProvider) {
        this.configHolderProvider = configHolderProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Passing anything other than a ConnectionSettings throws ClassCastException here.
        ConnectionSettings settings = (ConnectionSettings) obj;
        settings.configHolder = this.configHolderProvider.get();
        settings.deviceUtils = this.deviceUtilsProvider.get();
    }
}
