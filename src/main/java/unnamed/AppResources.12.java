package unnamed;

/**
 * Nested resource-id holders, each with a table of ids for one resource kind.
 */
public final class AppResources {
  /**
   * The fields in every holder below are public static but not final. They are therefore not
   * compile-time constants: they cannot be used as switch case labels, they are read at run time,
   * and an assignment anywhere changes the value for every reader. This holder keeps XML resource
   * ids.
   */
  public static final class XmlResourceIds {
    public static int locale_configs = 2132213769;

    /**
     * Private so the holder is never instantiated; only its static fields are meant to be read.
     * The other holders' private constructors serve the same purpose.
     */
    private XmlResourceIds() {
    }
  }

  /**
   * Holds pairs of an attribute-id array and index constants. A constant named Array_attr is a
   * position in the array named Array, not a resource id itself. For example,
   * ShowcaseView_sv_buttonText is 3, which selects ShowcaseView[3], which is 2130969884.
   */
  public static final class StyleableResourceIds {
    /**
     * Only index 0 is valid here because CustomTheme holds a single id. Any larger index used on
     * the array throws ArrayIndexOutOfBoundsException.
     */
    public static int CustomTheme_showcaseViewStyle = 0;

    /**
     * Single-entry array, so its one attribute id sits at the position named by
     * CustomTheme_showcaseViewStyle.
     */
    public static int[] CustomTheme = {
      2130969794
    };

    /**
     * Indexes the single-entry NoDataView array below, so 0 is its only valid value.
     */
    public static int NoDataView_layoutRes = 0;

    public static int[] NoDataView = {
      2130969338
    };

    /**
     * The six ShowcaseView_ constants run 0 through 5 with no gaps or repeats, one for each entry
     * of the ShowcaseView array. Each constant must equal the position of its attribute in that
     * array.
     */
    public static int ShowcaseView_sv_backgroundColor = 0;

    public static int ShowcaseView_sv_buttonBackgroundColor = 1;

    public static int ShowcaseView_sv_buttonForegroundColor = 2;

    public static int ShowcaseView_sv_buttonText = 3;

    public static int ShowcaseView_sv_detailTextColor = 4;

    public static int ShowcaseView_sv_titleTextColor = 5;

    /**
     * The ids are in ascending order, and the index constants above follow that order. If an id is
     * inserted in the middle, every constant after it has to be renumbered, or lookups return a
     * neighbouring attribute. Removing the last entry leaves ShowcaseView_sv_titleTextColor = 5
     * past the end of the array.
     */
    public static int[] ShowcaseView = {
      2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886
    };

    /**
     * The eight SlidingUpPanelLayout_ constants cover 0 through 7, matching the eight ids in the
     * array below, in the same order.
     */
    public static int SlidingUpPanelLayout_anchorPoint = 0;

    public static int SlidingUpPanelLayout_dragView = 1;

    public static int SlidingUpPanelLayout_fadeColor = 2;

    public static int SlidingUpPanelLayout_flingVelocity = 3;

    public static int SlidingUpPanelLayout_overlay = 4;

    public static int SlidingUpPanelLayout_panelHeight = 5;

    public static int SlidingUpPanelLayout_paralaxOffset = 6;

    public static int SlidingUpPanelLayout_shadowHeight = 7;

    /**
     * The ids are in ascending order, as in ShowcaseView. SlidingUpPanelLayout_shadowHeight = 7 is
     * the last position and selects 2130969758, and SlidingUpPanelLayout_anchorPoint = 0 selects
     * 2130968649.
     */
    public static int[] SlidingUpPanelLayout = {
      2130968649, 2130969058, 2130969145, 2130969163, 2130969625, 2130969636, 2130969639, 2130969758
    };

    /**
     * Index into the single-entry foo array, so 0 is its only valid value.
     */
    public static int foo_textColorError = 0;

    /**
     * Single-entry array whose one id is reached through foo_textColorError.
     */
    public static int[] foo = {
      2130969976
    };

    private StyleableResourceIds() {
    }
  }

  /**
   * Style ids are used directly as resource ids. Unlike the styleable holder, there are no index
   * constants or arrays to keep in step.
   */
  public static final class StyleResourceIds {
    public static int DialogButtonsLayout = 2132017563;

    public static int Helper_Theme_MpAlertDialogStyle = 2132017602;

    public static int Helper_Theme_tenantActionBarTheme = 2132017603;

    public static int LowerCaseMenuTextAppearance = 2132017667;

    public static int MpAlertDialogStyle = 2132017688;

    public static int MpBlueButton = 2132017690;

    public static int MyTitleTextStyle = 2132017697;

    public static int NativeAlertDialogStyle = 2132017698;

    public static int NativeDialogButton = 2132017699;

    public static int ObpAlertDialogStyle = 2132017700;

    public static int ObpOtherButton = 2132017701;

    public static int ObpPositiveButton = 2132017702;

    public static int OtherButton = 2132017704;

    public static int PositiveButton = 2132017725;

    public static int SearchEditTextInverse = 2132017776;

    public static int Theme_tenantActionBarTheme = 2132018097;

    public static int actionButtonStyle = 2132018626;

    public static int adsenseLinearLayoutOrientationOnEnoughSpace = 2132018629;

    public static int divider = 2132018634;

    public static int editTextStyleMp = 2132018636;

    public static int lrAttribute = 2132018645;

    public static int lrPrice = 2132018646;

    public static int mapSnippetWidth = 2132018647;

    public static int mpVipPriceLabel = 2132018662;

    public static int reviewsFrame = 2132018690;

    public static int reviewsListView = 2132018691;

    private StyleResourceIds() {
    }
  }

  /**
   * String ids are listed in ascending order of both name and value, but the values are not
   * contiguous. For example, userPreferencesContactOptionsLegalText is 2131956515 and the next
   * field is 2131956519. An id therefore cannot be worked out by adding an offset to a
   * neighbouring field; each one has to be read by name.
   */
  public static final class StringIds {
    public static int twoFactor_ChallengeVerify = 2131956472;

    public static int twoFactor_CodeSentTo = 2131956473;

    public static int two_of_two = 2131956474;

    public static int typeYourMessage = 2131956475;

    public static int unableToUpdateBankAccountNow = 2131956476;

    public static int undo = 2131956477;

    public static int uniqueRequestIdString = 2131956478;

    public static int unknownEmailAddress = 2131956479;

    public static int unknownError = 2131956480;

    public static int unsubscribeFromPayment = 2131956481;

    public static int unsubscribeFromPaymentsLink = 2131956482;

    public static int unsupportedVersionMessage = 2131956483;

    public static int upToAndIncluding = 2131956484;

    public static int upcall = 2131956485;

    public static int upcallCode = 2131956486;

    public static int upcallHowToCall = 2131956487;

    public static int upcallMessage = 2131956488;

    public static int upcallMessageUnderImage = 2131956489;

    public static int upcallOkButton = 2131956490;

    public static int upcallPhoneNumber = 2131956491;

    public static int upcallRestrictionText = 2131956492;

    public static int upcallSubtitle = 2131956493;

    public static int upcallText = 2131956494;

    public static int upcallTitle = 2131956495;

    public static int update = 2131956496;

    public static int updateAppCancel = 2131956497;

    public static int updateBankAccount = 2131956498;

    public static int updateDownloadNow = 2131956499;

    public static int updateRecommendedMessage = 2131956500;

    public static int updateRequiredMessage = 2131956501;

    public static int uploadId = 2131956502;

    public static int uploadProgressUploadingAd = 2131956503;

    public static int uploadProgressUploadingPicture = 2131956504;

    public static int uploadProgressUploadingSellerProfile = 2131956505;

    public static int uploadProgressUploadingSinglePicture = 2131956506;

    public static int urgentAd = 2131956507;

    public static int urgentAdLabel = 2131956508;

    public static int urgentAdMessage = 2131956509;

    public static int urgentAdSticker = 2131956510;

    public static int urlHostPreview = 2131956511;

    public static int urlInvalid = 2131956512;

    public static int useData = 2131956513;

    public static int userInformation = 2131956514;

    public static int userPreferencesContactOptionsLegalText = 2131956515;

    /**
     * The jump from 2131956515 to 2131956519 is one of several gaps in this list. Later gaps run
     * from 2131956519 to 2131956523, from 2131956523 to 2131956528, and from 2131956528 to
     * 2131956531.
     */
    public static int zalviRiaSurveyPermanentTagMyAds = 2131956519;

    public static int zalviRiaSurveyTagNotificationCenter = 2131956523;

    public static int user_agent_suffix = 2131956528;

    public static int valueFromHint = 2131956531;

    public static int valueInValue = 2131956532;

    public static int valueToHint = 2131956533;

    public static int vehicleL1SectionHeaderFindWhatFitsYou = 2131956534;

    public static int vehicleSearchButtonTitleApply = 2131956535;

    public static int vehicleSearchButtonTitleClose = 2131956536;

    public static int vehicleSearchButtonTitleEraseValues = 2131956537;

    public static int vehicleSearchButtonTitleMoreFilters = 2131956538;

    public static int vehicleSearchButtonTitleSearch = 2131956539;

    public static int vehicleSearchNeedsBasedSearchAsianCarDetails = 2131956540;

    public static int vehicleSearchNeedsBasedSearchAsianCarTitle = 2131956541;

    public static int vehicleSearchNeedsBasedSearchCityCarDetail = 2131956542;

    public static int vehicleSearchNeedsBasedSearchCityCarTitle = 2131956543;

    public static int vehicleSearchNeedsBasedSearchDealerCarDetail = 2131956544;

    public static int vehicleSearchNeedsBasedSearchDealerCarTitle = 2131956545;

    public static int vehicleSearchNeedsBasedSearchFamilyCarDetail = 2131956546;

    public static int vehicleSearchNeedsBasedSearchFamilyCarTitle = 2131956547;

    public static int vehicleSearchNeedsBasedSearchFuelEfficientCarDetail = 2131956548;

    public static int vehicleSearchNeedsBasedSearchFuelEfficientCarTitle = 2131956549;

    public static int vehicleSearchNeedsBasedSearchGermanCarDetail = 2131956550;

    public static int vehicleSearchNeedsBasedSearchGermanCarTitle = 2131956551;

    public static int vehicleSearchSectionHeaderAllBrands = 2131956552;

    public static int vehicleSearchSectionHeaderBodyTypes = 2131956553;

    public static int vehicleSearchSectionHeaderNeedsBasedSearch = 2131956554;

    public static int vehicleSearchSectionHeaderPopularBrands = 2131956555;

    public static int vehicleSearchSectionHeaderRecentlyUsedBrands = 2131956556;

    public static int vehicleSearchSectionHeaderRecommender = 2131956557;

    public static int vehicleSearchTabTitleCars = 2131956558;

    public static int vehicleSearchTabTitleDeliveryVans = 2131956559;

    public static int vehicleSearchTabTitleOldtimers = 2131956560;

    public static int vehicleSearchTabTitleTrucks = 2131956561;

    public static int verify = 2131956562;

    public static int verifyNumberSkipToastMessage = 2131956563;

    public static int verifyPhoneNumberWith2FABodyOne = 2131956564;

    public static int verifyPhoneNumberWith2FABodyTwo = 2131956565;

    public static int verifyPhoneNumberWith2FATitle = 2131956566;

    public static int verifyTwoFAPhoneNumber = 2131956567;

    public static int verversen = 2131956568;

    public static int viaDHL = 2131956569;

    public static int viaPost = 2131956570;

    public static int viewAll = 2131956571;

    public static int viewAllReviews = 2131956572;

    public static int viewControllerHomeButtonAccessibilityLabel = 2131956573;

    /**
     * The value skips from 2131956573 to 2131956575, so viewNow is not the previous id plus 1.
     */
    public static int viewNow = 2131956575;

    /**
     * The value skips again, from 2131956575 to 2131956577.
     */
    public static int viewReviews = 2131956577;

    public static int viewShippingInformation = 2131956578;

    public static int viewed = 2131956579;

    public static int vipActionApply = 2131956580;

    public static int vipAdNumber = 2131956581;

    public static int vipAddPhoto = 2131956582;

    public static int vipAlertTitle = 2131956583;

    public static int vipAllAdsFromSeller = 2131956584;

    public static int vipAllOfTheNetherlands = 2131956585;

    public static int vipAmountOfFavorites = 2131956586;

    public static int vipAmountOfViews = 2131956587;

    public static int vipAttributes = 2131956588;

    public static int vipAttributesSectionTitle = 2131956589;

    public static int vipAttributesTitle = 2131956590;

    public static int vipBankCheckedTitle = 2131956591;

    public static int vipBidAction = 2131956592;

    public static int vipBidFillYourPhoneNumber = 2131956593;

    public static int vipBidsBids = 2131956594;

    public static int vipBidsBidsPlaceholder = 2131956595;

    public static int vipBidsBidsStartingFrom = 2131956596;

    public static int vipBidsCannotBidOnOwnAdMessage = 2131956597;

    public static int vipBidsDeleteBid = 2131956598;

    public static int vipBidsInvalidPhoneNumber = 2131956599;

    public static int vipBidsNotAllowed = 2131956600;

    public static int vipBidsOk = 2131956601;

    public static int vipBidsPlaceBid = 2131956602;

    public static int vipBidsPlaceBidCancel = 2131956603;

    public static int vipBidsPlaceBidProgressMessage = 2131956604;

    public static int vipBidsRemoveBid = 2131956605;

    public static int vipBidsRemoveBidCancel = 2131956606;

    public static int vipBidsRemoveBidConfirmationMessage = 2131956607;

    public static int vipBidsRemovingBidProgressMessage = 2131956608;

    public static int vipBidsRespondToBid = 2131956609;

    public static int vipBidsRespondsToBidCancel = 2131956610;

    public static int vipBidsSectionTitle = 2131956611;

    public static int vipBidsTitle = 2131956612;

    public static int vipBinButtonScrollView = 2131956613;

    public static int vipBinButtonTitle = 2131956614;

    public static int vipBinInfoTitle = 2131956615;

    public static int vipBinPaymentProposalSuccess = 2131956616;

    public static int vipBinPopupParentTag = 2131956617;

    public static int vipBinPromotionMessage = 2131956618;

    public static int vipBinReturnWithin14DaysFree = 2131956619;

    public static int vipBinReturnWithin14DaysPaid = 2131956620;

    public static int vipBinShippingCostTitle = 2131956621;

    public static int vipBinShipsInFiveToTenDays = 2131956622;

    public static int vipBinShipsInOneOrTwoDays = 2131956623;

    public static int vipBinShipsInTwoToFiveDays = 2131956624;

    public static int vipBinShipsSameDay = 2131956625;

    public static int vipBinSurveyAlertMessage = 2131956626;

    public static int vipBinSurveyAlertPrimaryActionTitle = 2131956627;

    public static int vipBinSurveyAlertSecondaryActionTitle = 2131956628;

    public static int vipBinSurveyAlertTitle = 2131956629;

    public static int vipBinViewSellerPage = 2131956630;

    public static int vipBuyItNowButtonGroupATitle = 2131956631;

    public static int vipBuyItNowButtonGroupBShortTitle = 2131956632;

    public static int vipBuyItNowButtonGroupBTitle = 2131956633;

    public static int vipBuyItNowLink = 2131956634;

    public static int vipCall = 2131956635;

    public static int vipCallAction = 2131956636;

    public static int vipCallCancel = 2131956637;

    public static int vipCancel = 2131956638;

    public static int vipCancelDelete = 2131956639;

    public static int vipCancelEdit = 2131956640;

    public static int vipCancelFlagging = 2131956641;

    public static int vipCarCheckedTitle = 2131956642;

    public static int vipCarNapDescriptionFormat = 2131956643;

    public static int vipCarNapLink = 2131956644;

    public static int vipCarsMoreAttributesCTA = 2131956645;

    public static int vipChatAction = 2131956646;

    public static int vipCircularImpactAwarenessDescription = 2131956647;

    public static int vipCircularImpactAwarenessTitle = 2131956648;

    public static int vipContinue = 2131956649;

    public static int vipCopyToClipboard = 2131956650;

    public static int vipDac7CommsCTA = 2131956651;

    public static int vipDac7CommsDescription = 2131956652;

    public static int vipDac7CommsTitle = 2131956653;

    public static int vipDelete = 2131956654;

    public static int vipDeleteAdTitle = 2131956655;

    public static int vipDeleteAdWithoutReasonTitle = 2131956656;

    public static int vipDeliveredInWholeCountry = 2131956657;

    public static int vipDescription = 2131956658;

    public static int vipDescriptionApply = 2131956659;

    public static int vipDescriptionCall = 2131956660;

    public static int vipDescriptionGoToWebsite = 2131956661;

    public static int vipDescriptionSectionTitle = 2131956662;

    public static int vipDescriptionSeeMore = 2131956663;

    public static int vipDescriptionSendMessage = 2131956664;

    public static int vipDescriptionTitle = 2131956665;

    public static int vipDisclaimerBusinessSeller = 2131956666;

    public static int vipDisclaimerPrivateSeller = 2131956667;

    public static int vipDisclaimerUnknownSeller = 2131956668;

    public static int vipDiscountedFeatureMessage = 2131956669;

    public static int vipDistancePattern = 2131956670;

    public static int vipExpiredAdTitle = 2131956671;

    public static int vipExpiredSimilarItemsButton = 2131956672;

    public static int vipExpiredSimilarItemsTitle = 2131956673;

    public static int vipExtendErrorDetailMessageNotOwner = 2131956674;

    public static int vipExtendErrorDetailMessageOwner = 2131956675;

    public static int vipExtendErrorMessage = 2131956676;

    public static int vipExtendErrorTitle = 2131956677;

    public static int vipFavoriteAction = 2131956678;

    public static int vipFavoriteAdded = 2131956679;

    public static int vipFavoriteCountFormat = 2131956680;

    public static int vipFavoriteDeleted = 2131956681;

    public static int vipFavoriteSellerAdded = 2131956682;

    public static int vipFavoriteSellerDeleted = 2131956683;

    public static int vipFlaggingBack = 2131956684;

    public static int vipFlaggingCancel = 2131956685;

    public static int vipFlaggingChangeCategoryMessage = 2131956686;

    public static int vipFlaggingChangeCategoryTitle = 2131956687;

    public static int vipFlaggingChooseAReason = 2131956688;

    public static int vipFlaggingChooseAReasonDefaultString = 2131956689;

    public static int vipFlaggingConfirmation = 2131956690;

    public static int vipFlaggingConfirmationMessage = 2131956691;

    public static int vipFlaggingOk = 2131956692;

    public static int vipFlaggingProvideAlternativeReason = 2131956693;

    public static int vipFlaggingReceivedMessage = 2131956694;

    public static int vipFlaggingReceivedOk = 2131956695;

    public static int vipFlaggingReceivedTitle = 2131956696;

    public static int vipFlaggingRuleViolationMessage = 2131956697;

    public static int vipFlaggingSend = 2131956698;

    public static int vipFlaggingTableViewTitle = 2131956699;

    public static int vipFlaggingTitle = 2131956700;

    public static int vipGroup = 2131956701;

    public static int vipHighestBid = 2131956702;

    public static int vipHighlightsTitle = 2131956703;

    public static int vipIdCheckedTitle = 2131956704;

    public static int vipImageAspectRatio = 2131956705;

    public static int vipL2Catogory = 2131956706;

    public static int vipLocationAlertMessage = 2131956707;

    public static int vipLocationSettings = 2131956708;

    public static int vipMakeAvailable = 2131956709;

    public static int vipMarkReserved = 2131956710;

    public static int vipMenuItemAdIsInFavourite = 2131956711;

    public static int vipMenuItemAdIsNotInFavourite = 2131956712;

    public static int vipMileageVerifiedDescription = 2131956713;

    public static int vipMoreFromAdvertiserTitle = 2131956714;

    public static int vipMoreFromThisSellerTitle = 2131956715;

    public static int vipMyBid = 2131956716;

    public static int vipNapLink = 2131956717;

    public static int vipNoBidsPlaced = 2131956718;

    public static int vipNoInternetMessage = 2131956719;

    public static int vipNumberOfBids = 2131956720;

    public static int vipOthersViewedAsWellTitle = 2131956721;

    public static int vipOthersViewedTitle = 2131956722;

    public static int vipPhoneCheckedTitle = 2131956723;

    public static int vipPhoto = 2131956724;

    public static int vipPlaceFirstBid = 2131956725;

    public static int vipPlaceTheFirstBid = 2131956726;

    public static int vipPlacedInL1 = 2131956727;

    public static int vipPlacedInTitle = 2131956728;

    public static int vipProvidedBy = 2131956729;

    public static int vipRemoveFromFavoritesRemoveBiddingsAlert = 2131956730;

    public static int vipRoute = 2131956731;

    public static int vipSellFasterTitle = 2131956732;

    public static int vipSellerInfoTitle = 2131956733;

    public static int vipSellerSectionTitle = 2131956734;

    public static int vipSellerTypeDisclaimerConsumer = 2131956735;

    public static int vipSellerTypeDisclaimerConsumerFaqlink = 2131956736;

    public static int vipSellerTypeDisclaimerUnknown = 2131956737;

    public static int vipSellerTypeDisclaimerUnknownFaqlink = 2131956738;

    public static int vipSellerTypeLabelTrader = 2131956739;

    public static int vipSellerTypeMoreInfo = 2131956740;

    public static int vipSellerYearsActive = 2131956741;

    public static int vipSettings = 2131956742;

    public static int vipShare = 2131956743;

    public static int vipShareAd = 2131956744;

    public static int vipShareThrough = 2131956745;

    public static int vipShowPhoneNumber = 2131956746;

    public static int vipSimilarItemsTitle = 2131956747;

    public static int vipSocialSectionTitle = 2131956748;

    public static int vipSoldViaApp = 2131956749;

    public static int vipSwipeLeftToNextAd = 2131956750;

    public static int vipTipAdLink = 2131956751;

    public static int vipTrustIndicatorsSectionTitle = 2131956752;

    public static int vipVideo = 2131956753;

    public static int vipViewAllAds = 2131956754;

    public static int vipViewCountFormat = 2131956755;

    public static int vipWebsiteAction = 2131956756;

    public static int vipYearsActive = 2131956757;

    public static int vipYourBid = 2131956758;

    public static int vipYourPhoneNumber = 2131956759;

    public static int visitWebsite = 2131956760;

    public static int waitForMoney = 2131956761;

    public static int waitForShipmentDescriptionForBuyer = 2131956762;

    public static int waitForShipmentInShippedStateDescriptionForBuyer = 2131956763;

    public static int waitText = 2131956764;

    public static int waitWhileCheckingPaymentStatus = 2131956765;

    public static int wantAd = 2131956766;

    public static int warnMissingMileage = 2131956767;

    /**
     * The value skips from 2131956767 to 2131956769. Everything after this point still increases
     * by one per field up to yourPurchase at 2131956816.
     */
    public static int weRecognizeAPhoto = 2131956769;

    public static int weSendTheCodeForPhoneNumber = 2131956770;

    public static int weWillCheckTrackAndTraceNumber = 2131956771;

    public static int weWillContactUserToConfirm = 2131956772;

    public static int weWillDetermineWhatIsHappening = 2131956773;

    public static int weWillSettleDispute = 2131956774;

    public static int webDomain = 2131956775;

    public static int website = 2131956776;

    public static int websiteOnVip = 2131956777;

    public static int welcomeToTenant = 2131956778;

    public static int welcomeUser = 2131956779;

    public static int whatIsIdealPaymentRequest = 2131956780;

    public static int whatMinimumPriceYouWant = 2131956781;

    public static int whatsAppContactWarningTip = 2131956782;

    public static int whatsAppEduScreenTitle = 2131956783;

    public static int whatsAppFraudEduToolTip = 2131956784;

    public static int whatsAppPaymentLinkCheckWarningTip = 2131956785;

    public static int whatsAppSafetyTipsSectionTitle = 2131956786;

    public static int whatsAppShareBankingDetailsWarningTip = 2131956787;

    public static int whenWIllIReceiveMoneyExplanation = 2131956788;

    public static int whenWillIReceiveMoney = 2131956789;

    public static int whichPartyYouUsed = 2131956790;

    public static int wholeOfNetherlands = 2131956791;

    public static int wouldLikeToTradeInCarFormat = 2131956792;

    public static int writeYourMessage = 2131956793;

    public static int yes = 2131956794;

    public static int yesActivate = 2131956795;

    public static int yesFillItIn = 2131956796;

    public static int yesterday = 2131956797;

    public static int you = 2131956798;

    public static int youAlsoPayServiceCost = 2131956799;

    public static int youHaveNoReviews = 2131956800;

    public static int yourAd = 2131956801;

    public static int yourBank = 2131956802;

    public static int yourBid = 2131956803;

    public static int yourFirstName = 2131956804;

    public static int yourInputIsInvalid = 2131956805;

    public static int yourLastName = 2131956806;

    public static int yourPhoneNumber = 2131956807;

    public static int yourPhotoIsBeingProcessed = 2131956808;

    public static int yourPhotosAreBeingProcessed = 2131956809;

    public static int yourPostCode = 2131956810;

    public static int yourProductIsShipped = 2131956811;

    public static int yourProfileHasBeenChanged = 2131956812;

    public static int yourProfileName = 2131956813;

    public static int yourProfilePictureHasBeenChanged = 2131956814;

    public static int yourProfilePictureHasBeenRemoved = 2131956815;

    public static int yourPurchase = 2131956816;

    private StringIds() {
    }
  }
}
