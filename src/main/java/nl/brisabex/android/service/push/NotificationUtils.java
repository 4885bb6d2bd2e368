/*
 * Decides whether a notification's target user id matches the current user id read from
 * MpSettings, ignoring case.
 */
package nl.brisabex.android.service.push;

import android.text.TextUtils;

import nl.brisabex.android.datamodel.MpSettings;

public class NotificationUtils {

    public static String getLoggedInUser() {
		return MpSettings.getCurrentUserId();
	}

    public static boolean isTargetUserCurrentlyLoggedIn(String targetUserId) {
        String current = getLoggedInUser();
        if (TextUtils.isEmpty(targetUserId)) {
            // An empty target matches any logged-in user, and gives false when nobody is logged
            // in.
            return !TextUtils.isEmpty(current);
        }
        return current != null && current.equalsIgnoreCase(targetUserId);
    }
}
