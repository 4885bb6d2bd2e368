/*
 * A view model for a user's ads split into status tabs ("active", "draft" and others) that maps
 * one shared MyAds4Model into LiveData view states through MyAds4UiMapper and fires one-shot
 * events for dialogs. User actions such as switching tabs, selecting, deleting, logging in and
 * paging change the model and then launch loads through loadAds. loadAds skips a request when its
 * status is already in the model's in-progress set. loadNextPageIfNeeded appends pages, while
 * softRefresh reloads from offset zero and replaces the list. A delete marks the selected ads as
 * in progress, calls the use case, shows an error or tracks success, then clears the selection and
 * soft-refreshes.
 */
package com.evtetec.android.feature.mympvertical.myads4

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.mympvertical.config.ModuleConfig
import com.evtetec.android.feature.mympvertical.deletedialog.DeleteReason
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase
import unnamed.ActionModeState
import unnamed.ApiMessage
import unnamed.ExpandStateLiveData
import unnamed.MyAdsPromotionState
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Repo.MyAdsResponse
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Tracker as MyAdsTracker
import unnamed.MyAdsUseCase
import unnamed.Resource

internal class MyAds4ViewModel(
    private val model: MyAds4Model,
    private val myAds4UseCase: MyAdsUseCase,
    private val uiMapper: MyAds4UiMapper,
    private val settings: MyAdsPromotionState,
    private val tracker: MyAdsTracker,
    private val moduleConfig: ModuleConfig,
    private val buyerReviewPickerActionUseCase: BuyerReviewPickerActionUseCase,
) : ScopedViewModel() {

    companion object {
        /**
         * Compared with a persisted counter in shouldShowSmbMarketingDialog; with 1, the dialog
         * qualifies only while that counter is still 0.
         */
        const val SMB_PRODUCT_MARKETING_DIALOG_MAX = 1
    }

    /**
     * Read once in loadAds: when it is "draft", the next successful load switches to the draft tab
     * and resets this to "active".
     */
    private var defaultTabToOpen: String = "active"

    /**
     * Each view state is produced from the model by the matching uiMapper function.
     */
    val tabs: LiveData<HzChoicePillsWidget.ViewState> = model.map(uiMapper::mapTabs)
    val ads: LiveData<MyAds4View.ViewState> = model.map(uiMapper::mapAds)
    val emptyView: LiveData<MyAds4EmptyView.ViewState> = model.map(uiMapper::mapEmptyState)
    val loginView: LiveData<MyAds4LoginView.ViewState> = model.map(uiMapper::mapLoginState)
    val actionMode: LiveData<ActionModeState> = model.map(uiMapper::mapActionMode)
    val fabVisibility: LiveData<Boolean> = model.map(uiMapper::mapFab)

    val showSmbMarketingDialog = ExpandStateLiveData<Boolean>()
    val showAdSoldCesDialog = ExpandStateLiveData<Boolean>()
    val showHowtoPopup = tabs.toShowPopupSingleEvent()
    val errorMessage = ExpandStateLiveData<String>()
    private val _paymentSuccessViewTrigger = ExpandStateLiveData<Void>()
    val paymentSuccessViewTrigger: ExpandStateLiveData<Void> = _paymentSuccessViewTrigger
    private val _featureSoldCesDialogTrigger = ExpandStateLiveData<Void>()
    val featureSoldCesDialogTrigger: ExpandStateLiveData<Void> = _featureSoldCesDialogTrigger
    private val _ndfcDeclarationDialogTrigger = ExpandStateLiveData<Void>()
    val ndfcDeclarationDialogTrigger: ExpandStateLiveData<Void> = _ndfcDeclarationDialogTrigger
    private val _zalviRiaSurveyTrigger = ExpandStateLiveData<Void>()
    val zalviRiaSurveyTrigger: ExpandStateLiveData<Void> = _zalviRiaSurveyTrigger
    private val _showConfirmDeleteAd = ExpandStateLiveData<SoldOnMpAction?>()
    val showConfirmDeleteAd = _showConfirmDeleteAd

    fun checkForBuyerRatingsSelection(adTitle: String) {
        viewModelScope.launch {
            // Only the first selected ad decides the dialog type, so at least one ad must be
            // selected when this runs.
            val selectedAdsed = model.getSelectedAds().first()
            val buyerReviewPickerAction = buyerReviewPickerActionUseCase.getReviewAction(selectedAdsed)
            _showConfirmDeleteAd.value = buyerReviewPickerAction.let {
                uiMapper.mapToDeleteAdDialogType(adTitle, it)
            }
        }
    }

    /**
     * Empties the current tab's list without loading anything; a later loadNextPage then starts
     * from offset 0, because the page offset is the list size.
     */
    fun hardRefresh() = launch {
        model.setAds(model.getStatus(), emptyList(), Int.MAX_VALUE)
    }

    fun loadNextPage() {
        loadNextPageIfNeeded(model.getStatus(), false)
    }

    fun onAdSelectionToggled(urn: String) = model.toggleSelectedAd(urn)

    fun onAdUpdated(urn: String) {
        // Clears the in-progress mark that onExtendClick or onReserveClick set for this urn before
        // reloading.
        model.removeRequestInProgress(urn)
        softRefresh()
    }

    fun onDeleteConfirmed(deleteMyAdReason: Int? = null) = launch {
        // Drafts are deleted by numeric id, and selected keys that don't parse as Long are
        // dropped; only active deletes carry the reason, and every other status uses the inactive
        // delete.
        when (model.getStatus()) {
            "draft" -> myAds4UseCase.deleteDrafts(model.getSelectedAds().mapNotNull { it.toLongOrNull() })
            "active" -> deleteActiveAds(deleteMyAdReason)
            else -> deleteInactiveAds()
        }

        // Runs whatever the delete outcome was, so the selection is cleared even after an error.
        model.clearSelectedAds()
        softRefresh()
    }

    fun onDestroyActionMode() = model.clearSelectedAds()

    fun onExtendClick(urn: String) = model.addRequestInProgress(urn)

    fun onLogin(loggedIn: Boolean) {
        model.setLoggedIn(loggedIn)
        // Passes withTabs = true so that the load after login also fetches tab data.
        loadNextPageIfNeeded(model.getStatus(), true)
    }

    fun onReserveClick(urn: String) = model.addRequestInProgress(urn)

    fun onTabSwitch(status: String) {
        // Clearing on every switch means a delete only acts on ads picked under the status it
        // deletes for.
        model.setStatus(status)
        model.clearSelectedAds()
    }

    fun pageLoadedWithPaymentSuccess(origin: PaymentOrigin?) {
        // The success view is always triggered; the CES dialog also needs the experiment flag and
        // an RYI or MYMP origin, so a null origin never qualifies.
        _paymentSuccessViewTrigger.call()

        if (canShowFeatureSoldCesDialog(origin)) {
            _featureSoldCesDialogTrigger.call()
        }
    }

    private fun canShowFeatureSoldCesDialog(origin: PaymentOrigin?) =
        moduleConfig.isInCesFeatureSoldExp &&
            (origin == PaymentOrigin.RYI || origin == PaymentOrigin.MYMP)

    private suspend fun deleteActiveAds(deleteMyAdReason: Int?) {
        val adsDeleted = deleteAds(model.getSelectedAds()) { selected ->
            myAds4UseCase.deleteAds(selected, deleteMyAdReason)
        }

        // The CES dialog is only considered after a successful delete.
        if (adsDeleted) {
            showAdSoldCesDialogIfRequired(deleteMyAdReason)
        }
    }

    private suspend fun deleteAds(
        selectedAds: Set<String>,
        deleteAction: suspend (Set<String>) -> Resource<out ApiMessage>,
    ): Boolean {
        // Selected ads stay marked in progress for the whole call. A status other than SUCCESS or
        // ERROR shows no error and tracks nothing, and only SUCCESS returns true.
        model.addRequestsInProgress(selectedAds)

        val deleteResource = deleteAction(selectedAds)
        if (deleteResource.status == ResourceStatus.ERROR) {
            errorMessage.value = uiMapper.mapError(deleteResource)
        }

        if (deleteResource.status == ResourceStatus.SUCCESS) {
            tracker.adsDeleted(model.getStatus())
        }

        model.removeRequestsInProgress(selectedAds)

        return deleteResource.status == ResourceStatus.SUCCESS
    }

    private suspend fun deleteInactiveAds() {
        deleteAds(model.getSelectedAds()) { selected ->
            myAds4UseCase.deleteInactiveAds(selected)
        }
    }

    private suspend fun loadAds(
        status: String,
        offset: Int,
        limit: Int,
        withTabs: Boolean,
        onSuccess: (MyAdsResponse?) -> Unit
    ) {
        // The status string itself is the in-progress key, so a second load for the same tab is
        // dropped while one is running; ad urns share this set.
        if (model.getRequestsInProgress().contains(status)) return

        // Logged-out users get an empty list without a request
        if (!model.isLoggedIn) {
            onSuccess(emptyAdsResponse)
            return
        }

        model.addRequestInProgress(status)

        val adsResource = myAds4UseCase.getAds(status, offset, limit, withTabs)
        when (adsResource.status) {
            ResourceStatus.SUCCESS -> {
                onSuccess(adsResource.data)
                model.setTabsIfNotNull(adsResource.data?.tabs)

                // If the current list is still empty after a successful load, the screen falls
                // back to the active tab.
                if (model.getAds().isEmpty()) {
                    model.setStatus("active")
                }

                if (shouldShowSmbMarketingDialog(adsResource)) {
                    // The counter goes up before the dialog shows, so with a max of 1 it appears
                    // once.
                    settings.incrementMyAdsSmbProductMarketingCount()
                    showSmbMarketingDialog.value = true
                }

                if (defaultTabToOpen == "draft") {
                    model.setStatus("draft")
                    defaultTabToOpen = "active"
                }
            }
            ResourceStatus.ERROR -> {
                // On error nothing is appended and the total is set to the current size, then the
                // mapped error message is shown.
                model.addAds(status, emptyList(), model.getAds().size)
                errorMessage.value = uiMapper.mapError(adsResource)
            }
            else -> {}
        }

        model.removeRequestInProgress(status)
    }

    private fun loadNextPageIfNeeded(status: String, withTabs: Boolean) = launch {
        val ads = model.getAds()
        if (ads.hasNextPage()) {
            // The offset is the number of ads already loaded and the page size is 30; for example,
            // with 60 loaded, items 60 to 89 are requested and appended.
            loadAds(status, ads.size, 30, withTabs) { response ->
                model.addAds(status, response?.myAds.orEmpty(), response?.myAdsTotalCount ?: 0)
            }
        }
    }

    private fun shouldShowSmbMarketingDialog(adsResource: Resource<out MyAdsResponse>): Boolean {
        // A missing response or flag counts as false.
        val showMarketingDialog = adsResource.data?.canShowSmbBundleMarketingDialog ?: return false
        return showMarketingDialog && settings.getMyAdsSmbProductMarketingCount() < SMB_PRODUCT_MARKETING_DIALOG_MAX
    }

    private fun showAdSoldCesDialogIfRequired(deleteMyAdReason: Int?) {
        val deleteAdSoldViaAppTrigger = DeleteReason.SOLD_VIA_THE_APP.reasonId

        // Only the sold-via-the-app reason qualifies: the experiment group sees the dialog, the
        // control group is only tracked, and anyone else gets nothing.
        if (deleteMyAdReason != null && deleteMyAdReason == deleteAdSoldViaAppTrigger) {
            if (settings.isInCesAdSoldExp()) {
                showAdSoldCesDialog.value = true
            } else if (settings.isInControlGroupCesAdSoldExp()) {
                tracker.cesControlGroupTrigger()
            }
        }
    }

    fun softRefresh(status: String? = null, withTabs: Boolean = false, resetOtherLists: Boolean = false) = launch {
        val statusNonNull = status ?: model.getStatus()
        if (resetOtherLists) model.resetAdsExcept(statusNonNull)
        // Reloads from offset 0 with a limit of max(current size, 30). A tab showing 75 ads
        // reloads 75, one showing 10 reloads 30, and the result replaces the list.
        loadAds(statusNonNull, 0, maxOf(model.getAds().size, 30), withTabs) { response ->
            model.setAds(statusNonNull, response?.myAds.orEmpty(), response?.myAdsTotalCount ?: 0)
        }
    }

    // Emits whether the how-to popup should show each time the tabs change
    private fun LiveData<HzChoicePillsWidget.ViewState>.toShowPopupSingleEvent() =
        ExpandStateLiveData<Boolean>().apply {
            // Recomputed on every tabs emission: true only when the tabs are visible and the popup
            // hasn't been shown yet.
            addSource(this@toShowPopupSingleEvent) { hzChoicePillsWidget ->
                value = hzChoicePillsWidget.visible && !settings.isPopupShown
            }
        }

    fun setDefaultTabToOpen(tabToOpen: String) {
        defaultTabToOpen = tabToOpen
    }

    fun showBannerBasedOnCondition() =
        if (myAds4UseCase.shouldShowNdfcScreen()) {
            _ndfcDeclarationDialogTrigger.call()
            myAds4UseCase.ndfcScreenShown()
        } else {
            _zalviRiaSurveyTrigger.call()
        }
}
