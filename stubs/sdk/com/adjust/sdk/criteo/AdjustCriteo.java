package com.adjust.sdk.criteo;

import android.net.Uri;

import com.adjust.sdk.AdjustEvent;

import java.util.List;

/**
 * Stand-in for the Adjust Criteo plug-in (not served by Maven Central): adds the Criteo data of
 * an event as partner parameters of the Adjust event.
 */
public final class AdjustCriteo {

    private AdjustCriteo() {
    }

    public static void injectViewListingIntoEvent(AdjustEvent event, List<String> productIds) {
        event.addPartnerParameter("criteo_listing", String.join(",", productIds));
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
        event.addPartnerParameter("criteo_product", productId);
    }

    public static void injectDeeplinkIntoEvent(AdjustEvent event, Uri deeplink) {
        event.addPartnerParameter("criteo_deeplink", deeplink.toString());
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products,
                                                           String transactionId, String newCustomerId) {
        StringBuilder basket = new StringBuilder();
        for (CriteoProduct product : products) {
            if (basket.length() > 0) {
                basket.append(';');
            }
            basket.append(product.productId).append(':').append(product.price).append(':').append(product.quantity);
        }
        event.addPartnerParameter("criteo_basket", basket.toString());
        event.addPartnerParameter("criteo_transaction_id", transactionId);
        event.addPartnerParameter("criteo_new_customer_id", newCustomerId);
    }
}
