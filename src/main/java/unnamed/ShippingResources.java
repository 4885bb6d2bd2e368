/*
 * Re-exposes ids from the app's generated R class as static int constants in nested holders, split
 * by kind: view ids in IdRes and ViewIds, layout ids in LayoutIds and LayoutRes, and string ids in
 * StringIds, Strings and string. There is no logic and no state, and the private constructor
 * leaves the fields as the only way in.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ShippingResources {

    private ShippingResources() {
    }

    /**
     * R.id numbers are shared across the whole app, so one id can label views in several layouts.
     * findViewById resolves it only inside the tree it is called on, and that tree decides which
     * view a caller gets.
     */
    public static final class IdRes {
        public static final int barCodeView = nl.brisabex.android.R.id.barCodeView;
        /**
         * close is a generic name, so any view declared with that id in any layout gets this same
         * number.
         */
        public static final int close = nl.brisabex.android.R.id.close;
        public static final int shippingLabelDetailsAddress = nl.brisabex.android.R.id.shippingLabelDetailsAddress;
        public static final int shippingLabelDetailsAddressHeader = nl.brisabex.android.R.id.shippingLabelDetailsAddressHeader;
        public static final int shippingLabelDetailsCompany = nl.brisabex.android.R.id.shippingLabelDetailsCompany;
        public static final int shippingLabelDetailsContainer = nl.brisabex.android.R.id.shippingLabelDetailsContainer;
        public static final int shippingLabelDetailsContent = nl.brisabex.android.R.id.shippingLabelDetailsContent;
        public static final int shippingLabelDetailsExplanation = nl.brisabex.android.R.id.shippingLabelDetailsExplanation;
        public static final int shippingLabelDetailsFooterButton = nl.brisabex.android.R.id.shippingLabelDetailsFooterButton;
        public static final int shippingLabelDetailsFooterView = nl.brisabex.android.R.id.shippingLabelDetailsFooterView;
        public static final int shippingLabelDetailsFullName = nl.brisabex.android.R.id.shippingLabelDetailsFullName;
        public static final int shippingLabelDetailsHeaderView = nl.brisabex.android.R.id.shippingLabelDetailsHeaderView;
        public static final int shippingLabelDetailsOfferedByIcon = nl.brisabex.android.R.id.shippingLabelDetailsOfferedByIcon;
        public static final int shippingLabelDetailsOfferedByText = nl.brisabex.android.R.id.shippingLabelDetailsOfferedByText;
        public static final int shippingLabelDetailsPackageType = nl.brisabex.android.R.id.shippingLabelDetailsPackageType;
        public static final int shippingLabelDetailsServicePoints = nl.brisabex.android.R.id.shippingLabelDetailsServicePoints;
        public static final int shippingLabelDetailsTitleView = nl.brisabex.android.R.id.shippingLabelDetailsTitleView;
    }

    /**
     * LayoutIds and LayoutRes differ only in holder name; both read R.layout, and a layout id is
     * what LayoutInflater.inflate takes to build that view tree.
     */
    public static final class LayoutIds {
        public static final int shipping_service_selector_multi = nl.brisabex.android.R.layout.shipping_service_selector_multi;
    }

    public static final class LayoutRes {
        public static final int shipping_label_details_common = nl.brisabex.android.R.layout.shipping_label_details_common;
    }

    /**
     * StringIds, Strings and string all hold R.string ids, and the holder chosen does not change
     * the value a caller gets.
     */
    public static final class StringIds {
        public static final int bpostPrivacyPolicy = nl.brisabex.android.R.string.bpostPrivacyPolicy;
        public static final int bpostTerms = nl.brisabex.android.R.string.bpostTerms;
        public static final int shippingOptionsLegalNoticeBPost = nl.brisabex.android.R.string.shippingOptionsLegalNoticeBPost;
    }

    public static final class Strings {
        public static final int brengerShippingServiceDisclaimer = nl.brisabex.android.R.string.brengerShippingServiceDisclaimer;
    }

    public static final class ViewIds {
        public static final int firstTimeDiscountBanner = nl.brisabex.android.R.id.firstTimeDiscountBanner;
        public static final int largeItemDeliveryBanner = nl.brisabex.android.R.id.largeItemDeliveryBanner;
        /**
         * Reads the same R field as ThemeAdResources.ThemeAdIds.progressBar, so the two constants
         * hold one id.
         */
        public static final int progressBar = nl.brisabex.android.R.id.progressBar;
        public static final int shippingSelectorHeader = nl.brisabex.android.R.id.shippingSelectorHeader;
        public static final int shippingSelectorHeaderBody = nl.brisabex.android.R.id.shippingSelectorHeaderBody;
        public static final int shippingSelectorHeaderTitle = nl.brisabex.android.R.id.shippingSelectorHeaderTitle;
        public static final int shippingSelectorServicesList = nl.brisabex.android.R.id.shippingSelectorServicesList;
    }

    public static final class string {
        /**
         * The three servicePoints ids and the three shippingWith Explanation ids use the same
         * three name suffixes, one pair per suffix. A new pair needs both string resources in R
         * before its fields here compile.
         */
        public static final int servicePointsBpost = nl.brisabex.android.R.string.servicePointsBpost;
        public static final int servicePointsDhlNl = nl.brisabex.android.R.string.servicePointsDhlNl;
        public static final int servicePointsPostNl = nl.brisabex.android.R.string.servicePointsPostNl;
        public static final int shippingWithBpostExplanation = nl.brisabex.android.R.string.shippingWithBpostExplanation;
        public static final int shippingWithDhlNlExplanation = nl.brisabex.android.R.string.shippingWithDhlNlExplanation;
        public static final int shippingWithPostNlExplanation = nl.brisabex.android.R.string.shippingWithPostNlExplanation;
    }
}
