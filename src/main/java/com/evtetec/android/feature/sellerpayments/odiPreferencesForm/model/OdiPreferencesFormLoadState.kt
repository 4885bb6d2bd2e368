/*
 * Four data-free singleton states track loading the form, so any form values must be held
 * elsewhere.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.model

sealed class OdiPreferencesFormLoadState {
    object Initial : OdiPreferencesFormLoadState()

    object Loading : OdiPreferencesFormLoadState()

    object Error : OdiPreferencesFormLoadState()

    object Data : OdiPreferencesFormLoadState()
}
