/*
 * Maps the form state to the house number input field. The field is visible only when the data has
 * loaded and the email opt-in is ticked. It carries the current value and the houseNumberError set
 * by OdiFormValidator.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget

internal class HouseNumberUiMapper : BaseOdiPreferencesFormUiMapper<OdiFormFieldWidget.ViewState>() {

    override fun map(input: OdiPreferencesFormData): OdiFormFieldWidget.ViewState {
        val shouldShowInput = input.formLoadState is OdiPreferencesFormLoadState.Data && input.values.emailOptIn
        return OdiFormFieldWidget.ViewState(
            shouldShowInput,
            value = input.values.houseNumber,
            errorMessage = input.formErrors.houseNumberError
        )
    }
}
