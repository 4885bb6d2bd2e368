package unnamed;

/**
 * Holds the app's resource ids, grouped by resource type.
 */
public final class AppResources {

  /** String resource ids. */
  public final static class StringIds {
    /**
     * Fields are static but not final, so every read takes the value held at run time instead of a
     * constant copied into the caller. For the same reason they are not constant expressions and
     * cannot be used as switch case labels; branch on them with if/else instead. Each value must
     * equal the id that the resource table assigns to the string of the same name. Change a number
     * here and lookups resolve to a different entry or to none at all.
     */
    public static int authorizationAppTrackingPrimingTitleAllowTracking = 2131952317;
    /**
     * Fields are listed in character-code order of their names, and the values rise in that same
     * order. For example, 2131952317 ("...AllowTracking") comes before 2131952318
     * ("...YouChoose"). A field added out of that order still works, but the value must come from
     * the resource table, not from its position in this list.
     */
    public static int authorizationAppTrackingPrimingTitleYouChoose = 2131952318;
    public static int authorizationAppTrackingSrpSlot = 2131952319;
    public static int authorizationAppTrackingSrpSlotSwitch = 2131952320;
    public static int authorizationAppTrackingTitleImproveQuality = 2131952321;
    public static int authorizationAppTrackingTitleImproveQualityRatherNot = 2131952322;
    public static int authorizationAppTrackingTitleImproveQualitySwitch = 2131952323;
    public static int authorizationAppTrackingTitleImproveQualityText = 2131952324;
    public static int authorizationContinue = 2131952325;
    public static int authorizationMaybeLater = 2131952326;
    public static int autocomplete = 2131952327;
    public static int averageAskingPrice = 2131952328;
    public static int back = 2131952329;
    /**
     * Values rise but do not always step by one. "back" is 2131952329 and "bankAccountType" is
     * 2131952332, a step of 3. So never work out an id by adding an offset to a neighbouring
     * field.
     */
    public static int bankAccountType = 2131952332;
    public static int bankAccountVerification = 2131952333;
    public static int bankVerificationBancontactDescription = 2131952334;
    public static int bankVerificationBusinessAccountRadio = 2131952335;
    public static int bankVerificationCompletedContinueButton = 2131952336;
    public static int bankVerificationCompletedTitle = 2131952337;
    public static int bankVerificationCostLabel = 2131952338;
    public static int bankVerificationExplanation = 2131952339;
    public static int bankVerificationFailureExplanation = 2131952340;
    public static int bankVerificationFailureTextLink = 2131952341;
    public static int bankVerificationFailureTryAgainButton = 2131952342;
    public static int bankVerificationFailureTryAgainLaterButton = 2131952343;
    public static int bankVerificationGoToYourBankButton = 2131952344;
    public static int bankVerificationOneCentPaymentLabel = 2131952345;
    public static int bankVerificationPaymentExplanation = 2131952346;
    public static int bankVerificationPaymentMethodLabel = 2131952347;
    public static int bankVerificationPendingDetail = 2131952348;
    public static int bankVerificationPendingExplanation = 2131952349;
    public static int bankVerificationPrivateAccountRadio = 2131952350;
    public static int bankVerificationRedirectErrorInfo = 2131952351;
    public static int bankVerificationReturnToAppButtonTitle = 2131952352;
    /**
     * Field names are used exactly as spelled. A reference must match "Accessibilty" letter for
     * letter or it will not compile.
     */
    public static int bankVerificationSelectBankButtonAccessibiltyLabel = 2131952353;
    public static int bankVerificationSelectBankScreenTitle = 2131952354;
    public static int bankVerificationSuccessCloseButton = 2131952355;
    public static int bankVerificationSuccessNextStep = 2131952356;
    public static int bankVerificationSuccessful = 2131952357;
    public static int bankVerificationSuccessfulDetail = 2131952358;
    public static int bankVerificationTermsAgreeButton = 2131952359;
    public static int bankVerificationTermsAlertText = 2131952360;
    public static int bankVerificationTermsAlertTextLink = 2131952361;
    public static int bankVerificationTermsDontAgreeButton = 2131952362;
    /**
     * This name sorts after "bankVerificationTermsDontAgreeButton" because after the shared prefix
     * "bankVerificat", 'o' comes after 'i'. That is why its value, 2131952363, follows 2131952362.
     */
    public static int bankVerificatonFailureText = 2131952363;
    public static int bannerTestDevice = 2131952366;
    public static int bareUpcallText = 2131952368;
    public static int basedOnOurResearchWeWillSettle = 2131952369;
    public static int beWarned = 2131952370;
    public static int bestPrice = 2131952371;
    public static int bid = 2131952372;
    public static int bidAsPaymentProposalInfoDescription = 2131952373;
    public static int bidAsPaymentProposalInfoTitle = 2131952374;
    public static int bidCannotBidOnOwnAd = 2131952375;
    public static int bidClickedDialogOptionEmail = 2131952376;
    public static int bidClickedDialogOptionRemoveBid = 2131952377;
    public static int bidClickedDialogTitle = 2131952378;
    public static int bidInvalid = 2131952379;
    public static int bidLoginAndConfirmBid = 2131952380;
    public static int bidNotFilledIn = 2131952381;
    public static int bidReceivedTitleFormat = 2131952382;
    public static int bidRemoveFailedMessage = 2131952383;
    public static int bidTimeLessThanAMinute = 2131952384;
    public static int bidTimeOneDay = 2131952385;
    public static int bidTimeOneMinute = 2131952386;
    public static int bidTimeOneWeek = 2131952387;
    public static int bidTimeXDays = 2131952388;
    public static int bidTimeXHours = 2131952389;
    public static int bidTimeXMinutes = 2131952390;
    public static int bidTimeXWeeks = 2131952391;
    public static int bidTooHigh = 2131952392;
    public static int bidTooLow = 2131952393;
    public static int bidding = 2131952394;
    public static int bids = 2131952395;
    public static int bidsHint = 2131952396;
    public static int bidsWillBeRemovedWarning = 2131952397;
    public static int blikvangerMessage = 2131952398;
    public static int blockedPaymentAccountMessage = 2131952399;
    /**
     * Another larger step: "blockedPaymentAccountMessage" is 2131952399 and
     * "bpostDimensionsMoreInfo" is 2131952406, a gap of 7. Adjacent fields are not adjacent ids.
     */
    public static int bpostDimensionsMoreInfo = 2131952406;
    public static int bpostPrivacyPolicy = 2131952407;
    public static int bpostTerms = 2131952408;
    public static int brengerFAQ = 2131952409;
    public static int brengerInfoFeedbackDescription = 2131952413;
    public static int brengerModalDescription = 2131952414;
    public static int brengerModalPoint1Description = 2131952415;
    public static int brengerModalPoint1Title = 2131952416;
    public static int brengerModalPoint2Description = 2131952417;
    public static int brengerModalPoint2Title = 2131952418;
    public static int brengerModalPoint3Description = 2131952419;
    public static int brengerModalPoint3Title = 2131952420;
    public static int brengerModalPrimaryButtonTitle = 2131952421;
    public static int brengerModalTitle = 2131952422;
    public static int browseAllBrandsText = 2131952428;
    public static int browseAllCategoriesText = 2131952429;
    public static int browseCategoriesHeaderAll = 2131952430;
    public static int browseCategoriesHeaderRecentlyUsed = 2131952431;
    public static int browseCategoriesLoading = 2131952432;
    public static int browseCategoriesNoCategoriesFound = 2131952433;
    public static int browseCategoriesTitle = 2131952434;
    public static int buildYearColon = 2131952435;
    public static int bumpUpDaysMessage = 2131952436;
    public static int businessBankAccount = 2131952437;
    public static int businessHoursDialogCloseButton = 2131952439;
    public static int businessHoursDialogClosed = 2131952440;
    public static int businessHoursDialogRange = 2131952441;
    public static int businessHoursDialogTitle = 2131952442;
    public static int buyFeatureLoginFirst = 2131952443;
    /**
     * Uppercase letters sort before lowercase ones. That puts "buyNowReservedAd" (2131952512)
     * ahead of "buyerAlsoPayServiceCost" (2131952513), and "buyFeatureLoginFirst" (2131952443)
     * ahead of both. The step from 2131952443 to 2131952512 is 69, another case where neighbouring
     * fields are far apart in value.
     */
    public static int buyNowReservedAd = 2131952512;
    public static int buyerAlsoPayServiceCost = 2131952513;
    public static int buyerHasPaid = 2131952514;
    public static int buyerPaysShippingCost = 2131952515;
    public static int buyerProtectionComponentSellerNewSubText = 2131952516;
    public static int buyerProtectionComponentSellerNewTitle = 2131952517;
    public static int buyerProtectionInfoSheetClose = 2131952522;
    public static int buyerProtectionInfoSheetTitle = 2131952526;
    public static int buyerReceivedShipment = 2131952533;
    public static int buyerSignUpForPayment = 2131952534;
    public static int buyerSignUpForPaymentDescription = 2131952535;
    public static int buyerSignUpForPaymentHeader = 2131952536;
    public static int buyerWillPay = 2131952537;
    public static int byEmail = 2131952538;
    public static int calculateCarValue = 2131952539;
    public static int calculateValue = 2131952540;
    public static int call = 2131952541;
    public static int callOrText = 2131952542;
    public static int callSeller = 2131952543;
    public static int camera = 2131952551;
    public static int cameraAddMultiplePhotos = 2131952552;
    public static int cameraAddOnePhoto = 2131952553;
    public static int cameraAlbumCancel = 2131952554;
    public static int cameraAlbumNoAccessTakePicture = 2131952555;
    public static int cameraAlbumNoAccessToLibrary = 2131952556;
    public static int cameraAlbumPictureWithNumber = 2131952557;
    public static int cameraAlbumRecentPictures = 2131952558;
    public static int cameraAlbumSettings = 2131952559;
    public static int cameraDone = 2131952560;
    public static int cameraPreviewDelete = 2131952561;
    public static int cameraPreviewRotate = 2131952562;
    public static int cameraRollCancel = 2131952563;
    public static int cameraRollDelete = 2131952564;
    public static int cameraRollNumberOfPicturesMade = 2131952565;
    public static int cameraSelectMoreAlbums = 2131952566;
    public static int canYouExplainReason = 2131952567;
    public static int cancel = 2131952568;
    public static int cancelButtonText = 2131952569;
    public static int cancelPaymentRequest = 2131952570;
    public static int cancelPaymentRequestDialogPositiveButton = 2131952571;
    public static int cancelPaymentRequestDialogText = 2131952572;
    public static int cancelledPaymentRequestConfirmation = 2131952574;
    public static int cannedInitialMessageDisplayFinalText = 2131952575;
    public static int cannedMessageAskForPaymentRequestDisplayText = 2131952576;
    public static int cannedMessageAskForPaymentRequestFinalText = 2131952577;
    public static int cannedMessageAskForPaymentRequestWithEscrowDisplayText = 2131952578;
    public static int cannedMessageAskForPaymentRequestWithEscrowFinalText = 2131952579;
    public static int cannedMessageCancelDisplayText = 2131952580;
    public static int cannedMessageInitialInfoText = 2131952581;
    public static int cannedMessageOneDisplayText = 2131952582;
    public static int cannedMessageOneFinalText = 2131952583;
    public static int cannedMessageThreeDisplayText = 2131952584;
    public static int cannedMessageThreeFinalText = 2131952585;
    public static int cannedMessageTwoDisplayText = 2131952586;
    public static int cannedMessageTwoFinalText = 2131952587;
    public static int cannedMessagesAvailableMessage = 2131952588;
    public static int cannedMessagesAvailableTitle = 2131952589;
    public static int cannedMessagesBidMessage = 2131952590;
    public static int cannedMessagesBidTitle = 2131952591;
    public static int cannedMessagesBuyForAskingPriceMessage = 2131952592;
    public static int cannedMessagesBuyForAskingPriceTitle = 2131952593;
    public static int cannedMessagesFreeInputMessage = 2131952594;
    public static int cannedMessagesFreeInputTitle = 2131952595;
    public static int cannedMessagesHeaderTitle = 2131952596;
    public static int cannedMessagesInputSectionTitle = 2131952597;
    public static int cannedMessagesMinPriceMessage = 2131952598;
    public static int cannedMessagesMinPriceTitle = 2131952599;
    public static int cannotLoginTryOtherMethod = 2131952600;
    public static int carAttributesOptionsSubTitle = 2131952601;
    public static int carBodyTypeConvertible = 2131952602;
    public static int carBodyTypeCoupe = 2131952603;
    public static int carBodyTypeHatchback = 2131952604;
    public static int carBodyTypeMpv = 2131952605;
    public static int carBodyTypeOther = 2131952606;
    public static int carBodyTypePickup = 2131952607;
    public static int carBodyTypeSedan = 2131952608;
    public static int carBodyTypeStationWagon = 2131952609;
    public static int carBodyTypeSuv = 2131952610;
    public static int carCompareButton = 2131952611;
    public static int carCompareFakeDoorBody = 2131952612;
    public static int carCompareFakeDoorButton = 2131952613;
    public static int carCompareFakeDoorHeader = 2131952614;
    public static int carCompareFakeDoorTitle = 2131952615;
    public static int carDealerPersonalFinancingOffer = 2131952616;
    public static int carDealerPersonalFinancingPossible = 2131952617;
    public static int carInspectionBannerMessage = 2131952619;
    public static int carInspectionBannerTitle = 2131952620;
    public static int carInspectionBannerVipMessage = 2131952621;
    public static int carInspectionClose = 2131952622;
    public static int carInspectionCompanyDetails = 2131952623;
    public static int carInspectionScheduleAppointmentCTA = 2131952631;
    public static int carInspectionServiceMessage = 2131952632;
    public static int carInspectionServiceOptions = 2131952633;
    public static int carInspectionServiceOptionsOne = 2131952634;
    public static int carInspectionServiceOptionsThree = 2131952635;
    public static int carInspectionServiceOptionsTwo = 2131952636;
    public static int carInspectionSheetHeading = 2131952637;
    public static int carInspectionSheetTitle = 2131952638;
    public static int carModelHeader = 2131952639;
    public static int carPassRapportHint = 2131952640;
    public static int carPassTitle = 2131952641;
    public static int carSearchTermTitle = 2131952642;
    public static int carTypeHeader = 2131952643;
    public static int carValueDisclaimer = 2131952644;
    public static int carrierDhlDeliveryDescriptionBuyer = 2131952646;
    public static int carrierDhlDeliveryDescriptionSeller = 2131952647;
    public static int carrierDhlDeliveryHeader = 2131952648;
    public static int carrierDhlPudoDescriptionBuyer = 2131952649;
    public static int carrierDhlPudoDescriptionSeller = 2131952650;
    public static int carrierDhlPudoHeader = 2131952651;
    public static int carrierPostNlDescriptionBuyer = 2131952653;
    public static int carrierPostNlDescriptionSeller = 2131952654;
    public static int carrierPostNlHeader = 2131952655;
    public static int carrierPriceFrom = 2131952656;
    public static int carsFinanceContentsText = 2131952659;
    public static int carsFinanceHeaderText = 2131952660;
    public static int carsTradeInCancel = 2131952661;
    public static int carsTradeInDaysToLeadPluralFormat = 2131952662;
    public static int carsTradeInDaysToLeadSingle = 2131952663;
    public static int carsTradeInPrice = 2131952664;
    public static int carsTradeInPriceNone = 2131952665;
    public static int catalogChooseEnvelope = 2131952666;
    public static int catalogChoosePackage = 2131952667;
    public static int catalogChooseSelectionSubtext = 2131952668;
    public static int catalogFitsThroughMailbox = 2131952669;
    public static int catalogHeader = 2131952670;
    public static int catalogOnlineDiscountPackageSubtext = 2131952671;
    public static int catalogOnlineDiscountTitle = 2131952672;
    public static int categoriesText = 2131952673;
    public static int categoriesToys = 2131952674;
    public static int categoryNotFilledIn = 2131952675;
    public static int categoryPaidHintText = 2131952676;
    public static int categorySearchPlaceHolder = 2131952677;
    public static int categorySearchTitle = 2131952678;
    public static int categorySelectionLastChosenCategory = 2131952679;
    public static int categorySelectionManualSelection = 2131952680;
    public static int categorySelectionPictureSuggestion = 2131952681;
    public static int categorySelectionTitleSuggestion = 2131952682;
    public static int cesDescriptionAdPlaced = 2131952685;
    public static int cesDescriptionAdSold = 2131952686;
    public static int cesDescriptionAsqDone = 2131952687;
    public static int cesDescriptionFeatureSold = 2131952688;
    public static int cesDescriptionOverallExperience = 2131952689;
    public static int cesDescriptionPaymentDone = 2131952690;
    public static int cesDescriptionSmbBundleSold = 2131952691;
    public static int cesDifficult = 2131952692;
    public static int cesEasy = 2131952693;
    public static int cesSend = 2131952695;
    public static int cesSurveyAsqCompleted = 2131952696;
    public static int cesSurveyDefaultCommentsLabel = 2131952697;
    public static int cesSurveyDifficultFaceLabel = 2131952698;
    public static int cesSurveyEasyFaceLabel = 2131952699;
    public static int cesSurveyMessageAdPlaced = 2131952700;
    public static int cesSurveyMessageAdRemoved = 2131952701;
    public static int cesSurveyMessagePaymentCompleted = 2131952702;
    public static int cesSurveyNeutralFaceLabel = 2131952703;
    public static int cesThanks = 2131952704;
    public static int cesThanksDescription = 2131952705;
    public static int cesTitle = 2131952706;
    public static int change = 2131952707;
    public static int changeShipping = 2131952718;
    public static int changelogClose = 2131952719;
    /**
     * The digits are part of the name and say nothing about the value. This field holds 2131952723
     * like any other id.
     */
    public static int charsRemaining60 = 2131952723;
    public static int chatActivityTitle = 2131952724;
    public static int chatAdDeactivatedTitle = 2131952725;
    public static int chatAdRemoved = 2131952726;
    public static int chatAlertOk = 2131952727;
    public static int chatAlertOkButton = 2131952728;
    public static int chatBehaviouralFirstTipDescription = 2131952729;
    public static int chatBehaviouralFirstTipTitle = 2131952730;
    public static int chatBehaviouralSecondTipDescription = 2131952731;
    public static int chatBehaviouralSecondTipTitle = 2131952732;
    public static int chatBehaviouralThirdTipDescription = 2131952733;
    public static int chatBehaviouralThirdTipTitle = 2131952734;
    public static int chatBehaviouralTipsAcceptCTA = 2131952735;
    public static int chatBehaviouralTipsScreenTitle = 2131952736;
    public static int chatBlockUserAction = 2131952737;
    public static int chatBlockUserButton = 2131952738;
    public static int chatBlockUserMessage = 2131952739;
    public static int chatBlockUserSuccessMessage = 2131952740;
    public static int chatBlockUserSuccessTitle = 2131952741;
    public static int chatBlockUserTitle = 2131952742;
    public static int chatCancelNoAccessToCamera = 2131952743;
    public static int chatCloseButton = 2131952744;
    public static int chatConversationFailedToDeleteError = 2131952745;
    public static int chatConversationIsDeletedEror = 2131952746;
    public static int chatConversationIsRemoved = 2131952747;
    public static int chatConversationLegalLink = 2131952748;
    public static int chatConversationLegalMoreInfo = 2131952749;
    public static int chatConversationLegalText = 2131952750;
    public static int chatConversationOptionsTitle = 2131952751;
    public static int chatConversationTimeYesterday = 2131952752;
    public static int chatConversationsFailedToRetrieveError = 2131952753;
    public static int chatDeleteConversationPositiveButtonText = 2131952754;
    public static int chatErrorLabel = 2131952755;
    public static int chatErrorOk = 2131952756;
    public static int chatErrorPaymentNotPossible = 2131952757;
    public static int chatErrorRetryButton = 2131952758;
    public static int chatHeaderAccessibilityHint = 2131952759;
    public static int chatHeaderAdNumber = 2131952760;
    public static int chatHelpAndInfoLink = 2131952761;
    public static int chatInputPlaceholder = 2131952762;
    public static int chatInputSendPaymentProposalButtonTitle = 2131952763;
    /**
     * This field and the next one have near-identical names but are separate fields with separate
     * values, 2131952764 and 2131952765. They are not aliases: switching a caller from one to the
     * other changes which entry it resolves to.
     */
    public static int chatInputSendPaymentRequestAccesibilityLabel = 2131952764;
    public static int chatInputSendPaymentRequestAccessibilityLabel = 2131952765;
    public static int chatInputSendPaymentRequestButtonTitle = 2131952766;
    /**
     * Same pattern as above: 2131952767 and 2131952768 are two distinct ids whose names differ by
     * one letter.
     */
    public static int chatInputShareAddressAccesibilityLabel = 2131952767;
    public static int chatInputShareAddressAccessibilityLabel = 2131952768;
    /**
     * Again two distinct ids, 2131952769 and 2131952770, not interchangeable despite the similar
     * names.
     */
    public static int chatInputShareImageAccesibilityLabel = 2131952769;
    public static int chatInputShareImageAccessibilityLabel = 2131952770;
    public static int chatInputTakePhotoAccessibilityLabel = 2131952771;
    public static int chatLegalInfoUrl = 2131952772;
    public static int chatLegalNotification = 2131952773;
    public static int chatListAlertOkButton = 2131952774;
    public static int chatListCancelButton = 2131952775;
    public static int chatListCouldNotRetrieveMessagesError = 2131952776;
    public static int chatListDeselectAllConversations = 2131952777;
    public static int chatListEditButton = 2131952778;
    public static int chatListLoginButton = 2131952779;
    public static int chatListLoginToSeeMessages = 2131952780;
    public static int chatListMessageFrom = 2131952781;
    public static int chatListMessageTo = 2131952782;
    public static int chatListMessagesEmptyTitle = 2131952783;
    public static int chatListNoMessagesMessage = 2131952784;
    public static int chatListNoMessagesTitle = 2131952785;
    public static int chatListNotPaidYet = 2131952786;
    public static int chatListNotPaidYetToSeller = 2131952787;
    public static int chatListOptionsAccessibilityLabel = 2131952788;
    public static int chatListPaidByBuyer = 2131952789;
    public static int chatListPaidToSeller = 2131952790;
    public static int chatListPaymentChargeback = 2131952791;
    public static int chatListPaymentReceived = 2131952792;
    public static int chatListPaymentRefunded = 2131952793;
    public static int chatListPaymentSent = 2131952794;
    public static int chatListSelectAllConversations = 2131952795;
    public static int chatListTitle = 2131952796;
    public static int chatLoginToSeeChats = 2131952797;
    public static int chatMakeProposal = 2131952798;
    public static int chatMessageImageText = 2131952800;
    /**
     * A value of this kind only identifies an entry. Whatever text or placeholders the entry holds
     * live in the resource table, and nothing in this class checks them.
     */
    public static int chatMessageMinutesAgoFormat = 2131952801;
    public static int chatMessagePaymentProposalText = 2131952803;
    public static int chatMessagePaymentRequestText = 2131952804;
    public static int chatMessageSentBubble = 2131952805;
    public static int chatMessagesFailedToRetrieveError = 2131952806;
    public static int chatMessagesTimeToday = 2131952807;
    public static int chatMessagesTimeYesterday = 2131952808;
    public static int chatMsgReceivedMessageCannotBeShown = 2131952809;
    public static int chatMsgSentAccessibilityLabel = 2131952810;
    public static int chatMsgSentMessageCannotBeShown = 2131952811;
    public static int chatNoAccessToCameraGoToSettings = 2131952812;
    public static int chatNoAccessToCameraTitle = 2131952813;
    public static int chatNoChats = 2131952814;
    public static int chatOpenPaymentRequestError = 2131952815;
    public static int chatOptionCancel = 2131952816;
    public static int chatOptionClose = 2131952817;
    public static int chatOptionGoToMyReviews = 2131952818;
    public static int chatOptionGoToNotificationsSettings = 2131952819;
    public static int chatOptionGoToPaymentsOverview = 2131952820;
    public static int chatOptionOpenHelpAndInfo = 2131952821;
    public static int chatOptionOpenSOI = 2131952822;
    public static int chatOptionOpenVIP = 2131952823;
    public static int chatOptionSavePicture = 2131952824;
    public static int chatOptionsAccessibilityLabel = 2131952825;
    public static int chatOrBidNotificationTitle = 2131952828;
    public static int chatOrBidPushMessageSummary = 2131952829;
    public static int chatPaymentMsgAccessibilityLabel = 2131952830;
    public static int chatPaymentMsgOptionCancel = 2131952831;
    public static int chatPaymentMsgOptionGiveFeedback = 2131952832;
    public static int chatPaymentMsgOptionRevoke = 2131952833;
    public static int chatPaymentMsgOptionRevokeAction = 2131952834;
    public static int chatPaymentMsgOptionRevokeCancel = 2131952835;
    public static int chatPaymentMsgOptionRevokeNotPossible = 2131952836;
    public static int chatPaymentMsgOptionRevokeOk = 2131952837;
    public static int chatPaymentMsgOptionShowInfo = 2131952838;
    public static int chatPaymentMsgOptionsButton = 2131952839;
    public static int chatPictureCancel = 2131952840;
    public static int chatPictureSend = 2131952841;
    public static int chatProposalMsgOptionsButton = 2131952842;
    /**
     * The largest value here, 2131952843, is still 15,530,804 below Integer.MAX_VALUE, so every id
     * fits in an int and stays positive. Code that stores these ids in an int, or compares them as
     * signed numbers, sees them in the same order as listed.
     */
    public static int chatRemoveConversationAction = 2131952843;
  }
}
