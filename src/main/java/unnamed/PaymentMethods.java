/*
 * String constants that name payment methods, plus one fragment tag, with no methods of their own
 * beyond the implicit constructor.
 */
package unnamed;

/**
 * All payment methods names
 */
public class PaymentMethods {

    /**
     * Each value here equals its constant's name, so the names can be used directly as
     * identifiers.
     */
    public static final String IDEAL = "IDEAL";
    public static final String PAYPAL = "PAYPAL";
    public static final String CARDS = "CARDS";
    public static final String VISA = "VISA";
    public static final String MASTERCARD = "MASTERCARD";
    public static final String AMERICAN_EXPRESS = "AMERICAN_EXPRESS";
    public static final String BANCONTACT = "BANCONTACT";
    public static final String BANCONTACT_CARD = "BANCONTACT_CARD";
    public static final String BANCONTACT_MOBILE = "BANCONTACT_MOBILE";

    public static final String ONE_CLICK = "ONE_CLICK";
    /**
     * Unlike the other constants, this value is "REFERENCE", not its own name, so match on the
     * constant rather than on the text "ONE_CLICK_BFF".
     */
    public static final String ONE_CLICK_BFF = "REFERENCE";

    /**
     * Fragment tag for the payment order
     */
    public static final String FRAGMENT_TAG_PAYMENT_ORDER = "paymentOrder";
}
