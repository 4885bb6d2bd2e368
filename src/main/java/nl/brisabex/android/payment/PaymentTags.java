/*
 * Groups string constants: one tag for the payment-order fragment and a set of payment-method
 * identifiers, most of whose values simply repeat their constant names.
 */
package nl.brisabex.android.payment;

public class PaymentTags {
    public static final String FRAGMENT_TAG_PAYMENT_ORDER = "paymentOrder";

    public static final String IDEAL = "IDEAL";
    public static final String BANCONTACT = "BANCONTACT";
    public static final String VISA = "VISA";
    public static final String MASTERCARD = "MASTERCARD";
    public static final String AMERICAN_EXPRESS = "AMERICAN_EXPRESS";
    public static final String PAYPAL = "PAYPAL";
    public static final String BANCONTACT_MOBILE = "BANCONTACT_MOBILE";
    public static final String CARDS = "CARDS";
    public static final String BANCONTACT_CARD = "BANCONTACT_CARD";
    public static final String ONE_CLICK = "ONE_CLICK";
    /**
     * Unlike the others, the value here differs from the constant's name: it is REFERENCE.
     */
    public static final String ONE_CLICK_BFF = "REFERENCE";
}
