/*
 * Passes a clicked expand/collapse chip's list position and state upward.
 */
package com.evtetec.android.feature.reviews.detail

interface ReviewCharacteristicsExpandListener {
    fun onExpandCollapseChipClicked(position: Int, chipsExpandState: ReviewDetailCharacteristicAdapter.ChipsExpandState)
}
