/*
 * Holds the ad for one detail view in a LiveData and writes changes back to the place the ad came
 * from. A search source maps to a position in the search session's ad list, and homepage or
 * category maps to the shared items cache keyed by itemUrn. Other sources keep the ad only in the
 * LiveData. Callers read through getVipItem or getCachedItem with a Source. The update methods
 * change the held ad and then store it back through updateCachedItem.
 */
package nl.brisabex.android.features.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.AdProxy
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import java.io.Serializable
import nl.brisabex.android.activity.search.SearchSession

class VipItemCache(private val searchSession: SearchSession?, private val itemsCache: ItemsCache, private val itemUrn: String) {

    sealed class Source : Serializable {
        data class Search(val position: Int) : Source()
        object Homepage : Source()
        object Category : Source()
        object Other : Source()
    }

    private val itemRes: MutableLiveData<MpAd> = MutableLiveData()

    private val searchSessionItems: MutableList<MpAd>? get() = searchSession?.ads

    /**
     * If the source still holds an AdProxy with the same urn, the fresh ad is put inside that
     * proxy and the proxy is returned, so stored entries keep their wrapper. Otherwise the fresh
     * ad is returned as is.
     */
    private fun getUpdatedItem(ad: MpAd, source: Source): MpAd {
        var updated = ad
        val cachedItem = getCachedItem(source)
        if (cachedItem is AdProxy && cachedItem.urn == ad.urn) {
            cachedItem.setAd(ad)
            updated = cachedItem
        }
        return updated
    }

    private fun isCachedPosition(position: Int): Boolean {
        // With five session ads, positions 0 to 4 pass, while -1 and 5 fail. A missing search
        // session fails every position.
        return searchSessionItems != null && position >= 0 && position < searchSessionItems!!.size
    }

    private fun updateCachedItem(source: Source, ad: MpAd) {
        when (source) {
            is Source.Search -> {
                if (isCachedPosition(source.position)) {
                    searchSessionItems?.set(source.position, ad)
                }
            }
            Source.Homepage, Source.Category -> {
                itemsCache.updateItem(ad.urn, ad, source)
            }
            is Source.Other -> {
                // do nothing, item aleady updated
            }
        }
    }

    /**
     * Out-of-range search positions give null instead of throwing.
     */
    fun getCachedItem(source: Source): MpAd? {
        return when (source) {
            is Source.Search -> {
                if (isCachedPosition(source.position)) {
                    searchSessionItems?.get(source.position)
                } else {
                    null
                }
            }
            Source.Homepage, Source.Category -> {
                itemsCache.getCachedItem(itemUrn, source)
            }
            is Source.Other -> {
                // For Other, the LiveData is the only store, so its current value counts as the
                // cached item.
                itemRes.value
            }
        }
    }

    fun getVipItem(source: Source): LiveData<MpAd> {
        val cached = getCachedItem(source)
        // When nothing is cached, the same LiveData is returned untouched, possibly still empty,
        // until updateVipItem sets it.
        if (cached == null) {
            return itemRes
        }
        itemRes.value = cached
        return itemRes
    }

    fun updateLastSeenPicture(lastSeenPicture: MpPicture, source: Source) {
        // Does nothing until an item has been set, so updates made before the first load are
        // dropped.
        val item = itemRes.value ?: return
        item.lastSeenPicture = lastSeenPicture
        updateCachedItem(source, item)
    }

    fun updateRelevantItems(relevantItemsWrappers: List<RelevantItemsWrapper>?, source: Source) {
        val item = itemRes.value ?: return
        item.relevantItemsWrappers = relevantItemsWrappers
        updateCachedItem(source, item)
    }

    fun updateSellerSavedForUser(sellerSavedForUser: Boolean, source: Source) {
        val item = itemRes.value ?: return
        item.isSellerSavedForUser = sellerSavedForUser
        updateCachedItem(source, item)
    }

    fun updateViewIntentRegistered(viewIntentRegistered: Boolean, source: Source) {
        val item = itemRes.value ?: return
        item.isViewIntentRegistered = viewIntentRegistered
        updateCachedItem(source, item)
    }

    /**
     * The urn argument defaults to the item's own urn. Only a match with itemUrn stores the item
     * and publishes it to observers.
     */
    fun updateVipItem(item: MpAd, source: Source, urn: String = item.urn) {
        val updatedItem = getUpdatedItem(item, source)
        if (urn == itemUrn) {
            updateCachedItem(source, updatedItem)
            itemRes.value = updatedItem
        }
    }

    /**
     * This value is shared by every instance, whatever each cache's itemUrn is.
     */
    companion object {
        // Vip ad shared across all instances
        @JvmStatic
        var vipAd: MpAd? = null
    }
}
