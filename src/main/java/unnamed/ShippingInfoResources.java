/*
 * Gathers string resource ids from the app's generated R class into one nested Strings holder,
 * exposed as static int constants. Nothing is computed and no state is kept, and the private
 * constructor means the class is only reached through those fields.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ShippingInfoResources {

    private ShippingInfoResources() {
    }

    /**
     * Each field is a numeric id, not text: callers turn it into a string through a Context or
     * Resources, for example getString(Strings.shippingShortInfoTitle).
     */
    public static final class Strings {
        /**
         * Each right-hand side names an R field, so deleting or renaming that string resource
         * stops this class from compiling until the field here is changed to match.
         */
        public static final int shippingFullInfoTitle0 = nl.brisabex.android.R.string.shippingFullInfoTitle0;
        public static final int shippingInfoCompleteOverView = nl.brisabex.android.R.string.shippingInfoCompleteOverView;
        public static final int shippingInfoSheetAllPrices = nl.brisabex.android.R.string.shippingInfoSheetAllPrices;
        public static final int shippingInfoSheetDHLProductSubtitle = nl.brisabex.android.R.string.shippingInfoSheetDHLProductSubtitle;
        public static final int shippingInfoSheetDHLProductTitle = nl.brisabex.android.R.string.shippingInfoSheetDHLProductTitle;
        public static final int shippingInfoSheetHomeDelivery = nl.brisabex.android.R.string.shippingInfoSheetHomeDelivery;
        public static final int shippingInfoSheetPickup = nl.brisabex.android.R.string.shippingInfoSheetPickup;
        public static final int shippingInfoSheetPostNLBigProductSubtitle = nl.brisabex.android.R.string.shippingInfoSheetPostNLBigProductSubtitle;
        public static final int shippingInfoSheetPostNLBigProductTitle = nl.brisabex.android.R.string.shippingInfoSheetPostNLBigProductTitle;
        public static final int shippingInfoSheetPostNLSmallProductSubtitle = nl.brisabex.android.R.string.shippingInfoSheetPostNLSmallProductSubtitle;
        public static final int shippingInfoSheetPostNLSmallProductTitle = nl.brisabex.android.R.string.shippingInfoSheetPostNLSmallProductTitle;
        /**
         * The trailing digit belongs to the resource name as it stands in R, so it has to be kept
         * wherever the field is referenced.
         */
        public static final int shippingInfoSheetSubtitle1 = nl.brisabex.android.R.string.shippingInfoSheetSubtitle1;
        public static final int shippingShortInfoDHLProductTitle = nl.brisabex.android.R.string.shippingShortInfoDHLProductTitle;
        public static final int shippingShortInfoItemSubtitle = nl.brisabex.android.R.string.shippingShortInfoItemSubtitle;
        public static final int shippingShortInfoPostNlProductTitle = nl.brisabex.android.R.string.shippingShortInfoPostNlProductTitle;
        public static final int shippingShortInfoTitle = nl.brisabex.android.R.string.shippingShortInfoTitle;
    }
}
