package unnamed;

// String resource ids, from the login entries through the odi form entries.
public final class AppResources {

    /**
     * The holder for string ids. Each field is public, static and not final, so any code can
     * overwrite a value at run time. Every later read then sees the new number. Nothing in this
     * class checks or restores a value.
     */
    public static final class StringIds {

    /**
     * These fields are not compile-time constants, so javac cannot use them as switch case labels.
     * Callers must compare ids with if/else or keep them as map keys. Making them final would turn
     * them into constants, which javac copies into each caller's class file, so a later
     * renumbering here would not reach callers that were not recompiled.
     */
    public static int loginCreateWithFacebook = 2131953886;
    public static int loginCreateWithGoogle = 2131953887;
    public static int loginDescription = 2131953888;
    public static int loginEmail = 2131953889;
    public static int loginEmailWarning = 2131953890;
    public static int loginFacebookOptionRemoved = 2131953891;
    public static int loginFailMessage = 2131953892;
    public static int loginFailTitle = 2131953893;
    public static int loginNoAccountForEmailWarning = 2131953894;
    public static int loginNoAccountForEmailWarning2 = 2131953895;
    public static int loginOptionFacebookText = 2131953896;
    public static int loginOptionGoogleText = 2131953897;
    public static int loginOptionText = 2131953898;
    public static int loginPassword = 2131953899;
    /**
     * The trailing underscore is part of the name. Renaming the field breaks every caller that
     * uses it.
     */
    public static int loginPrivacyPolicy_ = 2131953900;
    public static int loginPrivacyText = 2131953901;
    public static int loginPrivacyTextLinked = 2131953902;
    public static int loginPrivacyTextLinkedNoFacebook = 2131953903;
    public static int loginRetryButtonText = 2131953904;
    public static int loginTermsOfUse = 2131953905;
    public static int loginText = 2131953906;
    public static int loginToComplete2FAMessage = 2131953907;
    public static int loginToSeeReview = 2131953908;
    public static int loginToViewPhoneNumberMessage = 2131953909;
    public static int loginUnknownEmailMessage = 2131953910;
    public static int loginUnknownEmailTitle = 2131953911;
    public static int loginWelcome = 2131953912;
    public static int loginWhyToCreateAccount = 2131953913;
    public static int loginWithApple = 2131953914;
    public static int loginWithEmail = 2131953915;
    public static int loginWithFacebook = 2131953916;
    public static int loginWithGoogle = 2131953917;
    public static int logout = 2131953918;
    public static int lrpCompareModalBody1 = 2131953919;
    public static int lrpCompareModalBody2 = 2131953920;
    public static int lrpCompareModalBody3 = 2131953921;
    public static int lrpCompareSwitch = 2131953922;
    /**
     * The ids jump from 2131953922 to 2131953939, so the 16 values in between are not used by any
     * field here. Code must not assume that ids between two neighbouring fields exist.
     */
    public static int mail = 2131953939;
    public static int mailboxParcel = 2131953940;
    public static int mainImage = 2131953941;
    public static int makeAvailable = 2131953942;
    public static int makeBuyersPayByIdeal = 2131953943;
    public static int makePayment = 2131953944;
    public static int makePaymentRequestBenefitInfo = 2131953945;
    public static int makeSureShippingCostIsIncluded = 2131953946;
    public static int makeSureToGetPayment = 2131953947;
    public static int makeYourChoiceBelow = 2131953948;
    public static int manageSettings = 2131953949;
    public static int mandatory = 2131953950;
    public static int mandatory2FASetupBodyOne = 2131953951;
    public static int mandatory2FASetupBodyTwo = 2131953952;
    public static int mandatory2FASetupTitle = 2131953953;
    /**
     * 2131953954 is skipped between mandatory2FASetupTitle and map, so an id plus one is not
     * always the next field.
     */
    public static int map = 2131953955;
    public static int mapIsNotAvailableAtTheMoment = 2131953956;
    public static int mapUnavailable = 2131953957;
    /**
     * The ids jump from 2131953957 to 2131953982, leaving 24 values unused here.
     */
    public static int maybeLater = 2131953982;
    public static int mentionDispute = 2131953983;
    public static int messageRetrievePasswordSuccess = 2131953984;
    public static int messageSent = 2131953985;
    public static int messageStatusDelivered = 2131953986;
    public static int messageStatusRead = 2131953987;
    public static int messageStatusSent = 2131953988;
    public static int messagingConversationNoLongerAvailable = 2131953989;
    public static int messagingRetrievalFailed = 2131953990;
    public static int messagingRetrievalRetryMessage = 2131953991;
    public static int mileage = 2131953992;
    public static int mileageInvalid = 2131953993;
    public static int mileageOptional = 2131953994;
    public static int minBidShouldBeLowerThanAskingPrice = 2131953995;
    /**
     * The ids jump from 2131953995 to 2131954005, leaving 9 values unused here.
     */
    public static int more = 2131954005;
    public static int moreAdsOnSite = 2131954006;
    public static int moreAttritubetsTipEditAdText = 2131954007;
    public static int moreAttritubetsTipTitle = 2131954008;
    public static int moreCategoriesText = 2131954009;
    public static int moreInfoAllCaps = 2131954010;
    public static int moreInfoForEscrow = 2131954011;
    public static int moreInfoForShippingGuarantee = 2131954012;
    /**
     * 2131954013 is skipped. moreInformation is two above moreInfoForShippingGuarantee, not one.
     */
    public static int moreInformation = 2131954014;
    public static int moreOfThisSeller = 2131954015;
    public static int mpmInfoBulletBody3 = 2131954016;
    public static int mpmInfoBulletBody4 = 2131954017;
    public static int mpmInfoBulletHead3 = 2131954018;
    public static int mpmInfoBulletHead4 = 2131954019;
    /**
     * The largest gap in this list: the ids jump from 2131954019 to 2131954082, leaving 62 values
     * unused here.
     */
    public static int myAccount = 2131954082;
    public static int myAddress = 2131954083;
    public static int myAddressExplanationBullet1 = 2131954084;
    public static int myAddressExplanationBullet2 = 2131954085;
    public static int myAddressExplanationBullet3 = 2131954086;
    public static int myAddressExplanationHeader = 2131954087;
    public static int myAddressExplanationQuestion = 2131954088;
    public static int myAddressExplanationReasons = 2131954089;
    public static int myAddressExplanationSelectAddress = 2131954090;
    public static int myAddressExplanationSold = 2131954091;
    public static int myAddressHelp = 2131954092;
    public static int myAdsAdRemovedReason = 2131954093;
    public static int myAdsAdsCannotBeRetreived = 2131954094;
    public static int myAdsCancelAction = 2131954095;
    public static int myAdsDeleteAction = 2131954096;
    public static int myAdsDrafts = 2131954097;
    public static int myAdsIntNumberOfDaysActive = 2131954098;
    public static int myAdsLogin = 2131954099;
    public static int myAdsLoginToSeeActiveAds = 2131954100;
    public static int myAdsLoginToSeeAds = 2131954101;
    public static int myAdsLoginToSeeDrafts = 2131954102;
    public static int myAdsMoreOption = 2131954103;
    public static int myAdsMyAds = 2131954104;
    public static int myAdsMyAdsCount = 2131954105;
    public static int myAdsMyAdsRecentCount = 2131954106;
    public static int myAdsMyAdsTitle = 2131954107;
    public static int myAdsMyDraftsCount = 2131954108;
    public static int myAdsNoAdsBody = 2131954109;
    public static int myAdsNoAdsTitle = 2131954110;
    public static int myAdsPaymentCompletedToastTitle = 2131954111;
    public static int myAdsPlaceAd = 2131954112;
    public static int myAdsRemoveAd = 2131954113;
    public static int myAdsUserHasNoAds = 2131954114;
    public static int myAdsUserHasNoDrafts = 2131954115;
    public static int myBid = 2131954116;
    public static int myBiddingCannotBeRetreieved = 2131954117;
    public static int myDetail = 2131954118;
    public static int myExperiences = 2131954119;
    public static int myFavBidsCount = 2131954120;
    public static int myFavFavoritesCannotBeRetreived = 2131954121;
    public static int myFavFavoritesCount = 2131954122;
    public static int myFavLogin = 2131954123;
    public static int myFavLoginToSeeBids = 2131954124;
    public static int myFavLoginToSeeFavorites = 2131954125;
    public static int myFavNoBids = 2131954126;
    public static int myFavNoFavorites = 2131954127;
    public static int myFavNoSavedAds = 2131954128;
    public static int myFavRemoveAction = 2131954129;
    public static int myFavRemoveBidMessage = 2131954130;
    public static int myFavRemoveBidQuestion = 2131954131;
    public static int myFavRemoveCancel = 2131954132;
    public static int myFavRemoveMessage = 2131954133;
    public static int myFavRemoveQuestion = 2131954134;
    public static int myFavSavedAds = 2131954135;
    public static int myFavTapStarToSave = 2131954136;
    public static int myHighestBid = 2131954137;
    /**
     * Upper case sorts before lower case, so the myMP names come first and get lower ids than the
     * myMp names from myMpAdCannotBeDeleted on. The id order follows this byte order of the names.
     */
    public static int myMPActivationDialogTitle = 2131954138;
    public static int myMPFavoritesTabName = 2131954139;
    public static int myMPLoggedOutMessage = 2131954140;
    public static int myMPLogin = 2131954141;
    public static int myMPMyAdsTabName = 2131954142;
    public static int myMPNoLoginThanksButtonTitle = 2131954143;
    public static int myMPPaymentsTabName = 2131954144;
    public static int myMPRegistrationSuccessDetail = 2131954145;
    public static int myMPRegistrationSuccessDetailIfLoggedIn = 2131954146;
    public static int myMPRegistrationSuccessMessage = 2131954147;
    public static int myMPRegistrationSuccessMoreDetails = 2131954148;
    public static int myMPReviewsDoNotHaveReviews = 2131954149;
    public static int myMPReviewsLoginToSeeMyReviews = 2131954150;
    public static int myMPReviewsMyReviews = 2131954151;
    public static int myMPReviewsTabName = 2131954152;
    public static int myMPSavedSearchesHint = 2131954153;
    public static int myMPSavedSearchesTabName = 2131954154;
    public static int myMPSearchButtonTitle = 2131954155;
    public static int myMPSellButtonTitle = 2131954156;
    public static int myMPSettings = 2131954157;
    public static int myMPSettingsAccessibilityLabel = 2131954158;
    public static int myMPTryAgain = 2131954159;
    public static int myMPYesLogMeInButtonTitle = 2131954160;
    public static int myMpAdCannotBeDeleted = 2131954161;
    public static int myMpBidGotoAds = 2131954162;
    public static int myMpEditAd = 2131954163;
    public static int myMpErrorDeletingBidsTitle = 2131954164;
    public static int myMpErrorDeletingFavoritesTitle = 2131954165;
    public static int myMpErrorDeletingMyAdsTitle = 2131954166;
    public static int myMpFavoriteSellersEmptyStateMessage = 2131954167;
    public static int myMpFavoriteSellersEmptyStateTitle = 2131954168;
    public static int myMpFavoriteSellersTitle = 2131954169;
    public static int myMpFavorites = 2131954170;
    public static int myMpLoginMessage = 2131954171;
    public static int myMpLoginToPlaceAd = 2131954172;
    public static int myMpLoginToSeeBids = 2131954173;
    public static int myMpLoginToSeeFavoriteSellers = 2131954174;
    public static int myMpLoginToSeeFavorites = 2131954175;
    public static int myMpLoginToSeeMyAds = 2131954176;
    public static int myMpLoginToSeeMyPayments = 2131954177;
    public static int myMpLoginToSeeSavedSearches = 2131954178;
    public static int myMpNoAds = 2131954179;
    public static int myMpNoAdsAction = 2131954180;
    public static int myMpNoBids = 2131954181;
    public static int myMpNoBidsSubtext = 2131954182;
    public static int myMpNoBidsTapToStart = 2131954183;
    public static int myMpNoFavoriteSellers = 2131954184;
    public static int myMpNoFavorites = 2131954185;
    public static int myMpNoFavoritesSubtext = 2131954186;
    public static int myMpNoPartialAds = 2131954187;
    public static int myMpNoPartialAdsSubtext = 2131954188;
    public static int myMpNoRecentSearches = 2131954189;
    public static int myMpNoRecentlyViewed = 2131954190;
    public static int myMpOnboardingPagesItemTitle = 2131954191;
    public static int myMpRecommendations = 2131954192;
    public static int myPaymentsActivate = 2131954193;
    public static int myPaymentsLetYourBuyersPayIdeal = 2131954194;
    public static int myPaymentsLetYourBuyersPayIdealMessage = 2131954195;
    public static int myPaymentsLogin = 2131954196;
    public static int myPaymentsLoginToSeePayments = 2131954197;
    public static int myPaymentsMainInfoText = 2131954198;
    public static int myPaymentsMyPayments = 2131954199;
    public static int myPaymentsNoKYCMessage = 2131954200;
    public static int myPaymentsNoKYCTitle = 2131954201;
    public static int myPaymentsNoPayments = 2131954202;
    public static int myPaymentsNoPaymentsMessage = 2131954203;
    public static int myPaymentsToMessaging = 2131954204;
    public static int myPaymentsToTransactionsOverview = 2131954205;
    public static int myPaymentsUpdateInfoMessage = 2131954206;
    public static int myPaymentsUpdateInfoMessageV2 = 2131954207;
    public static int myPaymentsUpdateInfoTitle = 2131954208;
    public static int myPaymentsUpdateInfoTitleV2 = 2131954209;
    public static int myProfileNdfcSelfDeclarationBusinessSeller = 2131954210;
    public static int myProfileNdfcSelfDeclarationHelp = 2131954211;
    public static int myProfileNdfcSelfDeclarationHelpLink = 2131954212;
    public static int myProfileNdfcSelfDeclarationPrivateSeller = 2131954213;
    public static int myProfileNdfcSelfDeclarationTitle = 2131954214;
    /**
     * This name sorts after myProfile because lower-case s comes after upper-case P. Its id is
     * therefore the next one after myProfileNdfcSelfDeclarationTitle.
     */
    public static int mystore_password = 2131954215;
    public static int nameInputHint = 2131954216;
    public static int nameInputTitle = 2131954217;
    public static int navigateToRecentlyViewed = 2131954218;
    public static int navigateToRecentlyViewedTitle = 2131954219;
    public static int navigationBackButton = 2131954220;
    public static int navigationBrowse = 2131954221;
    public static int navigationCars = 2131954222;
    public static int navigationChats = 2131954223;
    public static int navigationContact = 2131954224;
    public static int navigationDebugSubtitle = 2131954225;
    public static int navigationDebugTitle = 2131954226;
    public static int navigationDrawerNdfcBusinessSellerTag = 2131954227;
    public static int navigationHome = 2131954228;
    public static int navigationKiuw = 2131954229;
    public static int navigationMyMpBids = 2131954230;
    public static int navigationMyMpConcepts = 2131954231;
    public static int navigationMyMpFavorites = 2131954232;
    public static int navigationMyMpMyAds = 2131954233;
    public static int navigationMyMpPayment = 2131954234;
    public static int navigationMyMpRecentlyViewed = 2131954235;
    public static int navigationMyMpSearchHistory = 2131954236;
    public static int navigationNotifications = 2131954237;
    public static int navigationPaymentCart = 2131954238;
    public static int navigationPersonalPage = 2131954239;
    public static int navigationPlaceAd = 2131954240;
    public static int navigationSettings = 2131954241;
    public static int navigationSettingsSubtitleLoggedIn = 2131954242;
    public static int navigationSettingsSubtitleLoggedOut = 2131954243;
    /**
     * An underscore sorts after any upper-case letter, so the navigation_ names come after
     * navigationSettingsSubtitleLoggedOut. A new navigationX name starting with an upper-case
     * letter would sort, and be numbered, before them.
     */
    public static int navigation_drawer_close = 2131954244;
    public static int navigation_drawer_open = 2131954245;
    /**
     * The ids jump from 2131954245 to 2131954250, leaving 4 values unused here.
     */
    public static int networkStatusOfflineTryAgain = 2131954250;
    public static int newAccountDisclaimer = 2131954251;
    public static int newAccountPrefsTitle = 2131954252;
    /**
     * The ids jump from 2131954252 to 2131954256, leaving 3 values unused here.
     */
    public static int newFeature = 2131954256;
    public static int newMessage = 2131954257;
    public static int newSyiAdAlreadyPlacedDialogMessage = 2131954258;
    public static int newSyiAdAlreadyPlacedDialogTitle = 2131954259;
    public static int newSyiAdAlreadyPlacedDialogViewMyAdsButtonText = 2131954260;
    public static int newSyiAllowBidsText = 2131954261;
    public static int newSyiAskingPriceHint = 2131954262;
    public static int newSyiAskingPriceText = 2131954263;
    public static int newSyiBiedenVanaf = 2131954264;
    public static int newSyiCategorySuggestionManualText = 2131954265;
    public static int newSyiDeliveryTextNoPrice = 2131954266;
    public static int newSyiDeliveryTextWithPrice = 2131954267;
    public static int newSyiDescriptionHint = 2131954268;
    public static int newSyiEmailMessagesString = 2131954269;
    public static int newSyiImageAspectRatio = 2131954270;
    public static int newSyiL1CategoriesActivityTitle = 2131954271;
    public static int newSyiL2CategoryRecyclerViewHeader = 2131954272;
    public static int newSyiMessagingInfo = 2131954273;
    public static int newSyiPhoneStringInfo = 2131954274;
    public static int newSyiSaveAdDialogMessage = 2131954275;
    public static int newSyiSaveAdDialogTitle = 2131954276;
    public static int newSyiSaveAdNegativeButtonText = 2131954277;
    public static int newSyiSaveAdPositiveButtonText = 2131954278;
    public static int newSyiTextLevering = 2131954279;
    public static int newSyiTitleHint = 2131954280;
    public static int newSyiTitleTip = 2131954281;
    public static int newSyiUserInfoPostcodeHint = 2131954282;
    public static int newSyiUserInfoUrlHint = 2131954283;
    public static int newSyiWebsiteInfo = 2131954284;
    public static int newVersionRecommendationMessage = 2131954285;
    /**
     * 2131954286 is skipped between newVersionRecommendationMessage and nextStep.
     */
    public static int nextStep = 2131954287;
    public static int nextSteps = 2131954288;
    public static int no = 2131954289;
    public static int noAccountYet = 2131954290;
    public static int noAddressHelp = 2131954291;
    public static int noAddressHelpExplanation = 2131954292;
    public static int noBids = 2131954293;
    public static int noBidsOwnAd = 2131954294;
    public static int noBidsYet = 2131954295;
    public static int noCarValueInfoFound = 2131954296;
    /**
     * 2131954297 is skipped between noCarValueInfoFound and noConnectionError.
     */
    public static int noConnectionError = 2131954298;
    public static int noEmailFromSocialLogin = 2131954299;
    public static int noEmailFromSocialUserRegistration = 2131954300;
    public static int noLocationAvailableSortingNotAvailable = 2131954301;
    public static int noLocationProvidedProvideLocation = 2131954302;
    public static int noNetworkRetryLater = 2131954303;
    public static int noPayments = 2131954304;
    public static int noReviewsAvailable = 2131954305;
    public static int noThankYou = 2131954306;
    public static int noTraceAndTraceWarning = 2131954307;
    /**
     * normalCar sorts after noTraceAndTraceWarning because upper-case T comes before lower-case r,
     * so its id is one higher.
     */
    public static int normalCar = 2131954308;
    public static int notAllSearchResultsHaveBeenDeleted = 2131954309;
    public static int notCenterCancelButton = 2131954310;
    public static int notCenterDelete = 2131954311;
    public static int notCenterErrorGettingNotifications = 2131954312;
    public static int notCenterGiveFeedback = 2131954313;
    public static int notCenterLogIn = 2131954314;
    public static int notCenterLoginToSeeNotifications = 2131954315;
    public static int notCenterNoNotifications = 2131954316;
    public static int notCenterNoNotificationsEmptyMessage = 2131954317;
    public static int notCenterNotificationsEmptyTitle = 2131954318;
    public static int notReceived = 2131954319;
    public static int notReceivedCode = 2131954320;
    /**
     * The ids jump from 2131954320 to 2131954323, leaving 2 values unused here.
     */
    public static int notifChannelsAdExpiring = 2131954323;
    public static int notifChannelsAdExpiringDescription = 2131954324;
    public static int notifChannelsAppStatus = 2131954325;
    public static int notifChannelsAppStatusDescription = 2131954326;
    public static int notifChannelsBadges = 2131954327;
    public static int notifChannelsBidsAndMessages = 2131954328;
    public static int notifChannelsBidsAndMessagesDescription = 2131954329;
    /**
     * 2131954330 is skipped between notifChannelsBidsAndMessagesDescription and
     * notifChannelsOutbid.
     */
    public static int notifChannelsOutbid = 2131954331;
    public static int notifChannelsOutbidDescription = 2131954332;
    public static int notifSettingsEmailNotification = 2131954333;
    public static int notifSettingsEnableNotificationsInSystemSettings = 2131954334;
    public static int notifSettingsExpiringAds = 2131954335;
    public static int notifSettingsExpiringAdsDescription = 2131954336;
    public static int notifSettingsKeepEmail = 2131954337;
    public static int notifSettingsManageSavedSearches = 2131954338;
    public static int notifSettingsMessagesAndBids = 2131954339;
    public static int notifSettingsMessagesAndBidsDescription = 2131954340;
    public static int notifSettingsNoMoreEmailDetail = 2131954341;
    public static int notifSettingsNoMoreEmailMessage = 2131954342;
    public static int notifSettingsNoMoreEmailTitle = 2131954343;
    public static int notifSettingsNoThanks = 2131954344;
    public static int notifSettingsNotificationNewMessageDetail = 2131954345;
    public static int notifSettingsNotificationNewMessageMessage = 2131954346;
    public static int notifSettingsNotificationNewMessageTitle = 2131954347;
    public static int notifSettingsOkThanks = 2131954348;
    public static int notifSettingsOverbids = 2131954349;
    public static int notifSettingsOverbidsDescription = 2131954350;
    public static int notifSettingsPushNotification = 2131954351;
    public static int notifSettingsSavedSearches = 2131954352;
    public static int notifSettingsSavedSearchesDescription = 2131954353;
    public static int notifSettingsTipsAndNews = 2131954354;
    public static int notifSettingsTipsAndNewsDescription = 2131954355;
    public static int notifSettingsToSettings = 2131954356;
    public static int notificationLabelVoiceReply = 2131954357;
    public static int notificationNewBidAcceptPrefilledMessageFormat = 2131954358;
    public static int notificationNewBidAcceptText = 2131954359;
    public static int notificationNewBidRejectPrefilledMessageFormat = 2131954360;
    public static int notificationNewBidRejectText = 2131954361;
    public static int notificationOutbidActionAsq = 2131954362;
    public static int notificationOutbidActionIncreaseBid = 2131954363;
    public static int notificationOutbidYourBidInput = 2131954364;
    public static int notificationQuietTimeEnd = 2131954365;
    public static int notificationQuietTimeStart = 2131954366;
    public static int notificationSettings = 2131954367;
    public static int notificationSettingsTitle = 2131954368;
    public static int notificationSoundSilent = 2131954369;
    /**
     * notifications comes after notificationSoundSilent because upper-case S sorts before
     * lower-case s.
     */
    public static int notifications = 2131954370;
    public static int notificationsBodyText = 2131954371;
    /**
     * 2131954372 is skipped between notificationsBodyText and notificationsPromoExtraInfo.
     */
    public static int notificationsPromoExtraInfo = 2131954373;
    public static int notificationsPromoPrimaryAction = 2131954374;
    public static int notificationsPromoSecondaryAction = 2131954375;
    public static int notificationsPromoTitle = 2131954376;
    public static int notificationsSilentPeriod = 2131954377;
    public static int notificationsSilentPeriodText = 2131954378;
    /**
     * 2131954379 is skipped between notificationsSilentPeriodText and notificationsSoundTitle.
     */
    public static int notificationsSoundTitle = 2131954380;
    public static int notifyForExtensionMessage = 2131954381;
    public static int notifyForExtensionNegative = 2131954382;
    public static int notifyForExtensionPositive = 2131954383;
    public static int notifyForExtensionTitle = 2131954384;
    public static int numberOfAds = 2131954385;
    public static int numberOfReviewStars = 2131954386;
    public static int numberOfReviewsPlural = 2131954387;
    public static int numberOfReviewsSingular = 2131954388;
    public static int numericInputInvalidMaximumFormat = 2131954389;
    public static int numericInputInvalidMinimumFormat = 2131954390;
    public static int numericInputInvalidValueFormat = 2131954391;
    public static int obpIsPartnerForPaymentAndDispute = 2131954392;
    public static int obpLegalPlatformPrefixLabel = 2131954393;
    public static int ocpActive = 2131954394;
    public static int odiFormCheckBoxTitle = 2131954395;
    public static int odiFormCityErrorMessage = 2131954396;
    public static int odiFormCityTitle = 2131954397;
    public static int odiFormCompanyNameErrorMessage = 2131954398;
    public static int odiFormCompanyNameTitle = 2131954399;
    public static int odiFormCompanyNumberTitle = 2131954400;
    public static int odiFormEditEntryPointTitle = 2131954401;
    public static int odiFormExplanationText = 2131954402;
    public static int odiFormHouseNumberErrorMessage = 2131954403;
    public static int odiFormHouseNumberTitle = 2131954404;
    public static int odiFormOptInEntryPointMessage = 2131954405;
    public static int odiFormOptInEntryPointTitle = 2131954406;
    public static int odiFormPageTitle = 2131954407;
    public static int odiFormPostcodeErrorMessage = 2131954408;
    public static int odiFormPostcodeTitle = 2131954409;
    /**
     * The last and largest id in this list. Code that walks ids in a range must stop here, because
     * the class defines nothing above 2131954410.
     */
    public static int odiFormStreetErrorMessage = 2131954410;
}
}
