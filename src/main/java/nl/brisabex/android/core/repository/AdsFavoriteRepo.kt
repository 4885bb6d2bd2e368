/*
 * Adds and removes saved-ad favorites and loads single ads. Favorite changes go to `MergedApi`
 * when the user is logged in and to the local tenant database otherwise. Ad loading checks the
 * item cache before calling `CapiService`. Favorite writes run on `ioDispatcher`. After a
 * successful add or remove, the ad's `isSavedAdForUser` flag is changed in place and the feed
 * cache is updated on `mainDispatcher`. The dispatchers are constructor parameters that default to
 * IO and Main, so they can be replaced.
 */
package nl.brisabex.android.core.repository

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import nl.brisabex.android.features.vip.ItemsCache
import nl.brisabex.android.features.vip.VipItemCache
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import kotlinx.coroutines.Dispatchers as AppDispatchers
import nl.brisabex.android.capi.CapiService
import nl.brisabex.android.features.feeds.FeedCache
import nl.brisabex.android.apis.MergedApi
import com.evtetec.android.core.datamodel.resource.Resource
import androidx.annotation.VisibleForTesting as TestVisibility
import com.evtetec.android.core.networking.toResource

class AdsFavoriteRepo(
    private val dbAdapter: TenantDatabase,
    private val hzUserSettings: HzUserSettings,
    private val mergedApi: MergedApi,
    private val capiService: CapiService,
    private val feedCache: FeedCache,
    private val itemsCache: ItemsCache,
    private val ioDispatcher: CoroutineContext = AppDispatchers.IO,
    private val mainDispatcher: CoroutineContext = AppDispatchers.Main,
) {
    /**
     * Accepts the response only when the call succeeded and the returned ad's `urn` equals the
     * requested `adUrn`. Any other case becomes an error carrying the response message.
     */
    private suspend fun getMpAdFromApi(adUrn: String, attributes: String?, reverse: String?, fields: String?): Resource<MpAd> {
        MpCrashAnalytics.leaveBreadcrumb("getMpAdFromApi: $adUrn")
        val adResource = capiService.getItem(adUrn, attributes, reverse, fields).toResource(false)

        return if (adResource.status == ResourceStatus.SUCCESS && (adResource.data as CapiAd?)?.urn == adUrn) {
            // The safe cast means a `CapiAd` that is not an `MpAd` gives a success with null data.
            Resource.success(adResource.data as? MpAd)
        } else {
            Resource.error(adResource.message)
        }
    }

    private fun getMpAdFromCache(adUrn: String, source: VipItemCache.Source): MpAd? = itemsCache.getCachedItem(adUrn, source)

    suspend fun addAdsFavorite(mpAd: MpAd): Resource<MpAd> = withContext(ioDispatcher) {
        // Logged-in users use the remote favorite list. Guests use the database, whose boolean
        // result is turned into a `Resource` so that both paths reach the same status check below.
        val resultResource = if (hzUserSettings.isUserLoggedIn) {
            mergedApi.addAdsFavorite(listOf(mpAd.adUrn))
        } else {
            dbAdapter.addFavorite(mpAd).let { success ->
                if (success) {
                    Resource.success(null)
                } else {
                    MpCrashAnalytics.leaveBreadcrumb("Failed to addAdsFavorite ${mpAd.adUrn}")
                    Resource.error()
                }
            }
        }

        // Only on success is the passed `MpAd` changed and the feed cache updated. On failure the
        // ad is left as it was and the error carries no data.
        return@withContext if (resultResource.status == ResourceStatus.SUCCESS) {
            mpAd.isSavedAdForUser = true
            updateCache(mpAd, true)
            Resource.success(mpAd)
        } else {
            MpCrashAnalytics.leaveBreadcrumb("Failed to addAdsFavorite ${mpAd.adUrn}")
            Resource.error()
        }
    }

    /**
     * A cache hit returns at once with no network call. The `attributes`, `reverse` and `fields`
     * arguments matter only on a cache miss.
     */
    suspend fun getMpAd(adUrn: String, source: VipItemCache.Source, attributes: String?, reverse: String?, fields: String?): Resource<MpAd> =
        getMpAdFromCache(adUrn, source)?.let { Resource.success(it) } ?: getMpAdFromApi(adUrn, attributes, reverse, fields)

    suspend fun removeAdsFavorite(mpAd: MpAd): Resource<MpAd> = withContext(ioDispatcher) {
        val resultResource = if (hzUserSettings.isUserLoggedIn) {
            mergedApi.removeAdsFavorite(listOf(mpAd.adUrn))
        } else {
            dbAdapter.deleteFavoriteByAdId(mpAd.adUrn).let { success ->
                if (success) {
                    Resource.success(null)
                } else {
                    MpCrashAnalytics.leaveBreadcrumb("Failed to removeAdsFavorite ${mpAd.adUrn}")
                    Resource.error()
                }
            }
        }

        // This mirrors `addAdsFavorite`, but it clears the saved flag and marks the feed item as
        // not a favorite.
        return@withContext if (resultResource.status == ResourceStatus.SUCCESS) {
            mpAd.isSavedAdForUser = false
            updateCache(mpAd, false)
            Resource.success(mpAd)
        } else {
            MpCrashAnalytics.leaveBreadcrumb("Failed to removeAdsFavorite ${mpAd.adUrn}")
            Resource.error()
        }
    }

    /**
     * Logged in, all URNs go in one batch call, and success returns the same list. Unlike
     * `removeAdsFavorite`, this method never changes the feed cache or any ad flag.
     */
    suspend fun removeAdsFavoriteByAdUrns(adUrns: List<String>): Resource<List<String>> = withContext(ioDispatcher) {
        if (hzUserSettings.isUserLoggedIn) {
            val adResponse = mergedApi.removeAdsFavorite(adUrns)
            return@withContext if (adResponse.status == ResourceStatus.SUCCESS) Resource.success(adUrns) else {
                MpCrashAnalytics.leaveBreadcrumb("Failed to removeAdsFavoriteByAdUrns ${adUrns.joinToString()}")
                Resource.error()
            }
        } else {
            // For guests, each URN is deleted separately and the boolean results are not checked,
            // so this branch always returns success with the input list.
            for (adUrn in adUrns) {
                dbAdapter.deleteFavoriteByAdId(adUrn)
            }
            return@withContext Resource.success(adUrns)
        }
    }

    /**
     * Called from inside the `ioDispatcher` block, this switches to `mainDispatcher` for the feed
     * update and suspends until it finishes. So the caller's `Resource` is returned only after the
     * feed item reflects the new state.
     */
    @TestVisibility
    suspend fun updateCache(ad: MpAd, isFavorite: Boolean) {
        withContext(mainDispatcher) {
            feedCache.updateFeedItemByUrn(ad.adUrn, isFavorite)
        }
    }
}
