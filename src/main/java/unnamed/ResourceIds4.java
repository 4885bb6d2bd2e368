/*
 * Groups integer resource ids for the two-factor verification screens into nested holders for
 * views, strings and layouts, so code can reach them through one class. View and layout ids come
 * from the app's generated R class, while the string ids are fixed integer literals.
 */
package unnamed;

import nl.brisabex.android.R;

public final class ResourceIds4 {

    /**
     * Private, so the class serves only as a namespace for its nested holders.
     */
    private ResourceIds4() {
        //no-Op
    }

    /**
     * This class define many views resources.
     */
    public static final class ViewIds {

        private ViewIds() {
            //no-Op
        }

        /**
         * These fields are static but not final, so they are not compile-time constants; their
         * values are read from R.id when ViewIds is first initialized.
         */
        public static int bodyEnterYourPhoneNumber = R.id.bodyEnterYourPhoneNumber;
        public static int ctaSection = R.id.ctaSection;
        public static int goAhead = R.id.goAhead;
        public static int incorrectCodeText = R.id.incorrectCodeText;
        public static int invalidPhoneNumber = R.id.invalidPhoneNumber;
        public static int numberVisibilityExplanation = R.id.numberVisibilityExplanation;
        public static int onBoardingHelp = R.id.onBoardingHelp;
        public static int phoneDialCode = R.id.phoneDialCode;
        public static int phoneNumberInput = R.id.phoneNumberInput;
        public static int progressBar = R.id.progressBar;
        public static int protectYourAccountSection = R.id.protectYourAccountSection;
        public static int protectYourAccountSectionStub = R.id.protectYourAccountSectionStub;
        public static int resendCode = R.id.resendCode;
        public static int sendCode = R.id.sendCode;
        public static int sendCodeForPhoneNumber = R.id.sendCodeForPhoneNumber;
        public static int skip = R.id.skip;
        public static int titleEnterYourPhoneNumber = R.id.titleEnterYourPhoneNumber;
        public static int tutorialScrollView = R.id.tutorialScrollView;
        public static int twoFAImage = R.id.twoFAImage;
        public static int twoFASettingBodyOne = R.id.twoFASettingBodyOne;
        public static int twoFASettingBodyTwo = R.id.twoFASettingBodyTwo;
        public static int twoFASettingImage = R.id.twoFASettingImage;
        public static int twoFASettingTitle = R.id.twoFASettingTitle;
        public static int twoFactorSuccessText = R.id.twoFactorSuccessText;
        /**
         * verificationCode1 to verificationCode7 are seven separate ids, one per view, each looked
         * up on its own.
         */
        public static int verificationCode1 = R.id.verificationCode1;
        public static int verificationCode2 = R.id.verificationCode2;
        public static int verificationCode3 = R.id.verificationCode3;
        public static int verificationCode4 = R.id.verificationCode4;
        public static int verificationCode5 = R.id.verificationCode5;
        public static int verificationCode6 = R.id.verificationCode6;
        public static int verificationCode7 = R.id.verificationCode7;
        public static int verifyCode = R.id.verifyCode;
    }

    public static final class StringIds {

        private StringIds() {
            //no-Op
        }

        /**
         * Stored as int literals rather than read from R, so they do not change when R does.
         */
        public static int section_protect_your_account = 2131559111;
        public static int two_factor_verfification_enter_code = 2131559198;
        public static int two_factor_verification_enter_phone = 2131559199;
        public static int two_factor_verification_success = 2131559200;

    }


    public static final class LayoutIds {
        /**
         * Declared final with R.layout values, unlike the non-final fields in the other holders.
         */
        public static final int two_factor_verfification_enter_code = nl.brisabex.android.R.layout.two_factor_verfification_enter_code;
        public static final int two_factor_verification_enter_phone = nl.brisabex.android.R.layout.two_factor_verification_enter_phone;
    }
}
