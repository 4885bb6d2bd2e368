/*
 * Lists the ids and the layout of a payments overview, covering its info block, help entry and
 * no-data state, as fields copied from the app's R class. The lowercase id and layout holders
 * match R's nested names.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class MyMpVerticalR {

    private MyMpVerticalR() {
    }

    public static final class id {
        public static final int infoExplanation = nl.brisabex.android.R.id.infoExplanation;
        public static final int infoIcon = nl.brisabex.android.R.id.infoIcon;
        public static final int infoTitle = nl.brisabex.android.R.id.infoTitle;
        /**
         * The five noData ids repeat those in MyMpR.id with the same R source and so the same
         * numbers; removing a field here leaves MyMpR's copy in place.
         */
        public static final int noDataActionButton = nl.brisabex.android.R.id.noDataActionButton;
        public static final int noDataIcon = nl.brisabex.android.R.id.noDataIcon;
        public static final int noDataLoadingDotsView = nl.brisabex.android.R.id.noDataLoadingDotsView;
        public static final int noDataSubtitle = nl.brisabex.android.R.id.noDataSubtitle;
        public static final int noDataTitle = nl.brisabex.android.R.id.noDataTitle;
        public static final int paymentEmptyStateView = nl.brisabex.android.R.id.paymentEmptyStateView;
        public static final int paymentOverviewHelp = nl.brisabex.android.R.id.paymentOverviewHelp;
        public static final int paymentOverviewHelpLayout = nl.brisabex.android.R.id.paymentOverviewHelpLayout;
    }

    public static final class layout {
        /**
         * The layout holder has a single entry, the payments overview layout.
         */
        public static final int payments_overview = nl.brisabex.android.R.layout.payments_overview;
    }
}
