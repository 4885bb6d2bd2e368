/*
 * Maps the form state to the VAT number input field. It is visible only when the data has loaded
 * and the email opt-in is ticked. No error message is passed, since OdiFormValidator never
 * validates this field.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view.OdiFormFieldWidget

internal class VatNumberUiMapper : BaseOdiPreferencesFormUiMapper<OdiFormFieldWidget.ViewState>() {

    override fun map(input: OdiPreferencesFormData): OdiFormFieldWidget.ViewState {
        val shouldShowInput = input.formLoadState is OdiPreferencesFormLoadState.Data && input.values.emailOptIn
        return OdiFormFieldWidget.ViewState(
            shouldShowInput,
            value = input.values.vatNumber
        )
    }
}
