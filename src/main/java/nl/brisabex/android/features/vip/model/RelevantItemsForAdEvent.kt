/*
 * Bundles relevant item wrappers with an optional ad and a flag for whether that ad has expired.
 */
package nl.brisabex.android.features.vip.model

import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.MpAd

class RelevantItemsForAdEvent(
    val relevantItemsWrappers: List<RelevantItemsWrapper>,
    val item: MpAd?,
    val isExpiredAd: Boolean,
) {
    fun isNotEmpty(): Boolean {
        // Only the first wrapper's items are checked, and the && stops index 0 from being read on
        // an empty list.
        return relevantItemsWrappers.isNotEmpty() &&
                relevantItemsWrappers[0].items.isNotEmpty()
    }
}
