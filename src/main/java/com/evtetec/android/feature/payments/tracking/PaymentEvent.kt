/*
 * Holds the data for two payment analytics events: an attempt tagged by origin and payment type,
 * and a failure tagged by category and SYI flag.
 */
package com.evtetec.android.feature.payments.tracking

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.datamodel.PaymentOrigin

sealed class PaymentEvent {

    internal class InitAttempt(
        val origin: PaymentOrigin,
        val userProfile: String?,
        val paymentType: String?,
    ) : PaymentEvent()

    internal class PaymentFailed(
        val category: GAEventCategory,
        val isSyi: Boolean,
        val userProfile: String?,
    ) : PaymentEvent()
}
