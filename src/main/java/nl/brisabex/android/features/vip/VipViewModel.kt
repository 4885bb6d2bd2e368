/*
 * Holds the state of an item detail page. Item resources from loadItemUseCase are copied into
 * _itemRes with loading states dropped, and the car section state and communication banner are
 * derived from that one source. The rest of the methods read item, call use cases for favorites,
 * reviews, sales and view tracking, and fire one-shot events through ExpandStateLiveData. The
 * expected order is that viewCreated seeds the intent item, then onUpdateUserVisibleHint(true)
 * triggers loading. onNormalAdRendered starts the delayed survey, which hiding the page or
 * clearing the ViewModel cancels.
 */
package nl.brisabex.android.features.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.feature.vip.config.ModuleConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.brisabex.android.core.usecase.AdsFavoriteUseCase
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.BuyerReviewPickerActionUseCase
import nl.brisabex.android.features.vip.usecase.DidYouSellItUseCase
import nl.brisabex.android.features.vip.usecase.LoadItemUseCase
import nl.brisabex.android.features.vip.usecase.RegisterItemViewUseCase
import nl.brisabex.android.features.vip.usecase.RelevantSuggestionsUseCase
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import nl.brisabex.android.features.vip.VipUtils as AdOwnershipHelper
import nl.brisabex.android.datamodel.doesNotHavePhoneNumberHiddenField
import unnamed.AppDispatchers
import nl.brisabex.android.activity.vip.cars.mapper.CarVipSectionUIMapper as CarVipSectionUiMapper
import nl.brisabex.android.activity.vip.cars.mapper.CarVipSectionViewState as CarVipSectionUi
import com.evtetec.android.core.base.settings.UserCarVipViewsStore as CarVipViewsStore
import unnamed.ExpandStateLiveData
import unnamed.Resource
import com.evtetec.android.core.datamodel.resource.Resource as CoreResource
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.ReviewAction
import nl.brisabex.android.features.vip.controllers.VipAnalyticsTracker
import nl.brisabex.android.activity.vip.ndfc.VipNdfcUseCase

/**
 * dispatcher is used only to run the survey delay job, and it defaults to
 * AppDispatchers.getMain(). Because it sits before two parameters that have no default, callers
 * that leave it out must pass those two by name.
 */
class VipViewModel(
    val pageInfo: VipPageInfo,
    val analyticsTracker: VipAnalyticsTracker,
    private val loadItemUseCase: LoadItemUseCase,
    private val registerItemViewUseCase: RegisterItemViewUseCase,
    relevantSuggestionsUseCase: RelevantSuggestionsUseCase,
    private val adsFavoriteUseCase: AdsFavoriteUseCase,
    private val didYouSellItUseCase: DidYouSellItUseCase,
    private val repo: VipRepo,
    private val dbAdapter: TenantDatabase,
    carVipSectionUIMapper: CarVipSectionUiMapper,
    private val moduleConfig: ModuleConfig,
    private val carVipViewsStore: CarVipViewsStore,
    private val dispatcher: CoroutineDispatcher = AppDispatchers.getMain(),
    private val buyerReviewPickerActionUseCase: BuyerReviewPickerActionUseCase,
    private val vipNdfcUseCase: VipNdfcUseCase,
) : ViewModel() {
    // Forwards the loaded item, skipping loading states
    private val _itemRes: MediatorLiveData<Resource<MpAd>>

    /**
     * This is a read-only view of _itemRes, so it only ever holds resources whose status is not
     * LOADING.
     */
    val itemRes: LiveData<Resource<MpAd>>
        get() = _itemRes

    /**
     * This is the data of the latest resource in _itemRes, and it stays null until the use case
     * emits something or viewCreated seeds an intent item.
     */
    val item: MpAd?
        get() = itemRes.value?.data

    /**
     * This is worked out again on every read from the current item, and it falls back to VIP
     * whenever userIsOwner is false for that item.
     */
    val pageType: AnalyticsPageType
        get() = if (AdOwnershipHelper.userIsOwner(item)) AnalyticsPageType.SVIP else AnalyticsPageType.VIP

    /**
     * This is kept so loadItem can fall back to it when the cache holds no item or only an
     * incomplete one.
     */
    private var itemInIntent: MpAd? = null

    /**
     * A value is set only for ads with car attributes, so a later ad without them leaves the
     * previous section state in place.
     */
    val carVipSectionState: MediatorLiveData<CarVipSectionUi?>
    /**
     * This is updated only on SUCCESS, so an error resource leaves the last banner state showing.
     */
    val vipCommunicationBanner: MediatorLiveData<VipCommunicationBannerState>

    /**
     * This passes through the suggestions use case's LiveData without changes.
     */
    val relevantItemsWrappers: LiveData<List<RelevantItemsWrapper>?>

    private val _addAdsFavoriteLiveData: MutableLiveData<CoreResource<MpAd>> = MutableLiveData()
    val addAdsFavoriteLiveData: LiveData<CoreResource<MpAd>> = _addAdsFavoriteLiveData

    private val _removeAdsFavoriteLiveData = MutableLiveData<CoreResource<MpAd>>()
    val removeAdsFavoriteLiveData: LiveData<CoreResource<MpAd>> = _removeAdsFavoriteLiveData
    val didYouSellItLiveData: ExpandStateLiveData<DidYouSellItUseCase.OrderState> = ExpandStateLiveData()

    private val _vipCallActionLiveData = ExpandStateLiveData<Void?>()
    val vipCallActionLiveData: LiveData<Void?>
        get() = _vipCallActionLiveData

    private val _vipSurveyLiveData = ExpandStateLiveData<Void?>()
    private val _vipLoginToAccessPhoneNumberLiveData = ExpandStateLiveData<Void?>()
    val vipLoginToAccessPhoneNumberLiveData: LiveData<Void?>
        get() = _vipLoginToAccessPhoneNumberLiveData

    val vipSurveyLiveData: LiveData<Void?>
        get() = _vipSurveyLiveData
    /**
     * This holds the pending survey timer, and it is cancelled before a restart, when the page is
     * hidden and in onCleared.
     */
    private var surveyDelayJob: Job? = null

    private val _sVipDeleteActionLiveData = ExpandStateLiveData<ReviewAction>()
    val sVipDeleteActionLiveData: ExpandStateLiveData<ReviewAction> = _sVipDeleteActionLiveData

    private val _ndfcDeclarationDialogActionLiveData = ExpandStateLiveData<Void?>()
    val ndfcDeclarationDialogActionLiveData: LiveData<Void?> = _ndfcDeclarationDialogActionLiveData

    init {
        // It is assigned here because the two mediators below add it as a source and so need it
        // set first.
        _itemRes = MediatorLiveData<Resource<MpAd>>()
        _itemRes.addSource(
            loadItemUseCase.itemRes,
            { adResource ->
                if (adResource.status != ResourceStatus.LOADING) {
                    _itemRes.value = adResource
                }
            },
        )
        MediatorLiveData<CarVipSectionUi?>().apply {
            addSource(_itemRes) { adRes ->
                val ad = adRes.data
                // For example, a non-car ad with empty carAttributes falls through this check and
                // maps nothing.
                if (adRes.status != ResourceStatus.LOADING && ad?.carAttributes?.isNotEmpty() == true) {
                    value = adRes.data?.let { carVipSectionUIMapper.map(it) }
                }
            }
        }.also { mediator -> carVipSectionState = mediator }

        MediatorLiveData<VipCommunicationBannerState>().apply {
            addSource(_itemRes) { adRes ->
                fun MpAd?.shouldShowDAC7Banner(): Boolean =
                    this?.let { !it.isCarAd() && AdOwnershipHelper.userIsOwner(it) } ?: false

                fun MpAd?.shouldShowIAASBanner(): Boolean =
                    this?.let { it.isCarAd() && !AdOwnershipHelper.userIsOwner(it) } ?: false

                if (adRes.status == ResourceStatus.SUCCESS) {
                    val ad = adRes.data
                    // IaaS needs a car ad the user does not own, and DAC7 needs a non-car ad the
                    // user owns, so the two cases can never both match. An owner of a car ad
                    // therefore gets None.
                    value = when {
                        // Check if Car Inspection through IaaS should be shown. then DAC7, then no comms banner
                        moduleConfig.isCarInspectionSheetServiceOnVipEnabled() && ad.shouldShowIAASBanner() ->
                            VipCommunicationBannerState.CarInspectionBannerState

                        moduleConfig.isDAC7SVipBannerEnabled() && ad.shouldShowDAC7Banner() ->
                            VipCommunicationBannerState.Dac7BannerState

                        else ->
                            VipCommunicationBannerState.None
                    }
                }
            }
        }.also { mediator -> vipCommunicationBanner = mediator }

        relevantItemsWrappers = relevantSuggestionsUseCase.relevantItemsWrappers
    }

    /**
     * The stored counter is raised only when all four conditions hold. For example, opening from
     * external car details never counts, even in a car module.
     */
    fun onDirectSelectionFromSearch(
        fromExternalCarDetails: Boolean,
        isSelectionAllowedInModule: Boolean,
        supportsScrollableCarVip: Boolean,
        isCarModule: Boolean,
    ) {
        if (
            !fromExternalCarDetails &&
            isSelectionAllowedInModule &&
            supportsScrollableCarVip &&
            isCarModule
        ) {
            carVipViewsStore.incrementCarVipViews()
        }
    }

    /**
     * The intent item is stored even when it is null. It becomes the shown item only if no SUCCESS
     * resource exists yet, so a loaded item survives view recreation.
     */
    fun viewCreated(itemInIntent: MpAd?) {
        this.itemInIntent = itemInIntent
        itemInIntent?.let {
            if ((itemRes.value?.status != ResourceStatus.SUCCESS)) {
                _itemRes.value = Resource.success(it)
            }
        }
    }

    fun removeAdsFavoriteByUrn(adUrn: String, shouldRemoveBids: Boolean = false): Job {
        // Observers see loading first and then the use case result, and the removal is tracked
        // after that result whatever its status.
        return viewModelScope.launch {
            _removeAdsFavoriteLiveData.value = CoreResource.loading()
            _removeAdsFavoriteLiveData.value =
                adsFavoriteUseCase.removeAdsFavoriteByAdUrn(
                    adUrn = adUrn,
                    source = pageInfo.source,
                    pageInfo.pageLocation,
                    pageInfo.correlationId,
                    pageInfo.casTrackingData,
                    shouldRemoveBids = shouldRemoveBids,
                )
            analyticsTracker.trackRemovedFromFavorites()
        }
    }

    fun addAdsFavoriteByUrn(adUrn: String): Job {
        // This follows the same pattern as removal: loading is emitted, then the result, and the
        // add is tracked in every case.
        return viewModelScope.launch {
            _addAdsFavoriteLiveData.value = CoreResource.loading()
            _addAdsFavoriteLiveData.value =
                adsFavoriteUseCase.addAsFavoriteByUrn(
                    adUrn = adUrn,
                    source = pageInfo.source,
                    pageInfo.pageLocation,
                    pageInfo.correlationId,
                    pageInfo.casTrackingData,
                )
            analyticsTracker.trackAddedToFavorites()
        }
    }

    fun updateItem(ad: MpAd?) {
        // The updated item comes back through loadItemUseCase.itemRes and the mediator, not by
        // writing _itemRes directly.
        loadItemUseCase.updateItem(ad)
    }

    private fun loadItem() {
        // There are three cases for reloading without forcing the API. With no item, the cache and
        // then the intent item are tried first. An empty item is reloaded, and so is an incomplete
        // one. A complete, non-empty item is left alone.
        when {
            item == null -> {
                // Try finding item from cache
                val cachedItem = repo.getCachedItem(pageInfo.source)
                // For example, an incomplete cached item is treated as missing, so the intent item
                // (possibly null) is passed to updateItem instead.
                val targetItem =
                    (
                        if (cachedItem != null) {
                            if (!cachedItem.isComplete()) null else cachedItem
                        } else {
                            null
                        }
                    ) ?: itemInIntent

                updateItem(targetItem)

                loadItemUseCase.loadItem(false)
            }

            !CapiAd.isNotEmpty(item) -> {
                loadItemUseCase.loadItem(false)
            }

            item?.isComplete() == false -> {
                loadItemUseCase.loadItem(false)
            }
        }
    }

    fun updateLastSeenPicture(lastSeenPicture: MpPicture) {
        repo.updateLastSeenPicture(lastSeenPicture, pageInfo.source)
    }

    fun updateViewIntentRegistered(value: Boolean) {
        repo.updateViewIntentRegistered(
            viewIntentRegistered = value,
            source = pageInfo.source,
        )
    }

    fun updateSellerSavedForUser(value: Boolean) {
        repo.updateSellerSavedForUser(
            sellerSavedForUser = value,
            source = pageInfo.source,
        )
    }

    /**
     * Only non-owners record a recent view (never in preview) and register a view intent. A manual
     * load is tracked only for incomplete items that are not suspended, closed or expired, and
     * custom variables are tracked for every item.
     */
    fun userInteractedWithVip() {
        itemRes.value?.data?.let { vipItem ->
            if (!AdOwnershipHelper.userIsOwner(vipItem)) {
                // Track page to recently viewed ads.
                if (!pageInfo.isPreview) {
                    dbAdapter.createRecentView(vipItem)
                }
                registerViewIntentForItem()
            }
            if (!vipItem.isComplete() &&
                !vipItem.isSuspended() &&
                !vipItem.isClosed() &&
                !vipItem.isExpired()
            ) {
                analyticsTracker.trackManualLoad(vipItem, pageType)
            }
            analyticsTracker.trackCustomVariables(vipItem)
        }
    }

    fun onUpdateUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint is forwarded before loadItem runs, so the use case already holds the new
        // visibility. Becoming visible again does not restart the survey.
        loadItemUseCase.onUpdateUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            loadItem()
        }
        if (!isVisibleToUser) {
            surveyDelayJob?.cancel()
        }
    }

    fun onNormalAdRendered() {
        setupVipSurvey()
    }

    /**
     * Registers a view intent for the current item.
     *
     * @return the result reported by [RegisterItemViewUseCase].
     */
    fun registerViewIntentForItem(): Boolean {
        // The location flag is true when the item is null or not complete.
        return registerItemViewUseCase.registerViewIntentForItem(
            mpAd = item,
            pageLocation = pageInfo.getPageLocation(item?.isComplete() != true),
            userVisibleHint = loadItemUseCase.userVisibleHint,
            viewModelScope = viewModelScope,
        )
    }

    fun onDidNotSellClick(): Job {
        // Idle is emitted first so observers are reset before the order result from
        // getNbaOrExtendOrder arrives.
        return viewModelScope.launch {
            didYouSellItLiveData.value = DidYouSellItUseCase.OrderState.Idle
            didYouSellItLiveData.setValue(
                didYouSellItUseCase.getNbaOrExtendOrder(pageInfo.itemUrn),
            )
        }
    }

    private fun setupVipSurvey() {
        // The previous timer is cancelled even when no new one starts, so a null item or a car ad
        // drops any pending survey. When one does start, it fires after VIP_SURVEY_DELAY_MS on the
        // given dispatcher.
        if (moduleConfig.isVipZalviRiaNonCarsEnabled()) {
            surveyDelayJob?.cancel()
            if (item != null && item?.isCarAd() != true) {
                surveyDelayJob =
                    viewModelScope.launch(dispatcher) {
                        delay(VIP_SURVEY_DELAY_MS)
                        _vipSurveyLiveData.call()
                    }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        surveyDelayJob?.cancel()
    }

    fun trackVipDescriptionClick() {
        // With no item, neither tracking call happens.
        val thisItem = item ?: return
        analyticsTracker.trackVipDescriptionClick()
        analyticsTracker.trackCustomVariables(thisItem)
    }

    fun trackVipSpecificationsClick() {
        val thisItem = item ?: return
        analyticsTracker.trackVipSpecificationsClick()
        analyticsTracker.trackCustomVariables(thisItem)
    }

    fun getForBuyerRatingsSelection() {
        // This always emits a value, with None standing in when there is no item or the use case
        // returns null.
        viewModelScope.launch {
            val ad = item

            if (ad == null) {
                _sVipDeleteActionLiveData.setValue(ReviewAction.None)
                return@launch
            }
            _sVipDeleteActionLiveData.setValue(
                buyerReviewPickerActionUseCase.getReviewAction(ad.getAdUrn()) ?: ReviewAction.None,
            )
        }
    }

    fun sellerVipCallButtonClicked() {
        item?.let { vipAd ->
            analyticsTracker.trackSellerPhoneNumberClicked(vipAd)
            // The call proceeds when the ad lacks the hidden-phone field or the seller's number is
            // not hidden. Otherwise the login wall is tracked and requested, and nothing happens
            // when item is null.
            if (
                vipAd.doesNotHavePhoneNumberHiddenField() ||
                !vipAd.getUser().isPhoneNumberHidden()
            ) {
                analyticsTracker.trackVipPhoneCallBegin(vipAd)
                _vipCallActionLiveData.call()
            } else {
                analyticsTracker.trackVipLoginWallForPhoneNumberBegin(vipAd)
                analyticsTracker.trackVipLoginWallForPhoneNumberDialog(vipAd)
                _vipLoginToAccessPhoneNumberLiveData.call()
            }
        }
    }

    fun sellerPageNameClicked() {
        item?.let { vipAd ->
            analyticsTracker.trackSeeSellerPageSellerName(vipAd)
        }
    }

    fun forceLoadItem() {
        // Unlike loadItem, this skips the cache and completeness checks and forces an API request.
        loadItemUseCase.loadItem(forceApiRequest = true)
    }

    fun trackDac7CommunicationSeen() {
        analyticsTracker.trackDac7CommunicationSeen()
    }

    fun trackDac7CommunicationClick() {
        analyticsTracker.trackDac7CommunicationClick()
    }

    fun trackCarInspectionClick() {
        analyticsTracker.trackCarInspectionClick()
    }

    fun checkIfNdfcDeclarationDialogShouldBeShown() {
        // The screen is reported as shown right after the event fires, and nothing happens unless
        // the current user owns the item.
        if (AdOwnershipHelper.userIsOwner(item) && vipNdfcUseCase.shouldShowNdfcScreen()) {
            _ndfcDeclarationDialogActionLiveData.call()
            vipNdfcUseCase.ndfcScreenShown()
        }
    }

    private companion object {
        /**
         * This is the survey delay in milliseconds, which is three seconds.
         */
        const val VIP_SURVEY_DELAY_MS = 3000L
    }

    /**
     * These are the three banner outcomes chosen in init, and None is also what a successful load
     * without a banner gets.
     */
    sealed interface VipCommunicationBannerState {
        data object None : VipCommunicationBannerState
        data object Dac7BannerState : VipCommunicationBannerState
        data object CarInspectionBannerState : VipCommunicationBannerState
    }
}
