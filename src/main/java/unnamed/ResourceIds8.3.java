package unnamed;

public final class ResourceIds8 {

    // String resource identifiers.
    public static final class StringIds {
        /**
         * Invariant for the whole table: values strictly increase in declaration order, so no two
         * fields share a value. Declaration order is plain character-code order of the names, with
         * uppercase before lowercase and '_' after uppercase letters. The first value is
         * 2131955652 and the last is 2131956065, a span of 414 numbers. The 371 fields use 371 of
         * them, leaving 43 unassigned in gaps. Because of those gaps, adding a fixed offset to one
         * identifier does not reliably give another.
         */
        public static int sendBidMessageTitle = 2131955652;
        public static int sendCode = 2131955653;
        public static int sendDispute = 2131955654;
        public static int sendMessageActivityTitle = 2131955655;
        public static int sendMessageContactFormatString = 2131955656;
        public static int sendMessageEditButtonText = 2131955657;
        public static int sendMessageLoginRequired = 2131955658;
        public static int sendMessageMessageNotFilledIn = 2131955659;
        public static int sendMessagePrefillBody = 2131955660;
        public static int sendMessageReactionTitle = 2131955661;
        public static int sendMessageSendButtonText = 2131955662;
        public static int sendMessageSentFailure = 2131955663;
        public static int sendMessageSentSuccessfully = 2131955664;
        public static int sendMessageTermsAndConditionsPrivacyLink = 2131955665;
        public static int sendMessageTermsAndConditionsPrivacyLinkBuyerProtection = 2131955666;
        public static int sendMessageTermsAndConditionsPrivacyLinkCars = 2131955667;
        public static int sendMessageTermsAndConditionsProtectionLink = 2131955668;
        public static int sendMessageTermsAndConditionsProtectionLinkCars = 2131955669;
        public static int sendMessageTermsAndConditionsText = 2131955670;
        public static int sendMessageTermsAndConditionsTextCars = 2131955671;
        public static int sendPaymentRequest = 2131955672;
        public static int sendTo = 2131955673;
        public static int sendWithMp = 2131955674;
        public static int sentMessageCannotBeDisplayed = 2131955675;
        public static int sentToShippingAddress = 2131955676;
        /**
         * First gap: sentToShippingAddress is 2131955676 and serviceCost is 2131955678, so
         * 2131955677 belongs to no field here.
         */
        public static int serviceCost = 2131955678;
        public static int servicePointSelectionEmptyBody = 2131955679;
        public static int servicePointSelectionEmptyTitle = 2131955680;
        public static int servicePointSelectionSearchError = 2131955681;
        public static int servicePointSelectionSearchHint = 2131955682;
        public static int servicePointSelectionTitle = 2131955683;
        /**
         * Three values are skipped here, from 2131955683 to 2131955687, so 2131955684 through
         * 2131955686 are unused in this table. This name sorts before the settings entries because
         * 'O' (79) comes before 's' (115).
         */
        public static int settingOCPDeactivateLink = 2131955687;
        public static int settingsAbout = 2131955688;
        public static int settingsAboutThisApplication = 2131955689;
        public static int settingsAccountSectionTitle = 2131955690;
        public static int settingsAdLocation = 2131955691;
        public static int settingsAdLocationCancel = 2131955692;
        public static int settingsAdLocationConfirm = 2131955693;
        public static int settingsAdLocationConfirmationInfoMessage = 2131955694;
        public static int settingsAdLocationConfirmationTitle = 2131955695;
        public static int settingsAdLocationHeader = 2131955696;
        public static int settingsAdLocationInfoMessage = 2131955697;
        public static int settingsAdSectionTitle = 2131955698;
        public static int settingsBankAccountCongratulationsTitle = 2131955699;
        public static int settingsBankAccountDeleteTitle = 2131955700;
        public static int settingsChangeLanguageAlertMessage = 2131955701;
        public static int settingsChangeLanguageAlertTitle = 2131955702;
        public static int settingsChangeLanguageOk = 2131955703;
        public static int settingsCompanyName = 2131955704;
        public static int settingsCookiePolicy = 2131955705;
        public static int settingsCreateAccountPath = 2131955706;
        public static int settingsCreateAccountTitle = 2131955707;
        public static int settingsDeactivateOCP = 2131955708;
        public static int settingsDeactivateOCPMessage = 2131955709;
        public static int settingsDeleteAccount = 2131955710;
        public static int settingsForgotPassword = 2131955711;
        public static int settingsHelpAndInfo = 2131955712;
        public static int settingsLanguage_FrBE = 2131955713;
        public static int settingsLanguage_NlBE = 2131955714;
        public static int settingsLanguages = 2131955715;
        public static int settingsLogin = 2131955716;
        public static int settingsLogout = 2131955717;
        public static int settingsNewPassword = 2131955718;
        public static int settingsNewSticker = 2131955719;
        public static int settingsNotifications = 2131955720;
        public static int settingsNotificationsSettings = 2131955721;
        public static int settingsOCPDeactivateText = 2131955722;
        public static int settingsOurStory = 2131955723;
        public static int settingsPasswordForgotten = 2131955724;
        public static int settingsPasswordForgottenExplanation = 2131955725;
        public static int settingsPayWithOneClick = 2131955726;
        public static int settingsPaymentBankAccountPendingError = 2131955727;
        public static int settingsPaymentPaymentAccountError = 2131955728;
        public static int settingsPayments = 2131955729;
        /**
         * Ordering follows the name exactly as spelled. "PrivacyI" sorts before "PrivacyP" because
         * 'I' precedes 'P'.
         */
        public static int settingsPrivacyInstellingen = 2131955730;
        public static int settingsPrivacyPolicy = 2131955731;
        public static int settingsRegister = 2131955732;
        public static int settingsReportProblem = 2131955733;
        public static int settingsSectionTitleMoreInformation = 2131955734;
        public static int settingsSectionTitleSafetyAndPrivacy = 2131955735;
        /**
         * "PayW" sorted before "Paym" above, since 'W' (87) precedes 'm' (109). For the same
         * reason, settingsPayments follows the longer settingsPaymentPaymentAccountError, because
         * 'P' precedes 's'.
         */
        public static int settingsSellerPaymentOverview = 2131955736;
        public static int settingsSellerProfileEdit = 2131955737;
        public static int settingsService = 2131955738;
        public static int settingsSmbBundles = 2131955739;
        public static int settingsSmbHeader = 2131955740;
        public static int settingsSubscribeBankAccountBack = 2131955741;
        public static int settingsSubscribeBankAccountBackSuccessfully = 2131955742;
        public static int settingsTermsOfUse = 2131955743;
        public static int settingsTradeSafe = 2131955744;
        public static int settingsUnsubscribeFromPaymentLink = 2131955745;
        public static int settingsUnsubscribeFromPaymentText = 2131955746;
        public static int settingsUpdateBankAccount = 2131955747;
        public static int settingsYourSellerProfile = 2131955748;
        /**
         * The underscore form sorts after settingsYourSellerProfile because '_' (95) follows 'Y'
         * (89). That is why it sits at the end of the settings block rather than near other
         * language entries.
         */
        public static int settings_languageSwitchAlert_message = 2131955749;
        public static int settings_languageSwitchAlert_moreThanOneLanguage_message = 2131955750;
        /**
         * share follows settings_languageSwitchAlert_moreThanOneLanguage_message because "sh"
         * sorts after "se". The values stay consecutive across the change of prefix, 2131955750 to
         * 2131955751.
         */
        public static int share = 2131955751;
        public static int shareAdTitleForBuyer = 2131955752;
        public static int shareAdTitleForSeller = 2131955753;
        public static int shareDealTitle = 2131955754;
        public static int shareDetails = 2131955755;
        public static int shareLrpText = 2131955756;
        public static int shareLrpTitle = 2131955757;
        public static int sharePhoneNumberInMessagesTip = 2131955758;
        public static int sharePhoneNumberScreenTitle = 2131955759;
        public static int shipProduct = 2131955760;
        public static int shipProductDescription = 2131955761;
        public static int shipmentIsOnItsWay = 2131955762;
        public static int shipmentIsOnItsWayToBuyer = 2131955763;
        public static int shippedConfirmation = 2131955764;
        /**
         * One value is skipped: shippedConfirmation is 2131955764 and this is 2131955766.
         */
        public static int shippingAwarenessBanner = 2131955766;
        public static int shippingChatBannerBody = 2131955767;
        public static int shippingChatBannerCTA = 2131955768;
        public static int shippingChatBannerDisclaimer = 2131955769;
        public static int shippingChatBannerTitle = 2131955770;
        public static int shippingChoosePackageSectionHeader = 2131955771;
        public static int shippingCost = 2131955772;
        public static int shippingCostDescription = 2131955773;
        public static int shippingCostDescriptionDiyBuyer = 2131955774;
        public static int shippingCostDescriptionDiySeller = 2131955775;
        public static int shippingCostsHeader = 2131955776;
        public static int shippingDHLBannerLink = 2131955777;
        public static int shippingDetails = 2131955778;
        public static int shippingDetailsDescription = 2131955779;
        public static int shippingDetailsProvidedBy = 2131955780;
        public static int shippingDetailsReceived = 2131955781;
        public static int shippingDetailsTitle = 2131955782;
        public static int shippingExplanationBuyerBodyStepOne = 2131955783;
        public static int shippingExplanationBuyerBodyStepThree = 2131955784;
        public static int shippingExplanationBuyerBodyStepTwo = 2131955785;
        public static int shippingExplanationLink = 2131955786;
        public static int shippingExplanationSellerBodyStepOne = 2131955787;
        public static int shippingExplanationSellerBodyStepThree = 2131955788;
        public static int shippingExplanationSellerBodyStepTwo = 2131955789;
        public static int shippingExplanationTitle = 2131955790;
        public static int shippingFaqBuyerPage1Body = 2131955791;
        public static int shippingFaqBuyerPage1Title = 2131955792;
        public static int shippingFaqBuyerPage2Body = 2131955793;
        public static int shippingFaqBuyerPage2Title = 2131955794;
        public static int shippingFaqBuyerPage3Body = 2131955795;
        public static int shippingFaqBuyerPage3Title = 2131955796;
        public static int shippingFaqSellerPage1Body = 2131955797;
        public static int shippingFaqSellerPage1Title = 2131955798;
        public static int shippingFaqSellerPage2Body = 2131955799;
        public static int shippingFaqSellerPage2Title = 2131955800;
        public static int shippingFaqSellerPage3Body = 2131955801;
        public static int shippingFaqSellerPage3Title = 2131955802;
        public static int shippingFaqSellerPage4Body = 2131955803;
        public static int shippingFaqSellerPage4Title = 2131955804;
        /**
         * This is the largest gap in the table. shippingFaqSellerPage4Title is 2131955804 and this
         * entry is 2131955821, so 16 values (2131955805 to 2131955820) are unassigned. Counting
         * entries from the top of the shipping block does not give this value.
         */
        public static int shippingLabelDetailsAskQuestion = 2131955821;
        public static int shippingLabelDetailsCarrierNameBpost = 2131955822;
        public static int shippingLabelDetailsCarrierNameDhl = 2131955823;
        public static int shippingLabelDetailsCarrierNamePostNl = 2131955824;
        public static int shippingLabelDetailsClose = 2131955825;
        public static int shippingLabelDetailsHeader = 2131955826;
        public static int shippingLabelDetailsInfo = 2131955827;
        public static int shippingLabelDetailsPackageFor = 2131955828;
        public static int shippingLabelDetailsPackageType = 2131955829;
        public static int shippingLabelHowDoesItWork = 2131955830;
        public static int shippingLabelInfo = 2131955831;
        public static int shippingLabelInfoText = 2131955832;
        public static int shippingLabelNearestDeliveryPoint = 2131955833;
        public static int shippingLabelProvidedBy = 2131955834;
        public static int shippingMethod = 2131955835;
        public static int shippingMethodHeader = 2131955836;
        public static int shippingMethodOther = 2131955837;
        public static int shippingMethodPostNL = 2131955838;
        public static int shippingMethodPostNLDescription = 2131955839;
        public static int shippingModeOther = 2131955840;
        public static int shippingModePostNl = 2131955841;
        public static int shippingModelStampOnline = 2131955842;
        public static int shippingMoreInfoLink = 2131955843;
        public static int shippingOption = 2131955844;
        public static int shippingOptionSelfDeliveryDescription = 2131955845;
        public static int shippingOptionSelfDeliveryProposalDescription = 2131955846;
        public static int shippingOptionSelfDeliveryProposalTitle = 2131955847;
        public static int shippingOptionSelfDeliveryTitle = 2131955848;
        public static int shippingOptionTCText = 2131955849;
        public static int shippingOptionTCTextLink = 2131955850;
        public static int shippingOptions = 2131955851;
        public static int shippingOptionsLegalNoticeBPost = 2131955852;
        public static int shippingOptionsMoreShipmentInfoButtonTitle = 2131955853;
        public static int shippingOptionsNotRetrieved = 2131955854;
        public static int shippingOptionsOtherShippingOptionsHeader = 2131955855;
        public static int shippingOptionsPickupTitle = 2131955856;
        public static int shippingOptionsScreenLegalCopy = 2131955857;
        public static int shippingOptionsShipmentPayedByTitle = 2131955858;
        public static int shippingOptionsShippingHeader = 2131955859;
        public static int shippingOptionsShippingTitle = 2131955860;
        public static int shippingOptionsTitle = 2131955861;
        /**
         * One value, 2131955862, is skipped between shippingOptionsTitle and this entry.
         */
        public static int shippingPromotionBannerDescriptionBuyer = 2131955863;
        public static int shippingPromotionBannerDescriptionSeller = 2131955864;
        public static int shippingPromotionBannerTitleBuyer = 2131955865;
        public static int shippingPromotionBannerTitleSeller = 2131955866;
        public static int shippingRefundExplanationBuyer = 2131955867;
        public static int shippingRefundExplanationSeller = 2131955868;
        public static int shippingRightOfWithdrawal = 2131955869;
        public static int shippingRightOfWithdrawalNeutral = 2131955870;
        public static int shippingSellerTermsConditions = 2131955871;
        public static int shippingServiceBenefit = 2131955872;
        public static int shippingServiceExplanationLine1 = 2131955873;
        public static int shippingServiceSelectionDeliveryMethodBrenger = 2131955874;
        public static int shippingServiceSelectionDeliveryMethodHomeDelivery = 2131955875;
        public static int shippingServiceSelectionDeliveryMethodHomeDeliveryBINExperiment = 2131955876;
        public static int shippingServiceSelectionDeliveryMethodHomeDeliverySubtitleBINExperiment = 2131955877;
        public static int shippingServiceSelectionDeliveryMethodServicePoint = 2131955878;
        public static int shippingServiceSelectionDeliveryMethodServicePointBINExperiment = 2131955879;
        public static int shippingServiceSelectionDeliveryMethodServicePointSubtitleBINExperiment = 2131955880;
        public static int shippingServiceSelectionHeaderDescription = 2131955881;
        public static int shippingServiceSelectionHeaderTitle = 2131955882;
        public static int shippingServiceSelectionPickUpDescriptionBuyer = 2131955883;
        public static int shippingServiceSelectionPickUpDescriptionSeller = 2131955884;
        public static int shippingServiceSelectionPickUpTitle = 2131955885;
        public static int shippingServiceSelectionSelfShippingDescriptionBuyer = 2131955886;
        public static int shippingServiceSelectionSelfShippingDescriptionSeller = 2131955887;
        public static int shippingServiceSelectionSelfShippingTitle = 2131955888;
        public static int shippingShippingHeader = 2131955889;
        /**
         * Six values are skipped: shippingShippingHeader is 2131955889 and this is 2131955896.
         */
        public static int shippingWidgetInfoText = 2131955896;
        /**
         * Ten values are skipped, 2131955897 through 2131955906. The name sorts after
         * shippingWidgetInfoText because '_' (95) follows 'W' (87).
         */
        public static int shipping_widget_subtext = 2131955907;
        public static int shouldNotMissEmailText = 2131955908;
        /**
         * One value, 2131955909, is skipped after shouldNotMissEmailText.
         */
        public static int showLocationOnMapInfo = 2131955910;
        public static int showMore = 2131955911;
        public static int showPhoneNumberToBuyersTip = 2131955912;
        public static int showResults = 2131955913;
        public static int showUserReviewsActiveSince = 2131955914;
        public static int showUserReviewsCloseButton = 2131955915;
        public static int showUserReviewsMoreCharacteristics = 2131955916;
        public static int showUserReviewsNumberOfNegativeCharacteristics = 2131955917;
        public static int showUserReviewsNumberOfPositiveCharacteristics = 2131955918;
        public static int showUserReviewsNumberOfReviews = 2131955919;
        public static int showUserReviewsShowLessCharacteristics = 2131955920;
        public static int showUserReviewsTitleOfNegativeCharacteristics = 2131955921;
        public static int showUserReviewsTitleOfPositiveCharacteristics = 2131955922;
        /**
         * Three values are skipped after showUserReviewsTitleOfPositiveCharacteristics
         * (2131955922), so this entry starts at 2131955926.
         */
        public static int signUpForPayment = 2131955926;
        public static int simpleAlertControllerOkButton = 2131955927;
        public static int simpleErrorAlertControllerCloseButton = 2131955928;
        public static int singleFeatureOkButtonText = 2131955929;
        public static int singleFeatureToPaymentText = 2131955930;
        public static int skip = 2131955931;
        public static int smbBundleCardBasicDescription = 2131955932;
        public static int smbBundleCardDiscount = 2131955933;
        public static int smbBundleCardExtrasButton = 2131955934;
        public static int smbBundleCardFeatureGallery = 2131955935;
        public static int smbBundleCardFeatureImagesSnippet = 2131955936;
        public static int smbBundleCardFeatureMicrotip = 2131955937;
        public static int smbBundleCardFeatureSellerPage = 2131955938;
        public static int smbBundleCardFeatureVerifiedSticker = 2131955939;
        public static int smbBundleCardFooter = 2131955940;
        public static int smbBundleCardPlusDescription = 2131955941;
        public static int smbBundleCardSelectButton = 2131955942;
        public static int smbBundleCardSelectButtonInactive = 2131955943;
        public static int smbBundleFeatureGalleryDescription = 2131955944;
        public static int smbBundleFeatureGalleryTitle = 2131955945;
        public static int smbBundleFeatureImagesSnippetDescription = 2131955946;
        public static int smbBundleFeatureImagesSnippetTitle = 2131955947;
        public static int smbBundleFeatureMicrotipDescription = 2131955948;
        public static int smbBundleFeatureMicrotipTitle = 2131955949;
        public static int smbBundleFeaturePlusSticker = 2131955950;
        public static int smbBundleFeatureSellerProfileDescription = 2131955951;
        public static int smbBundleFeatureSellerProfileTitle = 2131955952;
        public static int smbBundleFeatureVerifiedDescription = 2131955953;
        public static int smbBundleFeatureVerifiedSellerTitle = 2131955954;
        /**
         * "FeaturesPageTitle" sorts after "FeatureVerified..." because 'V' (86) precedes 's'
         * (115). smbBundleType then follows because 'T' comes after 'F'.
         */
        public static int smbBundleFeaturesPageTitle = 2131955955;
        public static int smbBundleTypeBasic = 2131955956;
        public static int smbBundleTypePlus = 2131955957;
        /**
         * "smbBundles" sorts after "smbBundleTypePlus" because 's' follows 'T'. The plural block
         * therefore begins here rather than next to the other bundle entries.
         */
        public static int smbBundlesBannerDescription = 2131955958;
        public static int smbBundlesBannerSectionTitle = 2131955959;
        public static int smbBundlesBannerTitleLine1 = 2131955960;
        public static int smbBundlesBannerTitleLine2 = 2131955961;
        public static int smbBundlesDisclaimer = 2131955962;
        public static int smbBundlesFaq1Description = 2131955963;
        public static int smbBundlesFaq1Title = 2131955964;
        public static int smbBundlesFaq2Description = 2131955965;
        public static int smbBundlesFaq2Title = 2131955966;
        public static int smbBundlesFaq3Description = 2131955967;
        public static int smbBundlesFaq3Title = 2131955968;
        public static int smbBundlesFaq4Description = 2131955969;
        public static int smbBundlesFaq4Title = 2131955970;
        public static int smbBundlesFaqHeader = 2131955971;
        public static int smbBundlesListTitle = 2131955972;
        public static int smbBundlesPageTitle = 2131955973;
        public static int smbBundlesSocialProofCommment1 = 2131955974;
        public static int smbBundlesSocialProofCommment2 = 2131955975;
        public static int smbBundlesSocialProofCommment3 = 2131955976;
        public static int smbBundlesSocialProofCompany1 = 2131955977;
        public static int smbBundlesSocialProofCompany2 = 2131955978;
        public static int smbBundlesSocialProofCompany3 = 2131955979;
        public static int smbBundlesSocialProofHeader = 2131955980;
        public static int smbBundlesSocialProofName1 = 2131955981;
        public static int smbBundlesSocialProofName2 = 2131955982;
        public static int smbBundlesSocialProofName3 = 2131955983;
        public static int smbBundlesWhyEasyDescription = 2131955984;
        public static int smbBundlesWhyEasyTitle = 2131955985;
        public static int smbBundlesWhyEffectiveDescription = 2131955986;
        public static int smbBundlesWhyEffectiveTitle = 2131955987;
        public static int smbBundlesWhyHeader = 2131955988;
        public static int smbBundlesWhyPersonalDescription = 2131955989;
        public static int smbBundlesWhyPersonalTitle = 2131955990;
        public static int smbMarketingMyAdsDialogActionButton = 2131955991;
        public static int smbMarketingMyAdsDialogCancelButton = 2131955992;
        public static int smbMarketingMyAdsDialogDiscountPercent = 2131955993;
        public static int smbMarketingMyAdsDialogDiscountText = 2131955994;
        public static int smbMarketingMyAdsDialogMessage = 2131955995;
        public static int smbMarketingMyAdsDialogTitle = 2131955996;
        public static int smbSuccessAndNext = 2131955997;
        public static int smbSuccessButtonEditSellersPage = 2131955998;
        public static int smbSuccessButtonMyAds = 2131955999;
        public static int smbSuccessDescription = 2131956000;
        public static int smbSuccessFeatureText = 2131956001;
        public static int smbSuccessHeading = 2131956002;
        public static int smbSuccessMicroTipText = 2131956003;
        public static int smbSuccessSellerPage = 2131956004;
        public static int smbSuccessVerifiedSellerSticker = 2131956005;
        /**
         * The underscore-separated names come after smbSuccessVerifiedSellerSticker because '_'
         * (95) follows 'S' (83). Values continue without a gap, 2131956005 to 2131956006.
         */
        public static int smb_buyBundle_loadingFailed_RetryButton = 2131956006;
        public static int smb_buyBundle_loadingFailed_Title = 2131956007;
        public static int smb_buyBundle_loadingFailed_message = 2131956008;
        /**
         * The 's' names resume here because "sn" sorts after "sm". The value continues directly
         * from the previous entry.
         */
        public static int snippetLabelWarranty = 2131956009;
        public static int softFiltersCarsSection1Title = 2131956010;
        public static int softFiltersCarsSection2Title = 2131956011;
        public static int soldOtherwise = 2131956012;
        public static int soldProduct = 2131956013;
        public static int soldViaTheApp = 2131956014;
        public static int somethingWentWrong = 2131956015;
        public static int somethingWentWrongTryAgain = 2131956016;
        public static int sort = 2131956017;
        public static int sortDate = 2131956018;
        public static int sortDescending = 2131956019;
        public static int sortOrderCategory = 2131956020;
        public static int sortOrderDefault = 2131956021;
        public static int sortOrderDistance = 2131956022;
        public static int sortOrderHighestBid = 2131956023;
        public static int sortOrderHighestPrice = 2131956024;
        public static int sortOrderLeastFavorited = 2131956025;
        public static int sortOrderLeastViewed = 2131956026;
        public static int sortOrderLowestBid = 2131956027;
        public static int sortOrderLowestPrice = 2131956028;
        /**
         * Name order is by exact characters. "Moest" sorts before "Most" because 'e' precedes 's',
         * so the spelling of a name decides where it sits and what value follows it.
         */
        public static int sortOrderMoestFavorited = 2131956029;
        public static int sortOrderMostViewed = 2131956030;
        public static int sortOrderRelevancy = 2131956031;
        /**
         * sortingAscending follows every sortOrder entry because 'O' (79) precedes 'i' (105). The
         * two sorting groups therefore do not interleave.
         */
        public static int sortingAscending = 2131956032;
        public static int sortingBuildyearNewestFirst = 2131956033;
        public static int sortingBuildyearOldestFirst = 2131956034;
        public static int sortingConstructionYearTitle = 2131956035;
        public static int sortingDateNewestFirst = 2131956036;
        public static int sortingDateOldestFirst = 2131956037;
        public static int sortingDateTitle = 2131956038;
        public static int sortingDescending = 2131956039;
        public static int sortingDistanceClosestFirst = 2131956040;
        public static int sortingDistanceFarawayFirst = 2131956041;
        public static int sortingDistanceTitle = 2131956042;
        public static int sortingMileageHighestFirst = 2131956043;
        public static int sortingMileageLowestFirst = 2131956044;
        public static int sortingMileageTitle = 2131956045;
        public static int sortingPriceHighestFirst = 2131956046;
        public static int sortingPriceLowestFirst = 2131956047;
        public static int sortingPriceTitle = 2131956048;
        public static int sortingRelevant = 2131956049;
        public static int sortingSortOn = 2131956050;
        public static int sortingStandard = 2131956051;
        public static int specifyAValidAskingPrice = 2131956052;
        public static int specifyAValidMinBid = 2131956053;
        public static int sponsoredArticleFeedbackQuestion = 2131956054;
        public static int springboardMessages = 2131956055;
        public static int springboardPersonalPage = 2131956056;
        public static int startConversationCannedMessageHeaderInVip = 2131956057;
        /**
         * One value, 2131956058, is skipped between startConversationCannedMessageHeaderInVip and
         * this entry.
         */
        public static int stepOne = 2131956059;
        public static int stepTwo = 2131956060;
        public static int stopRunningSubscriptionsChangeSavedModalBody = 2131956061;
        public static int stopRunningSubscriptionsChangeSavedModalClose = 2131956062;
        public static int stopRunningSubscriptionsChangeSavedModalExtended = 2131956063;
        public static int stopRunningSubscriptionsChangeSavedModalSubtext = 2131956064;
        /**
         * The last value is 2131956065. All values lie between 2131955652 and 2131956065, well
         * below the int maximum of 2147483647, so every identifier is positive. The sum of any two
         * overflows int, since 2 × 2131955652 already exceeds 2147483647.
         */
        public static int stopRunningSubscriptionsChangeSavedModalTitle = 2131956065;
    }
}
