package unnamed;

import com.evtetec.android.core.base.settings.HzUserSettings;

/**
 * Brings the stored user back into memory at start-up, before any user setting is read.
 */
public final class UserSettingsRestorer {

    private final HzUserSettings hzUserSettings;

    public UserSettingsRestorer(HzUserSettings hzUserSettings) {
        this.hzUserSettings = hzUserSettings;
    }

    public void execute() {
        hzUserSettings.restoreUser();
    }
}
