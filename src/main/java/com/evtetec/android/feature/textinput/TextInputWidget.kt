/*
 * Wraps an inflated TextInputLayout and EditText in a FrameLayout whose subclasses supply the
 * hint, line mode, maximum length and counter setting through abstract properties that are read
 * once during construction. Callers push state through showBase, which stores the ValueListener
 * and updates visibility, text and error. After that, each text edit reaches onValueChanged and
 * each focus loss reaches onEditingFinished. Subclasses implement show to turn their own value
 * type into a TextInputViewState.
 */
package com.evtetec.android.feature.textinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.google.android.material.textfield.TextInputLayout
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import com.evtetec.android.feature.syi.util.bgColor
import com.evtetec.android.feature.syi.setSingleLineCompat
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R

abstract class TextInputWidget<T> : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : super(context, attrs, defStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyle: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyle, defStyleRes)

    val inputLayout: TextInputLayout by ViewDelegate.id(R.id.inputLayout)
    val valueView: EditText by ViewDelegate.id(R.id.value)
    private var listener: ValueListener? = null

    /**
     * The abstract properties below are read while this superclass is still being constructed, so
     * overrides must produce their values without relying on subclass state set up in field
     * initializers.
     */
    init {
        inflate(context, R.layout.text_input_widget, this)

        inputLayout.counterMaxLength = maxLength
        inputLayout.hint = hint
        valueView.setSingleLineCompat(isSingleLine)
        valueView.setOnFocusChangeListener { _, hasFocus ->
            inputLayout.isCounterEnabled = isCounterEnabled && hasFocus
            if (!hasFocus) {
                listener?.onEditingFinished()
            }
            setBackgroundColor(bgColor(context, hasFocus))
        }
        valueView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is reported as the empty string, so listeners never receive
                    // null here.
                    listener?.onValueChanged(s?.toString().orEmpty())
                }
            },
        )
    }

    fun showBase(viewState: TextInputViewState, listener: ValueListener?) {
        // The listener is stored before setText runs. When the state value differs, for example
        // the field shows "ab" and the state holds "abc", the new listener immediately receives
        // onValueChanged("abc").
        this.listener = listener
        visibility = viewState.isVisible.toVisibility()

        val text = valueView.text.toString()
        if (text != viewState.value.orEmpty()) {
            // Only set when different, since setText triggers the text watcher and with it the listener
            valueView.setText(viewState.value)
        }
        // A null errorText both clears the message and turns error mode off on the layout.
        if (viewState.errorText == null) {
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
        } else {
            inputLayout.error = viewState.errorText
            inputLayout.isErrorEnabled = true
        }
    }

    abstract fun show(value: T, listener: ValueListener?)

    abstract val hint: String?
    abstract val isSingleLine: Boolean
    abstract val maxLength: Int
    abstract val isCounterEnabled: Boolean

    data class TextInputViewState(
        val isVisible: Boolean,
        val value: String?,
        val errorText: CharSequence?,
    )

    interface ValueListener {
        fun onValueChanged(value: String)

        fun onEditingFinished()
    }
}
