/*
 * Declares the listing calls. search and flexibleSearch suspend and wrap the result in a Resource,
 * display targeting suspends and returns a nullable retrofit Response, and doSearch returns
 * nothing.
 */
package nl.brisabex.android.bffapi.lrp

import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.capi.json.KeywordSuggestions
import nl.brisabex.android.features.search.model.SearchResultItemType
import retrofit2.Response
import unnamed.Resource
import nl.brisabex.android.activity.search.SearchSession as SearchResult

/**
 * The listing (LRP) calls of the BFF (implemented by [LrpBffApiImpl]).
 */
interface LrpBffApi {
    fun doSearch(sessionId: Int, searchParams: SearchParams)

    suspend fun flexibleSearch(
        sessionId: Int,
        params: SearchParams,
        types: Array<SearchResultItemType>,
    ): Resource<SearchResult>

    /**
     * The Response itself may be null, so callers check for null as well as for an unsuccessful
     * answer.
     */
    suspend fun getDisplayTargetingForListingBFF(
        list: List<BannerTargetingPosition>?,
        postCode: String?,
        catName: String?,
        categoryId: Int?,
        map: Map<String, ArrayList<String>>?,
        targetingSource: String?,
    ): Response<ArrayList<TargetingConfiguration>>?

    fun getKeywordSuggestions(l1RootCategoryId: Int, prefix: String): KeywordSuggestions

    /**
     * Takes a session ID alongside the parameters, like flexibleSearch, and wraps the outcome in a
     * Resource.
     */
    suspend fun search(sessionId: Int, params: SearchParams): Resource<SearchResult>
}
