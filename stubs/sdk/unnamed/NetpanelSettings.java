package unnamed;

/**
 * Stand-in for the audience-measurement SDK's panel settings (the panel sender is vendored in
 * src/main/java, this class is not): the panel queue's size and timeout; this device is in no
 * panel, so it has no panel UID.
 */
public final class NetpanelSettings extends SettingsBase implements NetpanelConfig {

    private static final NetpanelSettings INSTANCE = new NetpanelSettings();

    private NetpanelSettings() {
        bufferSize = 1000;
        bufferingTimeout = 7 * 24 * 60 * 60;
    }

    public static NetpanelSettings getSingleton() {
        return INSTANCE;
    }

    @Override
    public String getNetPanelUID() {
        return null;
    }
}
