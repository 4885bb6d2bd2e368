/*
 * A text input for a title, placed in a frame whose look changes with focus and which reports
 * edits. The constructor inflates the layout and attaches a text watcher, a focus listener and a
 * click handler. show() pushes a ViewState into the views and replaces the listener that those
 * callbacks notify. Edits go out through onValueSet, and gaining focus goes out through
 * onTitleEditTextClicked.
 */
package com.evtetec.android.feature.syi.title

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.ui.ext.FindById as ViewIdDelegate
import com.evtetec.android.feature.syi.util.bgColor
import com.evtetec.android.feature.syi.util.getErrorView
import androidx.core.view.isVisible
import com.evtetec.android.feature.textinput.Resources2

class MainTitleWidget : FrameLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val textInputLayout: TextInputLayout by ViewIdDelegate.id(Resources2.Ids.titleTextInputLayout)
    private val valueView: EditText by ViewIdDelegate.id(Resources2.Ids.titleValue)
    private val tipView: View by ViewIdDelegate.id(Resources2.Ids.titleTip)
    private var listener: TitleListener? = null

    init {
        // The layout is inflated first so that valueView and the other children exist before
        // listeners are attached to them.
        View.inflate(getContext(), Resources2.Layouts.title_widget, this)
        valueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(value: Editable?) {
                // A null Editable is reported as an empty string.
                listener?.onValueSet(value?.toString().orEmpty())
            }
        })
        // The counter, the tip and the background all follow focus, but the listener is told only
        // when focus is gained.
        valueView.setOnFocusChangeListener { _, hasFocus ->
            textInputLayout.isCounterEnabled = hasFocus
            tipView.isVisible = hasFocus
            setBackgroundColor(bgColor(context, hasFocus))
            if (hasFocus) {
                listener?.onTitleEditTextClicked()
            }
        }
        // A tap anywhere on the frame moves focus into the edit text, which then fires the focus
        // listener above.
        setOnClickListener {
            valueView.requestFocus()
            KeyboardUtils.showSoftKeyboard(context as? androidx.fragment.app.FragmentActivity, valueView)
        }
    }

    fun show(
        viewState: ViewState,
        listener: TitleListener?,
    ) {
        // Skipping equal text avoids a setText that would fire afterTextChanged and echo the value
        // back. A null value never equals the text, so it is set on every call. Because the
        // listener is replaced only after this, any echo reaches the previous listener.
        if (valueView.text.toString() != viewState.value) {
            valueView.setText(viewState.value)
        }
        this.listener = listener
        textInputLayout.isErrorEnabled = viewState.errorMessage != null
        textInputLayout.error = viewState.errorMessage
        // Link movement lets spans in the error CharSequence respond to taps.
        textInputLayout.getErrorView()?.movementMethod = LinkMovementMethod.getInstance()
        // errorMessageColor is a color resource id, resolved against the current theme.
        val errorColor = ResourcesCompat.getColor(resources, viewState.errorMessageColor, context.theme)
        textInputLayout.setErrorTextColor(ColorStateList.valueOf(errorColor))
    }

    data class ViewState(
        val value: String?,
        val errorMessage: CharSequence?,
        val errorMessageColor: Int,
    )

    interface TitleListener {
        fun onValueSet(value: String)

        fun onTitleEditTextClicked()
    }
}
