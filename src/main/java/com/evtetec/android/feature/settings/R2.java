/*
 * Holds integer resource ids grouped by resource kind, so feature code can refer to views,
 * strings, layouts and an XML resource through short static names. OneClickSectionView, for
 * example, passes R2.Id values to findViewById and R2.String.active to
 * StringProvider.getTranslatedString. Most of the nested classes hold literal values in non-final
 * static fields. Layout instead takes its one value from another package's generated R class.
 */
package com.evtetec.android.feature.settings;

public final class R2 {

    /**
     * A private constructor means R2 can't be instantiated; only its static members are meant to
     * be used.
     */
    private R2() {
    }

    /**
     * View ids, passed to findViewById on an inflated hierarchy.
     */
    public static final class Id {

        private Id() {
        }

        /**
         * These fields are not final, so they are not compile-time constants: each reference reads
         * the field at run time, and none of them can serve as a switch case label.
         */
        public static int loginText = 2131363080;
        public static int logoutText = 2131363085;
        public static int createAccount = 2131362396;
        public static int resetPasswordText = 2131363744;
        public static int settingsAbout = 2131364085;
        public static int chooseLanguage = 2131362301;
        public static int locationInfo = 2131363068;
        public static int privacyPolicy = 2131363636;
        public static int protectYourAccount = 2131363669;
        public static int welcomeText = 2131364805;
        public static int settingsScrollView = 2131364088;
        public static int notificationsSettings = 2131363326;
        public static int safeTrading = 2131363810;
        public static int settingsReportProblem = 2131364087;
        public static int terms = 2131364404;
        public static int cookiePolicy = 2131362386;
        public static int mpLogin = 2131363198;
        public static int mpLogout = 2131363199;
        public static int mpNotificationsSection = 2131363200;
        public static int mpSearchOptionsSection = 2131363202;
        public static int locationSettings = 2131363070;
        public static int adSettingsSection = 2131361914;
        public static int mpLanguageSection = 2131363197;
        public static int removeRecentSearches = 2131363729;
        public static int bundlesTextView = 2131362144;
        public static int notificationPrederencesLoading = 2131363320;
        public static int notificationPreferencesContent = 2131363321;
        public static int chooseLanguageHeader = 2131362302;
        public static int setupSellerProfileContainer = 2131364090;
        /**
         * A view id, kept separate from the ids of the views inside the one-click block that
         * OneClickSectionView looks up.
         */
        public static int mpOneClickSettingsSection = 2131363201;
        public static int showOnMapSwitch = 2131364153;
        public static int editUserConsent = 2131362547;
        public static int yourSellerProfileTextView = 2131364826;
        public static int unsubscribeFromPaymentView = 2131364585;
        public static int updateBankAccountView = 2131364591;
        public static int sectionStandOut = 2131363924;
        public static int icon_frame = 2131362895;
        /**
         * Looked up by OneClickSectionView and cast there to TextView, so the layout must declare
         * a TextView under this id.
         */
        public static int ocpPaymentMethod = 2131363335;
        /**
         * optOutButton and optOutInfo are shown only in the opted-in state, and optOutButton
         * receives the caller's opt-out listener.
         */
        public static int optOutButton = 2131363374;
        public static int optOutInfo = 2131363375;
        /**
         * The two kyc ids are separate from the one-click loading and error ids below; they are
         * different fields with different values.
         */
        public static int kycStatusLoading = 2131362992;
        public static int kycStatusUpdateError = 2131362993;
        public static int completeKycView = 2131362354;
        /**
         * The outer view of the one-click block; it is the only view whose visibility
         * showNotOptedIn changes.
         */
        public static int oneClickContainer = 2131363351;
        /**
         * OneClickSectionView sets this view to GONE in its error, loading and opted-in states.
         */
        public static int optInText = 2131363373;
        /**
         * Shown only when showOptedIn gets a non-empty message, and it receives the info click
         * listener.
         */
        public static int ocpInfo = 2131363334;
        /**
         * optInStatusUpdateError and onecClickStatusLoading are the single visible children in
         * showError and showLoading respectively.
         */
        public static int optInStatusUpdateError = 2131363372;
        /**
         * Referenced under exactly this field name from OneClickSectionView.
         */
        public static int onecClickStatusLoading = 2131363355;
        public static int sellerPaymentsOverview = 2131363962;
        public static int paymentViaTenantHeader = 2131363487;
        public static int settingsOurStory = 2131364086;
    }

    /**
     * Because this nested class is named String, an unqualified String inside R2 means R2.String,
     * not java.lang.String. Other classes in the package still get java.lang.String for a bare
     * String and reach these ids as R2.String.
     */
    public static final class String {

        private String() {
        }

        /**
         * String resource ids, passed to StringProvider.getTranslatedString to get text in the
         * current language rather than used as text themselves.
         */
        public static int settingsNotifications = 2131955720;
        public static int myProfileNdfcSelfDeclarationBusinessSeller = 2131954210;
        public static int myProfileNdfcSelfDeclarationPrivateSeller = 2131954213;
        public static int chatOrBidPushMessageSummary = 2131952829;
        public static int chatOrBidNotificationTitle = 2131952828;
        public static int settingsAccountSectionTitle = 2131955690;
        public static int settingsNewPassword = 2131955718;
        public static int settingsPasswordForgotten = 2131955724;
        public static int settingsLogin = 2131955716;
        public static int settingsLogout = 2131955717;
        public static int logout = 2131953918;
        public static int settingsRegister = 2131955732;
        public static int okUnderstood = 2131954420;
        public static int resetPassword = 2131955186;
        public static int createAccount = 2131953067;
        /**
         * Shares its name with R2.Id.loginText but is a separate field of another resource kind
         * with a different value. The enclosing class decides which one a reference means, as with
         * settingsAbout and terms.
         */
        public static int loginText = 2131953906;
        public static int settingsOurStory = 2131955723;
        public static int settingsPrivacyInstellingen = 2131955730;
        public static int settingsReportProblem = 2131955733;
        public static int settingsSectionTitleSafetyAndPrivacy = 2131955735;
        public static int settingsHelpAndInfo = 2131955712;
        public static int settingsSectionTitleMoreInformation = 2131955734;
        public static int settingsNewSticker = 2131955719;
        public static int settingsCookiePolicy = 2131955705;
        public static int settingsTermsOfUse = 2131955743;
        public static int settingsTradeSafe = 2131955744;
        public static int settingsPrivacyPolicy = 2131955731;
        public static int pickLanguageDualLanguage = 2131954896;
        public static int languageSettingTitle = 2131953815;
        public static int languageChangeExplainCurrent = 2131953813;
        public static int languageChangeExplainOther = 2131953814;
        public static int settingsSubscribeBankAccountBack = 2131955741;
        public static int progressDialogLoadingText = 2131955055;
        public static int settingsSubscribeBankAccountBackSuccessfully = 2131955742;
        public static int savedSearchTitle = 2131955319;
        public static int savedSearchSummary = 2131955318;
        public static int deleteRecentSearches = 2131953107;
        public static int settingsAboutThisApplication = 2131955689;
        public static int settingsCompanyName = 2131955704;
        public static int aboutVersion = 2131951996;
        public static int aboutPublisher = 2131951992;
        public static int aboutInfo = 2131951989;
        public static int byEmail = 2131952538;
        public static int aboutApplication = 2131951987;
        public static int aboutOpenSourceLicenses = 2131951991;
        public static int settingsAbout = 2131955688;
        public static int noConnectionError = 2131954298;
        public static int tryAgainLater = 2131956447;
        public static int deleteRecentSearchesSuccessful = 2131953109;
        public static int welcomeUser = 2131956779;
        public static int notificationSettingsTitle = 2131954368;
        public static int notificationSoundSilent = 2131954369;
        public static int notifications = 2131954370;
        public static int notificationsSoundTitle = 2131954380;
        public static int settingsNotificationsSettings = 2131955721;
        public static int deleteRecentSearchesQuestion = 2131953108;
        public static int twoFAPhoneNumberAddSuccessMessage = 2131956452;
        public static int twoFAPhoneNumberEditSuccessMessage = 2131956453;
        public static int editGdprConsentSettings = 2131953206;
        public static int notificationSettings = 2131954367;
        public static int profileSettingsPhoneUnknown = 2131955049;
        public static int profileSettingsPostcodeUnknown = 2131955050;
        public static int settingsAdSectionTitle = 2131955698;
        public static int syiShowLocationOnMap = 2131956258;
        public static int syiSuccessSetAdLocationTipAlertTitle = 2131956270;
        public static int syiSuccessSetAdLocationTipLabel = 2131956271;
        public static int locationInfoMessage = 2131953867;
        public static int settingsAdLocationHeader = 2131955696;
        public static int settingsAdLocationInfoMessage = 2131955697;
        public static int locationSettingsUpdateFailed = 2131953878;
        public static int settingsAdLocationCancel = 2131955692;
        public static int settingsAdLocationConfirm = 2131955693;
        public static int settingsAdLocationConfirmationTitle = 2131955695;
        public static int settingsAdLocationConfirmationInfoMessage = 2131955694;
        public static int savedSearchCategory = 2131955301;
        public static int cancel = 2131952568;
        public static int showLocationOnMapInfo = 2131955910;
        public static int terms = 2131956324;
        public static int inTheApp = 2131953738;
        public static int searchOptions = 2131955430;
        public static int locationOffTitle = 2131953875;
        public static int locationOffMessage = 2131953873;
        public static int locationOffPositiveButton = 2131953874;
        public static int eraseCapital = 2131953248;
        public static int cancelButtonText = 2131952569;
        public static int myMPSettings = 2131954157;
        public static int globalPreferences = 2131953635;
        public static int protectYourAccountSettings = 2131955058;
        public static int languageSwitchAlert_message = 2131953817;
        public static int languageSwitchAlert_moreThanOneLanguage_message = 2131953818;
        public static int languageSwitchAlert_button_ok = 2131953816;
        public static int adExpiringNotificationSettingLine2 = 2131952036;
        public static int adExpiringNotificationSettingLine1 = 2131952035;
        public static int outbidNotificationSettingLine1 = 2131954503;
        public static int outbidNotificationSettingLine2 = 2131954504;
        public static int cookiePolicy = 2131953053;
        public static int privacyPolicy = 2131955002;
        public static int settingsDeactivateOCP = 2131955708;
        public static int settingOCPDeactivateLink = 2131955687;
        public static int settingsOCPDeactivateText = 2131955722;
        public static int settingsDeactivateOCPMessage = 2131955709;
        public static int settingsPaymentBankAccountPendingError = 2131955727;
        public static int oneClickOptInText = 2131954458;
        public static int paymentViaTenant = 2131954852;
        public static int settingsPaymentPaymentAccountError = 2131955728;
        public static int unsubscribeFromPayment = 2131956481;
        public static int settingsUpdateBankAccount = 2131955747;
        public static int settingsPayments = 2131955729;
        public static int settingsBankAccountCongratulationsTitle = 2131955699;
        public static int settingsBankAccountDeleteTitle = 2131955700;
        public static int settingsSellerPaymentOverview = 2131955736;
        public static int oneClickOptOutText = 2131954462;
        public static int tenantCompany = 2131956318;
        public static int oneClickPayment = 2131954467;
        public static int oneClickOptInStatusUpdatingText = 2131954457;
        public static int settingsUnsubscribeFromPaymentText = 2131955746;
        public static int oneClickOptInStatusUpdateError = 2131954456;
        public static int settingsUnsubscribeFromPaymentLink = 2131955745;
        public static int settingsSellerProfileEdit = 2131955737;
        public static int oneClickDeactivateError = 2131954447;
        public static int oneClickStopInformation = 2131954480;
        public static int updateBankAccount = 2131956498;
        /**
         * A separate id from active below; OneClickSectionView uses active, not ocpActive, as its
         * fallback label.
         */
        public static int ocpActive = 2131954394;
        /**
         * The fallback label showOptedIn sets when it gets a null or empty message.
         */
        public static int active = 2131952015;
        public static int settingsSmbBundles = 2131955739;
        public static int settingsSmbHeader = 2131955740;
        public static int settingsLanguages = 2131955715;
        public static int settingsPayWithOneClick = 2131955726;
        public static int settingsYourSellerProfile = 2131955748;

    }

    /**
     * Layout resource ids. Layout2.settings is a separate field from Layout.settings further down,
     * and the class qualifier picks between them.
     */
    public static final class Layout2 {

        private Layout2() {
        }

        public static int notification_preferences_activity = 2131558920;
        public static int settings = 2131559133;
        public static int notification_preference_category = 2131558919;
        public static int settings_ocp_section = 2131559134;
        public static int language_selection_dialog = 2131558786;

    }

    /**
     * An XML resource id, kept apart from layouts because it belongs to a different resource kind.
     */
    public static final class Xml2 {

        private Xml2() {
        }

        public static int notification_preferences = 2132213771;

    }


    /**
     * Unlike the other nested classes, this one has no private constructor, so the implicit public
     * constructor lets it be instantiated. Its field is final and copies its value from another
     * package's R class instead of holding a literal.
     */
    public static final class Layout {
        public static final int settings = nl.brisabex.android.R.layout.settings;
    }
}
