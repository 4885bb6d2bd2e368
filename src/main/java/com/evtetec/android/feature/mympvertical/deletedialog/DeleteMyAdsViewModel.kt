/*
 * Backs a delete confirmation dialog for a user's listings, drafts and favorites. The host passes
 * the items in through initialiseData. The dialog's radio group reports the chosen reason through
 * onCheckedChanged, which also enables the positive button. onPositiveButtonClicked then picks a
 * deletion path from adType: drafts are removed from the local database, own ads through the API
 * with a reason id, and favorites or bids through the favorites use case. Outcomes reach the
 * dialog via adDeleteResponseLiveData or adsFavoriteRemoveLiveData.
 */
package com.evtetec.android.feature.mympvertical.deletedialog

import android.widget.RadioGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evtetec.android.core.datamodel.mymp.MyAdType
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.mympvertical.myads4.MyAdsApi

import kotlinx.coroutines.launch

import nl.brisabex.android.core.usecase.AdsFavoriteUseCase
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase

import unnamed.AdDeleteResponseData
import unnamed.AnalyticsTracker
import unnamed.DeleteMessageResolver
import nl.brisabex.android.service.MyAdsController as MyAdsListState
import unnamed.MyMpUrlBuilder
import nl.brisabex.android.R
import unnamed.Resource
import unnamed.toResource
import androidx.lifecycle.viewModelScope

class DeleteMyAdsViewModel(
    private val adTitleIfUnspecified: String,
    private val bffApiService: MyAdsApi,
    private val adsFavoriteUseCase: AdsFavoriteUseCase,
    private val myAdsController: MyAdsListState,
    private val analyticsTracker: AnalyticsTracker,
    private val dbAdapter: TenantDatabase,
) : ScopedViewModel(), RadioGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Reason id sent whenever the deletion is not a single own ad, in place of the user's
         * chosen reason.
         */
        const val DELETE_AD_REASON_BULK_DELETION = 99
    }

    var adType = MyAdType.INVALID

    /**
     * Stays DELETE_REASON_NONE (reasonId -1) until a radio button is checked.
     */
    internal var selectedDeleteReason: DeleteReason = DeleteReason.DELETE_REASON_NONE
    private var draftAdIds: List<Long> = listOf()
    internal var adUrns = arrayListOf<String>()
    internal var adTitle = adTitleIfUnspecified
    internal val positiveButtonIsEnabled = MutableLiveData<Boolean>()
    private val _adDeleteResponseLiveData = MutableLiveData<AdDeleteResponseData>()
    val adDeleteResponseLiveData: LiveData<AdDeleteResponseData> = _adDeleteResponseLiveData
    private val _adsFavoriteRemoveLiveData = MutableLiveData<Resource<List<String>>>()
    val adsFavoriteRemoveLiveData: LiveData<Resource<List<String>>> = _adsFavoriteRemoveLiveData

    init {
        // Stays disabled until onCheckedChanged records a reason.
        positiveButtonIsEnabled.postValue(false)
    }

    private fun deleteDraft() {
        launch {
            draftAdIds.forEach { id -> dbAdapter.deletePartialSyiAd(id) }
            analyticsTracker.sendPageView(
                MyMpUrlBuilder.buildMyMpPageUrl("/MYMP/MYSYI%s", "/DELETE"),
                AnalyticsPageType.MY_DRAFTS_DELETE,
            )
            _adDeleteResponseLiveData.value = AdDeleteResponseData(successfulDeletion = true)
        }
    }

    private fun deleteMyAd(deleteDraftsToo: Boolean) {
        launch {
            analyticsTracker.sendPageView(
                MyMpUrlBuilder.buildMyMpPageUrl("/MYMP/MYADS%s", "/DELETE"),
                AnalyticsPageType.MY_ADS_DELETE,
            )

            // Only MINE_AND_DRAFT passes true, so drafts bundled with own ads are cleared before
            // the API call.
            if (deleteDraftsToo) {
                draftAdIds.forEach { dbAdapter.deletePartialSyiAd(it) }
            }
            // With no URNs there is nothing to send, so a default response is posted and the
            // dialog still gets a result.
            if (adUrns.isEmpty()) {
                _adDeleteResponseLiveData.value = AdDeleteResponseData()
                return@launch
            }
            // Example: one URN, no drafts and adType MINE gives the chosen reason, such as 1 for
            // SOLD_VIA_THE_APP; two URNs, or adType MINE_AND_DRAFT, gives 99.
            val deleteReasonId = if (isSingleDeleteForMyAd()) getReasonId() else DELETE_AD_REASON_BULK_DELETION

            val deleteMyAdsBody = MyAdsApi.DeleteMyAdsBody(adUrns, deleteReasonId)
            val deletedAdsResult = bffApiService.deleteMyAds(deleteMyAdsBody).toResource()
            when (deletedAdsResult.status) {
                ResourceStatus.ERROR -> {
                    _adDeleteResponseLiveData.value =
                        AdDeleteResponseData(
                            successfulDeletion = false,
                            deletionErrorMessage = deletedAdsResult.message,
                        )
                }

                else -> {
                    // Any non-error status reloads the shared ad list before the dialog is told
                    // the deletion finished.
                    myAdsController.refresh()
                    _adDeleteResponseLiveData.value =
                        AdDeleteResponseData()
                }
            }
        }
    }

    private fun deleteMyFavorite() {
        viewModelScope.launch {
            val res = adsFavoriteUseCase.removeAdsFavoriteByAdUrns(adUrns)
            _adsFavoriteRemoveLiveData.value = res
        }
        // Runs as soon as the coroutine is started, so one event per URN is sent without waiting
        // for the removal result.
        adUrns.forEach { adUrn -> trackEventForAd(adUrn) }
    }

    private fun trackEventForAd(adUrn: String) {
        analyticsTracker.sendEventForAd(
            category = GAEventCategory.VIP,
            action = "WatchlistRemoveSuccess",
            label = null,
            adUrn = adUrn,
        )
    }

    internal fun getMessage() = DeleteMessageResolver.getMessage(adType, isSingleItem())

    internal fun getReasonId() = selectedDeleteReason.reasonId

    internal fun initialiseData(
        inAdUrns: ArrayList<String>?,
        inDraftAdIds: List<Long>?,
        inAdTitle: String?,
        inAdType: MyAdType?,
    ) {
        // Null inputs fall back to an empty list, the constructor's default title or INVALID; an
        // INVALID type makes onPositiveButtonClicked do nothing.
        this.adUrns = inAdUrns ?: ArrayList()
        this.draftAdIds = inDraftAdIds ?: emptyList()
        this.adTitle = inAdTitle ?: adTitleIfUnspecified
        this.adType = inAdType ?: MyAdType.INVALID
    }

    fun isMyAd() = adType == MyAdType.MINE

    internal fun isSingleDeleteForMyAd(): Boolean = isSingleItem() && isMyAd()

    /**
     * Counts URNs and drafts together: one URN and no drafts is single, but one URN plus one draft
     * is not.
     */
    internal fun isSingleItem() = adUrns.size + draftAdIds.size == 1

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        positiveButtonIsEnabled.postValue(true)
        // Any checked id other than soldViaTheApp maps to SOLD_OTHERWISE.
        selectedDeleteReason = if (checkedId == R.id.soldViaTheApp) {
            DeleteReason.SOLD_VIA_THE_APP
        } else {
            DeleteReason.SOLD_OTHERWISE
        }
    }

    internal fun onPositiveButtonClicked() {
        // FAVORITE and BID share the favorite-removal path; types not listed, such as INVALID, are
        // ignored.
        when (adType) {
            MyAdType.FAVORITE -> deleteMyFavorite()
            MyAdType.BID -> deleteMyFavorite()
            MyAdType.MINE -> deleteMyAd(false)
            MyAdType.MINE_AND_DRAFT -> deleteMyAd(true)
            MyAdType.DRAFT -> deleteDraft()
            else -> {
            }
        }
    }
}
