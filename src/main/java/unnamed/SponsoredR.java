package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class SponsoredR {

    private SponsoredR() {
    }

    public static final class id {
        public static final int quoteAuthorView = nl.brisabex.android.R.id.quoteAuthorView;
        public static final int quoteMessageView = nl.brisabex.android.R.id.quoteMessageView;
    }

    public static final class layout {
        public static final int sponsored_page_element_quote = nl.brisabex.android.R.layout.sponsored_page_element_quote;
    }
}
