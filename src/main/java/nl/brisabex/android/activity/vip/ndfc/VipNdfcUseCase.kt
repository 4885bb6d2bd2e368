/*
 * Decides whether the NDFC screen should be shown and records each showing in HzUserSettings.
 * shouldShowNdfcScreen reads the count and timestamp that ndfcScreenShown writes, so the limits
 * only take effect if ndfcScreenShown is called after each display.
 */
package nl.brisabex.android.activity.vip.ndfc

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.UserInfo
import unnamed.NdfcScreenVisibility
import unnamed.UserInfoRepository

class VipNdfcUseCase(
    private val userRepo: UserInfoRepository,
    private val hzUserSettings: HzUserSettings
    ) : NdfcScreenVisibility {

    override fun shouldShowNdfcScreen(): Boolean {
        val userInfo = userRepo.userInfo.value

        // A missing user, a null status or any status other than NoSelection returns false before
        // the settings are read.
        if (userInfo?.ndfcDeclarationStatus == null ||
            userInfo.ndfcDeclarationStatus != UserInfo.NdfcDeclaration.NoSelection) {
                return false
        }

        // Shown at most 4 times, with at least one week between appearances
        return when (hzUserSettings.ndfcScreenShownCountForUser) {
            // 604_800_000 ms is seven days; for example, count 2 with the last showing six days
            // ago gives false, and count 4 gives false at any age.
            0 -> true
            in (1 until 4) -> (System.currentTimeMillis() - hzUserSettings.lastNdfcShownTimestampForUser) >= 604_800_000L
            else -> false
        }
    }

    override fun ndfcScreenShown() {
        hzUserSettings.ndfcScreenShownCountForUser = hzUserSettings.ndfcScreenShownCountForUser + 1
        hzUserSettings.lastNdfcShownTimestampForUser = System.currentTimeMillis()
    }
}
