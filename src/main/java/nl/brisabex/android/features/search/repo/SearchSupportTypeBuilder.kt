/*
 * Builds the array of search result item types to support: it starts from every enum value, and
 * setAdsense(false) drops ADSENSE; setAdsense returns the builder so calls chain before build().
 */
package nl.brisabex.android.features.search.repo

import nl.brisabex.android.features.search.model.SearchResultItemType

class SearchSupportTypeBuilder{

    private val items = mutableListOf<SearchResultItemType>()
    private val ignoredItems = mutableSetOf<SearchResultItemType>()

    init {
        items.addAll(SearchResultItemType.values())
    }

    fun setAdsense(isSupported: Boolean): SearchSupportTypeBuilder{
        if (!isSupported){
            ignoredItems.add(SearchResultItemType.ADSENSE)
        }

        return this
    }

    fun build(): Array<SearchResultItemType> {
        // minus removes every type in the ignored set, so repeated setAdsense(false) calls give
        // the same result.
        return items.minus(ignoredItems).toTypedArray()
    }
}
