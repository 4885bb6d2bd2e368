package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SellerPaymentsR {

    private SellerPaymentsR() {
    }

    public static final class string {
        public static final int sellerPaymentsInvoiceStatusCompleted = nl.brisabex.android.R.string.sellerPaymentsInvoiceStatusCompleted;
        public static final int sellerPaymentsInvoiceStatusOpen = nl.brisabex.android.R.string.sellerPaymentsInvoiceStatusOpen;
        public static final int sellerPaymentsProEmptyMessage = nl.brisabex.android.R.string.sellerPaymentsProEmptyMessage;
    }
}
