/*
 * Shows up to two buttons from an immutable ViewState and reports their clicks. The constructor
 * inflates a fixed layout, and show() is the only place that changes visibility, text or click
 * handling. Each button hands its state's tag back to the listener when clicked.
 */
package com.evtetec.android.core.designsystem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.evtetec.android.core.designsystem.utils.toVisibility

class ButtonsPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Resolved lazily because the views only exist after the layout has been inflated
    private val primaryButton: Button by lazy { findViewById(R.id.primary) }
    private val secondaryButton: Button by lazy { findViewById(R.id.secondary) }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes  defStyleAttr: Int,
        @StyleRes  defStyleRes: Int
    ) : this(context, attrs, defStyleAttr)

    init {
        // Inflating with this as the root attaches the layout's children to the panel, so the lazy
        // button lookups work only after this block has run.
        View.inflate(getContext(), R.layout.buttons_panel, this)
        // Clipping is turned off so the children can draw beyond the panel's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun show(
        viewState: ViewState,
        listener: ButtonClickListener?
    ) {
        // The panel itself is shown if at least one button is visible; with both flags false, the
        // whole panel takes the hidden visibility.
        visibility = (viewState.primaryButton.isVisible || viewState.secondaryButton.isVisible).toVisibility()
        primaryButton.visibility = viewState.primaryButton.isVisible.toVisibility()
        primaryButton.text = viewState.primaryButton.text
        // Each call to show() replaces the handlers, and they capture this viewState, so a click
        // reports the tag from the latest call. With a null listener, clicks do nothing.
        primaryButton.setOnClickListener { listener?.onPrimaryButtonClick(viewState.primaryButton.tag) }
        secondaryButton.visibility = viewState.secondaryButton.isVisible.toVisibility()
        secondaryButton.text = viewState.secondaryButton.text
        secondaryButton.setOnClickListener { listener?.onSecondaryButtonClick(viewState.secondaryButton.tag) }
    }

    /**
     * The secondary button defaults to GONE, so a single-button state only needs the primary one.
     */
    data class ViewState(val primaryButton: ButtonViewState, val secondaryButton: ButtonViewState = ButtonViewState.GONE) {
        data class ButtonViewState(val isVisible: Boolean, val text: String?, val tag: Any? = null) {
            companion object {
                val GONE = ButtonViewState(isVisible = false, null, null)
            }
        }
    }

    interface ButtonClickListener {
        fun onPrimaryButtonClick(item: Any?)
        fun onSecondaryButtonClick(item: Any?)
    }

    // Listener that only reacts to clicks on the primary button
    class FunctionButtonClickListener(
        private val onPrimaryButtonClick: (Any?) -> Unit
    ) : ButtonClickListener {
        override fun onPrimaryButtonClick(item: Any?) {
            onPrimaryButtonClick.invoke(item)
        }

        /**
         * Clicks on the secondary button are ignored.
         */
        override fun onSecondaryButtonClick(item: Any?) = Unit
    }
}
