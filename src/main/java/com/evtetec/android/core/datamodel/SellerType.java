/*
 * Seller categories, with UNKNOWN and ERROR alongside CONSUMER and TRADER.
 */
package com.evtetec.android.core.datamodel;

public enum SellerType {
    CONSUMER,
    TRADER,
    UNKNOWN,
    ERROR
}
