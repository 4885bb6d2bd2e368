/*
 * Sorts resource ids into five nested holders, each field taking the id of the same-named R entry.
 * Four holders carry view ids (Id, IdResources, ViewIds, id) and layout carries one layout. The
 * grouping is by holder only, so a caller must name the holder that declares the field it needs,
 * and moving a field breaks every reference to it.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class VipResources {

    /**
     * Private, so the class is only a namespace.
     */
    private VipResources() {
    }

    public static final class Id {
        public static final int vipTipAd = nl.brisabex.android.R.id.vipTipAd;
    }

    /**
     * Button and container view ids; as plain ints they carry no type, so passing one where a
     * layout id is expected compiles and only fails when the lookup runs.
     */
    public static final class IdResources {
        public static final int contactButtonsContainer = nl.brisabex.android.R.id.contactButtonsContainer;
        public static final int svipEditButton = nl.brisabex.android.R.id.svipEditButton;
        public static final int svipExtendButton = nl.brisabex.android.R.id.svipExtendButton;
        public static final int svipReserveButton = nl.brisabex.android.R.id.svipReserveButton;
        public static final int svipUpcallButton = nl.brisabex.android.R.id.svipUpcallButton;
        public static final int vipAdSlogan = nl.brisabex.android.R.id.vipAdSlogan;
        public static final int vipAdTitle = nl.brisabex.android.R.id.vipAdTitle;
        public static final int vipBidButton = nl.brisabex.android.R.id.vipBidButton;
        public static final int vipBuyNowButton = nl.brisabex.android.R.id.vipBuyNowButton;
        public static final int vipCallButton = nl.brisabex.android.R.id.vipCallButton;
        public static final int vipCallButtonForCar = nl.brisabex.android.R.id.vipCallButtonForCar;
        public static final int vipMailButton = nl.brisabex.android.R.id.vipMailButton;
        public static final int vipRefurbishedBuyButton = nl.brisabex.android.R.id.vipRefurbishedBuyButton;
        public static final int vipStickyButtons = nl.brisabex.android.R.id.vipStickyButtons;
        public static final int vipWebButton = nl.brisabex.android.R.id.vipWebButton;
    }

    /**
     * View ids, looked up with findViewById in an inflated hierarchy; an id absent from that
     * hierarchy gives null.
     */
    public static final class ViewIds {
        public static final int featureFeeDiscount = nl.brisabex.android.R.id.featureFeeDiscount;
        public static final int featureText = nl.brisabex.android.R.id.featureText;
        public static final int lowerVipBlock = nl.brisabex.android.R.id.lowerVipBlock;
        public static final int lowerVipBlockLoading = nl.brisabex.android.R.id.lowerVipBlockLoading;
        public static final int vipAdNumber = nl.brisabex.android.R.id.vipAdNumber;
        public static final int vipFeatureFeesBlock = nl.brisabex.android.R.id.vipFeatureFeesBlock;
        public static final int vipFeatureFeesDiscountBlock = nl.brisabex.android.R.id.vipFeatureFeesDiscountBlock;
    }

    public static final class id {
        public static final int buyfeatures = nl.brisabex.android.R.id.buyfeatures;
    }

    /**
     * The only layout id here; inflate it with a LayoutInflater.
     */
    public static final class layout {
        public static final int vip_featurefees_block = nl.brisabex.android.R.layout.vip_featurefees_block;
    }
}
