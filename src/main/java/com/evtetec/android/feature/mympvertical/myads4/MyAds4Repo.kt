/*
 * Lists, converts and deletes the user's ads, sending the "draft" status to a local draft database
 * and every other status to the remote API. getAds runs on the injected IO context, stamps each
 * returned ad with the requested status and, when tabs are wanted, puts a drafts tab in front
 * built from the local store. Drafts become ads by parsing each record's stored JSON form.
 */
package com.evtetec.android.feature.mympvertical.myads4

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.datamodel.PriceType
import com.evtetec.android.feature.mympvertical.deletedialog.DeleteReason
import com.evtetec.android.feature.mympvertical.myads4.MyAdsApi.DeleteMyAdsBody
import com.evtetec.android.feature.mympvertical.myads4.MyAdsApi.DeleteMyInactiveAdsBody
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import unnamed.ApiMessage
import com.evtetec.android.core.networking.ApiResponse
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.AppResources
import unnamed.DraftDatabase
import com.evtetec.android.core.base.Mapper as JsonMappers
import unnamed.ListingForm
import unnamed.MapUtils
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Repo.MyAdsResponse
import unnamed.MyAdsTab
import unnamed.ParameterAnnotation
import retrofit2.http.Query as QueryParam
import com.evtetec.android.core.base.StringProvider
import unnamed.Syi2Dao
import unnamed.Syi2Dao.DraftRecord
import unnamed.toResource

class MyAds4Repo(
    private val api: MyAdsApi,
    dbSource: DraftDatabase,
    private val stringProvider: StringProvider,
    private val ioContext: CoroutineContext = AppDispatchers.IO,
) {
    /**
     * Built once from dbSource and shared by the draft listing, the drafts tab and draft deletion.
     */
    private val syi2Dao = Syi2Dao(dbSource)

    suspend fun getAds(status: String, offset: Int, limit: Int, withTabs: Boolean = false) = withContext(ioContext) {
        // Drafts never touch the network, and offset and limit are ignored here, so all drafts
        // come back in one page.
        val response = if (status == "draft") {
            getDrafts(syi2Dao)
        } else {
            api.getMyAds(status, offset, limit, withTabs)
        }
        // Each ad gets the status it was requested under, overwriting whatever the response held.
        response.body()?.myAds?.forEach { it.status = status }
        if (withTabs) addDraftsTab(response)
        response.toResource()
    }

    private fun getDrafts(dao: Syi2Dao): ApiResponse<MyAdsResponse> {
        val drafts = dao.allDrafts.map { draftRecord -> draftRecord.toAd() }
        // The total count is just the list size, since every draft is loaded.
        return ApiResponse.success(MyAdsResponse(myAds = drafts, myAdsTotalCount = drafts.size))
    }

    private fun addDraftsTab(response: ApiResponse<MyAdsResponse>) {
        response.body() ?: return // without a body there are no tabs to extend
        val drafts = getDrafts(syi2Dao)
        // The tab is added only when drafts exist: with 3 drafts a tab with count 3 goes to index
        // 0, ahead of the server tabs; with 0 drafts the tabs stay unchanged.
        if ((drafts.body()?.myAdsTotalCount ?: 0) != 0) {
            val draftTab = MyAdsTab(
                stringProvider.getTranslatedString(AppResources.StringIds.adStatusDraftTag),
                "draft",
                drafts.body()!!.myAdsTotalCount,
            )
            // Copying into a mutable list covers a null tabs list, which becomes a list holding
            // only the draft tab.
            response.body()?.tabs = (response.body()?.tabs ?: listOf()).toMutableList().apply { add(0, draftTab) }
        }
    }

    private fun DraftRecord.toAd(): MyAd {
        // A record whose data fails to parse throws here, which fails the whole getAds call.
        val form = JsonMappers.getCamelCase().readValue(this.data, ListingForm::class.java)
        return MyAd(
            status = "draft",
        ).apply {
            // The draft id must be non-null and becomes the urn as a string.
            urn = this@toAd.id!!.toString()
            title = MapUtils.getString(form.map, ListingForm.titleForLocale(BaseApplication.stringProvider.getTranslatedString(AppResources.StringIds.locale))) ?: ""
            // A missing price type falls back to FIXED and a missing price to 0.
            priceType = PriceType.fromId(MapUtils.getInt(form.map, "form_price_type") ?: PriceType.FIXED.id)
            priceAmount = MapUtils.getInt(form.map, "form_price")?.toLong() ?: 0L
            pictures = (form.pictures ?: emptyList()).map { it.toMpPicture() }
            statusText = stringProvider.getTranslatedString(AppResources.StringIds.adStatusDraftTag)
        }
    }

    /**
     * Only the field matching the picture's subtype is set; the other two stay null.
     */
    private fun Picture.toMpPicture() = MpPicture().also { mpPicture ->
        mpPicture.fileName = (this as? Picture.FromFile)?.fileName
        mpPicture.medium = (this as? Picture.FromHttpLink)?.httpLink
        mpPicture.contentUri = (this as? Picture.FromContent)?.contentUri
    }

    suspend fun deleteAds(urns: Set<String>, reason: Int?) = withContext(ioContext) {
        api.deleteMyAds(
            DeleteMyAdsBody(
                urns.toList(),
                reason ?: DeleteReason.DELETE_REASON_NONE.reasonId,
            ),
        ).toResource()
    }

    suspend fun deleteDrafts(ids: Collection<Long>) = withContext(ioContext) {
        // Drafts are deleted one at a time, so an exception leaves the later ids undeleted.
        ids.forEach { syi2Dao.deleteDraft(it) }
    }

    suspend fun deleteInactiveAds(urns: Set<String>) = withContext(ioContext) {
        api.deleteMyInactiveAds(DeleteMyInactiveAdsBody(urns))
            .toResource()
    }

    interface MyAdsApi {
        /**
         * getAds passes its withTabs flag as counts.
         */
        suspend fun getMyAds(
            @QueryParam("status") status: String,
            @QueryParam("offset") offset: Int,
            @QueryParam("limit") limit: Int,
            @QueryParam("counts") counts: Boolean,
        ): ApiResponse<MyAdsResponse>

        suspend fun deleteMyAds(@ParameterAnnotation body: DeleteMyAdsBody): ApiResponse<ApiMessage>

        suspend fun deleteMyInactiveAds(@ParameterAnnotation body: DeleteMyInactiveAdsBody): ApiResponse<ApiMessage>
    }
}
