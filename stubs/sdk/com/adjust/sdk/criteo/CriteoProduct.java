package com.adjust.sdk.criteo;

/**
 * Stand-in for the Adjust Criteo plug-in (not served by Maven Central): a product of a Criteo
 * event.
 */
public final class CriteoProduct {

    final float price;
    final int quantity;
    final String productId;

    public CriteoProduct(float price, int quantity, String productId) {
        this.price = price;
        this.quantity = quantity;
        this.productId = productId;
    }
}
