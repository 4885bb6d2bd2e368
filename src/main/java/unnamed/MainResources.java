/*
 * Exposes the string ids of the account-activation texts, meaning the dialog title, button labels
 * and success lines, as constants copied one for one from the app's R string class. A field holds
 * the same int as its R counterpart, so a lookup through either gives the same resource.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class MainResources {

    private MainResources() {
    }

    public static final class Strings {
        public static final int accountActivationDialogTitle = nl.brisabex.android.R.string.accountActivationDialogTitle;
        public static final int accountActivationFailureButtonText = nl.brisabex.android.R.string.accountActivationFailureButtonText;
        public static final int accountActivationSuccessButtonNoThanks = nl.brisabex.android.R.string.accountActivationSuccessButtonNoThanks;
        public static final int accountActivationSuccessButtonSearch = nl.brisabex.android.R.string.accountActivationSuccessButtonSearch;
        public static final int accountActivationSuccessButtonSell = nl.brisabex.android.R.string.accountActivationSuccessButtonSell;
        public static final int accountActivationSuccessButtonYesLogin = nl.brisabex.android.R.string.accountActivationSuccessButtonYesLogin;
        public static final int accountActivationSuccessLine1 = nl.brisabex.android.R.string.accountActivationSuccessLine1;
        public static final int accountActivationSuccessLine2 = nl.brisabex.android.R.string.accountActivationSuccessLine2;
        /**
         * This entry is separate from accountActivationSuccessLine2; which of the two is shown is
         * chosen by callers, not here.
         */
        public static final int accountActivationSuccessOtherUserLoggedInLine2 = nl.brisabex.android.R.string.accountActivationSuccessOtherUserLoggedInLine2;
    }
}
