/*
 * Drives the shipping service selector. The screen sends ShippingSelectionAction values to
 * perform, and results come back through separate LiveData fields. Initialize must come first,
 * because load reads the ad and conversation ids from the state it stores; Retry reruns the same
 * load. A load fetches the ad's shipping services, keeps them in the state and turns the whole
 * state into list items through the UI mapper. Choosing a service only updates the state and
 * selectedService.
 */
package com.evtetec.android.feature.shipping.selection.multi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.feature.shipping.ShippingRepo
import kotlinx.coroutines.launch
import unnamed.FirstTimeDiscountStore

/**
 * The shipping selector's state: loads the ad's shipping services from the back end, lists them through the UI mapper
 * and hands the chosen one to the screen.
 */
internal class ShippingServiceSelectorViewModel(
    private val shippingRepository: ShippingRepo,
    private val shippingServiceListUiMapper: ShippingServiceListUiMapper,
    private val firstTimeDiscountStore: FirstTimeDiscountStore,
) : ViewModel() {

    /**
     * An immutable snapshot that copy replaces on each change. It carries what load and the list
     * mapper read.
     */
    private var state = ViewState()

    val error = MutableLiveData<Throwable?>()
    val showExplanation = MutableLiveData<Boolean?>()
    val openLargeItemInfo = MutableLiveData<Unit>()
    val showPriceInfo: LiveData<Unit> = MutableLiveData()
    val shippingServices = MutableLiveData<List<ShippingSelectionItem>>()
    val selectedService = MutableLiveData<ShippingService>()
    val loading = MutableLiveData(false)
    val showFirstTimeDiscountBanner = MutableLiveData(false)

    fun perform(action: ShippingSelectionAction) {
        when (action) {
            is ShippingSelectionAction.Initialize -> {
                state = state.copy(
                    buyer = action.buyer,
                    adId = action.adId,
                    conversationId = action.conversationId,
                    hideDiyOptions = action.hideDiyOptions,
                )
                load()
            }
            is ShippingSelectionAction.ChooseShippingService -> {
                // The selection is stored in the state, so a list mapped after a later load is
                // built with it.
                state = state.copy(selectedService = action.shippingService)
                selectedService.value = action.shippingService
            }
            // The header's link opens the explanation, for the side that opened the screen.
            ShippingSelectionAction.Refresh -> showExplanation.value = !state.buyer
            ShippingSelectionAction.Close -> openLargeItemInfo.value = Unit
            ShippingSelectionAction.Retry -> load()
            ShippingSelectionAction.Back -> Unit
        }
    }

    /**
     * Records the closing in the store under this conversation id and hides the banner at once.
     * load asks the same store, per conversation, before showing the banner.
     */
    fun onFistTimeDiscountBannerClosed(conversationId: String) {
        firstTimeDiscountStore.setFirstTimeDiscountBannerClosed(conversationId)
        showFirstTimeDiscountBanner.value = false
    }

    private fun load() {
        state = state.copy(loading = true)
        loading.value = true
        viewModelScope.launch {
            // runCatching turns a thrown call into a failure result instead of ending the
            // coroutine with the exception.
            val response = runCatching { shippingRepository.getShippingServicesForAd(state.adId, null) }
            // This is null when the call threw, when the response was not successful, or when it
            // had no body; all three take the error path below.
            val preferences = response.getOrNull()?.takeIf { it.isSuccessful }?.body()
            // Loading ends before either outcome is emitted. On failure the state's service list
            // becomes empty.
            state = state.copy(loading = false, shippingServices = preferences?.preferredServices.orEmpty())
            loading.value = false
            if (preferences == null) {
                // A thrown exception is reported as it is; an unsuccessful or empty response gets
                // an IllegalStateException.
                error.value = response.exceptionOrNull() ?: IllegalStateException("shipping services not retrieved")
                return@launch
            }
            shippingServices.value = shippingServiceListUiMapper(state)
            // A null banner flag counts as false, and even a true flag shows the banner only when
            // the store agrees for this conversation.
            showFirstTimeDiscountBanner.value = preferences.showShippingPromotionBanner == true &&
                firstTimeDiscountStore.shouldShowFirstTimeDiscountBanner(state.conversationId)
        }
    }
}
