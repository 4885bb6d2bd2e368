/*
 * Two payment analytics events in a sealed hierarchy, so a when over PaymentEvent can cover both
 * cases exhaustively without an else branch.
 */
package nl.brisabex.android.payment.ga

import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import com.evtetec.android.core.tracking.analytics.GAEventCategory

sealed class PaymentEvent {
    class InitAttempt(
        val origin: PaymentOrigin,
        val userProfile: String?
    ) : PaymentEvent()

    class PaymentFailed(
        val category: GAEventCategory,
        val isSyi: Boolean,
        val userProfile: String?
    ) : PaymentEvent()
}
