/*
 * Backs the dialog for deleting ads. The caller first fills the state through initialiseData, and
 * checking a radio button picks a reason and enables the positive button. onPositiveButtonClicked
 * then branches on the ad type. For own ads, drafts are removed from the local database, the URNs
 * are deleted through the BFF API, and the outcome is posted to adDeleteRequestLiveData. For
 * favorites and bids, the ads are removed through the API or the local database, and each removal
 * is tracked.
 */
package nl.brisabex.android.features.placing.mymp.myads

import android.widget.RadioGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.greenrobot.event.EventBus

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.brisabex.android.R
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.event.FavoritesDeletedEvent
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.MyAccountApiService
import nl.brisabex.android.MpApplication
import nl.brisabex.android.service.MyAdsController
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel

/**
 * ViewModel class for [DeleteMyAdsDialogFragment].
 */
class DeleteMyAdsViewModel(
    private val adTitleIfUnspecified: String = DeleteMyAdsDialogFragment.AD_TITLE_IF_UNSPECIFIED,
    private val bffApiService: BffApiService = ApiProvider.getInstance().mergedApi.bffApiService,
    private val myAdsController: MyAdsController = MpApplication.getInstance().myAdsController,
    private val mpAnalyticsTracker: MpAnalyticsTracker = MpAnalyticsTracker.get()
) : ScopedViewModel(), RadioGroup.OnCheckedChangeListener {

    /**
     * Stays DELETE_REASON_NONE, with reasonId -1, until a radio button is checked.
     */
    internal var selectedDeleteReason: DeleteReason = DeleteReason.DELETE_REASON_NONE
    /**
     * Set only by initialiseData. When it stays INVALID, the positive button does nothing.
     */
    private var adType: AdType = AdType.INVALID

    // Deletion of draft ads is done locally so we only need to know the Ids.
    internal var draftAdIds: List<Long> = emptyList()

    // Deletion of finished ads is done remotely so we need to have the selected Ids.
    internal var adUrns: ArrayList<String> = ArrayList()

    internal var adTitle: String = adTitleIfUnspecified

    /**
     * Reason id sent instead of the chosen reason whenever the deletion is not a single own ad.
     */
    private val deleteAdReasonBulkDeletion = 99

    private val _adDeleteRequestLiveData = MutableLiveData<AdDeleteRequestData>()
    val adDeleteRequestLiveData: LiveData<AdDeleteRequestData> = _adDeleteRequestLiveData

    /**
     * Starts disabled and is enabled by onCheckedChanged. postValue lets any thread update it.
     */
    internal val positiveButtonIsEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(false)
    }

    /**
     * Text resource picked by the ad type, told whether exactly one URN is held.
     */
    internal val message: Int
        get() = adType.message(adUrns.size == 1)

    internal val reasonId: Int
        get() = selectedDeleteReason.reasonId

    /**
     * Only this case sends the user's reason. With two URNs, for example, 99 is sent.
     */
    internal val isSingleDeleteForMyAd: Boolean
        get() = isMyAd() && adUrns.size == 1

    /**
     * Delete my [adUrns] from finished ads.
     */
    private fun deleteMyAd() {
        // Drafts are deleted before the remote call, so an empty URN list still clears drafts and
        // reports success.
        launch {
            deleteMyDrafts()
            if (adUrns.isEmpty()) {
                _adDeleteRequestLiveData.value = AdDeleteRequestData()
            } else {
                val reason = if (isSingleDeleteForMyAd) reasonId else deleteAdReasonBulkDeletion
                val body = MyAccountApiService.DeleteAdBody(adUrns, reason)
                // A network IOException reports failure with a null message. Other exceptions are
                // not caught here.
                val response = try {
                    bffApiService.deleteMyAds(body)
                } catch (e: IOException) {
                    _adDeleteRequestLiveData.value = AdDeleteRequestData(successful = false, errorMessage = null)
                    return@launch
                }
                // On a non-successful response, the error text comes from the parsed body if there
                // is one.
                if (!response.isSuccessful) {
                    _adDeleteRequestLiveData.value = AdDeleteRequestData(
                        successful = false,
                        errorMessage = response.body()?.message
                    )
                } else {
                    // The ads controller is refreshed only after a successful delete, before
                    // observers are told.
                    myAdsController.refresh()
                    _adDeleteRequestLiveData.value =
                        AdDeleteRequestData()
                }
            }
        }
        // Tracked as soon as the coroutine is launched, whatever the request's outcome.
        mpAnalyticsTracker.trackPageViewOnInstance(
            GoogleAnalyticsUrlBuilder.buildMyMpPageUrl(
                "/MYMP/MYADS%s",
                "/DELETE"
            ),
            PageType.MY_ADS_DELETE
        )
    }

    /**
     * Delete my [adUrns].
     */
    private fun deleteMyBid() {
        val api = ApiProvider.getInstance().mergedApi
        // Runs on the IO dispatcher. The tracking below runs at once, without waiting for the
        // request.
        launch(Dispatchers.IO) { api.removeAdsFavorite(adUrns) }
        for (adId in adUrns) {
            trackEventForAd(adId)
        }
    }

    /**
     * Delete my [draftAdIds].
     */
    private fun deleteMyDrafts() {
        // Local database only. Nothing is posted to the LiveData here.
        for (adId in draftAdIds) {
            MpDataModel.getInstance().dbAdapter.deletePartialSyiAd(adId)
        }
    }

    /**
     * Delete my [adUrns].
     */
    private fun deleteMyFavorite() {
        // Logged-in users' favorites are removed via the API. Otherwise they are removed from the
        // local database, and a sticky event also reaches subscribers registered later.
        if (MpDataModel.isUserLoggedIn()) {
            val api = ApiProvider.getInstance().mergedApi
            launch(Dispatchers.IO) { api.removeAdsFavorite(adUrns) }
        } else {
            for (adId in adUrns) {
                MpDataModel.getInstance().dbAdapter.deleteFavoriteByAdId(adId)
            }
            EventBus.getDefault().postSticky(FavoritesDeletedEvent().setDeletedAdIds(adUrns))
        }
        for (adId in adUrns) {
            trackEventForAd(adId)
        }
    }

    /**
     * The same event name is sent for removed favorites and bids.
     */
    private fun trackEventForAd(adId: String) {
        mpAnalyticsTracker.trackEventForAdOnInstance(
            GAEventCategory.VIP,
            "WatchlistRemoveSuccess",
            null,
            adId
        )
    }

    /**
     * Must run before message, the reason or the positive button are used. A null URN list becomes
     * empty, and a null title falls back to the default.
     */
    internal fun initialiseData(
        adUrnList: ArrayList<String>?,
        title: String?,
        typeOfAd: Int?,
        draftAdIdList: List<Long> = emptyList()
    ) {
        draftAdIds = draftAdIdList
        adUrns = adUrnList ?: ArrayList()
        adTitle = title ?: adTitleIfUnspecified
        adType = AdType.fromInt(typeOfAd)
    }

    /**
     * Returns true if the ad from which the dialog is opened is a my ad ad.
     */
    fun isMyAd(): Boolean {
        return adType == AdType.MINE
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Checking any button enables deletion.
        positiveButtonIsEnabled.postValue(true)
        // Any id other than soldViaTheApp maps to SOLD_OTHERWISE, with id 4.
        selectedDeleteReason =
            if (checkedId == R.id.soldViaTheApp) DeleteReason.SOLD_VIA_THE_APP else DeleteReason.SOLD_OTHERWISE
    }

    internal fun onPositiveButtonClicked() {
        // Only the MINE branch posts to adDeleteRequestLiveData.
        when (adType) {
            AdType.FAVORITE -> deleteMyFavorite()
            AdType.BID -> deleteMyBid()
            AdType.MINE -> deleteMyAd()
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * The defaults mean success with an empty message. A network failure uses a null message
     * instead.
     */
    data class AdDeleteRequestData(val successful: Boolean = true, val errorMessage: String? = "")
}
