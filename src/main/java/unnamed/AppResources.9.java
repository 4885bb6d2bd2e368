package unnamed;

// Resource ID tables. StringResources maps string resource names to their integer resource IDs.
public final class AppResources {

    /**
     * Holder for string resource IDs. Every field is public static but not final, so none is a
     * compile-time constant. They cannot be used as switch case labels or as annotation values,
     * and each read returns the field's current value. An assignment to any field here changes it
     * for every reader in the process.
     */
    public static final class StringResources {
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
    }
}
