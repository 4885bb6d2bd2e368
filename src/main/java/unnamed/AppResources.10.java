package unnamed;

// Resource identifiers. StringIds holds the integer ids of user-facing strings about payments,
// phone numbers, prices, product lists, push notifications, reviews and saleability.
public final class AppResources {
    /**
     * Every field holds an int id, not the text it names, so callers still have to resolve the id
     * to get a string. The fields run from 2131954821 to 2131955256, a span of 436 values, but
     * only 398 fields are declared, so 38 values in that span have no name here. Each declared
     * value occurs once, and a repeated value would make two names select the same entry.
     */
    public final static class StringIds {
        /**
         * These fields are public static but not final. They are therefore not compile-time
         * constants: javac will not inline them into other classes, they cannot be used as switch
         * case labels, and any code may reassign one, changing the value for every later reader.
         * Name order and value order agree: each field here is exactly one more than the field
         * before it, for example 2131954821 then 2131954822.
         */
        public static int paymentStatusCancelledInfoForBuyer = 2131954821;
        public static int paymentStatusCancelledInfoForSeller = 2131954822;
        public static int paymentStatusCancelledTitleForBuyer = 2131954823;
        public static int paymentStatusCancelledTitleForSeller = 2131954824;
        public static int paymentStatusChargebackInfoForBuyer = 2131954825;
        public static int paymentStatusChargebackInfoForSeller = 2131954826;
        public static int paymentStatusChargebackTitleForBuyer = 2131954827;
        public static int paymentStatusChargebackTitleForSeller = 2131954828;
        public static int paymentStatusEscrowInfoForSeller = 2131954829;
        public static int paymentStatusExpiredInfoForSeller = 2131954830;
        public static int paymentStatusExpiredTitleForBuyer = 2131954831;
        public static int paymentStatusExpiredTitleForSeller = 2131954832;
        public static int paymentStatusFailedTitleForBuyer = 2131954833;
        public static int paymentStatusFailedTitleForSeller = 2131954834;
        public static int paymentStatusInitiatedTitleForBuyer = 2131954835;
        public static int paymentStatusInitiatedTitleForSeller = 2131954836;
        public static int paymentStatusNonEscrowInfoForSeller = 2131954837;
        public static int paymentStatusPaidInfoForBuyer = 2131954838;
        public static int paymentStatusPaidInfoForBuyerByEscrow = 2131954839;
        public static int paymentStatusPaidInfoForSeller = 2131954840;
        public static int paymentStatusPaidInfoForSellerByEscrow = 2131954841;
        public static int paymentStatusPaidTitleForBuyer = 2131954842;
        public static int paymentStatusPendingTitleForBuyer = 2131954843;
        public static int paymentStatusRefundInfoForBuyer = 2131954844;
        public static int paymentStatusRefundInfoForSeller = 2131954845;
        public static int paymentStatusReservedInfoForBuyer = 2131954846;
        public static int paymentStatusReservedInfoForSeller = 2131954847;
        public static int paymentSuccessForSellerMoreInfoLink = 2131954848;
        public static int paymentSuccessMessage = 2131954849;
        public static int paymentTotal = 2131954850;
        public static int paymentTypeIncludesEscrow = 2131954851;
        public static int paymentViaTenant = 2131954852;
        public static int paymentWasSuccessful = 2131954853;
        public static int paymentsAccountBlockedOrSuspendedMessage = 2131954854;
        public static int paymentsAccountBlockedOrSuspendedTextLink = 2131954855;
        public static int paymentsActivationSuccessfulExplanation = 2131954856;
        public static int paymentsActivationSuccessfulMessage = 2131954857;
        public static int paymentsBancontactDetailsInputScreenTitle = 2131954858;
        public static int paymentsBuyerCheckStatusButton = 2131954859;
        public static int paymentsCardDetailsInputScreenTitle = 2131954860;
        public static int paymentsErrorTitle = 2131954861;
        public static int paymentsOnboardingBannerBody = 2131954862;
        public static int paymentsOnboardingBannerTitle = 2131954863;
        public static int paymentsOptionAmex = 2131954864;
        public static int paymentsOptionBancontact = 2131954865;
        public static int paymentsOptionBancontactApp = 2131954866;
        public static int paymentsOptionBancontactCard = 2131954867;
        public static int paymentsOptionCreditcards = 2131954868;
        public static int paymentsOptionIDEAL = 2131954869;
        public static int paymentsOptionMasterCard = 2131954870;
        public static int paymentsOptionOneClick = 2131954871;
        public static int paymentsOptionPaypal = 2131954872;
        public static int paymentsOptionVisa = 2131954873;
        public static int paymentsSeePaymentDetailsButton = 2131954874;
        public static int paymentsSellerSeeShippingInfoButton = 2131954875;
        public static int paymentsTermsWithdrawalandSEPA = 2131954876;
        public static int paymentsTos = 2131954877;
        public static int paymentsTosBuyerProtection = 2131954878;
        public static int paymentsTosBuyerProtectionShipping = 2131954879;
        public static int paymentsTosShipping = 2131954880;
        /**
         * The value step after this field is 4, not 1. Values 2131954882 to 2131954884 have no
         * field in this class, so they cannot be reached through a name here.
         */
        public static int permissionUpcallDenied = 2131954881;
        public static int phoneNumberHint = 2131954885;
        public static int phoneNumberInvalid = 2131954886;
        public static int phoneNumberNotFilledIn = 2131954887;
        public static int phoneNumberOptional = 2131954888;
        public static int phoneNumberTitle = 2131954889;
        /**
         * This field is two more than phoneNumberTitle, 2131954889, so 2131954890 has no field in
         * this class.
         */
        public static int photoEditingProcessingFailedTryAgain = 2131954891;
        public static int photoPermissionsAddMorePhotos = 2131954892;
        public static int photoPermissionsChangeSettings = 2131954893;
        public static int photoPermissionsGoToSettings = 2131954894;
        /**
         * This field is two more than photoPermissionsGoToSettings, 2131954894, so 2131954895 has
         * no field in this class.
         */
        public static int pickLanguageDualLanguage = 2131954896;
        public static int picturesCancel = 2131954897;
        public static int picturesNoAccessToCamera = 2131954898;
        public static int picturesNumberOfPhotosUsedFromMax = 2131954899;
        public static int picturesPictures = 2131954900;
        public static int picturesTakePicture = 2131954901;
        public static int picturesTip = 2131954902;
        public static int placeAd = 2131954903;
        public static int placeAdFailedMessage = 2131954904;
        public static int placeBid = 2131954905;
        public static int placeHint = 2131954906;
        public static int placeOnMp = 2131954907;
        public static int placedIn = 2131954908;
        public static int placedSince = 2131954909;
        public static int placeholder = 2131954910;
        /**
         * This is the largest step in the class: from placeholder, 2131954910, to 2131954919 is 9.
         * Values 2131954911 to 2131954918 have no field here, so code that counts on consecutive
         * values across this point would hit unnamed ids.
         */
        public static int placingAdInProgress = 2131954919;
        public static int placingAdLoadingState = 2131954920;
        public static int placingReviseAdUnreserveText = 2131954921;
        public static int placingRevisedAdText = 2131954922;
        public static int placingRevisedAdTitle = 2131954923;
        public static int placingSuccessMaybeLate = 2131954924;
        public static int pleaseProvideExplanation = 2131954925;
        /**
         * Values 2131954926 on one side and 2131954928 to 2131954929 on the other have no field in
         * this class.
         */
        public static int polite_web_page = 2131954927;
        public static int postNLOnboardingBuyerPage1Description = 2131954930;
        public static int postNLOnboardingBuyerPage1Title = 2131954931;
        public static int postNLOnboardingBuyerPage2Description = 2131954932;
        public static int postNLOnboardingBuyerPage2Title = 2131954933;
        public static int postNLOnboardingBuyerPage3Description = 2131954934;
        public static int postNLOnboardingBuyerPage3Title = 2131954935;
        public static int postNLOnboardingSellerPage1Description = 2131954936;
        public static int postNLOnboardingSellerPage1Title = 2131954937;
        public static int postNLOnboardingSellerPage2Description = 2131954938;
        public static int postNLOnboardingSellerPage2Title = 2131954939;
        public static int postNLOnboardingSellerPage3Description = 2131954940;
        public static int postNLOnboardingSellerPage3Title = 2131954941;
        public static int postNLOnboardingStep1ButtonTitle = 2131954942;
        public static int postNLOnboardingStep2ButtonTitle = 2131954943;
        public static int postNLOnboardingStep3ButtonTitle = 2131954944;
        public static int postNlAlertCheckBoxMessage = 2131954945;
        public static int postNlAlertClose = 2131954946;
        public static int postNlAlertTitle = 2131954947;
        public static int postcode = 2131954948;
        public static int postcodeHint = 2131954949;
        public static int postnlPrepareShipmentCheckboxText = 2131954950;
        public static int postnlPrepareShipmentMessage = 2131954951;
        public static int postnlPrepareShipmentTitle = 2131954952;
        public static int potentielBuyersOnMp = 2131954953;
        public static int prebidPlacementIdExpiredVip = 2131954954;
        public static int prebidPlacementIdLRP = 2131954955;
        public static int prebidPlacementIdPhone = 2131954956;
        public static int prebidPlacementIdTablet = 2131954957;
        public static int prebidPlacementIdVipDescription = 2131954958;
        public static int prebidPlacementIdVipGallery = 2131954959;
        public static int prebidPlacementIdZSRP = 2131954960;
        /**
         * This field is three more than prebidPlacementIdZSRP, 2131954960, so 2131954961 and
         * 2131954962 have no field in this class.
         */
        public static int presentedBy = 2131954963;
        public static int price = 2131954964;
        public static int priceDisplayAskingPrice = 2131954965;
        public static int priceDisplayBIN = 2131954966;
        public static int priceDisplayBid = 2131954967;
        public static int priceDisplayExchange = 2131954968;
        public static int priceDisplayFree = 2131954969;
        public static int priceDisplayNOTK_ = 2131954970;
        public static int priceDisplayNVT_ = 2131954971;
        public static int priceDisplayOnRequest = 2131954972;
        public static int priceDisplayReserved = 2131954973;
        public static int priceDisplaySeeDescription = 2131954974;
        public static int priceFilterCancel = 2131954975;
        public static int priceFrom = 2131954976;
        public static int priceFromToText = 2131954977;
        public static int priceRangeFrom = 2131954978;
        public static int priceRangeTo = 2131954979;
        public static int priceTo = 2131954980;
        public static int priceTransparencyAvailable = 2131954981;
        public static int priceTransparencyLegal = 2131954982;
        public static int priceTransparencyLegalLinkText = 2131954983;
        public static int priceTransparencyMidRangeDescription = 2131954984;
        public static int priceTransparencyRangesHeader = 2131954985;
        public static int priceTransparencySegmentSampleSize = 2131954986;
        public static int priceTransparencyTitle = 2131954987;
        public static int priceTypeAskingprice = 2131954988;
        public static int priceTypeBidding = 2131954989;
        public static int priceTypeBin = 2131954990;
        public static int priceTypeExchange = 2131954991;
        public static int priceTypeFixed = 2131954992;
        public static int priceTypeFree = 2131954993;
        public static int priceTypeHeader = 2131954994;
        public static int priceTypeNOTK = 2131954995;
        public static int priceTypeNotApplicable = 2131954996;
        public static int priceTypeOnRequest = 2131954997;
        public static int priceTypeReserved = 2131954998;
        public static int priceTypeSeeDesciption = 2131954999;
        public static int priceTypeToBeNegotiated = 2131955000;
        public static int primaryWebDomain = 2131955001;
        public static int privacyPolicy = 2131955002;
        public static int privacyPolicyUrl = 2131955003;
        public static int privateBankAccount = 2131955004;
        /**
         * This field is two more than privateBankAccount, 2131955004, so 2131955005 has no field
         * in this class.
         */
        public static int problem = 2131955006;
        public static int problemLoadingView = 2131955007;
        public static int problemWithSearchApiError = 2131955008;
        public static int proceedToPayment = 2131955009;
        public static int productListAdCosts = 2131955010;
        public static int productListAdCostsDuration = 2131955011;
        public static int productListBumpUp = 2131955012;
        public static int productListExtension = 2131955013;
        public static int productListThreeDaysHomePage = 2131955014;
        public static int productListTopAdOneDay = 2131955015;
        public static int productListTopAdSevenDays = 2131955016;
        public static int productListTopAdThreeDays = 2131955017;
        public static int productListUrgency = 2131955018;
        public static int productListUrgencyExperiment = 2131955019;
        public static int productListWebsite = 2131955020;
        public static int productNotReceived = 2131955021;
        public static int productNotReceivedFromSeller = 2131955022;
        public static int productTypeSmbBasic = 2131955023;
        public static int productTypeSmbPlus = 2131955024;
        public static int productWillBePicked = 2131955025;
        /**
         * Like every other field in the class, this holds only an int id; the string it selects
         * does not appear in this class.
         */
        public static int productionApiToken = 2131955026;
        public static int profileName = 2131955027;
        public static int profilePhoneNumberTitle = 2131955028;
        public static int profilePhoto = 2131955029;
        public static int profilePostcode = 2131955030;
        public static int profilePostcodeDescription = 2131955031;
        public static int profileSettingsCancelAddPicture = 2131955032;
        public static int profileSettingsCancelAlert = 2131955033;
        public static int profileSettingsCancelButton = 2131955034;
        public static int profileSettingsChangePhoto = 2131955035;
        public static int profileSettingsChoosePicFromLibrary = 2131955036;
        public static int profileSettingsDeleteAccount = 2131955037;
        public static int profileSettingsDeleteAccountAlertButtonCancel = 2131955038;
        public static int profileSettingsDeleteAccountAlertButtonContinue = 2131955039;
        public static int profileSettingsDeleteAccountAlertTitle = 2131955040;
        public static int profileSettingsDeletePhoto = 2131955041;
        public static int profileSettingsFailMessage = 2131955042;
        public static int profileSettingsNameEmptyValidation = 2131955043;
        public static int profileSettingsNameHeader = 2131955044;
        public static int profileSettingsNameLongValidation = 2131955045;
        public static int profileSettingsNamePlaceholder = 2131955046;
        public static int profileSettingsPhoneHeader = 2131955047;
        public static int profileSettingsPhonePlaceholder = 2131955048;
        public static int profileSettingsPhoneUnknown = 2131955049;
        public static int profileSettingsPostcodeUnknown = 2131955050;
        public static int profileSettingsSaveButton = 2131955051;
        public static int profileSettingsZipCodeHeader = 2131955052;
        public static int profileSettingsZipCodePlaceholder = 2131955053;
        public static int profileSettingsZipCodeValidation = 2131955054;
        public static int progressDialogLoadingText = 2131955055;
        /**
         * This field is two more than progressDialogLoadingText, 2131955055, so 2131955056 has no
         * field in this class.
         */
        public static int proposal = 2131955057;
        public static int protectYourAccountSettings = 2131955058;
        public static int provideShippingInformation = 2131955059;
        public static int pushNotificationBidHigher = 2131955060;
        public static int pushNotificationCancel = 2131955061;
        public static int pushNotificationExtend = 2131955062;
        public static int pushNotificationRespond = 2131955063;
        public static int pushNotificationUtmSuffixBadges = 2131955064;
        public static int pushNotificationUtmSuffixChatMessage = 2131955065;
        public static int pushNotificationUtmSuffixExpiringAd = 2131955066;
        public static int pushNotificationUtmSuffixNewBid = 2131955067;
        public static int pushNotificationUtmSuffixOutbid = 2131955068;
        public static int pushNotificationUtmSuffixPaymentRequest = 2131955069;
        public static int pushNotificationUtmTags = 2131955070;
        public static int pushNotificationView = 2131955071;
        public static int radiusPrefix = 2131955072;
        public static int radiusSuffix = 2131955073;
        public static int raiseDisputeForProductNotReceived = 2131955074;
        /**
         * This field is five more than raiseDisputeForProductNotReceived, 2131955074, so
         * 2131955075 to 2131955078 have no field in this class.
         */
        public static int rateMessage = 2131955079;
        public static int rateNow = 2131955080;
        public static int rateTitle = 2131955081;
        public static int rateUserToolTipText = 2131955082;
        public static int rateYourExperience = 2131955083;
        public static int rawNotifications = 2131955084;
        public static int readLess = 2131955085;
        public static int readMoreLink = 2131955086;
        public static int ready = 2131955087;
        public static int receiveFromBuyer = 2131955088;
        public static int receivedMessageCannotBeDisplayed = 2131955089;
        /**
         * These four fields come in pairs, one keyed WithId and one keyed WithName, and they hold
         * distinct consecutive values from 2131955090 to 2131955093. Swapping one for the other
         * selects a different entry.
         */
        public static int recentSearchAdsFromSellerWithId = 2131955090;
        public static int recentSearchAdsFromSellerWithName = 2131955091;
        public static int recentSearchSellerWithId = 2131955092;
        public static int recentSearchSellerWithName = 2131955093;
        public static int recentSearchesAllCategories = 2131955094;
        public static int recentSearchesAllGroups = 2131955095;
        public static int recentSearchesConstructionYearInRange = 2131955096;
        public static int recentSearchesConstructionYearStartingFrom = 2131955097;
        public static int recentSearchesConstructionYearUpUntil = 2131955098;
        public static int recentSearchesInCategory = 2131955099;
        public static int recentSearchesInL2andL1 = 2131955100;
        public static int recentSearchesLocationWithZipcode = 2131955101;
        public static int recentSearchesLocationWithoutZipcode = 2131955102;
        public static int recentSearchesMileageInRange = 2131955103;
        public static int recentSearchesMileageStartingFrom = 2131955104;
        public static int recentSearchesMileageUpUntil = 2131955105;
        public static int recentSearchesPriceFree = 2131955106;
        public static int recentSearchesPriceInRange = 2131955107;
        public static int recentSearchesPriceStartingFrom = 2131955108;
        public static int recentSearchesPriceUpUntil = 2131955109;
        public static int recentSearchesRemoved = 2131955110;
        public static int recentlyViewedFeedTitle = 2131955111;
        public static int redirectActivityTitle = 2131955112;
        public static int refine = 2131955113;
        /**
         * From here to refineViewValueAll the values skip several times. 2131955114 to 2131955117,
         * 2131955119 to 2131955120, 2131955124 to 2131955126, 2131955128, 2131955130 to 2131955131
         * and 2131955134 all have no field in this class.
         */
        public static int refineCategoryTitle = 2131955118;
        public static int refineL2ChooseBrandTitle = 2131955121;
        public static int refineL2SelectedBrandTitle = 2131955122;
        public static int refineL2SelectedL2Title = 2131955123;
        public static int refineLocationTitle = 2131955127;
        public static int refinePriceTitle = 2131955129;
        public static int refineShowAllGroupsAndCategories = 2131955132;
        public static int refineToEnableOtherViewTypes = 2131955133;
        public static int refineViewValueAll = 2131955135;
        public static int registerAccountPrompt = 2131955136;
        public static int registerBankAccountBeforeUpdating = 2131955137;
        public static int registerButton = 2131955138;
        public static int registerDescription = 2131955139;
        public static int registerOptionAlternative = 2131955140;
        public static int registerWithApple = 2131955141;
        public static int registerWithEmail = 2131955142;
        public static int registerWithFacebook = 2131955143;
        public static int registerWithGoogle = 2131955144;
        public static int registrationCancelLoginButton = 2131955145;
        public static int registrationLoginButton = 2131955146;
        public static int registrationLoginMessage = 2131955147;
        public static int registrationLoginTitle = 2131955148;
        public static int registrationPrivacyPolicy = 2131955149;
        public static int registrationPrivacyText = 2131955150;
        public static int registrationTermsOfUse = 2131955151;
        public static int regularPaymentRequest = 2131955152;
        public static int regularPaymentRequestBenefit = 2131955153;
        /**
         * This field is two more than regularPaymentRequestBenefit, 2131955153, so 2131955154 has
         * no field in this class.
         */
        public static int remove = 2131955155;
        public static int removeShort = 2131955156;
        public static int reportConversationFootNote = 2131955157;
        public static int reportUserAckActionClose = 2131955158;
        public static int reportUserAckInformationOneBody = 2131955159;
        public static int reportUserAckInformationTitle = 2131955160;
        public static int reportUserAckInformationTwoBody = 2131955161;
        public static int reportUserAckThankYou = 2131955162;
        public static int reportUserAckcReport = 2131955163;
        public static int reportUserActionInfoToolTip = 2131955164;
        public static int reportUserActionSendFeedback = 2131955165;
        public static int reportUserConditionsDescription = 2131955166;
        public static int reportUserDSAConditionsDescription = 2131955167;
        public static int reportUserDSAConditionsFootNote = 2131955168;
        public static int reportUserDSASubmit = 2131955169;
        public static int reportUserDSASuccessTitle = 2131955170;
        public static int reportUserFeedbackCharacterLimit = 2131955171;
        public static int reportUserFeedbackHint = 2131955172;
        public static int reportUserNextActionOneBody = 2131955173;
        public static int reportUserNextActionOneSubtitle = 2131955174;
        public static int reportUserNextActionTwoBody = 2131955175;
        public static int reportUserNextActionTwoSubtitle = 2131955176;
        public static int reportUserNextActionsSectionTitle = 2131955177;
        public static int reportUserReasonSectionTitle = 2131955178;
        public static int reportUserScreenTitle = 2131955179;
        public static int reportUserSubReasonSectionTitle = 2131955180;
        public static int reportedByBuyer = 2131955181;
        public static int requestReceived = 2131955182;
        public static int research = 2131955183;
        public static int reserve = 2131955184;
        public static int reserved = 2131955185;
        public static int resetPassword = 2131955186;
        public static int resetPasswordAlertButton = 2131955187;
        public static int retryButtonTitle = 2131955188;
        public static int reviewCount = 2131955189;
        public static int reviewPlatformTitle = 2131955190;
        public static int reviewSelectionExplanation = 2131955191;
        public static int reviewSelectionLastMessage = 2131955192;
        public static int reviewSelectionLoadMoreCTA = 2131955193;
        public static int reviewSelectionScreenTitle = 2131955194;
        public static int reviewSelectionSubTitle = 2131955195;
        public static int reviewSelectionWriteAReviewCTA = 2131955196;
        public static int reviews = 2131955197;
        public static int reviewsInToolQuickStartDescription = 2131955198;
        public static int route = 2131955199;
        public static int runningSubscriptionsAgreeHeader = 2131955200;
        public static int runningSubscriptionsAgreeMessage = 2131955201;
        public static int ryiAdStatusHeader = 2131955202;
        public static int ryiAdvertentieTitle = 2131955203;
        public static int ryiAttributesNothingAvailable = 2131955204;
        public static int ryiAttributesSubsetAvailable = 2131955205;
        public static int ryiBinNotSupported = 2131955206;
        public static int ryiEditAd = 2131955207;
        public static int ryiEditAttributes = 2131955208;
        public static int ryiEditPhotos = 2131955209;
        public static int ryiMicroTipErrorMessage = 2131955210;
        public static int ryiMicrotipHint = 2131955211;
        public static int ryiMicrotipLabel = 2131955212;
        public static int ryiNoPhotos = 2131955213;
        public static int ryiNrOfPhotos = 2131955214;
        public static int ryiPhotosHeader = 2131955215;
        public static int ryiPlacingFailed = 2131955216;
        public static int ryiSave = 2131955217;
        public static int ryiSaveChangesMessage = 2131955218;
        public static int ryiSaveChangesNegative = 2131955219;
        public static int ryiSaveChangesPositive = 2131955220;
        public static int ryiSaveChangesTitle = 2131955221;
        public static int ryiUpdated = 2131955222;
        public static int sVipDisclaimerBusinessSeller = 2131955223;
        public static int sVipDisclaimerPrivateSeller = 2131955224;
        public static int sVipDisclaimerUnknownSeller = 2131955225;
        public static int safeTradingText = 2131955226;
        public static int safeTradingUrl = 2131955227;
        public static int saleabilityAdsHeader = 2131955228;
        public static int saleabilityAllCategoriesTitle = 2131955229;
        public static int saleabilityCarCheckValue = 2131955230;
        public static int saleabilityCarInputExplanation = 2131955231;
        public static int saleabilityCarNoPriceExplanation = 2131955232;
        public static int saleabilityCarNoPriceSubtext = 2131955233;
        public static int saleabilityCarNoPriceTitle = 2131955234;
        public static int saleabilityCarPlaceDirectly = 2131955235;
        public static int saleabilityCarPriceExplanation = 2131955236;
        public static int saleabilityCarPriceSubtext = 2131955237;
        public static int saleabilityCarsButtonTitle = 2131955238;
        public static int saleabilityCarsNotACar = 2131955239;
        public static int saleabilityDaysToLeadHint = 2131955240;
        public static int saleabilityDefaultTagBody = 2131955241;
        public static int saleabilityDefaultTagHeading = 2131955242;
        public static int saleabilityEmptyMessage = 2131955243;
        public static int saleabilityEmptyState = 2131955244;
        public static int saleabilityEmptyTabMessage = 2131955245;
        public static int saleabilityEmptyTags = 2131955246;
        public static int saleabilityEmptyTipCar = 2131955247;
        public static int saleabilityEmptyTipNotCar = 2131955248;
        public static int saleabilityErrorCar = 2131955249;
        public static int saleabilityErrorNotCar = 2131955250;
        public static int saleabilityErrorTipCar = 2131955251;
        public static int saleabilityHowtoPopupMessage = 2131955252;
        public static int saleabilityLegal = 2131955253;
        public static int saleabilityLegalHeading = 2131955254;
        public static int saleabilityLegalText = 2131955255;
        /**
         * This is the largest value in the class. Every value here is positive and well below
         * Integer.MAX_VALUE, 2147483647, so all of them fit in an int without wrapping.
         */
        public static int saleabilityLegalTextCar = 2131955256;
    }
}
