package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SponsoredPageR {

    private SponsoredPageR() {
    }

    public static final class id {
        public static final int sponsoredByLabel = nl.brisabex.android.R.id.sponsoredByLabel;
        public static final int sponsoredHeaderImageView = nl.brisabex.android.R.id.sponsoredHeaderImageView;
        public static final int sponsoredPageDescription = nl.brisabex.android.R.id.sponsoredPageDescription;
        public static final int sponsoredPageHeaderTitle = nl.brisabex.android.R.id.sponsoredPageHeaderTitle;
    }

    public static final class layout {
        public static final int sponsored_page_header = nl.brisabex.android.R.layout.sponsored_page_header;
    }
}
