/*
 * Delete reasons and the numeric ids deleteMyAd sends for a single own ad.
 */
package com.evtetec.android.feature.mympvertical.deletedialog

internal enum class DeleteReason(val reasonId: Int){
    DELETE_REASON_NONE(-1),
    SOLD_VIA_THE_APP(1),
    SOLD_OTHERWISE(4)
}
