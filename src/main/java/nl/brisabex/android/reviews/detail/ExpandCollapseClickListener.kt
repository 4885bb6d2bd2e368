package nl.brisabex.android.reviews.detail

/**
 * Expand/collapse click listener
 *
 */
internal interface ExpandCollapseClickListener {

    /**
     * Listener fot the expand/collapse click operation
     *
     */
    fun onExpandCollapseChipClicked()

}
