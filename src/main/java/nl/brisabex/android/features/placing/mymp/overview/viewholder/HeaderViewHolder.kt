/*
 * Holds the header row of the overview: a horizontal carousel of wide buttons, driven by a
 * HeaderController that this holder owns. The carousel is configured once in init. update hands
 * each new button list to the controller, which was built with headerButtonClickListener to handle
 * clicks.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.features.placing.mymp.overview.adapter.HeaderController
import nl.brisabex.android.features.placing.mymp.overview.clicklistener.HeaderButtonClickListener
import nl.brisabex.android.features.placing.mymp.overview.model.HeaderButton
import nl.brisabex.android.uielements.HorizontalCarousel

class HeaderViewHolder(itemView: View, headerButtonClickListener: HeaderButtonClickListener) : RecyclerView.ViewHolder(itemView) {

    private val headerController = HeaderController(headerButtonClickListener)

    init {
        itemView.findViewById<HorizontalCarousel>(R.id.myMpHeaderCarousel).also {
            it.setController(headerController)
            it.setLayoutManager(LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false))
            it.setItemSpacingRes(R.dimen.halfMdMargin)
            // Passes the preferred wide-button width for the carousel to work out how many buttons
            // are visible.
            it.calculateVisibleItemsCount(R.dimen.myMpWideButtonPreferredWidth)
        }
    }

    fun update(headerButtons: List<HeaderButton>) {
        headerController.update(headerButtons)
    }
}
