/*
 * Turns a plain item list into rows for a vertical RecyclerView and asks the subclass for more
 * data as the user nears the end. submitList wraps each item in a PagedRow, adds a loading row
 * while more pages exist, stores hasNextPage and hands the rows to the inner ListAdapter. That
 * adapter's diff callback passes item comparisons to the subclass's areItemsTheSame and
 * areContentsTheSame. While binding, the adapter reads the shared hasNextPage and prefetchDistance
 * to decide when to call loadNextPage. Item view holders come from the subclass, and the loading
 * row inflates its own layout.
 */
package com.evtetec.android.feature.mympvertical.myads4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.ResourceIds7

/**
 * Simple recyclerview that transforms a list of items to a paging item list by adding the loading row automatically.
 * It includes vertical scrolling, a simple diffUtil scheme and prefetching
 */
internal abstract class SimplePagedRecyclerView<T : Any> : RecyclerView {

    /**
     * Every constructor must install a SimplePagedListAdapter, because listAdapter casts the
     * adapter to that type. diffUtil is already set here because property initializers run before
     * a secondary constructor's body.
     */
    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = SimplePagedListAdapter(diffUtil)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = SimplePagedListAdapter(diffUtil)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = SimplePagedListAdapter(diffUtil)
    }

    abstract fun loadNextPage()

    /**
     * Wrapping class that signifies a row in the list.
     * Can be either [ItemRow] or [LoadingRow]
     */
    sealed class PagedRow<out T : Any> {
        /**
         * A row that contains an item in the list
         */
        class ItemRow<out T : Any>(
            val item: T,
        ) : PagedRow<T>()

        /**
         * A row that displays the loading view
         */
        class LoadingRow<out T : Any> : PagedRow<T>()
    }

    /**
     * Read by the adapter on every bind. It stays true until the first submitList, though no
     * loading row is shown before then.
     */
    private var hasNextPage = true

    open val prefetchDistance: Int
        get() = 5

    /**
     * A loading row never matches any row, even another loading row, so the diff removes and
     * re-inserts it instead of keeping it in place.
     */
    private val diffUtil = object : DiffUtil.ItemCallback<PagedRow<T>>() {
        override fun areItemsTheSame(oldItem: PagedRow<T>, newItem: PagedRow<T>): Boolean {
            return if (oldItem is PagedRow.ItemRow && newItem is PagedRow.ItemRow) {
                areItemsTheSame(oldItem.item, newItem.item)
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: PagedRow<T>, newItem: PagedRow<T>): Boolean {
            return if (oldItem is PagedRow.ItemRow && newItem is PagedRow.ItemRow) {
                areContentsTheSame(oldItem.item, newItem.item)
            } else {
                false
            }
        }
    }

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedViewHolder

    /**
     * Submits a new list to be diffed and displayed.
     * @param hasNextPage set to true is the list is not completely loaded.
     * Calling [loadNextPage] will then automatically be done when the list is scrolled the last [prefetchDistance]
     * elements of this list
     */
    fun submitList(items: List<T>, hasNextPage: Boolean) {
        this.hasNextPage = hasNextPage
        val newList = items.map {
            PagedRow.ItemRow(it)
        }.let {
            if (hasNextPage) {
                it + PagedRow.LoadingRow<T>()
            } else {
                it
            }
        }
        // This must be computed before submitting, because the adapter's currentList still holds
        // the old rows at this point.
        val shouldScrollToTop = firstItemChanged(newList)
        // The callback runs only after the diff has been applied, so position 0 already shows the
        // new first row.
        listAdapter.submitList(newList) {
            if (shouldScrollToTop) {
                smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Loading rows are dropped. The result reflects the last list the adapter committed, not a
     * list that is still being diffed.
     */
    val items: List<T>
        get() = listAdapter.currentList.mapNotNull { (it as? PagedRow.ItemRow)?.item }

    private fun firstItemChanged(list: List<PagedRow<T>>): Boolean {
        val newFirstItem = list.firstOrNull() as? PagedRow.ItemRow
        val currentFirstItem = listAdapter.currentList.firstOrNull() as? PagedRow.ItemRow

        // The result is false if either list is empty or starts with a loading row. Only a
        // different first item, judged by the subclass's identity check, requests a scroll to the
        // top.
        return currentFirstItem != null && newFirstItem != null &&
            !diffUtil.areItemsTheSame(newFirstItem, currentFirstItem)
    }

    /**
     * Calling setAdapter with any other adapter type makes this cast fail.
     */
    @Suppress("UNCHECKED_CAST")
    private val listAdapter: SimplePagedListAdapter<T>
        get() {
            return adapter as SimplePagedListAdapter<T>
        }

    private fun createLoadingView(parent: ViewGroup): View = LayoutInflater.from(context)
        .inflate(
            ResourceIds7.layout.my_ads_4_loading_list_item,
            parent,
            false,
        )

    inner class SimplePagedListAdapter<T : Any>(
        diff: DiffUtil.ItemCallback<PagedRow<T>>,
    ) : ListAdapter<PagedRow<T>, PagedViewHolder>(diff) {
        // Item rows report the default type from super, 0, so this value only has to differ from
        // that.
        private val itemTypeLoading = 99

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedViewHolder = if (viewType == itemTypeLoading) {
            LoadingViewHolder(parent)
        } else {
            onCreateItemViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: PagedViewHolder, position: Int) {
            holder.bind(position)

            // For example, 20 items plus a loading row give a count of 21. With a distance of 5,
            // binding positions 17 to 20 each call loadNextPage.
            if (hasNextPage && position > super.getItemCount() - prefetchDistance) {
                loadNextPage()
            }
        }

        fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): PagedViewHolder =
            this@SimplePagedRecyclerView.onCreateViewHolder(parent, viewType)

        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)

            return if (item is PagedRow.LoadingRow) {
                itemTypeLoading
            } else {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Shows only the inflated loading layout. It has no data to bind.
     */
    inner class LoadingViewHolder(
        parent: ViewGroup,
    ) : PagedViewHolder(createLoadingView(parent)) {
        override fun bind(position: Int) = Unit
    }

    /**
     * Subclass holders get only the adapter position, not the row, when they are bound.
     */
    abstract class PagedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }
}
