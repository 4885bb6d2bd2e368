/*
 * Footer with an apply button whose clicks go to the listener stored by show. Before show is
 * called, clicks do nothing because the listener is null. Each show call replaces the listener and
 * sets visibility from the view state.
 */
package com.evtetec.android.feature.search.refine.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import unnamed.SearchRefineSelectionFooterBinding
import com.evtetec.android.core.designsystem.utils.toVisibility

class SearchRefineSelectionFooterWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private var listener: FooterClickListener? = null

    private var binding = SearchRefineSelectionFooterBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Registered once; the listener is read at click time, so a later show call redirects
        // clicks.
        binding.btnApply.setOnClickListener { listener?.onSubmitClickListener() }
    }

    fun show(viewState: FooterViewState, listener: FooterClickListener) {
        this.listener = listener
        // The visible flag is mapped to a View visibility by the design-system toVisibility
        // helper.
        binding.root.visibility = viewState.visible.toVisibility()
    }

    data class FooterViewState(val visible: Boolean)

    interface FooterClickListener {
        fun onSubmitClickListener()
    }
}
