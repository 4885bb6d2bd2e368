/*
 * Shows one collapsed numbered row. The layout is inflated into the widget when it is constructed.
 * show() then fills in the number and text from a ViewState and makes the row clickable.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.evtetec.android.feature.p2ppayments.databinding.BpInfoModalNumberedTextItemCollapsedWidgetBinding

class BpInfoModalNumberedTextItemCollapsedWidget @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    data class ViewState(val id: Int, val string: SpannableString)

    /**
     * The two-argument inflate attaches the layout's views to this widget, so no addView call is
     * needed.
     */
    private val binding = BpInfoModalNumberedTextItemCollapsedWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    fun show(viewState: ViewState, onClickListener: View.OnClickListener) {
        with(binding) {
            // The id is shown as a decimal string, so id 3 displays "3".
            numberId.text = viewState.id.toString()
            textView.text = viewState.string
            // Clicks anywhere on the root go to the listener, and calling show again replaces the
            // earlier listener.
            root.setOnClickListener(onClickListener)
        }
    }
}
