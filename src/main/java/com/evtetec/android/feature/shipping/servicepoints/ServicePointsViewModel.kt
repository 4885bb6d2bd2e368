/*
 * Drives a service point picker in which perform routes each action to setup, query validation,
 * search or selection. Screen data lives in one StateFlow whose value each update replaces with a
 * modified copy, and one-off results leave through the events SharedFlow. Search uses the carrier
 * id that Initialize stored, and it shows validation errors only once a search has been tried.
 */
package com.evtetec.android.feature.shipping.servicepoints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.crash.HzCrashAnalytics
import com.evtetec.android.feature.shipping.servicepoints.ServicePointTracker
import com.evtetec.android.feature.shipping.ShippingRepo
import com.evtetec.android.feature.shipping.servicepoints.PostcodeQueryValidator as ValidateQuery
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ServicePointsViewModel(
    private val repo: ShippingRepo,
    private val validateQuery: ValidateQuery,
    private val crashAnalytics: HzCrashAnalytics,
    private val servicePointTracker: ServicePointTracker,
) : ViewModel() {

    private val _state: MutableStateFlow<ServicePointsViewState> =
        MutableStateFlow(ServicePointsViewState())
    val state: StateFlow<ServicePointsViewState> = _state

    /**
     * With replay 0, an event emitted while nothing collects is not kept for a later collector.
     */
    private val _events: MutableSharedFlow<ServicePointsEvent> = MutableSharedFlow(replay = 0)
    val events: SharedFlow<ServicePointsEvent> = _events

    private fun emitEvent(event: ServicePointsEvent) {
        // Launched so non-suspending callers can emit, since emit may suspend until collectors
        // take the event.
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    private fun initialize(
        carrierId: String?,
        packageType: String?,
    ) {
        // Tracked before the carrier id check, so the start is recorded even when setup fails.
        servicePointTracker.trackPickUpPointSelectionStart()
        // Null and empty ids both take the failure path and leave state unchanged, and a null
        // package type is stored as an empty string.
        if (!carrierId.isNullOrEmpty()) {
            _state.value = state.value.copy(
                carrierId = carrierId,
                packageType = packageType.orEmpty(),
            )
        } else {
            crashAnalytics.logException(Throwable("ServicePoints: no carrier id provided"))
            emitEvent(ServicePointsEvent.MissingCarrierId)
        }
    }

    private fun search() {
        viewModelScope.launch {
            // Keeps query and valid but turns on showErrors, so an invalid query now displays its
            // error.
            updateSearchBoxState(showErrors = true)
            // valid holds the result of the last EnterQuery check, and when it is false no request
            // is made and the list stays as it was.
            if (!state.value.searchBoxViewState.valid) {
                return@launch
            }
            updateListViewState(ServicePointsListState.Loading)
            val carrierId = state.value.carrierId
            val query = state.value.searchBoxViewState.query
            // Only successful results count; anything else is treated as no results
            val servicePoints =
                repo.getPickUpPoints(carrierId, query).takeIf { it.status == ResourceStatus.SUCCESS }?.data
            // A failed request yields null and a successful one may yield an empty list, and both
            // show Empty.
            if (servicePoints.isNullOrEmpty()) {
                updateListViewState(ServicePointsListState.Empty)
            } else {
                updateListViewState(ServicePointsListState.Results(servicePoints))
            }
            // Runs after the list update and reports 0 and an empty distance when there are no
            // results, otherwise the count and the first point's distance.
            servicePointTracker.trackPickUpPointSearch(
                carrierId = state.value.carrierId,
                packageType = state.value.packageType,
                results = servicePoints?.count() ?: 0,
                closestDistance = servicePoints?.firstOrNull()?.distance.orEmpty(),
            )
        }
    }

    private fun updateListViewState(listState: ServicePointsListState) {
        _state.value = state.value.copy(listViewState = listState)
    }

    /**
     * Each default reads the current value, so callers pass only the fields they change;
     * EnterQuery, for example, leaves showErrors as it was.
     */
    private fun updateSearchBoxState(
        query: String = state.value.searchBoxViewState.query,
        valid: Boolean = state.value.searchBoxViewState.valid,
        showErrors: Boolean = state.value.searchBoxViewState.showErrors,
    ) {
        _state.value = state.value.copy(
            searchBoxViewState = state.value.searchBoxViewState.copy(
                query = query,
                valid = valid,
                showErrors = showErrors,
            ),
        )
    }

    fun perform(action: ServicePointsAction) {
        when (action) {
            is ServicePointsAction.Initialize -> initialize(action.carrierId, action.packageType)
            is ServicePointsAction.EnterQuery -> updateSearchBoxState(
                query = action.query,
                valid = validateQuery(action.query),
            )

            ServicePointsAction.Search -> search()
            is ServicePointsAction.Respond -> {
                // Tracks the choice before emitting, taking the carrier id from state and using an
                // empty distance when the point has none.
                servicePointTracker.trackPickUpPointSelected(
                    index = action.index,
                    carrierId = state.value.carrierId,
                    distance = action.servicePoint.distance.orEmpty(),
                )
                emitEvent(
                    ServicePointsEvent.CloseWithResult(
                        servicePointCode = action.servicePoint.code,
                        servicePointCompany = action.servicePoint.company,
                        servicePointAddress = action.servicePoint.address,
                    ),
                )
            }
        }
    }
}
