/*
 * One-off outcomes the view model emits: a missing carrier id at setup, or the picked service
 * point's code, company and address.
 */
package com.evtetec.android.feature.shipping.servicepoints

/**
 * Events that can be triggered in [ServicePointsViewModel].
 */
sealed interface ServicePointsEvent {
    object MissingCarrierId : ServicePointsEvent
    data class CloseWithResult(
        val servicePointCode: String,
        val servicePointCompany: String,
        val servicePointAddress: String,
    ) : ServicePointsEvent
}
