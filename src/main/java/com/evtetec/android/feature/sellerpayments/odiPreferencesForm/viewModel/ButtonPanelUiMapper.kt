/*
 * Maps the form state to the view state of the bottom button panel, which has a single store
 * button. It does not look at the form values or errors. Only the load state decides whether the
 * button shows.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState

internal class ButtonPanelUiMapper(
    private val stringProvider: StringProvider
) : BaseOdiPreferencesFormUiMapper<ButtonsPanel.ViewState>() {

    override fun map(input: OdiPreferencesFormData): ButtonsPanel.ViewState {
        // The button stays hidden while the form is loading and in any other non-Data load state,
        // so nothing can be stored before the form has loaded.
        val shouldShowButton = input.formLoadState is OdiPreferencesFormLoadState.Data
        return ButtonsPanel.ViewState(
            ButtonsPanel.ViewState.ButtonViewState(
                isVisible = shouldShowButton,
                text = stringProvider.getTranslatedString(R.string.store)
            )
        )
    }
}
