/*
 * Builds the microtip widget state from form data: whether microtips are enabled, the current
 * "form_microtip" value and that field's validation message.
 */
package com.evtetec.android.feature.syi.microtip

import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.util.toErrorMessage

class MicrotipUiMapper : BaseUiMapper<MicrotipWidget.ViewState>() {
    override fun map(data: Syi2Data): MicrotipWidget.ViewState {
        // A missing form counts as disabled, and the validation result for the same key becomes
        // display text through the inherited providers.
        return MicrotipWidget.ViewState(
            data.form?.isMicroTipEnabled ?: false,
            data.values.getString("form_microtip"),
            validators.validate("form_microtip", data).toErrorMessage(stringProvider, resourcesProvider),
        )
    }
}
