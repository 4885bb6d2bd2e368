/*
 * Maps a boolean opt-in result to a translated success message: true gives the opted-in text and
 * false the opted-out text, both resolved through the StringProvider.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.months.viewmodel

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper

internal class ShowOdiSuccessViewTriggerUiMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<Boolean, String>() {

    override fun map(input: Boolean): String {
        return if (input) {
            stringProvider.getTranslatedString(R.string.odiFormSuccessMessageOptedIn)
        } else {
            stringProvider.getTranslatedString(R.string.odiFormSuccessMessageOptedOut)
        }
    }
}
