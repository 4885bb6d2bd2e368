/*
 * Base for controllers that wrap a text input, forwarding each text change as a string and leaving
 * subclasses to render a view state.
 */
package com.evtetec.android.feature.address.input

import android.text.Editable
import com.evtetec.android.core.designsystem.view.input.HzEditText

abstract class BaseTextInputController<T> constructor(
    val textInput: HzEditText,
    val onTextChanged: (String) -> Unit,
) {
    /**
     * Registered at construction, so the callback fires for changes from then on.
     */
    init {
        textInput.addTextChangedListener(object : AfterTextChangedListener {
            override fun afterTextChanged(s: Editable?) {
                onTextChanged(s.toString())
            }
        })
    }

    abstract fun show(viewState: T)
}
