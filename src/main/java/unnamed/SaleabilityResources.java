package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SaleabilityResources {

    private SaleabilityResources() {
    }

    public static final class Id {
        public static final int categoryContainer = nl.brisabex.android.R.id.categoryContainer;
        public static final int categoryHintText = nl.brisabex.android.R.id.categoryHintText;
        public static final int editCategory = nl.brisabex.android.R.id.editCategory;
    }

    public static final class Layout {
        public static final int saleability_generic_info_widget = nl.brisabex.android.R.layout.saleability_generic_info_widget;
    }
}
