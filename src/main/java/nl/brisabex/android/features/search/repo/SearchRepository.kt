/*
 * Runs searches against the merged API on an IO context and reads search sessions from a cache.
 * search and flexibleSearch both switch to ioContext before calling the API. flexibleSearch also
 * sends the result types allowed by the current consent state, recomputed on every call.
 * getCachedSearchSession is a synchronous cache lookup that returns null when nothing is stored.
 */
package nl.brisabex.android.features.search.repo

import nl.brisabex.android.activity.search.SearchParams
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import nl.brisabex.android.features.search.model.SearchResultItemType
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.ConsentManager
import nl.brisabex.android.apis.MergedApi as MarketApi
import nl.brisabex.android.activity.search.SearchSession
import nl.brisabex.android.activity.search.SearchSessionCache as SearchSessionManager2

/**
 * ioContext can be replaced, for example in tests; it defaults to Dispatchers.IO.
 */
class SearchRepository(
    private val mergedApi: MarketApi,
    private val searchSessionCache: SearchSessionManager2,
    private val hzConsentSettings: ConsentManager,
    private val ioContext: CoroutineContext = AppDispatchers.IO,
) {

    suspend fun search(
        sessionId: Int,
        searchParams: SearchParams
    ) = withContext(ioContext) {
        mergedApi.search(
            sessionId = sessionId,
            params = searchParams
        )
    }

    suspend fun flexibleSearch(
        sessionId: Int,
        searchParams: SearchParams
    ) = withContext(ioContext) {
        mergedApi.flexibleSearch(
            sessionId = sessionId,
            params = searchParams,
            types = getFlexibleSearchSupportTypes()
        )
    }

    fun getCachedSearchSession(
        searchSessionId: Int,
    ): SearchSession? = searchSessionCache.get(searchSessionId)

    /**
     * Consent is read on each call, so a change to AdSense consent takes effect on the next
     * flexible search.
     */
    private fun getFlexibleSearchSupportTypes(): Array<SearchResultItemType> {
        return SearchSupportTypeBuilder()
            .setAdsense(hzConsentSettings.canShowAdsense())
            .build()
    }
}
