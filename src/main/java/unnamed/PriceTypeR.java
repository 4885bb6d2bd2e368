package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class PriceTypeR {

    private PriceTypeR() {
    }

    public static final class id {
        public static final int adTypeAll = nl.brisabex.android.R.id.adTypeAll;
        public static final int adTypeBuy = nl.brisabex.android.R.id.adTypeBuy;
        public static final int adTypeLease = nl.brisabex.android.R.id.adTypeLease;
    }

    public static final class layout {
        public static final int l1_price_type_segmented_control = nl.brisabex.android.R.layout.l1_price_type_segmented_control;
    }
}
