package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ViewResourceIds {

    private ViewResourceIds() {
    }

    public static final class IdResources {
        public static final int disclaimer = nl.brisabex.android.R.id.disclaimer;
        public static final int newsletterOptIn = nl.brisabex.android.R.id.newsletterOptIn;
        public static final int newsletterOptInCheck = nl.brisabex.android.R.id.newsletterOptInCheck;
    }

    public static final class LayoutResources {
        public static final int create_account_optins = nl.brisabex.android.R.layout.create_account_optins;
    }
}
