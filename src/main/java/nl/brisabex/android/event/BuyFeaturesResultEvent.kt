/*
 * Event carrying the result of a buy-features request: the features, order, Adyen payment methods
 * and one-click flags, or an error instead.
 */
package nl.brisabex.android.event

import androidx.compose.runtime.internal.StabilityInferred
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.datamodel.BuyFeatures

@StabilityInferred(parameters = 0)
class BuyFeaturesResultEvent(val features: BuyFeatures?, val order: Order?, val paymentMethodsAdyen: List<PaymentMethod>?, val oneClickAvailable: Boolean, val oneClickBlocked: Boolean) :
    MpEvent() {
    /**
     * Error constructor nulls all data, sets oneClickAvailable false and oneClickBlocked true,
     * then passes the error to the base event.
     */
    constructor(error: MpNetworkError) : this(null, null, null, false, true) {
        setNewApiError(error)
    }
}
