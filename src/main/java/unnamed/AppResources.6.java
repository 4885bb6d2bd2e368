package unnamed;

/**
 * A holder for nested id tables with no instance state of its own. Being final, it cannot be
 * subclassed. Every value is reached statically, for example as AppResources.string.close. The
 * nested class is named string in lower case, which Java keeps distinct from java.lang.String
 * because names are case-sensitive.
 */
public final class AppResources {

    // String resource ids.
    public static final class string {
        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * Java will not accept them as switch case labels or annotation values, and each read
         * fetches the current value rather than a copy folded into the calling class. Any code
         * with access can reassign one, and later readers in the same class loader then see the
         * new value. Within this table every value is distinct, so no two names share an id. Names
         * are in plain character-code order and values rise with them. The table starts here at
         * 2131952844 and runs without a break for 24 entries, up to 2131952867.
         */
        public static int chatRemoveConversationButton = 2131952844;
        public static int chatRemoveConversationMenuItem = 2131952845;
        public static int chatRemoveConversationMessage = 2131952846;
        public static int chatRemoveConversationTitle = 2131952847;
        public static int chatReportUserAction = 2131952848;
        public static int chatReportUserButton = 2131952849;
        public static int chatReportUserEmailBody = 2131952850;
        public static int chatReportUserEmailRecipient = 2131952851;
        public static int chatReportUserEmailSubject = 2131952852;
        public static int chatReportUserFailureSendEmailText = 2131952853;
        public static int chatReportUserMenuItem = 2131952854;
        public static int chatReportUserMessage = 2131952855;
        public static int chatReportUserOkButtonText = 2131952856;
        public static int chatReportUserSuccessMessage = 2131952857;
        public static int chatReportUserSuccessMessageFormat = 2131952858;
        public static int chatReportUserSuccessTitle = 2131952859;
        public static int chatReportUserTitle = 2131952860;
        public static int chatReportUserTitleFormat = 2131952861;
        public static int chatReportUserUnableToSendEmailText = 2131952862;
        public static int chatReviewAlreadySubmitedAlertButton = 2131952863;
        public static int chatReviewAlreadySubmitedAlertMessage = 2131952864;
        public static int chatReviewAlreadySubmitedAlertTitle = 2131952865;
        public static int chatSharingImageNotPossibleMessage = 2131952866;
        public static int chatSharingImageNotPossibleTitle = 2131952867;
        /**
         * The run breaks here. The previous value is 2131952867 and this one is 2131952869, so
         * 2131952868 has no name in this table. Values need not be consecutive, and nothing here
         * fills such gaps.
         */
        public static int chatStatusBuyerDidNotPayYet = 2131952869;
        public static int chatStatusBuyerPaid = 2131952870;
        public static int chatStatusPaidBuyerSide = 2131952871;
        public static int chatStatusPaidBuyerSideV2 = 2131952872;
        public static int chatStatusPaidSellerSide = 2131952873;
        public static int chatStatusPaidSellerSideV2 = 2131952874;
        public static int chatStatusToTheOverview = 2131952875;
        public static int chatSuspendedPaymentAccountOkButton = 2131952876;
        public static int chatTitleOverviewPage = 2131952877;
        /**
         * Upper case sorts before lower case in this ordering. That is why the checkOut,
         * checkStatus, checkTracking and checkYour entries all come before checkoutCostsOverview:
         * 'O' is 0x4F while 'o' is 0x6F. The values follow the same order, 2131952878 through
         * 2131952882 against 2131952883.
         */
        public static int checkOutShippingOptionsPickUp = 2131952878;
        public static int checkOutShippingOptionsSelfShipping = 2131952879;
        public static int checkStatusOfShipping = 2131952880;
        public static int checkTrackingNumber = 2131952881;
        public static int checkYourLink = 2131952882;
        public static int checkoutCostsOverview = 2131952883;
        public static int checkoutHomeAddress = 2131952884;
        public static int checkoutHomeAddressCta = 2131952885;
        public static int checkoutPayButton = 2131952886;
        public static int checkoutPersonalDataExplanation = 2131952887;
        public static int checkoutPhoneEntryError = 2131952888;
        public static int checkoutPhoneNumber = 2131952889;
        public static int checkoutPhoneNumberCta = 2131952890;
        public static int checkoutPhoneNumberDialogSubmit = 2131952891;
        public static int checkoutProductPrice = 2131952892;
        public static int checkoutSelfShippingDescription = 2131952893;
        /**
         * 2131952894 is skipped between checkoutSelfShippingDescription and this entry.
         */
        public static int checkoutServicePoint = 2131952895;
        public static int checkoutServicePointCta = 2131952896;
        public static int checkoutTitle = 2131952897;
        /**
         * A larger gap. checkoutTitle holds 2131952897 and this entry holds 2131952975, which is
         * 78 higher, so 77 values have no name here.
         */
        public static int chooseABrand = 2131952975;
        public static int chooseACategory = 2131952976;
        public static int chooseAGroup = 2131952977;
        public static int chooseAttributes = 2131952978;
        public static int chooseDate = 2131952979;
        public static int choosePhoto = 2131952980;
        public static int choosePicturesFromGallery = 2131952981;
        public static int choosePicturesTitle = 2131952982;
        public static int chooseShippingMethod = 2131952983;
        public static int chooseYourBank = 2131952984;
        public static int clearFilters = 2131952988;
        public static int clearSelection = 2131952989;
        public static int close = 2131952991;
        public static int commonPassPartOne = 2131952997;
        public static int commonPassPartTwo = 2131952998;
        public static int companyName = 2131953017;
        public static int companyNameOptional = 2131953018;
        public static int compare = 2131953019;
        public static int compareCheckBox = 2131953020;
        public static int comparisonVipTitle = 2131953021;
        public static int complianceMessageEURegulations = 2131953022;
        public static int confirm = 2131953023;
        public static int confirmReceiptAction = 2131953024;
        public static int connectionTimeOutError = 2131953026;
        public static int contactCallOrSMS = 2131953027;
        public static int contactDetails = 2131953028;
        public static int contactDetailsText = 2131953029;
        public static int contactEmailAddressTitle = 2131953030;
        public static int contactNamePlaceholder = 2131953033;
        public static int contactOtherUser = 2131953034;
        public static int contactPhoneNumberPlaceholder = 2131953035;
        public static int contactPhoneNumberTitle = 2131953036;
        public static int contactPostCodePlaceholder = 2131953037;
        public static int contactSelectionCallAndOrText = 2131953038;
        public static int contactSelectionContactOptions = 2131953039;
        public static int contactSelectionEmailAndOrMessaging = 2131953040;
        public static int contactSelectionFreeLinkToWebsiteMessage = 2131953041;
        public static int contactSelectionLinkToWebsiteMessage = 2131953042;
        public static int contactSelectionLinkToWebsiteTitle = 2131953043;
        public static int contactSelectionLocationOnMap = 2131953044;
        public static int contactSelectionNameWithAd = 2131953045;
        public static int contactSelectionUrlPaidMessage = 2131953046;
        public static int contactSelectionUrlPaidTitle = 2131953047;
        public static int contactSelectionWebsite = 2131953048;
        public static int contactSelectionZipcode = 2131953049;
        public static int contactSeller = 2131953050;
        public static int contactUrlPlaceholder = 2131953051;
        public static int continueToNext = 2131953052;
        public static int cookiePolicy = 2131953053;
        public static int cookiePolicyUrl = 2131953054;
        public static int copiedText = 2131953055;
        public static int coreDataAlertMessage = 2131953058;
        public static int coreDataAlertTitle = 2131953059;
        public static int coreDataOk = 2131953060;
        public static int couldNotRetrieveReviewContentNow = 2131953061;
        public static int couldNotRetrieveReviews = 2131953062;
        public static int countOutOfLimit = 2131953063;
        public static int country = 2131953064;
        public static int createAccount = 2131953067;
        public static int createAccountCancelRedirectPath = 2131953068;
        public static int createAccountEmailOptIn = 2131953069;
        public static int createAccountFinish = 2131953070;
        public static int createAccountMarketingOptIn = 2131953071;
        public static int createAccountNearlyFinished = 2131953072;
        public static int createAccountPrivacyPolicy = 2131953073;
        public static int createAccountPrivacyText = 2131953074;
        public static int createAccountSuccessRedirectPath = 2131953075;
        public static int createAccountTermsOfUse = 2131953076;
        public static int createAccountThisLink = 2131953077;
        public static int createYourAccount = 2131953078;
        public static int ctaDontShowPhoneNumberSetting = 2131953079;
        public static int ctaLeakedPasswordClose = 2131953080;
        public static int ctaLeakedPasswordReset = 2131953081;
        public static int ctaSetShowPhoneNumberSetting = 2131953082;
        public static int dagTopper = 2131953083;
        public static int dagTopper7Days = 2131953084;
        public static int dagTopperDaysMessage = 2131953085;
        public static int dagTopperDescription = 2131953086;
        public static int dagTopperThreeDays = 2131953087;
        public static int dayAfterTomorrow = 2131953090;
        public static int dealsNotificationDialogTitle = 2131953091;
        public static int dealsRetrieveDealError = 2131953092;
        /**
         * Despite the name, the field holds an id, 2131953093, from the same rising sequence as
         * its neighbours. It is not itself a count of milliseconds.
         */
        public static int debugNetworkDelayInMillis = 2131953093;
        /**
         * Snake-case names share the table with camel-case ones. Ordering is by character code, so
         * debugNetworkDelayInMillis comes first: 'N' is 0x4E and '_' is 0x5F.
         */
        public static int debug_build = 2131953094;
        /**
         * Six values, 2131953095 through 2131953100, lie between debug_build and this entry with
         * no name here.
         */
        public static int deleteAllRecentSearches = 2131953101;
        public static int deleteAllRecentSearchesTitle = 2131953102;
        public static int deleteFailed = 2131953103;
        public static int deleteMenu = 2131953104;
        public static int deleteReasonNotSold = 2131953105;
        public static int deleteReasonSold = 2131953106;
        public static int deleteRecentSearches = 2131953107;
        public static int deleteRecentSearchesQuestion = 2131953108;
        public static int deleteRecentSearchesSuccessful = 2131953109;
        public static int deliversInTheWholeOfNetherlands = 2131953110;
        public static int deliveryAddress = 2131953111;
        public static int deliveryMethod = 2131953112;
        public static int deliveryMethodPickup = 2131953113;
        public static int deliveryMethodPickupAndShipping = 2131953114;
        public static int deliveryMethodShipping = 2131953115;
        public static int deliveryOptions = 2131953116;
        public static int deliveryOptionsHeader = 2131953117;
        public static int description = 2131953119;
        public static int descriptionNotFilledIn = 2131953120;
        public static int dhlFakeDoorBody = 2131953140;
        public static int dhlFakeDoorButton = 2131953141;
        public static int dhlFakeDoorHeader = 2131953142;
        public static int dhlFakeDoorTitle = 2131953143;
        public static int dhlNLPromotionLabel = 2131953144;
        public static int dialogNeverShowAgainCheckboxText = 2131953145;
        public static int dialogUpdateRequiredClose = 2131953146;
        public static int dialogUpdateRequiredCta = 2131953147;
        public static int dialogUpdateRequiredMessageBinMyAds = 2131953148;
        public static int dialogUpdateRequiredMessageBinVip = 2131953149;
        public static int dialogUpdateRequiredMessagePayments = 2131953150;
        public static int dialogUpdateRequiredTitle = 2131953151;
        public static int didNotReceiveMoney = 2131953152;
        public static int didYouSellItModalActionNotSold = 2131953153;
        public static int didYouSellItModalActionSold = 2131953154;
        public static int didYouSellItModalBody = 2131953155;
        public static int didYouSellItModalTitle = 2131953156;
        public static int directLoginWithEmailWarning = 2131953157;
        public static int discoveryFeed = 2131953158;
        public static int disputeCreated = 2131953159;
        public static int disputeCreatedDescriptionForBuyer = 2131953160;
        public static int disputeLost = 2131953161;
        public static int disputeLostDescriptionInBuyerScreen = 2131953162;
        public static int disputeLostDescriptionInSellerScreen = 2131953163;
        public static int disputeOngoing = 2131953164;
        public static int disputeOpened = 2131953165;
        public static int disputeSuccessBuyerSecondTitle = 2131953166;
        public static int disputeWon = 2131953167;
        public static int disputeWonDescriptionInBuyerScreen = 2131953168;
        public static int disputeWonDescriptionInSellerScreen = 2131953169;
        public static int distance = 2131953170;
        public static int distanceToSeller = 2131953171;
        public static int doYouShipWithTenant = 2131953172;
        public static int done = 2131953173;
        public static int doneKeyboardDoneButton = 2131953174;
        public static int downloadNow = 2131953175;
        public static int draftPriceTypeFixed = 2131953176;
        public static int dsaBlockedButton = 2131953178;
        public static int dsaBlockedDescription = 2131953179;
        public static int dsaBlockedDialogTitle = 2131953180;
        public static int dummyString = 2131953191;
        public static int durationDaysAgoFormat = 2131953192;
        public static int durationHoursAgoFormat = 2131953193;
        public static int durationLessThanMinuteAgo = 2131953194;
        public static int durationMinutesAgoFormat = 2131953195;
        public static int durationOneDayAgo = 2131953196;
        public static int durationOneMinuteAgo = 2131953197;
        public static int durationOneWeekAgo = 2131953198;
        public static int durationWeeksAgoFormat = 2131953199;
        public static int dynamicModuleSponsoredContent = 2131953200;
        public static int dynamicModuleThemeLanding = 2131953201;
        /**
         * ebayFwModImagepickerEditImageActivityName sorts ahead of
         * ebay_fw_mod_imagepicker_file_name_format because 'F' (0x46) precedes '_' (0x5F). They
         * are separate fields with their own ids, 2131953202 and 2131953203.
         */
        public static int ebayFwModImagepickerEditImageActivityName = 2131953202;
        public static int ebay_fw_mod_imagepicker_file_name_format = 2131953203;
        public static int edit = 2131953204;
        public static int editAdFailedMessage = 2131953205;
        public static int editGdprConsentSettings = 2131953206;
        public static int editMenu = 2131953207;
        public static int editPhoneNumberWith2FABodyOne = 2131953208;
        public static int editPhoneNumberWith2FATitle = 2131953209;
        /**
         * This name differs from editPhoneNumberWith2FABodyOne in the case of one letter. Each
         * spelling must be used exactly as written here. It sorts after
         * editPhoneNumberWith2FATitle because 'w' (0x77) follows 'W' (0x57), and its value
         * 2131953210 follows 2131953209 accordingly.
         */
        public static int editPhoneNumberwith2FABodyTwo = 2131953210;
        public static int editSellerProfile_alert_closeButton = 2131953211;
        public static int editSellerProfile_alert_retryButton = 2131953212;
        public static int editSellerProfile_loadingPreviewFailed_message = 2131953213;
        public static int editSellerProfile_loadingProfileFailed_message = 2131953214;
        public static int editSellerProfile_loadingProfileFailed_retryButton = 2131953215;
        public static int editSellerProfile_loadingProfileFailed_title = 2131953216;
        public static int editSellerProfile_savingProfileFailed_message = 2131953217;
        public static int editSellerProfile_uploadingImageFailed_message = 2131953218;
        public static int editingAdInProgress = 2131953219;
        public static int editingFailed = 2131953220;
        public static int emailAddress = 2131953221;
        public static int emailLoginNoInternet = 2131953224;
        public static int emailOptInEmailSettingButton = 2131953225;
        public static int emailOptOutBody1 = 2131953226;
        public static int emailOptOutBody2 = 2131953227;
        public static int emailOptOutDialogTitle = 2131953228;
        public static int emailOrPost = 2131953229;
        public static int emailPlaceholder = 2131953230;
        public static int emailPreferences = 2131953231;
        public static int emptyStateButtonLocation = 2131953233;
        public static int emptyStateHeaderLocation = 2131953234;
        public static int emptyStateHeaderLogin = 2131953235;
        public static int emptyStateHeaderNoConnection = 2131953236;
        public static int emptyStateHeaderNoSearches = 2131953237;
        public static int emptyStateTextLocation = 2131953238;
        public static int emptyStateTextLogin = 2131953239;
        public static int enablePushMessageNotificationDialogBody = 2131953240;
        public static int enablePushMessageNotificationOkButton = 2131953241;
        public static int enablePushMessageNotificationTitle = 2131953242;
        public static int enterPhoneNumberDescription = 2131953243;
        public static int enterReceivedCode = 2131953244;
        public static int enterTrackAndTraceNumber = 2131953245;
        public static int enterYourPhoneNumber = 2131953246;
        public static int environment = 2131953247;
        public static int eraseCapital = 2131953248;
        public static int eraseFavoriteAreYouSureMessage = 2131953249;
        public static int eraseFavoritesAreYouSureMessage = 2131953250;
        public static int eraseMyAdAreYouSureMessage = 2131953251;
        public static int eraseMyAdSelectYourReasonMessageFormat = 2131953252;
        public static int eraseMyAdSelectYourReasonTitle = 2131953253;
        public static int eraseMyAdsAreYouSureMessage = 2131953254;
        public static int eraseMyBidAreYouSureMessage = 2131953255;
        public static int eraseMyBidsAreYouSureMessage = 2131953256;
        public static int erasePartialSyiAdAreYouSure = 2131953257;
        public static int erasePartialSyiAdsAreYouSure = 2131953258;
        public static int eraseProductTitle = 2131953259;
        public static int eraseRecentlyViewedAreYouSure = 2131953260;
        public static int eraseRecentlyViewedMultipleAreYouSure = 2131953261;
        public static int eraseSearchHistoryItemAreYouSure = 2131953262;
        public static int eraseSearchHistoryItemsAreYouSure = 2131953263;
        public static int eraseYes = 2131953264;
        public static int errorAlertControllerCloseButton = 2131953265;
        public static int errorFillMandatoryAttributes = 2131953266;
        public static int errorMalformedPostCode = 2131953267;
        public static int errorMandatoryAttribute = 2131953268;
        public static int errorPlacingAdMessage = 2131953269;
        public static int errorPostCodeIsMandatory = 2131953270;
        public static int errorRetryLater = 2131953271;
        public static int errorTitle = 2131953272;
        public static int errorTryAgainLater = 2131953273;
        public static int errorUserNameIsMandatory = 2131953274;
        public static int escrow = 2131953277;
        public static int escrowCostDescription = 2131953278;
        public static int escrowExplanationTitleForBuyer = 2131953279;
        public static int escrowExplanationToSeller = 2131953280;
        public static int escrowOnBoardingExtraExplanationForSeller = 2131953281;
        public static int escrowOnBoardingPoint1ForBuyer = 2131953282;
        public static int escrowOnBoardingPoint1ForSeller = 2131953283;
        public static int escrowOnBoardingPoint2ForBuyer = 2131953284;
        public static int escrowOnBoardingPoint2ForSeller = 2131953285;
        public static int escrowOnBoardingPoint3ForBuyer = 2131953286;
        public static int escrowOnBoardingPoint3ForSeller = 2131953287;
        public static int escrowOnBoardingTitleForBuyer = 2131953288;
        public static int escrowOnBoardingTitleForSeller = 2131953289;
        public static int escrowOnboardingBuyerStep3 = 2131953290;
        public static int escrowPaymentConditionsForBuyer = 2131953291;
        public static int escrowPaymentConditionsForSeller = 2131953292;
        public static int escrowPaymentRequestBenefit = 2131953293;
        public static int escrowService = 2131953294;
        public static int escrowShippingGuaranteeLinkBuyer = 2131953295;
        public static int escrowShippingGuaranteeLinkSeller = 2131953296;
        public static int escrowStepOneExplanation = 2131953297;
        public static int escrowStepOneTitle = 2131953298;
        public static int escrowStepThreeTitle = 2131953299;
        public static int escrowStepTwoExplanation = 2131953300;
        public static int escrowStepTwoTitle = 2131953301;
        public static int escrowTermsAndConditionsLinkUrl = 2131953302;
        public static int escrowTipHeader = 2131953303;
        public static int escrowTipItem1 = 2131953304;
        public static int escrowTipItem2 = 2131953305;
        public static int escrowTipItem3 = 2131953306;
        public static int escrowTipProceedWithEscrow = 2131953307;
        public static int escrowTipProceedWithEscrowWithCost = 2131953308;
        public static int escrowTipProceedWithoutEscrow = 2131953309;
        public static int estimatedAmount = 2131953310;
        public static int euStuffsWithdrawalLink = 2131953311;
        public static int euStuffsWithdrawalRight = 2131953312;
        public static int euroPlaceholder = 2131953313;
        public static int euroSign = 2131953314;
        public static int example = 2131953315;
        public static int excludingServiceAndEscrowCost = 2131953316;
        public static int excludingShippingCost = 2131953317;
        public static int experienceListHeader = 2131953371;
        public static int experienceWith = 2131953372;
        public static int expired = 2131953373;
        public static int expiredVipSimilarAdsTitle = 2131953374;
        public static int explainPermissionExternalStorage = 2131953376;
        public static int explainPermissionNotification = 2131953377;
        public static int explainPermissionNotificationHeader = 2131953378;
        public static int explainPermissionUpcall = 2131953379;
        public static int explanation = 2131953380;
        public static int extend = 2131953384;
        public static int extendAdAlertTitle = 2131953385;
        public static int extendAdBumpUp = 2131953386;
        public static int extendAdClose = 2131953387;
        public static int extendAdExtendedSuccessText = 2131953388;
        public static int extendAdInProgress = 2131953389;
        public static int extendAdLoginFirst = 2131953390;
        public static int extendAdNoButtonTitle = 2131953391;
        public static int extendAdPaidExtensionExplanation = 2131953392;
        public static int extendAdYesButtonTitle = 2131953393;
        public static int extension = 2131953394;
        public static int externalCarInspectionPage = 2131953395;
        public static int facebookEventsEnabled = 2131953398;
        public static int facebook_app_id = 2131953399;
        public static int favSellerFollowed = 2131953403;
        public static int favSellerUnfollowed = 2131953404;
        public static int favorite = 2131953405;
        public static int favoriteAddToFavorites = 2131953406;
        public static int favoriteRemoveBidsCancel = 2131953407;
        public static int favoriteRemoveBidsMessage = 2131953408;
        public static int favoriteRemoveBidsRemove = 2131953409;
        public static int favoriteRemoveBidsTitle = 2131953410;
        public static int favoriteRemoveFromFavorites = 2131953411;
        public static int favoriteRemovedFromMyMP = 2131953412;
        public static int favoriteSavedInMyMP = 2131953413;
        public static int favoriteSellerDeletedToastMessage = 2131953414;
        public static int favoriteSellerSavedToastMessage = 2131953415;
        public static int favoriteSellersDeleteAsFavorite = 2131953416;
        public static int favoriteSellersOpenProfile = 2131953417;
        /**
         * favorites_MyBidsTitle sorts ahead of the other favorites_ entries because 'M' (0x4D)
         * precedes every lower-case letter.
         */
        public static int favorites_MyBidsTitle = 2131953418;
        public static int favorites_emptyLoginView_bids_button = 2131953419;
        public static int favorites_emptyLoginView_bids_subtitle = 2131953420;
        public static int favorites_emptyLoginView_bids_title = 2131953421;
        public static int favorites_emptyLoginView_favorites_button = 2131953422;
        public static int favorites_emptyLoginView_favorites_subtitle = 2131953423;
        public static int favorites_emptyLoginView_favorites_title = 2131953424;
        public static int favorites_myFavBidsCount = 2131953425;
        public static int favorites_myFavFavoritesCount = 2131953426;
        public static int favorites_myFavLoginToSeeBids = 2131953427;
        public static int favorites_myFavoritesTitle = 2131953428;
        /**
         * favorites_retryButtonTitle and favorites_retryButton_title are distinct fields with
         * distinct ids, 2131953429 and 2131953430. Renaming one to the other's spelling would
         * declare the same field twice and fail to compile. Removing either one turns every
         * reference to it into a compile error.
         */
        public static int favorites_retryButtonTitle = 2131953429;
        public static int favorites_retryButton_title = 2131953430;
        public static int featureAdvertisementBoosterAction = 2131953432;
        public static int featureAdvertisementBoosterDescription = 2131953433;
        public static int featureAdvertisementBoosterInformation = 2131953434;
        public static int featureAdvertisementBoosterSubtitle = 2131953435;
        public static int featureAdvertisementBoosterTitle = 2131953436;
        public static int featureBoughtExtendModalBodyAmountOfDays = 2131953437;
        public static int featureBoughtExtendModalBodyFree = 2131953438;
        public static int featureBoughtExtendModalBodyPaidBen1 = 2131953439;
        public static int featureBoughtExtendModalBodyPaidBen2 = 2131953440;
        public static int featureBoughtExtendModalBodyPaidMain = 2131953441;
        public static int featureBoughtExtendModalPriCTA = 2131953442;
        public static int featureBoughtExtendModalSecCTA = 2131953443;
        public static int featureBoughtExtendModalSuccessBody = 2131953444;
        public static int featureBoughtExtendModalSuccessTitle = 2131953445;
        public static int featureBoughtExtendModalTitle = 2131953446;
        public static int featureBoughtSuccessModalBody1Dagtopper = 2131953447;
        public static int featureBoughtSuccessModalBody3Dagtopper = 2131953448;
        public static int featureBoughtSuccessModalBody7Dagtopper = 2131953449;
        public static int featureBoughtSuccessModalBodyDirectomhoog = 2131953450;
        public static int featureBoughtSuccessModalBodyFotoknaller = 2131953451;
        public static int featureBoughtSuccessModalBodyGeneric = 2131953452;
        public static int featureBoughtSuccessModalBodyHomepagina = 2131953453;
        public static int featureBoughtSuccessModalBodyLastChance = 2131953454;
        public static int featureBoughtSuccessModalBodyMoetnuweg = 2131953455;
    }
}
