package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class BrandResources {

    private BrandResources() {
    }

    public static final class Font {
        public static final int brand = nl.brisabex.android.R.font.brand;
    }
}
