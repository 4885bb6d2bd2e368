/*
 * Keeps the alerts screen state as one immutable snapshot in Compose state and replaces it with a
 * copy on each change. Construction starts two coroutines: one triggers a background update and
 * collects the repository's alerts flow, and the other follows login changes. User actions toggle
 * a selection mode, page and refresh alerts, and delete them. Outcomes become user or error
 * messages, which the screen clears through callbacks.
 */
package com.evtetec.android.feature.alertscompose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.alertscompose.repo.AlertsRepo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import com.evtetec.android.feature.alertscompose.datamodel.Alert
import unnamed.AnalyticsTracker
import unnamed.AppResources
import com.evtetec.android.core.base.StringProvider

class AlertsViewModel(
    internal val myAlertsControllerRepo: AlertsRepo,
    private val userSettings: HzUserSettings,
    private val stringProvider: StringProvider,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * The login flag is read once here. Later changes come from the login collector, which
     * compares against it, and the internal setter lets the collectors write state.
     */
    var uiState by mutableStateOf(AlertsUiState(isUserLoggedIn = userSettings.isUserLoggedIn))
        internal set
    /**
     * This flag gates paging only. uiState.isLoading is also set by the initial load and cleared
     * by the alerts collector, so it cannot serve as the guard.
     */
    private val isLoadingAtomic = AtomicBoolean(false)

    data class AlertsUiState(
        val alerts: List<Alert> = emptyList(),
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val canLoadMore: Boolean = true,
        val isInActionMode: Boolean = false,
        val selected: List<Alert> = emptyList(),
        val isUserLoggedIn: Boolean,
        val userMessage: String? = null,
        val errorMessage: String? = null,
    )

    init {
        viewModelScope.launch {
            uiState = uiState.copy(isLoading = true)
            myAlertsControllerRepo.updateAlertsInBackground()

            // collect suspends this coroutine for as long as the flow runs, which is why login
            // state is collected in a separate launch.
            myAlertsControllerRepo.alertsFlow.collect(AlertsListCollector(this@AlertsViewModel))
        }

        viewModelScope.launch {
            userSettings.isUserLoggedInLiveData.asFlow().collect(LoginStateCollector(this@AlertsViewModel))
        }
    }

    /** Returns `true` when a back press is handled, otherwise `false` when we didn't handle it. */
    fun backPressed(): Boolean {
        if (uiState.isInActionMode) {
            handleBackFromContextMode()
            return true
        }
        return false
    }

    fun userMessageEventReceived(userMessage: String?) {
        uiState = uiState.copy(userMessage = userMessage)
    }

    /**
     * Resetting to null matters because writing an equal copy is not a state change. Without the
     * null in between, the same message text would not notify readers again.
     */
    fun userMessageShown() {
        uiState = uiState.copy(userMessage = null)
    }

    fun errorShown() {
        uiState = uiState.copy(errorMessage = null)
    }

    fun loadMoreItems() {
        // getAndSet returns the previous value, so only the call that flips false to true starts a
        // load. Calls made meanwhile do nothing.
        if (!isLoadingAtomic.getAndSet(true)) {
            uiState = uiState.copy(isLoading = true)
            // load
            viewModelScope.launch {
                val result = myAlertsControllerRepo.loadMoreAlerts()
                // canLoadMore is read from the repository after each page, so it turns false once
                // the repository reports all data loaded.
                uiState = uiState.copy(isLoading = false, canLoadMore = !myAlertsControllerRepo.isAllDataLoaded)
                if (result.isFailure) {
                    uiState =
                        uiState.copy(
                            errorMessage = stringProvider.getTranslatedString(AppResources.StringIds.apiOperationErrorExecutionFailedTryAgain),
                        )
                }
                // The guard is released only after the state update, so the next page waits for
                // this one's outcome.
                isLoadingAtomic.set(false)
            }
        }
    }

    fun hasBeenClicked(
        alert: Alert,
        performAction: () -> Unit,
    ) {
        // In action mode a tap only toggles selection. Otherwise the caller's action runs first,
        // and then the alert is marked read by id.
        if (uiState.isInActionMode) {
            hasBeenClickedInActionMode(alert)
        } else {
            performAction()
            myAlertsControllerRepo.markAsRead(alert.id)
        }
    }

    private fun hasBeenClickedInActionMode(alert: Alert) {
        if (alert in uiState.selected) {
            // remove it
            val updatedSelected = uiState.selected - alert
            // Removing the last selected alert also leaves action mode. For example, selected [a]
            // plus a tap on a gives an empty selection and isInActionMode false.
            uiState =
                uiState.copy(
                    isInActionMode = updatedSelected.isNotEmpty(),
                    selected = updatedSelected,
                )
        } else {
            // add it
            uiState =
                uiState.copy(
                    selected = uiState.selected + alert,
                )
        }
    }

    fun hasBeenLongPressed(alert: Alert) {
        if (uiState.isInActionMode) {
            hasBeenClickedInActionMode(alert)
        } else {
            // Outside action mode a long press enters it and selects the alert. Inside, it toggles
            // like a tap, so it deselects an already selected alert.
            uiState = uiState.copy(isInActionMode = true)
            hasBeenClickedInActionMode(alert)
        }
    }

    fun hasBeenDeleted(alert: Alert) {
        viewModelScope.launch {
            val result = myAlertsControllerRepo.deleteAlert(alert)
            uiState =
                if (result) {
                    uiState.copy(
                        userMessage = stringProvider.getTranslatedString(AppResources.StringIds.alertDeleted),
                    )
                } else {
                    val errorMsg = stringProvider.getTranslatedString(AppResources.StringIds.deleteFailed)
                    uiState.copy(errorMessage = errorMsg)
                }

            // Sent whether the delete succeeded or failed.
            tracker.sendEvent(GAEventCategory.ALERTS_CENTER, "DeleteItem", "FromSwipe: ${alert.id}")
        }
    }

    fun deleteSelected() {
        // The selection is captured here because action mode is cleared at the end of this method,
        // without waiting for the delete result.
        val alertsToDelete = uiState.selected
        viewModelScope.launch {
            val resultOfDeleteOperation = myAlertsControllerRepo.deleteAlerts(alertsToDelete)
            uiState =
                if (resultOfDeleteOperation) {
                    uiState.copy(
                        userMessage = stringProvider.getTranslatedString(AppResources.StringIds.alertsRemoved),
                    )
                } else {
                    val errorMsg = stringProvider.getTranslatedString(AppResources.StringIds.deleteFailed)
                    uiState.copy(errorMessage = errorMsg)
                }

            tracker.sendEvent(GAEventCategory.ALERTS_CENTER, "DeleteItems", "FromLongPress")
        }
        handleBackFromContextMode()
    }

    private fun handleBackFromContextMode() {
        uiState = uiState.copy(isInActionMode = false, selected = emptyList())
    }

    fun refreshList() {
        // Refreshing uses isRefreshing and has no atomic guard, so each call starts an update. New
        // alerts reach uiState only through the alertsFlow collection, and only failure is handled
        // here.
        uiState = uiState.copy(isRefreshing = true)
        viewModelScope.launch {
            val result = myAlertsControllerRepo.updateAlertsInBackground()
            uiState = uiState.copy(isRefreshing = false)
            if (result.isFailure) {
                uiState =
                    uiState.copy(
                        errorMessage = stringProvider.getTranslatedString(AppResources.StringIds.apiOperationErrorExecutionFailedTryAgain),
                    )
            }
        }
    }
}
