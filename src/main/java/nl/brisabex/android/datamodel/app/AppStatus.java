package nl.brisabex.android.datamodel.app;

import java.io.Serializable;

/**
 * Represents app's status and it's configuration.
 * In case when app is disabled, status information will provide details about the current status
 * the message that will be displayed to a user and optional actions.
 */
public class AppStatus implements Serializable {

    // Status information
    private AppStatusInfo statusInfo;

    /**
     * Boxed, and null until set. isAppEnabled returns it as is, so unboxing an unset value throws.
     */
    private Boolean appEnabled;

    /**
     * Enabled status with no statusInfo.
     */
    public static AppStatus enabled() {
        final AppStatus appStatus = new AppStatus();
        appStatus.setAppEnabled(true);

        return appStatus;
    }

    public AppStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public Boolean isAppEnabled() {
        return appEnabled;
    }

    public void setAppEnabled(Boolean appEnabled) {
        this.appEnabled = appEnabled;
    }

    public void setStatusInfo(AppStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }
}
