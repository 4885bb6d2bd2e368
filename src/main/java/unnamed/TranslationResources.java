/*
 * Exposes int ids of translated strings under two nested holders, string and StringIds, each field
 * taking the id of the same-named R.string entry. The holders differ only in which names they
 * group, so a caller must reference the holder that declares the field, and the text itself comes
 * from whatever string lookup receives the id.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class TranslationResources {

    private TranslationResources() {
    }

    public static final class string {
        public static final int sellerProfileEditButtonTitleViewPreview = nl.brisabex.android.R.string.sellerProfileEditButtonTitleViewPreview;
        public static final int sellerProfileEditSaveButton = nl.brisabex.android.R.string.sellerProfileEditSaveButton;
    }

    /**
     * Each section has its own id, three buyer titles and five seller links by name, so code that
     * walks the sections has to list each field itself; there is no index to loop over.
     */
    public static final class StringIds {
        public static final int BuyerProtection_infoModalBuyer_section1_title = nl.brisabex.android.R.string.BuyerProtection_infoModalBuyer_section1_title;
        public static final int BuyerProtection_infoModalBuyer_section2_title = nl.brisabex.android.R.string.BuyerProtection_infoModalBuyer_section2_title;
        public static final int BuyerProtection_infoModalBuyer_section3_title = nl.brisabex.android.R.string.BuyerProtection_infoModalBuyer_section3_title;
        public static final int BuyerProtection_infoModalSeller_section1_link = nl.brisabex.android.R.string.BuyerProtection_infoModalSeller_section1_link;
        public static final int BuyerProtection_infoModalSeller_section2_link = nl.brisabex.android.R.string.BuyerProtection_infoModalSeller_section2_link;
        public static final int BuyerProtection_infoModalSeller_section3_link = nl.brisabex.android.R.string.BuyerProtection_infoModalSeller_section3_link;
        public static final int BuyerProtection_infoModalSeller_section4_link = nl.brisabex.android.R.string.BuyerProtection_infoModalSeller_section4_link;
        public static final int BuyerProtection_infoModalSeller_section5_link = nl.brisabex.android.R.string.BuyerProtection_infoModalSeller_section5_link;
    }
}
