/*
 * Shows a theme header row's title and description from its body. It has no click handling and
 * ignores items that are not ThemeHeader.
 */
package com.evtetec.android.feature.themelanding.theme.landing.adapter.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.themelanding.databinding.ThemeHeaderBinding
import com.evtetec.android.feature.themelanding.theme.model.ThemeItem

class ThemeHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ThemeHeaderBinding.bind(itemView)

    fun update(header: ThemeItem) {
        if (header !is ThemeItem.ThemeHeader) {
            return
        }

        // A missing body or field shows an empty string instead of null text.
        binding.themeGroupHeaderTitle.text = header.body?.title.orEmpty()
        binding.themeGroupHeaderDescription.text = header.body?.description.orEmpty()
    }
}
