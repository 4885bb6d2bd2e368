/*
 * Drives a hint label, an optional switch, an EditText that is visible only while the switch is
 * on, an error line and an info view from one TextSwitchViewState. Subclasses implement show to
 * build that state from their value type and pass it to showBase together with a SwitchListener.
 * Each call to showBase rebinds the switch listener, the text watcher and the info click, so
 * callbacks carry the listener from the latest call. Toggling the switch, directly or by tapping
 * the widget, reports to onSwitchToggled and shows or hides the value field and its error.
 */
package com.evtetec.android.feature.textinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.R as DesignR
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import com.evtetec.android.feature.syi.util.bgColor
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.feature.syi.util.toColorFromResources
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R

abstract class TextSwitchWidget<T> : FrameLayout {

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

    val valueView: EditText by ViewDelegate.id(R.id.value)
    private val switchView: Switch by ViewDelegate.id(R.id.switchView)
    private val errorView: TextView by ViewDelegate.id(R.id.error)
    private val hintView: TextView by ViewDelegate.id(R.id.hint)
    private val infoView: View by ViewDelegate.id(R.id.info)
    /**
     * Holds the watcher attached by the last showBase call so it can be detached before a new one
     * is added; without that, watchers holding earlier listeners would accumulate.
     */
    private var valueWatcher: ValueWatcher? = null

    init {
        inflate(context, R.layout.base_text_switch_widget, this)

        valueView.setOnFocusChangeListener { _, hasFocus ->
            setBackgroundColor(bgColor(context, hasFocus))
        }
    }

    fun showBase(viewState: TextSwitchViewState, listener: SwitchListener?) {
        // setText runs only when the text differs (a null value is the empty text), since it fires every
        // attached text watcher.
        if (valueView.text.toString() != viewState.value.orEmpty()) {
            // The previous ValueWatcher is still attached at this point, so a changed value is
            // reported to the listener from the prior call, not the one passed in now.
            valueView.setText(viewState.value)
        }
        // The listener is detached before isChecked is assigned, so setting state from code does
        // not call onSwitchToggled. A fresh listener is attached once all views are updated.
        switchView.setOnCheckedChangeListener(null)
        visibility = viewState.isVisible.toVisibility()

        hintView.text = viewState.hintText
        hintView.setTextColor(viewState.hintTextColor.toColorFromResources(context))
        valueView.hint = viewState.valueHint
        valueView.visibility = viewState.isSwitchOn.toVisibility()
        switchView.isChecked = viewState.isSwitchOn
        switchView.visibility = viewState.isSwitchVisible.toVisibility()
        infoView.visibility = viewState.isInfoVisible.toVisibility()
        errorView.textOrGone(viewState.errorMessage)
        // The hint shrinks when the switch is on and the value field is shown, and returns to the
        // medium size when it is off. getDimension returns pixels, hence COMPLEX_UNIT_PX.
        val hintSizeId = if (viewState.isSwitchOn) DesignR.dimen.textSmall else DesignR.dimen.textMedium
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(hintSizeId))

        // With a visible switch, a tap anywhere on the widget toggles it. That toggle goes through
        // the CheckedChangeListener just like touching the switch itself.
        if (viewState.isSwitchVisible) {
            setOnClickListener {
                switchView.toggle()
            }
        } else {
            setOnClickListener(null)
        }

        switchView.setOnCheckedChangeListener(CheckedChangeListener(viewState.errorMessage, listener))
        valueWatcher?.let { valueView.removeTextChangedListener(it) }
        valueWatcher = ValueWatcher(listener).also { valueView.addTextChangedListener(it) }
        infoView.setOnClickListener { listener?.onInfoClick() }
    }

    abstract fun show(value: T, listener: SwitchListener?)

    data class TextSwitchViewState(
        val isVisible: Boolean,
        val hintText: String,
        val hintTextColor: Int,
        val value: String?,
        val valueHint: String?,
        val isSwitchOn: Boolean,
        val isSwitchVisible: Boolean,
        val isInfoVisible: Boolean,
        val errorMessage: String?,
    ) {

        companion object {
            /**
             * This is the state for hiding the widget entirely. Its hintTextColor holds a color
             * resource id, which showBase resolves to a color.
             */
            val GONE: TextSwitchViewState = TextSwitchViewState(
                isVisible = false,
                hintText = "",
                hintTextColor = DesignR.color.metaText,
                value = null,
                valueHint = null,
                isSwitchOn = false,
                isSwitchVisible = true,
                isInfoVisible = false,
                errorMessage = null,
            )
        }
    }

    interface SwitchListener {
        fun onValueSet(value: String?)

        fun onSwitchToggled(checked: Boolean)

        fun onInfoClick()
    }

    /**
     * Inner so it can reach errorView and valueView. The error message is shown only while
     * checked, and checking moves focus to the value field.
     */
    inner class CheckedChangeListener(
        private val errorMessage: String?,
        private val listener: SwitchListener?,
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            listener?.onSwitchToggled(isChecked)
            errorView.textOrGone(if (isChecked) errorMessage else null)
            valueView.visibility = isChecked.toVisibility()
            if (isChecked) {
                valueView.requestFocus()
            }
        }
    }

    class ValueWatcher(
        private val listener: SwitchListener?,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Reports the full current text after every edit, including edits made by setText in
            // showBase.
            listener?.onValueSet(s.toString())
        }
    }
}
