package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CheckoutUiResources {

    private CheckoutUiResources() {
    }

    public static final class Id {
        public static final int imageView_brandLogo = nl.brisabex.android.R.id.imageView_brandLogo;
    }

    public static final class Layout {
        public static final int brand_logo = nl.brisabex.android.R.layout.brand_logo;
    }
}
