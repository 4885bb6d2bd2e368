package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CommonR {

    private CommonR() {
    }

    public static final class id {
        public static final int featureCost = nl.brisabex.android.R.id.featureCost;
        public static final int viewTypeExpiredSimilarItem = nl.brisabex.android.R.id.viewTypeExpiredSimilarItem;
        public static final int viewTypeExpiredSimilarItemFooter = nl.brisabex.android.R.id.viewTypeExpiredSimilarItemFooter;
        public static final int viewTypeExpiredSimilarItemHeader = nl.brisabex.android.R.id.viewTypeExpiredSimilarItemHeader;
    }

    public static final class string {
        public static final int euroSign = nl.brisabex.android.R.string.euroSign;
        public static final int kmHint = nl.brisabex.android.R.string.kmHint;
        public static final int today = nl.brisabex.android.R.string.today;
        public static final int vipExpiredSimilarItemsButton = nl.brisabex.android.R.string.vipExpiredSimilarItemsButton;
        public static final int vipL2Catogory = nl.brisabex.android.R.string.vipL2Catogory;
    }
}
