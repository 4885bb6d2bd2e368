package unnamed;

/**
 * Holder for integer ids, grouped by kind. Only the nested StringIds group is declared here. The
 * outer class is final, so it cannot be subclassed to add or shadow groups.
 */
public final class AppResources {
    /**
     * Every field is public static but not final, so none is a compile-time constant. A use reads
     * the field at run time rather than having the number copied in. No field can serve as a case
     * label in a switch. Any code can reassign one, and every later read then sees the new value.
     * Values climb strictly in declaration order, and no two fields share one. They range from
     * 2131956066 up to 2131956471, which leaves 2147483647 - 2131956471 = 15527176 below the int
     * limit.
     */
    public static final class StringIds {
        /**
         * The stopRunningSubscriptions ids form one unbroken run of 24 fields, 2131956066 through
         * 2131956089 (2131956089 - 2131956066 + 1 = 24). No free value is left inside the run, and
         * the next one, 2131956090, already belongs to store.
         */
        public static int stopRunningSubscriptionsContextMenuInfo = 2131956066;
        public static int stopRunningSubscriptionsError = 2131956067;
        public static int stopRunningSubscriptionsExtendModalAlert = 2131956068;
        public static int stopRunningSubscriptionsExtendModalBody = 2131956069;
        public static int stopRunningSubscriptionsExtendModalTitle = 2131956070;
        public static int stopRunningSubscriptionsInformationModalBenOne = 2131956071;
        public static int stopRunningSubscriptionsInformationModalBenTwo = 2131956072;
        public static int stopRunningSubscriptionsInformationModalL2cat = 2131956073;
        public static int stopRunningSubscriptionsInformationModalNextDate = 2131956074;
        public static int stopRunningSubscriptionsInformationModalStop = 2131956075;
        public static int stopRunningSubscriptionsInformationModalSubtext = 2131956076;
        public static int stopRunningSubscriptionsInformationModalTitle = 2131956077;
        public static int stopRunningSubscriptionsInformationModalTotal = 2131956078;
        public static int stopRunningSubscriptionsRemoveAdModalBody = 2131956079;
        public static int stopRunningSubscriptionsRemoveAdModalLater = 2131956080;
        public static int stopRunningSubscriptionsRemoveAdModalNow = 2131956081;
        public static int stopRunningSubscriptionsRemoveAdModalTitle = 2131956082;
        public static int stopRunningSubscriptionsRemoveAdRemoved = 2131956083;
        public static int stopRunningSubscriptionsRemoveAdSuccess = 2131956084;
        public static int stopRunningSubscriptionsStatusExtentionDate = 2131956085;
        public static int stopRunningSubscriptionsStopModalBody = 2131956086;
        public static int stopRunningSubscriptionsStopModalNo = 2131956087;
        public static int stopRunningSubscriptionsStopModalTitle = 2131956088;
        public static int stopRunningSubscriptionsStopModalYes = 2131956089;
        public static int store = 2131956090;
        /**
         * From here the sequence has holes: 2131956091 and 2131956092 are held by no field in this
         * class. The number of fields and the width of a value range therefore differ. store to
         * streetHint spans 4 values but names only 2 of them.
         */
        public static int streetHint = 2131956093;
        public static int submittedShippingAddress = 2131956095;
        public static int subscriptionAlertMessage = 2131956096;
        public static int subscriptionAlertTitle = 2131956097;
        public static int successBannerTitle = 2131956098;
        public static int successFeatureAlertControllerTip = 2131956099;
        /**
         * 2131956100 is skipped. The same holds for 2131956104 before suppliedBy and 2131956113
         * before suspendedOrBlockedPaymentAccountMessage.
         */
        public static int successful = 2131956101;
        public static int suggestions = 2131956102;
        public static int suggestionsBasedOnTitleText = 2131956103;
        public static int suppliedBy = 2131956105;
        public static int surveyAlertDetailMessage = 2131956106;
        public static int surveyAlertMessage = 2131956107;
        public static int surveyAlertNoButton = 2131956108;
        public static int surveyAlertTitle = 2131956109;
        public static int surveyAlertYesButton = 2131956110;
        public static int surveyThankYouMessage = 2131956111;
        public static int surveyThankYouTitle = 2131956112;
        public static int suspendedOrBlockedPaymentAccountMessage = 2131956114;
        public static int suspendedOrBlockedPaymentAccountTitle = 2131956115;
        /**
         * Two values, 2131956116 and 2131956117, sit unassigned between this field and the one
         * above it.
         */
        public static int svipDeleteButton = 2131956118;
        public static int svipMultilingualInfoBody = 2131956119;
        /**
         * 2131956120 is unassigned. The four syDescriptionToolTip fields then take 2131956121 to
         * 2131956124 in a row.
         */
        public static int syDescriptionToolTip1 = 2131956121;
        public static int syDescriptionToolTip2 = 2131956122;
        public static int syDescriptionToolTip3 = 2131956123;
        public static int syDescriptionToolTipTitle = 2131956124;
        /**
         * From syiActivityLabel to syiZeroPriceHint the ids are contiguous: 163 fields covering
         * 2131956125 to 2131956287. Declaration order here is not a plain sort by name.
         * syiCVIPTitle precedes syiCarAttributeSelectionHint, as uppercase-first ordering would
         * give. Yet syiShipping_saveButton precedes syiShippingCostsPlaceholder, which that
         * ordering would reverse. Where a new name belongs cannot be worked out by sorting names
         * alone.
         */
        public static int syiActivityLabel = 2131956125;
        public static int syiAdPlacedAddAttribute = 2131956126;
        public static int syiAdPlacedAlertTitle = 2131956127;
        public static int syiAdWillRemainInCurrentPositionNote = 2131956128;
        public static int syiAdvertentieTitle = 2131956129;
        public static int syiAlcoholCategoryWarningDescription = 2131956130;
        public static int syiAlcoholCategoryWarningTitle = 2131956131;
        public static int syiAlcoholInfoLink = 2131956132;
        public static int syiAskingPriceDialogTitle = 2131956133;
        public static int syiAskingPriceHeader = 2131956134;
        public static int syiAttributeHint = 2131956135;
        public static int syiAttributeMandatoryExplanation = 2131956136;
        public static int syiAttributeMoreTitle = 2131956137;
        public static int syiAttributeTitle = 2131956138;
        public static int syiAttributesLinkText = 2131956139;
        public static int syiBiddingAvailableTitle = 2131956140;
        public static int syiBiddingFromErrorMessage = 2131956141;
        public static int syiBiddingFromTitle = 2131956142;
        public static int syiBundleCellInfoTitle = 2131956143;
        public static int syiBundleHeaderExtraInfo = 2131956144;
        public static int syiCVIPTitle = 2131956145;
        public static int syiCarAttributeSelectionHint = 2131956146;
        public static int syiCarsInputSection = 2131956147;
        public static int syiCategoryTitle = 2131956148;
        public static int syiCertainConditionsProductsLink = 2131956149;
        public static int syiCertainConditionsProductsWarning = 2131956150;
        public static int syiContactOptionCallSms = 2131956151;
        public static int syiContactOptionEmail = 2131956152;
        public static int syiContactOptionWebsite = 2131956153;
        public static int syiContactOptionWebsiteError = 2131956154;
        public static int syiContactOptionWebsiteFound = 2131956155;
        public static int syiContactOptionWebsiteTurnedOffButFree = 2131956156;
        public static int syiContactTitle = 2131956157;
        public static int syiDeleteZoneText = 2131956158;
        public static int syiDescriptionTipMultilingual = 2131956159;
        public static int syiDescriptionTitle = 2131956160;
        public static int syiDifferentUser = 2131956161;
        public static int syiErrorNameMessage = 2131956162;
        public static int syiErrorNameTitle = 2131956163;
        public static int syiErrorPhonenumberInvalidFormat = 2131956164;
        public static int syiErrorPhonenumberTitle = 2131956165;
        public static int syiErrorPostcodeInvalidFormat = 2131956166;
        public static int syiErrorPostcodeMandatory = 2131956167;
        public static int syiErrorPostcodeTitle = 2131956168;
        public static int syiErrorUrlTitle = 2131956169;
        public static int syiFeatureFotoknallerBody = 2131956170;
        public static int syiFeatureHorizontalHeader = 2131956171;
        public static int syiFeatureUrgencyLabel = 2131956172;
        public static int syiGoForward = 2131956173;
        public static int syiInvalidUrl = 2131956174;
        public static int syiLicensePlateDetectedHint = 2131956175;
        public static int syiLocationSectionTitle = 2131956176;
        public static int syiLoginForSyi = 2131956177;
        public static int syiMakePhoto = 2131956178;
        public static int syiMicroTipDetail = 2131956179;
        public static int syiMicroTipDetailHighlight = 2131956180;
        public static int syiMicroTipErrorMessage = 2131956181;
        public static int syiMicroTipLabel = 2131956182;
        public static int syiMicrotipExampleDialogNegativeButton = 2131956183;
        public static int syiMicrotipExampleDialogPositiveButton = 2131956184;
        public static int syiMicrotipExampleDialogText = 2131956185;
        public static int syiMicrotipExampleDialogTitle = 2131956186;
        public static int syiMicrotipUrgencyDialogText = 2131956187;
        public static int syiMinBidLabel = 2131956188;
        public static int syiMoreContactsSectionTitle = 2131956189;
        public static int syiMultilingualExtraDescription = 2131956190;
        public static int syiMultilingualExtraTitle = 2131956191;
        public static int syiMultilingualExtraTranslateLoading = 2131956192;
        public static int syiMultilingualFunctionFieldTip = 2131956193;
        public static int syiMultilingualFunctionFieldTitle = 2131956194;
        public static int syiMultilingualTranslatedByAWS = 2131956195;
        public static int syiOneClickActivateGeneralConditionsLinkText = 2131956196;
        public static int syiOneClickActivateGeneralConditionsNeedToBeCheckedError = 2131956197;
        public static int syiOneClickActivateNegativeButtonText = 2131956198;
        public static int syiOneClickActivatePositiveButtonText = 2131956199;
        public static int syiOneClickActivateReadMoreText = 2131956200;
        public static int syiOneClickAdvantageBullet1 = 2131956201;
        public static int syiOneClickAdvantageBullet2 = 2131956202;
        public static int syiOneClickAdvantageBullet3 = 2131956203;
        public static int syiOneClickAdvantageControlExplanation = 2131956204;
        public static int syiOneClickAdvantageFlexibilityExplanation = 2131956205;
        public static int syiOneClickAdvantageSpeedExplanation = 2131956206;
        public static int syiOneClickOptInSuggestionTitle = 2131956207;
        public static int syiOneClickTitle = 2131956208;
        public static int syiPaidCategoriesAdDurationText = 2131956209;
        public static int syiPaidCategoriesAutomaticExtendText = 2131956210;
        public static int syiPaidCategoriesBumpupDurationPremiumText = 2131956211;
        public static int syiPaidCategoriesBumpupDurationStandardText = 2131956212;
        public static int syiPaidCategoriesError = 2131956213;
        public static int syiPaidCategoriesFeatureBudgetTitle = 2131956214;
        public static int syiPaidCategoriesFeaturePremiumTitle = 2131956215;
        public static int syiPaidCategoriesFeatureStandardSubtitle = 2131956216;
        public static int syiPaidCategoriesFeatureStandardTitle = 2131956217;
        public static int syiPaidCategoriesLabel = 2131956218;
        public static int syiPaidCategoriesTrafficIncreasePremiumText = 2131956219;
        public static int syiPaidCategoriesTrafficIncreaseStandardText = 2131956220;
        public static int syiPaymentSuccessful = 2131956221;
        public static int syiPhotoSelectionLimitReached = 2131956222;
        public static int syiPhotosHelperText = 2131956223;
        public static int syiPhotosLabel = 2131956224;
        public static int syiPicturesTip = 2131956225;
        public static int syiPicturesTipDragAndDrop = 2131956226;
        public static int syiPicturesTipFourPhotosSuccess = 2131956227;
        public static int syiPlacingFailed = 2131956228;
        public static int syiPreviewTitle = 2131956229;
        public static int syiPriceCarSuggestionDescription = 2131956230;
        public static int syiPriceSuggestionDescription = 2131956231;
        public static int syiPriceSuggestionExplanation = 2131956232;
        public static int syiPriceTitle = 2131956233;
        public static int syiPriceTransparencyAskingPrice = 2131956234;
        public static int syiPriceTransparencyCta = 2131956235;
        public static int syiPriceTransparencyExampleFormat = 2131956236;
        public static int syiPriceTransparencyHowDoesThisWork = 2131956237;
        public static int syiPriceTransparencyLegalText = 2131956238;
        public static int syiPriceTypeTitle = 2131956239;
        public static int syiProductIdentificationExplanation = 2131956240;
        public static int syiProductIdentificationNoItemHeader = 2131956241;
        public static int syiProductIdentificationNoItemText = 2131956242;
        public static int syiProductIdentificationProduct = 2131956243;
        public static int syiPutYourAdAtTopText = 2131956244;
        public static int syiRDWSectionTitle = 2131956245;
        public static int syiReorderPhotosHint = 2131956246;
        public static int syiReservedTitle = 2131956247;
        public static int syiRsInfoTitle = 2131956248;
        public static int syiSaveDraftCancel = 2131956249;
        public static int syiSaveDraftMessage = 2131956250;
        public static int syiSaveDraftNoDelete = 2131956251;
        public static int syiSaveDraftTitle = 2131956252;
        public static int syiSaveDraftYesSave = 2131956253;
        public static int syiSavedDraft = 2131956254;
        public static int syiShipping_saveButton = 2131956255;
        public static int syiShippingCostsPlaceholder = 2131956256;
        public static int syiShippingTitle = 2131956257;
        public static int syiShowLocationOnMap = 2131956258;
        public static int syiShowPreviewText = 2131956259;
        public static int syiShowPreviewTitle = 2131956260;
        public static int syiShowVipButtonTitle = 2131956261;
        public static int syiSluit = 2131956262;
        public static int syiSuccessAdPostedTitle = 2131956263;
        public static int syiSuccessDisplayOnMapToolTip = 2131956264;
        public static int syiSuccessLocationAlertMessage = 2131956265;
        public static int syiSuccessPlaceYourAdToolTip = 2131956266;
        public static int syiSuccessSellFasterButtonTitle = 2131956267;
        public static int syiSuccessSellFasterTipMessage = 2131956268;
        public static int syiSuccessSetAdLocationMessage = 2131956269;
        public static int syiSuccessSetAdLocationTipAlertTitle = 2131956270;
        public static int syiSuccessSetAdLocationTipLabel = 2131956271;
        public static int syiSuggestionCondition = 2131956272;
        public static int syiSuggestionDelivered = 2131956273;
        public static int syiSuggestionSellBecause = 2131956274;
        public static int syiSurveySendTitle = 2131956275;
        public static int syiTip = 2131956276;
        public static int syiTitleCharsRemaining = 2131956277;
        public static int syiTitleTipLabelTitle = 2131956278;
        public static int syiTitleTitle = 2131956279;
        public static int syiTitleWarningTicketsGezocht = 2131956280;
        public static int syiTitleWarningTicketsGezochtWord = 2131956281;
        public static int syiToolbarPlaceAddTitle = 2131956282;
        public static int syiUrlErrorFreeFeature = 2131956283;
        public static int syiUrlErrorPaidFeature = 2131956284;
        public static int syiUrlFound = 2131956285;
        public static int syiUserInfoSectionTitle = 2131956286;
        public static int syiZeroPriceHint = 2131956287;
        /**
         * 2131956288 and 2131956289 are unassigned. The syishipping_package fields come in pairs,
         * each name followed on the next value by its _subtitle companion. For example, 2131956290
         * is paired with 2131956291.
         */
        public static int syishipping_package_letterbox_2kg = 2131956290;
        public static int syishipping_package_letterbox_2kg_subtitle = 2131956291;
        public static int syishipping_package_package_10kg = 2131956292;
        public static int syishipping_package_package_10kg_subtitle = 2131956293;
        public static int syishipping_package_package_23kg = 2131956294;
        public static int syishipping_package_package_23kg_subtitle = 2131956295;
        public static int syishipping_package_packageType = 2131956296;
        public static int syishipping_package_packageType_subtitle = 2131956297;
        public static int systemMessageTitle = 2131956298;
        /**
         * 2131956299 is skipped before tabHome. The tab ids then run 2131956300 to 2131956304.
         */
        public static int tabHome = 2131956300;
        public static int tabMessages = 2131956301;
        public static int tabMyMP = 2131956302;
        public static int tabNotifications = 2131956303;
        public static int tabPlace = 2131956304;
        /**
         * 2131956305 and 2131956306 are not assigned to any field here.
         */
        public static int tabletLayout = 2131956307;
        public static int takePictureWithCamera = 2131956308;
        public static int tapableHtmlLinkTermsAndConditionTippingScreen = 2131956309;
        public static int tapableHtmlReadHere = 2131956310;
        public static int tapableHtmlRightOfWithdrawal = 2131956311;
        public static int tapableHtmlWithdrawalRights = 2131956312;
        public static int telephoneCopiedToClipboard = 2131956313;
        /**
         * Four values, 2131956314 to 2131956317, lie unassigned between telephoneCopiedToClipboard
         * and tenantCompany.
         */
        public static int tenantCompany = 2131956318;
        public static int tenantCountry = 2131956319;
        public static int tenantCountryName = 2131956320;
        public static int tenantMarketingSlogan = 2131956321;
        public static int tenantName = 2131956322;
        public static int tenantScheme = 2131956323;
        public static int terms = 2131956324;
        public static int termsAndConditionsClose = 2131956325;
        public static int termsAndConditionsDialogTitle = 2131956326;
        public static int termsAndConditionsErrorCallToAction = 2131956327;
        public static int termsAndConditionsErrorMessage = 2131956328;
        public static int termsAndConditionsErrorTitle = 2131956329;
        /**
         * 2131956330 and 2131956331 are unassigned, so termsAndConditionsTitle is not
         * termsAndConditionsErrorTitle + 1 but + 3.
         */
        public static int termsAndConditionsTitle = 2131956332;
        public static int termsUrl = 2131956333;
        public static int testAccounts = 2131956334;
        public static int textContinue = 2131956335;
        public static int textEditorDoneButtonTitle = 2131956336;
        public static int textFieldCharactersRemaining = 2131956337;
        public static int textFieldCharactersTooMany = 2131956338;
        /**
         * 2131956339 is skipped between textFieldCharactersTooMany and thanksForActivating.
         */
        public static int thanksForActivating = 2131956340;
        public static int thanksForReviewExplanation = 2131956341;
        public static int thanksForReviewTitle = 2131956342;
        public static int themeLandingTransitionAnimation = 2131956343;
        public static int thirdPartyOutageAlertDismiss = 2131956344;
        public static int thisIsHowItWorks = 2131956345;
        public static int three = 2131956346;
        /**
         * This is the widest hole in the class: five values, 2131956347 to 2131956351, separate
         * three from timeoutError.
         */
        public static int timeoutError = 2131956352;
        public static int timeoutRetry = 2131956353;
        public static int timesSince = 2131956354;
        /**
         * The tipAd fields, through tipsAndInspiration, occupy 50 contiguous values from
         * 2131956355 to 2131956404 (2131956404 - 2131956355 + 1 = 50). The run continues without a
         * break up to tooltipConvertBrowseToSeller at 2131956419.
         */
        public static int tipAdActionClose = 2131956355;
        public static int tipAdAlreadyReportedTitle = 2131956356;
        public static int tipAdCTAReport = 2131956357;
        public static int tipAdCodeResendSuccessful = 2131956358;
        public static int tipAdDescriptionHelperText = 2131956359;
        public static int tipAdDescriptionOne = 2131956360;
        public static int tipAdDescriptionThree = 2131956361;
        public static int tipAdDescriptionTwo = 2131956362;
        public static int tipAdDetailsConfirmationScreenDescriptionSubTitle = 2131956363;
        public static int tipAdDetailsConfirmationScreenEmailSubTitle = 2131956364;
        public static int tipAdDetailsConfirmationScreenFootNote = 2131956365;
        public static int tipAdDetailsConfirmationScreenReasonSubTitle = 2131956366;
        public static int tipAdDetailsConfirmationScreenTitle = 2131956367;
        public static int tipAdEmailVerificationScreenDescription = 2131956368;
        public static int tipAdEmailVerificationScreenEnterCode = 2131956369;
        public static int tipAdEmailVerificationScreenResendCode = 2131956370;
        public static int tipAdEmailVerificationScreenSubTitle = 2131956371;
        public static int tipAdEmailVerificationScreenSubmitCode = 2131956372;
        public static int tipAdEmailVerificationScreenTitle = 2131956373;
        public static int tipAdGuestDetailsConfirmationScreenDescription = 2131956374;
        public static int tipAdGuestDetailsConfirmationScreenEmail = 2131956375;
        public static int tipAdGuestDetailsConfirmationScreenFootnote = 2131956376;
        public static int tipAdGuestDetailsConfirmationScreenReason = 2131956377;
        public static int tipAdGuestDetailsConfirmationScreenSubmit = 2131956378;
        public static int tipAdGuestDetailsConfirmationScreenTitle = 2131956379;
        public static int tipAdGuestDetailsSubtitle = 2131956380;
        public static int tipAdMandatoryError = 2131956381;
        public static int tipAdMandatoryUserComment = 2131956382;
        public static int tipAdReasonDescription = 2131956383;
        public static int tipAdReasonSubTitle = 2131956384;
        public static int tipAdReasonUserDescriptionHint = 2131956385;
        public static int tipAdReasonUserDescriptionTitle = 2131956386;
        public static int tipAdReportedAlready = 2131956387;
        public static int tipAdSubReasonScreenTitle = 2131956388;
        public static int tipAdSubReasonSubtitle = 2131956389;
        public static int tipAdSubtitleOne = 2131956390;
        public static int tipAdSubtitleThree = 2131956391;
        public static int tipAdSubtitleTwo = 2131956392;
        public static int tipAdSuccessDone = 2131956393;
        public static int tipAdSuccessScreenTitle = 2131956394;
        public static int tipAdUserSignInScreenContinueAsGuest = 2131956395;
        public static int tipAdUserSignInScreenContinueAsGuestCTA = 2131956396;
        public static int tipAdUserSignInScreenEmail = 2131956397;
        public static int tipAdUserSignInScreenFootNote = 2131956398;
        public static int tipAdUserSignInScreenFullName = 2131956399;
        public static int tipAdUserSignInScreenSubTitle = 2131956400;
        public static int tipAdUserSignInScreenTitle = 2131956401;
        public static int tipAddContinue = 2131956402;
        public static int tipReasonFormat = 2131956403;
        public static int tipsAndInspiration = 2131956404;
        public static int title = 2131956405;
        public static int titleAndDescriptionHeader = 2131956406;
        public static int titleChangelog = 2131956407;
        public static int titleDeleteAdConfirmation = 2131956408;
        public static int titleKiuw = 2131956409;
        public static int titleLeakedPasswordDetected = 2131956410;
        public static int titleNotFilledIn = 2131956411;
        public static int titleThankYou = 2131956412;
        public static int toMyMp = 2131956413;
        public static int toWebsite = 2131956414;
        public static int toWithTrailingSpace = 2131956415;
        public static int toastConversationBlockedSuccessfully = 2131956416;
        public static int today = 2131956417;
        public static int tomorrow = 2131956418;
        public static int tooltipConvertBrowseToSeller = 2131956419;
        /**
         * 2131956420 and 2131956421 are unassigned, so topAdDaysMessage starts a new run at
         * 2131956422.
         */
        public static int topAdDaysMessage = 2131956422;
        public static int totalAmount = 2131956423;
        public static int totalAmountToBePaid = 2131956424;
        public static int totalDue = 2131956425;
        public static int totalPaid = 2131956426;
        public static int totalReceived = 2131956427;
        public static int totalReserved = 2131956428;
        public static int traceAndTraceUseView = 2131956429;
        public static int trackAndTraceCode = 2131956430;
        public static int tradeInCarMileageHint = 2131956431;
        public static int tradeInRequestDamageDescription = 2131956432;
        public static int tradeInRequestDamageDescriptionHint = 2131956433;
        public static int tradeInRequestLicensePlateTitle = 2131956434;
        public static int tradeInRequestMileageTitle = 2131956435;
        public static int tradedWith = 2131956436;
        /**
         * Four unassigned values, 2131956437 to 2131956440, precede transactionOverview. From here
         * to the end of the class the ids are contiguous: 31 fields ending at 2131956471.
         */
        public static int transactionOverview = 2131956441;
        public static int transportVans = 2131956442;
        public static int trendingOnBoardingBody = 2131956443;
        public static int trendingOnBoardingTitle = 2131956444;
        public static int trucks = 2131956445;
        public static int tryAgain = 2131956446;
        public static int tryAgainLater = 2131956447;
        public static int turnItOn = 2131956448;
        public static int turnThemOff = 2131956449;
        public static int two = 2131956450;
        public static int twoFAMandatoryWall = 2131956451;
        public static int twoFAPhoneNumberAddSuccessMessage = 2131956452;
        public static int twoFAPhoneNumberEditSuccessMessage = 2131956453;
        public static int twoFactorCodeSent = 2131956454;
        public static int twoFactorNumberVisibilityExplanation = 2131956455;
        public static int twoFactorSuccessTitle = 2131956456;
        public static int twoFactorVerificationSuccessExplanation = 2131956457;
        /**
         * The twoFactor_ fields come after the twoFactor ones without an underscore. They take
         * 2131956458 to 2131956471, and the last of them is the highest id in this class.
         */
        public static int twoFactor_BackButton = 2131956458;
        public static int twoFactor_CancelButton = 2131956459;
        public static int twoFactor_ChallengeCodeExplanation = 2131956460;
        public static int twoFactor_ChallengeCompleted = 2131956461;
        public static int twoFactor_ChallengeEnterCode = 2131956462;
        public static int twoFactor_ChallengeFillYourPhoneNumber = 2131956463;
        public static int twoFactor_ChallengeInvalidCode = 2131956464;
        public static int twoFactor_ChallengeInvalidPhoneNumber = 2131956465;
        public static int twoFactor_ChallengeNowProtected = 2131956466;
        public static int twoFactor_ChallengeOkThanks = 2131956467;
        public static int twoFactor_ChallengePhoneNumberLinked = 2131956468;
        public static int twoFactor_ChallengeProtectYourAccount = 2131956469;
        public static int twoFactor_ChallengeReceivedNoCode = 2131956470;
        public static int twoFactor_ChallengeSendCode = 2131956471;

    }

}
