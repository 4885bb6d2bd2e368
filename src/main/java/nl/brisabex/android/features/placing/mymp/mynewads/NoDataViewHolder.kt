/*
 * Renders the empty-state row of the ads list from a NoData item. A logged-in user sees the no-ads
 * message and its action, while others see a login prompt. While loading, loading dots appear and
 * the button is hidden. A click anywhere on the row reports EmptyStateClick with the row's adapter
 * position.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import android.view.View
import nl.brisabex.android.R

class NoDataViewHolder(view: View, val clickListener: AdapterClickListener) : MyNewAdBaseViewHolder(view) {

    override fun bind(itemWithLayoutId: AdapterItemWithLayoutId, isInDeleteMode: Boolean) {
        // The listener is reset on each bind, so it reports the current adapterPosition.
        itemView.setOnClickListener { clickListener.click(MyAdAdapterItemClick.EmptyStateClick, adapterPosition) }
        val data = itemWithLayoutId.data as NoData
        val isLoggedIn = data.isLoggedIn
        val isLoading = data.isLoading
        if (isLoggedIn) {
            setNoItemsState(R.string.myMpNoAds, -1, R.drawable.listings)
            setNoItemsButtonText(R.string.myMpNoAdsAction)
        } else {
            setNoItemsState(R.string.myMpLoginToSeeMyAds, -1, R.drawable.listings)
            setNoItemsButtonText(R.string.login)
        }
        // This check runs after the login branch. While loading, showLoader therefore overwrites
        // the text with the no-ads title plus waitText and hides the button, even for logged-out
        // users.
        if (isLoading) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    private fun showLoader() {
        loadingDots.startAnimationAndShow()
        setNoItemsState(R.string.myMpNoAds, R.string.waitText, R.drawable.listings)
        noItemsButton.visibility = View.GONE
    }

    /**
     * Only stops the dots and leaves the state text and button as bind set them.
     */
    private fun hideLoader() {
        loadingDots.stopAndHide()
    }
}
