package unnamed

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.feature.mympvertical.myads4.MyAds4Repo

class MyAdsUseCase(
    private val repo: MyAds4Repo,
    private val userRepo: UserInfoRepository,
    private val hzUserSettings: HzUserSettings,
) {

    suspend fun getAds(query: String, page: Int, pageSize: Int, forceRefresh: Boolean = false) =
        repo.getAds(query, page, pageSize, forceRefresh)

    suspend fun deleteAds(ids: Set<String>, maxPrice: Int?) = repo.deleteAds(ids, maxPrice)

    suspend fun deleteInactiveAds(ids: Set<String>) = repo.deleteInactiveAds(ids)

    suspend fun deleteDrafts(ids: Collection<Long>) {
        repo.deleteDrafts(ids)
    }

    fun shouldShowNdfcScreen(): Boolean {
        // already sent ndfc response
        val addDeclaration =
            userRepo.userInfo.value?.ndfcDeclarationStatus ?: return false
        // Only users who have made no declaration selection yet can see the screen.
        if (addDeclaration != UserInfo.NdfcDeclaration.NoSelection) return false

        val ndfcScreenShownCount = hzUserSettings.ndfcScreenShownCountForUser
        // show ndfc screen if it has never been shown before
        if (ndfcScreenShownCount == 0) return true

        // show ndfc screen if it has been shown for less than 4 times
        // and a week has passed since last time it was shown
        val minUntilRetry = 7 * 24 * 60 * 60 * 1000L
        // Counts of 1 to 3 qualify; a count of 4 or more returns false.
        val noMinUntilFirstRetry = ndfcScreenShownCount in 1 until 4
        // Value is in milliseconds and must reach 604,800,000, one week.
        val minutesSinceLastTimeShown =
            System.currentTimeMillis() - hzUserSettings.lastNdfcShownTimestampForUser

        return noMinUntilFirstRetry && minutesSinceLastTimeShown >= minUntilRetry
    }

    fun ndfcScreenShown() {
        // Count and timestamp update together so the next week-long wait starts from now.
        hzUserSettings.ndfcScreenShownCountForUser++
        hzUserSettings.lastNdfcShownTimestampForUser = System.currentTimeMillis()
    }
}
