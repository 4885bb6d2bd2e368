/*
 * A layout that shows one of two clickable entries, a first-time entry or an edit entry, chosen by
 * a ViewState. Both entries call the same callback, which each show call replaces.
 */
package com.evtetec.android.feature.sellerpayments.overview.direct.months.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.feature.sellerpayments.databinding.WidgetOdiFormEntryBinding as OdiFormEntryBinding

class OdiFormEntryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * optInStyle has three states: true shows firstTime, false shows edit, and null hides both
     * while the root can still be visible.
     */
    data class ViewState(
        val visible: Boolean,
        val optInStyle: Boolean? = false,
    )

    /**
     * Stays null until show is first called, so taps before that do nothing.
     */
    private var onClick: (() -> Unit)? = null
    private val binding = OdiFormEntryBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Each listener reads onClick at tap time, so it always runs the callback from the latest
        // show call.
        binding.edit.setOnClickListener { onClick?.invoke() }
        binding.firstTime.setOnClickListener { onClick?.invoke() }
    }

    fun show(viewState: ViewState, clickListener: () -> Unit) {
        onClick = clickListener
        // GONE rather than INVISIBLE, so a hidden widget takes no space in the parent layout.
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        binding.firstTime.visibility = if (viewState.optInStyle == true) View.VISIBLE else View.GONE
        binding.edit.visibility = if (viewState.optInStyle == false) View.VISIBLE else View.GONE
    }
}
