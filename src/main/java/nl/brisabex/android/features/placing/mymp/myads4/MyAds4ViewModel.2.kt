package nl.brisabex.android.features.placing.mymp.myads4

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase

/**
 * Maps the model's data to a LiveData and drops repeated values, so observers fire only when the
 * mapped result changes by equals.
 */
internal fun <T> MyAds4Model.map(transform: (MyAds4Model.Data) -> T): LiveData<T> =
    asLiveData().map(transform).distinctUntilChanged()

class MyAds4ViewModel(
    private val model: MyAds4Model,
    private val useCase: MyAds4UseCase,
    private val uiMapper: MyAds4UiMapper,
    private val settings: MyAds4Settings,
    private val tracker: MyAds4Tracker,
    private val config: MonolithConfig,
    private val buyerReviewPickerActionUseCase: BuyerReviewPickerActionUseCase,
) : ViewModel() {

    // Built once so every list item gets the same callbacks, each bound to this ViewModel.
    private val defaultOnClickActions =
        MyAds4ViewHolder.ListItem.OnClickActions(
            onClick = ::onAdClicked,
            promote = ::onPromoteAdClicked,
            disallow = ::onDisallowAdClicked,
            edit = ::onEditAdClicked,
            modifyOrShareDraft = ::onModifyOrShareDraftClicked,
        )

    val myAdsItemsLiveData = model.map { data ->
        when (data) {
            is MyAds4Model.Data.Success -> data.items
                .filter {
                    // Draft items show on the draft tab and ActiveAd items on any other status.
                    // Any state other than Success gives an empty list.
                    when (data.status) {
                        STATUS_DRAFT -> it is MyAd4ItemViewAdapter.UiModel.Draft
                        else -> it is MyAd4ItemViewAdapter.UiModel.ActiveAd
                    }
                }
                .map { it.toView(defaultOnClickActions) }
            else -> emptyList()
        }
    }

    val tabsLiveData = model.map { data ->
        val data = data as? MyAds4Model.Data.Success

        // When data is not Success, tabs are built from emptyAdsResponse.
        val result = uiMapper.mapToTabsUiModel(data?.myAdsResponse ?: emptyAdsResponse)
        // When data is not Success, the result is returned with selectedTabId left unset.
        result.selectedTabId = data?.status ?: return@map result

        result
    }

    val countLiveData = model.map { data ->
        when (data) {
            is MyAds4Model.Data.Success -> {
                // Counts the selected tab only. Missing drafts, an unknown status or a state other
                // than Success all give 0.
                when (data.status) {
                    STATUS_DRAFT -> data.myAdsResponse.drafts?.total ?: 0
                    STATUS_ACTIVE -> data.myAdsResponse.results.total
                    else -> 0
                }
            }
            else -> 0
        }
    }

    val navigationLiveData = model.map { data -> data!!.navigationCommand }

    // Null unless the model is in Error.
    val noAdsDataPresentedLiveData = model.map { data -> (data as? MyAds4Model.Data.Error)?.noAdsDataPresented }
    val infoDialogKindLiveData = model.map { data ->
        when (data) {
            is MyAds4Model.Data.Success -> when (data.status) {
                STATUS_DRAFT -> when {
                    // The drafts info dialog shows only on the draft tab when drafts are missing
                    // or total 0.
                    data.myAdsResponse.drafts == null || data.myAdsResponse.drafts.total == 0 -> InfoDialogKind.Drafts
                    else -> null
                }
                else -> null
            }
            else -> null
        }
    }

    init {
        // Use case work runs in viewModelScope and is cancelled with this ViewModel.
        useCase.bindToScope(viewModelScope)
        tracker.reportEnterPage()
    }

    override fun onCleared() {
        super.onCleared()
        useCase.clear()
    }

    fun tryAutomaticTabSwitch() {
        // Runs at most once: the flag is set before any switch, so later calls return even when no
        // tab was chosen.
        if (settings.systemHasAutomaticallySwitchedTab) return

        settings.systemHasAutomaticallySwitchedTab = true

        // These branches set tab_ directly, so no tab-tap event is tracked.
        when (config.myAds4TabId) {
            MonolithConfig.MyAds4Tab.Id.ACTIVE -> {
                // Active is chosen only after the initial load sync with auctions has finished.
                // Otherwise the draft tab is used.
                tab_.value = if (model.hasFinishedInitialLoadSyncWithAuctions) {
                    STATUS_ACTIVE
                } else {
                    STATUS_DRAFT
                }
            }
            MonolithConfig.MyAds4Tab.Id.EACH_TIME_FALLBACK_DRAFTS -> {
                // Reads the mapped LiveData's current value. A mapped LiveData only holds a value
                // while it is observed.
                fallbackToDraftTabIfNoAdsPresented()
            }
            MonolithConfig.MyAds4Tab.Id.DRAFTS -> {
                tab_.value = STATUS_DRAFT
            }
            else -> {
                // "Niks"
            }
        }
    }

    private var tab_ = MutableLiveData<String>()
    val tab: LiveData<String>
        get() = tab_

    fun setTab(newTab: String?) {
        // Null and unknown values are ignored. A tap is tracked only when the tab actually
        // changes.
        when (newTab) {
            STATUS_DRAFT -> if (tab.value != STATUS_DRAFT) {
                tab_.value = STATUS_DRAFT
                tracker.reportDraftsTabTapped()
            }
            STATUS_ACTIVE -> if (tab.value != STATUS_ACTIVE) {
                tab_.value = STATUS_ACTIVE
                tracker.reportActiveTabTapped()
            }
        }
    }

    private fun fallbackToDraftTabIfNoAdsPresented() {
        if (noAdsDataPresentedLiveData.value == true) {
            setTab(STATUS_DRAFT)
        }
    }

    fun fetchAds() {
        // Loading is hidden only when the model is in Error but ads data is still shown. Success,
        // null and other errors show it.
        val doShowLoading = (model.value as? MyAds4Model.Data.Error)?.noAdsDataPresented != false
        model.fetchAds(doShowLoading)
    }

    fun fetchMoreAds() {
        model.fetchMoreAds()
    }

    /* Tracking */

    fun onGoBackClicked() {
        tracker.reportGoBackTapped()
    }

    fun onPromoteButtonClicked() {
        tracker.reportPromoteButtonTapped()
    }

    fun onPromoteAdClicked(id: String) {
        tracker.reportPromoteAdTapped()
        model.requestNavigationTo(
            MyAds4Model.Navigation.ToPackagesPicker(id),
        )
    }

    fun onDisallowAdClicked(id: String) {
        tracker.reportDisallowAdTapped()
        model.requestNavigationTo(
            MyAds4Model.Navigation.ToDisallowDialog(id),
        )
    }

    fun onEditAdClicked(id: String) {
        tracker.reportEditAdTapped()
        model.requestNavigationTo(
            MyAds4Model.Navigation.ToEditAd(id),
        )
    }

    fun onModifyOrShareDraftClicked(id: String) {
        tracker.reportEditAdDraftTapped()
        model.requestNavigationTo(
            MyAds4Model.Navigation.ToEditDraft(id),
        )
    }

    fun onAdClicked(id: String) {
        tracker.reportAdTapped()
        model.requestNavigationTo(
            MyAds4Model.Navigation.ToItemDetails(id),
        )
    }

    fun onInfoDialogClicked(id: String) {
        tracker.reportInfoDialogTapped(id)
    }

    fun onInfoDialogDisappeared(id: String) {
        tracker.reportInfoDialogDisappeared(id)
    }

    /* Navigation */

    fun onReloadAdsButtonClicked() {
        fetchAds()
        buyerReviewPickerActionUseCase.fetchBuyersToReview()
    }

    fun onPromoteAdResult(resultCode: Int, data: Intent?) {
        // The ad must be read before the navigation command is cleared on the next line.
        val promoteAd = (model.value?.navigationCommand as? MyAds4Model.Navigation.ToPackagesPicker)?.ad
        // Cleared for every result code, so the command is not handled again.
        model.requestNavigationTo(null)

        if (resultCode != Activity.RESULT_OK) return

        // FREE_FOR_ALL needs no ad. Other order types need the captured ad and are ignored without
        // it.
        when (data?.getStringExtra(PackagesResultContract.ORDER_TYPE)) {
            null -> return
            PackagesResultContract.FREE_FOR_ALL -> {
                onFreeForAllSuccess()
            }
            else -> {
                promoteAd ?: return
                onPackageOrFeatureAdded(data, promoteAd)
            }
        }
    }

    fun onDraftLimitReachedDismissed() {
        model.requestNavigationTo(null)
    }

    fun onHomeUpAction() {
        model.requestNavigationTo(MyAds4Model.Navigation.Back)
    }

    fun onBackPressedAction() {
        model.requestNavigationTo(MyAds4Model.Navigation.Back)
    }

    fun onDraftLimitReachedResult(resultCode: Int, data: Intent?) {
        // Read before clearing. With no ad, navigation stays cleared and nothing follows.
        val ad = (model.value?.navigationCommand as? MyAds4Model.Navigation.ToDraftLimitReachedDialog)?.ad
        model.requestNavigationTo(null)
        when (resultCode) {
            BaseBottomSheetDialog.SHEET_RESULT_PRESSED_FIRST_BUTTON -> {
                model.requestNavigationTo(
                    MyAds4Model.Navigation.ToPackagesPicker(ad?.id ?: return),
                )
            }
        }
    }

    fun onDisallowDialogResult(resultCode: Int, data: Intent?) {
        val ad = (model.value?.navigationCommand as? MyAds4Model.Navigation.ToDisallowDialog)?.ad
        model.requestNavigationTo(null)
        when (resultCode) {
            BaseBottomSheetDialog.SHEET_RESULT_PRESSED_FIRST_BUTTON -> {
                model.requestNavigationTo(MyAds4Model.Navigation.ToReasonDialog(ad?.id ?: return))
            }
        }
    }

    fun onReasonDialogResult(resultCode: Int, data: Intent?) {
        // Unlike the other handlers, this returns before clearing when the current command is not
        // a reason dialog.
        val dialog = (model.value?.navigationCommand as? MyAds4Model.Navigation.ToReasonDialog) ?: return
        model.requestNavigationTo(null)
        when (resultCode) {
            BaseBottomSheetDialog.SHEET_RESULT_PRESSED_FIRST_BUTTON -> {
                // The index is -1 when the extra is absent.
                val index = data!!.getIntExtra(CollapsibleBottomSheetDialog.K_SELECTED_INDEX, -1)
                model.requestNavigationTo(MyAds4Model.Navigation.ToDisallowFeedbackDialog(dialog.adId, index))
            }
        }
    }

    fun onDisallowFeedbackDialogResult(resultCode: Int, data: Intent?) {
        val dialog = model.value?.navigationCommand as? MyAds4Model.Navigation.ToDisallowFeedbackDialog
        model.requestNavigationTo(null)
        when (resultCode) {
            BaseBottomSheetDialog.SHEET_RESULT_PRESSED_FIRST_BUTTON -> {
                val feedback = data!!.getStringExtra(TextBottomSheetDialog.K_VALUE)
                val adId = dialog!!.adId
                // Ad id and category index come from the feedback dialog command, which was built
                // from the reason dialog's choice.
                model.disallow(
                    adId = adId,
                    categoryIndex = dialog.categoryIndex,
                    feedback = feedback,
                )
            }
        }
    }

    /* Private */

    private fun onPackageOrFeatureAdded(intent: Intent, promoteAd: MyAds4ApiModel.MyAd) {
        // The title resource is 0 when the extra is absent.
        val titleRes = intent.getIntExtra(PackagesResultContract.TITLE_RES, 0)
        model.onPackageOrFeatureAdded(titleRes, promoteAd)
    }

    private fun onFreeForAllSuccess() {
        model.requestNavigationTo(MyAds4Model.Navigation.ToFreeForAllSuccess)
    }
}

/**
 * These statuses also serve as tab ids for selectedTabId and tab.
 */
const val STATUS_ACTIVE = "active"
const val STATUS_DRAFT = "draft"

private const val PAGE_SIZE = 30

private val emptyAdsResponse = MyAds4Repo.MyAdsResponse(
    results = emptyList(),
    total = Int.MAX_VALUE,
    drafts = null,
    hasError = false,
)
