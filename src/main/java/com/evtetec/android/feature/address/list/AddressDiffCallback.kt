/*
 * Tells DiffUtil that two entries are the same row when their address ids match, and unchanged
 * only when the whole SelectableAddress is equal, so toggling selection redraws the row.
 */
package com.evtetec.android.feature.address.list

import androidx.recyclerview.widget.DiffUtil

public class AddressDiffCallback : DiffUtil.ItemCallback<SelectableAddress>() {
    override fun areContentsTheSame(oldItem: SelectableAddress, newItem: SelectableAddress): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: SelectableAddress, newItem: SelectableAddress): Boolean {
        return oldItem.userAddress.id == newItem.userAddress.id
    }
}
