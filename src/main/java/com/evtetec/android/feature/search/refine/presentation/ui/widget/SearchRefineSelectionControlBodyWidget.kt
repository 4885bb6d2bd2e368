/*
 * Shows refine selection options in a RecyclerView, using a single-selection or multiple-selection
 * adapter chosen from the selection type given to bind. The adapter is lazy and is built on its
 * first access, so bind must set type before that access. After the first access the adapter kind
 * is fixed, even if a later bind passes another type. Adapter selection changes go to the stored
 * SelectionChangeListener, while update and deselectAll push selection state back into the
 * adapter.
 */
package com.evtetec.android.feature.search.refine.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.adapter.SearchRefineMultipleSelectionAdapter
import com.evtetec.android.feature.search.refine.presentation.adapter.SearchRefineSelectionAdapter
import com.evtetec.android.feature.search.refine.presentation.adapter.SearchRefineSingleSelectionAdapter
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import kotlin.jvm.JvmOverloads
import unnamed.SearchRefineSelectionControlBodyBinding

class SearchRefineSelectionControlBodyWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this widget.
     */
    private val binding = SearchRefineSelectionControlBodyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until bind, and the safe calls drop any adapter callbacks made before then.
     */
    private var listener: SelectionChangeListener? = null
    /**
     * Read only once, when the lazy adapter is first built.
     */
    private var type: SelectionTypeEnum? = SelectionTypeEnum.SINGLE
    private val adapter: SearchRefineSelectionAdapter by lazy {
        when (type) {
            // SINGLE, SINGLE_MIN, SINGLE_MAX and the two DROPDOWN_RANGE values get the
            // single-selection adapter; any other value, including null, gets the
            // multiple-selection adapter.
            SelectionTypeEnum.SINGLE,
            SelectionTypeEnum.SINGLE_MIN,
            SelectionTypeEnum.SINGLE_MAX,
            SelectionTypeEnum.DROPDOWN_RANGE_TO,
            SelectionTypeEnum.DROPDOWN_RANGE_FROM,
            -> SearchRefineSingleSelectionAdapter().apply {
                // Qualified this is needed because inside apply, this is the adapter.
                setSelectedChangedListener { data ->
                    this@SearchRefineSelectionControlBodyWidget.listener?.onSelectedDataChangedListener(data)
                }
            }

            else -> SearchRefineMultipleSelectionAdapter().apply {
                setSelectedChangedListener { data ->
                    this@SearchRefineSelectionControlBodyWidget.listener?.onSelectedDataChangedListener(
                        data,
                    )
                }
            }
        }
    }

    init {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun bind(listener: SelectionChangeListener, shouldSelectionAll: Boolean, type: SelectionTypeEnum, items: List<SearchAttributeSelection>, footerClickListener: (String, String) -> Unit) {
        this.listener = listener
        // Must be assigned before the adapter access below, since that access may be the one that
        // builds it.
        this.type = type
        // Expects the widget to already have layout params; reassigning them makes the new height
        // take effect, e.g. shouldSelectionAll true fills the parent and false wraps the list.
        val layoutParams = layoutParams
        layoutParams.height = if (shouldSelectionAll) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
        this.layoutParams = layoutParams
        binding.recyclerView.adapter = adapter.apply { addItems(items) }
        (binding.recyclerView.adapter as SearchRefineSelectionAdapter).setFooterClickListener(footerClickListener)
    }

    fun deselectAll() {
        adapter.clearSelected()
    }

    /**
     * Only the selected list is used; visible, type and options are ignored here.
     */
    fun update(viewState: SelectionViewState) {
        adapter.setSelected(viewState.selected)
    }

    data class SelectionViewState(val visible: Boolean = false, val type: SelectionTypeEnum?, val options: List<SearchAttributeSelection> = emptyList(), val selected: List<SearchItemAttributeSelection> = emptyList())

    interface SelectionChangeListener {
        fun onSelectedDataChangedListener(options: List<SearchItemAttributeSelection>)
    }
}
