/*
 * Builds the list for a "my ads" screen: an optional drafts section, an ads section, and either a
 * footer or a single empty-state row. Drafts are read from MpDataModel when refresh runs, while
 * ads flow through myAdsResource and the viewState mapping, which turns them into rows.
 * updateAllAdapterItems rebuilds allAdapterItems from both lists and the two headers. Click
 * positions index into that list, and each click result is published on its own LiveData for the
 * screen to act on.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.MyAdsWrapper
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.MpSettings
import com.evtetec.android.core.datamodel.PartialAd
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.features.placing.syi.OrderStatusJobIntentService
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.mpapi.ResourceStatus
import nl.brisabex.android.service.MyAdsController
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType
import unnamed.ExpandStateLiveData as SingleLiveEvent

class MyNewAdsViewModel(
    private val myAdsController: MyAdsController = MpApplication.getInstance().myAdsController,
    private val mpDataModel: MpDataModel = MpDataModel.getInstance(),
    private val stringProvider: StringProvider = MpApplication.getInstance()
) : MyNewAdsBaseViewModel(), AdapterClickListener {

    /**
     * Starts as a success holding the controller's current items, so the first observation builds
     * ad rows without waiting for refresh.
     */
    private val myAdsResource: MutableLiveData<Resource<List<PartialAd>>> =
        MutableLiveData<Resource<List<PartialAd>>>().apply {
            value = Resource.success(
                myAdsController.items
            )
        }

    private var draftItems: List<AdapterItemWithLayoutId> = listOf()

    private var myAdItems: List<AdapterItemWithLayoutId> = listOf()

    /**
     * The title set here counts an empty list; updateAllAdapterItems rewrites both header titles
     * on every rebuild, so the counts follow the lists.
     */
    private val draftsHeader = AdapterItemWithLayoutId(
        SectionHeaderData(draftsHeaderTitle()),
        R.layout.my_ad_section_header
    )
    private val myAdsHeader = AdapterItemWithLayoutId(
        SectionHeaderData(myAdsHeaderTitle()),
        R.layout.my_ad_section_header
    )

    private val _infoDialogState = SingleLiveEvent<InfoDialogViewState>()
    val infoDialogState: LiveData<InfoDialogViewState> = _infoDialogState

    private val _waitingDialogState = SingleLiveEvent<WaitingDialogViewState>()
    val waitingDialogState: LiveData<WaitingDialogViewState> = _waitingDialogState

    private val _startSyiState = SingleLiveEvent<Long?>()
    val startSyiState: LiveData<Long?> = _startSyiState

    private val _ryiState = SingleLiveEvent<RyiState>()
    val ryiState: LiveData<RyiState> = _ryiState

    private val _extendState = SingleLiveEvent<ExtendState>()
    val extendState: LiveData<ExtendState> = _extendState

    private val _multiAdFeaturesTriggerState = SingleLiveEvent<MultiAdFeatureFeesTriggerState?>()
    val multiAdFeatureFeesTriggerState: LiveData<MultiAdFeatureFeesTriggerState?> =
        _multiAdFeaturesTriggerState

    private val _featureFeesTriggerState = SingleLiveEvent<FeatureFeesTriggerState>()
    val featureFeesTriggerState: LiveData<FeatureFeesTriggerState> = _featureFeesTriggerState

    private val _loginTriggerState = SingleLiveEvent<Boolean>()
    val loginTriggerState: LiveData<Boolean> = _loginTriggerState

    private val _errorMessageState = SingleLiveEvent<String>()
    val errorMessageState: LiveData<String> = _errorMessageState

    private val _vipTriggerState = SingleLiveEvent<VipTriggerState>()
    val vipTriggerState: LiveData<VipTriggerState> = _vipTriggerState

    private var isLoading = true

    /**
     * Runs whenever myAdsResource changes while viewState has an active observer; the branches
     * update isLoading and myAdItems, then every status rebuilds the rows and emits them with the
     * selected count.
     */
    override val viewState: LiveData<ViewState> = myAdsResource.map { resource ->
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                isLoading = false
                // A success with no data falls back to the controller's cached items rather than
                // clearing the section.
                val ads = resource.data ?: myAdsController.items

                myAdItems = ads.map {
                    AdapterItemWithLayoutId(
                        MyAdItemData(it, false),
                        R.layout.my_ad_list_item
                    )
                }
            }
            ResourceStatus.ERROR -> {
                // An error keeps the previous myAdItems and only reports a message, so rows
                // already shown stay on screen.
                isLoading = false
                _errorMessageState.value = stringProvider.getTranslatedString(R.string.errorRetryLater)
            }
            ResourceStatus.LOADING -> {
                isLoading = true
            }
        }
        updateAllAdapterItems()
        ViewState(allAdapterItems, getSelectedItems().size)
    }

    /**
     * The mapped LiveData is written to directly through this cast, so emptyItems and click push
     * states without going through myAdsResource.
     */
    override val itemsState = viewState as MutableLiveData<ViewState>

    override fun updateAllAdapterItems() {
        val draftsSection = draftsHeader.data as SectionHeaderData
        draftsSection.title = draftsHeaderTitle()

        val myAdsSection = myAdsHeader.data as SectionHeaderData
        myAdsSection.title = myAdsHeaderTitle()

        val items = mutableListOf(draftsHeader)

        // Each header's isCollapsed flag decides whether that section's rows follow it; the header
        // itself is always added.
        if (draftsSection.isCollapsed) {
            items.addAll(draftItems)
        }

        items.addAll(listOf(myAdsHeader))

        if (myAdsSection.isCollapsed) {
            items.addAll(myAdItems)
        }

        // When both lists are empty, the headers and footer are dropped and one empty-state row
        // stands in for the whole list; the FAB is hidden in that case.
        val thereAreNoAds = draftItems.isEmpty() && myAdItems.isEmpty()
        updateFabState(thereAreNoAds)

        val adapterItems = if (thereAreNoAds) {
            listOf(
                AdapterItemWithLayoutId(
                    NoData(MpDataModel.isUserLoggedIn(), isLoading),
                    R.layout.my_mp_empty_state_with_bg
                )
            )
        } else {
            addFooter(items)
            items.toList()
        }
        // Positions passed to click index into this list, so it must match the rows the adapter
        // last displayed.
        allAdapterItems = adapterItems
    }

    private fun addFooter(items: MutableList<AdapterItemWithLayoutId>) {
        // The footer flag is true only above 300; for example, 301 total items gives true and 300
        // gives false.
        val overMaxTotalAdLimit = MpApplication.getInstance().myAdsController.totalItems > 300
        val isMaxLimitReachedItem = Footer(overMaxTotalAdLimit)
        items.add(
            AdapterItemWithLayoutId(
                isMaxLimitReachedItem,
                R.layout.my_mp_list_footer
            )
        )
    }

    private fun draftsHeaderTitle(): String {
        return stringProvider.getTranslatedString(R.string.myAdsMyDraftsCount, draftItems.size)
    }

    private fun myAdsHeaderTitle(): String {
        return stringProvider.getTranslatedString(R.string.myAdsMyAdsCount, myAdItems.size)
    }

    private fun updateFabState(ads: Boolean) {
        fabVisibilityState.value = !ads
    }

    override fun refresh(): Job {
        // For a logged-out user, both lists are cleared and no request is made. Otherwise drafts
        // are rebuilt from the data model first, so the rows built after the loading and result
        // states include them.
        return launch {
            if (!MpDataModel.isUserLoggedIn()) {
                emptyItems()
                return@launch
            }

            draftItems = mpDataModel.partialSyiAdsList.map {
                AdapterItemWithLayoutId(
                    DraftItemData(it, false),
                    R.layout.partial_ad_list_item
                )
            }
            // Loading is set before the blocking refreshSync call, so the empty state can show
            // loading until the result replaces it.
            myAdsResource.value = Resource.loading()
            myAdsResource.value = toMyAdsResource(myAdsController.refreshSync())
        }
    }

    /**
     * There are two "resource" objects. We only care about the "myAds" items.
     * */
    private fun toMyAdsResource(
        resource: Resource<out MyAdsWrapper>
    ): Resource<List<PartialAd>> {
        // Status and message are copied unchanged; a null wrapper gives null data, which the
        // SUCCESS branch replaces with the controller's items.
        return Resource(resource.status, resource.data?.myAds, resource.message)
    }

    private fun emptyItems() {
        draftItems = listOf()
        myAdItems = listOf()
        updateAllAdapterItems()
        // The selected count is 0 because both lists are now empty.
        itemsState.value = ViewState(allAdapterItems, 0)
    }

    override fun disableDeleteMode() {
        // Clears selection on every draft and ad, including rows hidden under a collapsed header,
        // before the base class leaves delete mode.
        draftItems.forEach { (it.data as ListItemDataModel).isSelected = false }
        myAdItems.forEach { (it.data as ListItemDataModel).isSelected = false }
        super.disableDeleteMode()
    }

    override fun click(type: MyAdAdapterItemClick, position: Int) {
        when (type) {
            MyAdAdapterItemClick.AdClick -> {
                // In delete mode a tap only toggles selection; otherwise selection is cleared and
                // the tap opens the draft or the ad.
                val item = allAdapterItems[position].data as ListItemDataModel

                if (deleteModeState.value == true) {
                    item.isSelected = !item.isSelected
                } else {
                    item.isSelected = false
                    handleItemClick(item, position)
                }
            }
            MyAdAdapterItemClick.BuyFeatures -> {
                val item = (allAdapterItems[position].data as MyAdItemData).adData

                val maxFreeFeatures = item.features2?.count { it.isForSale } ?: 0

                _featureFeesTriggerState.value = FeatureFeesTriggerState(item)
            }
            MyAdAdapterItemClick.Reserve -> {
                val item = (allAdapterItems[position].data as MyAdItemData).adData
                _ryiState.value = RyiState(item.urn, item.isReserved, item.categoryId)
            }
            MyAdAdapterItemClick.DeleteModeClick -> {
                // A null mode counts as off, so the first long press turns it on and also selects
                // the pressed row.
                _deleteModeState.value = !(deleteModeState.value ?: false)

                if (deleteModeState.value == true) {
                    (allAdapterItems[position].data as ListItemDataModel).isSelected = true
                }
            }
            MyAdAdapterItemClick.Collapse -> {
                // Flipping the flag and rebuilding adds or removes that section's rows; the new
                // list goes out in the emit at the end of click.
                val sectionHeaderData = (allAdapterItems[position].data as SectionHeaderData)
                val isCollapsed = sectionHeaderData.isCollapsed
                sectionHeaderData.isCollapsed = !isCollapsed
                updateAllAdapterItems()
            }
            MyAdAdapterItemClick.Extend -> {
                val item = (allAdapterItems[position].data as MyAdItemData).adData

                // The paid-extension info is passed only when its notifyUserNextExtensionIsPaid
                // flag is set; otherwise ExtendState gets null.
                val paidExtensionIfFreeCategory = item
                    .paidExtensionInFreeCategory
                    ?.takeIf { it.notifyUserNextExtensionIsPaid }

                _extendState.value = ExtendState(
                    item.urn,
                    item.categoryId,
                    paidExtensionIfFreeCategory
                )
                MpAnalyticsTracker.trackEventForSVipAd(
                    PageType.RYI,
                    GAEventCategory.RYI,
                    "RepostAdBegin",
                    null,
                    item.urn,
                    item.categoryId
                )
            }
            MyAdAdapterItemClick.EmptyStateClick -> {
                if (MpDataModel.isUserLoggedIn()) {
                    // A null id starts posting a new ad, while handleDraftItemClick sends a
                    // draft's id to resume it.
                    _startSyiState.value = null
                } else {
                    _loginTriggerState.value = true
                }
            }
        }
        // Every click branch ends here, so selection changes and rebuilt rows reach the screen
        // with the current selected count.
        itemsState.value = ViewState(allAdapterItems, getSelectedItems().size)
    }

    private fun handleItemClick(item: ListItemDataModel, itemPosition: Int) {
        when (item) {
            is DraftItemData -> handleDraftItemClick(item.adData, itemPosition)
            else -> _vipTriggerState.value = VipTriggerState((item as MyAdItemData).adData, itemPosition)
        }
    }

    private fun handleDraftItemClick(item: PartialSyiAd, itemPosition: Int) {
        // A draft saved by another user only shows an info dialog; no tracking or order check
        // happens.
        if (item.userId != MpSettings.getCurrentUserId()) {
            _infoDialogState.value = InfoDialogViewState(0, R.string.syiDifferentUser)
            return
        }

        MpAnalyticsTracker.trackEventForSyiAd(
            item,
            GAEventCategory.SYI,
            GoogleAnalyticsEvents.POST_AD_RESUME.value,
            GoogleAnalyticsEvents.POST_AD_RESUME.value,
            item.categoryId
        )

        // Order checks are timed from orderTimeStamp within a 30000 ms window. An order placed
        // 12000 ms ago gives timeDiff 18000, which sets the dialog to 18000 and schedules a
        // delayed check. One placed 45000 ms ago gives -15000, which sets the dialog to null and
        // runs a single immediate check.
        if (item.orderId != null) {
            // Ad with an order id, check for order status.
            val timeDiff = 30000L -
                (System.currentTimeMillis() - item.orderTimeStamp)
            if (timeDiff > 0) {
                _waitingDialogState.value = WaitingDialogViewState(timeDiff)
            } else {
                _waitingDialogState.value = WaitingDialogViewState(null)
            }

            if (System.currentTimeMillis() -
                item.orderTimeStamp < 30000L
            ) {
                // Check order status with delay
                OrderStatusJobIntentService.checkPaymentFor(
                    item.orderId,
                    itemPosition,
                    timeDiff
                )
            } else {
                // Check order status once.
                OrderStatusJobIntentService.checkPaymentFor(
                    item.orderId,
                    itemPosition
                )
            }
        } else {
            // The draft is marked as in progress before its id is emitted, so the posting flow can
            // read it from the data model.
            MpDataModel.getInstance().setSyiAdInProgress(item)
            MpAnalyticsTracker.trackEvent(GAEventCategory.MYMP, "Drafts", "ContinueDraft")
            _startSyiState.value = item.id
        }
    }
}
