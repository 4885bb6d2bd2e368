/*
 * Gives Java code constant handles on shared resources from R, one static nested class per
 * resource kind, so CoreR.string.ok yields the same int as R.string.ok. Only constants live here,
 * with no state and no methods, so a caller depends solely on which R entry a field names. Two
 * fields naming the same entry, here or in another holder, carry the same int and compare equal.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CoreR {

    /**
     * Private so the holder is never instantiated; all access goes through the static nested
     * classes.
     */
    private CoreR() {
    }

    /**
     * StringIds and string both read from R.string, so a string id can be reached through either
     * class. errorTryAgainLater here and errorRetryLater in string are separate entries of
     * R.string and keep separate values.
     */
    public static final class StringIds {
        /**
         * Reads the same R.string.cancel as CoreResources.StringIds.cancel, so the two fields are
         * equal and point to one text; editing that string resource changes what both show.
         */
        public static final int cancel = nl.brisabex.android.R.string.cancel;
        public static final int errorTryAgainLater = nl.brisabex.android.R.string.errorTryAgainLater;
        public static final int loginCreateAccountButtonText = nl.brisabex.android.R.string.loginCreateAccountButtonText;
        public static final int loginNoAccountForEmailWarning = nl.brisabex.android.R.string.loginNoAccountForEmailWarning;
        /**
         * A distinct R.string entry from loginNoAccountForEmailWarning, so it has its own id and
         * its own text.
         */
        public static final int loginNoAccountForEmailWarning2 = nl.brisabex.android.R.string.loginNoAccountForEmailWarning2;
        public static final int unknownEmailAddress = nl.brisabex.android.R.string.unknownEmailAddress;
    }

    /**
     * Lower-case holder names such as anim, color and drawable mirror R's inner class names, so
     * CoreR.anim.stay reads like R.anim.stay.
     */
    public static final class anim {
        public static final int stay = nl.brisabex.android.R.anim.stay;
    }

    public static final class color {
        public static final int validationError = nl.brisabex.android.R.color.validationError;
    }

    /**
     * Each field is its own R.drawable entry: cluster and cluster_large, and the selected and
     * plain pin shapes, are separate ids, so choosing one over the other happens at the call site.
     */
    public static final class drawable {
        public static final int cluster = nl.brisabex.android.R.drawable.cluster;
        public static final int cluster_large = nl.brisabex.android.R.drawable.cluster_large;
        public static final int crosshair = nl.brisabex.android.R.drawable.crosshair;
        public static final int map_egg = nl.brisabex.android.R.drawable.map_egg;
        public static final int map_search_pin_selected_shape = nl.brisabex.android.R.drawable.map_search_pin_selected_shape;
        public static final int map_search_pin_shape = nl.brisabex.android.R.drawable.map_search_pin_shape;
    }

    /**
     * Holds an R.id entry, which is a view id and not a resource to load.
     */
    public static final class id {
        public static final int photoView = nl.brisabex.android.R.id.photoView;
    }

    /**
     * Every field here reads R.string, so its value is a string resource id that has to be
     * resolved through Resources to get text; using the int directly gives a number, not the text.
     */
    public static final class string {
        public static final int activePayByMp = nl.brisabex.android.R.string.activePayByMp;
        public static final int back = nl.brisabex.android.R.string.back;
        public static final int dummyString = nl.brisabex.android.R.string.dummyString;
        public static final int errorRetryLater = nl.brisabex.android.R.string.errorRetryLater;
        public static final int findingLocationMessage = nl.brisabex.android.R.string.findingLocationMessage;
        public static final int gotoMessaging = nl.brisabex.android.R.string.gotoMessaging;
        public static final int gotoObpTransactionOverview = nl.brisabex.android.R.string.gotoObpTransactionOverview;
        public static final int hasPayments = nl.brisabex.android.R.string.hasPayments;
        public static final int identityVerifiacationBannerDescriptionDac7 = nl.brisabex.android.R.string.identityVerifiacationBannerDescriptionDac7;
        public static final int identityVerifiacationBannerTitleDac7 = nl.brisabex.android.R.string.identityVerifiacationBannerTitleDac7;
        public static final int kiuwDisclaimerExpended = nl.brisabex.android.R.string.kiuwDisclaimerExpended;
        public static final int letBuyerPayByIdeal = nl.brisabex.android.R.string.letBuyerPayByIdeal;
        public static final int localeCountry = nl.brisabex.android.R.string.localeCountry;
        public static final int locationPermissionNeeded = nl.brisabex.android.R.string.locationPermissionNeeded;
        public static final int locationRadiusUnlimited = nl.brisabex.android.R.string.locationRadiusUnlimited;
        public static final int login = nl.brisabex.android.R.string.login;
        public static final int makeBuyersPayByIdeal = nl.brisabex.android.R.string.makeBuyersPayByIdeal;
        public static final int makePaymentRequestBenefitInfo = nl.brisabex.android.R.string.makePaymentRequestBenefitInfo;
        public static final int myMpLoginToSeeMyPayments = nl.brisabex.android.R.string.myMpLoginToSeeMyPayments;
        public static final int myPaymentsMainInfoText = nl.brisabex.android.R.string.myPaymentsMainInfoText;
        public static final int noLocationProvidedProvideLocation = nl.brisabex.android.R.string.noLocationProvidedProvideLocation;
        public static final int noPayments = nl.brisabex.android.R.string.noPayments;
        public static final int ok = nl.brisabex.android.R.string.ok;
        public static final int paymentInMessagingMoreInfoLink = nl.brisabex.android.R.string.paymentInMessagingMoreInfoLink;
        public static final int paymentOverviewActivateNow = nl.brisabex.android.R.string.paymentOverviewActivateNow;
        public static final int paymentOverviewActiveKycBenefitInfo = nl.brisabex.android.R.string.paymentOverviewActiveKycBenefitInfo;
        public static final int paymentOverviewIsNotAvailableAnymore = nl.brisabex.android.R.string.paymentOverviewIsNotAvailableAnymore;
        public static final int pushNotificationUtmTags = nl.brisabex.android.R.string.pushNotificationUtmTags;
        public static final int radiusSuffix = nl.brisabex.android.R.string.radiusSuffix;
        public static final int settingsBankAccountCongratulationsTitle = nl.brisabex.android.R.string.settingsBankAccountCongratulationsTitle;
        public static final int settingsSubscribeBankAccountBackSuccessfully = nl.brisabex.android.R.string.settingsSubscribeBankAccountBackSuccessfully;
        public static final int tenantName = nl.brisabex.android.R.string.tenantName;
        public static final int valueFromHint = nl.brisabex.android.R.string.valueFromHint;
        public static final int valueToHint = nl.brisabex.android.R.string.valueToHint;
        public static final int waitText = nl.brisabex.android.R.string.waitText;
    }
}
