/*
 * Names each tracked analytics event as an enum constant paired with the exact string that
 * getValue hands out for it. The constant is what code refers to and the string is what gets sent,
 * so the two can differ freely, and renaming one does not change the other. Blank lines group the
 * constants by feature but have no effect on behaviour. Only declaration order matters, through
 * ordinal() and values().
 */
package nl.brisabex.android.utils.analytics;

/**
 * Java numbers constants in declaration order, so adding one in the middle shifts the ordinal of
 * every later constant; anything that keeps ordinals instead of values would then read a different
 * event.
 */
public enum GoogleAnalyticsEvents {

    /**
     * The strings are written by hand, not derived from the names: R2S_EMAIL_BEGIN maps to
     * "R2SEmailBegin", with the underscores dropped and the words in camel case.
     */
    R2S_EMAIL_BEGIN("R2SEmailBegin"),
    R2S_EMAIL_ATTEMPT("R2SEmailAttempt"),
    R2S_EMAIL_CANCEL("R2SEmailCancel"),
    R2S_EMAIL_SUCCESS("R2SEmailSuccess"),
    EMAIL_TO_BUYER("EmailToBuyer"),

    R2B_FIRST_RESPONSE_ATTEMPT("R2BFirstResponseAttempt"),
    R2B_FIRST_RESPONSE_CANCEL("R2BFirstResponseCancel"),
    R2B_FIRST_RESPONSE_SUCCESS("R2BFirstResponseSuccess"),

    R2S_BID_BEGIN("R2SBidBegin"),
    R2S_BID_ATTEMPT("R2SBidAttempt"),
    R2S_BID_CANCEL("R2SBidCancel"),
    R2S_BID_SUCCESS("R2SBidSuccess"),
    R2S_BID_FAIL("R2SBidFail"),

    R2S_EXTERNAL_BEGIN("R2SExternalBegin"),
    // vip: the ad page's buy-now checkout begins.
    R2S_BIN_BEGIN("R2SBinBegin"),

    LOGIN_BEGIN("LoginBegin"),
    LOGIN_ATTEMPT("LoginAttempt"),
    LOGIN_CANCEL("LoginCancel"),
    LOGIN_SUCCESS("LoginSuccess"),
    
    USER_REGISTRATION_ATTEMPT("UserRegistrationAttempt"),
    USER_REGISTRATION_CANCEL("UserRegistrationCancel"),
    USER_REGISTRATION_BEGIN("UserRegistrationBegin"),
    USER_REGISTRATION_SUCCESS("UserRegistrationSuccess"),
    
    LOGOUT("Logout"),

    /**
     * Unlike most entries, these values repeat the constant name in upper case with underscores,
     * so OUTSIDE_POPUP_CLICK sends "OUTSIDE_POPUP_CLICK", while SHOW_PASSWORD in the same group
     * sends "ShowPassword"; any matching on the sent text must use the value, not name().
     */
    OUTSIDE_POPUP_CLICK("OUTSIDE_POPUP_CLICK"),
    FORGOT_PASSWORD("FORGOT_PASSWORD"),
    SHOW_PASSWORD("ShowPassword"),
    LOG_IN_BUTTON("LOG_IN_BUTTON"),
    LOG_IN_TAB("LOG_IN_TAB"),
    REGISTER_TAB("REGISTER_TAB"),
    FB_BUTTON_PRESSED("FB_BUTTON_PRESSED"),

    REPORT_USER("ReportUser"),
    BLOCK_CONVERSATION_BEGIN("BlockConversationBegin"),
    HELP_N_INFO_CLICK("HelpNInfoClick"),
    POLICE_REPORT_CLICK("PoliceReportClick"),

    DELETE_CONVERSATION("DeleteConversation"),
    RELOAD_CONVERSATION("ReloadConversation"),

    CHAT_ACTION("ChatAction"),
    SHARE_ADDRESS("ShareAddress"),
    SHARE_IMAGE("ShareImage"),
    USER_INFO("UserInfo"),
    CHAT_TOOLBAR_BACK_PRESSED("ChatToolbarBackPressed"),
    
    /**
     * The name and value disagree here: RELOAD_ALERTS sends "ReloadNotifications", so searching
     * the code for the sent string will not find this constant by its name.
     */
    RELOAD_ALERTS("ReloadNotifications"),

    TERMS_AND_CONDITIONS("P2PTermsAndConditions"),
    
    /**
     * The payment values carry a P2P prefix that the constant names leave out, e.g. PAYMENT_START
     * sends "P2PPaymentStart".
     */
    PAYMENT_REQUEST_START("P2PPaymentRequestStart"),
    PAYMENT_REQUEST_TYPE_CHOOSER("P2PPaymentRequestTypeChooser"),
    REGULAR_PAYMENT_REQUEST_TYPE_SELECTED("P2PRegularPaymentRequestTypeSelected"),
    ESCROW_PAYMENT_REQUEST_TYPE_SELECTED("P2PEscrowPaymentRequestTypeSelected"),
    PAYMENT_REQUEST_TYPE_CHOOSER_CANCEL("P2PPaymentRequestTypeChooserCancel"),
    PAYMENT_REQUEST_ATTEMPT("P2PPaymentRequestAttempt"),
    PAYMENT_REQUEST_NAVIGATION("P2PPaymentRequestNavigation"),
    PAYMENT_REQUEST_CANCEL("P2PPaymentRequestCancel"),
    PAYMENT_REQUEST_FAIL("P2PPaymentRequestFail"),
    PAYMENT_REQUEST_SUCCESS("P2PPaymentRequestSuccess"),

    PAYMENT_NAVIGATION("P2PPaymentNavigation"),
    PAYMENT_START("P2PPaymentStart"),
    PAYMENT_CANCEL("P2PPaymentCancel"),
    PAYMENT_ATTEMPT("P2PPaymentAttempt"),
    PAYMENT_FAIL("P2PPaymentFail"),
    /**
     * The value drops the ACCOUNT part of the name and is sent as "P2PBlockOrSuspended".
     */
    PAYMENT_ACCOUNT_BLOCK_OR_SUSPENDED("P2PBlockOrSuspended"),
    PAYMENT_PROGRESSIVE_ONBOARDING_CLICK("P2PProgressiveOnboardingClick"),
    PAYMENT_ONBOARDING_FROM_PAYMENT_OVERVIEW_CLICK("P2POnBoardingFromPaymentsOverviewClick"),
    PAYMENT_ONBOARDING_FROM_ULINK("P2PPaymentsOnBoardingFromULink"),
    PAYMENT_ONBOARDING_FROM_SETTINGS_CLICK("P2PPaymentsOnBoardingFromSettingsClick"),
    /**
     * AD_PLACED in the name appears as "AdSuccess" in the value.
     */
    PAYMENT_ONBOARDING_FROM_AD_PLACED_CLICK("P2PPaymentsOnBoardingFromAdSuccessClick"),
    KYC_BANK_START("KYCBankStart"),
    KYC_BANK_CANCEL("KYCBankCancel"),
    KYC_BANK_ATTEMPT("KYCBankAttempt"),
    KYC_BANK_SUCCESS("KYCBankSuccess"),
    KYC_BANK_FAIL("KYCBankFail"),
    KYC_PHONE_START("KYCPhoneStart"),
    KYC_PHONE_CANCEL("KYCPhoneCancel"),
    KYC_PHONE_ATTEMPT("KYCPhoneAttempt"),
    KYC_PHONE_FAIL("KYCPhoneFail"),
    KYC_PHONE_SUCCESS("KYCPhoneSuccess"),
    KYC_PHONE_STEP_2("KYCPhoneStep2"),
    
    P2P_ONBOARDING_START("P2POnboardingStart"),
    P2P_ONBOARDING_CANCEL("P2POnboardingCancel"),
    /**
     * The value keeps the trailing underscore of the name and is sent as "P2POnboardingStep_".
     */
    P2P_ONBOARDING_STEP_("P2POnboardingStep_"),
    P2P_ONBOARDING_START_VERIFICATION("P2POnboardingStartVerification"),
    P2P_ONBOARDING_SUCCESS("P2POnboardingSuccess"),

    P2P_ONBOARDING_STATUS_START("P2POnboardingStatusStart"),
    P2P_ONBOARDING_STATUS_CANCEL("P2POnboardingStatusCancel"),
    P2P_ONBOARDING_STATUS_ACTIVATE("P2POnboardingStatusActivate"),
    P2P_SELLER_PAYMENT_REQUEST_ICON_CLICK("P2PSellerPaymentRequestIconClick"),

    P2P_SHIPPING_DISPLAY_BARCODE("P2PShippingDisplayBarcode"),
    ASK_SELLER_FOR_PAYMENT_REQUEST_START("AskSellerForPaymentRequestStart"),
    ASK_SELLER_FOR_PAYMENT_REQUEST_INFO("AskSellerForPaymentRequestInfo"),
    ASK_SELLER_FOR_PAYMENT_REQUEST_SUCCESS("AskSellerForPaymentRequestSuccess"),
    ASK_SELLER_FOR_PAYMENT_REQUEST_WITH_ESCROW_SUCCESS("AskSellerForPaymentRequestWithEscrowSuccess"),
    ASK_SELLER_FOR_PAYMENT_REQUEST_CANCEL("AskSellerForPaymentRequestCancel"),
    
    PAYMENT_QUICK_START_ONBOARDING_SHOWN("PaymentQuickStartOnboardingShown"),
    PAYMENT_QUICK_START_ONBOARDING_TARGET_CLICK("PaymentQuickStartOnboardingTargetClick"),
    
    RATINGS_PROMPT_CLICK("RatingsPromptClick"),
    RATINGS_PROMPT_DISPLAY("RatingsPromptDisplay"),
    
    POST_AD_BEGIN("PostAdBegin"),
    POST_AD_FREE_START("PostAdFreeStart"),
    POST_AD_PAID_START("PostAdPaidStart"),
    
    POST_AD_CANCEL("PostAdCancel"),
    POST_AD_ALREADY_PLACED("PostAdAlreadyPlaced"),
    POST_AD_PAID_CANCEL_CATEGORY("PostAdPaidCancelCategory"),
    POST_AD_FREE_CANCEL_CATEGORY("PostAdFreeCancelCategory"),
    
    POST_AD_FREE_CANCEL("PostAdFreeCancel"),
    POST_AD_PAID_CANCEL("PostAdPaidCancel"),
    
    POST_AD_FREE_ATTEMPT("PostAdFreeAttempt"),
    POST_AD_PAID_ATTEMPT("PostAdPaidAttempt"),
    POST_AD_PAYMENT_ATTEMPT("PostAdPaymentAttempt"),
    FEATURE_AD_PAYMENT_ATTEMPT("FeatureAdPaymentAttempt"),
    
    POST_AD_FREE_SUCCESS("PostAdFreeSuccess"),
    POST_AD_PAID_SUCCESS("PostAdPaidSuccess"),

    POST_AD_FREE_FAIL("PostAdFreeFail"),
    POST_AD_PAID_FAIL("PostAdPaidFail"),

    POST_AD_SAVE("PostAdSave"),
    /**
     * These two values carry no PostAd prefix: the strings are just "FromOptionsMenu" and
     * "FromSaveDialog".
     */
    POST_AD_SAVE_FROM_OPTIONS_MENU("FromOptionsMenu"),
    POST_AD_SAVE_FROM_SAVE_DIALOG("FromSaveDialog"),
    /**
     * SUGGESTION_SIMILAR_AD below sends "PriceSuggestionVipViewed", which differs from
     * POST_AD_PRICE_SUGGESTION_VIP's "PriceSuggestionVipView" only in its ending, so the two stay
     * separate events.
     */
    POST_AD_PRICE_SUGGESTIONS("AdPriceSuggestion"),
    POST_AD_PRICE_SUGGESTION_SEGMENT("PriceSuggestionSegment"),
    POST_AD_PRICE_SUGGESTION_VIP("PriceSuggestionVipView"),
    POST_AD_RESUME("PostAdResume"),
    POST_AD_REDIRECT("PostAdRedirect"),

    EDIT_AD_BEGIN("EditAdBegin"),
    EDIT_AD_SUCCESS("EditAdSuccess"),
    EDIT_AD_CANCEL("EditAdCancel"),

    SUGGESTION_TITLE_KEYWORD("AdTitleKeywordClick"),
    SUGGESTION_DESC_KEYWORD("AdDescriptionKeywordClick"),
    SUGGESTION_PRICE_RANGE("AdPriceSuggestionViewed"),
    SUGGESTION_SIMILAR_AD("PriceSuggestionVipViewed"),

    AD_TITLE_BEGIN("AdTitleBegin"),
    AD_TITLE_END("AdTitleEnd"),

    ADD_IMAGE_BEGIN("AddImageBegin"),
    ADD_IMAGE_SUCCESS("AddImageSuccess"),
    ADD_IMAGE_CANCEL("AddImageCancel"),

    CATEGORY_BEGIN("CategoryBegin"),
    CATEGORY_TITLE_SELECT("CategoryTitleSelect"),
    CATEGORY_RECENT_SELECT("CategoryRecentSelect"),
    CATEGORY_LICENSEPLATE_SELECT("CategoryLicensePlateSelect"),
    /**
     * ULINK in the name becomes "External" in the value.
     */
    CATEGORY_ULINK_SELECT("CategoryExternalSelect"),
    CATEGORY_BROWSE_SELECT("CategoryBrowseSelect"),
    
    ACCOUNT_ACTIVATION("AccountActivation"),
    /**
     * Both outcome values start with "User", not "Account" as the constant names do.
     */
    ACCOUNT_ACTIVATION_SUCCESS("UserActivationSuccess"),
    ACCOUNT_ACTIVATION_FAIL("UserActivationFail"),
    
    CARS_VIDEO_PILOT("CarsVideoPilot"),
    
    LOCATION_PERMISSION_ERROR("LocationPermissionError"),
    
    CONSENT_GRANTED("ConsentGranted"),
    CONSENT_DENIED("ConsentDenied"),
    CONSENT_BANNER_LOADED("ConsentBannerLoaded"),
    SOURCEPOINT_ERROR("SourcepointError"),
    
    POST_NL_HEADER_TOGGLE("PNLHeaderToggle"),
    POST_NL_FRANKEER_START("PNLFrankeerStart"),
    POST_NL_FRANKEER_CLICK_OUT("PNLFrankeerClikOut"),
    POST_NL_FRANKEER_CANCEL("PNLFrankeerCancel"),
    
    SHOW_ADMARKT_BLOCK("ShowAdmarktBlock"),
    
    /**
     * These values start with a lower-case letter, unlike the camel-case values around them.
     */
    SIMILAR_ITEMS_CLICKED("similarItemsClicked"),
    SIMILAR_ITEMS_DISPLAYED("similarItemsDisplayed"),

    SMB_BUNDLE_CANCEL("SmbBundleCancel"),
    SMB_BUNDLE_SELECT("SmbBundleSelect"),
    SMB_BUNDLE_SEE_EXTRAS("SmbBundleSeeExtras"),

    SELLER_PROFILE_CALL_PHONE("SellerProfileCallPhone"),
    SELLER_PROFILE_SEE_BUSINESS_HOURS("SellerProfileSeeBusinessHours"),
    SELLER_PROFILE_SEND_EMAIL("SellerProfileSendEmail"),
    SELLER_PROFILE_SHARE_PROFILE("SellerProfileShareProfile"),
    SELLER_PROFILE_SEE_TERMS_AND_CONDITIONS("SellerProfileSeeTermsAndConditions"),

    COMPARE_BUTTON_CLICK("CompareButtonClick"),
    /**
     * A LABEL ending in the name does not settle the string: here the value ends in "Label", but
     * VIP_BP_CLICK_LABEL sends "VipBpClick".
     */
    COMPARE_BUTTON_LABEL("CompareButtonLabel"),
    COMPARE_MAIN_SWITCH_CLICK("CompareMainSwitchClick"),
    COMPARE_MAIN_SWITCH_LABEL("CompareMainSwitchLabel"),
    // The compare page's action buttons
    COMPARE_CTA_BUTTON_CLICK("CompareCtaButtonClick"),
    COMPARE_CTA_CALL_LABEL("CompareCtaCallLabel"),
    COMPARE_CTA_ASQ_LABEL("CompareCtaAsqLabel"),
    COMPARE_CTA_WEB_LABEL("CompareCtaWebLabel"),
    GENERIC_RANKING_TEXT_DISPLAYED("GenericRankingTextDisplayed"),
    GENERIC_RANKING_TEXT_LABEL("GenericRankingTextLabel"),
    GENERIC_RANKING_TEXT_CLOSED("GenericRankingTextClosed"),
    GENERAL_CLICK_ACTION("GeneralClickAction"),
    /**
     * The value leaves out the Label ending of the name and is sent as "LrpShippingPromotion".
     */
    LRP_SHIPPING_PROMOTION_LABEL("LrpShippingPromotion"),
    FAVOURITES_CARS_ITEMS_COUNT("FavouritesCarsItemsCount"),

    // The two-factor events
    TWO_FA_EDIT_BEGIN("TwoFAEditBegin"),
    TWO_FA_EDIT_CODE_ENTERED("TwoFAEditCodeEntered"),
    TWO_FA_EDIT_OPEN("TwoFAEditOpen"),
    TWO_FA_EDIT_SUCCESS("TwoFAEditSuccess"),
    TWO_FA_NEW_BEGIN("TwoFANewBegin"),
    TWO_FA_NEW_CODE_ENTERED("TwoFANewCodeEntered"),
    TWO_FA_NEW_CODE_REQUEST("TwoFANewCodeRequest"),
    TWO_FA_NEW_OPEN("TwoFANewOpen"),
    TWO_FA_NEW_SUCCESS("TwoFANewSuccess"),
    TWO_FA_WALL_SHOWN("TwoFAWallShown"),
    TWO_FA_WALL_SKIPPED("TwoFAWallSkipped"),

    // The ad page's events
    GENERAL_SCROLL_ACTION("GeneralScrollAction"),
    LOGIN_DIALOG("LoginDialog"),
    R2S_PHONE_BEGIN("R2SPhoneBegin"),
    R2S_PHONE_CLICKED("R2SPhoneClicked"),
    VIP_BP_CLICK_LABEL("VipBpClick"),
    VIP_DESCRIPTION_CLICK("VipDescriptionClick"),
    VIP_KENMERKEN_CLICK("VipKenmerkenClick"),
    VIP_SEE_SELLER_PAGE("VipSeeSellerPage"),
    VIP_SHIPPING_LABEL_CLICK_LABEL("VipShippingLabelClick"),
    VIP_SHIPPING_LABEL_SCROLL_LABEL("VipShippingLabelScroll"),
    // misc: an in-app link that opens an ad page in place.
    INTERNAL_REDIRECT("InternalRedirect");

    /**
     * Set only in the constructor, once per constant, and nothing in the enum reassigns it, so
     * getValue returns the same string for the life of the program.
     */
    private String value;

    /**
     * Java runs this once per constant when the enum class is first initialised. The argument is
     * stored as given and is not checked, so nothing rejects an empty or repeated string.
     */
    GoogleAnalyticsEvents(String value) {
        this.value = value;
    }

    /**
     * Returns the stored string rather than name(): for LOGIN_BEGIN that is "LoginBegin", not
     * "LOGIN_BEGIN".
     */
    public String getValue() {
        return this.value;
    }
}
