/*
 * String constants for payment methods and card brands, plus one fragment tag. Each constant
 * except FRAGMENT_TAG_PAYMENT_ORDER and ONE_CLICK_BFF has a value equal to its own name.
 */
package com.evtetec.android.core.datamodel.payments;

public class PaymentTags {
    public static final String FRAGMENT_TAG_PAYMENT_ORDER = "paymentOrder";

    public static final String IDEAL = "IDEAL";
    public static final String PAYPAL = "PAYPAL";
    public static final String BANCONTACT = "BANCONTACT";
    public static final String ONE_CLICK = "ONE_CLICK";
    /**
     * The value is REFERENCE rather than the constant's name, so incoming text must be compared
     * against REFERENCE.
     */
    public static final String ONE_CLICK_BFF = "REFERENCE";

    //payment option card tags:
    public static final String CARDS = "CARDS";
    public static final String BANCONTACT_CARD = "BANCONTACT_CARD";
    public static final String BANCONTACT_MOBILE = "BANCONTACT_MOBILE";
    public static final String VISA = "VISA";
    public static final String MASTERCARD = "MASTERCARD";
    public static final String AMERICAN_EXPRESS = "AMERICAN_EXPRESS";
}
