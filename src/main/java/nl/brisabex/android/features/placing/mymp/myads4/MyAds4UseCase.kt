/*
 * Passes ad listing and deletion calls through to MyAds4Repo and decides when the NDFC screen
 * should appear. The decision combines the user's declaration status from the user repository with
 * a show count and last-shown time kept in HzUserSettings. ndfcScreenShown updates both values, so
 * it must run each time the screen is shown for the limits to hold.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.UserInfoRepository as IUserRepo
import com.evtetec.android.core.networking.capi.DeleteReply

class MyAds4UseCase(
    private val repo: MyAds4Repo,
    private val userRepo: IUserRepo,
    private val hzUserSettings: HzUserSettings
) {
    suspend fun getAds(status: String, offset: Int, limit: Int, withTabs: Boolean = false): Resource<MyAds4Repo.MyAdsResponse> =
        repo.getAds(status, offset, limit, withTabs)
    suspend fun deleteAds(urns: Set<String>, reason: Int?): Resource<DeleteReply> = repo.deleteAds(urns, reason)
    suspend fun deleteInactiveAds(urns: Set<String>): Resource<DeleteReply> = repo.deleteInactiveAds(urns)
    /**
     * Returns Unit, so any result from repo.deleteDrafts is dropped.
     */
    suspend fun deleteDrafts(ids: Collection<Long>) {
        repo.deleteDrafts(ids)
    }

    fun ndfcScreenShown() {
        hzUserSettings.ndfcScreenShownCountForUser = hzUserSettings.ndfcScreenShownCountForUser + 1
        hzUserSettings.lastNdfcShownTimestampForUser = System.currentTimeMillis()
    }

    /**
     * False when no user info is loaded or a declaration was already made. Example: count 2 and
     * last shown 3 days ago gives false, while 7 days ago gives true. After four showings it never
     * returns true.
     */
    fun shouldShowNdfcScreen(): Boolean {
        return userRepo.getUserInfo().value?.let { user ->
            user.ndfcDeclarationStatus == UserInfo.NdfcDeclaration.NoSelection &&
                when (hzUserSettings.ndfcScreenShownCountForUser) {
                    0 -> true
                    in 1..3 -> {
                        val lastShownTimestamp = hzUserSettings.lastNdfcShownTimestampForUser
                        // Shown again at most once a week
                        (System.currentTimeMillis() - lastShownTimestamp) >= 604800000L
                    }

                    else -> false
                }
        } ?: false
    }
}
