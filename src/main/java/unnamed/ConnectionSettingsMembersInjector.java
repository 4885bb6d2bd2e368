package unnamed;

public final class ConnectionSettingsMembersInjector implements MembersInjector {
    public final Provider3<ConfigHolder2> configHolderProvider;
    public final Provider3<DeviceUtils> deviceUtilsProvider;

    public ConnectionSettingsMembersInjector(Provider3 configHolderProvider, DeviceUtilsProvider deviceUtilsProvider) {
        this.configHolderProvider = configHolderProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
    }

    @Override
    public final void injectMembers(Object obj) {
        // Throws ClassCastException for anything that is not ConnectionSettings.
        ConnectionSettings settings = (ConnectionSettings) obj;
        // Both providers are queried again on every injection.
        settings.configHolder = this.configHolderProvider.get();
        settings.deviceUtils = this.deviceUtilsProvider.get();
    }
}
