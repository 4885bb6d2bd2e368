/*
 * A FrameLayout base for a row that pairs a toggle switch with a text field. Each subclass turns
 * its own state type T into a ViewState and passes it to showBase. showBase pushes every field
 * onto the inflated child views and rebinds the listeners. Toggling the switch, directly or by
 * tapping the row, shows or hides the text field, shows the error only while on, and reports to
 * the Listener. Every text edit reports the whole text through onValueSet.
 */
package com.evtetec.android.feature.syi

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
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.ui.ext.FindById
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.syi.util.bgColor
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.feature.syi.util.toColorFromResources

abstract class BaseTextSwitchWidget<T> : FrameLayout {

    /**
     * Data class responsible for containing the view's information that needs to be shown on the screen. To be set to the view upon called [show]
     */
    data class ViewState(
        val isVisible: Boolean,
        val hintText: String,
        @ColorRes val hintTextColor: Int,
        val value: String?,
        val valueHint: String?,
        val isSwitchOn: Boolean,
        val isSwitchVisible: Boolean,
        val isInfoVisible: Boolean,
        val errorMessage: String?,
    ) {
        companion object {
            /**
             * A ready state that hides the whole widget; its other fields are never seen because
             * isVisible is false.
             */
            val GONE =
                ViewState(
                    isVisible = false,
                    hintText = "",
                    hintTextColor = com.evtetec.android.core.appresources.R.color.metaText,
                    value = null,
                    valueHint = null,
                    isSwitchOn = false,
                    isInfoVisible = false,
                    isSwitchVisible = true,
                    errorMessage = null,
                )
        }
    }

    interface Listener {
        fun onValueSet(value: String?)
        fun onSwitchToggled(enabled: Boolean)
        fun onInfoClick()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
        // The layout must be inflated here, before any of the by-id properties below are first
        // read.
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int)
        : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }

    val valueView: EditText by FindById.id(R.id.value)
    private val switchView: Switch by FindById.id(R.id.switchView)
    private val errorView: TextView by FindById.id(R.id.error)
    private val hintView: TextView by FindById.id(R.id.hint)
    private val infoView: View by FindById.id(R.id.info)
    /**
     * Holds the watcher added by the last showBase call so the next call can remove it; otherwise
     * each call would add another watcher and onValueSet would fire once per earlier call.
     */
    private var valueChangeListener: OnValueChangeListener? = null

    private fun initViews() {
        View.inflate(context, R.layout.base_text_switch_widget, this)
        // The row background follows the text field's focus, using the colour bgColor picks for
        // that state.
        valueView.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                setBackgroundColor(bgColor(context, hasFocus))
            }
    }

    /**
     * Any option specific ViewState creation and data set handling should be done in the method implementations.
     */
    abstract fun show(viewState: T, listener: Listener?)

    fun showBase(viewState: ViewState, listener: Listener?) {
        // Skipping an equal value keeps the cursor in place and avoids a text event. A null value
        // never equals the field's text, so it is always set. This runs while the previous call's
        // watcher is still attached, so that watcher's listener receives the new value.
        if (valueView.text.toString() != viewState.value) { // update only when the value differs.
            valueView.setText(viewState.value)
        }
        // Detached so that setting isChecked below does not call onSwitchToggled or rewrite the
        // error; it is attached again further down.
        switchView.setOnCheckedChangeListener(null)
        visibility = viewState.isVisible.toVisibility()
        hintView.text = viewState.hintText
        hintView.setTextColor(viewState.hintTextColor.toColorFromResources(context))
        valueView.hint = viewState.valueHint

        // The text field is shown only while the switch is on.
        valueView.visibility = viewState.isSwitchOn.toVisibility()
        switchView.isChecked = viewState.isSwitchOn
        switchView.visibility = viewState.isSwitchVisible.toVisibility()
        infoView.visibility = viewState.isInfoVisible.toVisibility()
        errorView.textOrGone(viewState.errorMessage)

        // getDimension returns pixels, hence COMPLEX_UNIT_PX; the hint shrinks to textSmall while
        // the switch is on and uses textMedium when off.
        hintView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                if (viewState.isSwitchOn) {
                    com.evtetec.android.core.appresources.R.dimen.textSmall
                } else {
                    com.evtetec.android.core.appresources.R.dimen.textMedium
                },
            ),
        )

        // A tap anywhere on the row toggles the switch, but only when the switch is visible.
        if (viewState.isSwitchVisible) {
            setOnClickListener { switchView.toggle() }
        } else {
            setOnClickListener(null)
        }

        switchView.setOnCheckedChangeListener(
            OnSwitchToggledListener(viewState.errorMessage, listener),
        )

        valueChangeListener?.let { valueView.removeTextChangedListener(it) }
        valueChangeListener = OnValueChangeListener(listener).also { valueView.addTextChangedListener(it) }

        infoView.setOnClickListener { listener?.onInfoClick() }
    }

    /**
     * Keeps the state's error so it survives toggling: with error "Required", turning off hides it
     * and turning on shows "Required" again.
     */
    inner class OnSwitchToggledListener(private val errorMessage: String?, private val listener: Listener?) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            listener?.onSwitchToggled(isChecked)
            val errorMessage = if (isChecked) {
                errorMessage
            } else {
                null
            }
            errorView.textOrGone(errorMessage)
            valueView.visibility = isChecked.toVisibility()
            if (isChecked) {
                // Focus moves into the field as soon as it appears, ready for typing.
                valueView.requestFocus()
            }
        }
    }

    /**
     * Only afterTextChanged reports, once per edit, passing the whole current text rather than the
     * changed part.
     */
    class OnValueChangeListener(private val listener: Listener?) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            listener?.onValueSet(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // does nothing.
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // does nothing.
        }
    }
}
