/*
 * Displays one flat list of selection entries in a RecyclerView, where headers, footers and
 * selectable items share the same list. Each entry's runtime class picks its view type, which
 * picks the layout inflated in onCreateViewHolder and the holder that onBindViewHolder casts to.
 * Selection state lives in subclasses behind the abstract methods, and isSelected is asked for
 * each item row as it binds. The constructor's selection type only decides whether item rows use
 * the multiple or the single layout.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter

import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.databinding.LayoutRefineSelectionFooterBinding
import nl.brisabex.android.databinding.SearchRefineHeaderSelectionLayoutBinding
import nl.brisabex.android.databinding.SearchRefineItemMultipleSelectionLayoutBinding
import nl.brisabex.android.databinding.SearchRefineItemSingleSelectionLayoutBinding
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchFooterAttributeSelection
import nl.brisabex.android.features.searchrefine.data.SearchHeaderAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity

abstract class SearchRefineSelectionAdapter(
    private val selectionType: SelectionTypeEnum
) : RecyclerView.Adapter<SearchRefineSelectionViewHolder>() {

    /**
     * Display order of all entries; addItems replaces it as a whole, and every other method
     * indexes it by adapter position.
     */
    val items = mutableListOf<SearchAttributeSelection>()

    /**
     * Both listeners are optional and fire only when a subclass invokes them, as the
     * single-selection adapter does on each click.
     */
    var onItemClickListener: ((SearchItemAttributeSelection?) -> Unit)? = null
    var onSelectedDataChangedListener: ((List<SearchItemAttributeSelection>) -> Unit)? = null

    /**
     * Clears before adding, so the list is replaced rather than extended; a null argument leaves
     * it empty.
     */
    fun addItems(items: List<SearchAttributeSelection>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Anything that is neither header nor footer counts as an item, so such entries must be
        // SearchItemAttributeSelection or the cast in onBindViewHolder fails.
        return when(items[position]) {
            is SearchHeaderAttributeSelection -> VIEW_TYPE_HEADER
            is SearchFooterAttributeSelection -> VIEW_TYPE_FOOTER
            else -> VIEW_TYPE_ITEM
        }
    }

    fun setItemClickListener(listener: (SearchItemAttributeSelection?) -> Unit) {
        this.onItemClickListener = listener
    }

    fun setSelectedChangedListener(listener: (List<SearchItemAttributeSelection>) -> Unit) {
        this.onSelectedDataChangedListener = listener
    }

    override fun onBindViewHolder(viewHolder: SearchRefineSelectionViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The holder cast and the entry cast rely on onCreateViewHolder having built the
            // holder for this same view type.
            VIEW_TYPE_HEADER -> viewHolder.let {
                val itemHolder = it as SearchRefineHeaderSelectionViewHolder
                itemHolder.onBind(items[position] as SearchHeaderAttributeSelection)
            }
            VIEW_TYPE_FOOTER -> viewHolder.let {
                val itemHolder = it as SearchRefineFooterSelectionViewHolder
                itemHolder.onBind(items[position] as SearchFooterAttributeSelection)
            }
            else -> viewHolder.let {
                val itemHolder = it as SearchRefineItemSelectionViewHolder
                itemHolder.onBind(items[position] as SearchItemAttributeSelection, isSelected(position))
            }
        }
    }

    abstract fun clearSelected()

    abstract fun setSelected(items: List<SearchItemAttributeSelection>)

    abstract fun getSelected() : List<SearchItemAttributeSelection>

    /**
     * Called for each item row during binding, so it must answer from the position against the
     * current items list.
     */
    abstract fun isSelected(position: Int) : Boolean

    abstract fun onItemClickListener(position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRefineSelectionViewHolder {
        return when(viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = SearchRefineHeaderSelectionLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SearchRefineHeaderSelectionViewHolder(binding)
            }
            VIEW_TYPE_FOOTER -> {
                val binding = LayoutRefineSelectionFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SearchRefineFooterSelectionViewHolder(binding)
            }
            else -> {
                // Only MULTIPLE gets the multiple layout; every other selection type falls back to
                // the single layout.
                if (selectionType == SelectionTypeEnum.MULTIPLE) {
                    val binding = SearchRefineItemMultipleSelectionLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    // A property and a function are both named onItemClickListener, so Kotlin
                    // picks which one this reference denotes from the holder's expected parameter
                    // type.
                    SearchRefineItemMultipleItemSelectionViewHolder(binding, this::onItemClickListener)
                } else {
                    val binding = SearchRefineItemSingleSelectionLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    SearchRefineItemSingleItemSelectionViewHolder(binding, this::onItemClickListener)
                }
            }
        }
    }

    companion object {
        /**
         * Only their distinctness matters, since they are compared only within this adapter.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_FOOTER = 3
    }
}
