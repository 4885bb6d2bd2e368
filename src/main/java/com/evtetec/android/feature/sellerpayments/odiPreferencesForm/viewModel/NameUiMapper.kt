/*
 * Maps the form state to the name input field. The field is shown only after the data loads with
 * email opt-in ticked. It fills in the stored name and any nameError, which the validator sets
 * with the company-name message.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget

internal class NameUiMapper : BaseOdiPreferencesFormUiMapper<OdiFormFieldWidget.ViewState>() {

    override fun map(input: OdiPreferencesFormData): OdiFormFieldWidget.ViewState {
        val shouldShowInput = input.formLoadState is OdiPreferencesFormLoadState.Data && input.values.emailOptIn
        return OdiFormFieldWidget.ViewState(
            shouldShowInput,
            value = input.values.name,
            errorMessage = input.formErrors.nameError
        )
    }
}
