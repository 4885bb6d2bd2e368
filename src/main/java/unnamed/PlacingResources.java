/*
 * Collects nine view ids and two layout ids in nested classes named id and layout, like R's own.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class PlacingResources {

    private PlacingResources() {
    }

    /**
     * findViewById searches only the subtree of the view it is called on and returns null when no
     * view there carries the id.
     */
    public static final class id {
        public static final int featureFeeDiscount = nl.brisabex.android.R.id.featureFeeDiscount;
        public static final int featureFeePrice = nl.brisabex.android.R.id.featureFeePrice;
        public static final int feature_fee_pager_item_description_textview = nl.brisabex.android.R.id.feature_fee_pager_item_description_textview;
        public static final int feature_fee_pager_item_imageview = nl.brisabex.android.R.id.feature_fee_pager_item_imageview;
        public static final int feature_fee_pager_item_title_textview = nl.brisabex.android.R.id.feature_fee_pager_item_title_textview;
        public static final int fromPrice = nl.brisabex.android.R.id.fromPrice;
        public static final int okButton = nl.brisabex.android.R.id.okButton;
        public static final int okButtonSingleFeature = nl.brisabex.android.R.id.okButtonSingleFeature;
        public static final int upcallText = nl.brisabex.android.R.id.upcallText;
    }

    /**
     * These two layouts are separate R.layout entries with different ints; choosing one inflates a
     * different XML file.
     */
    public static final class layout {
        public static final int feature_fees_single_feature_layout = nl.brisabex.android.R.layout.feature_fees_single_feature_layout;
        public static final int feature_fees_single_feature_layout_discounted = nl.brisabex.android.R.layout.feature_fees_single_feature_layout_discounted;
    }
}
