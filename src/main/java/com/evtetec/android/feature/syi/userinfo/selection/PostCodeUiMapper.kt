/*
 * Maps the stored post code into an always-enabled text input state. It attaches any translated
 * error produced by the shared validators for the same form key.
 */
package com.evtetec.android.feature.syi.userinfo.selection

import com.evtetec.android.feature.syi.BaseTextInputWidget
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.util.toErrorMessage

internal class PostCodeUiMapper : BaseUiMapper<PostCodeWidget.ViewState>() {

    override fun map(data: Syi2Data): PostCodeWidget.ViewState {
        val postCode = data.values.getString("form_post_code")
        // Validation receives the whole data object under the post-code key. Its result is turned
        // into text through the string and resource providers that the base mapper supplies.
        val errorMessage = validators.validate("form_post_code", data).toErrorMessage(stringProvider, resourcesProvider)

        return PostCodeWidget.ViewState(
            BaseTextInputWidget.ViewState(
                enabled = true,
                text = postCode,
                errorMessage = errorMessage,
            ),
        )
    }
}
