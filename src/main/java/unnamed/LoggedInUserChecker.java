/*
 * Reports who is logged in, using user settings fetched once from Koin when the class loads.
 */
package unnamed;

import android.text.TextUtils;

import com.evtetec.android.core.base.settings.HzUserSettings;

import org.koin.java.KoinJavaComponent;
import androidx.annotation.Nullable;

public class LoggedInUserChecker {
    private static HzUserSettings hzUserSettings = (HzUserSettings) KoinJavaComponent.get(HzUserSettings.class);

    @Nullable
    public static String getLoggedInUser() {
        return hzUserSettings.getCurrentUserId();
    }

    /**
     * A null or empty userId yields true if any user is logged in. Otherwise the ids must match
     * ignoring case, so "AB12" matches "ab12".
     */
    public static boolean isTargetUserCurrentlyLoggedIn(String userId) {
        String loggedInUser = getLoggedInUser();
        return TextUtils.isEmpty(userId) ? !TextUtils.isEmpty(loggedInUser) : loggedInUser != null && loggedInUser.equalsIgnoreCase(userId);
    }
}
