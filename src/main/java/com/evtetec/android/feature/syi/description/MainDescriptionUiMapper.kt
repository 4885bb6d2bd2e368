/*
 * Builds the main description widget's view state from the form data by validating the
 * MAIN_DESCRIPTION value and turning that validation result into an error message and color.
 */
package com.evtetec.android.feature.syi.description

import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.util.toErrorMessage
import com.evtetec.android.feature.syi.util.toErrorMessageColor

class MainDescriptionUiMapper : BaseUiMapper<MainDescriptionWidget.ViewState>() {
    override fun map(data: Syi2Data): MainDescriptionWidget.ViewState {
        val validation = validators.validate(Values.MAIN_DESCRIPTION, data)
        // A missing description becomes an empty string, so the view state never carries null
        // text.
        return MainDescriptionWidget.ViewState(
            text = data.values.getString(Values.MAIN_DESCRIPTION) ?: "",
            errorMessage = validation.toErrorMessage(stringProvider, resourcesProvider),
            errorMessageColor = validation.toErrorMessageColor(),
        )
    }
}
