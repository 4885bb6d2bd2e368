package unnamed;

/**
 * Holds integer resource identifiers, not the resources themselves. Each field is a handle that is
 * turned into text somewhere else, so the wording behind an id cannot be read from this class.
 * Every value shown is positive and fits in an int. They all lie between 2131953456 and
 * 2131953885, a span of 429. The class is final and declares no members other than the nested
 * class, so nothing here needs an instance of it.
 */
public final class AppResources {

	// String resource identifiers.
	public static final class StringIds {
		/**
		 * These fields are static but not final, so none of them is a compile-time constant. Each
		 * read fetches the field's current value rather than a number copied in when the caller
		 * was compiled. For the same reason, none of them can be used as a case label in a switch
		 * statement. They are also public and assignable, so one write to a field changes the id
		 * that every later reader gets, across the whole program.
		 */
		public static int featureBoughtSuccessModalSub1Dagtopper = 2131953456;
		public static int featureBoughtSuccessModalSub3Dagtopper = 2131953457;
		public static int featureBoughtSuccessModalSub7Dagtopper = 2131953458;
		public static int featureBoughtSuccessModalSubDirectomhoog = 2131953459;
		public static int featureBoughtSuccessModalSubFotoknaller = 2131953460;
		/**
		 * The Generic subtitle and the Generic title (2131953461 and 2131953470) are ordinary
		 * members of the two sets above. Nothing in this class links a specific suffix to the
		 * Generic pair. Any fallback from a specific suffix to Generic has to be chosen by the
		 * code that reads these ids.
		 */
		public static int featureBoughtSuccessModalSubGeneric = 2131953461;
		public static int featureBoughtSuccessModalSubHomepage = 2131953462;
		public static int featureBoughtSuccessModalSubLastChance = 2131953463;
		public static int featureBoughtSuccessModalSubMoetnuweg = 2131953464;
		/**
		 * Each Sub field above has a Title field with the same suffix, nine ids later. For
		 * example, featureBoughtSuccessModalSub1Dagtopper is 2131953456 and
		 * featureBoughtSuccessModalTitle1Dagtopper is 2131953465. The shared suffixes are
		 * 1Dagtopper, 3Dagtopper, 7Dagtopper, Directomhoog, Fotoknaller, Generic, Homepage,
		 * LastChance and Moetnuweg. Add or remove a suffix on both sides together so every
		 * subtitle id keeps a matching title id. Do not rely on the offset of nine, since it holds
		 * only while both sets stay the same size.
		 */
		public static int featureBoughtSuccessModalTitle1Dagtopper = 2131953465;
		public static int featureBoughtSuccessModalTitle3Dagtopper = 2131953466;
		public static int featureBoughtSuccessModalTitle7Dagtopper = 2131953467;
		public static int featureBoughtSuccessModalTitleDirectomhoog = 2131953468;
		public static int featureBoughtSuccessModalTitleFotoknaller = 2131953469;
		public static int featureBoughtSuccessModalTitleGeneric = 2131953470;
		public static int featureBoughtSuccessModalTitleHomepage = 2131953471;
		public static int featureBoughtSuccessModalTitleLastChance = 2131953472;
		public static int featureBoughtSuccessModalTitleMoetnuweg = 2131953473;
		public static int featureDiscountLongBanner = 2131953474;
		public static int featureDiscountShortBanner = 2131953475;
		public static int featureDiscountedAccessibilityLabel = 2131953476;
		public static int featureDiscountedPrice = 2131953477;
		public static int featureDurationPermanent = 2131953478;
		public static int featureExtraImagesSubtitle = 2131953479;
		public static int featureFeeFromPrice = 2131953480;
		public static int featureFeesCallNow = 2131953481;
		public static int featureFeesCancel = 2131953482;
		public static int featureFeesExtraFeatures = 2131953483;
		public static int featureFeesPlaceUp = 2131953484;
		public static int featureFeesPlaceUpInstruction = 2131953485;
		public static int featureFeesText = 2131953486;
		public static int featureFeesUpCallRestriction = 2131953487;
		public static int featureFeesUpcallExplanation = 2131953488;
		public static int featureFeesUpcallSubtitle = 2131953489;
		public static int featureGetViewedMore = 2131953490;
		public static int featureGroupBumpUp = 2131953491;
		public static int featureGroupDagtopper = 2131953492;
		public static int featureGroupDetailBumpUp = 2131953493;
		public static int featureGroupDetailDagtopper = 2131953494;
		public static int featureGroupDetailExtraImages = 2131953495;
		public static int featureGroupDetailHomepage = 2131953496;
		public static int featureGroupDetailUrgency = 2131953497;
		public static int featureGroupExtraImages = 2131953498;
		public static int featureGroupHomepage = 2131953499;
		public static int featureGroupUrgency = 2131953500;
		public static int featureNormalPrice = 2131953501;
		public static int featureOfferingBannerBoldText = 2131953502;
		public static int featureOfferingBannerButtonTitle = 2131953503;
		public static int featureOfferingBannerStartingFrom = 2131953504;
		public static int featureOfferingBumpupSubtitle = 2131953505;
		public static int featureOfferingBumpupTitle = 2131953506;
		/**
		 * These three duration ids sit at 2131953507, 2131953508 and 2131953509. Unlike most
		 * neighbours they happen to be adjacent, but the same rule applies: look each one up by
		 * name rather than by its position relative to featureOfferingDuration1Day.
		 */
		public static int featureOfferingDuration1Day = 2131953507;
		public static int featureOfferingDuration3Days = 2131953508;
		public static int featureOfferingDuration7Days = 2131953509;
		public static int featureOfferingExtraImagesTitle = 2131953510;
		public static int featureOfferingHomepageSubtitle = 2131953511;
		public static int featureOfferingHomepageTitle = 2131953512;
		public static int featureOfferingOneTime = 2131953513;
		public static int featureOfferingPaymentOptionsText = 2131953514;
		public static int featureOfferingScreenDagtopperBoldSellers = 2131953515;
		public static int featureOfferingScreenDagtopperExplanation = 2131953516;
		public static int featureOfferingScreenDagtopperText = 2131953517;
		public static int featureOfferingScreenSectionHeader = 2131953518;
		public static int featureOfferingSubmitText = 2131953519;
		public static int featureOfferingSubtitle = 2131953520;
		public static int featureOfferingTopAd3Title = 2131953521;
		public static int featureOfferingTopAd7Title = 2131953522;
		public static int featureOfferingTopAdSubtitle = 2131953523;
		public static int featureOfferingTopAdTitle = 2131953524;
		public static int featureOfferingUrgentAdSubtitle = 2131953525;
		public static int featureOfferingUrgentAdTitle = 2131953526;
		public static int featureSellFasterTitle = 2131953527;
		public static int featureUrgency = 2131953528;
		public static int featureUrgentTitleExperiment = 2131953529;
		/**
		 * Names starting with features form a separate set from those starting with feature.
		 * Fields whose names differ only by that 's' are different ids. For example,
		 * featureUrgency is 2131953528 and featuresUrgency is 2131953554. Likewise,
		 * featureDurationPermanent and featuresPermanent are two distinct fields. Picking the
		 * wrong one still compiles and simply resolves to the other resource.
		 */
		public static int featuresActive = 2131953530;
		public static int featuresBumpUp = 2131953531;
		public static int featuresBumpUpDetail = 2131953532;
		public static int featuresExtraImages = 2131953533;
		public static int featuresExtraImagesDetail = 2131953534;
		public static int featuresHeader = 2131953535;
		public static int featuresHelpAndInfoLink = 2131953536;
		public static int featuresOnce = 2131953537;
		public static int featuresOneDay = 2131953538;
		public static int featuresOneDayTopAd = 2131953539;
		public static int featuresOneDayTopAdDetail = 2131953540;
		public static int featuresPaymentOptions = 2131953541;
		public static int featuresPermanent = 2131953542;
		public static int featuresSellFasterDetail = 2131953543;
		public static int featuresSevenDays = 2131953544;
		public static int featuresSevenDaysTopAd = 2131953545;
		public static int featuresSevenDaysTopAdDetail = 2131953546;
		public static int featuresStandOutTitle = 2131953547;
		public static int featuresThreeDays = 2131953548;
		public static int featuresThreeDaysHomePage = 2131953549;
		public static int featuresThreeDaysHomePageDetail = 2131953550;
		public static int featuresThreeDaysTopAd = 2131953551;
		public static int featuresThreeDaysTopAdDetail = 2131953552;
		public static int featuresUpcallTitle = 2131953553;
		public static int featuresUrgency = 2131953554;
		public static int featuresUrgencyDetail = 2131953555;
		public static int featuresUrgencyDetailsExperiment = 2131953556;
		/**
		 * The list is ordered by a case-sensitive sort on character codes, and that order matches
		 * the rising values. featureswitch comes after featuresUrgencyDetailsExperiment because
		 * lower-case 's' has a higher code than upper-case 'U'. Likewise, the whole features group
		 * follows the feature group. Keeping a name at its sorted place keeps the values rising
		 * down the list.
		 */
		public static int featureswitch = 2131953557;
		public static int fillIn = 2131953558;
		public static int fillInLicenseplateForValueIndication = 2131953559;
		public static int fillMax = 2131953560;
		public static int fillMin = 2131953561;
		public static int filterMyAdsLocallyHint = 2131953562;
		public static int filters = 2131953563;
		public static int findingLocationMessage = 2131953564;
		/**
		 * Values are unique and rise down the list, but they are not consecutive. For example,
		 * findingLocationMessage is 2131953564 and the next field, firstName, is 2131953568. Never
		 * work out one id from a neighbour by adding or subtracting; always refer to the field by
		 * name. Two fields with the same value would make both names resolve to the same resource.
		 */
		public static int firstName = 2131953568;
		public static int flagAdAreYouSureDialogText = 2131953573;
		public static int flagAdConfirmSend = 2131953574;
		public static int flagAdFlagReceivedMessage = 2131953575;
		public static int flagAdFlagReceivedTitle = 2131953576;
		public static int flagAdHeaderText = 2131953577;
		public static int flagAdInformation = 2131953578;
		public static int flagAdLoginToFlag = 2131953579;
		public static int flagAdNoCustomTextFilledInWarning = 2131953580;
		public static int flagAdNoSubreasonSelectedWarning = 2131953581;
		public static int flagAdRulesViolationHeader = 2131953582;
		public static int flagAdSuggestCategoryNotChangedWarning = 2131953583;
		public static int flagAdSuggestCategoryWarning = 2131953584;
		public static int flagAdTitle = 2131953585;
		public static int flagAdViolationCustomReason = 2131953586;
		public static int flagAdWrongCategoryHeader = 2131953587;
		public static int flagAdWrongCategoryInformation = 2131953588;
		public static int forOneTimeOnlyOnly = 2131953589;
		public static int forgotPassword = 2131953590;
		public static int forgotPasswordEmail = 2131953591;
		public static int forgotPasswordExplanation = 2131953592;
		public static int forgotPwdConfirmationMessage = 2131953593;
		public static int forgotPwdOk = 2131953594;
		public static int forgotPwdQuestionHeader = 2131953595;
		public static int forgotPwdSend = 2131953596;
		public static int forgotPwdThanks = 2131953597;
		public static int fotoSyiTitle = 2131953599;
		public static int frequentlyViewedCategories = 2131953600;
		public static int fromWithTrailingSpace = 2131953601;
		public static int gallery = 2131953602;
		public static int galleryAttachmentSenderYou = 2131953603;
		public static int galleryDateFormat = 2131953604;
		public static int galleryErrorSaving = 2131953605;
		public static int galleryNothingFound = 2131953606;
		public static int galleryOK = 2131953607;
		public static int gallerySelectAlbumTitle = 2131953608;
		public static int galleryThePhotoIsSaved = 2131953609;
		public static int galleryVIPClose = 2131953610;
		public static int genericNoNetworkAvailable = 2131953613;
		public static int genericRangeFrom = 2131953614;
		public static int genericRangeFromLowerCase = 2131953615;
		public static int genericRangeTo = 2131953616;
		public static int getDiscount = 2131953617;
		public static int getSavedSearchNotifications = 2131953618;
		public static int getShippingLabel = 2131953619;
		public static int giveFeedback = 2131953620;
		public static int giveFeedbackMenuItem = 2131953621;
		public static int giveUserReviewBetaLabel = 2131953622;
		public static int giveUserReviewBuyerRevieweeLabel = 2131953623;
		public static int giveUserReviewBuyerSuccessDescription = 2131953624;
		public static int giveUserReviewBuyerSuccessTitle = 2131953625;
		public static int giveUserReviewCancelButton = 2131953626;
		public static int giveUserReviewCloseButton = 2131953627;
		public static int giveUserReviewFeedbackCloseButton = 2131953628;
		public static int giveUserReviewSellerRevieweeLabel = 2131953629;
		public static int giveUserReviewSellerSuccessDescription = 2131953630;
		public static int giveUserReviewSellerSuccessTitle = 2131953631;
		public static int giveUserReviewSubmitQuestion = 2131953632;
		public static int giveUserReviewSuccessNavigationTitle = 2131953633;
		public static int giveUserReviewTitle = 2131953634;
		public static int globalPreferences = 2131953635;
		public static int goBackToTenant = 2131953636;
		public static int goToYourBank = 2131953637;
		public static int googleMapsKey = 2131953639;
		public static int gotoMessaging = 2131953644;
		public static int gotoObpTransactionOverview = 2131953645;
		public static int gotoTransactionOverview = 2131953646;
		public static int groups = 2131953647;
		public static int groupsAndInspirations = 2131953648;
		public static int groupsFollow = 2131953649;
		public static int groupsFollowSuccessDescription = 2131953650;
		public static int groupsFollowSuccessTitle = 2131953651;
		public static int groupsHomeWidgetOnboardingMessage = 2131953652;
		public static int groupsHomeWidgetTitle = 2131953653;
		public static int groupsItemCountFormat = 2131953654;
		public static int groupsLabelPlaces = 2131953655;
		public static int groupsListingEmptyTitle = 2131953656;
		public static int groupsLoginToSee = 2131953657;
		public static int groupsUnfollow = 2131953658;
		public static int hasPayments = 2131953659;
		public static int haveFunWithYourPurchase = 2131953660;
		public static int haveInOneOfYourPhoto = 2131953661;
		public static int helloSeller = 2131953662;
		public static int higherThen = 2131953665;
		public static int highestBid = 2131953666;
		public static int homeBrowseBrowseTitle = 2131953667;
		public static int homeBrowseCarsTitle = 2131953668;
		public static int homeBrowseHouseAndInteriorTitle = 2131953669;
		public static int homeDeleteAllRecentSearches = 2131953670;
		public static int homeDeleteRecentSearch = 2131953671;
		public static int homeDelivery = 2131953672;
		public static int homeEmptyStateNoAdsTitle = 2131953673;
		public static int homeEmptyStateNoConnectionMessage = 2131953674;
		public static int homeEmptyStateNoConnectionTitle = 2131953675;
		public static int homeEmptyStateNoLocationCTATitle = 2131953676;
		public static int homeEmptyStateNoLocationMessage = 2131953677;
		public static int homeEmptyStateNoLocationTitle = 2131953678;
		public static int homeEmptyStateNotLoggedInCTATitle = 2131953679;
		public static int homeEmptyStateNotLoggedInMessage = 2131953680;
		public static int homeEmptyStateNotLoggedInTitle = 2131953681;
		public static int homeL1BackButtonTitle = 2131953682;
		public static int homePageForYouTitle = 2131953683;
		public static int homePageNearbyTitle = 2131953684;
		/**
		 * These four names mix underscores into the camel-case pattern used elsewhere. Refer to
		 * them exactly as spelled, because the field name is the only link to the id. The
		 * underscore's code sorts after 'N' and before 'R'. That is why they sit between
		 * homePageNearbyTitle and homeRecentSearchesHeader, at 2131953685 to 2131953688.
		 */
		public static int homePage_popup_english_button_changeLanguage_title = 2131953685;
		public static int homePage_popup_english_button_great_title = 2131953686;
		public static int homePage_popup_english_text = 2131953687;
		public static int homePage_popup_english_title = 2131953688;
		public static int homeRecentSearchesHeader = 2131953689;
		public static int homeScreenTitle = 2131953690;
		public static int homeScreenTopFragment = 2131953691;
		public static int homeSearchPlaceholder = 2131953692;
		/**
		 * The lower-case 'p' here sorts after every upper-case letter. So homepageSaleability
		 * comes after homeScreenTopFragment and homeSearchPlaceholder rather than next to
		 * homePageForYouTitle. It is a separate field with its own id, 2131953693, not another
		 * spelling of the homePage names.
		 */
		public static int homepageSaleability = 2131953693;
		public static int houseNumberHint = 2131953697;
		public static int howShippingWorks = 2131953703;
		public static int iDoNotHaveTraceAndTrace = 2131953704;
		public static int iHaveNotReceivedProduct = 2131953705;
		public static int iUnderstand = 2131953706;
		public static int iUnderstandNormalCase = 2131953707;
		public static int iWantItForAskingPrice = 2131953708;
		public static int iWantToBuyItFor = 2131953709;
		public static int iWillArrangeMyselfExplanation = 2131953710;
		public static int iWillArrangeShippingMyself = 2131953711;
		public static int iWillHelp = 2131953712;
		public static int identityVerifiacationBannerDescriptionDac7 = 2131953714;
		public static int identityVerifiacationBannerTitleDac7 = 2131953715;
		public static int identityVerificationButton = 2131953716;
		public static int identityVerificationCancelButton = 2131953717;
		public static int identityVerificationDescriptionBusiness = 2131953718;
		public static int identityVerificationDescriptionPrivate = 2131953719;
		public static int identityVerificationDescriptionPrivateDAC7 = 2131953720;
		public static int identityVerificationItem1 = 2131953721;
		public static int identityVerificationItem2 = 2131953722;
		public static int identityVerificationMoreInfoTextPrivateDAC7 = 2131953723;
		public static int identityVerificationPartnerInfo = 2131953724;
		public static int identityVerificationPrimaryButtonPrivateDAC7 = 2131953725;
		public static int identityVerificationTitle = 2131953726;
		public static int identityVerificationTitlePrivateDAC7 = 2131953727;
		public static int imageEditingBrightness = 2131953728;
		public static int imageEditingCrop = 2131953729;
		public static int imageEditingDelete = 2131953730;
		public static int imageEditingRotateLeft = 2131953731;
		public static int imageEditingRotateRight = 2131953732;
		public static int inAppBrowserClose = 2131953733;
		public static int inAppBrowserError = 2131953734;
		public static int inAppBrowserLoading = 2131953735;
		public static int inAppBrowserSorry = 2131953736;
		public static int inGroup = 2131953737;
		public static int inTheApp = 2131953738;
		public static int incompleteAddress = 2131953740;
		public static int insertionFee = 2131953742;
		public static int insertionFeeForDays = 2131953743;
		public static int inspiration = 2131953744;
		public static int instantMatchBarcodeBooksExplainBody = 2131953745;
		public static int instantMatchBarcodeExplainBody = 2131953746;
		public static int instantMatchBarcodeExplainHeader = 2131953747;
		public static int instantMatchBarcodeExplainPrimaryAction = 2131953748;
		public static int instantMatchBarcodeExplainSecondaryAction = 2131953749;
		public static int instantMatchBarcodeFound = 2131953750;
		public static int instantMatchBarcodeInformationHeader = 2131953751;
		public static int instantMatchBarcodeInformationInfo = 2131953752;
		public static int instantMatchBarcodeInformationInfoBooks = 2131953753;
		public static int instantMatchBarcodeInformationPrimaryAction = 2131953754;
		public static int instantMatchBarcodeNotDatasetBarcode = 2131953755;
		public static int instantMatchBarcodeNotDatasetBooksInfoBody = 2131953756;
		public static int instantMatchBarcodeNotDatasetBooksInfoTitle = 2131953757;
		public static int instantMatchBarcodeNotDatasetElecInfoBody = 2131953758;
		public static int instantMatchBarcodeNotDatasetElecInfoTitle = 2131953759;
		public static int instantMatchBarcodeNotDatasetFeedback = 2131953760;
		public static int instantMatchBarcodeNotDatasetInfoManual = 2131953761;
		public static int instantMatchBarcodeNotDatasetInfoScanOther = 2131953762;
		public static int instantMatchBarcodeScannerBodyBooks = 2131953763;
		public static int instantMatchBarcodeScannerBodyElectronics = 2131953764;
		public static int instantMatchBarcodeScannerBooksError = 2131953765;
		public static int instantMatchBarcodeScannerElectronicsError = 2131953766;
		public static int instantMatchBarcodeScannerError = 2131953767;
		public static int instantMatchBarcodeScannerLoader = 2131953768;
		public static int instantMatchBarcodeScannerQuestionBooksBodyOne = 2131953769;
		public static int instantMatchBarcodeScannerQuestionBooksBodyTwo = 2131953770;
		public static int instantMatchBarcodeScannerQuestionBooksHeaderTwo = 2131953771;
		public static int instantMatchBarcodeScannerQuestionElecBodyOne = 2131953772;
		public static int instantMatchBarcodeScannerQuestionElecBodyTwo = 2131953773;
		public static int instantMatchBarcodeScannerQuestionElecHeaderOne = 2131953774;
		public static int instantMatchBarcodeScannerQuestionElecHeaderTwo = 2131953775;
		public static int instantMatchBarcodeScannerQuestionTitle = 2131953776;
		public static int instantMatchBarcodeScannerTitle = 2131953777;
		public static int instantMatchBarcodeTooltip = 2131953778;
		public static int instantMatchCategoryBottomSheetLink = 2131953779;
		public static int instantMatchCategoryBottomSheetTitle = 2131953780;
		public static int instantMatchHeader = 2131953781;
		public static int instantMatchLoadingStateAds = 2131953782;
		public static int instantMatchLoadingStateCategory = 2131953783;
		public static int intentActionDialData = 2131953784;
		public static int invoiceSignUpPlaceholderButtonTitle = 2131953785;
		public static int invoiceSignUpPlaceholderCaption = 2131953786;
		public static int invoiceSignUpPlaceholderTitle = 2131953787;
		public static int isItStillForSale = 2131953788;
		public static int isSold = 2131953789;
		public static int justNow = 2131953791;
		public static int keepShipping = 2131953792;
		/**
		 * Field names are used exactly as they stand. Renaming a field changes every caller that
		 * refers to it, while the id value stays the same unless it is changed as well.
		 */
		public static int kiuwDisclaimerExpended = 2131953796;
		public static int kmHint = 2131953797;
		public static int knowMore = 2131953798;
		public static int kvkNumber = 2131953800;
		public static int kvkNumberHint = 2131953803;
		public static int kvkNumberTitle = 2131953804;
		public static int l1ActionAll = 2131953806;
		public static int l1CategoryViewAllAdsButtonText = 2131953807;
		public static int l1VehicleFeedRecentSearchesAction = 2131953809;
		public static int l1VehicleFeedSectionHeaderFavorites = 2131953810;
		public static int l1VehicleFeedSectionHeaderRecentSearches = 2131953811;
		public static int labelNew = 2131953812;
		public static int languageChangeExplainCurrent = 2131953813;
		public static int languageChangeExplainOther = 2131953814;
		public static int languageSettingTitle = 2131953815;
		public static int largeItemBannerDescription = 2131953819;
		public static int largeItemChatBannerDescription = 2131953820;
		public static int largeItemChatBannerTitle = 2131953821;
		public static int largeItemCheckoutAddressNotSelected = 2131953822;
		public static int largeItemCheckoutAddressSelected = 2131953823;
		public static int largeItemShippingInfoLink = 2131953824;
		public static int largeItemShippingOptionFooter = 2131953825;
		public static int largeItemShippingOptionHeaderTitle = 2131953826;
		public static int largeItemShippingSelectionDescription = 2131953827;
		public static int lastChosenCategoriesText = 2131953828;
		public static int lastName = 2131953829;
		public static int later = 2131953830;
		/**
		 * This is a string resource id like the others, 2131953831. It is an int handle, not a
		 * boolean, so code must resolve it to text before any setting can be read from it.
		 */
		public static int leakCanaryEnabled = 2131953831;
		public static int less = 2131953833;
		public static int letBuyerPayByIdeal = 2131953834;
		public static int licensePlaceDialogTitle = 2131953835;
		public static int licensePlateCouldNotBeRetrieved = 2131953836;
		public static int licensePlateInvalid = 2131953837;
		public static int licensePlateRetrievalExplanationText = 2131953838;
		public static int licenseplate = 2131953839;
		public static int lineBreakInValue = 2131953840;
		public static int linkReportToPolice = 2131953842;
		public static int linkWebDomain = 2131953844;
		public static int linkWithdrawalRights = 2131953845;
		public static int liveSinceAlways = 2131953846;
		public static int liveSinceChooseDate = 2131953847;
		public static int liveSinceOneWeek = 2131953848;
		public static int liveSinceToday = 2131953849;
		public static int liveSinceYesterday = 2131953850;
		public static int loadMoreResults = 2131953851;
		/**
		 * These four fields are string resource ids like the rest. Each holds a number such as
		 * 2131953852, not a locale value, so the locale text is available only after that id is
		 * resolved.
		 */
		public static int locale = 2131953852;
		public static int localeCountry = 2131953853;
		public static int localeIdentifier = 2131953854;
		public static int localeLanguage = 2131953855;
		public static int locationAndDistance = 2131953856;
		public static int locationDistanceFromInfix = 2131953857;
		public static int locationDistanceFromPostcodeFormat = 2131953858;
		public static int locationDistanceFromYours = 2131953859;
		public static int locationDistanceKmPostfix = 2131953860;
		public static int locationFilterChangeTip = 2131953861;
		public static int locationFilterClear = 2131953862;
		public static int locationFilterClose = 2131953863;
		public static int locationFilterDistanceLabel = 2131953864;
		public static int locationFilterLocationPlaceHolder = 2131953865;
		public static int locationInfoDialogNegativeButton = 2131953866;
		public static int locationInfoMessage = 2131953867;
		public static int locationInfoMessageSyi = 2131953868;
		public static int locationInfoTitle = 2131953869;
		public static int locationInputHint = 2131953870;
		public static int locationInputTitle = 2131953871;
		public static int locationNotKnownYetMessage = 2131953872;
		public static int locationOffMessage = 2131953873;
		public static int locationOffPositiveButton = 2131953874;
		public static int locationOffTitle = 2131953875;
		public static int locationPermissionNeeded = 2131953876;
		public static int locationRadiusUnlimited = 2131953877;
		public static int locationSettingsUpdateFailed = 2131953878;
		public static int loggingIn = 2131953879;
		public static int login = 2131953880;
		public static int loginClose = 2131953881;
		public static int loginCreateAccount = 2131953882;
		public static int loginCreateAccountButtonText = 2131953883;
		public static int loginCreateAccountCancel = 2131953884;
		public static int loginCreateWithEmail = 2131953885;

	}

}
