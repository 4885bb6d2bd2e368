package unnamed;

/**
 * Holds string resource ids in the nested StringIds class. The values run from 2131955257 to
 * 2131955651 and rise in the same order as the field names, sorted case-sensitively (uppercase
 * before lowercase, so "saveSearch" comes before "savedSearch"). A new field placed out of that
 * order will break the match between name order and value order.
 */
public final class ResourceIds8 {

  /** String resource ids. */
  public static final class StringIds {

    /**
     * None of these fields is final, so none is a compile-time constant. A case label in a switch
     * cannot use them, and the compiler does not inline them: every read loads the current static
     * value. Any code may also assign a new value, and that changes what every later reader sees.
     */
    public static int saleabilityLegalTextNotCar = 2131955257;

    public static int saleabilityLicensePlate = 2131955258;

    public static int saleabilityLoadingMessage = 2131955259;

    public static int saleabilityLoadingMessageAfterPhotoUpload =
        2131955260;

    public static int saleabilityNetworkErrorMessage = 2131955261;

    public static int saleabilityNetworkErrorTitle = 2131955262;

    public static int saleabilityNext = 2131955263;

    public static int saleabilityNotACarLink = 2131955264;

    public static int saleabilityOnSyiPriceClickable = 2131955265;

    public static int saleabilityOnSyiPriceDescription = 2131955266;

    public static int saleabilityPhotosMessage = 2131955267;

    public static int saleabilityPhotosSkip = 2131955268;

    public static int saleabilityPhotosTitle = 2131955269;

    public static int saleabilityPriceHintCar = 2131955270;

    public static int saleabilityPriceHintNotCar = 2131955271;

    public static int saleabilityPriceInfo = 2131955272;

    public static int saleabilityPriceRangeExplanation = 2131955273;

    public static int saleabilityPriceSuggestionTitle = 2131955274;

    public static int saleabilityPriceTitle = 2131955275;

    public static int saleabilityPriceTransparencyCta = 2131955276;

    public static int saleabilityRecogniseErrorText = 2131955277;

    public static int saleabilityRecognizingImage = 2131955278;

    public static int saleabilitySimilarAds = 2131955279;

    public static int saleabilitySimilarAdsTitle = 2131955280;

    public static int saleabilitySkip = 2131955281;

    public static int saleabilitySocialShareText = 2131955282;

    public static int saleabilitySocialShareTitle = 2131955283;

    public static int saleabilityStartSyiButton = 2131955284;

    public static int saleabilitySuggestedCategoriesTitle = 2131955285;

    public static int salesRepsHeader = 2131955286;

    public static int sansSerif = 2131955287;

    public static int sansSerifLight = 2131955288;

    public static int savePartialSyiAdDialogTitle = 2131955289;

    public static int savePartialSyiAdMessage = 2131955290;

    public static int saveSavedSearchLoginText = 2131955291;

    public static int saveSearchButtonText = 2131955292;

    public static int saveSearchFooterAlreadySaved = 2131955293;

    public static int saveSearchStatusSavedButtonTitle = 2131955294;

    public static int saveSearchStatusSavedExplanation = 2131955295;

    public static int saveSearchStatusSavedTitle = 2131955296;

    public static int saveSearchStatusTitle = 2131955297;

    public static int saveSearchToBeKeptUpToDateFooter = 2131955298;

    public static int saveSearchToBeKeptUpToDateHint = 2131955299;

    /**
     * The previous value is 2131955299 and this one is 2131955301; no field here holds 2131955300.
     * Ids are not contiguous, so code must not step from one name to the next by adding 1.
     */
    public static int savedSearchCategory = 2131955301;

    public static int savedSearchDeleteFailedMessage = 2131955302;

    public static int savedSearchDeleteFailedTitle = 2131955303;

    public static int savedSearchDeleteNotOwnerMessage = 2131955304;

    /**
     * This field and the one below have nearly the same name but different ids, 2131955305 and
     * 2131955306. Each name gives only its own value, so callers must use the exact name they
     * mean.
     */
    public static int savedSearchDeleteSuccesMessage = 2131955305;

    public static int savedSearchDeleteSuccessMessage = 2131955306;

    public static int savedSearchDeleteSuccessTitle = 2131955307;

    public static int savedSearchDeleting = 2131955308;

    public static int savedSearchFailedMessage = 2131955309;

    public static int savedSearchFailedTitle = 2131955310;

    /**
     * The ids jump from 2131955310 to 2131955312; 2131955311 is not held by any field in this
     * class.
     */
    public static int savedSearchNotificationsTitle = 2131955312;

    public static int savedSearchOpeningFailedMessage = 2131955313;

    public static int savedSearchRemove = 2131955314;

    public static int savedSearchSaving = 2131955315;

    public static int savedSearchSuccessMessage = 2131955316;

    public static int savedSearchSuccessTitle = 2131955317;

    public static int savedSearchSummary = 2131955318;

    public static int savedSearchTitle = 2131955319;

    public static int savingSearchFailedMessage = 2131955320;

    /**
     * The ids here rise by exactly one per field: 2131955320 is followed by 2131955321. This only
     * holds between gaps and is not a rule the class enforces.
     */
    public static int savingSearchSuccesMessage = 2131955321;

    public static int scalpel3DView = 2131955322;

    public static int scalpelIDs = 2131955323;

    public static int scalpelWireframe = 2131955324;

    public static int searchActiveSinceLabel = 2131955325;

    public static int searchActiveUntil = 2131955326;

    public static int searchAllCategories = 2131955327;

    public static int searchAllCategoriesTitle = 2131955328;

    public static int searchBackButtonTitle = 2131955329;

    public static int searchBarPlaceHolderWithinCategory = 2131955330;

    public static int searchBarPlaceHolderWithoutCategory = 2131955331;

    public static int searchBrand = 2131955332;

    public static int searchBrands = 2131955333;

    public static int searchCancel = 2131955334;

    public static int searchCancelTitle = 2131955335;

    public static int searchCarsTitle = 2131955336;

    public static int searchCategoriesTitle = 2131955337;

    public static int searchCategoryFilterTitle = 2131955338;

    public static int searchCategoryHint = 2131955339;

    public static int searchChooseCategory = 2131955340;

    public static int searchClearFilters = 2131955341;

    /**
     * Some of these declarations are longer than the rest, but each is still a plain int field.
     * The value fits well below Integer.MAX_VALUE (2147483647), so it is stored without overflow.
     */
    public static int searchConstructionFilterMinAndMaxValueSelected = 2131955342;

    public static int searchConstructionFilterOnlyMaxValueSelected = 2131955343;

    public static int searchConstructionFilterOnlyMinValueSelected = 2131955344;

    public static int searchConstructionStartingFrom = 2131955345;

    public static int searchConstructionUntil = 2131955346;

    public static int searchConstructionYear = 2131955347;

    public static int searchConstructionYearAccessibilityLabel = 2131955348;

    public static int searchConstructionYearAttributeTitle = 2131955349;

    public static int searchConstructionYearFrom = 2131955350;

    public static int searchDagtopperFeatureLabel = 2131955351;

    public static int searchDeleteAll = 2131955352;

    public static int searchDeleteAllRecentSearches = 2131955353;

    public static int searchDeleteSavedSearchHint = 2131955354;

    public static int searchDistanceFilterCurrentLocation = 2131955355;

    public static int searchDistanceFilterUnlimited = 2131955356;

    public static int searchDistanceFromCurrentLocation = 2131955357;

    public static int searchDistanceFromZipcode = 2131955358;

    public static int searchFeedbackBanner = 2131955359;

    public static int searchFilterChipTitle = 2131955360;

    public static int searchFilterPickCategory = 2131955361;

    public static int searchFree = 2131955362;

    public static int searchFrom = 2131955363;

    public static int searchFuel = 2131955364;

    public static int searchGalleryButtonTitle = 2131955365;

    public static int searchGoToWebsiteLabel = 2131955366;

    public static int searchHint = 2131955367;

    public static int searchHistoryLabelAdvertiser = 2131955368;

    public static int searchHistoryLabelAllAdsFromFormat = 2131955369;

    public static int searchHistoryLabelDistanceFromLocation = 2131955370;

    public static int searchHistoryLabelInCategory = 2131955371;

    public static int searchHistoryLabelPrice = 2131955372;

    public static int searchHistoryLabelPriceFrom = 2131955373;

    public static int searchHistoryLabelPriceTo = 2131955374;

    public static int searchHistoryLabelRangeWithin = 2131955375;

    public static int searchHistoryLabelUser = 2131955376;

    public static int searchHistoryLabelYou = 2131955377;

    public static int searchHomepageAdFeatureLabel = 2131955378;

    public static int searchIn = 2131955379;

    public static int searchInTenant = 2131955380;

    public static int searchInTitleAndDescription = 2131955381;

    public static int searchKeywordHint = 2131955382;

    public static int searchLanguagesFilter = 2131955383;

    public static int searchLessLabel = 2131955384;

    public static int searchListButtonTitle = 2131955385;

    public static int searchLiveSince = 2131955386;

    public static int searchLiveSinceTitle = 2131955387;

    public static int searchLocationAccessibilityLabel = 2131955388;

    public static int searchLocationAndDistance = 2131955389;

    public static int searchLocationAndDistanceTitle = 2131955390;

    public static int searchLocationFilterCoordindateSelected = 2131955391;

    public static int searchLocationFilterDistanceSelected = 2131955392;

    public static int searchLocationFilterLocationSelected = 2131955393;

    public static int searchLocationFilterText = 2131955394;

    public static int searchLocationFilterTitle = 2131955395;

    public static int searchMapButtonTitle = 2131955396;

    public static int searchMapDoNotShowAgain = 2131955397;

    public static int searchMapExplanation = 2131955398;

    public static int searchMapMoreInformation = 2131955399;

    public static int searchMapOk = 2131955400;

    public static int searchMaximumConstructionYearPlaceholder = 2131955401;

    public static int searchMaximumMileagePlaceholder = 2131955402;

    public static int searchMileage = 2131955403;

    public static int searchMileageAccessibilityLabel = 2131955404;

    public static int searchMileageAttributeTitle = 2131955405;

    public static int searchMileageFilterMinAndMaxValueSelected = 2131955406;

    public static int searchMileageFilterOnlyMaxValueSelected = 2131955407;

    public static int searchMileageFilterOnlyMinValueSelected = 2131955408;

    public static int searchMileageStartingFrom = 2131955409;

    public static int searchMileageTo = 2131955410;

    public static int searchMileageUntil = 2131955411;

    public static int searchMinimumConstructionYearPlaceholder = 2131955412;

    public static int searchMinimumMileagePlaceholder = 2131955413;

    public static int searchModel = 2131955414;

    public static int searchModelNotAvailable = 2131955415;

    public static int searchMoreLabel = 2131955416;

    public static int searchNDFCLabelDagTopper = 2131955417;

    public static int searchNDFCLabelTopAd = 2131955418;

    public static int searchNoAds = 2131955419;

    public static int searchNoResults = 2131955420;

    public static int searchNumberOfAds = 2131955421;

    public static int searchNumberOfTimesViewed = 2131955422;

    public static int searchOk = 2131955423;

    public static int searchOldtimers = 2131955424;

    public static int searchOnPrice = 2131955425;

    public static int searchOneAd = 2131955426;

    public static int searchOptionRemove = 2131955427;

    public static int searchOptionSave = 2131955428;

    public static int searchOptionToggleDisplayResults = 2131955429;

    public static int searchOptions = 2131955430;

    public static int searchPersonCar = 2131955431;

    public static int searchPickABrand = 2131955432;

    public static int searchPickACategory = 2131955433;

    public static int searchPrice = 2131955434;

    public static int searchPriceFilterFree = 2131955435;

    public static int searchPriceFilterOnlyMaxValueSelected = 2131955436;

    public static int searchPriceFilterOnlyMinValueSelected = 2131955437;

    public static int searchPriceFilterTitle = 2131955438;

    public static int searchPriceFree = 2131955439;

    public static int searchPriceMaxValueOnly = 2131955440;

    public static int searchPriceMinValueOnly = 2131955441;

    public static int searchPriceStartingFrom = 2131955442;

    public static int searchPriceTitle = 2131955443;

    public static int searchPriceTo = 2131955444;

    public static int searchPriceUntil = 2131955445;

    public static int searchProvider = 2131955446;

    public static int searchRecentSearchTitle = 2131955447;

    public static int searchRefineAlternativeSearchOptionMessage = 2131955448;

    public static int searchRefineAlternativeSearchSubCategoryMessage = 2131955449;

    public static int searchRefineAlternativeSearchTopCategoryMessage = 2131955450;

    public static int searchRefineErrorDateInTheFuture = 2131955451;

    public static int searchRefineNoResults = 2131955452;

    public static int searchRefineOnPriceTitle = 2131955453;

    public static int searchRefineSearchOnKeyword = 2131955454;

    public static int searchRefineShowNumberOfResults = 2131955455;

    public static int searchRefineTitle = 2131955456;

    public static int searchReservedPriceLabel = 2131955457;

    public static int searchResultsNothingFound = 2131955458;

    public static int searchResultsShowAsGallery = 2131955459;

    public static int searchResultsShowAsList = 2131955460;

    public static int searchResultsShowAsMap = 2131955461;

    public static int searchResultsVisualizationListTitle = 2131955462;

    public static int searchResultsVisualizationMapTitle = 2131955463;

    public static int searchResultsVisualizationPhotosBigTitle = 2131955464;

    public static int searchResultsVisualizationPhotosTitle = 2131955465;

    public static int searchSavedSSearchSavedTitle = 2131955466;

    public static int searchSavedSearchHint = 2131955467;

    public static int searchSavedSearchOkTitle = 2131955468;

    public static int searchSavedSearchSaveTitle = 2131955469;

    public static int searchSavedSearchToolTipText = 2131955470;

    public static int searchSellerFilterTooltip = 2131955471;

    public static int searchShowAllCategories = 2131955472;

    public static int searchShowMore = 2131955473;

    public static int searchShowNumberOfResults = 2131955474;

    public static int searchShowResults = 2131955475;

    public static int searchSortButtonTitle = 2131955476;

    public static int searchTermCannotBeEmpty = 2131955477;

    public static int searchTill = 2131955478;

    public static int searchTitleAndDescription = 2131955479;

    public static int searchTodayLabel = 2131955480;

    public static int searchTopBlockTitle = 2131955481;

    public static int searchTrucks = 2131955482;

    public static int searchTurnedOffText = 2131955483;

    public static int searchTurnedOffTittle = 2131955484;

    public static int searchTurnedOnText = 2131955485;

    public static int searchTurnedOnTittle = 2131955486;

    public static int searchTypeOfVehicle = 2131955487;

    public static int searchValueAll = 2131955488;

    public static int searchVans = 2131955489;

    public static int searchYearsActiveLabel = 2131955490;

    public static int searchZeroSRPLabelWithTips = 2131955491;

    /**
     * The ids jump from 2131955491 to 2131955494; no field here holds 2131955492 or 2131955493.
     */
    public static int searchesLoginButtonText = 2131955494;

    public static int searchesLoginToSeeSavedSearches = 2131955495;

    public static int searchesMySavedSearches = 2131955496;

    public static int searchesNoSavedSearches = 2131955497;

    public static int searchesSave = 2131955498;

    public static int searchesSignOut = 2131955499;

    public static int searchesTapToSaveSearch = 2131955500;

    /**
     * The ids jump from 2131955500 to 2131955505. The four values in between are not held by any
     * field in this class.
     */
    public static int secondWebDomain = 2131955505;

    public static int seeAdText = 2131955506;

    public static int seeAdTextShort = 2131955507;

    public static int seeCarPassDescription = 2131955508;

    public static int seeCarPassRapport = 2131955509;

    public static int selectPaymentBuyNowButtonTitle = 2131955510;

    public static int selectPaymentCancel = 2131955511;

    public static int selectPaymentChoseDifferentPaymentMethod = 2131955512;

    public static int selectPaymentOneClickUnavailableDescription = 2131955513;

    public static int selectPaymentOneClickUnavailableLink = 2131955514;

    public static int selectPaymentOneClickUnavailableMessage = 2131955515;

    public static int selectPaymentPay = 2131955516;

    public static int selectPaymentPayWithMethod = 2131955517;

    public static int selectPaymentReadMore = 2131955518;

    public static int selectPaymentRunningDescriptionLinkText = 2131955519;

    public static int selectPaymentRunningDescriptionMessage = 2131955520;

    public static int selectShippingOption = 2131955521;

    public static int selectShippingOrPickupOption = 2131955522;

    public static int selectYourAddress = 2131955523;

    public static int selectYourAddressOptional = 2131955524;

    public static int selectYourBank = 2131955525;

    public static int selectYourBankTitle = 2131955526;

    /**
     * The ids jump from 2131955526 to 2131955530; 2131955527 through 2131955529 are not used here.
     */
    public static int sellFaster = 2131955530;

    public static int sellFasterQuestion = 2131955531;

    public static int sellYourCar = 2131955532;

    public static int sellerBankVerified = 2131955533;

    public static int sellerPaymentOverviewLoadingFailedMessage = 2131955534;

    public static int sellerPaymentOverviewLoadingFailedRetryButton = 2131955535;

    public static int sellerPaymentOverviewLoadingFailedTitle = 2131955536;

    public static int sellerPaymentOverviewNavigationTitle = 2131955537;

    public static int sellerPaymentOverviewNoTransactions = 2131955538;

    public static int sellerPaymentOverviewNoTransactionsThisMonth = 2131955539;

    public static int sellerPaymentsInvoiceFileName = 2131955540;

    public static int sellerPaymentsInvoiceStatusCompleted = 2131955541;

    public static int sellerPaymentsInvoiceStatusOpen = 2131955542;

    public static int sellerPaymentsProEmptyMessage = 2131955543;

    public static int sellerPaymentsTabDirect = 2131955544;

    public static int sellerPaymentsTabPro = 2131955545;

    public static int sellerPhoneNumberVerified = 2131955546;

    public static int sellerProfileAboutUs = 2131955547;

    public static int sellerProfileAcceptsIdealOrBancontactPaymentTitle = 2131955548;

    public static int sellerProfileActiveDuration = 2131955549;

    public static int sellerProfileAds = 2131955550;

    public static int sellerProfileAdsAlle = 2131955551;

    public static int sellerProfileAdsDisplaying = 2131955552;

    public static int sellerProfileAllAds = 2131955553;

    public static int sellerProfileCallCancel = 2131955554;

    public static int sellerProfileContact = 2131955555;

    public static int sellerProfileCopyToClipboard = 2131955556;

    public static int sellerProfileDsaDeclarationText = 2131955557;

    public static int sellerProfileEditBackgroundPhotoLabel = 2131955558;

    public static int sellerProfileEditBusinessNameTitle = 2131955559;

    public static int sellerProfileEditButtonTitleViewPreview = 2131955560;

    public static int sellerProfileEditCancelAlertCancelButton = 2131955561;

    public static int sellerProfileEditCancelAlertMessage = 2131955562;

    public static int sellerProfileEditCancelAlertSaveButton = 2131955563;

    public static int sellerProfileEditCancelAlertTitle = 2131955564;

    public static int sellerProfileEditCategoryLabel = 2131955565;

    public static int sellerProfileEditCategoryPlaceholder = 2131955566;

    public static int sellerProfileEditDescriptionLabel = 2131955567;

    public static int sellerProfileEditDescriptionPlaceholder = 2131955568;

    public static int sellerProfileEditDescriptionSectionLabel = 2131955569;

    public static int sellerProfileEditDescriptionTitle = 2131955570;

    public static int sellerProfileEditDominantCategoryNavigationTitle = 2131955571;

    public static int sellerProfileEditErrorEmptyField = 2131955572;

    public static int sellerProfileEditGalleryNavigationTitle = 2131955573;

    public static int sellerProfileEditGeneralDataSectionLabel = 2131955574;

    public static int sellerProfileEditInvalidWebsiteFormatErrorMessage = 2131955575;

    public static int sellerProfileEditLogoLabel = 2131955576;

    public static int sellerProfileEditMaxCharactersExceededErrorMessage = 2131955577;

    public static int sellerProfileEditMissionLabel = 2131955578;

    public static int sellerProfileEditMissionPlaceholder = 2131955579;

    public static int sellerProfileEditMissionTitle = 2131955580;

    public static int sellerProfileEditPageNavigationTitle = 2131955581;

    public static int sellerProfileEditPhotosSectionLabel = 2131955582;

    public static int sellerProfileEditPreviewLink = 2131955583;

    public static int sellerProfileEditProfilePhotoLabel = 2131955584;

    public static int sellerProfileEditSaveButton = 2131955585;

    public static int sellerProfileEditSuccessClose = 2131955586;

    public static int sellerProfileEditSuccessMessage = 2131955587;

    public static int sellerProfileEditSuccessTitle = 2131955588;

    public static int sellerProfileEditSuccessViewButton = 2131955589;

    public static int sellerProfileEditUsp1Placeholder = 2131955590;

    public static int sellerProfileEditUsp1Title = 2131955591;

    public static int sellerProfileEditUsp2Placeholder = 2131955592;

    public static int sellerProfileEditUsp2Title = 2131955593;

    public static int sellerProfileEditUsp3Placeholder = 2131955594;

    public static int sellerProfileEditUsp3Title = 2131955595;

    public static int sellerProfileEditUspSectionLabel = 2131955596;

    public static int sellerProfileEditUspsLabel = 2131955597;

    public static int sellerProfileEditValidationErrorButton = 2131955598;

    public static int sellerProfileEditValidationErrorMessage = 2131955599;

    public static int sellerProfileEditWebsiteOrEmailNotAllowedErrorMessage = 2131955600;

    public static int sellerProfileEditWebsitePlaceholder = 2131955601;

    public static int sellerProfileEditWebsiteTitle = 2131955602;

    public static int sellerProfileGoToWebsite = 2131955603;

    public static int sellerProfileInfoAwards = 2131955604;

    public static int sellerProfileInfoBusinessHoursClosed = 2131955605;

    public static int sellerProfileInfoBusinessHoursLink = 2131955606;

    public static int sellerProfileInfoBusinessHoursOpen = 2131955607;

    public static int sellerProfileInfoButtonEdit = 2131955608;

    public static int sellerProfileInfoCarBrands = 2131955609;

    public static int sellerProfileInfoCompanyInfoSection = 2131955610;

    public static int sellerProfileInfoCompanyName = 2131955611;

    public static int sellerProfileInfoCompanyNumber = 2131955612;

    public static int sellerProfileInfoCompanyTaxNumber = 2131955613;

    public static int sellerProfileInfoContact = 2131955614;

    public static int sellerProfileInfoEmailSeller = 2131955615;

    public static int sellerProfileInfoMoreReviews = 2131955616;

    public static int sellerProfileInfoReviews = 2131955617;

    public static int sellerProfileInfoReviewsL = 2131955618;

    public static int sellerProfileInfoSeeTerms = 2131955619;

    public static int sellerProfileInfoSendEmailSubject = 2131955620;

    public static int sellerProfileInfoVideo = 2131955621;

    public static int sellerProfileMileage = 2131955622;

    public static int sellerProfileOurAwards = 2131955623;

    public static int sellerProfileReviews = 2131955624;

    public static int sellerProfileReviewsProvidedBy = 2131955625;

    public static int sellerProfileShareText = 2131955626;

    public static int sellerProfileShareTitle = 2131955627;

    public static int sellerProfileTabAdResults = 2131955628;

    public static int sellerProfileTabInfo = 2131955629;

    public static int sellerProfileUspHeader = 2131955630;

    public static int sellerProfileVerifiedSeller = 2131955631;

    public static int sellerProfileVerifiedSellerDialogText = 2131955632;

    public static int sellerProfileVideo = 2131955633;

    public static int sellerProfileWeSellTheseBrands = 2131955634;

    public static int sellerProfileYourSellerProfileNavigationTitle = 2131955635;

    /**
     * The ids jump from 2131955635 to 2131955638. Nothing in this class holds 2131955636 or
     * 2131955637.
     */
    public static int sellerReviewsDisclaimer = 2131955638;

    public static int sellerReviewsKlantentvertellen = 2131955639;

    public static int sellerReviewsLatests = 2131955640;

    public static int sellerReviewsProvidedby = 2131955641;

    public static int sellerReviewsTevreden = 2131955642;

    public static int sellerReviewsVisitReason = 2131955643;

    public static int sellerSellsMore = 2131955644;

    public static int send = 2131955645;

    public static int sendAMessage = 2131955646;

    public static int sendAMessageTitle = 2131955647;

    public static int sendBidMessagePlaceBidButtonText = 2131955648;

    public static int sendBidMessagePrefillBody = 2131955649;

    public static int sendBidMessageSubTitle = 2131955650;

    /**
     * This is the highest id in the class, 2131955651. A field added after it keeps the ascending
     * order only if its value is larger and its name sorts after "sendBidMessageTip".
     */
    public static int sendBidMessageTip = 2131955651;
  }

}
