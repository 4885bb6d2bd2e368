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
}
