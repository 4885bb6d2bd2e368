/*
 * Bottom-sheet header with a title, a close button and a clear button, whose clicks go to the
 * listener stored by show. Both click handlers are registered once in init and read the listener
 * at click time. Until show runs, clicks do nothing. Each show call swaps the listener, sets the
 * clear button's visibility and sets the title.
 */
package com.evtetec.android.feature.search.refine.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import unnamed.RefineSelectionBottomSheetHeaderBinding2
import com.evtetec.android.core.designsystem.utils.toVisibility

class SearchRefineSelectionHeaderWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private var listener: HeaderClickListener? = null

    private var binding = RefineSelectionBottomSheetHeaderBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        // Close and clear report through separate callbacks of the same listener.
        binding.btnClose.setOnClickListener { listener?.onCloseClickListener() }
        binding.btnClear.setOnClickListener { listener?.onClearClicked() }
    }

    fun show(viewState: HeaderViewState, listener: HeaderClickListener) {
        this.listener = listener
        binding.btnClear.visibility = viewState.showClearButton.toVisibility()
        // A null title clears the TextView's text.
        binding.txtTitle.text = viewState.title
    }

    data class HeaderViewState(val title: String?, val showClearButton: Boolean)

    interface HeaderClickListener {
        fun onCloseClickListener()
        fun onClearClicked()
    }
}
