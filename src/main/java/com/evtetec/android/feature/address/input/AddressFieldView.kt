/*
 * Binds one address text field to a two-state view state. ErrorState shows the fixed error text
 * given at construction, and NoError clears any error before writing the carried value into the
 * field.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.core.designsystem.view.input.HzEditText

import unnamed.TextInputBinding

class AddressFieldView(
    editText: HzEditText,
    private val errorText: String,
    onTextChanged: (String) -> Unit
) : TextInputBinding<AddressFieldView.ViewState>(editText, onTextChanged) {

    sealed class ViewState {
        object ErrorState : ViewState()
        data class NoError(val value: String) : ViewState()
    }

    override fun show(viewState: ViewState) = when (viewState) {
        ViewState.ErrorState -> {
            textInput.setErrorText(errorText)
        }
        is ViewState.NoError -> {
            textInput.setErrorText(null)
            textInput.updateTextIfDifferent(viewState.value)
        }
    }
}
