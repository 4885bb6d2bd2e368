/*
 * Checks whether Google Play services is available on the device. When the problem is one the user
 * can resolve and dialogs are not suppressed, it shows the platform's error dialog over the last
 * resumed activity. It returns true only when the check result is SUCCESS.
 */
package nl.brisabex.android.service;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import nl.brisabex.android.MpApplication;

public class PlayServicesController {

    /**
     * Request code passed to the error dialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static boolean checkGooglePlayServicesAvailability(boolean suppressPlayservicesErrorDialog) {
        // Check that Google Play services is available
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(MpApplication.getAppContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode) && !suppressPlayservicesErrorDialog) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, MpApplication.getInstance().lastResumedActivity, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

}
