/*
 * Editable business description field. The text-change hook is set once in init and forwards each
 * edit to the current listener. Each show call applies visibility, text, listener and error
 * message from an immutable ViewState.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import nl.brisabex.android.databinding.BusinessDescriptionWidgetBinding
import unnamed.WidgetViewState
import com.evtetec.android.core.designsystem.utils.toVisibility

class BusinessDescriptionWidget : LinearLayout {

    private val binding = BusinessDescriptionWidgetBinding.inflate(LayoutInflater.from(context), this)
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
        // A null editable is reported as an empty string, so listeners never receive null.
        binding.editText.doAfterTextChanged { listener?.onValueSet(it?.toString() ?: "") }
    }

    fun show(viewState: ViewState, listener: ValueListener?) {
        visibility = viewState.visible.toVisibility()
        with(binding.editText) {
            // A null state value counts as empty, and the field is written only when the text
            // really differs, so showing the same state again leaves the text as it is.
            if (text.toString() != (viewState.value ?: "")) {
                setText(viewState.value ?: "")
            }
        }
        this.listener = listener
        binding.editText.setErrorText(viewState.errorMessage)
    }

    interface ValueListener {
        fun onValueSet(newValue: String)
    }

    data class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?,
    ) : WidgetViewState
}
