/*
 * Groups named int values into nested holder classes by category (drawables, view ids, layouts,
 * menus, strings and styles), then ends with four more holders that re-export a few entries from
 * the app package's generated Android R class. The literal groups hold plain static ints, while
 * the re-exported ones are final copies read from R. Within every literal group the values rise in
 * the same order as the field names sorted character by character, with uppercase first. Each
 * group's range also sits wholly above the one before it. Callers read the fields directly by
 * class and name, since no holder has methods.
 */
package unnamed;

/**
 * Every member is static, so the top-level class serves only as a namespace for the nested
 * holders.
 */
public final class AppResourceIds3 {
  /**
   * Private, so only code inside this top-level class can construct it, and none here does.
   */
  private AppResourceIds3() {}

  /**
   * The fields in this and the other literal groups are public static but not final, so any code
   * can reassign them at runtime and each read returns the current value.
   */
  public static final class Drawable2 {
    private Drawable2() {}

    /**
     * Values need not be adjacent: ic_brenger is 2131231328 and the next name is 235 higher at
     * 2131231563, after which the five payment_onboarding_ entries run consecutively up to
     * 2131231567.
     */
    public static int ic_brenger = 2131231328;
    public static int payment_onboarding_error = 2131231563;
    public static int payment_onboarding_step1 = 2131231564;
    public static int payment_onboarding_step2 = 2131231565;
    public static int payment_onboarding_step3 = 2131231566;
    public static int payment_onboarding_success = 2131231567;
  }

  public static final class Id {
    private Id() {}

    /**
     * The two numbered names sit next to each other in sort order and differ by exactly 1.
     */
    public static int actionView1 = 2131361863;
    public static int actionView2 = 2131361864;
    public static int addressIcon = 2131361941;
    public static int attachmentFallbackCardView = 2131362028;
    public static int bannerDescription = 2131362067;
    public static int bannerTitle = 2131362070;
    public static int behaviourTipsCheckFragment = 2131362080;
    public static int buyerProtectionHeaderItemRoot = 2131362181;
    public static int cancelNoNetworkText = 2131362198;
    public static int cannedMessageLayout = 2131362202;
    public static int carInspection = 2131362211;
    public static int cardView = 2131362221;
    public static int chatBanner = 2131362267;
    /**
     * chatDateTimeHeader (2131362268) and dateTimeHeader (2131362419) are separate fields with
     * different values, and nothing here links one to the other.
     */
    public static int chatDateTimeHeader = 2131362268;
    public static int chatInput = 2131362269;
    public static int chatInputBarrier = 2131362270;
    public static int chatInputDivider = 2131362271;
    public static int chatInputLayout = 2131362272;
    public static int chatInputSend = 2131362273;
    public static int chatMenu = 2131362274;
    public static int chatMenuHolder = 2131362275;
    public static int chatMessage = 2131362276;
    public static int chatMessageLayout = 2131362277;
    public static int chatMessageStateText = 2131362278;
    public static int chatMessageTimestamp = 2131362279;
    public static int chatMessageTimestampLeft = 2131362280;
    public static int chatMessageTimestampWithState = 2131362281;
    public static int chatRepliedIcon = 2131362282;
    public static int chatTimestamp = 2131362283;
    public static int chatTitle = 2131362284;
    public static int chatsRefreshing = 2131362285;
    public static int closeButton = 2131362321;
    public static int content = 2131362373;
    public static int conversationMenuOptions = 2131362383;
    public static int conversationOptionsTitle = 2131362384;
    /**
     * ViewIds below exposes a field with this same name, but that one is read from R, so nothing
     * ties this literal to it; changing one leaves the other as it was.
     */
    public static int conversationsFragmentContainer = 2131362385;
    public static int dateTimeHeader = 2131362419;
    public static int delete = 2131362432;
    public static int description_text = 2131362459;
    public static int divider = 2131362488;
    public static int footer_text = 2131362784;
    public static int icon = 2131362892;
    public static int identityButton = 2131362899;
    public static int identityDescription = 2131362900;
    public static int identityInfoLink = 2131362901;
    public static int identityItemsForBusiness = 2131362902;
    public static int identityMoreInfo = 2131362903;
    public static int identityTitle = 2131362904;
    /**
     * The Item1, Item1Complete, Item1Incomplete and Item2 names sort in that order and take four
     * consecutive values, 2131362905 through 2131362908.
     */
    public static int identityVerificationItem1 = 2131362905;
    public static int identityVerificationItem1Complete = 2131362906;
    public static int identityVerificationItem1Incomplete = 2131362907;
    public static int identityVerificationItem2 = 2131362908;
    public static int identityVerificationToolbar = 2131362909;
    public static int identityVerificationToolbarTitle = 2131362910;
    public static int imageDateTime = 2131362916;
    public static int imageFrameView = 2131362917;
    public static int imageInfoLayout = 2131362918;
    public static int imageLayout = 2131362919;
    public static int imagePageIndex = 2131362920;
    /**
     * The sequence skips 2131362921 between imagePageIndex and this field, so the values cannot
     * serve as a dense index over the group.
     */
    public static int imageProcessingProgressBar = 2131362922;
    public static int imageRetryLayout = 2131362924;
    public static int imageSender = 2131362925;
    public static int imageThumbnail = 2131362926;
    public static int imageThumbnailLayout = 2131362927;
    public static int infoBanner = 2131362948;
    public static int largeItemsButton = 2131363013;
    public static int lastMessage = 2131363014;
    public static int layout = 2131363015;
    public static int legalText = 2131363030;
    public static int loginOrEmptyText = 2131363076;
    public static int loginOrEmptyView = 2131363077;
    public static int loginOrRetryButton = 2131363078;
    public static int menuClose = 2131363145;
    public static int menuItem = 2131363146;
    public static int messageActionViews = 2131363154;
    public static int messagePhotoView = 2131363155;
    public static int messageReadIndicator = 2131363156;
    public static int messageTextBottomSpace = 2131363157;
    public static int noNetworkBubble = 2131363303;
    public static int noNetworkIcon = 2131363304;
    public static int noNetworkLayout = 2131363305;
    public static int noNetworkText = 2131363306;
    public static int onboardingBanner = 2131363348;
    public static int onboardingIdentityIllustration = 2131363349;
    public static int otherParticipantNameHeader = 2131363382;
    public static int paymentButton = 2131363437;
    public static int paymentOnboardingContextLoading = 2131363458;
    public static int paymentProposalCardView = 2131363469;
    public static int paymentRequestCardView = 2131363474;
    public static int paymentStatusBarNotPaid = 2131363477;
    public static int paymentStatusBarPaid = 2131363478;
    public static int paymentStatusBarPaidLink = 2131363479;
    public static int paymentStatusBarPaidTitle = 2131363480;
    public static int paymentStatusBarReservedAd = 2131363481;
    public static int paymentStatusIcon = 2131363482;
    public static int paymentStatusIndicator = 2131363483;
    public static int paymentStatusMessage = 2131363485;
    public static int preview_image = 2131363606;
    public static int recyclerView = 2131363710;
    public static int retryIcon = 2131363749;
    public static int reviews = 2131363789;
    public static int roundedCorners = 2131363801;
    public static int row = 2131363803;
    public static int sendFailure = 2131364041;
    public static int sendFailureIcon = 2131364042;
    public static int shareAddress = 2131364092;
    public static int shareFromGallery = 2131364093;
    /**
     * Like conversationsFragmentContainer, this name also appears in ViewIds with a value taken
     * from R, independent of this literal.
     */
    public static int singleConversationContainer = 2131364160;
    public static int smartSuggestionFragment = 2131364167;
    public static int smartSuggestionRecyclerView = 2131364168;
    public static int smartSuggestionView = 2131364169;
    public static int smartSuggestionViewStub = 2131364170;
    public static int timestamp = 2131364482;
    public static int title = 2131364483;
    public static int unknownConversationItemLayout = 2131364581;
    public static int unknownConversationViewStub = 2131364582;
    public static int unreadMessagesCount = 2131364584;
    public static int userAvatarLoggedIn = 2131364598;
  }

  /**
   * Spans 2131558494 to 2131559184, which lies wholly above every Id value and below every Menu2
   * value.
   */
  public static final class Layout2 {
    private Layout2() {}

    public static int address_message_other = 2131558494;
    public static int address_message_you = 2131558495;
    public static int attachment_fallback = 2131558512;
    public static int chat_box_contents = 2131558584;
    public static int chat_box_layout = 2131558585;
    public static int chat_box_legal_notification_buyer_protection_header = 2131558586;
    public static int chat_box_legal_notification_header = 2131558587;
    public static int chat_box_payment_status_bar = 2131558588;
    public static int chat_date_time_header = 2131558589;
    public static int chat_info_banner = 2131558590;
    public static int chat_menu_bottomsheet = 2131558591;
    public static int chat_menu_bottomsheet_item = 2131558592;
    public static int chat_message_item_other = 2131558593;
    public static int chat_message_item_you = 2131558594;
    public static int chat_message_timestamp = 2131558595;
    public static int chat_message_timestamp_with_state = 2131558596;
    /**
     * LayoutIds below has fields with this name and with chat_overview_two_pane, but they come
     * from R, so the literal values here are not linked to them.
     */
    public static int chat_overview_layout = 2131558597;
    public static int chat_overview_two_pane = 2131558598;
    public static int image_message_item_other = 2131558750;
    public static int image_message_item_you = 2131558751;
    public static int message_actions = 2131558834;
    public static int messaging_image_viewer_item = 2131558835;
    public static int msg_thumbnail_other = 2131558839;
    public static int msg_thumbnail_you = 2131558840;
    public static int my_chats = 2131558889;
    /**
     * Layout below re-exports a field of the same name from R, separate from this literal.
     */
    public static int my_chats_list_item = 2131558890;
    public static int no_network = 2131558913;
    public static int obp_dialog_header = 2131558932;
    public static int payment_onboarding_context = 2131558948;
    public static int payment_onboarding_identity_verification = 2131558949;
    public static int payment_proposal = 2131558951;
    public static int payment_request = 2131558954;
    public static int smart_suggestion_fragment = 2131559152;
    /**
     * The underscore sorts below lowercase letters, so smart_suggestion_view (2131559153) precedes
     * smart_suggestions (2131559154).
     */
    public static int smart_suggestion_view = 2131559153;
    public static int smart_suggestions = 2131559154;
    public static int system_message = 2131559184;
  }

  /**
   * Holds two values 11 apart, 2131689474 and 2131689485, both above all layout values.
   */
  public static final class Menu2 {
    private Menu2() {}

    public static int chats_action_menu = 2131689474;
    public static int new_chat_menu = 2131689485;
  }

  /**
   * Spans 2131951934 to 2131956578, the widest numeric range of the literal groups.
   */
  public static final class StringRes {
    private StringRes() {}

    /**
     * Uppercase P sorts before every lowercase initial, which is why this name carries the lowest
     * value in the group, 2131951934, ahead of cancelButtonText at 2131952569.
     */
    public static int PaymentCardDescriptionPaid = 2131951934;
    public static int cancelButtonText = 2131952569;
    public static int cancelPaymentRequest = 2131952570;
    public static int cancelPaymentRequestDialogPositiveButton = 2131952571;
    public static int cancelPaymentRequestDialogText = 2131952572;
    public static int cancelledPaymentRequestConfirmation = 2131952574;
    public static int carInspectionBannerMessage = 2131952619;
    public static int carInspectionBannerTitle = 2131952620;
    public static int cesDescriptionPaymentDone = 2131952690;
    public static int changeSelfShippingAcceptButtonText = 2131952708;
    public static int changeSelfShippingBullet1Description = 2131952709;
    public static int changeSelfShippingBullet1Title = 2131952710;
    public static int changeSelfShippingBullet2Description = 2131952711;
    public static int changeSelfShippingBullet2Title = 2131952712;
    public static int changeSelfShippingBullet3Description = 2131952713;
    public static int changeSelfShippingBullet3Title = 2131952714;
    public static int changeSelfShippingDeclineButtonText = 2131952715;
    public static int changeSelfShippingModalDescription = 2131952716;
    public static int changeSelfShippingModalTitle = 2131952717;
    public static int chatActivityTitle = 2131952724;
    public static int chatAdRemoved = 2131952726;
    public static int chatConversationOptionsTitle = 2131952751;
    public static int chatDeleteConversationPositiveButtonText = 2131952754;
    public static int chatListPaymentReceived = 2131952792;
    public static int chatListTitle = 2131952796;
    public static int chatLoginToSeeChats = 2131952797;
    public static int chatMakeProposal = 2131952798;
    public static int chatNoChats = 2131952814;
    public static int chatRemoveConversationMenuItem = 2131952845;
    public static int chatReportUserMenuItem = 2131952854;
    public static int chatStatusAdReserved = 2131952868;
    public static int chatStatusBuyerDidNotPayYet = 2131952869;
    public static int chatStatusBuyerPaid = 2131952870;
    public static int chatStatusPaidBuyerSide = 2131952871;
    public static int chatStatusPaidSellerSide = 2131952873;
    public static int chatStatusToTheOverview = 2131952875;
    public static int chatTitleOverviewPage = 2131952877;
    public static int checkStatusOfShipping = 2131952880;
    public static int enablePushMessageNotificationOkButton = 2131953241;
    public static int firstTimeShippingDiscountBuyersBannerDescription = 2131953569;
    public static int firstTimeShippingDiscountBuyersBannerTitle = 2131953570;
    public static int firstTimeShippingDiscountSellersBannerDescription = 2131953571;
    public static int firstTimeShippingDiscountSellersBannerTitle = 2131953572;
    public static int fromWithTrailingSpace = 2131953601;
    /**
     * messageStatus names (2131953986 to 2131953988) precede
     * messagingConversationNoLongerAvailable (2131953989), because at the seventh character e
     * sorts below i.
     */
    public static int messageStatusDelivered = 2131953986;
    public static int messageStatusRead = 2131953987;
    public static int messageStatusSent = 2131953988;
    public static int messagingConversationNoLongerAvailable = 2131953989;
    public static int messagingRetrievalFailed = 2131953990;
    public static int messagingRetrievalRetryMessage = 2131953991;
    public static int moreInformation = 2131954014;
    public static int navigationContact = 2131954224;
    public static int noConnectionError = 2131954298;
    public static int noThankYou = 2131954306;
    public static int notificationSettings = 2131954367;
    public static int okThanks = 2131954419;
    public static int paidByBuyer = 2131954542;
    public static int paidToSeller = 2131954545;
    public static int paymentAmountLabelBuyer = 2131954567;
    public static int paymentOnboardingBankNext = 2131954676;
    public static int paymentOnboardingBankVerificationDisclaimerDescription = 2131954685;
    public static int paymentOnboardingBankVerificationDropDownErrorMessage = 2131954688;
    public static int paymentOnboardingBankVerificationPayWithiDeal = 2131954690;
    public static int paymentOnboardingBankVerificationPaymentIssuerDescription = 2131954691;
    public static int paymentOnboardingBankVerificationPaymentIssuerTitle = 2131954693;
    public static int paymentOnboardingStartMoreInfoUrl = 2131954703;
    public static int paymentOnboardingStep1Description = 2131954718;
    public static int paymentOnboardingStep1Title = 2131954719;
    public static int paymentOverview = 2131954741;
    public static int paymentRequestPayAction = 2131954803;
    public static int paymentRequestReceived = 2131954805;
    /**
     * Buyer and Seller variants of each status title take adjacent values, with Buyer one lower
     * because B sorts before S.
     */
    public static int paymentStatusCancelledTitleForBuyer = 2131954823;
    public static int paymentStatusCancelledTitleForSeller = 2131954824;
    public static int paymentStatusChargebackTitleForBuyer = 2131954827;
    public static int paymentStatusChargebackTitleForSeller = 2131954828;
    public static int paymentStatusExpiredTitleForBuyer = 2131954831;
    public static int paymentStatusExpiredTitleForSeller = 2131954832;
    public static int paymentStatusFailedTitleForBuyer = 2131954833;
    public static int paymentStatusFailedTitleForSeller = 2131954834;
    public static int paymentStatusPendingTitleForBuyer = 2131954843;
    public static int rateYourExperience = 2131955083;
    public static int reportUserScreenTitle = 2131955179;
    public static int reviewsInToolQuickStartDescription = 2131955198;
    public static int seeAdText = 2131955506;
    public static int selectYourBankTitle = 2131955526;
    public static int sendTo = 2131955673;
    public static int shippingCost = 2131955772;
    public static int somethingWentWrong = 2131956015;
    public static int suspendedOrBlockedPaymentAccountMessage = 2131956114;
    public static int suspendedOrBlockedPaymentAccountTitle = 2131956115;
    public static int systemMessageTitle = 2131956298;
    public static int toWithTrailingSpace = 2131956415;
    public static int unableToUpdateBankAccountNow = 2131956476;
    public static int userInformation = 2131956514;
    public static int viewReviews = 2131956577;
    public static int viewShippingInformation = 2131956578;
  }

  /**
   * Holds the highest values in the file, 2132017559 and 2132017560, above every StringRes value.
   */
  public static final class StyleRes {
    private StyleRes() {}

    public static int ConversationsMenuBottomSheet = 2132017559;
    public static int ConversationsMenuBottomSheetDialogTheme = 2132017560;
  }

    /**
     * From here on the holders take their values from the generated R class rather than literals,
     * and their fields are final, so they cannot be reassigned after initialization.
     */
    public static final class LayoutIds {
        /**
         * Each field copies the R field of the same name, so it always matches R even if the
         * literal of the same name in Layout2 differs.
         */
        public static final int chat_overview_layout = nl.brisabex.android.R.layout.chat_overview_layout;
        public static final int chat_overview_two_pane = nl.brisabex.android.R.layout.chat_overview_two_pane;
    }

    public static final class ViewIds {
        /**
         * Mirrors the identically named Id literal, but by reading R instead of storing its own
         * number.
         */
        public static final int conversationsFragmentContainer = nl.brisabex.android.R.id.conversationsFragmentContainer;
        public static final int singleConversationContainer = nl.brisabex.android.R.id.singleConversationContainer;
    }

    public static final class anim {
        /**
         * stay appears only here, with no literal counterpart in the groups above.
         */
        public static final int stay = nl.brisabex.android.R.anim.stay;
    }

    public static final class Layout {
        /**
         * Its class name differs from the literal group Layout2, so Layout.my_chats_list_item and
         * Layout2.my_chats_list_item are two distinct fields.
         */
        public static final int my_chats_list_item = nl.brisabex.android.R.layout.my_chats_list_item;
    }
}
