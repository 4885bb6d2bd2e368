package unnamed;

/**
 * Only static int tables live here, so reading a value never needs an instance of this class.
 */
public final class AppResources {

    // String resource identifiers.
    public static final class StringIds {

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
    }
}
