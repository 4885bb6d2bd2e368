/*
 * Provides a hinted text field inside a FrameLayout, with its length limit, hint, line mode and
 * counter set by subclasses. Construction inflates the layout and attaches focus and text
 * watchers. These watchers forward to whatever listener showBase last stored, so events before the
 * first showBase call reach no one. showBase then applies visibility, value and error text from a
 * ViewState.
 */
package com.evtetec.android.feature.syi

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.google.android.material.textfield.TextInputLayout
import com.evtetec.android.core.ui.ext.FindById.Companion.id
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.syi.util.bgColor

abstract class BaseTextInputWidget<in T> : FrameLayout {

    val inputLayout by id<TextInputLayout>(R.id.inputLayout)
    val valueView by id<EditText>(R.id.value)
    private var listener: BaseTextInputWidget.Listener? = null

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Runs during construction, so the abstract getters below are called before subclass property
     * initializers have run and must not depend on them.
     */
    init {
        View.inflate(context, R.layout.text_input_widget, this)

        inputLayout.counterMaxLength = getMaxLength()
        inputLayout.hint = getHint()
        valueView.setSingleLineCompat(isSingleLine())

        valueView.setOnFocusChangeListener { v, hasFocus ->
            inputLayout.isCounterEnabled = isCounterEnabled() && hasFocus
            if (!hasFocus) {
                // Losing focus is what tells the listener that editing has finished.
                listener?.onEditingFinished()
            }
            setBackgroundColor(bgColor(context, hasFocus))
        }

        valueView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Fires on every change, including setText from showBase, and reports a null
                    // Editable as an empty string.
                    listener?.onValueChanged(s?.toString() ?: "")
                }
            },
        )
    }

    abstract fun getMaxLength(): Int
    abstract fun getHint(): String?
    abstract fun isSingleLine(): Boolean
    abstract fun isCounterEnabled(): Boolean

    abstract fun show(
        viewState: T,
        listener: Listener?,
    )

    fun showBase(
        viewState: BaseTextInputWidget.ViewState,
        listener: BaseTextInputWidget.Listener?,
    ) {
        // Stored before the setText below, so a value change made in code is reported to the new
        // listener.
        this.listener = listener

        visibility = viewState.isVisible.toVisibility()

        // Elvis binds tighter than !=, so a null value compares as empty. The text is replaced
        // only when it differs, which avoids a redundant change callback.
        if (valueView.text.toString() != viewState.value ?: "") {
            valueView.setText(viewState.value)
        }

        if (viewState.errorText == null) {
            inputLayout.error = null
            // Turning error mode off removes the error area instead of leaving it blank.
            inputLayout.isErrorEnabled = false
        } else {
            inputLayout.error = viewState.errorText
            inputLayout.isErrorEnabled = true
        }
    }

    interface Listener {
        fun onValueChanged(value: String)
        fun onEditingFinished()
    }

    data class ViewState(
        val isVisible: Boolean,
        val value: String?,
        val errorText: CharSequence?,
    )
}

/**
 * Switches the field between single-line and multi-line text input.
 */
internal fun EditText.setSingleLineCompat(isSingleLine: Boolean) {
    // Applied first; the explicit maxLines, inputType and imeOptions that follow set the final
    // configuration.
    setSingleLine(isSingleLine)
    if (isSingleLine) {
        maxLines = 1
        inputType = InputType.TYPE_CLASS_TEXT
        // Shows a Done action on the keyboard, so the Enter key does not insert a newline.
        imeOptions = EditorInfo.IME_ACTION_DONE
    } else {
        maxLines = Integer.MAX_VALUE
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        imeOptions = EditorInfo.IME_ACTION_NONE
    }
}
