package unnamed;

public final class AppResources {

    public static final class StringResources {
        public static final int actionModeItemCountFormat = nl.brisabex.android.R.plurals.actionModeItemCountFormat;
        public static final int chatDeleteConversationsMessage = nl.brisabex.android.R.plurals.chatDeleteConversationsMessage;
        public static final int experiences = nl.brisabex.android.R.plurals.experiences;
        public static final int vehicleSearchButtonTitleSearchXCars = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXCars;
        public static final int vehicleSearchButtonTitleSearchXDeliveryVans = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXDeliveryVans;
        public static final int vehicleSearchButtonTitleSearchXOldtimers = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXOldtimers;
        public static final int vehicleSearchButtonTitleSearchXTrucks = nl.brisabex.android.R.plurals.vehicleSearchButtonTitleSearchXTrucks;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131952996;
        public static int default_web_client_id = 2131953100;
        public static int firebase_database_url = 2131953565;
        public static int gcm_defaultSenderId = 2131953611;
        public static int google_api_key = 2131953640;
        public static int google_app_id = 2131953641;
        public static int google_crash_reporting_api_key = 2131953642;
        public static int google_storage_bucket = 2131953643;
        public static int project_id = 2131955056;
// Resource ID tables. StringResources maps string resource names to their integer resource IDs.
    /**
     * Holder for string resource IDs. Every field is public static but not final, so none is a
     * compile-time constant. They cannot be used as switch case labels or as annotation values,
     * and each read returns the field's current value. An assignment to any field here changes it
     * for every reader in the process.
     */
        /**
         * Values run strictly ascending from here to the end of the table, so no two names share
         * an ID. In Android's packed resource ID layout, this one (2131954411 = 0x7F130AEB) has
         * 0x7F as its package byte, 0x13 as its type byte and 0x0AEB as its entry. Every value in
         * this table shares the 0x7F13 prefix.
         */
        public static int odiFormStreetTitle = 2131954411;

        public static int odiFormSuccessMessageOptedIn = 2131954412;

        public static int odiFormSuccessMessageOptedOut = 2131954413;

        public static int odiFormVatNumberTitle = 2131954414;

        public static int odiPreferencesFormPlaceholderWebsiteLink = 2131954415;

        /**
         * 2131954416 does not appear between the previous entry (2131954415) and this one. The IDs
         * have gaps, so the ID of a neighbouring string can never be computed by adding or
         * subtracting 1.
         */
        public static int ok = 2131954417;

        /**
         * The ok, okTellMeMore, okThanks and okUnderstood entries are four separate resources.
         * Changing which one a screen uses changes only that screen's text.
         */
        public static int okTellMeMore = 2131954418;

        public static int okThanks = 2131954419;

        public static int okUnderstood = 2131954420;

        public static int oldTimers = 2131954421;

        /**
         * 2131954422 is absent here, another gap in the sequence.
         */
        public static int onboardingClose = 2131954423;

        public static int onboardingPages = 2131954424;

        /**
         * This holds the resource ID 2131954425, not the number 1. It must be passed where a
         * string resource ID is expected, never used as a count.
         */
        public static int one = 2131954425;

        public static int oneClickAcceptTerms = 2131954426;

        public static int oneClickAccount = 2131954427;

        public static int oneClickAccountAvailability = 2131954428;

        public static int oneClickAccountText = 2131954429;

        public static int oneClickAccountTitle = 2131954430;

        public static int oneClickAccountToActivate = 2131954431;

        public static int oneClickActivate = 2131954432;

        public static int oneClickActivateError = 2131954433;

        public static int oneClickActivatedVipHeader = 2131954434;

        public static int oneClickAdvantageControl = 2131954435;

        public static int oneClickAdvantageFlexibility = 2131954436;

        public static int oneClickAdvantageSpeed = 2131954437;

        public static int oneClickBenefitsTitle = 2131954438;

        public static int oneClickConditions = 2131954439;

        public static int oneClickConditionsBlockPoint = 2131954440;

        public static int oneClickConditionsCancelPoint = 2131954441;

        public static int oneClickConditionsHeader = 2131954442;

        public static int oneClickConditionsPrivacyPoint = 2131954443;

        public static int oneClickConditionsTimePoint = 2131954444;

        public static int oneClickControlDetail = 2131954445;

        public static int oneClickControlTitle = 2131954446;

        public static int oneClickDeactivateError = 2131954447;

        public static int oneClickDialogAccountText = 2131954448;

        public static int oneClickDialogDeactiveText = 2131954449;

        public static int oneClickFlexibilityDetail = 2131954450;

        public static int oneClickFlexibilityTitle = 2131954451;

        public static int oneClickHeaderTitle = 2131954452;

        public static int oneClickLegalSubtext = 2131954453;

        public static int oneClickNotNow = 2131954454;

        /**
         * oneClickOk is a different ID from ok, paymentOk and paymentCheckoutErrorOk. Swapping one
         * for another compiles but shows a different resource.
         */
        public static int oneClickOk = 2131954455;

        public static int oneClickOptInStatusUpdateError = 2131954456;

        public static int oneClickOptInStatusUpdatingText = 2131954457;

        public static int oneClickOptInText = 2131954458;

        public static int oneClickOptOutDialogMessage = 2131954459;

        public static int oneClickOptOutDialogPositiveButton = 2131954460;

        public static int oneClickOptOutDialogTitle = 2131954461;

        public static int oneClickOptOutText = 2131954462;

        public static int oneClickPay = 2131954463;

        public static int oneClickPayAreYouSure = 2131954464;

        public static int oneClickPayConfirmButtonText = 2131954465;

        public static int oneClickPayDoNotShowAgain = 2131954466;

        public static int oneClickPayment = 2131954467;

        public static int oneClickPaymentBlockedInfoTextB = 2131954468;

        public static int oneClickPaymentInfoDialogBullet1 = 2131954469;

        public static int oneClickPaymentInfoDialogBullet2 = 2131954470;

        public static int oneClickPaymentInfoDialogBullet3 = 2131954471;

        public static int oneClickPaymentInfoDialogBullet4 = 2131954472;

        public static int oneClickPaymentInfoDialogText = 2131954473;

        public static int oneClickPaymentInfoDialogTitle = 2131954474;

        public static int oneClickPaymentTitle = 2131954475;

        public static int oneClickReadMore = 2131954476;

        public static int oneClickScreenTitle = 2131954477;

        public static int oneClickSpeedDetail = 2131954478;

        public static int oneClickSpeedTitle = 2131954479;

        public static int oneClickStopInformation = 2131954480;

        public static int oneClickTerms = 2131954481;

        public static int oneClickTermsLink = 2131954482;

        public static int oneClickTitle = 2131954483;

        /**
         * This is the only underscore name in the oneClick group. It sorts after oneClickTitle
         * because '_' comes after uppercase letters in ASCII, and its ID is correspondingly
         * higher.
         */
        public static int one_of_two = 2131954484;

        /**
         * The jump from 2131954484 to 2131954486 skips one ID. Further gaps follow at
         * optInMarketingEmails and or.
         */
        public static int openDisputeDescription = 2131954486;

        public static int optInMarketingEmails = 2131954491;

        public static int optInTipsAndNews = 2131954492;

        public static int optionalField = 2131954493;

        public static int or = 2131954495;

        public static int otherShippingOptions = 2131954496;

        public static int otherTotalLabelBuyer = 2131954497;

        public static int otherTotalLabelBuyerPaid = 2131954498;

        public static int otherTotalLabelSeller = 2131954499;

        public static int otherTotalLabelSellerPaid = 2131954500;

        public static int ourStoryLink = 2131954501;

        public static int outbidNotificationSettingLine1 = 2131954503;

        public static int outbidNotificationSettingLine2 = 2131954504;

        public static int outbidSubtitleFormat = 2131954505;

        public static int outbidTitleFormat = 2131954506;

        public static int p2pMinimalOnboardingNumberOfStepsTitle = 2131954507;

        public static int p2pOnboardingContinueButton = 2131954508;

        /**
         * package10Kg sorts before package_options_flavour_text because '1' precedes '_' in ASCII.
         */
        public static int package10Kg = 2131954509;

        /**
         * This is the widest jump in the table: 29 above package10Kg (2131954538 - 2131954509).
         * Nothing between them is listed here.
         */
        public static int package_options_flavour_text = 2131954538;

        public static int paidByBuyer = 2131954542;

        public static int paidCategory = 2131954543;

        public static int paidOnDate = 2131954544;

        public static int paidToSeller = 2131954545;

        public static int partnerWillHelpYou = 2131954546;

        public static int passwordPlaceholder = 2131954548;

        public static int payAmountButton = 2131954554;

        public static int payByIdeal = 2131954555;

        public static int payOut = 2131954556;

        public static int payWith = 2131954557;

        public static int payingSafeWithTenant = 2131954560;

        public static int payingSafelySecureConnection = 2131954561;

        /**
         * From here on the payment entries follow the same rule: a longer name sharing a prefix
         * sorts after the shorter one, and its ID is larger.
         */
        public static int payment = 2131954562;

        public static int paymentAddressViewSelectAddressAccessibilityLabel = 2131954563;

        public static int paymentAddressViewSelectAddressText = 2131954564;

        public static int paymentAddressViewShippingAddress = 2131954565;

        public static int paymentAddressViewShippingAddressOptional = 2131954566;

        public static int paymentAmountLabelBuyer = 2131954567;

        public static int paymentAmountLabelBuyerPaid = 2131954568;

        public static int paymentAmountLabelSeller = 2131954569;

        public static int paymentAmountLabelSellerPaid = 2131954570;

        public static int paymentAmountLessThanThreshold = 2131954571;

        public static int paymentAmountMoreThanThreshold = 2131954572;

        public static int paymentAmountTotalPaidForSeller = 2131954573;

        /**
         * The PaidBuyer, PaidSeller and Unpaid help links are three distinct resources. A caller
         * picks one according to the payment state and role it has.
         */
        public static int paymentCardHelpLinkPaidBuyer = 2131954574;

        public static int paymentCardHelpLinkPaidSeller = 2131954575;

        public static int paymentCardHelpLinkUnpaid = 2131954576;

        public static int paymentCardPaymentPlatformLabelPrefix = 2131954577;

        public static int paymentCardSubmit = 2131954578;

        public static int paymentCartToolTipText = 2131954579;

        public static int paymentCheckoutAskSellerForMoreShippingInfo = 2131954580;

        public static int paymentCheckoutBancontactDescription = 2131954581;

        public static int paymentCheckoutBancontactTitle = 2131954582;

        public static int paymentCheckoutBankSectionTitle = 2131954583;

        public static int paymentCheckoutBinFooter = 2131954584;

        public static int paymentCheckoutErrorOk = 2131954585;

        public static int paymentCheckoutErrorPaymentNotPossible = 2131954586;

        public static int paymentCheckoutEscrowServiceCost = 2131954587;

        public static int paymentCheckoutEscrowServiceTitle = 2131954588;

        public static int paymentCheckoutIDealServiceCostInfo = 2131954589;

        public static int paymentCheckoutOBPText = 2131954590;

        public static int paymentCheckoutOBPTextLink = 2131954591;

        public static int paymentCheckoutPayButtonTitle = 2131954592;

        public static int paymentCheckoutPaymentToSellerTitleFormat = 2131954593;

        public static int paymentCheckoutRecurringPaymentTitle = 2131954594;

        public static int paymentCheckoutSelectBankAccessibilityLabel = 2131954595;

        public static int paymentCheckoutSelectBankLabel = 2131954596;

        public static int paymentCheckoutSepaTitle = 2131954597;

        public static int paymentCheckoutShippingInfo = 2131954598;

        public static int paymentCheckoutSoldBy = 2131954599;

        public static int paymentCheckoutSubmit = 2131954600;

        public static int paymentCheckoutTermsAgreeButton = 2131954601;

        public static int paymentCheckoutTermsNotAgreeButton = 2131954602;

        public static int paymentCompleteDescriptionForBuyer = 2131954603;

        public static int paymentCosts = 2131954604;

        public static int paymentCostsSellerTextForServiceCost = 2131954605;

        public static int paymentCostsViewAgreedAmount = 2131954606;

        public static int paymentCostsViewTotalPaid = 2131954607;

        public static int paymentCostsViewTotalReserved = 2131954608;

        public static int paymentCostsViewTotalToPay = 2131954609;

        public static int paymentCostsViewTotalToReceive = 2131954610;

        public static int paymentCreationErrorIntroduceQuantity = 2131954611;

        public static int paymentCreationErrorQuantityShouldBeHigher = 2131954612;

        public static int paymentCreationErrorQuantityShouldBeLower = 2131954613;

        public static int paymentDetails = 2131954614;

        public static int paymentDetailsAcceptPaySeller = 2131954615;

        public static int paymentDetailsAddressDetails = 2131954616;

        public static int paymentDetailsCancelPaySeller = 2131954617;

        public static int paymentDetailsCostsTitle = 2131954618;

        public static int paymentDetailsPaySellerConfirmationText = 2131954619;

        public static int paymentDetailsPaymentInProcessingText = 2131954620;

        public static int paymentDetailsProvideShippingDetailsButton = 2131954621;

        public static int paymentDetailsTitle = 2131954622;

        public static int paymentEmptyNavigateMyAds = 2131954623;

        public static int paymentEmptySubtitle = 2131954624;

        public static int paymentEmptyTitle = 2131954625;

        public static int paymentErrorGeneral = 2131954626;

        public static int paymentFailureRetryLater = 2131954627;

        /**
         * 2131954628 is skipped between paymentFailureRetryLater and this entry.
         */
        public static int paymentFlowInternalBrowser = 2131954629;

        public static int paymentIconQuickOnBoardingBuyer = 2131954630;

        public static int paymentIconQuickOnBoardingSeller = 2131954631;

        public static int paymentInMessagingChatbotLink = 2131954632;

        public static int paymentInMessagingMoreInfoLink = 2131954633;

        /**
         * IDs 2131954634 and 2131954635 are absent before this entry.
         */
        public static int paymentInMessagingTermsAndConditions = 2131954636;

        /**
         * This is only the ID of a string resource. The link text itself lives in the resource,
         * not in this field.
         */
        public static int paymentInMessagingTermsAndConditionsLinkUrl = 2131954637;

        public static int paymentInMessagingTermsAndConditionsNegativeButton = 2131954638;

        public static int paymentInMessagingTermsAndConditionsPositiveButton = 2131954639;

        public static int paymentInProcessingDidNotReceiveMoney = 2131954640;

        public static int paymentInProcessingWhereIsMyMoney = 2131954641;

        /**
         * The jump from 2131954641 to 2131954645 leaves three unlisted IDs.
         */
        public static int paymentMethod = 2131954645;

        public static int paymentMethodBancontact = 2131954646;

        public static int paymentMethodCreditCard = 2131954647;

        public static int paymentMethodOneClick = 2131954648;

        public static int paymentMethodPayPal = 2131954649;

        public static int paymentMethodPayWithOneClick = 2131954650;

        /**
         * paymentMethodiDeal comes after paymentMethodPayWithOneClick because lowercase letters
         * sort after uppercase ones in ASCII.
         */
        public static int paymentMethodiDeal = 2131954651;

        public static int paymentNavigationBack = 2131954652;

        public static int paymentNavigationCancel = 2131954653;

        public static int paymentNavigationClose = 2131954654;

        public static int paymentOk = 2131954655;

        /**
         * The paymentOnBoarding names (capital B) and the paymentOnboarding names (lowercase b)
         * below are separate groups with separate IDs. Choosing the wrong spelling still compiles
         * but refers to a different string.
         */
        public static int paymentOnBoardingLastStepDescriptionLine1 = 2131954656;

        public static int paymentOnBoardingLastStepDescriptionLine2 = 2131954657;

        public static int paymentOnBoardingLastStepDescriptionLine3 = 2131954658;

        public static int paymentOnBoardingLastStepTitle = 2131954659;

        public static int paymentOnBoardingStepOneAdvantageDescription = 2131954660;

        public static int paymentOnBoardingStepOneAdvantageTitle = 2131954661;

        public static int paymentOnBoardingStepThreeAdvantageDescription = 2131954662;

        public static int paymentOnBoardingStepThreeAdvantageTitle = 2131954663;

        public static int paymentOnBoardingStepTwoAdvantageDescription = 2131954664;

        public static int paymentOnBoardingStepTwoAdvantageTitle = 2131954665;

        public static int paymentOnBoardingUploadIdAction = 2131954666;

        public static int paymentOnBoardingUploadIdDescription = 2131954667;

        public static int paymentOnBoardingUploadIdTitle = 2131954668;

        /**
         * The first lowercase-b paymentOnboarding entry. It sorts after every paymentOnBoarding
         * entry because 'b' follows 'B' in ASCII.
         */
        public static int paymentOnboarding2FARegistrationChangeCountryDialogDoneTitle = 2131954669;

        public static int paymentOnboarding2FARegistrationConfirmTitle = 2131954670;

        public static int paymentOnboarding2FARegistrationCountryCodeTitle = 2131954671;

        public static int paymentOnboarding2FARegistrationDescription = 2131954672;

        public static int paymentOnboarding2FARegistrationTitle = 2131954673;

        public static int paymentOnboarding2FAVerificationDescription = 2131954674;

        public static int paymentOnboarding2FAVerificationTitle = 2131954675;

        public static int paymentOnboardingBankNext = 2131954676;

        public static int paymentOnboardingBankTypeBusiness = 2131954677;

        public static int paymentOnboardingBankTypePrivate = 2131954678;

        public static int paymentOnboardingBankVerificationBusinessInputErrorMessage = 2131954679;

        public static int paymentOnboardingBankVerificationBusinessInputTitle = 2131954680;

        public static int paymentOnboardingBankVerificationCheckMarkErrorMessage = 2131954681;

        public static int paymentOnboardingBankVerificationChooseTypeDescription = 2131954682;

        public static int paymentOnboardingBankVerificationChooseTypeTitle = 2131954683;

        public static int paymentOnboardingBankVerificationChooseYourBank = 2131954684;

        /**
         * 2131954685 is absent, so DisclaimerDescriptionPart1 is not ChooseYourBank + 1.
         */
        public static int paymentOnboardingBankVerificationDisclaimerDescriptionPart1 = 2131954686;

        public static int paymentOnboardingBankVerificationDisclaimerDescriptionPart2 = 2131954687;

        public static int paymentOnboardingBankVerificationDropDownErrorMessage = 2131954688;

        public static int paymentOnboardingBankVerificationNextButton = 2131954689;

        public static int paymentOnboardingBankVerificationPayWithiDeal = 2131954690;

        public static int paymentOnboardingBankVerificationPaymentIssuerDescription = 2131954691;

        public static int paymentOnboardingBankVerificationPaymentIssuerSelectionTitle = 2131954692;

        public static int paymentOnboardingBankVerificationPaymentIssuerTitle = 2131954693;

        public static int paymentOnboardingBankVerificationResendButtonText = 2131954694;

        public static int paymentOnboardingCancelButton = 2131954695;

        public static int paymentOnboardingCloseFlowButton = 2131954696;

        public static int paymentOnboardingFailedVerificationResultInformDescription = 2131954697;

        public static int paymentOnboardingFailedVerificationResultInformText = 2131954698;

        public static int paymentOnboardingFailedVerificationResultPrimaryButtonTitle = 2131954699;

        public static int paymentOnboardingFailedVerificationResultSecondaryButtonTitle = 2131954700;

        /**
         * The From and To progress texts are separate resources, 2131954701 and 2131954702.
         */
        public static int paymentOnboardingProgressStepFromText = 2131954701;

        public static int paymentOnboardingProgressStepToText = 2131954702;

        /**
         * 2131954703 is skipped before this entry.
         */
        public static int paymentOnboardingStartScreenActivateNow = 2131954704;

        public static int paymentOnboardingStartScreenFirstSlideDescription = 2131954705;

        /**
         * The Part1, Part2 and Part3 title entries are independent IDs. Any code that shows a full
         * title has to fetch each part on its own.
         */
        public static int paymentOnboardingStartScreenFirstSlideTitlePart1 = 2131954706;

        public static int paymentOnboardingStartScreenFirstSlideTitlePart2 = 2131954707;

        public static int paymentOnboardingStartScreenInformLink = 2131954708;

        public static int paymentOnboardingStartScreenObpPrefix = 2131954709;

        public static int paymentOnboardingStartScreenSecondSlideDescription = 2131954710;

        public static int paymentOnboardingStartScreenSecondSlideTitlePart1 = 2131954711;

        public static int paymentOnboardingStartScreenSecondSlideTitlePart2 = 2131954712;

        public static int paymentOnboardingStartScreenThirdSlideDescription = 2131954713;

        public static int paymentOnboardingStartScreenThirdSlideTitlePart1 = 2131954714;

        public static int paymentOnboardingStartScreenThirdSlideTitlePart2 = 2131954715;

        public static int paymentOnboardingStartScreenThirdSlideTitlePart3 = 2131954716;

        public static int paymentOnboardingStep1Button = 2131954717;

        public static int paymentOnboardingStep1Description = 2131954718;

        public static int paymentOnboardingStep1Title = 2131954719;

        public static int paymentOnboardingStep2Button = 2131954720;

        public static int paymentOnboardingStep2Item1 = 2131954721;

        public static int paymentOnboardingStep2Item2 = 2131954722;

        public static int paymentOnboardingStep2Item3 = 2131954723;

        public static int paymentOnboardingStep2Item4 = 2131954724;

        public static int paymentOnboardingStep2Title = 2131954725;

        public static int paymentOnboardingStep3Button = 2131954726;

        public static int paymentOnboardingStep3Item1 = 2131954727;

        public static int paymentOnboardingStep3Item2 = 2131954728;

        public static int paymentOnboardingStep3MoreInfoClose = 2131954729;

        public static int paymentOnboardingStep3MoreInfoLabel = 2131954730;

        public static int paymentOnboardingStep3MoreInfoMessage = 2131954731;

        public static int paymentOnboardingStep3Title = 2131954732;

        public static int paymentOnboardingSuccessVerificationResultInformDescription = 2131954733;

        public static int paymentOnboardingSuccessVerificationResultInformText = 2131954734;

        public static int paymentOnboardingSuccessVerificationResultNoFollowUpPrimaryButtonTitle = 2131954735;

        public static int paymentOnboardingSuccessVerificationResultPrimaryButtonTitle = 2131954736;

        public static int paymentOneClickConfirmationDoNotShow = 2131954737;

        public static int paymentOneClickConfirmationQuestion = 2131954738;

        public static int paymentOneClickPaymentDescriptionDeactivate = 2131954739;

        public static int paymentOneClickPaymentDescriptionDeactivateExplanation = 2131954740;

        public static int paymentOverview = 2131954741;

        public static int paymentOverviewActivateNow = 2131954742;

        public static int paymentOverviewActiveKycBenefitInfo = 2131954743;

        public static int paymentOverviewChargebackInfoForBuyer = 2131954744;

        public static int paymentOverviewChargebackInfoForSeller = 2131954745;

        public static int paymentOverviewChargebackTitleForBuyer = 2131954746;

        public static int paymentOverviewHelpAndInfoLink = 2131954747;

        /**
         * 2131954748 and 2131954749 are absent before this entry.
         */
        public static int paymentOverviewIsNotAvailableAnymore = 2131954750;

        public static int paymentOverviewPayoutInfoNoEscrow = 2131954751;

        public static int paymentOverviewTitle = 2131954752;

        public static int paymentPayWithOneClickTitle = 2131954753;

        public static int paymentProposal = 2131954754;

        public static int paymentProposalAccept = 2131954755;

        public static int paymentProposalAmountDescription = 2131954756;

        /**
         * The BINExperiment variants have their own IDs, separate from
         * paymentProposalAmountDescription and paymentProposalAmountHeader. Switching between the
         * base and experiment text means choosing a different field.
         */
        public static int paymentProposalAmountDescriptionBINExperiment = 2131954757;

        public static int paymentProposalAmountExplanation = 2131954758;

        public static int paymentProposalAmountHeader = 2131954759;

        public static int paymentProposalAmountHeaderBINExperiment = 2131954760;

        public static int paymentProposalAmountTitle = 2131954761;

        public static int paymentProposalAmountTitleBuyer = 2131954762;

        /**
         * The NoIncludes variants are distinct resources from their base names. The base and
         * NoIncludes forms are not interchangeable IDs.
         */
        public static int paymentProposalAmountTitleBuyerNoIncludes = 2131954763;

        public static int paymentProposalAmountTitleSeller = 2131954764;

        public static int paymentProposalBuyerPays = 2131954765;

        public static int paymentProposalBuyerPaysNoIncludes = 2131954766;

        public static int paymentProposalDeliveryText = 2131954767;

        public static int paymentProposalEdit = 2131954768;

        public static int paymentProposalEscrowDescription = 2131954769;

        public static int paymentProposalInfoForSeller = 2131954770;

        public static int paymentProposalSellerReceives = 2131954771;

        public static int paymentProposalShippingCostExplanation = 2131954772;

        public static int paymentProposalShippingProviderCostsDescription = 2131954773;

        public static int paymentProposalShippingProviderDescription = 2131954774;

        public static int paymentProposalSubmitAction = 2131954775;

        public static int paymentRequest = 2131954776;

        public static int paymentRequestAmountDescription = 2131954777;

        public static int paymentRequestAmountExplanation = 2131954778;

        public static int paymentRequestAmountHeader = 2131954779;

        public static int paymentRequestAmountTitle = 2131954780;

        public static int paymentRequestCanceledByBuyerDescription = 2131954781;

        public static int paymentRequestCancelledTitle = 2131954782;

        public static int paymentRequestChargebackTitle = 2131954783;

        public static int paymentRequestChargebackToBuyerTitle = 2131954784;

        public static int paymentRequestCollectAddress = 2131954785;

        public static int paymentRequestConfirmCancelText = 2131954786;

        public static int paymentRequestCreationErrorOk = 2131954787;

        public static int paymentRequestCreationErrorSend = 2131954788;

        public static int paymentRequestCreationFillInAmount = 2131954789;

        public static int paymentRequestCreationOBPText = 2131954790;

        public static int paymentRequestCreationOBPTextLink = 2131954791;

        public static int paymentRequestDeliveryMethod = 2131954792;

        public static int paymentRequestDeliveryMethodPickupSelected = 2131954793;

        public static int paymentRequestDeliveryText = 2131954794;

        public static int paymentRequestEscrowDescription = 2131954795;

        public static int paymentRequestExpiredDescription = 2131954796;

        public static int paymentRequestExpiredTitle = 2131954797;

        public static int paymentRequestFailedTitle = 2131954798;

        public static int paymentRequestInitiatedTitleSeller = 2131954799;

        public static int paymentRequestOverviewPay = 2131954800;

        public static int paymentRequestOverviewPayOut = 2131954801;

        public static int paymentRequestOverviewShip = 2131954802;

        public static int paymentRequestPayAction = 2131954803;

        public static int paymentRequestPendingTitle = 2131954804;

        public static int paymentRequestReceived = 2131954805;

        public static int paymentRequestRefundedTitle = 2131954806;

        public static int paymentRequestReturnAddress = 2131954807;

        public static int paymentRequestServiceCostsDescription = 2131954808;

        public static int paymentRequestShippingCosts = 2131954809;

        public static int paymentRequestSuccessTitle = 2131954810;

        public static int paymentRequestTitle = 2131954811;

        /**
         * paymentRequestTitleBin and paymentRequestTitle are two separate entries. One cannot be
         * derived from the other.
         */
        public static int paymentRequestTitleBin = 2131954812;

        public static int paymentRequestTypeChooserTitle = 2131954813;

        public static int paymentRunningSubscriptionExplanation = 2131954814;

        public static int paymentRunningSubscriptionTitle = 2131954815;

        public static int paymentSecurePaymentExplanation = 2131954816;

        public static int paymentSecurePaymentTitle = 2131954817;

        public static int paymentSelectCreditCard = 2131954818;

        public static int paymentSelectIssuer = 2131954819;

        /**
         * This is the highest ID in the table (2131954820). All other values lie below it.
         */
        public static int paymentSellerYouPayServiceCost = 2131954820;

        private StringResources() {
        }
    }
/**
 * Holds the integer ids as public static fields grouped by kind, so callers can name a resource by
 * a field instead of a bare number.
 */

    /**
     * The private constructor stops instantiation; the class only scopes its nested groups.
     */

    /**
     * Within each nested class the values rise in the order the fields are declared, and each
     * class's values sit in their own numeric band. A new field should keep both orders, so a
     * value on its own still shows which group it came from.
     */
    public static final class AnimIds {

        /**
         * The fields are not final, so Java does not inline these values into the classes that
         * read them. Every read fetches the field at run time, and assigning a new value changes
         * it for every later reader in the process.
         */
        public static int slide_down_out = 2130772013;
        public static int slide_in_left = 2130772014;
        public static int slide_out_right = 2130772015;
        public static int slide_up_in = 2130772016;
        public static int stay = 2130772017;

        /**
         * The private constructor stops instantiation; only the static fields are meant to be
         * used.
         */
        private AnimIds() {
        }
    }

    /**
     * Ids for whole arrays. The pairs displayLanguage/displayLanguageCode,
     * networkDelays/networkDelaysText and searchLanguages/searchLanguageCodes are separate ids,
     * and nothing here ties their lengths together. Code that indexes one by a position in the
     * other relies on the data matching.
     */
    public static final class ArrayIds {

        public static int displayLanguage = 2130903044;
        public static int displayLanguageCode = 2130903045;
        public static int displayLanguageCountryFlag = 2130903046;
        /**
         * Ids in a group are not contiguous: displayLanguageCountryFlag ends at 2130903046 and
         * listArray starts at 2130903049. Never find a neighbouring entry by adding an offset to a
         * known id; always read the named field.
         */
        public static int listArray = 2130903049;
        public static int listValues = 2130903050;
        public static int logLevels = 2130903051;
        public static int networkDelays = 2130903052;
        public static int networkDelaysText = 2130903053;
        public static int searchLanguageCodes = 2130903054;
        public static int searchLanguages = 2130903055;
        public static int syiCertainConditionsProductsWarningWords = 2130903056;

        private ArrayIds() {
        }
    }

    /**
     * Attribute ids. They name an attribute slot, not a value, so they are not interchangeable
     * with the color or dimen ids in the other groups.
     */
    public static final class AttrIds {

        /**
         * This attribute id is a different value from ColorIds.toolbarSearchViewText, even though
         * the names differ only in the first letter's case. Swapping them compiles but points at a
         * resource of another kind.
         */
        public static int ToolbarSearchViewText = 2130968578;
        public static int anchorPoint = 2130968649;
        public static int dragView = 2130969058;
        public static int fadeColor = 2130969145;
        public static int flingVelocity = 2130969163;
        public static int layoutRes = 2130969338;
        public static int overlay = 2130969625;
        public static int panelHeight = 2130969636;
        public static int paralaxOffset = 2130969639;
        public static int shadowHeight = 2130969758;
        public static int showcaseViewStyle = 2130969794;
        public static int sv_backgroundColor = 2130969881;
        public static int sv_buttonBackgroundColor = 2130969882;
        public static int sv_buttonForegroundColor = 2130969883;
        public static int sv_buttonText = 2130969884;
        public static int sv_detailTextColor = 2130969885;
        public static int sv_titleTextColor = 2130969886;
        public static int textColorError = 2130969976;

        private AttrIds() {
        }
    }

    /**
     * Boolean ids such as isTabletForMessaging name a stored flag. The flag's true or false value
     * is not in this field, which holds only the id.
     */
    public static final class BoolIds {

        public static int expandNavigationDrawerItems = 2131034124;
        public static int isTabletForMessaging = 2131034126;
        public static int isTabletForVip = 2131034127;
        public static int showBigGalleryByDefault = 2131034136;

        private BoolIds() {
        }
    }

    /**
     * Ids of colors; several names differ only by a suffix, such as error and error10 or
     * blackTranslucent and blackTranslucent5. Each suffix is a separate id with its own value, so
     * check the exact name before using one.
     */
    public static final class ColorIds {

        public static int actionActive = 2131099678;
        public static int action_with_feedback = 2131099679;
        public static int action_with_selectable_default_text = 2131099680;
        public static int action_with_white_pressed_state = 2131099681;
        public static int adSenseBack = 2131099682;
        public static int adSenseText = 2131099683;
        public static int adSenseTitle = 2131099684;
        public static int adSenseUrl = 2131099685;
        public static int appNavigation = 2131099688;
        public static int backgroundActive = 2131099689;
        public static int backgroundError = 2131099697;
        public static int badgeText = 2131099705;
        public static int black = 2131099706;
        public static int blackTranslucent = 2131099707;
        public static int blackTranslucent5 = 2131099708;
        public static int blackTranslucentLight = 2131099709;
        public static int blue20 = 2131099710;
        public static int blueDarkDisabled = 2131099711;
        public static int blueDisabled = 2131099712;
        public static int borderDisabled = 2131099714;
        public static int borderNormal = 2131099717;
        public static int carGreen = 2131099752;
        public static int carRed = 2131099753;
        public static int chip_positive_improve = 2131099758;
        public static int cloudsBackground = 2131099759;
        public static int darkGrayBlue = 2131099771;
        public static int default_button_text = 2131099772;
        public static int default_chip_text = 2131099773;
        public static int error = 2131099817;
        public static int error10 = 2131099818;
        public static int glasspaneTransparent = 2131099832;
        public static int googleRed = 2131099833;
        public static int homepageSearchBoxBackground = 2131099838;
        public static int illustrationGirlsDress = 2131099839;
        public static int illustrationGirlsDressDark = 2131099840;
        public static int illustrationIcon = 2131099841;
        public static int illustrationToolbar = 2131099842;
        public static int inputTextHint = 2131099843;
        public static int licensePlateText = 2131099846;
        public static int list_item_text = 2131099848;
        public static int mapMarkerSelected = 2131100284;
        public static int messageByOther = 2131100449;
        public static int messageByYou = 2131100450;
        public static int metaText = 2131100451;
        public static int meta_text_with_white_pressed_state = 2131100452;
        public static int microtipTooltipHighlightTextColor = 2131100453;
        public static int navy_selector = 2131100509;
        public static int obpBlueColor = 2131100513;
        public static int obpDisabledButton = 2131100514;
        public static int obpThemeColor = 2131100515;
        public static int obpThemeColorDark = 2131100516;
        public static int postNLTheme = 2131100641;
        public static int progressIndicatorSemiTransparent = 2131100653;
        public static int red10 = 2131100999;
        public static int refreshIconForeground = 2131101000;
        public static int searchViewBackground = 2131101003;
        public static int secondaryToolbar = 2131101004;
        public static int secondaryToolbarText = 2131101005;
        public static int sideNavBackground = 2131101010;
        public static int smbBundlesGreen = 2131101042;
        public static int smbMarketingGradient = 2131101043;
        public static int success = 2131101046;
        public static int textAndIcons = 2131101090;
        public static int textAndIconsInverse = 2131101091;
        public static int textPlaceholder = 2131101097;
        public static int toolbarSearchViewText = 2131101103;
        public static int toolbarSearchViewTextInverse = 2131101104;
        public static int touchFeedback = 2131101107;
        public static int transparent = 2131101108;
        public static int transparentBlack = 2131101109;
        public static int validationError = 2131101120;
        public static int vipAdSenseBack = 2131101123;
        public static int vipAdSenseLink = 2131101124;
        public static int vipAdSenseText = 2131101125;
        public static int warmGrayDark = 2131101129;
        public static int warmGrayMiddle = 2131101130;
        public static int white = 2131101131;
        public static int whiteTranslucent = 2131101132;

        private ColorIds() {
        }
    }

    /**
     * Dimension ids; each field is an id, not a size in pixels, so never use the int directly as a
     * measurement.
     */
    public static final class DimenIds {

        public static int actionBarHeight = 2131165284;
        /**
         * Like every field here, this holds the id 2131165285, not a shift amount itself.
         */
        public static int amountEntryCentsShift = 2131165285;
        public static int borderThickness = 2131165289;
        public static int cameraPlaceholderHeight = 2131165297;
        public static int cannedMessageWidth = 2131165298;
        public static int ctaOverlayButtonSpace = 2131165314;
        public static int defaultPadding = 2131165318;
        public static int defaultRadius = 2131165319;
        public static int dhlIconSize = 2131165369;
        public static int dividerHeight = 2131165373;
        public static int doubleDefaultPadding = 2131165374;
        public static int ebay_fw_mod_imagepicker_collection_thumbnail_size = 2131165375;
        public static int emailOptOutImageHeight = 2131165376;
        public static int emailOptOutInterViewsMarginBig = 2131165377;
        public static int emailOptOutInterViewsMarginSmall = 2131165378;
        public static int extraImagesItemSize = 2131165414;
        public static int featureFeeItemDescriptionLabelSize = 2131165418;
        public static int featureFeeItemDescriptionSize = 2131165419;
        public static int featureFeesItemTitleTextSize = 2131165420;
        public static int featureFeesPagerItemDescriptionBottomMargin = 2131165421;
        public static int featureFeesPagerItemTitleBottomMargin = 2131165422;
        public static int halfDefaultPadding = 2131165423;
        public static int heightTableHeader = 2131165426;
        public static int heightTableRow = 2131165427;
        public static int iconMedium = 2131165435;
        public static int iconSmall = 2131165436;
        public static int iconTiny = 2131165437;
        public static int imageContainerSide = 2131165438;
        public static int licensePlateOverlayHeight = 2131165447;
        public static int licensePlateOverlayWidth = 2131165448;
        public static int locationThumbnailBgStrokeWidth = 2131165449;
        public static int mapHeight = 2131165836;
        public static int marginBig = 2131165837;
        public static int maxBorderLayoutWidth = 2131165876;
        public static int multiListerItemSize = 2131166077;
        public static int mympEditBarHeight = 2131166078;
        public static int navigationDrawerWidth = 2131166079;
        public static int navigationItemHeight = 2131166080;
        public static int newSyiBottomBarHeight = 2131166081;
        public static int newSyiDelImgBtnSize = 2131166082;
        public static int newSyiImagePickerItemPadding = 2131166083;
        public static int nothingFoundPaddingLeftRight = 2131166084;
        public static int obpPaymentIcon = 2131166101;
        public static int onBoardingIcon = 2131166102;
        public static int onboardingItemIconSize = 2131166103;
        public static int onboardingItemSize = 2131166104;
        public static int paddingAdSearchResultListItem = 2131166105;
        public static int paymentCardWidth = 2131166107;
        public static int paymentCartSavedPopupWidth = 2131166108;
        public static int paymentEmptyIconSize = 2131166109;
        public static int paymentInfoMargin = 2131166110;
        public static int paymentRecurringSize = 2131166111;
        public static int profilePictureItemHeight = 2131166198;
        public static int profilePictureItemIconHeight = 2131166199;
        public static int recentSearchItemHeight = 2131166205;
        public static int recentSearchMyMpItemHeight = 2131166206;
        public static int recentlyViewedColumnWidth = 2131166207;
        public static int segmentHeight = 2131166216;
        public static int sellerRelatedItemWidth = 2131166217;
        public static int singleConversationInput = 2131166221;
        public static int singleFeaturePriceSize = 2131166222;
        public static int smallPadding = 2131166224;
        public static int smbBundlesCompoundDrawableSize = 2131166225;
        public static int smbBundlesWhyIconBackgroundSize = 2131166226;
        public static int smbBundlesWhyIconSize = 2131166227;
        public static int smbBundlesWhyItemWidth = 2131166228;
        public static int snippetGlassPainHeight = 2131166229;
        public static int snippetThumbHeight = 2131166230;
        public static int sponsoredPageMaxWidth = 2131166241;
        public static int srpHeaderMediaHeight = 2131166242;
        public static int syiItemTextSize = 2131166249;
        public static int syiL2LayoutMarginBottom = 2131166250;
        public static int syiL2LayoutMarginTop = 2131166251;
        public static int syiL2RadioMarginLeft = 2131166252;
        public static int syiL2RadioMarginRight = 2131166253;
        public static int syiPadding = 2131166254;
        public static int textExtraLarge = 2131166255;
        public static int textExtraSmall = 2131166256;
        public static int textLarge = 2131166257;
        public static int textMedium = 2131166258;
        public static int textMediumSmall = 2131166259;
        public static int textSizeSectionTitle = 2131166260;
        public static int textSizeSnippetPrice = 2131166261;
        public static int textSizeSnippetTitle = 2131166262;
        public static int textSizeSnippetValue = 2131166263;
        public static int textSizeTableHeader = 2131166264;
        public static int textSizeTableRow = 2131166265;
        public static int textSmall = 2131166266;
        public static int themeLandingGroupImageHeight = 2131166267;
        public static int themeLandingGroupWidth = 2131166268;
        public static int thumbWidthHeight = 2131166269;
        public static int thumbnailSize = 2131166270;
        public static int toolbarBackIconSize = 2131166271;
        public static int twoFactorVerificationEnterCode = 2131166280;
        public static int twoFactorVerificationPhoneHeight = 2131166281;
        public static int vipPadding = 2131166287;
        public static int vipPaddingDouble = 2131166288;
        public static int vipPaddingHalf = 2131166289;

        private DimenIds() {
        }
    }
/**
 * Only static int tables live here, so reading a value never needs an instance of this class.
 */

    // String resource identifiers.
    public static final class StringIds {
        public static final int checkYourLink = nl.brisabex.android.R.string.checkYourLink;
        public static final int chooseACategory = nl.brisabex.android.R.string.chooseACategory;
        public static final int chooseDate = nl.brisabex.android.R.string.chooseDate;
        public static final int choosePicturesTitle = nl.brisabex.android.R.string.choosePicturesTitle;
        public static final int clearSelection = nl.brisabex.android.R.string.clearSelection;
        public static final int close = nl.brisabex.android.R.string.close;
        public static final int compare = nl.brisabex.android.R.string.compare;
        public static final int comparisonVipTitle = nl.brisabex.android.R.string.comparisonVipTitle;
        public static final int confirm = nl.brisabex.android.R.string.confirm;
        public static final int continueToNext = nl.brisabex.android.R.string.continueToNext;
        public static final int copiedText = nl.brisabex.android.R.string.copiedText;
        public static final int couldNotRetrieveReviewContentNow = nl.brisabex.android.R.string.couldNotRetrieveReviewContentNow;
        public static final int ctaLeakedPasswordClose = nl.brisabex.android.R.string.ctaLeakedPasswordClose;
        public static final int ctaLeakedPasswordReset = nl.brisabex.android.R.string.ctaLeakedPasswordReset;
        public static final int deleteFailed = nl.brisabex.android.R.string.deleteFailed;
        public static final int dhlNLPromotionLabel = nl.brisabex.android.R.string.dhlNLPromotionLabel;
        public static final int discoveryFeed = nl.brisabex.android.R.string.discoveryFeed;
        public static final int doYouShipWithTenant = nl.brisabex.android.R.string.doYouShipWithTenant;
        public static final int done = nl.brisabex.android.R.string.done;
        public static final int durationDaysAgoFormat = nl.brisabex.android.R.string.durationDaysAgoFormat;
        public static final int durationHoursAgoFormat = nl.brisabex.android.R.string.durationHoursAgoFormat;
        public static final int durationLessThanMinuteAgo = nl.brisabex.android.R.string.durationLessThanMinuteAgo;
        public static final int durationMinutesAgoFormat = nl.brisabex.android.R.string.durationMinutesAgoFormat;
        public static final int durationOneDayAgo = nl.brisabex.android.R.string.durationOneDayAgo;
        public static final int durationOneMinuteAgo = nl.brisabex.android.R.string.durationOneMinuteAgo;
        public static final int durationOneWeekAgo = nl.brisabex.android.R.string.durationOneWeekAgo;
        public static final int durationWeeksAgoFormat = nl.brisabex.android.R.string.durationWeeksAgoFormat;
        public static final int editGdprConsentSettings = nl.brisabex.android.R.string.editGdprConsentSettings;
        public static final int editPhoneNumberWith2FABodyOne = nl.brisabex.android.R.string.editPhoneNumberWith2FABodyOne;
        public static final int editPhoneNumberWith2FATitle = nl.brisabex.android.R.string.editPhoneNumberWith2FATitle;
        public static final int editPhoneNumberwith2FABodyTwo = nl.brisabex.android.R.string.editPhoneNumberwith2FABodyTwo;
        public static final int editingAdInProgress = nl.brisabex.android.R.string.editingAdInProgress;
        public static final int emailOptOutBody1 = nl.brisabex.android.R.string.emailOptOutBody1;
        public static final int emailOptOutBody2 = nl.brisabex.android.R.string.emailOptOutBody2;
        public static final int emailOptOutDialogTitle = nl.brisabex.android.R.string.emailOptOutDialogTitle;
        public static final int emptyStateTextLogin = nl.brisabex.android.R.string.emptyStateTextLogin;
        public static final int enablePushMessageNotificationBody1 = nl.brisabex.android.R.string.enablePushMessageNotificationBody1;
        public static final int enablePushMessageNotificationBody2 = nl.brisabex.android.R.string.enablePushMessageNotificationBody2;
        public static final int enablePushMessageNotificationOkButton = nl.brisabex.android.R.string.enablePushMessageNotificationOkButton;
        public static final int enablePushMessageNotificationTitle = nl.brisabex.android.R.string.enablePushMessageNotificationTitle;
        public static final int eraseMyAdSelectYourReasonMessageFormat = nl.brisabex.android.R.string.eraseMyAdSelectYourReasonMessageFormat;
        public static final int eraseMyAdSelectYourReasonTitle = nl.brisabex.android.R.string.eraseMyAdSelectYourReasonTitle;
        public static final int eraseProductTitle = nl.brisabex.android.R.string.eraseProductTitle;
        public static final int eraseYes = nl.brisabex.android.R.string.eraseYes;
        public static final int errorFillMandatoryAttributes = nl.brisabex.android.R.string.errorFillMandatoryAttributes;
        public static final int errorMalformedPostCode = nl.brisabex.android.R.string.errorMalformedPostCode;
        public static final int errorPlacingAdMessage = nl.brisabex.android.R.string.errorPlacingAdMessage;
        public static final int errorPostCodeIsMandatory = nl.brisabex.android.R.string.errorPostCodeIsMandatory;
        public static final int errorRetryLater = nl.brisabex.android.R.string.errorRetryLater;
        public static final int errorTitle = nl.brisabex.android.R.string.errorTitle;
        public static final int errorTryAgainLater = nl.brisabex.android.R.string.errorTryAgainLater;
        public static final int errorUserNameIsMandatory = nl.brisabex.android.R.string.errorUserNameIsMandatory;
        public static final int euStuffsWithdrawalLink = nl.brisabex.android.R.string.euStuffsWithdrawalLink;
        public static final int euStuffsWithdrawalRight = nl.brisabex.android.R.string.euStuffsWithdrawalRight;
        public static final int experienceListHeader = nl.brisabex.android.R.string.experienceListHeader;
        public static final int extendAdInProgress = nl.brisabex.android.R.string.extendAdInProgress;
        public static final int extension = nl.brisabex.android.R.string.extension;
        public static final int ok = nl.brisabex.android.R.string.ok;
        public static final int okUnderstood = nl.brisabex.android.R.string.okUnderstood;
        public static final int oneClickOptOutDialogMessage = nl.brisabex.android.R.string.oneClickOptOutDialogMessage;
        public static final int oneClickOptOutDialogPositiveButton = nl.brisabex.android.R.string.oneClickOptOutDialogPositiveButton;
        public static final int oneClickOptOutDialogTitle = nl.brisabex.android.R.string.oneClickOptOutDialogTitle;
        public static final int oneClickPayConfirmButtonText = nl.brisabex.android.R.string.oneClickPayConfirmButtonText;
        public static final int payWith = nl.brisabex.android.R.string.payWith;
        public static final int payingSafeWithTenant = nl.brisabex.android.R.string.payingSafeWithTenant;
        public static final int payingSafelySecureConnection = nl.brisabex.android.R.string.payingSafelySecureConnection;
        public static final int paymentEmptyNavigateMyAds = nl.brisabex.android.R.string.paymentEmptyNavigateMyAds;
        public static final int paymentEmptySubtitle = nl.brisabex.android.R.string.paymentEmptySubtitle;
        public static final int paymentEmptyTitle = nl.brisabex.android.R.string.paymentEmptyTitle;
        public static final int paymentInMessagingTermsAndConditionsLinkUrl = nl.brisabex.android.R.string.paymentInMessagingTermsAndConditionsLinkUrl;
        public static final int paymentOnboardingMandateFinalTermsAndConditions = nl.brisabex.android.R.string.paymentOnboardingMandateFinalTermsAndConditions;
        public static final int paymentOnboardingStartScreenFirstSlideDescription = nl.brisabex.android.R.string.paymentOnboardingStartScreenFirstSlideDescription;
        public static final int paymentOnboardingStartScreenFirstSlideTitlePart1 = nl.brisabex.android.R.string.paymentOnboardingStartScreenFirstSlideTitlePart1;
        public static final int paymentOnboardingStartScreenFirstSlideTitlePart2 = nl.brisabex.android.R.string.paymentOnboardingStartScreenFirstSlideTitlePart2;
        public static final int paymentOnboardingStartScreenSecondSlideDescription = nl.brisabex.android.R.string.paymentOnboardingStartScreenSecondSlideDescription;
        public static final int paymentOnboardingStartScreenSecondSlideTitlePart1 = nl.brisabex.android.R.string.paymentOnboardingStartScreenSecondSlideTitlePart1;
        public static final int paymentOnboardingStartScreenSecondSlideTitlePart2 = nl.brisabex.android.R.string.paymentOnboardingStartScreenSecondSlideTitlePart2;
        public static final int paymentOnboardingStartScreenThirdSlideDescription = nl.brisabex.android.R.string.paymentOnboardingStartScreenThirdSlideDescription;
        public static final int paymentOnboardingStartScreenThirdSlideTitlePart1 = nl.brisabex.android.R.string.paymentOnboardingStartScreenThirdSlideTitlePart1;
        public static final int paymentOnboardingStartScreenThirdSlideTitlePart2 = nl.brisabex.android.R.string.paymentOnboardingStartScreenThirdSlideTitlePart2;
        public static final int paymentOnboardingStartScreenThirdSlideTitlePart3 = nl.brisabex.android.R.string.paymentOnboardingStartScreenThirdSlideTitlePart3;
        public static final int paymentOnboardingSuccessVerificationResultNoFollowUpPrimaryButtonTitle = nl.brisabex.android.R.string.paymentOnboardingSuccessVerificationResultNoFollowUpPrimaryButtonTitle;
        public static final int paymentRequestCollectAddress = nl.brisabex.android.R.string.paymentRequestCollectAddress;
        public static final int paymentRequestReturnAddress = nl.brisabex.android.R.string.paymentRequestReturnAddress;
        public static final int saleabilityLoadingMessage = nl.brisabex.android.R.string.saleabilityLoadingMessage;
        public static final int saleabilityLoadingMessageAfterPhotoUpload = nl.brisabex.android.R.string.saleabilityLoadingMessageAfterPhotoUpload;
        public static final int saleabilityNetworkErrorTitle = nl.brisabex.android.R.string.saleabilityNetworkErrorTitle;
        public static final int saleabilityPriceInfo = nl.brisabex.android.R.string.saleabilityPriceInfo;
        public static final int searchLanguagesFilter = nl.brisabex.android.R.string.searchLanguagesFilter;
        public static final int sellerPaymentsTabDirect = nl.brisabex.android.R.string.sellerPaymentsTabDirect;
        public static final int sellerPaymentsTabPro = nl.brisabex.android.R.string.sellerPaymentsTabPro;
        public static final int sellerProfileAdsDisplaying = nl.brisabex.android.R.string.sellerProfileAdsDisplaying;
        public static final int sellerProfileAllAds = nl.brisabex.android.R.string.sellerProfileAllAds;
        public static final int sellerProfileEditPhotosSectionLabel = nl.brisabex.android.R.string.sellerProfileEditPhotosSectionLabel;
        public static final int sellerProfileInfoCompanyName = nl.brisabex.android.R.string.sellerProfileInfoCompanyName;
        public static final int sellerProfileInfoCompanyNumber = nl.brisabex.android.R.string.sellerProfileInfoCompanyNumber;
        public static final int sellerProfileInfoReviewsL = nl.brisabex.android.R.string.sellerProfileInfoReviewsL;
        public static final int sellerProfileTabInfo = nl.brisabex.android.R.string.sellerProfileTabInfo;
        public static final int sendMessageLoginRequired = nl.brisabex.android.R.string.sendMessageLoginRequired;
        public static final int sendMessageSendButtonText = nl.brisabex.android.R.string.sendMessageSendButtonText;
        public static final int sendMessageSentFailure = nl.brisabex.android.R.string.sendMessageSentFailure;
        public static final int sendMessageTermsAndConditionsPrivacyLink = nl.brisabex.android.R.string.sendMessageTermsAndConditionsPrivacyLink;
        public static final int sendMessageTermsAndConditionsPrivacyLinkBuyerProtection = nl.brisabex.android.R.string.sendMessageTermsAndConditionsPrivacyLinkBuyerProtection;
        public static final int sendMessageTermsAndConditionsPrivacyLinkCars = nl.brisabex.android.R.string.sendMessageTermsAndConditionsPrivacyLinkCars;
        public static final int sendMessageTermsAndConditionsProtectionLink = nl.brisabex.android.R.string.sendMessageTermsAndConditionsProtectionLink;
        public static final int sendMessageTermsAndConditionsProtectionLinkCars = nl.brisabex.android.R.string.sendMessageTermsAndConditionsProtectionLinkCars;
        public static final int serviceCost = nl.brisabex.android.R.string.serviceCost;
        public static final int servicePointSelectionTitle = nl.brisabex.android.R.string.servicePointSelectionTitle;
        public static final int shippingOptionsShippingHeader = nl.brisabex.android.R.string.shippingOptionsShippingHeader;
        public static final int shippingOptionsNotRetrieved = nl.brisabex.android.R.string.shippingOptionsNotRetrieved;
        public static final int shippingPromotionBannerTitleSeller = nl.brisabex.android.R.string.shippingPromotionBannerTitleSeller;
        public static final int shippingPromotionBannerDescriptionSeller = nl.brisabex.android.R.string.shippingPromotionBannerDescriptionSeller;
        public static final int shippingPromotionBannerTitleBuyer = nl.brisabex.android.R.string.shippingPromotionBannerTitleBuyer;
        public static final int shippingPromotionBannerDescriptionBuyer = nl.brisabex.android.R.string.shippingPromotionBannerDescriptionBuyer;
        public static final int shippingServiceSelectionDeliveryMethodBrenger = nl.brisabex.android.R.string.shippingServiceSelectionDeliveryMethodBrenger;
        public static final int shippingServiceSelectionDeliveryMethodHomeDelivery = nl.brisabex.android.R.string.shippingServiceSelectionDeliveryMethodHomeDelivery;
        public static final int shippingServiceSelectionDeliveryMethodServicePoint = nl.brisabex.android.R.string.shippingServiceSelectionDeliveryMethodServicePoint;
        public static final int shippingServiceSelectionPickUpDescriptionBuyer = nl.brisabex.android.R.string.shippingServiceSelectionPickUpDescriptionBuyer;
        public static final int shippingServiceSelectionPickUpDescriptionSeller = nl.brisabex.android.R.string.shippingServiceSelectionPickUpDescriptionSeller;
        public static final int shippingServiceSelectionPickUpTitle = nl.brisabex.android.R.string.shippingServiceSelectionPickUpTitle;
        public static final int shippingServiceSelectionSelfShippingDescriptionBuyer = nl.brisabex.android.R.string.shippingServiceSelectionSelfShippingDescriptionBuyer;
        public static final int shippingServiceSelectionSelfShippingDescriptionSeller = nl.brisabex.android.R.string.shippingServiceSelectionSelfShippingDescriptionSeller;
        public static final int shippingServiceSelectionSelfShippingTitle = nl.brisabex.android.R.string.shippingServiceSelectionSelfShippingTitle;
        public static final int somethingWentWrong = nl.brisabex.android.R.string.somethingWentWrong;
        public static final int somethingWentWrongTryAgain = nl.brisabex.android.R.string.somethingWentWrongTryAgain;
        public static final int sort = nl.brisabex.android.R.string.sort;
        public static final int specifyAValidAskingPrice = nl.brisabex.android.R.string.specifyAValidAskingPrice;
        public static final int specifyAValidMinBid = nl.brisabex.android.R.string.specifyAValidMinBid;
        public static final int stepOne = nl.brisabex.android.R.string.stepOne;
        public static final int stepTwo = nl.brisabex.android.R.string.stepTwo;

        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * Callers read the current value at run time instead of having it copied in when they are
         * compiled. The fields cannot be used as case labels in a switch, and any code can
         * reassign them. This first field holds the lowest value, 2131951616.
         */
        public static int ActivateOneClickActivityTitle = 2131951616;

        /**
         * The value 2131951617 is skipped between the first field and this one, so no field holds
         * it. From here on, each field is exactly one above the field declared before it. That
         * gives 258 fields over a span of 259 values (2131951874 - 2131951616 + 1 = 259, minus the
         * one gap).
         */
        public static int BINPaymentRequestShippingSelectionSubtitleDHL = 2131951618;

        /**
         * Declaration order follows the character codes of the names, compared one position at a
         * time. Uppercase letters sort before the underscore, and the underscore sorts before
         * lowercase letters. That is why the two BINPayment names precede every BuyerProtection
         * name ('I' is below 'u').
         */
        public static int BINPaymentRequestShippingSelectionSubtitlePostNL = 2131951619;

        /**
         * "button" precedes "buyerCheckout" because 't' is below 'y' at the first differing
         * position, so this entry takes 2131951620 and the checkout label takes 2131951625.
         */
        public static int BuyerProtection_button_OPPTicket = 2131951620;

        public static int BuyerProtection_button_packageSend = 2131951621;

        public static int BuyerProtection_button_releaseMoney = 2131951622;

        public static int BuyerProtection_button_reportProblem = 2131951623;

        public static int BuyerProtection_button_transactionOverview = 2131951624;

        public static int BuyerProtection_buyerCheckout_buyerProtection_label = 2131951625;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_buyItNow_subtext = 2131951626;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_buyItNow_title = 2131951627;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_changeSetting = 2131951628;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_description = 2131951629;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_mandatory_subtext = 2131951630;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_mandatory_title = 2131951631;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_setting = 2131951632;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_setting_buttonUnderstood = 2131951633;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_setting_title = 2131951634;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_subText = 2131951635;

        public static int BuyerProtection_buyerProtectionComponentEnabled_seller_title = 2131951636;

        public static int BuyerProtection_buyerProtectionComponent_seller_paymentRequest_experimentSubText = 2131951637;

        public static int BuyerProtection_buyerProtectionComponent_seller_paymentRequest_subText = 2131951638;

        public static int BuyerProtection_buyerProtectionComponent_seller_paymentRequest_title = 2131951639;

        public static int BuyerProtection_buyerProtectionComponent_seller_subText = 2131951640;

        public static int BuyerProtection_buyerProtectionComponent_seller_title = 2131951641;

        public static int BuyerProtection_chatConversationLegalMoreInfo = 2131951642;

        public static int BuyerProtection_chatConversationLegalText = 2131951643;

        public static int BuyerProtection_chat_paymentRequestCreationButton_Label = 2131951644;

        public static int BuyerProtection_chat_paymentcard_lineItem_label = 2131951645;

        public static int BuyerProtection_checkOut_TOS = 2131951646;

        public static int BuyerProtection_checkOut_TOS_buyerProtection = 2131951647;

        public static int BuyerProtection_checkOut_TOS_default = 2131951648;

        public static int BuyerProtection_checkoutBuyer_payPaymentRequestButton_label = 2131951649;

        public static int BuyerProtection_checkout_toBePaid = 2131951650;

        public static int BuyerProtection_dialog_releaseMoney_actionCancel = 2131951651;

        public static int BuyerProtection_dialog_releaseMoney_actionReleaseMoney = 2131951652;

        public static int BuyerProtection_dialog_releaseMoney_description = 2131951653;

        public static int BuyerProtection_dialog_releaseMoney_title = 2131951654;

        public static int BuyerProtection_footer_OBPLabel = 2131951655;

        public static int BuyerProtection_infoModalBuyer_buttonConfirm = 2131951656;

        public static int BuyerProtection_infoModalBuyer_buttonDeny = 2131951657;

        public static int BuyerProtection_infoModalBuyer_buttonReadMore = 2131951658;

        public static int BuyerProtection_infoModalBuyer_buttonUnderstood = 2131951659;

        public static int BuyerProtection_infoModalBuyer_description = 2131951660;

        public static int BuyerProtection_infoModalBuyer_moreInfo_link1 = 2131951661;

        public static int BuyerProtection_infoModalBuyer_moreInfo_link1_chat = 2131951662;

        public static int BuyerProtection_infoModalBuyer_moreInfo_link1_supportPage = 2131951663;

        public static int BuyerProtection_infoModalBuyer_moreInfo_link2 = 2131951664;

        public static int BuyerProtection_infoModalBuyer_moreInfo_link3 = 2131951665;

        public static int BuyerProtection_infoModalBuyer_moreInfo_link4 = 2131951666;

        public static int BuyerProtection_infoModalBuyer_moreInfo_title = 2131951667;

        public static int BuyerProtection_infoModalBuyer_section1_content1 = 2131951668;

        public static int BuyerProtection_infoModalBuyer_section1_content2 = 2131951669;

        public static int BuyerProtection_infoModalBuyer_section1_content2_paragraph1 = 2131951670;

        public static int BuyerProtection_infoModalBuyer_section1_content2_paragraph2 = 2131951671;

        public static int BuyerProtection_infoModalBuyer_section1_content3 = 2131951672;

        public static int BuyerProtection_infoModalBuyer_section1_link = 2131951673;

        public static int BuyerProtection_infoModalBuyer_section1_subtitle1 = 2131951674;

        public static int BuyerProtection_infoModalBuyer_section1_subtitle2 = 2131951675;

        public static int BuyerProtection_infoModalBuyer_section1_subtitle3 = 2131951676;

        public static int BuyerProtection_infoModalBuyer_section1_title = 2131951677;

        public static int BuyerProtection_infoModalBuyer_section2_content_bullet1 = 2131951678;

        public static int BuyerProtection_infoModalBuyer_section2_content_bullet2 = 2131951679;

        public static int BuyerProtection_infoModalBuyer_section2_content_bullet3 = 2131951680;

        public static int BuyerProtection_infoModalBuyer_section2_content_bullet4 = 2131951681;

        public static int BuyerProtection_infoModalBuyer_section2_link = 2131951682;

        public static int BuyerProtection_infoModalBuyer_section2_linkWeb = 2131951683;

        public static int BuyerProtection_infoModalBuyer_section2_title = 2131951684;

        public static int BuyerProtection_infoModalBuyer_section3_content = 2131951685;

        public static int BuyerProtection_infoModalBuyer_section3_content_bullet1 = 2131951686;

        public static int BuyerProtection_infoModalBuyer_section3_content_bullet2 = 2131951687;

        public static int BuyerProtection_infoModalBuyer_section3_content_bullet3 = 2131951688;

        public static int BuyerProtection_infoModalBuyer_section3_content_bullet4 = 2131951689;

        public static int BuyerProtection_infoModalBuyer_section3_content_bullet5 = 2131951690;

        public static int BuyerProtection_infoModalBuyer_section3_content_bullet6 = 2131951691;

        public static int BuyerProtection_infoModalBuyer_section3_link = 2131951692;

        public static int BuyerProtection_infoModalBuyer_section3_linkWeb = 2131951693;

        public static int BuyerProtection_infoModalBuyer_section3_title = 2131951694;

        public static int BuyerProtection_infoModalBuyer_title = 2131951695;

        public static int BuyerProtection_infoModalSeller_buttonConfirm = 2131951696;

        public static int BuyerProtection_infoModalSeller_buttonDeny = 2131951697;

        public static int BuyerProtection_infoModalSeller_buttonReadMore = 2131951698;

        public static int BuyerProtection_infoModalSeller_buttonUnderstood = 2131951699;

        public static int BuyerProtection_infoModalSeller_description = 2131951700;

        public static int BuyerProtection_infoModalSeller_moreInfo_link1 = 2131951701;

        public static int BuyerProtection_infoModalSeller_moreInfo_link2 = 2131951702;

        public static int BuyerProtection_infoModalSeller_moreInfo_link3 = 2131951703;

        public static int BuyerProtection_infoModalSeller_moreInfo_link4 = 2131951704;

        public static int BuyerProtection_infoModalSeller_moreInfo_link5 = 2131951705;

        public static int BuyerProtection_infoModalSeller_moreInfo_title = 2131951706;

        /**
         * A name that is a prefix of another sorts first and gets the lower value.
         * section1_content is 2131951707, and section1_content1 follows at 2131951708.
         */
        public static int BuyerProtection_infoModalSeller_section1_content = 2131951707;

        public static int BuyerProtection_infoModalSeller_section1_content1 = 2131951708;

        public static int BuyerProtection_infoModalSeller_section1_content2 = 2131951709;

        public static int BuyerProtection_infoModalSeller_section1_content3 = 2131951710;

        public static int BuyerProtection_infoModalSeller_section1_link = 2131951711;

        public static int BuyerProtection_infoModalSeller_section1_linkWeb = 2131951712;

        public static int BuyerProtection_infoModalSeller_section1_title = 2131951713;

        public static int BuyerProtection_infoModalSeller_section2_content1 = 2131951714;

        public static int BuyerProtection_infoModalSeller_section2_content2 = 2131951715;

        public static int BuyerProtection_infoModalSeller_section2_content3 = 2131951716;

        public static int BuyerProtection_infoModalSeller_section2_link = 2131951717;

        public static int BuyerProtection_infoModalSeller_section2_linkWeb = 2131951718;

        public static int BuyerProtection_infoModalSeller_section2_subtitle1 = 2131951719;

        public static int BuyerProtection_infoModalSeller_section2_subtitle2 = 2131951720;

        public static int BuyerProtection_infoModalSeller_section2_subtitle3 = 2131951721;

        public static int BuyerProtection_infoModalSeller_section2_title = 2131951722;

        public static int BuyerProtection_infoModalSeller_section3_content = 2131951723;

        public static int BuyerProtection_infoModalSeller_section3_content1 = 2131951724;

        public static int BuyerProtection_infoModalSeller_section3_content2 = 2131951725;

        public static int BuyerProtection_infoModalSeller_section3_content3 = 2131951726;

        public static int BuyerProtection_infoModalSeller_section3_content4 = 2131951727;

        public static int BuyerProtection_infoModalSeller_section3_link = 2131951728;

        public static int BuyerProtection_infoModalSeller_section3_linkWeb = 2131951729;

        public static int BuyerProtection_infoModalSeller_section3_title = 2131951730;

        public static int BuyerProtection_infoModalSeller_section4_content = 2131951731;

        public static int BuyerProtection_infoModalSeller_section4_content1 = 2131951732;

        public static int BuyerProtection_infoModalSeller_section4_content_bullet1 = 2131951733;

        public static int BuyerProtection_infoModalSeller_section4_content_bullet2 = 2131951734;

        public static int BuyerProtection_infoModalSeller_section4_content_bullet3 = 2131951735;

        public static int BuyerProtection_infoModalSeller_section4_content_bullet4 = 2131951736;

        public static int BuyerProtection_infoModalSeller_section4_link = 2131951737;

        public static int BuyerProtection_infoModalSeller_section4_linkWeb = 2131951738;

        public static int BuyerProtection_infoModalSeller_section4_title = 2131951739;

        public static int BuyerProtection_infoModalSeller_section5_content = 2131951740;

        public static int BuyerProtection_infoModalSeller_section5_content1 = 2131951741;

        public static int BuyerProtection_infoModalSeller_section5_content_bullet1 = 2131951742;

        public static int BuyerProtection_infoModalSeller_section5_content_bullet2 = 2131951743;

        public static int BuyerProtection_infoModalSeller_section5_content_bullet3 = 2131951744;

        public static int BuyerProtection_infoModalSeller_section5_content_bullet4 = 2131951745;

        public static int BuyerProtection_infoModalSeller_section5_content_bullet5 = 2131951746;

        public static int BuyerProtection_infoModalSeller_section5_link = 2131951747;

        public static int BuyerProtection_infoModalSeller_section5_linkWeb = 2131951748;

        public static int BuyerProtection_infoModalSeller_section5_title = 2131951749;

        public static int BuyerProtection_infoModalSeller_title = 2131951750;

        public static int BuyerProtection_integratedShippingBPcomponentBuyer_step1_description = 2131951751;

        public static int BuyerProtection_integratedShippingBPcomponentBuyer_step1_title = 2131951752;

        public static int BuyerProtection_integratedShippingBPcomponentBuyer_step2_description = 2131951753;

        public static int BuyerProtection_integratedShippingBPcomponentBuyer_step2_title = 2131951754;

        public static int BuyerProtection_integratedShippingBPcomponentBuyer_step3_investigationCleared_description = 2131951755;

        public static int BuyerProtection_integratedShippingBPcomponentBuyer_step3_investigationCleared_title = 2131951756;

        public static int BuyerProtection_integratedShippingBPcomponentBuyer_step3_investigationStarted_description = 2131951757;

        public static int BuyerProtection_integratedShippingBPcomponentBuyer_step3_investigationStarted_title = 2131951758;

        public static int BuyerProtection_integratedShippingBPcomponentSeller_step1_description = 2131951759;

        public static int BuyerProtection_integratedShippingBPcomponentSeller_step1_title = 2131951760;

        public static int BuyerProtection_integratedShippingBPcomponentSeller_step2_description = 2131951761;

        public static int BuyerProtection_integratedShippingBPcomponentSeller_step2_title = 2131951762;

        public static int BuyerProtection_integratedShippingBPcomponent_step1_description = 2131951763;

        public static int BuyerProtection_integratedShippingBPcomponent_step1_title = 2131951764;

        public static int BuyerProtection_integratedShippingBPcomponent_step2_description = 2131951765;

        public static int BuyerProtection_integratedShippingBPcomponent_step2_title = 2131951766;

        public static int BuyerProtection_integratedShippingStatusBar_step2_label = 2131951767;

        public static int BuyerProtection_otherShippingBPcomponentBuyer_step1_description = 2131951768;

        public static int BuyerProtection_otherShippingBPcomponentBuyer_step1_title = 2131951769;

        public static int BuyerProtection_otherShippingBPcomponentBuyer_step2_description = 2131951770;

        public static int BuyerProtection_otherShippingBPcomponentBuyer_step2_title = 2131951771;

        public static int BuyerProtection_otherShippingBPcomponentBuyer_step3_description = 2131951772;

        public static int BuyerProtection_otherShippingBPcomponentBuyer_step3_title = 2131951773;

        public static int BuyerProtection_otherShippingBPcomponent_step1_title = 2131951774;

        public static int BuyerProtection_otherShippingBPcomponent_step2_description = 2131951775;

        public static int BuyerProtection_otherShippingBPcomponent_step2_title = 2131951776;

        public static int BuyerProtection_otherShippingStatusBar_step2_label = 2131951777;

        /**
         * paymentCardSeller sorts ahead of paymentCard_ because 'S' is below '_'. The two seller
         * labels therefore take 2131951778 and 2131951779, ahead of 2131951780 below.
         */
        public static int BuyerProtection_paymentCardSeller_buttonPaymentProposal_label = 2131951778;

        public static int BuyerProtection_paymentCardSeller_buttonTransactionOverview_label = 2131951779;

        public static int BuyerProtection_paymentCard_buttonCheckPaymentRequest_label = 2131951780;

        public static int BuyerProtection_paymentCard_buyerProtectionEnabled_buttonCheckPaymentRequest_label = 2131951781;

        public static int BuyerProtection_paymentCard_buyerProtection_label = 2131951782;

        public static int BuyerProtection_paymentCard_offered_title = 2131951783;

        public static int BuyerProtection_paymentCard_paid_title = 2131951784;

        public static int BuyerProtection_paymentCard_presented_title = 2131951785;

        public static int BuyerProtection_paymentCard_received_priceUnderline = 2131951786;

        public static int BuyerProtection_paymentCard_seller_binReserved_description = 2131951787;

        public static int BuyerProtection_paymentCard_seller_buyerPaid_buyerProtectionEnabled = 2131951788;

        public static int BuyerProtection_paymentCard_seller_buyerPaid_buyerProtectionEnabled_description = 2131951789;

        public static int BuyerProtection_paymentCard_seller_buyerPaid_description = 2131951790;

        public static int BuyerProtection_paymentCard_seller_buyerPaid_pickup_description = 2131951791;

        public static int BuyerProtection_paymentCard_seller_buyerProtectionEnabled_description = 2131951792;

        public static int BuyerProtection_paymentCard_seller_cancelled_description = 2131951793;

        public static int BuyerProtection_paymentCard_seller_chargeback_description = 2131951794;

        public static int BuyerProtection_paymentCard_seller_description = 2131951795;

        public static int BuyerProtection_paymentCard_seller_expired_description = 2131951796;

        public static int BuyerProtection_paymentCard_seller_reserved_description = 2131951797;

        public static int BuyerProtection_paymentCard_serviceCost_label = 2131951798;

        public static int BuyerProtection_paymentRequestSetup_TOS_buyerProtection = 2131951799;

        public static int BuyerProtection_paymentRequestSetup_TOS_default = 2131951800;

        public static int BuyerProtection_paymentRequestSetup_TOS_post = 2131951801;

        public static int BuyerProtection_paymentRequestSetup_TOS_postAndBuyerProtection = 2131951802;

        /**
         * paymentRequestSetup entries come before the paymentRequest_ entries at 2131951817
         * onward, again because 'S' is below '_'.
         */
        public static int BuyerProtection_paymentRequestSetup_buyerBuyerProtectionComponentActive_title = 2131951803;

        public static int BuyerProtection_paymentRequestSetup_buyerBuyerProtectionComponentInactive_title = 2131951804;

        public static int BuyerProtection_paymentRequestSetup_buyerBuyerProtectionComponent_subText = 2131951805;

        public static int BuyerProtection_paymentRequestSetup_buyerPriceTotal_label = 2131951806;

        public static int BuyerProtection_paymentRequestSetup_buyerPriceTotal_serviceCost = 2131951807;

        public static int BuyerProtection_paymentRequestSetup_buyerProtection = 2131951808;

        public static int BuyerProtection_paymentRequestSetup_buyerProtection_default = 2131951809;

        public static int BuyerProtection_paymentRequestSetup_header_title = 2131951810;

        public static int BuyerProtection_paymentRequestSetup_priceEntry_errorMessageLabel = 2131951811;

        public static int BuyerProtection_paymentRequestSetup_sendRequestButton_label = 2131951812;

        public static int BuyerProtection_paymentRequestSetup_shippingOptions_defaultLabel = 2131951813;

        public static int BuyerProtection_paymentRequestSetup_shippingOptions_pickUpLabel = 2131951814;

        public static int BuyerProtection_paymentRequestSetup_shippingOptions_selfShippingLabel = 2131951815;

        public static int BuyerProtection_paymentRequestSetup_shippingOptions_title = 2131951816;

        public static int BuyerProtection_paymentRequest_TOS_post = 2131951817;

        public static int BuyerProtection_paymentRequest_Test_textFieldContent = 2131951818;

        public static int BuyerProtection_paymentRequest_buyer_priceEntry_title = 2131951819;

        public static int BuyerProtection_paymentRequest_priceEntry_subTitle = 2131951820;

        public static int BuyerProtection_paymentRequest_seller_priceEntry_title = 2131951821;

        /**
         * paymentcardSuccess has a lowercase 'c', which is above every uppercase letter. It
         * therefore lands after all paymentRequest names and takes 2131951822, well past the
         * paymentCard group that starts at 2131951778.
         */
        public static int BuyerProtection_paymentcardSuccess_bodytext = 2131951822;

        public static int BuyerProtection_payments_TOS = 2131951823;

        public static int BuyerProtection_payments_TOS_buyerProtection = 2131951824;

        public static int BuyerProtection_payments_TOS_buyerProtection_shipping = 2131951825;

        public static int BuyerProtection_payments_TOS_shipping = 2131951826;

        public static int BuyerProtection_progress_delivered = 2131951827;

        public static int BuyerProtection_progress_investigation = 2131951828;

        public static int BuyerProtection_progress_paid = 2131951829;

        public static int BuyerProtection_progress_paidOut = 2131951830;

        public static int BuyerProtection_progress_sent = 2131951831;

        public static int BuyerProtection_safetyToast_buyer_description = 2131951832;

        public static int BuyerProtection_safetyToast_buyer_title = 2131951833;

        public static int BuyerProtection_safetyToast_seller_description = 2131951834;

        public static int BuyerProtection_safetyToast_seller_title = 2131951835;

        public static int BuyerProtection_shippingBPcomponentSeller_step2_description = 2131951836;

        public static int BuyerProtection_shippingBPcomponentSeller_step3_description = 2131951837;

        public static int BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_description = 2131951838;

        public static int BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_title = 2131951839;

        public static int BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_description = 2131951840;

        public static int BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_title = 2131951841;

        public static int BuyerProtection_shippingBPcomponentSeller_step3_title = 2131951842;

        public static int BuyerProtection_shippingBPcomponent_description = 2131951843;

        public static int BuyerProtection_shippingBPcomponent_disputeTOS = 2131951844;

        public static int BuyerProtection_shippingBPcomponent_step3_description = 2131951845;

        public static int BuyerProtection_shippingBPcomponent_step3_investigationCleared_description = 2131951846;

        public static int BuyerProtection_shippingBPcomponent_step3_investigationCleared_title = 2131951847;

        public static int BuyerProtection_shippingBPcomponent_step3_investigationStarted_description = 2131951848;

        public static int BuyerProtection_shippingBPcomponent_step3_investigationStarted_title = 2131951849;

        public static int BuyerProtection_shippingBPcomponent_step3_title = 2131951850;

        public static int BuyerProtection_shippingOptions_header_title = 2131951851;

        public static int BuyerProtection_shippingOptions_packageSizeLarge_label = 2131951852;

        /**
         * packageSizeMediumTest sorts before packageSizeMedium_ because 'T' is below '_'. The
         * Test-suffixed label holds 2131951853, and the plain medium label holds 2131951854.
         */
        public static int BuyerProtection_shippingOptions_packageSizeMediumTest_label = 2131951853;

        public static int BuyerProtection_shippingOptions_packageSizeMedium_label = 2131951854;

        public static int BuyerProtection_shippingOptions_packageSizeSmall_label = 2131951855;

        public static int BuyerProtection_shippingOptions_pickUp_label = 2131951856;

        public static int BuyerProtection_shippingOptions_pickUp_title = 2131951857;

        public static int BuyerProtection_shippingOptions_postNL_description_label = 2131951858;

        public static int BuyerProtection_shippingOptions_postNL_description_title = 2131951859;

        public static int BuyerProtection_shippingOptions_selfShipping_label = 2131951860;

        public static int BuyerProtection_shippingOptions_selfShipping_title = 2131951861;

        /**
         * The shipping status bar labels for steps 1 and 3 sit here, while the step 2 labels
         * appear earlier under integratedShippingStatusBar and otherShippingStatusBar. Their
         * values follow name order, not step number.
         */
        public static int BuyerProtection_shippingStatusBar_step1_label = 2131951862;

        public static int BuyerProtection_shippingStatusBar_step3_label = 2131951863;

        public static int BuyerProtection_shippingStatusBar_step3_label_investigation = 2131951864;

        public static int BuyerProtection_switchBuyer_bpIsOptional = 2131951865;

        public static int BuyerProtection_switchBuyer_enabled = 2131951866;

        public static int BuyerProtection_switchBuyer_priceMessage = 2131951867;

        public static int BuyerProtection_switchBuyer_readMore = 2131951868;

        public static int BuyerProtection_switchSeller_description = 2131951869;

        public static int BuyerProtection_switchSeller_enabled = 2131951870;

        public static int BuyerProtection_switchSeller_label = 2131951871;

        public static int BuyerProtection_switchSeller_new = 2131951872;

        public static int BuyerProtection_switchSeller_readMore = 2131951873;

        /**
         * This is the last field and the highest value, 2131951874. An int tops out at 2147483647,
         * which leaves 15531773 more values before a further increment would overflow.
         */
        public static int BuyerProtection_systemMessage_automateReleaseMoney_description = 2131951874;
/**
 * Holder for named integer ids only. The nested class carries all the state, and nothing here
 * builds or reads an instance of the outer class.
 */
    /**
     * Every field is public, static and non-final. Any code can reassign an id, and every later
     * reader sees the new value. Because the fields are not constant expressions, javac does not
     * copy their values into other classes; each use reads the field at run time. The same fact
     * means they cannot be used as case labels in a switch. Values rise with the field names in
     * plain character-code order, so uppercase names sort before lowercase ones. A new entry keeps
     * that order only if it gets a number between its neighbours.
     */
        /**
         * Lowest value in this table is 2131951875, and every later field is larger. No two fields
         * here share a value, so an id can be mapped back to exactly one name. A new field should
         * not reuse a number that is already taken, or that reverse mapping stops being unique.
         */
        public static int BuyerProtection_systemMessage_automateReleaseMoney_title=2131951875;
        public static int BuyerProtection_systemMessage_disputePending_description=2131951876;
        public static int BuyerProtection_systemMessage_disputePending_title=2131951877;
        public static int BuyerProtection_systemMessage_investigationClosed_button=2131951878;
        public static int BuyerProtection_systemMessage_investigationClosed_description=2131951879;
        public static int BuyerProtection_systemMessage_investigationClosed_title=2131951880;
        public static int BuyerProtection_systemMessage_itemShipped_description=2131951881;
        public static int BuyerProtection_systemMessage_itemShipped_selfShipping_description=2131951882;
        public static int BuyerProtection_systemMessage_itemShipped_selfShipping_title=2131951883;
        public static int BuyerProtection_systemMessage_itemShipped_title=2131951884;
        public static int BuyerProtection_systemMessage_paymentCleared_description=2131951885;
        public static int BuyerProtection_systemMessage_paymentCleared_title=2131951886;
        public static int BuyerProtection_systemMessage_reviewSeller_button=2131951887;
        public static int BuyerProtection_systemMessage_reviewSeller_description=2131951888;
        public static int BuyerProtection_systemMessage_reviewSeller_title=2131951889;
        public static int BuyerProtection_systemMessage_shipmentDeliveredEscrow_button=2131951890;
        public static int BuyerProtection_systemMessage_shipmentDeliveredEscrow_description=2131951891;
        public static int BuyerProtection_systemMessage_shipmentDeliveredEscrow_title=2131951892;
        public static int BuyerProtection_systemMessage_shipmentTransit_button=2131951893;
        public static int BuyerProtection_systemMessage_shipmentTransit_description=2131951894;
        public static int BuyerProtection_systemMessage_shipmentTransit_title=2131951895;
        public static int BuyerProtection_test=2131951896;
        public static int BuyerProtection_totalReceived=2131951897;
        public static int BuyerProtection_transactionOverview_buyer_title=2131951898;
        public static int BuyerProtection_transactionOverview_seller_title=2131951899;
        public static int BuyerProtection_transactionoverview_totalPaid=2131951900;
        public static int BuyerProtection_transactionoverview_totalPaidBuyer=2131951901;
        public static int BuyerProtection_transactionoverview_totalReserved=2131951902;
        /**
         * Character-code order puts "BuyerProtection_…" before "CompareYesPlease" because 'B'
         * comes before 'C'. The numbers follow suit: 2131951902 comes just before 2131951903.
         */
        public static int CompareYesPlease=2131951903;
        public static int DAC7AwarenessBannerDescription=2131951904;
        public static int DAC7AwarenessBannerSubtitle=2131951905;
        public static int DAC7AwarenessBannerTitle=2131951906;
        public static int DAC7AwarenessBannerURL=2131951907;
        public static int DAC7MoreInfoLink=2131951908;
        /**
         * Numbering here is consecutive with the field above: DAC7MoreInfoLink is 2131951908 and
         * Diy is 2131951909. Consecutive runs like this are not guaranteed across the whole table.
         */
        public static int Diy=2131951909;
        public static int EmptyLoginView_bids_title=2131951910;
        public static int FeatureFeesUpcallCode=2131951911;
        public static int HomePageL1EntriesMenuItemAudioTvAndPhoto=2131951912;
        public static int HomePageL1EntriesMenuItemBabies=2131951913;
        public static int HomePageL1EntriesMenuItemBikes=2131951914;
        public static int HomePageL1EntriesMenuItemCars=2131951915;
        public static int HomePageL1EntriesMenuItemComputers=2131951916;
        public static int HomePageL1EntriesMenuItemGaming=2131951917;
        public static int HomePageL1EntriesMenuItemGarden=2131951918;
        public static int HomePageL1EntriesMenuItemHomeAppliance=2131951919;
        public static int HomePageL1EntriesMenuItemKitchenAppliances=2131951920;
        public static int HomePageL1EntriesMenuItemTelecom=2131951921;
        public static int HomePageL1EntriesSeeAllButtonTitle=2131951922;
        public static int HomePageL1EntriesTitle=2131951923;
        public static int IdVerified=2131951924;
        public static int L1PageCategoriesTitle=2131951925;
        public static int L1PageLastVisitedTitle=2131951926;
        public static int L1SearchExtra=2131951927;
        public static int L1ShowAllMakes=2131951928;
        public static int LrpGenericRankingMoreInfoLink=2131951929;
        public static int LrpGenericRankingText=2131951930;
        public static int MyBidsTitle=2131951931;
        public static int MyFavoritesTitle=2131951932;
        public static int MyProfileTitle=2131951933;
        public static int PaymentCardDescriptionPaid=2131951934;
        public static int PaymentScreenTitle=2131951935;
        public static int PaymentWebActivityTitle=2131951936;
        /**
         * Numbers skip here. PaymentWebActivityTitle is 2131951936 and this field is 2131951945,
         * so eight values in between belong to no field in this class. Code that walks ids by
         * adding 1, or sizes an array from first to last, would land on values with no name.
         */
        public static int SearchPropertyFilterTitle=2131951945;
        public static int SearchResultsTitle=2131951946;
        /**
         * Like every other entry, this is only an id. Its name does not make it behave differently
         * from the rest.
         */
        public static int TestField=2131951948;
        public static int VipBuyItNowButtonTitle=2131951949;
        public static int VipNoPhoto=2131951950;
        /**
         * First lowercase name. 'a' sorts after every uppercase letter, so the numbers continue
         * upward: VipNoPhoto is 2131951950 and this is 2131951956, with another unnamed gap
         * between them.
         */
        public static int aWeek=2131951956;
        public static int abTests=2131951957;
        public static int abortPayment=2131951985;
        public static int abortPaymentMessage=2131951986;
        public static int aboutApplication=2131951987;
        public static int aboutCompanyName=2131951988;
        public static int aboutInfo=2131951989;
        public static int aboutInformation=2131951990;
        public static int aboutOpenSourceLicenses=2131951991;
        public static int aboutPublisher=2131951992;
        public static int aboutRDWDataExplanation=2131951993;
        public static int aboutUserAndRDWAttributeHeader=2131951994;
        public static int aboutUserAndRDWAttributePopOverText=2131951995;
        public static int aboutVersion=2131951996;
        public static int accept=2131951997;
        public static int acceptIdealPayment=2131951998;
        public static int acceptPicturesSelection=2131951999;
        public static int acceptSelection=2131952000;
        public static int accountActivationDialogTitle=2131952001;
        public static int accountActivationFailureButtonText=2131952002;
        public static int accountActivationSuccessButtonNoThanks=2131952003;
        public static int accountActivationSuccessButtonSearch=2131952004;
        public static int accountActivationSuccessButtonSell=2131952005;
        public static int accountActivationSuccessButtonYesLogin=2131952006;
        public static int accountActivationSuccessLine1=2131952007;
        public static int accountActivationSuccessLine2=2131952008;
        public static int accountActivationSuccessOtherUserLoggedInLine2=2131952009;
        public static int actionSave=2131952010;
        public static int actionSearch=2131952011;
        public static int activate=2131952012;
        public static int activatePayment=2131952013;
        public static int activateSavedSearchNotifications=2131952014;
        public static int active=2131952015;
        public static int activeOnTenant=2131952016;
        public static int activeOnTenantLong=2131952017;
        public static int activePayByMp=2131952018;
        public static int activeUntilDayAfterTomorrow=2131952019;
        public static int activeUntilDaysRemaining=2131952020;
        public static int activeUntilToday=2131952021;
        public static int activeUntilTomorrow=2131952022;
        public static int adAboutToExpire=2131952023;
        public static int adActionDelete=2131952024;
        public static int adActionUpCall=2131952025;
        public static int adActionsCancel=2131952026;
        public static int adActionsContinueStamp=2131952027;
        public static int adActionsEdit=2131952028;
        public static int adActionsExtend=2131952029;
        public static int adActionsExtended=2131952030;
        public static int adActionsMakeAvailable=2131952031;
        public static int adActionsReserve=2131952032;
        public static int adCannotBeExtendedMomentarily=2131952033;
        public static int adCannotBeExtendedOtherUser=2131952034;
        public static int adExpiringNotificationSettingLine1=2131952035;
        public static int adExpiringNotificationSettingLine2=2131952036;
        /**
         * Names are case-sensitive and sorted by character code. "BumpUp" (uppercase 'U')
         * therefore sorts before "Bumpup" (lowercase 'u'). That is why this field, at 2131952037,
         * comes before adExtendedBumpupButtonText, at 2131952038, even though the two names read
         * alike.
         */
        public static int adExtendedBumpUpTip=2131952037;
        public static int adExtendedBumpupButtonText=2131952038;
        public static int adExtendedBumpupDescription=2131952039;
        public static int adExtendedBumpupHeader=2131952040;
        public static int adExtendedBumpupSubtitle=2131952041;
        public static int adExtendedBumpupTitle=2131952042;
        public static int adFromOtherUser=2131952043;
        public static int adNotFound=2131952044;
        public static int adNumberFormat=2131952045;
        public static int adPhoneNumberSettingToolTip=2131952046;
        public static int adPhotoAddDummyPictureTitle=2131952047;
        public static int adPhotoChoosePictureTitle=2131952048;
        public static int adPhotoEditedMessage=2131952049;
        public static int adPhotoRemovedMessage=2131952050;
        public static int adPhotoSelectionLimitSubtitle=2131952051;
        public static int adPhotoTakePictureTitle=2131952052;
        public static int adPhotosRemainingText=2131952053;
        public static int adPlacedCelebrationDescription=2131952054;
        public static int adPlacedCelebrationHeader=2131952055;
        public static int adPlacedCelebrationTitle=2131952056;
        public static int adPlacedDescription=2131952057;
        public static int adPlacedFeaturesButtonText=2131952058;
        public static int adPlacedShareButton=2131952059;
        public static int adPlacedSharetext=2131952060;
        public static int adPlacedSmbBundleActionButton=2131952061;
        public static int adPlacedSmbBundleCancelButton=2131952062;
        public static int adPlacedSmbBundleDescription=2131952063;
        public static int adPlacedSmbBundleTip=2131952064;
        public static int adPlacedTextDialog=2131952065;
        public static int adPlacedTip=2131952066;
        public static int adPlacedTipDesc=2131952067;
        public static int adPlacedTitle=2131952068;
        public static int adSenseAppSpecifier=2131952069;
        public static int adStatusActionContinue=2131952070;
        public static int adStatusActionPlaceAgain=2131952071;
        public static int adStatusActiveHeader=2131952072;
        public static int adStatusCRDeletedHeader=2131952073;
        public static int adStatusCRDeletedReasonCategory=2131952074;
        public static int adStatusCRDeletedTagCategory=2131952075;
        public static int adStatusDraftHeader=2131952076;
        public static int adStatusDraftTag=2131952077;
        public static int adStatusExpiredHeader=2131952078;
        public static int adStatusExpiredTag=2131952079;
        public static int adStatusNewTooltip=2131952080;
        public static int adTippingRulesMoreInfo=2131952081;
        public static int adUTMTagPhone=2131952082;
        public static int adUTMTagTablet=2131952083;
        /**
         * addAddressAction and addAddressAction2 are separate fields with different ids,
         * 2131952084 and 2131952085. Swapping one for the other changes which entry is looked up.
         */
        public static int addAddressAction=2131952084;
        public static int addAddressAction2=2131952085;
        public static int addAddressEmptyBuyer=2131952086;
        public static int addAddressEmptyCallToAction=2131952087;
        public static int addAddressEmptySellerBullet1=2131952088;
        public static int addAddressEmptySellerBullet2=2131952089;
        public static int addAddressEmptySellerBullet3=2131952090;
        public static int addAddressEmptyText=2131952091;
        public static int addAddressEmptyTitle=2131952092;
        public static int addAddressHelpExplanation=2131952093;
        public static int addAnotherAddressAction=2131952094;
        public static int addFeaturesText=2131952095;
        public static int addPhoneNumberWith2FABodyOne=2131952096;
        public static int addPhoneNumberWith2FABodyTwo=2131952097;
        public static int addPhoneNumberWith2FATitle=2131952098;
        public static int addition=2131952099;
        /**
         * address is 2131952100, but the next field is 2131952102. 2131952101 has no name in this
         * class.
         */
        public static int address=2131952100;
        public static int addressEntryAddressNotFoundDescription=2131952102;
        public static int addressEntryAddressNotFoundTitle=2131952103;
        public static int addressEntryAddressSearch=2131952104;
        public static int addressEntryBuyerDisclaimer=2131952105;
        public static int addressEntryCity=2131952106;
        public static int addressEntryCityError=2131952107;
        public static int addressEntryConfirmAction=2131952108;
        public static int addressEntryConfirmQuestion=2131952109;
        public static int addressEntryCountry=2131952110;
        public static int addressEntryFirstNameError=2131952111;
        public static int addressEntryGpsContentHeader=2131952112;
        public static int addressEntryGpsLoading=2131952113;
        public static int addressEntryLastNameError=2131952114;
        public static int addressEntryNextStep=2131952115;
        public static int addressEntryPage1Header=2131952116;
        public static int addressEntryPage2Header=2131952117;
        public static int addressEntryPage3Header=2131952118;
        public static int addressEntryPostcodeError=2131952119;
        public static int addressEntryStreet=2131952120;
        public static int addressEntryStreetError=2131952121;
        public static int addressEntryStreetNumber=2131952122;
        public static int addressEntryStreetNumberError=2131952123;
        public static int addressEntryStreetNumberSuffix=2131952124;
        public static int addressEntryUseAddressAction=2131952125;
        public static int addressListAddNewAddress=2131952127;
        public static int addressListDeleteItem=2131952128;
        public static int addressListDeselectAll=2131952129;
        public static int addressListFooterText=2131952130;
        public static int addressListHeaderText=2131952131;
        public static int addressListSelectAll=2131952132;
        public static int addressListSharingInfo=2131952133;
        public static int addressListTitle=2131952134;
        public static int addressNeededFor=2131952135;
        public static int addressOnboardingDoneButton=2131952136;
        public static int addressOnboardingFirstOption=2131952137;
        public static int addressOnboardingOpenButton=2131952138;
        public static int addressOnboardingSecondOption=2131952139;
        public static int addressOnboardingSubtitle=2131952140;
        public static int addressOnboardingThirdOption=2131952141;
        public static int addressOnboardingTitle=2131952142;
        public static int addressShareTitle=2131952143;
        public static int addressSharingCancelButton=2131952144;
        public static int addressSharingCancelEditingButton=2131952145;
        public static int addressSharingCompanyNamePlaceholder=2131952146;
        public static int addressSharingCountryPlaceholder=2131952147;
        public static int addressSharingEditButton=2131952148;
        public static int addressSharingFirstNamePlaceholder=2131952149;
        public static int addressSharingLastNamePlaceholder=2131952150;
        public static int addressSharingNumberPlaceholder=2131952151;
        public static int addressSharingNumberSuffixPlaceholder=2131952152;
        public static int addressSharingPlacePlaceholder=2131952153;
        public static int addressSharingPostcodePlaceholder=2131952154;
        public static int addressSharingShareButton=2131952155;
        public static int addressSharingStreetPlaceholder=2131952156;
        /**
         * These names are matched exactly as spelled by any code that refers to them. Renaming the
         * prefix means changing every reference to it, and the sort position of the names moves
         * with it.
         */
        public static int addtionalReportUserOptionsCloseConversationDescription=2131952158;
        public static int addtionalReportUserOptionsCloseConversationTitle=2131952159;
        public static int addtionalReportUserOptionsHelpInfoDescription=2131952160;
        public static int addtionalReportUserOptionsHelpInfoTitle=2131952161;
        public static int addtionalReportUserOptionsToPoliceDescription=2131952162;
        public static int addtionalReportUserOptionsToPoliceTitle=2131952163;
        public static int addtionalReportUserOptionsWhatNext=2131952164;
        public static int adsMyActions=2131952166;
        public static int adsenseForShoppingInFeed=2131952167;
        public static int adsenseForShoppingInVip=2131952168;
        public static int adsenseForShoppingLrpFormat=2131952169;
        public static int adsenseIdBrowse=2131952170;
        public static int adsenseIdGeneric=2131952171;
        public static int adsenseIdSearch=2131952172;
        public static int adsenseIdVip=2131952173;
        public static int adsenseWithAfshSupportInVip=2131952174;
        public static int adsenseWithAfshSupportOnHomeFeeds=2131952176;
        public static int adsenseWithAfshSupportOnLRP=2131952178;
        public static int advertisingCosts=2131952181;
        /**
         * An underscore inside a name still sorts by its character code. adyen_submitButton sits
         * after advertisingCosts because 'y' comes after 'v'; the underscore plays no part in that
         * comparison.
         */
        public static int adyen_submitButton=2131952182;
        public static int afterEditDialogDescription=2131952183;
        public static int afterEditDialogTitle=2131952184;
        public static int afterEditDialogUnreservedDescription=2131952185;
        public static int agreeToTerms=2131952186;
        public static int albumsNothingFound=2131952188;
        public static int alertDeleted=2131952189;
        public static int alertMessageControllerOkButton=2131952190;
        public static int alerts=2131952191;
        public static int alertsLoginToSeeAlerts=2131952192;
        public static int alertsNoAlerts=2131952193;
        public static int alertsRemoved=2131952194;
        public static int all=2131952195;
        public static int allCategoriesText=2131952196;
        public static int allowBids=2131952197;
        public static int allowBidsButtonOff=2131952198;
        public static int allowBidsButtonOn=2131952199;
        public static int allowNotifications=2131952200;
        public static int altLocale=2131952201;
        public static int always=2131952202;
        public static int anotherAd=2131952204;
        /**
         * The field holds an int id, not the domain text. The same is true of applicationId,
         * apptentiveKey and the adsenseId… entries: each stores only a number that names an entry,
         * and the text it stands for is held elsewhere.
         */
        public static int apiDomain=2131952205;
        public static int apiErrorOk=2131952206;
        public static int apiErrorTitle=2131952207;
        public static int apiOperationErrorExecutionFailed=2131952208;
        public static int apiOperationErrorExecutionFailedConnectionFailed=2131952209;
        public static int apiOperationErrorExecutionFailedLoginAgain=2131952210;
        public static int apiOperationErrorExecutionFailedTryAgain=2131952211;
        public static int appName=2131952212;
        public static int application=2131952217;
        public static int applicationId=2131952218;
        public static int applyToJob=2131952219;
        public static int apptentiveKey=2131952220;
        public static int arAccountBeingActivated=2131952221;
        public static int askForEscrow=2131952222;
        public static int askQuestionToTenant=2131952223;
        public static int askingPriceMandatory=2131952224;
        public static int askingPriceOptional=2131952225;
        /**
         * The three aspectRatio… fields are ids like the rest, not numeric ratios. Reading them as
         * widths or heights would use the id numbers, such as 2131952226, as sizes.
         */
        public static int aspectRatioAdsense=2131952226;
        public static int aspectRatioSnippet=2131952227;
        public static int aspectRatioSquare=2131952228;
        public static int asqBidTipText=2131952229;
        public static int asqCPSFooterText=2131952230;
        public static int asqCancelButton=2131952231;
        public static int asqCarActionAddPhoto=2131952232;
        public static int asqCarActionSend=2131952233;
        public static int asqCarBuyerLocationTitle=2131952234;
        public static int asqCarBuyerNameError=2131952235;
        public static int asqCarBuyerNameTitle=2131952236;
        public static int asqCarBuyerPhoneTitle=2131952237;
        public static int asqCarBuyerTradeCurrentError=2131952238;
        public static int asqCarBuyerTradeCurrentHelper=2131952239;
        public static int asqCarBuyerTradeCurrentTitle=2131952240;
        public static int asqCarBuyerTradeDamages=2131952241;
        public static int asqCarBuyerTradeFoundTitle=2131952242;
        public static int asqCarBuyerTradeLicenceError=2131952243;
        public static int asqCarBuyerTradeLicenceTitle=2131952244;
        public static int asqCarBuyerTradeMilageError=2131952245;
        public static int asqCarBuyerTradeMilageTitle=2131952246;
        public static int asqCarBuyerTradePicturesHelper=2131952247;
        public static int asqCarBuyerTradePicturesTitle=2131952248;
        public static int asqCarBuyerTradeToggleTitle=2131952249;
        public static int asqCarDefectsTipText=2131952250;
        public static int asqCarDisclaimerC2BFull=2131952251;
        public static int asqCarDisclaimerC2BShort=2131952252;
        public static int asqCarDisclaimerC2CFull=2131952253;
        public static int asqCarDisclaimerC2CShort=2131952254;
        public static int asqCarLegalBodyBusiness=2131952255;
        public static int asqCarLegalBodyCustomer=2131952256;
        public static int asqCarMessageCancelNegative=2131952257;
        public static int asqCarMessageCancelPositive=2131952258;
        public static int asqCarMessageCancelTitle=2131952259;
        public static int asqCarMessageCannedAskCallBody=2131952260;
        public static int asqCarMessageCannedAskCallPill=2131952261;
        public static int asqCarMessageCannedAskViewingBody=2131952262;
        public static int asqCarMessageCannedAskViewingPill=2131952263;
        public static int asqCarMessageCannedCallBody=2131952264;
        public static int asqCarMessageCannedCallPill=2131952265;
        public static int asqCarMessageCannedFinanceBody=2131952266;
        public static int asqCarMessageCannedFinancePill=2131952267;
        public static int asqCarMessageCannedScheduleBody=2131952268;
        public static int asqCarMessageCannedSchedulePill=2131952269;
        public static int asqCarMessageDefaultBody=2131952270;
        public static int asqCarMessageSentFeedback=2131952271;
        public static int asqCarMessageTitle=2131952272;
        public static int asqCarNavigationTitle=2131952273;
        public static int asqCarPrimaryButton=2131952274;
        public static int asqCarProgressBarBody=2131952275;
        public static int asqCarsFooterText=2131952276;
        public static int asqDefaultMessageEnd=2131952277;
        public static int asqDefaultMessageInit=2131952278;
        public static int asqDefectsText=2131952279;
        public static int asqEmailOrWebsiteNotAllowedErrorMessage=2131952280;
        public static int asqFooterPrivacyPolicyText=2131952281;
        public static int asqFooterShieldText=2131952282;
        public static int asqGreetingUsername=2131952283;
        public static int asqImageUploadFailed=2131952284;
        public static int asqInitialBidText=2131952285;
        public static int asqInvalidLicensePlateErrorMessage=2131952286;
        public static int asqInvalidMileageErrorMessage=2131952287;
        public static int asqInvalidPhoneErrorMessage=2131952288;
        public static int asqNoTextErrorMessage=2131952289;
        public static int asqNoTextErrorTitle=2131952290;
        public static int asqNormalFooterText=2131952291;
        public static int asqOkButton=2131952292;
        public static int asqPlaceBidButton=2131952293;
        public static int asqSendButton=2131952294;
        public static int asqSuccessMessage=2131952295;
        public static int asqTradeInSelectionText=2131952296;
        public static int asqYourBidText=2131952297;
        public static int asqYourBidWithValueText=2131952298;
        public static int asqYourLicensePlateText=2131952299;
        public static int asqYourMileageText=2131952300;
        public static int asqYourNameText=2131952301;
        public static int asqYourPhoneNumberText=2131952302;
        public static int asqYourReaction=2131952303;
        public static int asqYourResidenceText=2131952304;
        /**
         * asset_statements follows the asq… block because 's' sorts after 'q'. Its value,
         * 2131952305, continues the run from asqYourResidenceText at 2131952304.
         */
        public static int asset_statements=2131952305;
        public static int attributeLogo=2131952306;
        public static int attributeSearchNoInputPopularResults=2131952307;
        public static int attributeSearchResultNotFoundContent=2131952308;
        public static int attributeSearchResultNotFoundTitle=2131952309;
        public static int attributesProgress=2131952310;
        public static int attributesProgressShort=2131952311;
        public static int attributesProgressTip=2131952312;
        public static int attributesText=2131952313;
        public static int authorizationAppTrackingInfo=2131952314;
        public static int authorizationAppTrackingPrimingMessageAllowTracking=2131952315;
        /**
         * Highest value in this table is 2131952316. The span from 2131951875 to 2131952316 covers
         * 442 numbers, but the class declares fewer fields than that because of the gaps. A count
         * of fields cannot be derived from the first and last ids.
         */
        public static int authorizationAppTrackingPrimingMessageYouChoose=2131952316;
/**
 * Holds the app's resource ids, grouped by resource type.
 */
  /** String resource ids. */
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
/**
 * Holds integer resource identifiers, not the resources themselves. Each field is a handle that is
 * turned into text somewhere else, so the wording behind an id cannot be read from this class.
 * Every value shown is positive and fits in an int. They all lie between 2131953456 and
 * 2131953885, a span of 429. The class is final and declares no members other than the nested
 * class, so nothing here needs an instance of it.
 */
	// String resource identifiers.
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

// String resource ids, from the login entries through the odi form entries.
    /**
     * The holder for string ids. Each field is public, static and not final, so any code can
     * overwrite a value at run time. Every later read then sees the new number. Nothing in this
     * class checks or restores a value.
     */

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
// Resource identifiers. StringIds holds the integer ids of user-facing strings about payments,
// phone numbers, prices, product lists, push notifications, reviews and saleability.
    /**
     * Every field holds an int id, not the text it names, so callers still have to resolve the id
     * to get a string. The fields run from 2131954821 to 2131955256, a span of 436 values, but
     * only 398 fields are declared, so 38 values in that span have no name here. Each declared
     * value occurs once, and a repeated value would make two names select the same entry.
     */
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
/**
 * Holder for integer ids, grouped by kind. Only the nested StringIds group is declared here. The
 * outer class is final, so it cannot be subclassed to add or shadow groups.
 */
    /**
     * Every field is public static but not final, so none is a compile-time constant. A use reads
     * the field at run time rather than having the number copied in. No field can serve as a case
     * label in a switch. Any code can reassign one, and every later read then sees the new value.
     * Values climb strictly in declaration order, and no two fields share one. They range from
     * 2131956066 up to 2131956471, which leaves 2147483647 - 2131956471 = 15527176 below the int
     * limit.
     */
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

  /**
   * String ids are listed in ascending order of both name and value, but the values are not
   * contiguous. For example, userPreferencesContactOptionsLegalText is 2131956515 and the next
   * field is 2131956519. An id therefore cannot be worked out by adding an offset to a
   * neighbouring field; each one has to be read by name.
   */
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
/**
 * A holder for nested id tables with no instance state of its own. Being final, it cannot be
 * subclassed. Every value is reached statically, for example as AppResources.string.close. The
 * nested class is named string in lower case, which Java keeps distinct from java.lang.String
 * because names are case-sensitive.
 */

    // String resource ids.
    public static final class string {
        public static final int all = nl.brisabex.android.R.string.all;
        // the WhatsApp-fraud consent screen's title
        public static final int sharePhoneNumberScreenTitle = nl.brisabex.android.R.string.sharePhoneNumberScreenTitle;
        public static final int cancel = nl.brisabex.android.R.string.cancel;
        public static final int abTests = nl.brisabex.android.R.string.abTests;
        public static final int actionSearch = nl.brisabex.android.R.string.actionSearch;
        public static final int adPhotoAddDummyPictureTitle = nl.brisabex.android.R.string.adPhotoAddDummyPictureTitle;
        public static final int adPhotoTakePictureTitle = nl.brisabex.android.R.string.adPhotoTakePictureTitle;
        public static final int bannerTestDevice = nl.brisabex.android.R.string.bannerTestDevice;
        public static final int bareUpcallText = nl.brisabex.android.R.string.bareUpcallText;
        public static final int blikvangerMessage = nl.brisabex.android.R.string.blikvangerMessage;
        public static final int bumpUpDaysMessage = nl.brisabex.android.R.string.bumpUpDaysMessage;
        public static final int buyerProtectionTermsAndConditionsLink = nl.brisabex.android.R.string.buyerProtectionTermsAndConditionsLink;
        public static final int categorySearchTitle = nl.brisabex.android.R.string.categorySearchTitle;
        public static final int cesTitle = nl.brisabex.android.R.string.cesTitle;
        public static final int featureBoughtSuccessModalSub1Dagtopper = nl.brisabex.android.R.string.featureBoughtSuccessModalSub1Dagtopper;
        public static final int featureBoughtSuccessModalSub3Dagtopper = nl.brisabex.android.R.string.featureBoughtSuccessModalSub3Dagtopper;
        public static final int featureBoughtSuccessModalSub7Dagtopper = nl.brisabex.android.R.string.featureBoughtSuccessModalSub7Dagtopper;
        public static final int featureBoughtSuccessModalSubDirectomhoog = nl.brisabex.android.R.string.featureBoughtSuccessModalSubDirectomhoog;
        public static final int featureBoughtSuccessModalSubFotoknaller = nl.brisabex.android.R.string.featureBoughtSuccessModalSubFotoknaller;
        public static final int featureBoughtSuccessModalSubGeneric = nl.brisabex.android.R.string.featureBoughtSuccessModalSubGeneric;
        public static final int featureBoughtSuccessModalSubHomepage = nl.brisabex.android.R.string.featureBoughtSuccessModalSubHomepage;
        public static final int featureBoughtSuccessModalSubMoetnuweg = nl.brisabex.android.R.string.featureBoughtSuccessModalSubMoetnuweg;
        public static final int featureBoughtSuccessModalTitle1Dagtopper = nl.brisabex.android.R.string.featureBoughtSuccessModalTitle1Dagtopper;
        public static final int featureBoughtSuccessModalTitle3Dagtopper = nl.brisabex.android.R.string.featureBoughtSuccessModalTitle3Dagtopper;
        public static final int featureBoughtSuccessModalTitle7Dagtopper = nl.brisabex.android.R.string.featureBoughtSuccessModalTitle7Dagtopper;
        public static final int featureBoughtSuccessModalTitleDirectomhoog = nl.brisabex.android.R.string.featureBoughtSuccessModalTitleDirectomhoog;
        public static final int featureBoughtSuccessModalTitleFotoknaller = nl.brisabex.android.R.string.featureBoughtSuccessModalTitleFotoknaller;
        public static final int featureBoughtSuccessModalTitleGeneric = nl.brisabex.android.R.string.featureBoughtSuccessModalTitleGeneric;
        public static final int featureBoughtSuccessModalTitleHomepage = nl.brisabex.android.R.string.featureBoughtSuccessModalTitleHomepage;
        public static final int featureBoughtSuccessModalTitleMoetnuweg = nl.brisabex.android.R.string.featureBoughtSuccessModalTitleMoetnuweg;
        public static final int featureswitch = nl.brisabex.android.R.string.featureswitch;
        public static final int intentActionDialData = nl.brisabex.android.R.string.intentActionDialData;
        public static final int leakCanaryEnabled = nl.brisabex.android.R.string.leakCanaryEnabled;
        public static final int localeLanguage = nl.brisabex.android.R.string.localeLanguage;
        public static final int login = nl.brisabex.android.R.string.login;
        public static final int messageRetrievePasswordSuccess = nl.brisabex.android.R.string.messageRetrievePasswordSuccess;
        public static final int myMpFavoriteSellersEmptyStateTitle = nl.brisabex.android.R.string.myMpFavoriteSellersEmptyStateTitle;
        public static final int myMpLoginToSeeFavoriteSellers = nl.brisabex.android.R.string.myMpLoginToSeeFavoriteSellers;
        public static final int newSyiUserInfoUrlHint = nl.brisabex.android.R.string.newSyiUserInfoUrlHint;
        public static final int noThankYou = nl.brisabex.android.R.string.noThankYou;
        public static final int normalCar = nl.brisabex.android.R.string.normalCar;
        public static final int odiPreferencesFormPlaceholderWebsiteLink = nl.brisabex.android.R.string.odiPreferencesFormPlaceholderWebsiteLink;
        public static final int ok = nl.brisabex.android.R.string.ok;
        public static final int oldTimers = nl.brisabex.android.R.string.oldTimers;
        public static final int paymentInMessagingServiceCostLink = nl.brisabex.android.R.string.paymentInMessagingServiceCostLink;
        public static final int paymentOnboardingFailedVerificationResultPrimaryButtonTitle = nl.brisabex.android.R.string.paymentOnboardingFailedVerificationResultPrimaryButtonTitle;
        public static final int paymentOnboardingFailedVerificationResultSecondaryButtonTitle = nl.brisabex.android.R.string.paymentOnboardingFailedVerificationResultSecondaryButtonTitle;
        public static final int rawNotifications = nl.brisabex.android.R.string.rawNotifications;
        public static final int refine = nl.brisabex.android.R.string.refine;
        public static final int refineCategoryTitle = nl.brisabex.android.R.string.refineCategoryTitle;
        public static final int refineLocationTitle = nl.brisabex.android.R.string.refineLocationTitle;
        public static final int refinePriceTitle = nl.brisabex.android.R.string.refinePriceTitle;
        public static final int searchBrand = nl.brisabex.android.R.string.searchBrand;
        public static final int searchConstructionYearFrom = nl.brisabex.android.R.string.searchConstructionYearFrom;
        public static final int searchFuel = nl.brisabex.android.R.string.searchFuel;
        public static final int searchLanguagesFilter = nl.brisabex.android.R.string.searchLanguagesFilter;
        public static final int searchModel = nl.brisabex.android.R.string.searchModel;
        public static final int searchPriceTo = nl.brisabex.android.R.string.searchPriceTo;
        public static final int selectPaymentOneClickUnavailableLink = nl.brisabex.android.R.string.selectPaymentOneClickUnavailableLink;
        public static final int selectYourBankTitle = nl.brisabex.android.R.string.selectYourBankTitle;
        public static final int sellFaster = nl.brisabex.android.R.string.sellFaster;
        public static final int sellerPaymentOverviewNavigationTitle = nl.brisabex.android.R.string.sellerPaymentOverviewNavigationTitle;
        public static final int sellerProfileInfoSendEmailSubject = nl.brisabex.android.R.string.sellerProfileInfoSendEmailSubject;
        public static final int sellerProfileShareText = nl.brisabex.android.R.string.sellerProfileShareText;
        public static final int sellerProfileShareTitle = nl.brisabex.android.R.string.sellerProfileShareTitle;
        public static final int shippingDetailsTitle = nl.brisabex.android.R.string.shippingDetailsTitle;
        public static final int shippingInfoSheetClose = nl.brisabex.android.R.string.shippingInfoSheetClose;
        public static final int shippingInfoSheetTitle = nl.brisabex.android.R.string.shippingInfoSheetTitle;
        public static final int shippingLabelDetailsCarrierNameDhl = nl.brisabex.android.R.string.shippingLabelDetailsCarrierNameDhl;
        public static final int shippingLabelDetailsCarrierNamePostNl = nl.brisabex.android.R.string.shippingLabelDetailsCarrierNamePostNl;
        public static final int shippingLabelDetailsHeader = nl.brisabex.android.R.string.shippingLabelDetailsHeader;
        public static final int somethingWentWrong = nl.brisabex.android.R.string.somethingWentWrong;
        public static final int somethingWentWrongTryAgain = nl.brisabex.android.R.string.somethingWentWrongTryAgain;
        public static final int surveyAlertDetailMessage = nl.brisabex.android.R.string.surveyAlertDetailMessage;
        public static final int syiContactOptionWebsite = nl.brisabex.android.R.string.syiContactOptionWebsite;
        public static final int syiTitleWarningTicketsGezochtWord = nl.brisabex.android.R.string.syiTitleWarningTicketsGezochtWord;
        public static final int testAccounts = nl.brisabex.android.R.string.testAccounts;
        public static final int tipAdMandatoryError = nl.brisabex.android.R.string.tipAdMandatoryError;
        public static final int tipAdUserSignInScreenContinueAsGuestCTA = nl.brisabex.android.R.string.tipAdUserSignInScreenContinueAsGuestCTA;
        public static final int titleThankYou = nl.brisabex.android.R.string.titleThankYou;
        public static final int topAdDaysMessage = nl.brisabex.android.R.string.topAdDaysMessage;
        public static final int transportVans = nl.brisabex.android.R.string.transportVans;
        public static final int trucks = nl.brisabex.android.R.string.trucks;
        public static final int unknownError = nl.brisabex.android.R.string.unknownError;
        public static final int urgentAdMessage = nl.brisabex.android.R.string.urgentAdMessage;
        public static final int urgentAdSticker = nl.brisabex.android.R.string.urgentAdSticker;
        public static final int vehicleSearchSectionHeaderAllBrands = nl.brisabex.android.R.string.vehicleSearchSectionHeaderAllBrands;
        public static final int vehicleSearchSectionHeaderPopularBrands = nl.brisabex.android.R.string.vehicleSearchSectionHeaderPopularBrands;
        public static final int vehicleSearchSectionHeaderRecentlyUsedBrands = nl.brisabex.android.R.string.vehicleSearchSectionHeaderRecentlyUsedBrands;
        public static final int whatsAppEduScreenTitle = nl.brisabex.android.R.string.whatsAppEduScreenTitle;
        public static final int yes = nl.brisabex.android.R.string.yes;
        public static final int youHaveNoReviews = nl.brisabex.android.R.string.youHaveNoReviews;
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
/**
 * Nested resource-id holders, each with a table of ids for one resource kind.
 */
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

    private AppResources() {
    }

    public static final class drawable {
        public static final int ad_removed_placeholder = nl.brisabex.android.R.drawable.ad_removed_placeholder;
        public static final int arrow_left = nl.brisabex.android.R.drawable.arrow_left;
        public static final int arrow_tailed_right = nl.brisabex.android.R.drawable.arrow_tailed_right;
        public static final int back_material = nl.brisabex.android.R.drawable.back_material;
        public static final int building_flag_base = nl.brisabex.android.R.drawable.building_flag_base;
        public static final int calendar_day_filled = nl.brisabex.android.R.drawable.calendar_day_filled;
        public static final int car_inspection_image = nl.brisabex.android.R.drawable.car_inspection_image;
        public static final int cat_icon_1784 = nl.brisabex.android.R.drawable.cat_icon_1784;
        public static final int clock = nl.brisabex.android.R.drawable.clock;
        public static final int close = nl.brisabex.android.R.drawable.close;
        public static final int delivery = nl.brisabex.android.R.drawable.delivery;
        public static final int dhl_logo = nl.brisabex.android.R.drawable.dhl_logo;
        public static final int feature_dagtopper = nl.brisabex.android.R.drawable.feature_dagtopper;
        public static final int feature_homepaginaadvertentie = nl.brisabex.android.R.drawable.feature_homepaginaadvertentie;
        public static final int feature_omhoogplaatsen = nl.brisabex.android.R.drawable.feature_omhoogplaatsen;
        public static final int feature_opvalsticker = nl.brisabex.android.R.drawable.feature_opvalsticker;
        public static final int feature_topadvertentie = nl.brisabex.android.R.drawable.feature_topadvertentie;
        public static final int ic_checkmark_circle = nl.brisabex.android.R.drawable.ic_checkmark_circle;
        public static final int info = nl.brisabex.android.R.drawable.info;
        public static final int logo_bpost = nl.brisabex.android.R.drawable.logo_bpost;
        public static final int logo_brenger = nl.brisabex.android.R.drawable.logo_brenger;
        public static final int logo_postnl = nl.brisabex.android.R.drawable.logo_postnl;
        public static final int mute = nl.brisabex.android.R.drawable.mute;
        public static final int unmute = nl.brisabex.android.R.drawable.unmute;
    }

    public static final class Drawable {
        public static final int alert_white = nl.brisabex.android.R.drawable.alert_white;
        public static final int arrow_down = nl.brisabex.android.R.drawable.arrow_down;
        public static final int arrow_up_small = nl.brisabex.android.R.drawable.arrow_up_small;
        public static final int bp_explanation_seller = nl.brisabex.android.R.drawable.bp_explanation_seller;
        public static final int checkmark_mileage = nl.brisabex.android.R.drawable.checkmark_mileage;
        public static final int home_browse = nl.brisabex.android.R.drawable.home_browse;
        public static final int home_mymp = nl.brisabex.android.R.drawable.home_mymp;
        public static final int home_search = nl.brisabex.android.R.drawable.home_search;
        public static final int ic_checkmark_circle = nl.brisabex.android.R.drawable.ic_checkmark_circle;
        public static final int info = nl.brisabex.android.R.drawable.info;
        public static final int loading_onwhite = nl.brisabex.android.R.drawable.loading_onwhite;
        public static final int search_white = nl.brisabex.android.R.drawable.search_white;
        public static final int settings = nl.brisabex.android.R.drawable.settings;
        public static final int star_action_bar = nl.brisabex.android.R.drawable.star_action_bar;
        public static final int star_filled_action_bar = nl.brisabex.android.R.drawable.star_filled_action_bar;
        public static final int trash_icon_white = nl.brisabex.android.R.drawable.trash_icon_white;
        public static final int vertical_ellipsis = nl.brisabex.android.R.drawable.vertical_ellipsis;
    }

    public static final class anim {
        public static final int slide_down_out = nl.brisabex.android.R.anim.slide_down_out;
        public static final int slide_in_left = nl.brisabex.android.R.anim.slide_in_left;
        public static final int slide_out_right = nl.brisabex.android.R.anim.slide_out_right;
        public static final int slide_up_in = nl.brisabex.android.R.anim.slide_up_in;
        public static final int stay = nl.brisabex.android.R.anim.stay;
    }

    public static final class plurals {
        public static final int syiChooseImagesText = nl.brisabex.android.R.plurals.syiChooseImagesText;
    }

    public static final class DrawableIds {
        public static final int action_check_white = nl.brisabex.android.R.drawable.action_check_white;
        public static final int ad_removed_placeholder = nl.brisabex.android.R.drawable.ad_removed_placeholder;
        public static final int alert_red = nl.brisabex.android.R.drawable.alert_red;
        public static final int back_material = nl.brisabex.android.R.drawable.back_material;
        public static final int bancontact = nl.brisabex.android.R.drawable.bancontact;
        public static final int barcode_book_illustration = nl.brisabex.android.R.drawable.barcode_book_illustration;
        public static final int barcode_example = nl.brisabex.android.R.drawable.barcode_example;
        public static final int barcode_illustration = nl.brisabex.android.R.drawable.barcode_illustration;
        public static final int cars_menu = nl.brisabex.android.R.drawable.cars_menu;
        public static final int delivery = nl.brisabex.android.R.drawable.delivery;
        public static final int dhl_logo = nl.brisabex.android.R.drawable.dhl_logo;
        public static final int email_opt_out = nl.brisabex.android.R.drawable.email_opt_out;
        public static final int empty_square = nl.brisabex.android.R.drawable.empty_square;
        public static final int follow = nl.brisabex.android.R.drawable.follow;
        public static final int followed = nl.brisabex.android.R.drawable.followed;
        public static final int heart = nl.brisabex.android.R.drawable.heart;
        public static final int ic_checkmark_circle = nl.brisabex.android.R.drawable.ic_checkmark_circle;
        public static final int icon_notifications_illustration = nl.brisabex.android.R.drawable.icon_notifications_illustration;
        public static final int ideal = nl.brisabex.android.R.drawable.ideal;
        public static final int imageloading_onblack = nl.brisabex.android.R.drawable.imageloading_onblack;
        public static final int isbn_example = nl.brisabex.android.R.drawable.isbn_example;
        public static final int location = nl.brisabex.android.R.drawable.location;
        public static final int logo_bpost = nl.brisabex.android.R.drawable.logo_bpost;
        public static final int logo_brenger = nl.brisabex.android.R.drawable.logo_brenger;
        public static final int logo_postnl = nl.brisabex.android.R.drawable.logo_postnl;
        public static final int logo_postnl_small = nl.brisabex.android.R.drawable.logo_postnl_small;
        public static final int marker_you = nl.brisabex.android.R.drawable.marker_you;
        public static final int message_sent = nl.brisabex.android.R.drawable.message_sent;
        public static final int no_image_grey_back = nl.brisabex.android.R.drawable.no_image_grey_back;
        public static final int notification_action_done_white = nl.brisabex.android.R.drawable.notification_action_done_white;
        public static final int pair_of_freaks_in_sun = nl.brisabex.android.R.drawable.pair_of_freaks_in_sun;
        public static final int photo_default_small = nl.brisabex.android.R.drawable.photo_default_small;
        public static final int placebid = nl.brisabex.android.R.drawable.placebid;
        public static final int popover_arrow = nl.brisabex.android.R.drawable.popover_arrow;
        public static final int review_entry_navy = nl.brisabex.android.R.drawable.review_entry_navy;
        public static final int statusbar_icon = nl.brisabex.android.R.drawable.statusbar_icon;
        public static final int straight_container = nl.brisabex.android.R.drawable.straight_container;
        public static final int two_factor_illustration_success = nl.brisabex.android.R.drawable.two_factor_illustration_success;
    }

    public static final class ColorRes {
        public static final int darkGrayBlue = nl.brisabex.android.R.color.darkGrayBlue;
        public static final int metaText = nl.brisabex.android.R.color.metaText;
        public static final int microtipTooltipHighlightTextColor = nl.brisabex.android.R.color.microtipTooltipHighlightTextColor;
        public static final int refreshIconForeground = nl.brisabex.android.R.color.refreshIconForeground;
        public static final int sideNavBackground = nl.brisabex.android.R.color.sideNavBackground;
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
        public static final int textAndIconsInverse = nl.brisabex.android.R.color.textAndIconsInverse;
        public static final int transparent = nl.brisabex.android.R.color.transparent;
        public static final int white = nl.brisabex.android.R.color.white;
    }

    public static final class ChromeTabSettings {
        public static final int backgroundDefault = nl.brisabex.android.R.color.backgroundDefault;
        public static final int signalErrorDefault = nl.brisabex.android.R.color.signalErrorDefault;
        public static final int signalInfoDefaultInverse = nl.brisabex.android.R.color.signalInfoDefaultInverse;
        public static final int t1Brand01 = nl.brisabex.android.R.color.t1Brand01;
        public static final int textSecondary = nl.brisabex.android.R.color.textSecondary;
    }

    public static final class Dimen {
        public static final int spacingXxs = nl.brisabex.android.R.dimen.spacingXxs;
    }

    public static final class stringIds {
        public static final int paymentOnboardingStartScreenActivateNow = nl.brisabex.android.R.string.paymentOnboardingStartScreenActivateNow;
        public static final int paymentOnboardingStartScreenInformLink = nl.brisabex.android.R.string.paymentOnboardingStartScreenInformLink;
    }

    public static final class Color {
        public static final int backgroundDefault = nl.brisabex.android.R.color.backgroundDefault;
        public static final int paletteBlack = nl.brisabex.android.R.color.paletteBlack;
        public static final int paletteWhite = nl.brisabex.android.R.color.paletteWhite;
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
        public static final int signalLinkDefault = nl.brisabex.android.R.color.signalLinkDefault;
        public static final int textSecondary = nl.brisabex.android.R.color.textSecondary;
    }

    public static final class Drawables {
        public static final int ad_removed_placeholder = nl.brisabex.android.R.drawable.ad_removed_placeholder;
        public static final int arrow_right_small = nl.brisabex.android.R.drawable.arrow_right_small;
        public static final int blue_big_rounded_corner = nl.brisabex.android.R.drawable.blue_big_rounded_corner;
        public static final int chargeback = nl.brisabex.android.R.drawable.chargeback;
        public static final int external_link = nl.brisabex.android.R.drawable.external_link;
        public static final int message_read = nl.brisabex.android.R.drawable.message_read;
        public static final int message_sent = nl.brisabex.android.R.drawable.message_sent;
        public static final int message_synced = nl.brisabex.android.R.drawable.message_synced;
        public static final int no_image_grey_back = nl.brisabex.android.R.drawable.no_image_grey_back;
        public static final int warm_gray_big_rounded_corner = nl.brisabex.android.R.drawable.warm_gray_big_rounded_corner;
        public static final int warning_big_rounded_corner = nl.brisabex.android.R.drawable.warning_big_rounded_corner;
        public static final int white_with_feedback = nl.brisabex.android.R.drawable.white_with_feedback;
    }

    public static final class TextStyle {
        public static final int typographyBodyLarge = nl.brisabex.android.R.style.typographyBodyLarge;
        public static final int typographyBodyRegular = nl.brisabex.android.R.style.typographyBodyRegular;
        public static final int typographyBodyRegularStrong = nl.brisabex.android.R.style.typographyBodyRegularStrong;
        public static final int typographyBodySmall = nl.brisabex.android.R.style.typographyBodySmall;
    }

    public static final class color {
        public static final int signalSuccessDefault = nl.brisabex.android.R.color.signalSuccessDefault;
        // the WhatsApp-fraud screens' toolbar title
        public static final int black = nl.brisabex.android.R.color.black;
        public static final int signalWarningDefault = nl.brisabex.android.R.color.signalWarningDefault;
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
        public static final int textAndIconsInverse = nl.brisabex.android.R.color.textAndIconsInverse;
    }

    public static final class PluralIds {
        public static final int experiences = nl.brisabex.android.R.plurals.experiences;
    }

    public static final class IntegerResources {
        public static final int feeds_column_count = nl.brisabex.android.R.integer.feeds_column_count;
        public static final int search_header_description_number_of_lines = nl.brisabex.android.R.integer.search_header_description_number_of_lines;
        public static final int sellerProfileBrandsColumns = nl.brisabex.android.R.integer.sellerProfileBrandsColumns;
    }

    public static final class array {
        public static final int syiCertainConditionsProductsWarningWords = nl.brisabex.android.R.array.syiCertainConditionsProductsWarningWords;
    }

    public static final class attr {
        public static final int metaText = nl.brisabex.android.R.attr.metaText;
    }

    public static final class id {
        public static final int badge = nl.brisabex.android.R.id.badge;
        public static final int clickoutFAB = nl.brisabex.android.R.id.clickoutFAB;
        public static final int hpFabChat = nl.brisabex.android.R.id.hpFabChat;
        public static final int hpFabMyMp = nl.brisabex.android.R.id.hpFabMyMp;
        public static final int hpFabNotifications = nl.brisabex.android.R.id.hpFabNotifications;
        public static final int hpFabSyi = nl.brisabex.android.R.id.hpFabSyi;
        public static final int url = nl.brisabex.android.R.id.url;
        public static final int viewTypeSingleSelectFilter = nl.brisabex.android.R.id.viewTypeSingleSelectFilter;
    }

    public static final class Strings {
        public static final int chatAdRemoved = nl.brisabex.android.R.string.chatAdRemoved;
        public static final int chatStatusBuyerDidNotPayYet = nl.brisabex.android.R.string.chatStatusBuyerDidNotPayYet;
        public static final int fromWithTrailingSpace = nl.brisabex.android.R.string.fromWithTrailingSpace;
        public static final int paidByBuyer = nl.brisabex.android.R.string.paidByBuyer;
        public static final int paidToSeller = nl.brisabex.android.R.string.paidToSeller;
        public static final int paymentRequestReceived = nl.brisabex.android.R.string.paymentRequestReceived;
        public static final int paymentStatusChargebackTitleForBuyer = nl.brisabex.android.R.string.paymentStatusChargebackTitleForBuyer;
        public static final int paymentStatusChargebackTitleForSeller = nl.brisabex.android.R.string.paymentStatusChargebackTitleForSeller;
        public static final int paymentStatusFailedTitleForBuyer = nl.brisabex.android.R.string.paymentStatusFailedTitleForBuyer;
        public static final int paymentStatusFailedTitleForSeller = nl.brisabex.android.R.string.paymentStatusFailedTitleForSeller;
        public static final int phoneNumberInvalid = nl.brisabex.android.R.string.phoneNumberInvalid;
        public static final int sendBidMessagePlaceBidButtonText = nl.brisabex.android.R.string.sendBidMessagePlaceBidButtonText;
        public static final int sendBidMessagePrefillBody = nl.brisabex.android.R.string.sendBidMessagePrefillBody;
        public static final int sendBidMessageSubTitle = nl.brisabex.android.R.string.sendBidMessageSubTitle;
        public static final int sendMessageMessageNotFilledIn = nl.brisabex.android.R.string.sendMessageMessageNotFilledIn;
        public static final int sendMessagePrefillBody = nl.brisabex.android.R.string.sendMessagePrefillBody;
        public static final int sendMessageSentFailure = nl.brisabex.android.R.string.sendMessageSentFailure;
        public static final int sendMessageSentSuccessfully = nl.brisabex.android.R.string.sendMessageSentSuccessfully;
        public static final int toWithTrailingSpace = nl.brisabex.android.R.string.toWithTrailingSpace;
    }

    public static final class ViewTypeIds {
        public static final int featureCost = nl.brisabex.android.R.id.featureCost;
        public static final int mpImageUrl = nl.brisabex.android.R.id.mpImageUrl;
        public static final int viewTypeAdMobList = nl.brisabex.android.R.id.viewTypeAdMobList;
        public static final int viewTypeAdMobStaggeredGrid = nl.brisabex.android.R.id.viewTypeAdMobStaggeredGrid;
        public static final int viewTypeAdSenseList = nl.brisabex.android.R.id.viewTypeAdSenseList;
        public static final int viewTypeAdSenseStaggered = nl.brisabex.android.R.id.viewTypeAdSenseStaggered;
        public static final int viewTypeAdvertisingCollapsed = nl.brisabex.android.R.id.viewTypeAdvertisingCollapsed;
        public static final int viewTypeAfshOverAfsAdsense = nl.brisabex.android.R.id.viewTypeAfshOverAfsAdsense;
        public static final int viewTypeDAC7AwarenessView = nl.brisabex.android.R.id.viewTypeDAC7AwarenessView;
        public static final int viewTypeDisclaimerView = nl.brisabex.android.R.id.viewTypeDisclaimerView;
        public static final int viewTypeEmpty = nl.brisabex.android.R.id.viewTypeEmpty;
        public static final int viewTypeEmptyRequestView = nl.brisabex.android.R.id.viewTypeEmptyRequestView;
        public static final int viewTypeFeedCollapsed = nl.brisabex.android.R.id.viewTypeFeedCollapsed;
        public static final int viewTypeFeedCustomBanner = nl.brisabex.android.R.id.viewTypeFeedCustomBanner;
        public static final int viewTypeFeedNativeAdsense = nl.brisabex.android.R.id.viewTypeFeedNativeAdsense;
        public static final int viewTypeFeedNativeAdsenseSecond = nl.brisabex.android.R.id.viewTypeFeedNativeAdsenseSecond;
        public static final int viewTypeFooter = nl.brisabex.android.R.id.viewTypeFooter;
        public static final int viewTypeLoadingView = nl.brisabex.android.R.id.viewTypeLoadingView;
        public static final int viewTypeMultiListerSearchHeaderGrid = nl.brisabex.android.R.id.viewTypeMultiListerSearchHeaderGrid;
        public static final int viewTypeMultiListerSearchHeaderList = nl.brisabex.android.R.id.viewTypeMultiListerSearchHeaderList;
        public static final int viewTypeNativeAdGrid = nl.brisabex.android.R.id.viewTypeNativeAdGrid;
        public static final int viewTypeNativeAdList = nl.brisabex.android.R.id.viewTypeNativeAdList;
        public static final int viewTypeNormalAdList = nl.brisabex.android.R.id.viewTypeNormalAdList;
        public static final int viewTypeNormalAdStaggeredGrid = nl.brisabex.android.R.id.viewTypeNormalAdStaggeredGrid;
        public static final int viewTypeNormalCarAdList = nl.brisabex.android.R.id.viewTypeNormalCarAdList;
        public static final int viewTypeRelevantItemsGridView = nl.brisabex.android.R.id.viewTypeRelevantItemsGridView;
        public static final int viewTypeRelevantItemsHeader = nl.brisabex.android.R.id.viewTypeRelevantItemsHeader;
        public static final int viewTypeRelevantItemsListView = nl.brisabex.android.R.id.viewTypeRelevantItemsListView;
        public static final int viewTypeSellerSearchHeaderGrid = nl.brisabex.android.R.id.viewTypeSellerSearchHeaderGrid;
        public static final int viewTypeSellerSearchHeaderList = nl.brisabex.android.R.id.viewTypeSellerSearchHeaderList;
        public static final int viewTypeShippingPromotionView = nl.brisabex.android.R.id.viewTypeShippingPromotionView;
        public static final int viewTypeSponsoredContentActionView = nl.brisabex.android.R.id.viewTypeSponsoredContentActionView;
        public static final int viewTypeSponsoredContentElementView = nl.brisabex.android.R.id.viewTypeSponsoredContentElementView;
        public static final int viewTypeSponsoredContentHeaderView = nl.brisabex.android.R.id.viewTypeSponsoredContentHeaderView;
        public static final int viewTypeSponsoredSearchHeader = nl.brisabex.android.R.id.viewTypeSponsoredSearchHeader;
    }

    public static final class dimen {
        public static final int featureFeeItemDescriptionLabelSize = nl.brisabex.android.R.dimen.featureFeeItemDescriptionLabelSize;
        public static final int spacingS = nl.brisabex.android.R.dimen.spacingS;
        public static final int spacingXxxs = nl.brisabex.android.R.dimen.spacingXxxs;
    }

    public static final class Drawable2 {
        public static final int arrow_down = nl.brisabex.android.R.drawable.arrow_down;
        public static final int arrow_up_small = nl.brisabex.android.R.drawable.arrow_up_small;
    }

    public static final class Colors {
        public static final int borderDisabled = nl.brisabex.android.R.color.borderDisabled;
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
        public static final int textAndIconsInverse = nl.brisabex.android.R.color.textAndIconsInverse;
    }

    public static final class DrawableResources {
        public static final int statusbar_icon = nl.brisabex.android.R.drawable.statusbar_icon;
    }

    public static final class style {
        public static final int UZDefaultFont = nl.brisabex.android.R.style.UZDefaultFont;
    }

    public static final class Id {
        public static final int imageView_logo = nl.brisabex.android.R.id.imageView_logo;
        public static final int textView_description = nl.brisabex.android.R.id.textView_description;
        public static final int textView_download = nl.brisabex.android.R.id.textView_download;
    }

    public static final class Layout {
        public static final int voucher_view = nl.brisabex.android.R.layout.voucher_view;
    }
}
