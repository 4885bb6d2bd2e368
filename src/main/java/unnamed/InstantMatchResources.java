package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class InstantMatchResources {

    private InstantMatchResources() {
    }

    public static final class Ids {
        public static final int categoryContainer = nl.brisabex.android.R.id.categoryContainer;
        public static final int categoryHintText = nl.brisabex.android.R.id.categoryHintText;
        public static final int editCategory = nl.brisabex.android.R.id.editCategory;
        public static final int errorAction = nl.brisabex.android.R.id.errorAction;
        public static final int errorMessage = nl.brisabex.android.R.id.errorMessage;
        public static final int errorTitle = nl.brisabex.android.R.id.errorTitle;
        public static final int outerLayout = nl.brisabex.android.R.id.outerLayout;
        public static final int waiting = nl.brisabex.android.R.id.waiting;
    }

    public static final class Layouts {
        public static final int saleability_generic_info_widget = nl.brisabex.android.R.layout.saleability_generic_info_widget;
        public static final int saleability_network_widget = nl.brisabex.android.R.layout.saleability_network_widget;
    }
}
