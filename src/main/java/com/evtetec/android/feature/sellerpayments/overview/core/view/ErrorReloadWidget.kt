package com.evtetec.android.feature.sellerpayments.overview.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ErrorViewBinding

/**
 * View containing an error message with a reload button.
 */
class ErrorReloadWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Adds the inflated views directly as children of this widget.
     */
    private val binding: ErrorViewBinding = ErrorViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * @param viewState [ViewState] defining the visibility.
     * @param reloadClickListener Click listener of the reload button.
     */
    fun show(viewState: ViewState, reloadClickListener: () -> Unit) {
        // GONE, so the hidden widget takes no layout space.
        visibility = if (viewState.show) View.VISIBLE else View.GONE

        // Each call replaces the listener, so only the latest lambda runs.
        binding.reloadButton.setOnClickListener { reloadClickListener() }
    }

    data class ViewState(
        val show: Boolean,
    )
}
