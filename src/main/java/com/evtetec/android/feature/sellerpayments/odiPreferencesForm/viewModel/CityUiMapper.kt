/*
 * Maps the form state to the city input field. The field is shown only once the form has loaded
 * and the email opt-in is ticked. It carries the current city and any city error that
 * OdiFormValidator produced.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget

internal class CityUiMapper : BaseOdiPreferencesFormUiMapper<OdiFormFieldWidget.ViewState>() {

    override fun map(input: OdiPreferencesFormData): OdiFormFieldWidget.ViewState {
        val shouldShowInput = input.formLoadState is OdiPreferencesFormLoadState.Data && input.values.emailOptIn
        return OdiFormFieldWidget.ViewState(
            shouldShowInput,
            value = input.values.city,
            errorMessage = input.formErrors.cityError
        )
    }
}
