package com.evtetec.android.feature.syi.cache

import com.evtetec.android.feature.textinput.Syi2Data

/**
 * Process-wide holder for the most recent [Syi2Data], so it can be picked up again
 * by screens that are recreated within the same SYI flow.
 */
object LastSyiCache {

    var lastSyiData: Syi2Data? = null

    /**
     * Drops the held data so a later flow does not pick up stale values.
     */
    fun clear() {
        lastSyiData = null
    }
}
