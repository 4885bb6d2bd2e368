/*
 * Maps the form state to the email opt-in checkbox. The checkbox is enabled only after the form
 * data has loaded, and its checked state mirrors values.emailOptIn. Toggling that value also
 * decides whether every address field mapper shows its input.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.viewModel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.designsystem.view.input.HzCheckbox
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormData
import com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model.OdiPreferencesFormLoadState

internal class EmailOptInUiMapper(
    private val stringProvider: StringProvider
) : BaseOdiPreferencesFormUiMapper<HzCheckbox.ViewState>() {

    override fun map(input: OdiPreferencesFormData): HzCheckbox.ViewState {
        val isEnabled = input.formLoadState is OdiPreferencesFormLoadState.Data
        return HzCheckbox.ViewState(
            isEnabled,
            stringProvider.getTranslatedString(
                R.string.odiFormCheckBoxTitle,
                HzUserSettings.currentUserEmail.orEmpty()
            ),
            input.values.emailOptIn
        )
    }
}
