/*
 * Shows addresses in a RecyclerView, and ListAdapter diffs list updates. Each bound row gets its
 * address, a last-row flag and listeners that pass that address to the caller's click and
 * long-click callbacks.
 */
package com.evtetec.android.feature.address.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import unnamed.AddressItem
import unnamed.AddressViewHolder
import nl.brisabex.android.R as AppCompatR
import unnamed.MyAddressItemBinding
import unnamed.UserAddressDiffCallback

class AddressListAdapter(
    context: Context,
    private val onAddressClicked: (AddressItem) -> Unit,
    private val onAddressLongClicked: (AddressItem) -> Unit,
) : ListAdapter<AddressItem, AddressViewHolder>(UserAddressDiffCallback()) {
    /**
     * This is read from the theme once, when the first row is created. The TypedArray is recycled
     * after the read, and 0 is used if the attribute is missing.
     */
    private val selectableItemBackground: Int by lazy {
        context.obtainStyledAttributes(intArrayOf(AppCompatR.attr.selectableItemBackground)).run {
            getResourceId(0, 0).also { recycle() }
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = getItem(position)
        holder.setData(address)
        holder.setDivider(isLast(position))
        holder.itemView.setOnClickListener { onAddressClicked(address) }
        // Returning true consumes the long press, so the click listener does not also fire.
        holder.itemView.setOnLongClickListener {
            onAddressLongClicked(address)
            true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(
            binding = MyAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectableItemBackground = selectableItemBackground,
        )

    /**
     * True only for the final index, for example position 2 in a list of three items.
     */
    private fun isLast(position: Int) = position == currentList.size - 1
}
