/*
 * Resolves the current user id through the injected settings and decides whether a push addressed
 * to some user belongs to the signed-in user.
 */
package com.evtetec.android.core.pushnotification.messaging.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtetec.android.core.base.settings.HzUserSettings;

import org.koin.java.KoinJavaComponent;

public class NotificationUtils {

    /**
     * Fetched from Koin when the class loads, so dependency injection must already be started
     * before first use.
     */
    private static HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

    @Nullable
    public static String getLoggedInUser() {
        return hzUserSettings.getCurrentUserId();
    }

    /**
     * An empty target matches anyone signed in; otherwise the ids are compared ignoring case, so
     * "AB12" matches "ab12".
     */
    public static boolean isTargetUserCurrentlyLoggedIn(String targetUserId) {
        String loggedInUser = getLoggedInUser();
        return TextUtils.isEmpty(targetUserId)
                ? !TextUtils.isEmpty(loggedInUser)
                : loggedInUser != null && loggedInUser.equalsIgnoreCase(targetUserId);
    }

}
