/*
 * Maps the form state to the loading overlay. Both the initial load and a running submit show the
 * progress bar. Only a submit also blocks the other views.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.LoadingViewState

internal class FormLoadingUiMapper : BaseOdiPreferencesFormUiMapper<LoadingViewState>() {

    override fun map(input: OdiPreferencesFormData): LoadingViewState {
        val isSubmitting = input.formSubmitState
        // For example, Loading with no submit gives showProgressBar true and blockOtherViews
        // false. A submit on loaded Data gives true for both.
        val isLoading = input.formLoadState is OdiPreferencesFormLoadState.Loading || isSubmitting
        return LoadingViewState(
            showProgressBar = isLoading,
            blockOtherViews = isSubmitting
        )
    }
}
