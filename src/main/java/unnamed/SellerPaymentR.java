package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SellerPaymentR {

    private SellerPaymentR() {
    }

    public static final class id {
        public static final int row = nl.brisabex.android.R.id.row;
    }

    public static final class layout {
        public static final int item_seller_payment = nl.brisabex.android.R.layout.item_seller_payment;
    }
}
