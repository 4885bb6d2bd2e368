/*
 * Backs a confirmation dialog that deletes the user's own ads, local drafts or favourites, and
 * picks the deletion path from adType. The dialog must call initialiseData first and register this
 * object as the RadioGroup listener; a chosen reason then enables the positive button and sets
 * selectedDeleteReason, and onPositiveButtonClicked runs the deletion. Draft and own-ad deletions
 * report completion through adDeleteResponseLiveData, while favourite and bid removals report
 * through adsFavoriteRemoveLiveData, so the dialog has to observe both.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog

import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.networking.toResource
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import kotlinx.coroutines.launch
import nl.brisabex.android.R
import nl.brisabex.android.core.usecase.AdsFavoriteUseCase
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.MyAccountApiService
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import nl.brisabex.android.service.MyAdsController
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

/**
 * The ViewModel for the "remove myAds and MyDrafts dialog"
 * consisting of one ad, one drafts ad, many ads and many drafts ads.
 */
class DeleteMyAdsViewModel(
    private val adTitleIfUnspecified: String,

    private val bffApiService: BffApiService,

    private val adsFavoriteUseCase: AdsFavoriteUseCase,

    private val myAdsController: MyAdsController,

    private val analyticsTracker: AnalyticsTracker,

    private val dbAdapter: TenantDatabase,
) : ScopedViewModel(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Reason sent to the server whenever the deletion is not a single own ad.
     */
    companion object {
        const val DELETE_AD_REASON_BULK_DELETION = 99
    }

    /**
     * Local draft ids; isSingleItem counts them together with adUrns, but they are deleted only
     * for DRAFT and MINE_AND_DRAFT.
     */
    private var draftAdIds: List<Long> = emptyList()

    var adType = AdType.INVALID

    /**
     * Server-side ad identifiers, used both for own-ad deletion and for favourite removal and
     * tracking.
     */
    internal var adUrns = ArrayList<String>()

    internal var adTitle: String = adTitleIfUnspecified

    internal var selectedDeleteReason: DeleteReason = DeleteReason.DELETE_REASON_NONE

    /**
     * Starts false in init and turns true on the first radio selection; nothing in this class sets
     * it back to false.
     */
    internal val positiveButtonIsEnabled = MutableLiveData<Boolean>()

    private val _adDeleteResponseLiveData = MutableLiveData<AdDeleteResponseData>()
    val adDeleteResponseLiveData: LiveData<AdDeleteResponseData> = _adDeleteResponseLiveData

    private val _adsFavoriteRemoveLiveData = MutableLiveData<Resource<out List<String>>>()
    val adsFavoriteRemoveLiveData: LiveData<Resource<out List<String>>> = _adsFavoriteRemoveLiveData

    init {
        positiveButtonIsEnabled.postValue(false)
    }

    fun isMyAd() = adType === AdType.MINE
    internal fun isSingleDeleteForMyAd() = isSingleItem() && isMyAd()

    /**
     * URNs and drafts are counted together, so one URN plus one draft gives 2 and is not a single
     * item.
     */
    internal fun isSingleItem() = (adUrns.size + draftAdIds.size) == 1

    /**
     * Must run before any deletion; null arguments fall back to empty lists, the default title and
     * AdType.INVALID.
     */
    internal fun initialiseData(
        adUrnList: ArrayList<String>?,
        draftAdIdList: List<Long>?,
        title: String?,
        adType: AdType?,
    ) {
        adUrns = adUrnList ?: ArrayList()
        draftAdIds = draftAdIdList ?: emptyList()
        adTitle = title ?: adTitleIfUnspecified
        this.adType = adType ?: AdType.INVALID
    }

    /**
     * Any checked id other than soldViaTheApp maps to SOLD_OTHERWISE, including ids from any other
     * button in the group.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        positiveButtonIsEnabled.postValue(true)

        selectedDeleteReason =
            if (checkedId == R.id.soldViaTheApp) DeleteReason.SOLD_VIA_THE_APP else DeleteReason.SOLD_OTHERWISE
    }

    internal fun onPositiveButtonClicked(
        ) {
        // FAVORITE and BID share the favourite removal; any other type, such as INVALID, does
        // nothing and posts no result.
        when {
            adType === AdType.FAVORITE -> deleteMyFavorite()
            adType === AdType.BID -> deleteMyFavorite()
            adType === AdType.MINE -> deleteMyAd(false)
            adType === AdType.MINE_AND_DRAFT -> deleteMyAd(true)
            adType === AdType.DRAFT -> deleteDraft()
        }
    }

    /**
     * Deletes drafts only from the local database and always finishes with a default response.
     */
    private fun deleteDraft() {
        launch {
            draftAdIds.forEach {
                dbAdapter.deletePartialSyiAd(it)
            }

            val path = GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/MYSYI%s", "/DELETE")
            analyticsTracker.sendPageView(path, AnalyticsPageType.MY_DRAFTS_DELETE)
            _adDeleteResponseLiveData.value = AdDeleteResponseData()
        }
    }

    /**
     * The page view is sent before anything is deleted, so it is recorded even when the server
     * call fails; local drafts are removed before the server request.
     */
    private fun deleteMyAd(alsoDeleteDraftAds: Boolean) {
        launch {
            val adDataPath = GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("/MYMP/MYADS%s", "/DELETE")
            analyticsTracker.sendPageView(adDataPath, AnalyticsPageType.MY_ADS_DELETE)
            if (alsoDeleteDraftAds) {
                draftAdIds.forEach {
                    dbAdapter.deletePartialSyiAd(it)
                }
            }

            // When there are only drafts, the method finishes with a default response and never
            // calls the server.
            if (adUrns.isEmpty()) {
                _adDeleteResponseLiveData.value = AdDeleteResponseData()
                return@launch
            }

            // A single own ad is sent with the reason the user selected;
            // every other deletion is sent as DELETE_AD_REASON_BULK_DELETION.
            val reasonId = when {
                // A local val is not in scope inside its own initializer, so this reads the
                // reasonId property below, which is selectedDeleteReason.reasonId; for example,
                // one own ad with SOLD_OTHERWISE sends 4, and two ads send 99.
                isSingleDeleteForMyAd() -> reasonId
                else -> DELETE_AD_REASON_BULK_DELETION
            }

            val deletedAdResource = bffApiService.deleteMyAds(
                MyAccountApiService.DeleteAdBody(itemIds = adUrns, reason = reasonId),
            ).toResource()

            // Only ERROR counts as a failure; any other status refreshes the ads list and posts
            // the default response.
            when (deletedAdResource.status) {
                ResourceStatus.ERROR -> _adDeleteResponseLiveData.value =
                    AdDeleteResponseData(successful = false, errorMessage = deletedAdResource.message)

                else -> {
                    myAdsController.refresh()

                    _adDeleteResponseLiveData.value = AdDeleteResponseData()
                }
            }
        }
    }

    /**
     * Tracking runs straight away for each URN, before the removal result is known, while the
     * removal itself runs in viewModelScope.
     */
    private fun deleteMyFavorite() {
        viewModelScope.launch {
            val adsFavoriteRemoveResource = adsFavoriteUseCase.removeAdsFavoriteByAdUrns(adUrns)
            _adsFavoriteRemoveLiveData.value = adsFavoriteRemoveResource
        }

        adUrns.forEach { adUrn ->
            trackEventForAd(adUrn)
        }
    }

    private fun trackEventForAd(adUrn: String) {
        analyticsTracker.sendEventForAd(
            category = GAEventCategory.VIP,
            action = "WatchlistRemoveSuccess",
            label = null,
            adId = adUrn,
        )
    }

    /**
     * String resource chosen by adType, depending on whether isSingleItem is true.
     */
    internal val message: Int get() = adType.message(isSingleItem())

    internal val reasonId: Int get() = selectedDeleteReason.reasonId
}
