/*
 * Extends PartialAd with the fields for one of the user's own ads: a status code, its display
 * text, a blocking reason and boosted counts.
 */
package com.evtetec.android.feature.mympvertical.myads4

import com.evtetec.android.core.datamodel.BoostedCounts
import com.evtetec.android.core.datamodel.PartialAd
import unnamed.TextEntry

class MyAd: PartialAd {
    /**
     * Every argument defaults to null, and each is copied into the matching mutable property after
     * the PartialAd no-argument constructor runs.
     */
    constructor(
        status: String? = null,
        statusText: String? = null,
        blockingReason: TextEntry? = null,
        boostedCounts: BoostedCounts? = null,
    ): super() {
        this.status = status
        this.statusText = statusText
        this.blockingReason = blockingReason
        this.boostedCounts = boostedCounts
    }

    var status: String? = null
    var statusText: String? = null
    var blockingReason: TextEntry? = null
    var boostedCounts: BoostedCounts? = null
}
