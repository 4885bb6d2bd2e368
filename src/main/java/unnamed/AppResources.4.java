package unnamed;

/**
 * Holder for named integer ids only. The nested class carries all the state, and nothing here
 * builds or reads an instance of the outer class.
 */
public final class AppResources {
    /**
     * Every field is public, static and non-final. Any code can reassign an id, and every later
     * reader sees the new value. Because the fields are not constant expressions, javac does not
     * copy their values into other classes; each use reads the field at run time. The same fact
     * means they cannot be used as case labels in a switch. Values rise with the field names in
     * plain character-code order, so uppercase names sort before lowercase ones. A new entry keeps
     * that order only if it gets a number between its neighbours.
     */
    public static final class StringIds {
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
    }
}
