package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SaleabilityR {

    private SaleabilityR() {
    }

    public static final class id {
        public static final int barcodeBtn = nl.brisabex.android.R.id.barcodeBtn;
        public static final int btnDivider = nl.brisabex.android.R.id.btnDivider;
        public static final int editBtn = nl.brisabex.android.R.id.editBtn;
        public static final int summary = nl.brisabex.android.R.id.summary;
        public static final int tagsContainer = nl.brisabex.android.R.id.tagsContainer;
        public static final int tagsEmptyText = nl.brisabex.android.R.id.tagsEmptyText;
        public static final int tagsRecyclerView = nl.brisabex.android.R.id.tagsRecyclerView;
        public static final int title = nl.brisabex.android.R.id.title;
    }

    public static final class layout {
        public static final int saleability_product_info_widget = nl.brisabex.android.R.layout.saleability_product_info_widget;
        public static final int saleability_tags_info = nl.brisabex.android.R.layout.saleability_tags_info;
    }
}
