/*
 * Form text field that draws a ViewState through show, which sets visibility, text, error and the
 * edit listener; a watcher added at construction passes each text change to that listener.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.core.designsystem.view.input.HzEditText
import androidx.core.view.isVisible

class OdiFormFieldWidget @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HzEditText(context, attrs, defStyleAttr) {

    data class ViewState(
        val visible: Boolean,
        val value: String,
        val errorMessage: String? = null,
    )

    private var onTextChanged: ((String) -> Unit)? = null

    init {
        // A null editable is reported as an empty string; before the first show call no listener
        // is set, so edits are dropped.
        doAfterTextChanged { editable ->
            onTextChanged?.invoke(editable?.toString() ?: "")
        }
    }

    fun show(viewState: ViewState, onTextChanged: (String) -> Unit) {
        isVisible = viewState.visible
        updateTextIfDifferent(viewState.value)
        this.onTextChanged = onTextChanged
        setErrorText(viewState.errorMessage)
    }
}
