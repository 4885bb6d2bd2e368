/*
 * Loads, creates and stores partial SYI ad drafts through BrisabexDbAdapter, and gives every draft
 * it hands out or stores an endpoint. Drafts created here default to BFF. Drafts read back from
 * the database without an endpoint are taken as CAPI, and their attributes are cleared with a
 * tracking event. The draft being edited is kept in syiAdInProgress, which also registers it on
 * the default EventBus.
 */
package nl.brisabex.android.datamodel

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import de.greenrobot.event.EventBus
import com.evtetec.android.core.datamodel.syi.SyiEndpoint
import com.evtetec.android.core.datamodel.syi.SyiEndpoint.BFF
import nl.brisabex.android.persistence.BrisabexDbAdapter

/** The endpoint the draft is stored with, UNKNOWN when none is set. */
private fun SyiEndpoint.Companion.of(ad: PartialSyiAd): SyiEndpoint = ad.getEndpoint(SyiEndpoint.UNKNOWN)

open class PartialSyiAdRepo(
    val dbAdapter: BrisabexDbAdapter,
    val tracker: AnalyticsTracker,
    val hzUserSettings: HzUserSettings
) {

    // Read once at construction; later stores and deletes do not update it.
    val partialSyiAdCount = dbAdapter.getPartialSyiAdCount()

    // Replacing the draft unregisters the old one from EventBus before registering the new one, so
    // only the current draft receives events.
    open var syiAdInProgress: PartialSyiAd? = null
        set(newSyiAdInProgress) {
            if (field != null) {
                EventBus.getDefault().unregister(field)
            }
            if (newSyiAdInProgress != null) {
                EventBus.getDefault().register(newSyiAdInProgress)
            }
            field = newSyiAdInProgress
        }

    private fun clearAttrsIfNeeded(ad: PartialSyiAd) {
        if (SyiEndpoint.of(ad) == SyiEndpoint.CAPI) {
            ad.clearAttributes()
            tracker.sendEvent(GAEventCategory.SYI, "capi_draft", null)
        }
    }

    private fun setEndpointIfNotSet(ad: PartialSyiAd, endpoint: SyiEndpoint) {
        if (ad.getEndpoint(SyiEndpoint.UNKNOWN) == SyiEndpoint.UNKNOWN) {
            ad.setEndpoint(endpoint)
        }
    }

    // -1 asks for a fresh draft, which is stored at once. Any other id returns syiAdInProgress
    // when its id matches. Otherwise it returns the stored draft, or else a new draft with that
    // id, which is stored.
    fun getAndStorePartialSyiAd(adId: Long): PartialSyiAd {
        if (adId == -1L) {
            // get a new SYI ad
            val newSyiAd = PartialSyiAd()
            setEndpointIfNotSet(newSyiAd, BFF)
            clearAttrsIfNeeded(newSyiAd)
            storePartialSyiAd(newSyiAd)
            return newSyiAd
        } else {
            // get an updated SYI ad
            val currentSyiAd = syiAdInProgress
            if (currentSyiAd?.id!=null && currentSyiAd.id == adId) {
                setEndpointIfNotSet(currentSyiAd, BFF)
                clearAttrsIfNeeded(currentSyiAd)
                return currentSyiAd
            } else {
                val partialSyiAd = dbAdapter.getPartialSyiAd(adId)
                if (partialSyiAd == null) {
                    val newSyiAd = PartialSyiAd(adId)
                    setEndpointIfNotSet(newSyiAd, BFF)
                    storePartialSyiAd(newSyiAd)
                    return newSyiAd
                } else {
                    // Stored drafts lacking an endpoint are treated as CAPI, so the next call
                    // clears their attributes.
                    setEndpointIfNotSet(partialSyiAd, SyiEndpoint.CAPI)
                    clearAttrsIfNeeded(partialSyiAd)
                    return partialSyiAd
                }
            }
        }
    }

    fun getPartialSyiAdsList(): List<PartialSyiAd> {
        return dbAdapter.getPartialSyiAdsList().map {
            setEndpointIfNotSet(it, SyiEndpoint.CAPI)
            clearAttrsIfNeeded(it)
            it
        }
    }

    fun storePartialSyiAd(syiAdInProgress: PartialSyiAd, defaultUserId: String? = null) {
        setEndpointIfNotSet(syiAdInProgress, BFF)
        dbAdapter.storePartialSyiAd(syiAdInProgress, defaultUserId, hzUserSettings.currentUserId)
    }
}
