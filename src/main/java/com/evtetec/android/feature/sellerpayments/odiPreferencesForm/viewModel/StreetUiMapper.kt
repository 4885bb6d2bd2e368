/*
 * Maps the form state to the street input field. The field is shown only with loaded data and the
 * email opt-in ticked. It carries the current street and the streetError that OdiFormValidator
 * sets when the street is blank.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget

internal class StreetUiMapper : BaseOdiPreferencesFormUiMapper<OdiFormFieldWidget.ViewState>() {

    override fun map(input: OdiPreferencesFormData): OdiFormFieldWidget.ViewState {
        val shouldShowInput = input.formLoadState is OdiPreferencesFormLoadState.Data && input.values.emailOptIn
        return OdiFormFieldWidget.ViewState(
            shouldShowInput,
            value = input.values.street,
            errorMessage = input.formErrors.streetError
        )
    }
}
