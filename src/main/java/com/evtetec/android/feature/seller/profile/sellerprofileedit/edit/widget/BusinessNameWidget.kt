/*
 * Editable business name field driven by an immutable ViewState. Each show call applies
 * visibility, text, listener and error message. The text-change hook is installed once in init and
 * forwards each edit to the listener from the latest show call.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.BusinessNameWidgetBinding
import unnamed.WidgetViewState
import com.evtetec.android.core.designsystem.utils.toVisibility
import unnamed.updateTextIfDifferent

class BusinessNameWidget : LinearLayout {

    private val binding = BusinessNameWidgetBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ValueListener? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        orientation = VERTICAL
        // Edits are reported as strings, and a null editable is sent as an empty string.
        binding.editText.doAfterTextChanged { listener?.onValueSet(it?.toString() ?: "") }
    }

    fun show(viewState: ViewState, listener: ValueListener?) {
        visibility = viewState.visible.toVisibility()

        binding.editText.updateTextIfDifferent(viewState.value)

        // The listener is replaced after the text update. Any change callback triggered by that
        // update reaches the previous listener, or no listener on the first call.
        this.listener = listener

        binding.editText.setErrorText(viewState.errorMessage)
    }

    interface ValueListener {
        fun onValueSet(newValue: String)
    }

    class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?,
    ) : WidgetViewState
}
