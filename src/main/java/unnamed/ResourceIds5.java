/*
 * Holds integer resource IDs grouped by resource kind in nested classes, laid out like an Android
 * R class, so other code can refer to dimensions, drawables, view IDs, layouts, strings and styles
 * by name. The outer class and each group except string have private constructors, so they are
 * used only through their static fields. All fields except the one in string are non-final, so
 * callers read the stored value at run time instead of having it inlined at compile time.
 */
package unnamed;

public final class ResourceIds5 {
    private ResourceIds5() {
    }

    /**
     * Dimension ID; passing it to a Resources dimension lookup yields a size for the current
     * configuration.
     */
    public static final class DimenRes {
        public static int vip_personal_loan_block_height = 2131166290;

        private DimenRes() {
        }
    }

    /**
     * Drawable IDs, resolved to Drawable objects through the resources or a context.
     */
    public static final class DrawableRes {
        public static int lease_legal_disclaimer = 2131231412;
        public static int vip_dhl_icon = 2131231825;
        public static int vip_package_icon = 2131231827;
        public static int vip_postnl_icon = 2131231829;

        private DrawableRes() {
        }
    }

    /**
     * View IDs, in the form that findViewById or ViewBindings.findChildViewById expect when
     * looking up children of an inflated layout.
     */
    public static final class IdRes {
        public static int napTextForLicensePlate = 2131363265;
        public static int openUrl = 2131363357;

        private IdRes() {
        }
    }

    /**
     * Layout ID for LayoutInflater.inflate, used the same way ButtonBarBinding inflates its own
     * layout from another ID holder.
     */
    public static final class LayoutRes {
        public static int description_nap = 2131558616;

        private LayoutRes() {
        }
    }

    /**
     * String IDs; each resolves to text through getString, and the text returned follows the
     * device locale when the app provides translations.
     */
    public static final class StringRes {
        public static int ShippingBlockHeader = 2131951947;
        public static int _deleteMe = 2131951951;
        public static int buyItNowBadgeTitle = 2131952444;
        public static int buyerProtectionInfoSheetContentExtraSecurity = 2131952523;
        public static int buyerProtectionInfoSheetContentMoneyBack = 2131952524;
        public static int buyerProtectionInfoSheetContentMoneySafe = 2131952525;
        public static int buyerProtectionInfoSheetTitleExtraSecurity = 2131952527;
        public static int buyerProtectionInfoSheetTitleMoneyBack = 2131952528;
        public static int buyerProtectionInfoSheetTitleMoneySafe = 2131952529;
        public static int buyerProtectionVIPTitle = 2131952532;
        public static int carDealerPersonalFinancingPossible = 2131952617;
        public static int carInspecitonPreviewWithAdvice = 2131952618;
        public static int carInspectionPreviewBookWithMp = 2131952624;
        public static int carInspectionPreviewButtonText = 2131952625;
        public static int carInspectionPreviewInspectionReport = 2131952626;
        public static int carInspectionPreviewItem1 = 2131952627;
        public static int carInspectionPreviewItem2 = 2131952628;
        public static int carInspectionPreviewItem3 = 2131952629;
        public static int carInspectionPreviewTitle = 2131952630;
        public static int personalLoanCalculationExampleTitle = 2131954882;
        public static int shippingFullInfoTitle0 = 2131955805;
        public static int shippingInfoCompleteOverView = 2131955806;
        public static int shippingInfoSheetAllPrices = 2131955807;
        public static int shippingInfoSheetClose = 2131955808;
        public static int shippingInfoSheetDHLProductSubtitle = 2131955809;
        public static int shippingInfoSheetDHLProductTitle = 2131955810;
        public static int shippingInfoSheetHeavyLoad = 2131955811;
        public static int shippingInfoSheetHomeDelivery = 2131955812;
        public static int shippingInfoSheetPickup = 2131955813;
        public static int shippingInfoSheetPostNLBigProductSubtitle = 2131955814;
        public static int shippingInfoSheetPostNLBigProductTitle = 2131955815;
        public static int shippingInfoSheetPostNLSmallProductSubtitle = 2131955816;
        public static int shippingInfoSheetPostNLSmallProductTitle = 2131955817;
        public static int shippingInfoSheetSubtitle0 = 2131955818;
        public static int shippingInfoSheetSubtitle1 = 2131955819;
        public static int shippingInfoSheetTitle = 2131955820;
        public static int shippingShortInfoDHLProductTitle = 2131955890;
        public static int shippingShortInfoItemSubtitle = 2131955891;
        public static int shippingShortInfoPostNlProductTitle = 2131955892;
        public static int shippingShortInfoTitle = 2131955893;
        public static int shippingVIPCustomTitle = 2131955894;
        public static int shippingVIPGenericTitle = 2131955895;
        public static int susGoedbezig = 2131956113;
        public static int sustJebespaart = 2131956116;
        public static int sustWereldveranderaar_ = 2131956117;
        public static int zalviRiaSurveyTagVipCircularityControlGroup = 2131956525;
        public static int zalviRiaSurveyTagVipCircularityTestGroup = 2131956526;
        public static int zalviRiaSurveyTagVipNonCars = 2131956527;
        public static int vipDac7CommsCTA = 2131956651;
        public static int vipDac7CommsDescription = 2131956652;
        public static int vipDac7CommsTitle = 2131956653;
        public static int vipNapLink = 2131956717;

        private StringRes() {
        }
    }

    /**
     * Style ID, which can be applied as a theme to a screen or dialog.
     */
    public static final class StyleRes {
        public static int ShippingInfoModalActivityTheme = 2132017840;

        private StyleRes() {
        }
    }

    /**
     * Unlike the other groups, this one copies its ID from the app's own R.string class into a
     * final field, so the value cannot change once this class is initialized.
     */
    public static final class string {
        public static final int shippingMoreInfoLink = nl.brisabex.android.R.string.shippingMoreInfoLink;
    }
}
