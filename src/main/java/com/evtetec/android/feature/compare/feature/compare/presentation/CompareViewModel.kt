/*
 * Holds the compare page state. onViewCreated stores the ad URNs and starts a load through
 * CompareRepository, and the result is written into uiState, which Compose observes. Button clicks
 * are logged to analytics and then become call, message or website events on separate LiveData
 * streams. Header clicks map a position back to a stored URN for navigation, so positions follow
 * the URN order given to onViewCreated.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.feature.compare.feature.compare.data.CompareRepository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.evtetec.android.feature.compare.feature.compare.presentation.model.ButtonActionType as ActionItem
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.AppResources
import com.evtetec.android.feature.compare.feature.compare.presentation.model.ComparePageItem as ComposeItem
import unnamed.ExpandStateLiveData
import com.evtetec.android.feature.compare.feature.compare.presentation.model.toPageItems

/**
 * ViewModel for the compare feature.
 */
internal class CompareViewModel(
    private val compareRepository: CompareRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcher: CoroutineContext = AppDispatchers.Main,
) : ViewModel() {
    /**
     * Each one-off action has its own ExpandStateLiveData, exposed read-only as LiveData so that
     * only this class sets values.
     */
    private val _callActionLiveData = ExpandStateLiveData<String>()
    val callActionLiveData: LiveData<String> get() = _callActionLiveData

    private val _messageActionLiveData = ExpandStateLiveData<MpAd>()
    val messageActionLiveData: LiveData<MpAd> get() = _messageActionLiveData

    private val _websiteActionLiveData = ExpandStateLiveData<String>()
    val websiteActionLiveData: LiveData<String> get() = _websiteActionLiveData

    private val _navigateToVipLiveData = ExpandStateLiveData<String>()
    val navigateToVipLiveData: LiveData<String> get() = _navigateToVipLiveData

    /**
     * The setter is private, so only this ViewModel replaces the state, and each replacement is a
     * copy of the previous state.
     */
    var uiState by mutableStateOf(CompareUiState())
        private set

    /**
     * URNs from the last accepted onViewCreated call, indexed by header position.
     */
    private val adUrns = mutableListOf<String>()

    private fun loadPageData(adUrns: List<String>) {
        // A call made while a load is running is dropped, not queued.
        if (uiState.isLoading) return

        viewModelScope.launch(dispatcher) {
            uiState = uiState.copy(isLoading = true)

            // toList passes the repository a snapshot, so a later clear in onViewCreated cannot
            // change the list being requested.
            val result = compareRepository.getCompareResult(adUrns.toList())

            // Loading is cleared before the result is applied. A success replaces the items and
            // clears any earlier error; a failure keeps the other fields, so earlier page items stay shown.
            uiState = uiState.copy(isLoading = false)
            // If a success yields no page items, orEmpty turns the result into an empty list.
            uiState = if (result.isSuccess) {
                uiState.copy(
                    errorMessageRes = null,
                    pageItems = result.getOrNull()?.toPageItems().orEmpty(),
                )
            } else {
                uiState.copy(
                    errorMessageRes = AppResources.StringIds.apiOperationErrorExecutionFailedTryAgain,
                )
            }
        }
    }

    private fun redirectForMessage(action: ActionItem.Message) {
        // A message action without an ad emits nothing.
        action.ad?.let { _messageActionLiveData.value = it }
    }

    /**
     * Any action other than the three known types, including null, gets no label and sends no
     * analytics event.
     */
    private fun sendGaEvent(action: ActionItem?) {
        val gaLabel = when (action) {
            is ActionItem.Call -> GoogleAnalyticsEvents.COMPARE_CTA_CALL_LABEL.value
            is ActionItem.Message -> GoogleAnalyticsEvents.COMPARE_CTA_ASQ_LABEL.value
            is ActionItem.Website -> GoogleAnalyticsEvents.COMPARE_CTA_WEB_LABEL.value
            else -> null
        }
        gaLabel?.let {
            analyticsTracker.sendEvent(
                category = GAEventCategory.COMPARE,
                action = GoogleAnalyticsEvents.COMPARE_CTA_BUTTON_CLICK.value,
                label = it,
            )
        }
    }

    /**
     * Invoked when an action button is clicked.
     */
    fun onActionButtonClicked(action: ActionItem?) {
        // Analytics is sent before dispatching, so a recognised click is logged even when a
        // message action has no ad and nothing is emitted.
        sendGaEvent(action)
        when (action) {
            is ActionItem.Call -> _callActionLiveData.value = action.phoneNumber
            is ActionItem.Message -> redirectForMessage(action)
            is ActionItem.Website -> _websiteActionLiveData.value = action.website
            else -> Unit
        }
    }

    /**
     * Invoked when the header of an item is clicked.
     */
    fun onHeaderClick(position: Int) {
        // Navigate to VIP
        val adUrn = adUrns.getOrNull(position) ?: return
        // With URNs [a, b], position 1 emits b, while position 2 returns early because getOrNull
        // gives null.
        _navigateToVipLiveData.value = adUrn
    }

    /**
     * Invoked when the view is created.
     */
    fun onViewCreated(isReloading: Boolean, mAdUrns: List<String>?) {
        // A reload, or a null or empty list, keeps the current URNs and state, so a recreated view
        // does not fetch again.
        if (isReloading || mAdUrns.isNullOrEmpty()) return
        // Clearing before addAll replaces the stored URNs instead of appending to them.
        adUrns.clear()
        adUrns.addAll(mAdUrns)
        loadPageData(adUrns)
    }

    /**
     * Represents the UI state of the compare page.
     */
    data class CompareUiState(
        val isLoading: Boolean = false,
        val errorMessageRes: Int? = null,
        val pageItems: List<ComposeItem> = emptyList(),
    )
}
