/*
 * Sends barcode-scanning analytics events under the SYI category. Before each event it sets the
 * two category ids as custom dimensions. Every named method passes a fixed action string to track.
 */
package com.evtetec.android.feature.syi.barcode

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

@OpenForTesting
class BarcodeTracker(private val tracker: AnalyticsTracker) {

    open fun barcodeFound(l1id: Int?, l2id: Int?) =
        track("BarcodeFound", l1id, l2id)

    open fun barcodeNotFound(l1id: Int?, l2id: Int?) =
        track("BarcodeNotFound", l1id, l2id)

    open fun infoSelected(l1id: Int?, l2id: Int?) =
        track("BarcodeInfoSelected", l1id, l2id)

    open fun barcodeNotSupported(l1id: Int?, l2id: Int?) =
        track("BarcodeNotSupported", l1id, l2id)

    open fun track(action: String, l1id: Int?, l2id: Int?) {
        // A null id is sent as the string "null" through toString; the dimension is not left
        // unset.
        tracker.set(CustomDimension.CATEGORY_ID_L1, l1id.toString())
        tracker.set(CustomDimension.CATEGORY_ID_L2, l2id.toString())
        tracker.sendEvent(GAEventCategory.SYI, action, null)
    }
}
