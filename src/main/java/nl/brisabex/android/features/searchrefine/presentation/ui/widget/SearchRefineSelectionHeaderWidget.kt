/*
 * Header with a title, a close button and a clear button that forwards both clicks to the listener
 * given to show. The click handlers are set once in init and read the listener field when clicked,
 * so clicks before the first show do nothing. show replaces the listener, toggles the clear
 * button's visibility and sets the title; it never changes the close button.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.databinding.WidgetRefineSelectionBottomSheetHeaderBinding

@StabilityInferred(parameters = 0)
class SearchRefineSelectionHeaderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region fields
    private val binding: WidgetRefineSelectionBottomSheetHeaderBinding

    private var listener: Listener? = null
    // endregion

    // region init
    init {
        binding =
            WidgetRefineSelectionBottomSheetHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        // setup
        binding.btnClose.setOnClickListener { listener?.onCloseClickListener() }
        binding.btnClear.setOnClickListener { listener?.onClearClicked() }
    }
    // endregion

    fun show(viewState: ViewState, listener: Listener) {
        this.listener = listener
        binding.btnClear.visibility = viewState.showClearButton.toVisibility()
        // A null title leaves the TextView empty.
        binding.txtTitle.text = viewState.title
    }

    // region interface
    interface Listener {
        fun onCloseClickListener()
        fun onClearClicked()
    }
    // endregion

    // region data
    data class ViewState(
        val title: String?,
        val showClearButton: Boolean
    )
    // endregion
}
