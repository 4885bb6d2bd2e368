/*
 * Editable mission field that inflates its layout by resource id and looks up the edit text
 * itself, unlike the binding-based widgets. Construction wires the text-change hook once. Each
 * show call then applies visibility, text, the current listener and the error message from an
 * immutable ViewState, and later edits go to that listener.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.LinearLayout
import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText
import com.evtetec.android.feature.seller.profile.SellerProfileResources
import unnamed.WidgetViewState
import com.evtetec.android.core.designsystem.utils.toVisibility
import unnamed.updateTextIfDifferent

class MissionWidget : LinearLayout {

    private val editText: DeprecatedHzEditText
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

        // Inflating with this widget as the parent attaches the layout and returns the widget. The
        // lookup below therefore searches the widget's own children.
        val root = inflate(context, SellerProfileResources.LayoutResources.mission_widget, this)
        editText = root.findViewById(SellerProfileResources.IdResources.editText)
        editText.setInputType(InputType.TYPE_CLASS_TEXT)
        // A null editable is reported as an empty string.
        editText.doAfterTextChanged { listener?.onValueSet(it?.toString() ?: "") }
    }

    fun show(viewState: ViewState, listener: ValueListener?) {
        visibility = viewState.visible.toVisibility()

        editText.updateTextIfDifferent(viewState.value)

        this.listener = listener

        editText.setErrorText(viewState.errorMessage)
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
