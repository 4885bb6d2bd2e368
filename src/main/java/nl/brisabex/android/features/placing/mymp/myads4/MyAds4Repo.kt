/*
 * Loads and deletes the user's ads. Published ads come from the Api and drafts from the local
 * Syi2Dao, and both arrive in the same MyAdsResponse shape. getAds runs on ioContext, stamps the
 * requested status on each ad, can put a draft tab first in the tab list, and wraps the reply with
 * toResource. Deletions go to the Api by urn or to the DAO by draft id.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.Mapper
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.PriceType
import com.evtetec.android.core.networking.capi.DeleteReply
import com.evtetec.android.core.networking.toResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.brisabex.android.datamodel.BoostedCounts
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteReason
import nl.brisabex.android.mpapi.MyAccountApiService
import nl.brisabex.android.persistence.DraftSource
import nl.brisabex.android.persistence.Syi2Dao
import nl.brisabex.android.persistence.Syi2DraftDaoLegacy
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Query
import kotlin.coroutines.CoroutineContext

@StabilityInferred(parameters = 0)
class MyAds4Repo(
    private val api: Api,
    dbSource: DraftSource,
    private val stringProvider: StringProvider,
    private val ioContext: CoroutineContext = Dispatchers.IO
) {
    open class MyAdsResponse(
        var myAds: List<Ad>? = null,
        var myAdsTotalCount: Int? = null,
        var tabs: List<Tab>? = null,
        var canShowSmbBundleMarketingDialog: Boolean? = null
    )

    class Tab(
        var title: String? = null,
        var status: String? = null,
        var count: Int? = null
    ) {
        override fun equals(other: Any?): Boolean {
            // Tabs count as equal when their status matches; title and count are ignored, and
            // hashCode hashes the same status with null read as empty.
            return status == (other as? Tab)?.status
        }

        override fun hashCode(): Int {
            return status.orEmpty().hashCode()
        }
    }

    class BlockingReason(var id: String? = null, var text: String? = null)

    class Ad(
        var status: String? = null,
        var statusText: String? = null,
        var blockingReason: BlockingReason? = null,
        var boostedCounts: BoostedCounts? = null
    ) : PartialAd()

    /**
     * The DAO is built once from dbSource and shared by the draft reads and deletes.
     */
    private val syi2Dao = Syi2Dao(dbSource)

    suspend fun getAds(
        status: String,
        offset: Int,
        limit: Int,
        withTabs: Boolean = false
    ) = withContext(context = ioContext) {
        val response = when (status) {
            "draft" -> getDrafts(syi2Dao)
            else -> api.getMyAds(status, offset, limit, withTabs)
        }
        val ads = response.body()?.myAds.orEmpty()
        // Tag every ad with the status it was requested for.
        ads.forEach { it.status = status }
        /**
         * When asked for tabs, the local draft count is added on top of the tabs from the reply;
         * for the draft status the reply has no tabs, so the draft tab is the only one.
         */
        if (withTabs) {
            addDraftsTab(response)
        }
        response.toResource()
    }

    /**
     * Builds a response from the locally stored drafts, shaped like the one returned by the API.
     */
    fun getDrafts(syi2Dao: Syi2Dao): Response<MyAdsResponse> {
        val adsList = syi2Dao.getAllDrafts()
        val mappedDrafts = adsList.map { it.toAd() }
        // All drafts are loaded at once, so the total count is simply the list size.
        val myAdsResponse = MyAdsResponse(mappedDrafts, adsList.size)
        return Response.success(myAdsResponse)
    }

    fun addDraftsTab(response: Response<MyAdsResponse>) {
        // A reply without a body, such as a failed call, gets no draft tab.
        if (response.body() == null) return
        val drafts = getDrafts(syi2Dao)
        val total = drafts.body()?.myAdsTotalCount ?: 0
        // No draft tab is added when there are no drafts.
        if (total == 0) return
        val tabTitle = stringProvider.getTranslatedString(R.string.adStatusDraftTag)
        val draftTab = Tab(tabTitle, "draft", drafts.body()!!.myAdsTotalCount)
        val tabs = response.body()?.tabs.orEmpty().toMutableList()
        // The draft tab is inserted at index 0, ahead of the tabs from the server.
        tabs.add(0, draftTab)
        // This writes into the body object itself, so the response handed to toResource in getAds
        // already holds the new tab list.
        response.body()?.tabs = tabs
    }

    private fun Syi2Dao.Record.toAd(): Ad {
        // The record's stored data is read back as a Syi2DraftDaoLegacy through the camel-case
        // mapper.
        val draft = Mapper.getCamelCase().readValue(data, Syi2DraftDaoLegacy::class.java)
        val locale = BaseApplication.stringProvider.getTranslatedString(R.string.locale)
        val ad = Ad(status = "draft").apply {
            // The urn is the record id as a string, while deleteDrafts takes the ids as Long.
            urn = this@toAd.id!!.toString()
            // The title is read under a key that depends on the app locale; a missing title
            // becomes an empty string.
            title = draft.map.getString(Syi2DraftDaoLegacy.titleForLocale(locale)).orEmpty()
            // A missing price type falls back to FIXED's id, and a missing price becomes 0.
            priceType = PriceType.fromId(draft.map.getInt("form_price_type") ?: PriceType.FIXED.id)
            priceAmount = draft.map.getInt("form_price")?.toLong() ?: 0L
            pictures = draft.pictures.orEmpty().map { it.asMpPicture() }
            statusText = stringProvider.getTranslatedString(R.string.adStatusDraftTag)
        }
        return ad
    }

    private fun Picture.asMpPicture(): MpPicture =
        MpPicture().apply {
            // Each field is set only when the picture is of the matching subtype; the other two
            // stay null.
            fileName = (this@asMpPicture as? Picture.FromFile)?.fileName
            medium = (this@asMpPicture as? Picture.FromHttpLink)?.httpLink
            contentUri = (this@asMpPicture as? Picture.FromContent)?.contentUri
        }

    suspend fun deleteAds(urns: Set<String>, reason: Int?) = withContext(ioContext) {
        val deleteAdBody = MyAccountApiService.DeleteAdBody(
            urns.toList(), reason ?: DeleteReason.DELETE_REASON_NONE.reasonId
        )
        api.deleteMyAds(deleteAdBody).toResource()
    }

    suspend fun deleteInactiveAds(urns: Set<String>) = withContext(ioContext) {
        val deleteInactiveAdsBody = MyAccountApiService.DeleteInactiveAdsBody(urns)
        api.deleteMyInactiveAds(deleteInactiveAdsBody).toResource()
    }

    suspend fun deleteDrafts(ids: Collection<Long>) = withContext(ioContext) {
        // Drafts are deleted one at a time, and nothing is returned to the caller.
        ids.forEach { draft -> syi2Dao.deleteDraft(draft) }
    }

    interface Api {

        /**
         * The counts flag asks the server to include tabs with their counts in the reply; getAds
         * passes withTabs here.
         */
        suspend fun getMyAds(
            @Query(value = "status") status: String,
            @Query(value = "offset") offset: Int,
            @Query(value = "limit") limit: Int,
            @Query(value = "counts") counts: Boolean
        ): Response<MyAdsResponse>

        suspend fun deleteMyAds(@Body body: MyAccountApiService.DeleteAdBody): Response<DeleteReply>

        suspend fun deleteMyInactiveAds(@Body body: MyAccountApiService.DeleteInactiveAdsBody): Response<DeleteReply>
    }
}

// A null map is treated as empty; values of another type yield null.
internal fun Map<String, Any?>?.getInt(key: String): Int? {
    return (this ?: emptyMap()).get(key) as? Int
}

internal fun Map<String, Any?>?.getString(key: String): String? {
    // Same lookup rule as getInt, but only String values are returned.
    return (this ?: emptyMap()).get(key) as? String
}
