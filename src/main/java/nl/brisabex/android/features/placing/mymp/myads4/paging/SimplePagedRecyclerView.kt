/*
 * Base RecyclerView for a vertical list with on-demand paging, where subclasses supply item view
 * holders, item comparisons and loadNextPage. submitList wraps each item in ItemWrapper and
 * appends a Loading row while more pages exist, then passes the list to a ListAdapter whose
 * DiffUtil callback forwards to the subclass comparisons. Binding a row close to the end calls
 * loadNextPage, and the next submitList replaces the whole list. When the first item's identity
 * changes, the view scrolls to the top once the diff has been applied.
 */
package nl.brisabex.android.features.placing.mymp.myads4.paging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

/**
 * A [RecyclerView] that implements on-demand paging by extending this class and
 * deciding what type of view to display for each item in [T], when to load the next page and what
 * business rules to implement for comparing items (eg. when to move to top when deleting etc).
 */
abstract class SimplePagedRecyclerView<T : Any> : RecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Loading carries no data and marks the trailing spinner row.
     */
    sealed class ItemWrapper<T> {
        class Item<T>(val item: T) : ItemWrapper<T>()
        class Loading<T> : ItemWrapper<T>()
    }

    private val diffUtil: DiffUtil.ItemCallback<ItemWrapper<T>> =
        object : DiffUtil.ItemCallback<ItemWrapper<T>>() {

            override fun areContentsTheSame(oldItemWrapper: ItemWrapper<T>, newItemWrapper: ItemWrapper<T>): Boolean =
                when {
                    // A non-Item wrapper never matches, so the Loading row is always treated as
                    // removed and reinserted rather than kept.
                    oldItemWrapper !is ItemWrapper.Item -> false
                    newItemWrapper !is ItemWrapper.Item -> false

                    else -> this@SimplePagedRecyclerView.areContentsTheSame(
                        oldItem = oldItemWrapper.item,
                        newItem = newItemWrapper.item
                    )
                }

            override fun areItemsTheSame(oldItemWrapper: ItemWrapper<T>, newItemWrapper: ItemWrapper<T>): Boolean =
                when {
                    oldItemWrapper !is ItemWrapper.Item -> false
                    newItemWrapper !is ItemWrapper.Item -> false

                    else -> this@SimplePagedRecyclerView.areItemsTheSame(
                        oldItem = oldItemWrapper.item,
                        newItem = newItemWrapper.item
                    )
                }
        }

    /**
     * Starts true and is overwritten by each submitList; while false, binding never requests
     * another page.
     */
    private var hasNextPage: Boolean = true

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = SimplePagedListAdapter(diffUtil)
    }

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    /**
     * This class declares its own T, which the listAdapter getter casts back to the outer T.
     */
    inner class SimplePagedListAdapter<T>(
        diff: DiffUtil.ItemCallback<ItemWrapper<T>>
    ) : ListAdapter<ItemWrapper<T>, ViewHolder>(diff) {

        /**
         * The default getItemViewType of RecyclerView.Adapter returns 0, so item rows always reach
         * the subclass onCreateViewHolder with viewType 0 and never clash with 99.
         */
        private val itemTypeLoading: Int = 99

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            when (viewType) {
                itemTypeLoading -> LoadingViewHolder(parent)
                else -> onCreateItemViewHolder(parent, viewType)
            }

        fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            this@SimplePagedRecyclerView.onCreateViewHolder(parent, viewType)

        override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is ItemWrapper.Item -> super.getItemViewType(position)
                is ItemWrapper.Loading -> itemTypeLoading
            }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(position)
            if (hasNextPage) {
                // trying to load as soon as possible, but not too soon
                if (position > itemCount - getPrefetchDistance()) {
                    loadNextPage()
                }
            }
        }
    }

    inner class LoadingViewHolder(
        parent: ViewGroup
    ) : ViewHolder(
        createLoadingView(parent)
    ) {
        /**
         * The loading row has nothing to bind.
         */
        override fun bind(position: Int) = Unit
    }

    private val listAdapter: SimplePagedListAdapter<T>
        get() = adapter as SimplePagedListAdapter<T>

    open fun getPrefetchDistance(): Int = 5

    /**
     * Drops the Loading row, so only real items are returned.
     */
    fun getItems(): List<T> =
        listAdapter.currentList
            .mapNotNull { (it as? ItemWrapper.Item<T>)?.item }

    fun submitList(items: List<T>, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage

        val itemsWrapped = items.map { ItemWrapper.Item(it) }
            .let {
                if (hasNextPage) {
                    it + ItemWrapper.Loading<T>()
                } else {
                    it
                }
            }

        // Computed before submitting, because currentList already holds the new list once the diff
        // is applied.
        val firstItemHasChanged = firstItemChanged(itemsWrapped)
        // The callback runs after the new list is committed, so the scroll targets the updated
        // content.
        listAdapter.submitList(itemsWrapped) {
            if (firstItemHasChanged) {
                smoothScrollToPosition(0)
            }
        }
    }

    private fun firstItemChanged(item: List<ItemWrapper<T>>): Boolean {
        val first = item.firstOrNull() as? ItemWrapper.Item
        val current = listAdapter.currentList.firstOrNull() as? ItemWrapper.Item
        // False if either list is empty or starts with the Loading row; e.g. replacing [A, B] with
        // [C, A, B] compares C against A and scrolls up.
        return current != null && first != null && !diffUtil.areItemsTheSame(first, current)
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

    /**
     * Called from onBindViewHolder while rows are being bound, so it should only start the load
     * and later deliver results through submitList.
     */
    abstract fun loadNextPage()

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean
    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * Inflates the view shown for the trailing "loading" item.
     */
    private fun createLoadingView(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.my_ads_4_loading_list_item, parent, false)
}
