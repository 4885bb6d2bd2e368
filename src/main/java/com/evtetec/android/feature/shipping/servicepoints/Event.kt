/*
 * Ways the search can end: a plain close, or a close carrying a service point's code and address.
 */
package com.evtetec.android.feature.shipping.servicepoints

sealed interface Event {
    object Close : Event
    data class CloseWithResult(
        val servicePointCode: String,
        val servicePointAddress: String,
    ) : Event
}
