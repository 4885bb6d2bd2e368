/*
 * Binds a theme group row. A click passes the current adapter position and the row view to the
 * callback. update fills the image, title and description from the group's header body.
 */
package com.evtetec.android.feature.themelanding.theme.landing.adapter.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.utils.getSafeAdapterPosition
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.themelanding.databinding.ThemePageGroupBinding
import com.evtetec.android.feature.themelanding.theme.model.ThemeItem

class ThemeGroupViewHolder(
    itemView: View,
    onGroupClicked: (position: Int, itemView: View) -> Unit,
    private val imageManager: ImageManager,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ThemePageGroupBinding.bind(itemView)

    init {
        itemView.setOnClickListener {
            // When getSafeAdapterPosition gives null, the click is ignored and the callback is not
            // called.
            getSafeAdapterPosition()?.let { onGroupClicked(it, itemView) }
        }
    }

    fun update(section: ThemeItem) {
        // Any other ThemeItem subtype leaves the views untouched, so they keep whatever an earlier
        // bind set.
        if (section !is ThemeItem.ThemeGroup) {
            return
        }

        imageManager.loadBitmapInBackground(
            section.header?.picture?.large,
            binding.themeGroupImageView
        )

        binding.themeGroupTitle.text = section.header?.title.orEmpty()
        binding.themeGroupDescription.text = section.header?.description.orEmpty()
    }
}
