package nl.brisabex.android.features.search.adapter

import com.evtetec.android.core.datamodel.MpAd

/**
 * Website click listener used when binding search items; called with the (possibly null) ad.
 */
private class BindItemWebsiteClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (MpAd?) -> Unit {
    /**
     * Passes the ad on as given, null included; this class does no null check.
     */
    override fun invoke(ad: MpAd?) {
        adapter.onItemWebsiteClick(ad)
    }
}
