/*
 * Records a logged-in user in every place the app keeps user data: the repository, crash
 * reporting, analytics and stored settings.
 */
package nl.brisabex.android.login

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.toUserInfo
import unnamed.UserInfoRepository
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics

/**
 * Helper class for Brisabex' handling of the UserInfo object
 * that is stored at various places within the application.
 */
class UserLoginHelper(
    private val hzUserSettings: HzUserSettings,
    private val mpAnalyticsTracker: AnalyticsTracker,
    private val userRepo: UserInfoRepository,
) {
    /**
     * Stores the converted user locally first. It then uses the encrypted id as the user
     * identifier for both crash reports and analytics. Finally, it persists the login info in
     * settings.
     */
    fun handleUserLoggedIn(userInfo: UserInfoApiModel) {
        userRepo.updateLocalUserInfo(userInfo.toUserInfo())
        val username = userInfo.encryptedId
        MpCrashAnalytics.setUsername(username)
        mpAnalyticsTracker.setCurrentUserId(username)
        hzUserSettings.storeUserLoginInfo(userInfo)
    }
}
