/*
 * Loads the shipping info modal content once per screen creation and exposes it as
 * Compose-observable UI state. The screen sends actions through perform. A ViewCreated action that
 * is not a config-change restart launches a coroutine on the injected dispatcher, which is IO by
 * default. That coroutine sets the loading flag, fetches from the repository and clears the flag.
 * It then either stores the mapped page items or marks a failure with a generic try-again error
 * string.
 */
package com.evtetec.android.feature.vip.feature.shippingmodal.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.AppResources
import com.evtetec.android.feature.vip.feature.shippingmodal.data.VipShippingInfoModalRepository
import com.evtetec.android.feature.vip.feature.shippingmodal.presentation.mapper.VipShippingInfoModalUiMapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

internal class VipShippingInfoModalViewModel(
    private val uiMapper: VipShippingInfoModalUiMapper,
    private val repository: VipShippingInfoModalRepository,
    private val coroutineDispatcher: CoroutineDispatcher = AppDispatchers.IO,
) : ViewModel() {

    var uiState by mutableStateOf(UiState())
        private set

    fun perform(action: Action) {
        when (action) {
            is Action.ViewCreated -> onViewCreated(action.isRestartedFromConfigChange)
        }
    }

    private fun onViewCreated(isRestartedFromConfigChange: Boolean) {
        // Skipping on a config-change restart keeps the state this ViewModel already holds instead
        // of fetching again.
        if (isRestartedFromConfigChange) return
        viewModelScope.launch(coroutineDispatcher) {
            uiState = uiState.copy(isLoading = true)
            val response = repository.getShippingInfoModal()
            uiState = uiState.copy(isLoading = false)
            // A response that is not successful leaves pageItems as they were and sets only the
            // failure flag and the error string resource id.
            uiState = if (response.isSuccessful) {
                val model = uiMapper.mapToItem(response.body())
                uiState.copy(pageItems = model)
            } else {
                uiState.copy(
                    isFailed = true,
                    errorMessageResId = AppResources.StringIds.apiOperationErrorExecutionFailedTryAgain,
                )
            }
        }
    }

    internal data class UiState(
        val isLoading: Boolean = false,
        val isFailed: Boolean = false,
        val errorMessageResId: Int? = null,
        val pageItems: List<VipShippingModalItem> = emptyList(),
    )

    internal sealed interface Action {
        data class ViewCreated(val isRestartedFromConfigChange: Boolean) : Action
    }
}
