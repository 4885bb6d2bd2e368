/*
 * Provides a text box that sends its whole current text, as a String, to an optional listener
 * after every change. show switches its optional marker and its visibility.
 */
package com.evtetec.android.feature.flagging.form.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.view.input.HzEditText
import unnamed.EmptyTextWatcher

internal class FeedbackTextBoxWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HzEditText(context, attrs, defStyleAttr) {

    internal interface FeedbackValueListener {
        fun onValueChanged(value: String)
    }

    /**
     * When this is null, changes are dropped. It is read on each change, so it can be set or
     * replaced at any time.
     */
    var listener: FeedbackValueListener? = null

    init {
        addTextChangedListener(object : EmptyTextWatcher() {
            // This also fires when text is set from code. The listener gets the full text, not the
            // edited part.
            override fun afterTextChanged(s: Editable) {
                listener?.onValueChanged(s.toString())
            }
        })
    }

    fun show(viewState: ViewState) {
        setIsOptional(viewState.isOptional)
        isVisible = viewState.isVisible
    }

    /**
     * Neither field has a default, unlike the other ViewStates here.
     */
    internal data class ViewState(
        val isOptional: Boolean,
        val isVisible: Boolean,
    )
}
