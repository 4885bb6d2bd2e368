package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ModuleResources {

    private ModuleResources() {
    }

    public static final class id {
        public static final int imgSellerProfilePhoto = nl.brisabex.android.R.id.imgSellerProfilePhoto;
        public static final int recyclerView = nl.brisabex.android.R.id.recyclerView;
        public static final int txtSelleName = nl.brisabex.android.R.id.txtSelleName;
        public static final int txtSellerLocation = nl.brisabex.android.R.id.txtSellerLocation;
    }

    public static final class layout {
        public static final int trust_indicator_search_results_row = nl.brisabex.android.R.layout.trust_indicator_search_results_row;
        public static final int vip_asq_seller_info_header_widget = nl.brisabex.android.R.layout.vip_asq_seller_info_header_widget;
    }
}
