/*
 * Callback for clicks on a feed item and on its favorite control, given the item's ad position and
 * its visible adapter position.
 */
package nl.brisabex.android.features.feeds

import android.view.View
import nl.brisabex.android.adapter.AdapterVisiblePos

interface OnFeedAdClickedListener {

    fun onFeedItemClicked(view: View?, realAdPosition: Int, adapterVisiblePos: AdapterVisiblePos)
    fun onFeedItemFavoriteClicked(
        view: View?,
        realAdPosition: Int,
        adapterVisiblePos: AdapterVisiblePos
    )
}
