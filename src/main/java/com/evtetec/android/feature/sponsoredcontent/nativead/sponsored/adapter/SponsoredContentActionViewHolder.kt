/*
 * Binds an action item to the sponsored page's click-out button. The button is hidden when the
 * action label is null or blank and otherwise shows the label, and each click calls the callback
 * passed at bind time.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.core.ui.ext.visible
import com.evtetec.android.feature.sponsoredcontent.databinding.SponsoredPageActionBinding

import nl.brisabex.android.nativead.model.SponsoredContentItem

class SponsoredContentActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = SponsoredPageActionBinding.bind(itemView)
    private val sponsoredPageClickOut: MaterialButton = binding.sponsoredPageClickOut

    /**
     * Items that are not SponsoredContentAction change nothing, so the button keeps the state from
     * the holder's previous bind.
     */
    fun update(item: SponsoredContentItem, onClicked: () -> Unit) {
        (item as? SponsoredContentItem.SponsoredContentAction)?.let { action ->
            if (action.action.label.isNullOrBlank()) {
                sponsoredPageClickOut.gone()
            } else {
                sponsoredPageClickOut.visible()
            }

            sponsoredPageClickOut.text = action.action.label ?: ""

            // Each bind replaces the previous listener, so a recycled holder always calls the
            // latest callback.
            sponsoredPageClickOut.setOnClickListener {
                onClicked()
            }
        }
    }
}
