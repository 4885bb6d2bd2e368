/*
 * Base RecyclerView adapter for one flat list that mixes header rows and item rows. Subclasses
 * sort each entry with isHeaderViewType and isItemViewType, and getItemViewType turns that into a
 * view-type code. onCreateViewHolder then calls the matching factory, and onBindViewHolder passes
 * the entry and the shared listener to that holder's bind.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHeaderListAdapter<
    Header : BaseHeaderListAdapter.BaseItem,
    HeaderViewHolder : BaseHeaderListAdapter.BaseViewHolder<Header, Listener>,
    Item : BaseHeaderListAdapter.BaseItem,
    ItemViewHolder : BaseHeaderListAdapter.BaseViewHolder<Item, Listener>,
    Listener,
    >(
    var data: List<BaseHeaderListAdapter.BaseItem>,
    var itemClickListener: Listener? = null,
) : RecyclerView.Adapter<BaseHeaderListAdapter.BaseViewHolder<BaseHeaderListAdapter.BaseItem, Listener>>() {

    /**
     * The header check runs first, so an entry that both predicates accept becomes a header, and
     * one that neither accepts gets UNKNOWN_VIEW_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderViewType(data[position]) -> HEADER_VIEW_TYPE
            isItemViewType(data[position]) -> ITEM_VIEW_TYPE
            else -> UNKNOWN_VIEW_TYPE
        }
    }

    abstract fun isHeaderViewType(item: BaseItem): Boolean
    abstract fun isItemViewType(item: BaseItem): Boolean

    override fun onBindViewHolder(holder: BaseViewHolder<BaseItem, Listener>, position: Int) {
        holder.bind(data[position], itemClickListener)
    }

    /**
     * The casts widen both holder types to one adapter type. bind then gets data[position]
     * unchecked, so each predicate must accept only entries of the type its holder expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseItem, Listener> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // An entry that matches neither predicate reaches the else branch here, and a Throwable is
        // thrown instead of a holder being returned.
        return when (viewType) {
            HEADER_VIEW_TYPE -> createHeaderViewHolder(layoutInflater, parent) as BaseViewHolder<BaseItem, Listener>
            ITEM_VIEW_TYPE -> createItemViewHolder(layoutInflater, parent) as BaseViewHolder<BaseItem, Listener>
            else -> throw Throwable("not found")
        }
    }

    abstract fun createItemViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ItemViewHolder
    abstract fun createHeaderViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder

    override fun getItemCount(): Int {
        return data.size
    }

    abstract class BaseViewHolder<T : BaseItem, ItemClickListener>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T, itemClickListener: ItemClickListener?)
    }

    interface BaseItem

    companion object {
        const val UNKNOWN_VIEW_TYPE = 0
        const val HEADER_VIEW_TYPE = 1
        const val ITEM_VIEW_TYPE = 2
    }
}
