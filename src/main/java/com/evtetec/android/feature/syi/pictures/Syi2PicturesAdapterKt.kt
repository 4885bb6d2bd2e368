/*
 * Computes a DiffUtil result between two picture lists with move detection on. Items are compared
 * with equals, both to match them and to compare their contents.
 */
package com.evtetec.android.feature.syi.pictures

import androidx.recyclerview.widget.DiffUtil
import com.evtetec.android.core.datamodel.Picture

internal fun calculateDiff(oldList: List<Picture>, newList: List<Picture>): DiffUtil.DiffResult {
    return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

        // Because contents reuse the match check, a matched item is never reported as changed. It
        // can only be inserted, removed or moved.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            areItemsTheSame(oldItemPosition, newItemPosition)
    }, true)
}
