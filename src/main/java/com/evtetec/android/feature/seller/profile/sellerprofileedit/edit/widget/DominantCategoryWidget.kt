/*
 * Tappable dominant category row that shows a value and an error slot, and reports taps on the
 * whole layout to a ClickListener. Each show call updates visibility, the displayed value, the
 * listener and the error message. Unlike the text widgets, its ViewState does not implement
 * WidgetViewState.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.DominantCategoryWidgetBinding
import com.evtetec.android.core.designsystem.utils.toVisibility

class DominantCategoryWidget : LinearLayout {

    /**
     * The binding is public, so callers can reach the hub view directly.
     */
    val binding = DominantCategoryWidgetBinding.inflate(LayoutInflater.from(context), this)
    private var listener: ClickListener? = null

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
        // The click handler reads the listener field at tap time, so a later show call changes the
        // target without registering a new handler.
        setOnClickListener { listener?.onClick() }
    }

    fun show(viewState: ViewState, listener: ClickListener?) {
        visibility = viewState.visible.toVisibility()

        if (binding.hub.text != viewState.value) {
            binding.hub.text = viewState.value
        }

        this.listener = listener
        binding.hub.setErrorText(viewState.errorMessage)
    }

    interface ClickListener {
        fun onClick()
    }

    data class ViewState(
        val visible: Boolean,
        val value: String?,
        val errorMessage: String?,
    )
}
