package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CoreUiR {

    private CoreUiR() {
    }

    public static final class drawable {
        public static final int info_white = nl.brisabex.android.R.drawable.info_white;
        public static final int payment_init = nl.brisabex.android.R.drawable.payment_init;
        public static final int payment_payable = nl.brisabex.android.R.drawable.payment_payable;
        public static final int search_white = nl.brisabex.android.R.drawable.search_white;
    }
}
