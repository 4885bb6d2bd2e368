package nl.brisabex.android.payment

import android.content.Intent

import nl.brisabex.android.capi.json.Order
import nl.brisabex.android.capi.json.PaymentResult
import nl.brisabex.android.datamodel.CapiAd
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod
import nl.brisabex.android.datamodel.chat.payment.PaymentOptionIssuer
import nl.brisabex.android.event.AdPlacedResultEvent

/**
 * A null intent throws. The "SelectedIssuer" extra has to be present for the non-null return.
 */
internal fun Intent?.issuer(): PaymentOptionIssuer {
    return this!!.getParcelableExtra("SelectedIssuer")
}

/**
 * A null intent throws. The "PaymentMethod" extra has to be present for the non-null return.
 */
internal fun Intent?.paymentMethod(): PaymentMethod {
    return this!!.getParcelableExtra("PaymentMethod")
}

/**
 * With no order, orderId, order and orderSource stay null, and the ad is built from adUrn alone.
 */
internal fun FinishFlowData.toAdPlacedEvent(): AdPlacedResultEvent {
    return AdPlacedResultEvent().apply {
        syiAdStatus = PartialSyiAd.SyiAdStatus.PLACED
        paymentResult = PaymentResult().apply {
            allowUserOneClickOptIn = this@toAdPlacedEvent.ocpEligible
            orderId = this@toAdPlacedEvent.order?.id
            order = this@toAdPlacedEvent.order?.toCapiOrder()
            orderSource = this@toAdPlacedEvent.order?.source
            advertisement = CapiAd(adUrn)
        }
        lastPaymentData = AdPlacedResultEvent.LastPaymentData(
                paymentType.name,
                paymentMethod,
                isFeatureInvolved,
                rsDuration
        )
    }
}

private fun PlacingPaymentRepo.PaymentResponse.Order.toCapiOrder(): Order {
    return Order().apply {
        id = this@toCapiOrder.id
        items = this@toCapiOrder.items
        // A missing total becomes 0 cents.
        totalPriceInCents = this@toCapiOrder.totalPriceInCents?.toInt() ?: 0
    }
}
