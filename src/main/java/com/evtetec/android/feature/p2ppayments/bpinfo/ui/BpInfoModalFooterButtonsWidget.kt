/*
 * Footer view holding three buttons (understood, confirm, deny) whose labels, visibility and click
 * handlers are all set by show from one ViewState. The layout is inflated once at construction.
 * After that, show can be called repeatedly, and each call overwrites the previous texts,
 * visibilities and listeners.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.feature.p2ppayments.databinding.BpInfoModalFooterButtonsWidgetBinding

class BpInfoModalFooterButtonsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true makes the buttons children of this view, so no separate
     * addView call is needed.
     */
    private val binding = BpInfoModalFooterButtonsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    fun show(
        viewState: ViewState,
        onUnderstoodClickListener: OnClickListener,
        onConfirmClickListener: OnClickListener,
        onDenyClickListener: OnClickListener,
    ) {
        with(binding.understoodButton) {
            // GONE rather than INVISIBLE, so a hidden button takes no space in the constraint
            // layout.
            visibility = if (viewState.understoodButtonState.isVisible) VISIBLE else GONE
            text = viewState.understoodButtonState.text
        }
        with(binding.confirmButton) {
            visibility = if (viewState.confirmButtonState.isVisible) VISIBLE else GONE
            text = viewState.confirmButtonState.text
        }
        with(binding.denyButton) {
            visibility = if (viewState.denyButtonState.isVisible) VISIBLE else GONE
            text = viewState.denyButtonState.text
        }
        // Listeners are set even on hidden buttons, and each replaces any listener set by an
        // earlier call.
        binding.understoodButton.setOnClickListener(onUnderstoodClickListener)
        binding.confirmButton.setOnClickListener(onConfirmClickListener)
        binding.denyButton.setOnClickListener(onDenyClickListener)
    }

    data class ViewState(
        val understoodButtonState: ButtonState,
        val confirmButtonState: ButtonState,
        val denyButtonState: ButtonState,
    ) {
        data class ButtonState(val text: String, val isVisible: Boolean)
    }
}
