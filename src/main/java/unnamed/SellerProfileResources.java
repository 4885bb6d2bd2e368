package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SellerProfileResources {

    private SellerProfileResources() {
    }

    public static final class string {
        public static final int sellerProfileEditDescriptionSectionLabel = nl.brisabex.android.R.string.sellerProfileEditDescriptionSectionLabel;
    }
}
