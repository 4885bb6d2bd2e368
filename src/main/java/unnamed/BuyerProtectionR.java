package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class BuyerProtectionR {

    private BuyerProtectionR() {
    }

    public static final class id {
        public static final int buyerProtectionNewBadge = nl.brisabex.android.R.id.buyerProtectionNewBadge;
        public static final int buyerProtectionWidgetBarrier = nl.brisabex.android.R.id.buyerProtectionWidgetBarrier;
        public static final int buyerProtectionWidgetExplanation = nl.brisabex.android.R.id.buyerProtectionWidgetExplanation;
        public static final int buyerProtectionWidgetHeader = nl.brisabex.android.R.id.buyerProtectionWidgetHeader;
        public static final int buyerProtectionWidgetIcon = nl.brisabex.android.R.id.buyerProtectionWidgetIcon;
        public static final int buyerProtectionWidgetSwitch = nl.brisabex.android.R.id.buyerProtectionWidgetSwitch;
    }

    public static final class layout {
        public static final int buyer_protection_seller_widget = nl.brisabex.android.R.layout.buyer_protection_seller_widget;
    }
}
