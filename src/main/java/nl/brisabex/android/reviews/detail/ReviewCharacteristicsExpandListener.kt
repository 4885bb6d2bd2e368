package nl.brisabex.android.reviews.detail

/**
 * Review characteristic expand listener
 *
 */
interface ReviewCharacteristicsExpandListener {

    /**
     * Expand/collapse listener for the characteristics
     *
     * @param position The position of the item in the recycler view
     * @param chipsExpandState The expand state of the characteristics
     */
    fun onExpandCollapseChipClicked(position: Int, chipsExpandState: ReviewDetailCharacteristicAdapter.ChipsExpandState)

}
