package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class StringResources {

    private StringResources() {
    }

    public static final class StringIds {
        public static final int paymentOnboardingFailedVerificationResultInformDescription = nl.brisabex.android.R.string.paymentOnboardingFailedVerificationResultInformDescription;
        public static final int paymentOnboardingSuccessVerificationResultInformDescription = nl.brisabex.android.R.string.paymentOnboardingSuccessVerificationResultInformDescription;
        public static final int paymentOnboardingFailedVerificationResultInformText = nl.brisabex.android.R.string.paymentOnboardingFailedVerificationResultInformText;
        public static final int paymentOnboardingSuccessVerificationResultInformText = nl.brisabex.android.R.string.paymentOnboardingSuccessVerificationResultInformText;
    }

    public static final class plurals {
        public static final int actionModeItemCountFormat = nl.brisabex.android.R.plurals.actionModeItemCountFormat;
    }
}
