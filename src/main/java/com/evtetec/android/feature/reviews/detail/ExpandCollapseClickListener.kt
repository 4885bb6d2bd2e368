package com.evtetec.android.feature.reviews.detail

/**
 * Takes no position or state, unlike ReviewCharacteristicsExpandListener.
 */
internal interface ExpandCollapseClickListener {

    /**
     * method to notify view holder that expand chip is clicked, by which list of chips available should expand to show all chips.
     */
    fun onExpandCollapseChipClicked()
}
