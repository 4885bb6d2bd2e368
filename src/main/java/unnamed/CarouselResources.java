package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CarouselResources {

    private CarouselResources() {
    }

    public static final class LayoutIds {
        public static final int item_l1_page_carousel_user_favorites = nl.brisabex.android.R.layout.item_l1_page_carousel_user_favorites;
    }

    public static final class ViewIds {
        public static final int imgLogo = nl.brisabex.android.R.id.imgLogo;
        public static final int label_expired = nl.brisabex.android.R.id.label_expired;
        public static final int overlay = nl.brisabex.android.R.id.overlay;
        public static final int txtSubTitle = nl.brisabex.android.R.id.txtSubTitle;
        public static final int txtTitle = nl.brisabex.android.R.id.txtTitle;
    }
}
