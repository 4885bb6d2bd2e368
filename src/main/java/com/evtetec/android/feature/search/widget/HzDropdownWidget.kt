package com.evtetec.android.feature.search.widget

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.core.designsystem.view.input.HzDropdown
import com.evtetec.android.core.designsystem.utils.toVisibility

/**
 * The component representing a dropdown as used by the search screen.
 */
class HzDropdownWidget
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HzDropdown(context, attrs, defStyleAttr) {

    /**
     * Interface for clicks
     */
    interface ClickListener {
        fun onClickListener()
    }

    private var listener: ClickListener? = null

    init {
        // The handler is installed once and reads the listener at click time, so show() can swap
        // or clear it without re-registering. A null listener makes clicks do nothing.
        setOnClickListener { listener?.onClickListener() }
    }

    /**
     * Shows the details of the view from the [viewState]
     */
    fun show(viewState: ViewState, listener: ClickListener?) {
        this.listener = listener
        visibility = viewState.isVisible.toVisibility()
        setEnabled(viewState.isEnabled)
        // A null title keeps whatever title was set before rather than clearing it.
        viewState.title?.let { setTitle(it) }
        setText(viewState.text)
    }

    /**
     * State for the view
     *
     * @param isVisible If the component is visible
     * @param isEnabled If the component is enabled
     * @param title The title to show above the selection - No title can be shown
     * @param text The current selected value
     */
    data class ViewState(
        val isVisible: Boolean = true,
        val isEnabled: Boolean = true,
        val title: String? = null,
        val text: String,
    )
}
