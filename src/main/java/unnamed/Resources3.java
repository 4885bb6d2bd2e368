package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class Resources3 {

    private Resources3() {
    }

    public static final class Id {
        public static final int paymentStatusBarNotPaid = nl.brisabex.android.R.id.paymentStatusBarNotPaid;
        public static final int paymentStatusBarPaid = nl.brisabex.android.R.id.paymentStatusBarPaid;
        public static final int paymentStatusBarPaidLink = nl.brisabex.android.R.id.paymentStatusBarPaidLink;
        public static final int paymentStatusBarPaidTitle = nl.brisabex.android.R.id.paymentStatusBarPaidTitle;
        public static final int paymentStatusBarReservedAd = nl.brisabex.android.R.id.paymentStatusBarReservedAd;
    }

    public static final class Layout {
        public static final int chat_box_payment_status_bar = nl.brisabex.android.R.layout.chat_box_payment_status_bar;
    }
}
