package com.evtetec.android.feature.search.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The component representing the button as used by the search screen.
 */
class SearchRefineBasicButtonWidget
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialButton(context, attrs, defStyleAttr) {

    /**interface for clicks
     */
    interface ClickListener {
        fun onClickListener()
    }

    private var listener: ClickListener? = null

    init {
        // Reads the current listener on each click, so show() can replace it. Clicks do nothing
        // while it is null.
        setOnClickListener { listener?.onClickListener() }
    }

    /**
     * Shows the details of the view from the [viewState]
     */
    fun show(viewState: ViewState, listener: ClickListener?) {
        this.listener = listener
        // Enabled state and text are both replaced on every show(), so nothing carries over from
        // an earlier state.
        setEnabled(viewState.isEnabled)
        text = viewState.text
    }

    /**
     * State for the view
     *
     * @param isEnabled If the component is enabled
     * @param text The current text to show on the button
     */
    data class ViewState(
        val isEnabled: Boolean = true,
        val text: String,
    )
}
