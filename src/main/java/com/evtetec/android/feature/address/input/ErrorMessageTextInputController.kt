/*
 * Drives a text field that shows either a fixed error message or a value, applying each ViewState
 * to the HzEditText held by the base controller.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.core.designsystem.view.input.HzEditText

class ErrorMessageTextInputController(
    editText: HzEditText,
    private val errorText: String,
    onTextChanged: (String) -> Unit,
) : BaseTextInputController<ErrorMessageTextInputController.ViewState>(editText, onTextChanged) {

    sealed class ViewState {

        object Error : ViewState()

        data class NoError(val value: String) : ViewState()
    }

    override fun show(viewState: ViewState) {
        when (viewState) {
            ViewState.Error -> {
                // Error leaves the field's current text as it is and only shows the message given
                // at construction.
                textInput.errorText = errorText
            }

            is ViewState.NoError -> {
                // NoError clears any shown error, then writes the value only when it differs from
                // the field's text.
                textInput.errorText = null
                textInput.updateTextIfDifferent(viewState.value)
            }
        }
    }
}
