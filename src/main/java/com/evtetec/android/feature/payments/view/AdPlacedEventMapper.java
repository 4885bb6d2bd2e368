/*
 * Builds the AdPlacedResultEvent sent when a payment flow finishes. The event is marked PLACED and
 * gets a new PaymentResult holding the one-click opt-in flag, the order id, converted order and
 * source, and the ad. It also carries the payment origin and a summary of the last payment.
 * toCapiOrder copies the payment-layer order into the core datamodel Order.
 */
package com.evtetec.android.feature.payments.view;

import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.payments.Order;
import com.evtetec.android.core.datamodel.payments.PaymentResult;
import com.evtetec.android.core.datamodel.syi.SyiAdStatus;

import nl.brisabex.android.event.AdPlacedResultEvent;

import com.evtetec.android.feature.payments.viewmodel.FinishFlowData;
import unnamed.PaymentOrderData;

public final class AdPlacedEventMapper {
    static final AdPlacedResultEvent toAdPlacedEvent(FinishFlowData data) {
        AdPlacedResultEvent event = new AdPlacedResultEvent();
        event.setSyiAdStatus(SyiAdStatus.PLACED);
        event.setPaymentResult(new PaymentResult());
        PaymentResult paymentResult = event.getPaymentResult();
        paymentResult.setAllowUserOneClickOptIn(data.getOcpEligible());
        PaymentOrderData.Order order = data.getOrder();
        // With no order in the flow data, the id, order and source are all set to null instead of
        // failing.
        paymentResult.setOrderId(order != null ? order.getId() : null);
        paymentResult.setOrder(order != null ? toCapiOrder(order) : null);
        paymentResult.setOrderSource(order != null ? order.getSource() : null);
        paymentResult.setAdvertisement(new CapiAd(data.getAdUrn()));
        event.setPaymentOrigin(data.getPaymentOrigin());
        // getPaymentType() and getPaymentMethod() are dereferenced with no check, so both must be
        // non-null here.
        event.setLastPaymentData(new AdPlacedResultEvent.LastPaymentData(data.getPaymentType().name(),
                data.getPaymentMethod().getType(), data.isFeatureInvolved(), data.getRsDuration()));
        return event;
    }

    private static final Order toCapiOrder(PaymentOrderData.Order source) {
        Order order = new Order();
        order.setId(source.getId());
        order.setItems(source.getItems());
        Integer totalPriceInCents = source.getTotalPriceInCents();
        // A missing total becomes 0, so an order with no price reports totalPriceInCents 0.
        order.setTotalPriceInCents(totalPriceInCents != null ? totalPriceInCents.intValue() : 0);
        return order;
    }
}
