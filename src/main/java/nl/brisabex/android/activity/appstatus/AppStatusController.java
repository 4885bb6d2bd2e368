/*
 * Decides, on each call from an activity, whether to show the app status dialog and whether to
 * refetch the labs config. checkAppStatus skips the dialog when a fragment with the dialog's tag
 * already exists, so repeated calls do not stack dialogs, and the refresh check runs either way. A
 * disabled app gets the dialog on every such call. An enabled app gets it at most once per 24
 * hours, with the last-shown time stored in MpSettings.
 */
package nl.brisabex.android.activity.appstatus;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.app.AppStatus;

public class AppStatusController {

    /**
     * Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000.
     */
    private static final long LABS_CONFIG_REFRESH_INTERVAL = 2 * 60 * 60 * 1000;
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long INTERVAL_BETWEEN_ENABLED_APP_POPUPS = 24 * 60 * 60 * 1000;

    public static void checkAppStatus(FragmentActivity fragmentActivity) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Fragment appStatusDialog = fragmentManager.findFragmentByTag(AppStatusDialog.FRAGMENT_TAG_DIALOG_APPSTATUS);

        if (appStatusDialog == null) { // Dialog is not currently displayed
            showDialogIfNecessary(fragmentActivity);
        }
        updateLabsConfigIfNeeded();
    }

    /**
     * The config counts as expired once strictly more than two hours have passed since the stored
     * fetch time. For example, fetched at 1,000,000 with now at 8,300,000 gives 7,300,000 >
     * 7,200,000, so the result is true.
     */
    public static boolean isLabsConfigExpired() {
        long timeFetched = MpSettings.getLabsConfigTimestamp();
        long timePassed = System.currentTimeMillis() - timeFetched;
        return timePassed > LABS_CONFIG_REFRESH_INTERVAL;
    }

    private static void show(FragmentActivity fragmentActivity, AppStatus appStatus) {
        DialogFragment dialog = AppStatusDialog.newInstance(appStatus);
        dialog.show(fragmentActivity.getSupportFragmentManager(),
                AppStatusDialog.FRAGMENT_TAG_DIALOG_APPSTATUS);
    }

    private static void showDialogIfNecessary(FragmentActivity fragmentActivity) {
        AppStatus appStatus = MpApplication.getInstance().getAppStatus();
        // Without status info there is nothing to show, whether the app is enabled or not.
        if (appStatus.getStatusInfo() != null) {
            if (appStatus.isAppEnabled()) {
                long currentTime = System.currentTimeMillis();
                // Strictly greater: with the last showing at T, the dialog reappears only after T
                // + 86,400,000.
                if (currentTime > MpSettings.getPopupForEnabledAppLastShown() +
                        INTERVAL_BETWEEN_ENABLED_APP_POPUPS) {
                    show(fragmentActivity, appStatus);
                    // Stored right after showing, so the day-long pause counts from this display.
                    MpSettings.setPopupForEnabledAppLastShown(currentTime);
                }
            } else {
                show(fragmentActivity, appStatus);
            }
        }
    }

    private static void updateLabsConfigIfNeeded() {
        if (isLabsConfigExpired()) {
            // Called only for its effect; any return value is discarded here.
            ApiProvider.getInstance().getMergedApi().getLabsConfig();
        }
    }
}
