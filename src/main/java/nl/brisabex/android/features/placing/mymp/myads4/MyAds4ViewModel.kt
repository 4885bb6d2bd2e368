/*
 * Drives a screen listing the user's ads grouped by status, with tabs, selection, deletion and
 * several one-shot dialogs. Every view state is mapped from the single MyAds4Model through
 * uiMapper, so the model is the shared state: the current status, the selected ads, and the
 * statuses and urns with requests in progress. Loading goes through loadAds, which softRefresh
 * (replace from offset 0) and loadNextPageIfNeeded (append) wrap with different setAds callbacks.
 * Deleting goes through onDeleteConfirmed, which then clears the selection and soft-refreshes the
 * current tab.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import com.evtetec.android.core.networking.capi.DeleteReply
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import unnamed.ExpandStateLiveData as SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.features.placing.mymp.deletedialog.DeleteReason
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails

@OpenForTesting
class MyAds4ViewModel(
    val model: MyAds4Model,
    private val myAds4UseCase: MyAds4UseCase,
    private val uiMapper: MyAds4UiMapper,
    val settings: Settings,
    private val tracker: MyAds4Tracker,
    private val monolithConfig: MonolithConfig,
    private val buyerReviewPickerActionUseCase: BuyerReviewPickerActionUseCase,
) : ScopedViewModel() {

    /**
     * Read only after a successful load: a value of "draft" switches the model to the draft tab
     * once and then resets to "active", so later loads do not switch again.
     */
    internal var defaultTabToOpen = "active"

    /**
     * Each view state goes through the map helper at the end of the file, so observers get a new
     * value only when the mapped state differs from the previous one.
     */
    val tabs: LiveData<HzChoicePillsWidget.ViewState> = map(model) { uiMapper.mapTabs(it) }
    val ads: LiveData<MyAds4View.ViewState> = map(model) { uiMapper.mapAds(it) }
    val emptyView: LiveData<MyAds4EmptyView.ViewState> = map(model) { uiMapper.mapEmptyState(it) }
    val loginView: LiveData<MyAds4LoginView.ViewState> = map(model) { uiMapper.mapLoginState(it) }
    val actionMode: LiveData<MyAds4Fragment.ActionModeViewState> = map(model) { uiMapper.mapActionMode(it) }
    val fabVisibility: LiveData<Boolean> = map(model) { uiMapper.mapFab(it) }
    val showSmbMarketingDialog = SingleLiveEvent<Boolean>()
    val showAdSoldCesDialog = SingleLiveEvent<Boolean>()
    /**
     * Recomputed on every tabs emission, as set up in toShowPopupSingleEvent.
     */
    val showHowtoPopup: SingleLiveEvent<Boolean> = toShowPopupSingleEvent(tabs)
    val errorMessage = SingleLiveEvent<String>()

    private val _paymentSuccessViewTrigger = SingleLiveEvent<Void>()
    val paymentSuccessViewTrigger: SingleLiveEvent<Void> = _paymentSuccessViewTrigger

    private val _featureSoldCesDialogTrigger = SingleLiveEvent<Void>()
    val featureSoldCesDialogTrigger: SingleLiveEvent<Void> = _featureSoldCesDialogTrigger

    private val _ndfcDeclarationDialogTrigger = SingleLiveEvent<Void>()
    val ndfcDeclarationDialogTrigger: SingleLiveEvent<Void> = _ndfcDeclarationDialogTrigger

    /**
     * Built by uiMapper.mapToDeleteAdDialogType from the review action and emitted through
     * showConfirmDeleteAd.
     */
    sealed class DeleteAdDialogType {
        data class SoldOnMp(val adTitle: String) : DeleteAdDialogType()
        data class ConfirmSoldOnMp(val adTitle: String) : DeleteAdDialogType()
        data class ConfirmSoldOnMpWithReviewSelection(
            val adTitle: String,
            val buyerDetails: List<BuyerDetails>,
        ) : DeleteAdDialogType()
    }

    sealed class DialogType {
        class DeleteDraft(val draftsCount: Int) : DialogType()
        class DeleteMyInactiveAd(val count: Int) : DialogType()
        class DeleteMyOneAd(val adTitle: String) : DialogType()
        class DeleteMyManyAds(val count: Int) : DialogType()
    }

    private val _showConfirmDeleteAd = SingleLiveEvent<DeleteAdDialogType>()
    val showConfirmDeleteAd: SingleLiveEvent<DeleteAdDialogType> = _showConfirmDeleteAd

    /**
     * A null or any other origin gives false even when the experiment is on.
     */
    private fun canShowFeatureSoldCesDialog(paymentOrigin: PaymentOrigin?) =
        monolithConfig.isInCesFeatureSoldExp() && (paymentOrigin == PaymentOrigin.RYI || paymentOrigin == PaymentOrigin.MYMP)

    /**
     * The reason is passed to the use case, and the sold dialog check runs only when the deletion
     * reported SUCCESS.
     */
    private suspend fun deleteActiveAds(deleteMyAdReason: Int?) {
        val adsDeleted = deleteAds(model.selectedAds) { ad ->
            myAds4UseCase.deleteAds(ad, deleteMyAdReason)
        }

        if (adsDeleted) {
            showAdSoldCesDialogIfRequired(deleteMyAdReason)
        }
    }

    /**
     * The urns stay in the model's in-progress set for the whole request. An ERROR result sets
     * errorMessage, a SUCCESS result is tracked with the current status, and any other status
     * returns false with no message.
     */
    private suspend fun deleteAds(urns: Set<String>, request: suspend (Set<String>) -> Resource<DeleteReply>): Boolean {
        model.addRequestsInProgress(urns)
        val result = request(urns)

        if (result.status == ResourceStatus.ERROR) errorMessage.value = uiMapper.mapError(result)
        if (result.status == ResourceStatus.SUCCESS) tracker.adsDeleted(model.status)
        model.removeRequestsInProgress(urns)

        return result.status == ResourceStatus.SUCCESS
    }

    /**
     * The result is ignored here, so inactive deletions trigger no follow-up dialog.
     */
    private suspend fun deleteInactiveAds() {
        deleteAds(model.selectedAds) { ad ->
            myAds4UseCase.deleteInactiveAds(ad)
        }
    }

    /**
     * setAds decides whether the response replaces or extends the list; this method only fetches,
     * updates tabs and handles dialogs and errors.
     */
    suspend fun loadAds(
        status: String,
        offset: Int,
        limit: Int,
        withTabs: Boolean,
        setAds: (MyAds4Repo.MyAdsResponse?) -> Unit,
    ) {
        // Guards against two concurrent loads of the same status; the second call returns without
        // invoking setAds.
        if (status in model.requestsInProgress) {
            return
        }

        // Logged-out users get the empty response without any network call, and no request is
        // marked in progress.
        if (!model.isLoggedIn()) {
            setAds(emptyAdsResponse)
            return
        }

        model.addRequestInProgress(status)
        val result = myAds4UseCase.getAds(status, offset, limit, withTabs)
        when (result.status) {
            ResourceStatus.SUCCESS -> {
                setAds(result.data)
                model.setTabsIfNotNull(result.data?.tabs)

                // Checked after setAds has run; an empty result falls back to the "active" tab.
                if (model.ads.isEmpty()) {
                    model.status = "active"
                }
                if (result.shouldShowSmbMarketingDialog()) {
                    settings.incrementMyAdsSmbProductMarketingCount()
                    showSmbMarketingDialog.value = true
                }

                if (defaultTabToOpen == "draft") {
                    model.status = "draft"
                    defaultTabToOpen = "active"
                }
            }
            ResourceStatus.ERROR -> {
                // On error an empty page is added with the current loaded size as the total count,
                // and the error text is emitted.
                model.addAds(status, emptyList(), model.ads.size)
                errorMessage.value = uiMapper.mapError(result)
            }
            else -> { /* No-op */ }
        }

        // Reached for every result status, so the status becomes loadable again.
        model.removeRequestInProgress(status)
    }

    /**
     * Offset is the number of ads already loaded for that status and the page size is 30; for
     * example, 30 loaded ads request offset 30, limit 30, and the response is appended.
     */
    private fun loadNextPageIfNeeded(status: String, withTabs: Boolean) = launch {
        // The list of the status asked for: the current tab may have changed since the call.
        val ads = model.asLiveData().value?.ads?.get(status) ?: AdList()
        if (!ads.hasNextPage()) return@launch

        loadAds(status, ads.size, 30, withTabs) {
            model.addAds(
                status = status,
                ads = it?.myAds.orEmpty(),
                totalCount = it?.myAdsTotalCount ?: 0,
            )
        }
    }

    /**
     * Returns true only when the response flag is exactly true and the stored count is below the
     * maximum; with a maximum of 1 the dialog shows once, after which the incremented count of 1
     * blocks it.
     */
    private fun Resource<MyAds4Repo.MyAdsResponse>.shouldShowSmbMarketingDialog(): Boolean {
        if (data?.canShowSmbBundleMarketingDialog != true) return false

        val numberOfTimesShown = settings.myAdsSmbProductMarketingCount
        return numberOfTimesShown < SMB_PRODUCT_MARKETING_DIALOG_MAX
    }

    /**
     * Only the SOLD_VIA_THE_APP reason continues; null or any other reason returns at once.
     */
    private fun showAdSoldCesDialogIfRequired(deleteMyAdReason: Int?) {
        val mpSoldDeleteReason = DeleteReason.SOLD_VIA_THE_APP.reasonId
        if (deleteMyAdReason == null || deleteMyAdReason != mpSoldDeleteReason) {
            return
        }

        with(settings) {
            // The ad-sold experiment takes precedence over the control group; if neither flag is
            // set nothing happens.
            when {
                isInCesAdSoldExp -> showAdSoldCesDialog.value = true
                isInControlGroupCesAdSoldExp -> tracker.cesControlGroupTrigger()
            }
        }
    }

    private fun toShowPopupSingleEvent(source: LiveData<HzChoicePillsWidget.ViewState>) =
        SingleLiveEvent<Boolean>().apply {
            // Settings are read at each tabs emission, so the value reflects isPopupShown at that
            // moment.
            addSource(source) {
                value = it.visible && !settings.isPopupShown()
            }
        }

    /**
     * Uses the first selected ad, so at least one ad must be selected; first() throws on an empty
     * selection.
     */
    fun checkForBuyerRatingsSelection(adTitle: String) {
        viewModelScope.launch {
            val reviewAction = buyerReviewPickerActionUseCase.getReviewAction(model.selectedAds.first())
            _showConfirmDeleteAd.value = uiMapper.mapToDeleteAdDialogType(adTitle, reviewAction)
        }
    }

    fun checkIfNdfcDeclarationDialogShouldBeShown() {
        // The trigger fires before the use case is told the screen was shown.
        if (myAds4UseCase.shouldShowNdfcScreen()) {
            _ndfcDeclarationDialogTrigger.call()
            myAds4UseCase.ndfcScreenShown()
        }
    }

    fun hardRefresh() = launch {
        // Empty the list of the current tab
        model.setAds(model.status, emptyList(), Int.MAX_VALUE)
    }

    fun loadNextPage() {
        // Next pages are loaded without tabs
        loadNextPageIfNeeded(model.status, false)
    }

    fun onAdSelectionToggled(urn: String) {
        model.toggleSelectedAd(urn)
    }

    /**
     * Clears the in-progress mark set by onExtendClick or onReserveClick before reloading the
     * current tab.
     */
    fun onAdUpdated(urn: String) {
        model.removeRequestInProgress(urn)
        softRefresh()
    }

    /**
     * Draft ids are parsed as Long and non-numeric ones are dropped; drafts skip deleteAds, so
     * they get no in-progress marking or error message. Selection is cleared and the tab reloaded
     * whatever the outcome.
     */
    fun onDeleteConfirmed(deleteMyAdReason: Int? = null) = launch {
        when (model.status) {
            "draft" -> myAds4UseCase.deleteDrafts(model.selectedAds.mapNotNull { it.toLongOrNull() })
            "active" -> deleteActiveAds(deleteMyAdReason)
            else -> deleteInactiveAds()
        }
        model.clearSelectedAds()
        softRefresh()
    }

    fun onDestroyActionMode() {
        model.clearSelectedAds()
    }

    fun onExtendClick(urn: String) {
        model.addRequestInProgress(urn)
    }

    fun onLogin(loggedIn: Boolean) {
        model.setLoggedIn(loggedIn)
        // The first load after login requests tabs too.
        loadNextPageIfNeeded(model.status, true)
    }

    fun onReserveClick(urn: String) {
        model.addRequestInProgress(urn)
    }

    /**
     * Selection is cleared so actions never apply to ads from another tab.
     */
    fun onTabSwitch(status: String) {
        model.status = status
        model.clearSelectedAds()
    }

    fun pageLoadedWithPaymentSuccess(paymentOrigin: PaymentOrigin?) {
        _paymentSuccessViewTrigger.call()
        if (canShowFeatureSoldCesDialog(paymentOrigin)) {
            _featureSoldCesDialogTrigger.call()
        }
    }

    fun setDefaultTabToOpen(tabToOpen: String) {
        defaultTabToOpen = tabToOpen
    }

    /**
     * Reloads the ads of the given status (or the current one) from the start.
     */
    fun softRefresh(status: String? = null, withTabs: Boolean = false, resetOtherLists: Boolean = false) = launch {
        // resetOtherLists empties every other status list before the reload.
        val adsToLoad = status ?: model.status

        if (resetOtherLists) {
            model.resetAdsExcept(adsToLoad)
        }

        // Load at least one page of 30, or as many ads as are currently loaded
        val limit = maxOf(model.ads.size, 30)
        // For example, 45 loaded ads reload with limit 45 while 10 loaded ads reload with limit
        // 30; the response replaces the list.
        loadAds(adsToLoad, 0, limit, withTabs) {
            model.setAds(
                status = adsToLoad,
                ads = it?.myAds.orEmpty(),
                totalCount = it?.myAdsTotalCount ?: 0,
            )
        }
    }

    companion object {
        /**
         * Compared against the stored count in shouldShowSmbMarketingDialog.
         */
        const val SMB_PRODUCT_MARKETING_DIALOG_MAX = 1
    }

    /**
     * Supplies the persisted popup flag, the marketing dialog counter and the experiment flags
     * this view model reads.
     */
    interface Settings {
        fun isPopupShown(): Boolean
        fun setPopupShown()
        val myAdsSmbProductMarketingCount: Int
        fun incrementMyAdsSmbProductMarketingCount()
        val isInCesAdSoldExp: Boolean
        val isInControlGroupCesAdSoldExp: Boolean
    }
}

/**
 * Maps the model's data stream and drops consecutive equal results.
 */
internal fun <T> map(model: MyAds4Model, transform: (MyAds4Model.Data) -> T): LiveData<T> =
    model.asLiveData().map(transform).distinctUntilChanged()

/**
 * Handed to setAds when no user is logged in: no ads, and an unknown total count.
 */
internal val emptyAdsResponse = MyAds4Repo.MyAdsResponse(emptyList(), AdList.SIZE_UNKNOWN, null, false)
