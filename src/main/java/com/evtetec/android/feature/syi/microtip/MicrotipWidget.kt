/*
 * A FrameLayout that inflates the microtip layout and drives its input field, info icon and detail
 * text. The text watcher and focus listener are attached once in init. show() applies a ViewState
 * and replaces the stored listener, so later edits are reported to whichever listener was passed
 * most recently. The detail text is visible only while the input field has focus.
 */
package com.evtetec.android.feature.syi.microtip

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.google.android.material.textfield.TextInputLayout
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.core.ui.ext.FindById as ViewLookup
import com.evtetec.android.core.designsystem.utils.toVisibility

/**
 * A composite view consisting of the microtip [TextInputLayout][com.google.android.material.textfield.TextInputLayout].
 */
class MicrotipWidget : FrameLayout {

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

    /**
     * These property delegates are first read in init, after inflate has added the layout.
     */
    private val textInputLayout by ViewLookup.id<TextInputLayout>(Resources2.id.syiMicroTipTextInputLayout)
    private val valueView by ViewLookup.id<EditText>(Resources2.id.microTipEditText)
    private val infoView by ViewLookup.id<View>(Resources2.id.syiMicroTipInfoIcon)
    private val detailsView by ViewLookup.id<View>(Resources2.id.syiMicroTipDetailTextView)

    /**
     * This stays null until show() is called, so edits made before then are not reported.
     */
    private var listener: Listener? = null

    init {
        inflate(context, Resources2.layout.microtip_widget, this)
        // This watcher also fires for setText calls made in show(), not only when the user types.
        valueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                listener?.onMicrotipChanged(s?.toString())
            }
        })
        // hasFocus goes through toVisibility, so the detail view follows focus gain and loss.
        valueView.setOnFocusChangeListener { _, hasFocus ->
            detailsView.visibility = hasFocus.toVisibility()
        }
    }

    /**
     * Display a [viewState], when click on the info icon or Change any content in microtip field,
     * [listener] will be emitting the call back.
     */
    fun show(viewState: ViewState, listener: Listener?) = with(viewState) {
        visibility = isVisible.toVisibility()
        // The listener is stored before setText runs below, so a programmatic change is reported
        // to the new listener.
        this@MicrotipWidget.listener = listener
        // The comparison skips setText when the text already matches, which avoids firing the
        // watcher and resetting the field.
        if (valueView.text?.toString() != microtipText) {
            valueView.setText(microtipText)
        }
        // The click handler captures the listener parameter itself, so a null listener makes
        // clicks do nothing.
        infoView.setOnClickListener { listener?.onMicrotipInfoClick() }
        // A null error turns error display off; any non-null error turns it on and shows it.
        textInputLayout.isErrorEnabled = error != null
        textInputLayout.error = error
    }

    /**
     * This is passed to [.show] and used for showing info icon for microtip dialog and updates to changes.
     */
    data class ViewState(
        val isVisible: Boolean,
        val microtipText: String?,
        val error: CharSequence?,
    )

    /**
     * onMicrotipChanged gets the field text after each change, and onMicrotipInfoClick gets taps
     * on the info icon.
     */
    interface Listener {
        fun onMicrotipChanged(text: String?)
        fun onMicrotipInfoClick()
    }
}
