package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class PaymentR {

    private PaymentR() {
    }

    public static final class id {
        public static final int makePaymentRequestComponents = nl.brisabex.android.R.id.makePaymentRequestComponents;
    }

    public static final class layout {
        public static final int make_payment_request = nl.brisabex.android.R.layout.make_payment_request;
    }
}
