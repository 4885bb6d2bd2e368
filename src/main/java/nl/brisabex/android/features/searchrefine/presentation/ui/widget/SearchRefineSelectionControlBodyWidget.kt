/*
 * Shows refine options in a RecyclerView and reports selection changes to a Listener. bind stores
 * the listener and selection type, sets the height to fill or wrap, then hands the items to an
 * adapter created lazily on first use. The type at that moment picks a single-choice adapter
 * (SINGLE and both dropdown range types) or a multiple-choice one. deselectAll and update go to
 * that same adapter, so calling them before bind builds it with the default SINGLE type. Selection
 * changes flow from the adapter back through the stored listener.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.widget

import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import nl.brisabex.android.databinding.WidgetRefineSelectionBottomSheetBodyBinding
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineMultipleSelectionAdapter
import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineSelectionAdapter
import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineSingleSelectionAdapter
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum.DROPDOWN_RANGE_FROM
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum.DROPDOWN_RANGE_TO
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum.SINGLE

@StabilityInferred(parameters = 0)
class SearchRefineSelectionControlBodyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // region fields
    private val binding: WidgetRefineSelectionBottomSheetBodyBinding
    /**
     * Read only when the adapter is first created, so changing it later does not swap the adapter.
     */
    private var type: SelectionTypeEnum? = SINGLE

    /**
     * Built once, on first access. For example, a first bind with DROPDOWN_RANGE_TO gives the
     * single-choice adapter, and a later bind with any other type keeps that adapter.
     */
    private val adapter: SearchRefineSelectionAdapter by lazy {
        when (type) {
            SINGLE, DROPDOWN_RANGE_TO, DROPDOWN_RANGE_FROM -> {
                SearchRefineSingleSelectionAdapter()
                    .apply {
                        setSelectedChangedListener {
                            // The listener is looked up when the callback fires, so changes go to
                            // the listener from the latest bind and are dropped while none is set.
                            listener?.onSelectedDataChangedListener(it)
                        }
                    }
            }
            else -> {
                SearchRefineMultipleSelectionAdapter()
                    .apply {
                        setSelectedChangedListener {
                            listener?.onSelectedDataChangedListener(it)
                        }
                    }
            }
        }
    }

    private var listener: Listener? = null
    // endregion

    // region init
    init {
        binding =
            WidgetRefineSelectionBottomSheetBodyBinding.inflate(LayoutInflater.from(context), this, true)

        // setup recyclerview
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
    // endregion

    fun bind(
        listener: Listener,
        isFullScreen: Boolean,
        type: SelectionTypeEnum,
        items: List<SearchAttributeSelection>
    ) {
        this.listener = listener
        // Must be set before the adapter is first touched below, because lazy creation reads it.
        this.type = type

        // Reads the existing params, so the view must already have layout params from its parent;
        // assigning them back makes the new height take effect.
        val layoutParams = layoutParams
        layoutParams.height = if (isFullScreen) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
        this.layoutParams = layoutParams

        // setup items
        adapter.addItems(items)
        binding.recyclerView.adapter = adapter
    }

    fun deselectAll() {
        adapter.clearSelected()
    }

    fun update(viewState: ViewState) {
        // Delegates to the adapter, creating it with the current type if bind has not run yet.
        adapter.setSelected(viewState.selected)
    }

    // region interface
    interface Listener {
        fun onSelectedDataChangedListener(items: List<SearchItemAttributeSelection>)
    }
    // endregion

    // region data
    data class ViewState(
        val visible: Boolean = false,
        val type: SelectionTypeEnum?,
        val options: List<SearchAttributeSelection> = emptyList(),
        val selected: List<SearchItemAttributeSelection> = emptyList()
    )
    // endregion
}
