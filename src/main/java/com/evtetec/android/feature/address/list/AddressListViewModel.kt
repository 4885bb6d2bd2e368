/*
 * Backs a screen that lists the user's saved addresses, where the user picks one to return or
 * selects several to delete. All screen state is held in one MutableStateFlow of
 * AddressSelectionInput and changed only through updateState. Each exposed LiveData maps that flow
 * and drops repeated values, so observers see only real changes. Tapping an address either returns
 * it through respondWith or toggles its selection, depending on the actionMode flag. Loading and
 * deleting run in viewModelScope, while the last-usage write runs in moduleScope.
 */
package com.evtetec.android.feature.address.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.address.AddressSelectionFlow
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.availability.PerformActionWithOutageUseCase
import com.evtetec.android.core.utils.viewmodel.Event
import com.evtetec.android.feature.address.list.usecase.DeleteAddressesUseCase
import com.evtetec.android.feature.address.list.usecase.GetMyAddressListUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.evtetec.android.feature.address.list.mapper.ActivityTitleMapper
import unnamed.AddressSelectionInput
import unnamed.AddressTitleMapper
import unnamed.AnalyticsTracker
import unnamed.MyAddresses
import com.evtetec.android.feature.address.list.SelectableAddress
import unnamed.SelectedCountLabelMapper
import unnamed.UpdateAddressLastUsage

class AddressListViewModel(
    flow: AddressSelectionFlow,
    private val moduleScope: CoroutineScope,
    private val getAddressList: GetMyAddressListUseCase,
    private val deleteAddresses: DeleteAddressesUseCase,
    private val updateAddressLastUsage: UpdateAddressLastUsage,
    private val navigateToCreateAddress: PerformActionWithOutageUseCase<Unit>,
    private val analyticsTracker: AnalyticsTracker,
    actionModeTitleMapper: SelectedCountLabelMapper,
    activityTitleMapper: ActivityTitleMapper,
    addAddressButtonLabelMapper: AddressTitleMapper,
    createStateFlow: () -> MutableStateFlow<AddressSelectionInput> = { MutableStateFlow(AddressSelectionInput(flow)) },
    onCreate: (AddressListViewModel) -> Unit = { it.fetchAddresses() },
) : ViewModel() {

    // Must stay above the init block: initializers run in textual order, and the default onCreate
    // starts fetchAddresses, which reads and writes this flow.
    private val state = createStateFlow()

    // Runs before the LiveData below are set up.
    init {
        onCreate(this)
        analyticsTracker.trackStartAddressSelection()
    }

    val createAddressNextAction = navigateToCreateAddress.next

    val actionModeTitle: LiveData<String> = state.map { actionModeTitleMapper(it) }
        .distinctUntilChanged().asLiveData()

    val activityTitle: LiveData<String> = state.map { activityTitleMapper(it) }
        .distinctUntilChanged().asLiveData()

    val addAddressButtonLabel: LiveData<String> = state.map { addAddressButtonLabelMapper(it) }
        .distinctUntilChanged().asLiveData()

    val showMenu: LiveData<Boolean> = state.map { it.showMenu }
        .distinctUntilChanged().asLiveData()

    val showSellerExplanationButton: LiveData<Boolean> = state.map { it.showSellerExplanationButton }
        .distinctUntilChanged().asLiveData()

    val showBuyerInfo: LiveData<Boolean> = state.map { it.showBuyerInfo }
        .distinctUntilChanged().asLiveData()

    val showShareExplanation: LiveData<Boolean> = state.map { it.showShareExplanation }
        .distinctUntilChanged().asLiveData()

    // An empty address list gives Empty, carrying the loading flag and ignoring selectedIds. For
    // example, addresses with ids 1 and 2 and selectedIds [2] give NonEmpty, with only the second
    // address marked selected.
    val showListState: LiveData<ListState> = state.map {
        val addresses = it.myAddresses.addresses
        if (addresses.isEmpty()) {
            ListState.Empty(it.loading)
        } else {
            ListState.NonEmpty(addresses.withSelection(it.selectedIds))
        }
    }.distinctUntilChanged().asLiveData()

    val showProgressBar: LiveData<Boolean> = state.map { it.loading }
        .distinctUntilChanged().asLiveData()

    val showAddButton: LiveData<Boolean> = state.map { it.showAddButton }
        .distinctUntilChanged().asLiveData()

    // Each showError call posts a new Event object, even when the Boolean is the same as before.
    private val _showError = MutableLiveData<Event<Boolean>>()
    val showError: MutableLiveData<Event<Boolean>> = _showError

    private val _startActionMode = MutableLiveData<Event<Unit>>()
    val startActionMode: LiveData<Event<Unit>> get() = _startActionMode

    private val _respondWith = MutableLiveData<RespondWithResult>()
    val respondWith: LiveData<RespondWithResult> get() = _respondWith

    sealed class RespondWithResult {
        class Cancelled(val addressIds: List<Int>) : RespondWithResult()

        class AddressSelected(val userAddress: UserAddress) : RespondWithResult()
    }

    // Sets loading before the fetch and clears it afterwards whatever the outcome. The data is
    // used only when the status is SUCCESS and data is non-null; otherwise an error is raised and
    // the previously loaded addresses stay as they were.
    internal fun fetchAddresses() {
        viewModelScope.launch {
            updateState(loading = true)
            val addresses = getAddressList().takeIf { it.status == ResourceStatus.SUCCESS }?.data
            if (addresses != null) {
                updateState(myAddresses = addresses)
            } else {
                showError(true)
            }
            updateState(loading = false)
        }
    }

    // The last-usage update is launched and not awaited, so the result is posted right away.
    internal fun sendResult(address: UserAddress) {
        updateLastUsage(address.id)
        analyticsTracker.trackSelectAddress()
        _respondWith.value = RespondWithResult.AddressSelected(address)
    }

    // The fetch failure passes true, while the delete failure relies on this default of false.
    private fun showError(value: Boolean = false) {
        _showError.value = Event(value)
    }

    // Only signals the view to start action mode; the actionMode flag itself is set later, when
    // the view calls onEnterActionMode.
    internal fun startActionModeAndSelect(address: UserAddress) {
        _startActionMode.value = Event(Unit)
        toggleSelection(address)
    }

    // Removes the first matching item if it is present, otherwise appends it. For example, [1,2]
    // toggled with 2 gives [1], and toggled with 3 gives [1,2,3].
    private fun <T> List<T>.toggleItem(item: T) =
        if (this.contains(item)) this.minus(item) else this.plus(item)

    internal fun toggleSelection(address: UserAddress) =
        updateState(selectedIds = state.value.selectedIds.toggleItem(address.id))

    private fun updateLastUsage(addressId: Int) {
        // Runs in moduleScope rather than viewModelScope, so clearing this ViewModel does not
        // cancel the write.
        moduleScope.launch {
            updateAddressLastUsage(addressId)
        }
    }

    // Each default reads the current state, so a caller changes only the fields it names and the
    // rest are copied unchanged.
    private fun updateState(
        myAddresses: MyAddresses = state.value.myAddresses,
        loading: Boolean = state.value.loading,
        actionMode: Boolean = state.value.actionMode,
        selectedIds: List<Int> = state.value.selectedIds,
    ) {
        state.value = state.value.copy(
            myAddresses = myAddresses,
            loading = loading,
            actionMode = actionMode,
            selectedIds = selectedIds,
        )
    }

    internal fun List<UserAddress>.withSelection(selectedIds: List<Int>) =
        map { SelectableAddress(it, selectedIds.contains(it.id)) }

    // Returns the ids of every address currently loaded, not only the selected ones.
    fun cancel() {
        val ids = state.value.myAddresses.addresses.map { it.id }
        _respondWith.value = RespondWithResult.Cancelled(ids)
    }

    // Takes a snapshot of the selection before suspending. An empty selection returns early, so
    // loading is never shown. On success the list is filtered locally without refetching: ids
    // 1,2,3 with 1 and 3 selected leave only 2. The selection is cleared on success and on failure
    // alike, and actionMode is left unchanged.
    fun deleteSelectedAddresses() {
        viewModelScope.launch {
            val selectedIds = state.value.selectedIds
            if (selectedIds.isEmpty()) {
                return@launch
            }
            updateState(loading = true)
            if (deleteAddresses(selectedIds)) {
                val remainingAddresses =
                    state.value.myAddresses.addresses.filterNot { selectedIds.contains(it.id) }
                updateState(myAddresses = state.value.myAddresses.copy(addresses = remainingAddresses))
            } else {
                showError()
            }
            updateState(loading = false, selectedIds = emptyList())
        }
    }

    // The getter is evaluated on every read, so a handler the view stores keeps the behaviour from
    // the moment it was read, even after actionMode changes.
    val onAddressClick: (UserAddress) -> Unit
        get() = if (state.value.actionMode) ::toggleSelection else ::sendResult

    val onAddressLongClick: (UserAddress) -> Unit
        get() = if (state.value.actionMode) ::toggleSelection else ::startActionModeAndSelect

    // Unlike sendResult, this records no last usage and sends no analytics event.
    fun onAddressCreated(userAddress: UserAddress) {
        _respondWith.value = RespondWithResult.AddressSelected(userAddress)
    }

    fun onEnterActionMode() =
        updateState(actionMode = true)

    // Also clears the selection, so the next action mode starts with nothing selected.
    fun onExitActionMode() =
        updateState(actionMode = false, selectedIds = emptyList())

    fun openCreateAddressView() {
        analyticsTracker.trackAddNewAddress()
        navigateToCreateAddress()
    }

    sealed class ListState {
        data class Empty(val loading: Boolean) : ListState()
        data class NonEmpty(val addresses: List<SelectableAddress>) : ListState()
    }
}
