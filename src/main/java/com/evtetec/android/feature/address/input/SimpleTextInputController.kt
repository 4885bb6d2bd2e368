/*
 * Text field controller whose view state is the plain string; show copies it into the field only
 * when it differs.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.core.designsystem.view.input.HzEditText

class SimpleTextInputController(
    editText: HzEditText,
    onTextChanged: (String) -> Unit,
) : BaseTextInputController<String>(editText, onTextChanged) {

    override fun show(viewState: String) {
        textInput.updateTextIfDifferent(viewState)
    }
}
