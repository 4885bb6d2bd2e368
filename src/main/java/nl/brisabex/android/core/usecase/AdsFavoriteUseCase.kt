package nl.brisabex.android.core.usecase

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.core.repository.AdsFavoriteRepo
import nl.brisabex.android.features.feeds.FeedRepo
import nl.brisabex.android.features.vip.VipItemCache
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import unnamed.MpCategoryUtils
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.features.vip.controllers.VipFbDataCreator

class AdsFavoriteUseCase(
    private val hzUserSettings: HzUserSettings,
    private val adsFavoriteRepo: AdsFavoriteRepo,
    private val feedRepo: FeedRepo,
    private val fbEventsTracker: FbEventsTracker,
    private val vipFbDataCreator: VipFbDataCreator = VipFbDataCreator(),
) {

    /**
     * Add an ad as a favorite based on it's urn and the source.
     */
    suspend fun addAsFavoriteByUrn(
        adUrn: String,
        source: VipItemCache.Source,
        extraParam1: String?,
        extraParam2: String?,
        extraParam3: String?,
    ): Resource<MpAd> {
        // Get the ad first
        val adByUrnResource = adsFavoriteRepo.getMpAd(adUrn, source, extraParam1, extraParam2, extraParam3)
        val adByUrn = adByUrnResource.data
        // A non-success status and a success with null data both count as failure. Neither is
        // tracked, and the returned error carries no data.
        if (adByUrnResource.status != ResourceStatus.SUCCESS || adByUrn == null) {
            MpCrashAnalytics.leaveBreadcrumb("Failed to addAdsFavorite $adUrn")
            return Resource.error()
        }

        // Tracking runs before the repo call, so it is recorded even if adding the favorite fails.
        fbEventsTracker.trackAddToFavorites(
            vipFbDataCreator.createData(adByUrn),
            MpCategoryUtils.isCarsCategory(adByUrn.adCategory),
        )
        return adsFavoriteRepo.addAdsFavorite(adByUrn)
    }

    /**
     * Remove an ad from favorites based on it's urn and the source.
     */
    suspend fun removeAdsFavoriteByAdUrn(
        adUrn: String,
        source: VipItemCache.Source,
        extraParam1: String?,
        extraParam2: String?,
        extraParam3: String?,
        shouldRemoveBids: Boolean = false,
    ): Resource<MpAd> {
        val adByUrnResource = adsFavoriteRepo.getMpAd(adUrn, source, extraParam1, extraParam2, extraParam3)
        val adByUrn = adByUrnResource.data
        if (adByUrnResource.status != ResourceStatus.SUCCESS || adByUrn == null) {
            MpCrashAnalytics.leaveBreadcrumb("Failed to removeAdsFavoriteByAdUrn $adUrn")
            return Resource.error()
        }
        // Like adding, tracking runs before the bid check, so it is recorded even when the removal
        // is refused.
        fbEventsTracker.trackRemoveFromFavorites(
            vipFbDataCreator.createData(adByUrn),
            MpCategoryUtils.isCarsCategory(adByUrn.adCategory),
        )

        return removeAdsFavoriteAnBids(adByUrn, shouldRemoveBids)
    }

    private suspend fun removeAdsFavoriteAnBids(adByUrn: MpAd, shouldRemoveBids: Boolean): Resource<MpAd> {
        val currentUserHasBid = currentUserHasBidOnThisAd(adByUrn)
        return when {
            // Removal goes ahead when the caller forces it or the user has no bid. The owner and a
            // logged-out user both count as having no bid.
            shouldRemoveBids ||
                    !currentUserHasBid -> {
                // Changes the ad's own bid list in place, before the repo removes the favorite. It
                // only acts when the current user does not own the ad.
                removeUserBidsFromMpAd(adByUrn)

                adsFavoriteRepo.removeAdsFavorite(adByUrn)
            }

            else -> Resource.error(data = adByUrn, errorCode = "ERROR_USER_HAS_BID_ON_AD")
        }
    }

    /**
     * remove the current user bids if any from the [mpAd]
     */
    private fun removeUserBidsFromMpAd(mpAd: MpAd) {
        // Do nothing in case there is no user logged in
        val currentLoggedInUserId = hzUserSettings.currentUserId ?: return

        // Remove the bids if the current User is not the owner of the ad.
        if (mpAd.user?.userId != currentLoggedInUserId) {
            val bids = mpAd.bids
            // Walks from the end so removeAt never shifts an unvisited bid. With the user's bids
            // at 0 and 1, a forward loop would remove 0, move the other to 0, and skip it.
            for (index in bids.size - 1 downTo 0) {
                if (bids[index].user?.userId == currentLoggedInUserId) {
                    bids.removeAt(index)
                }
            }
        }
    }

    /**
     * Remove multiple ads from favorites.
     */
    suspend fun removeAdsFavoriteByAdUrns(adUrns: List<String>): Resource<out List<String>> {
        return adsFavoriteRepo.removeAdsFavoriteByAdUrns(adUrns)
    }

    fun getCachedResource(categoryId: String): VipItemCache.Source {
        return feedRepo.getCachedFeedSource(categoryId)
    }

    /**
     * Returns true if the current user has a bid on the given [ad].
     */
    fun currentUserHasBidOnThisAd(ad: MpAd): Boolean {
        // Without a logged in user there is no bid
        val currentLoggedInUserId = hzUserSettings.currentUserId ?: return false

        // If current logged in user is owner then it's fine to add to favorite
        if (ad.user.userId == currentLoggedInUserId) return false

        // If the current logged in user has a bid return true. Else false
        return ad.bids.firstOrNull { it.user?.userId == currentLoggedInUserId } != null
    }
}
