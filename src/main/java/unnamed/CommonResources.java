package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CommonResources {

    private CommonResources() {
    }

    public static final class ColorIds {
        public static final int borderDisabled = nl.brisabex.android.R.color.borderDisabled;
    }

    public static final class DrawableIds {
        public static final int close_small = nl.brisabex.android.R.drawable.close_small;
    }

    public static final class StringResources {
        public static final int chatAdRemoved = nl.brisabex.android.R.string.chatAdRemoved;
        public static final int paymentOverviewHelpAndInfoLinkBuyer = nl.brisabex.android.R.string.paymentOverviewHelpAndInfoLinkBuyer;
        public static final int paymentOverviewHelpAndInfoLinkSeller = nl.brisabex.android.R.string.paymentOverviewHelpAndInfoLinkSeller;
        public static final int somethingWentWrong = nl.brisabex.android.R.string.somethingWentWrong;
    }
}
