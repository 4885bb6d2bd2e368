/*
 * Holds MpAd items in one shared map keyed by source and URN, so each source keeps its own copy of
 * a URN.
 */
package nl.brisabex.android.features.vip

import com.evtetec.android.core.datamodel.MpAd

object ItemsCache {

    data class ItemSource(val source: VipItemCache.Source, val urn: String)

    private val itemsMap: HashMap<ItemSource, MpAd> = HashMap()

    fun getCachedItem(itemUrn: String, source: VipItemCache.Source): MpAd? {
        val key = ItemSource(source, itemUrn)
        return itemsMap[key]
    }

    fun updateItem(itemUrn: String, item: MpAd, source: VipItemCache.Source) {
        val key = ItemSource(source, itemUrn)
        itemsMap[key] = item
    }

    fun clearCachedItem(source: VipItemCache.Source) {
        // filter copies matching keys first, so removal never touches the map mid-iteration.
        itemsMap.keys.filter { it.source == source }.forEach {
            itemsMap.remove(it)
        }
    }
}
