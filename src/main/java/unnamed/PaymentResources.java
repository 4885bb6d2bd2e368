package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class PaymentResources {

    private PaymentResources() {
    }

    public static final class LayoutResources {
        public static final int payment_transaction_by_obp = nl.brisabex.android.R.layout.payment_transaction_by_obp;
    }
}
