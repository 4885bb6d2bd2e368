/*
 * Footer with an apply button whose click goes to the listener supplied by show. The click handler
 * is attached once in init and reads the listener field at click time, so clicks before the first
 * show are ignored. Each show replaces the listener and sets the root's visibility from the view
 * state.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.databinding.WidgetRefineSelectionBottomSheetFooterBinding

@StabilityInferred(parameters = 0)
class SearchRefineSelectionFooterWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region fields
    private val binding: WidgetRefineSelectionBottomSheetFooterBinding

    /**
     * Replaced on every show call rather than added to.
     */
    private var listener: Listener? = null
    // endregion

    // region init
    init {
        binding =
            WidgetRefineSelectionBottomSheetFooterBinding.inflate(LayoutInflater.from(context), this, true)

        // setup
        binding.btnApply.setOnClickListener { listener?.onSubmitClickListener() }
    }
    // endregion

    fun show(viewState: ViewState, listener: Listener) {
        this.listener = listener
        (binding.root).visibility = viewState.visible.toVisibility()
    }

    // region interface
    interface Listener {
        fun onSubmitClickListener()
    }
    // endregion

    // region data
    data class ViewState(val visible: Boolean)
    // endregion
}
