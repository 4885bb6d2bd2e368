/*
 * Gives category page code one access point over two sources: suspend network calls whose results
 * toResource wraps into Resource, and synchronous local database reads for recent searches and
 * recently viewed items.
 */
package nl.brisabex.android.features.category.repo

import nl.brisabex.android.datamodel.CategoryBucket
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.datamodel.L1PageResponse
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import unnamed.AdListingItem
import nl.brisabex.android.mpapi.BffApiService as CombinedServices
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource

class L1Repo(private val bffApiService: CombinedServices, private val dbAdapter: TenantDatabase) {

    suspend fun getCategoryBuckets(categoryId: Int): Resource<List<CategoryBucket>> {
        return bffApiService.getCategoryBuckets(categoryId).toResource()
    }

    /**
     * contentType defaults to null and is passed to the service unchanged.
     */
    suspend fun getL1PageContent(categoryId: Int, contentType: String? = null): Resource<L1PageResponse> {
        return bffApiService.getL1PageContent(categoryId, contentType).toResource()
    }

    /**
     * The result type allows null, unlike getRecentViewed, so callers must handle both null and an
     * empty list.
     */
    fun getRecentSearches(): List<SearchParams>? = dbAdapter.getAllRecentSearches()

    fun getRecentViewed(): List<AdListingItem> = dbAdapter.getRecentViewsList()
}
