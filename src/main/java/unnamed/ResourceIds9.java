/*
 * Groups named integer constants into nested holder classes by kind: attributes, drawables, view
 * ids, layouts, strings and styleable index tables. Nothing is computed here; each value is either
 * a literal or, in the lowercase id and layout classes, the value of a field in another class
 * named R. Styleable ties the others together: its two int arrays list Attr values, and its index
 * constants pick positions inside those arrays, so HzCtaRow[HzCtaRow_title] yields the same number
 * as Attr.title. Callers only read static fields.
 */
package unnamed;

/**
 * Container for resource id constants.
 */
public final class ResourceIds9 {
  /**
   * The private constructor is the only one the outer class declares, so other classes cannot
   * instantiate it and reach everything through the static nested holders.
   */
  private ResourceIds9() {}

  /**
   * Attribute values that the Styleable arrays repeat as literals: cta, description, startIcon and
   * title appear in that order in Styleable.HzCtaRow, and oldPrice, price, startIcon and title in
   * Styleable.PriceBreakdownRow. Changing a value here without changing the matching array element
   * breaks that correspondence.
   */
  public static final class Attr {
    /**
     * These fields are static but not final, so they are not compile-time constants. Readers fetch
     * the value at run time, the field cannot serve as a switch case label, and any code with
     * access may reassign it.
     */
    public static int cta = 2130968996;

    public static int description = 2130969029;

    /**
     * oldPrice and price are used only by the PriceBreakdownRow array, at positions 0 and 1.
     */
    public static int oldPrice = 2130969614;

    public static int price = 2130969692;

    public static int startIcon = 2130969834;

    /**
     * title has the largest value of the six attributes and sits last, at index 3, in both
     * Styleable arrays, which keeps those arrays in ascending order.
     */
    public static int title = 2130970025;

    /**
     * Each nested holder with a private constructor, like this one, is used purely through its
     * static fields and cannot be instantiated by other classes.
     */
    private Attr() {}
  }

  /**
   * Two drawable values that are consecutive, 2131231570 and 2131231571, so payment_success_mobile
   * is exactly one more than payment_pending.
   */
  public static final class Drawable2 {
    public static int payment_pending = 2131231570;

    public static int payment_success_mobile = 2131231571;

    private Drawable2() {}
  }

  /**
   * View id values, listed so that each number is larger than the one before it; the sequence has
   * gaps, so an id cannot be derived from a neighbour's value. Several names also exist in Attr
   * with different numbers, such as cta (2131362399 here, 2130968996 in Attr), so references must
   * keep the nested class name to get the right one.
   */
  public static final class Id {
    public static int actionLayout = 2131361861;

    public static int adCosts = 2131361893;

    public static int adImageView = 2131361899;

    public static int adTitle = 2131361915;

    public static int adTitleDivider = 2131361916;

    public static int addressIcon = 2131361941;

    public static int addressSelectorWidget = 2131361958;

    public static int addressSelectorWidgetRoot = 2131361959;

    public static int amount = 2131362001;

    public static int amountSeparator = 2131362006;

    public static int barrier = 2131362076;

    public static int bottomPanel = 2131362111;

    /**
     * bottomPanel and bottom_divider are distinct fields with different values; mixed camelCase
     * and underscore names coexist in this holder, so the exact spelling decides which id is read.
     */
    public static int bottom_divider = 2131362114;

    public static int buyerProtection = 2131362178;

    public static int buyerProtectionCost = 2131362179;

    public static int buyerProtectionCostTitle = 2131362180;

    public static int buyerProtectionLayout = 2131362182;

    public static int buyerProtectionNewBadge = 2131362183;

    public static int buyerProtectionWidget = 2131362185;

    public static int buyerProtectionWidgetBarrier = 2131362186;

    public static int buyerProtectionWidgetExplanation = 2131362187;

    public static int buyerProtectionWidgetHeader = 2131362188;

    public static int buyerProtectionWidgetIcon = 2131362189;

    public static int buyerProtectionWidgetPrice = 2131362190;

    public static int buyerProtectionWidgetSwitch = 2131362191;

    public static int carrierIcon = 2131362222;

    public static int centsAmountEditText = 2131362259;

    public static int closeButton = 2131362321;

    public static int confirmAction = 2131362360;

    public static int confirm_button = 2131362363;

    public static int content = 2131362373;

    public static int content_text_view = 2131362379;

    public static int costOfItemLayout = 2131362390;

    public static int costToPayByBuyerView = 2131362392;

    /**
     * Id.cta, Id.description, Id.oldPrice, Id.price, Id.startIcon and Id.title share their names
     * with Attr fields but none shares its value, so substituting one for the other yields a
     * different number.
     */
    public static int cta = 2131362399;

    public static int deny_button = 2131362443;

    public static int description = 2131362445;

    public static int description_text_view = 2131362460;

    public static int detailView = 2131362466;

    public static int divider = 2131362488;

    public static int endIcon = 2131362569;

    public static int euroSign = 2131362587;

    public static int eurosAmountEditText = 2131362589;

    public static int feedback = 2131362722;

    public static int feedbackFrame = 2131362726;

    public static int firstActionView = 2131362747;

    public static int footerButtons = 2131362780;

    public static int footerTextView = 2131362783;

    public static int fullAddressTextView = 2131362798;

    public static int header = 2131362827;

    public static int headerWidget = 2131362830;

    /**
     * header_image (2131362831) directly follows headerWidget (2131362830) and is unrelated to
     * header (2131362827) despite the shared prefix.
     */
    public static int header_image = 2131362831;

    public static int helpAndInfo = 2131362837;

    public static int helpAndInfoContainer = 2131362838;

    public static int homeAddress = 2131362855;

    public static int iHaveSentThePackageButton = 2131362889;

    public static int image = 2131362914;

    public static int invalidRequestAmountTextView = 2131362963;

    public static int item = 2131362971;

    public static int itemCostComponentView = 2131362973;

    public static int itemCostLayout = 2131362974;

    public static int itemCostView = 2131362975;

    public static int label = 2131363000;

    public static int makePaymentProposalComponents = 2131363103;

    public static int makePaymentRequestComponents = 2131363104;

    public static int moreInfoContentsLinearLayout = 2131363188;

    public static int moreInfoTitlesLinearLayout = 2131363189;

    public static int more_info_links_linear_layout = 2131363190;

    public static int number_id = 2131363331;

    public static int obpServiceIndicator = 2131363332;

    public static int obpTermsAndConditionsWidget = 2131363333;

    public static int oldPrice = 2131363343;

    public static int overviewActionComponent = 2131363389;

    public static int payButton = 2131363416;

    public static int payment = 2131363420;

    public static int paymentAmountBlock = 2131363424;

    public static int paymentAmountExplanationView = 2131363429;

    public static int paymentAmountTitleView = 2131363436;

    public static int paymentByObp = 2131363438;

    public static int paymentByObpText = 2131363439;

    public static int paymentDetailDivider = 2131363443;

    public static int paymentRequestOverviewComponents = 2131363475;

    public static int payoutInfoNoBP = 2131363490;

    public static int personalDataExplanation = 2131363494;

    public static int price = 2131363614;

    public static int priceBreakdown = 2131363615;

    public static int progressBar = 2131363645;

    public static int progressIndicatorLayout = 2131363649;

    public static int progressIndicatorViews = 2131363650;

    public static int progressStepIndicatorsLayout = 2131363651;

    /**
     * The progress step fields run from 2131363652 to 2131363663 without a gap, grouped by step
     * (One, Three, Two) in name order, with four views per step: Done image, image, indicator and
     * text.
     */
    public static int progressStepOneDoneImageView = 2131363652;

    public static int progressStepOneImageView = 2131363653;

    public static int progressStepOneIndicatorView = 2131363654;

    public static int progressStepOneTextView = 2131363655;

    public static int progressStepThreeDoneImageView = 2131363656;

    public static int progressStepThreeImageView = 2131363657;

    public static int progressStepThreeIndicatorView = 2131363658;

    public static int progressStepThreeTextView = 2131363659;

    public static int progressStepTwoDoneImageView = 2131363660;

    public static int progressStepTwoImageView = 2131363661;

    public static int progressStepTwoIndicatorView = 2131363662;

    public static int progressStepTwoTextView = 2131363663;

    public static int readMoreButton = 2131363692;

    public static int rightIndicator = 2131363794;

    public static int scrollView = 2131363833;

    public static int secondActionView = 2131363919;

    public static int sepaInfoLink = 2131364057;

    public static int serviceCost = 2131364064;

    public static int serviceCostLayout = 2131364065;

    public static int serviceCostTitleLayout = 2131364066;

    public static int serviceCostView = 2131364067;

    public static int servicePoint = 2131364074;

    public static int settings_description_content = 2131364089;

    public static int shipping = 2131364098;

    public static int shippingAddressDivider = 2131364099;

    public static int shippingAddressTextView = 2131364100;

    public static int shippingAddressTitleIcon = 2131364101;

    public static int shippingAddressTitleView = 2131364102;

    public static int shippingAddressTitleViews = 2131364103;

    public static int shippingCarrierIcon = 2131364104;

    public static int shippingCost = 2131364105;

    public static int shippingCostLayout = 2131364107;

    public static int shippingIcon = 2131364109;

    public static int shippingInfoIcon = 2131364111;

    public static int shippingLabelView = 2131364128;

    public static int shippingOldCost = 2131364130;

    public static int shippingOldPrice = 2131364131;

    public static int shippingOptionRightIndicator = 2131364132;

    public static int shippingPrice = 2131364135;

    public static int shippingSelectorWidget = 2131364140;

    public static int shippingSelectorWidgetRoot = 2131364141;

    public static int shippingService = 2131364142;

    public static int shippingServiceLabel = 2131364143;

    public static int shippingTitle = 2131364144;

    public static int shippingWidget = 2131364145;

    /**
     * Id.startIcon is 2131364294, not the Attr.startIcon value 2130969834 that the Styleable
     * arrays contain, so it cannot be used as an index or array element there.
     */
    public static int startIcon = 2131364294;

    public static int termsAndConditions = 2131364405;

    public static int termsAndConditionsWidget = 2131364406;

    public static int text_view = 2131364468;

    public static int title = 2131364483;

    public static int titleBarText = 2131364485;

    public static int titleLayout = 2131364492;

    /**
     * titleTextView (2131364495) and title_text_view (2131364499) are separate fields with
     * different values; choosing one by a loose spelling would read the wrong id.
     */
    public static int titleTextView = 2131364495;

    public static int title_text_view = 2131364499;

    public static int top_divider = 2131364512;

    /**
     * The total fields from here to totalCostView run 2131364514 through 2131364523 with no gap.
     */
    public static int total = 2131364514;

    public static int totalAmount = 2131364515;

    public static int totalAmountBlock = 2131364516;

    public static int totalAmountLabel = 2131364517;

    public static int totalAmountServiceCost = 2131364518;

    public static int totalCostAmountView = 2131364519;

    public static int totalCostPaidByBuyerGroup = 2131364520;

    public static int totalCostPaidByBuyerTitle = 2131364521;

    public static int totalCostTitleView = 2131364522;

    public static int totalCostView = 2131364523;

    /**
     * understood_button holds the largest id value and is the last numbered field of Id.
     */
    public static int understood_button = 2131364576;

    private Id() {}
  }

  /**
   * Layout values in ascending order with gaps. address_selector_widget also appears in the
   * lowercase layout class at the end, which takes its value from another class instead of a
   * literal.
   */
  public static final class Layout2 {
    /**
     * The value 2131558496 is written out here; the shown code does not tie it to
     * layout.address_selector_widget, so the two fields are independent and changing one leaves
     * the other as it is.
     */
    public static int address_selector_widget = 2131558496;

    public static int bp_info_modal_activity = 2131558545;

    public static int bp_info_modal_footer_buttons_widget = 2131558546;

    public static int bp_info_modal_header_widget = 2131558547;

    public static int bp_info_modal_link_item_widget = 2131558548;

    /**
     * The collapsed and expanded numbered text item layouts are consecutive values, 2131558549 and
     * 2131558550, but remain separate fields.
     */
    public static int bp_info_modal_numbered_text_item_collapsed_widget = 2131558549;

    public static int bp_info_modal_numbered_text_item_expanded_widget = 2131558550;

    public static int buyer_checkout_ad_cost = 2131558563;

    public static int buyer_protection_overview_action_component = 2131558564;

    public static int buyer_protection_seller_widget = 2131558565;

    public static int buyer_protection_widget = 2131558566;

    public static int checkout_activity = 2131558604;

    public static int checkout_header = 2131558605;

    public static int checkout_shipping_widget = 2131558606;

    public static int hz_cta_row = 2131558737;

    public static int item_cost_component = 2131558760;

    public static int make_payment_proposal = 2131558813;

    public static int make_payment_proposal_components = 2131558814;

    public static int make_payment_request = 2131558815;

    public static int make_payment_request_component = 2131558816;

    public static int payment_by_obp = 2131558943;

    public static int payment_request_amount = 2131558955;

    public static int payment_request_overview = 2131558957;

    public static int payment_request_overview_components = 2131558958;

    public static int price_breakdown = 2131559010;

    public static int price_breakdown_row = 2131559011;

    public static int price_breakdown_summary = 2131559012;

    public static int shipping_selector_widget = 2131559147;

    private Layout2() {}
  }

  /**
   * String values in ascending order. The buyNowCheckout fields from buyNowCheckoutAddressHint to
   * buyNowCheckoutViewMessages form one unbroken run of 46 values, 2131952465 through 2131952510.
   */
  public static final class Str {
    public static int acceptIdealPayment = 2131951998;

    public static int addressListTitle = 2131952134;

    public static int brengerFeedbackCheckoutDefaultDescription = 2131952410;

    public static int brengerFeedbackCheckoutErrorDescription = 2131952411;

    public static int brengerFeedbackCheckoutUpdatedDescription = 2131952412;

    public static int buyNowCheckoutAddressHint = 2131952465;

    public static int buyNowCheckoutAddressInvalid = 2131952466;

    public static int buyNowCheckoutAddressTitle = 2131952467;

    public static int buyNowCheckoutBankHint = 2131952468;

    public static int buyNowCheckoutBankInvalid = 2131952469;

    public static int buyNowCheckoutBankPaymentFailedDescription = 2131952470;

    public static int buyNowCheckoutBankPaymentFailedTitle = 2131952471;

    public static int buyNowCheckoutBankPaymentProductTitle = 2131952472;

    /**
     * The numbered Description1 to Description3 fields hold 2131952473, 2131952474 and 2131952475;
     * they are separate fields rather than an array, so code that picks one by position must name
     * each field.
     */
    public static int buyNowCheckoutBuyerProtectionDescription1 = 2131952473;

    public static int buyNowCheckoutBuyerProtectionDescription2 = 2131952474;

    public static int buyNowCheckoutBuyerProtectionDescription3 = 2131952475;

    public static int buyNowCheckoutBuyerProtectionMoreInfo = 2131952476;

    public static int buyNowCheckoutBuyerProtectionTitle = 2131952477;

    public static int buyNowCheckoutChatBotButton = 2131952478;

    public static int buyNowCheckoutFAQDescription = 2131952479;

    public static int buyNowCheckoutFAQTitle = 2131952480;

    /**
     * The HappensNext group places Description1..3 at 2131952481..2131952483 before SubTitle1..3
     * at 2131952484..2131952486, so a description and its subtitle with the same number are three
     * apart.
     */
    public static int buyNowCheckoutHappensNextDescription1 = 2131952481;

    public static int buyNowCheckoutHappensNextDescription2 = 2131952482;

    public static int buyNowCheckoutHappensNextDescription3 = 2131952483;

    public static int buyNowCheckoutHappensNextSubTitle1 = 2131952484;

    public static int buyNowCheckoutHappensNextSubTitle2 = 2131952485;

    public static int buyNowCheckoutHappensNextSubTitle3 = 2131952486;

    public static int buyNowCheckoutHappensNextTitle = 2131952487;

    public static int buyNowCheckoutHowItWorks = 2131952488;

    public static int buyNowCheckoutModalTitle = 2131952489;

    public static int buyNowCheckoutObpPrefix = 2131952490;

    public static int buyNowCheckoutOverviewAskingPrice = 2131952491;

    public static int buyNowCheckoutOverviewBuyerProtection = 2131952492;

    public static int buyNowCheckoutOverviewDeliveryCost = 2131952493;

    public static int buyNowCheckoutOverviewServiceCost = 2131952494;

    public static int buyNowCheckoutOverviewTitle = 2131952495;

    public static int buyNowCheckoutOverviewTotal = 2131952496;

    public static int buyNowCheckoutPayButtonText = 2131952497;

    public static int buyNowCheckoutPendingDescription = 2131952498;

    public static int buyNowCheckoutPendingTitle = 2131952499;

    public static int buyNowCheckoutPickupPointHint = 2131952500;

    public static int buyNowCheckoutPickupPointInvalid = 2131952501;

    public static int buyNowCheckoutPickupPointTitle = 2131952502;

    public static int buyNowCheckoutShippingHint = 2131952503;

    public static int buyNowCheckoutShippingInvalid = 2131952504;

    public static int buyNowCheckoutShippingTitle = 2131952505;

    public static int buyNowCheckoutShowDetails = 2131952506;

    public static int buyNowCheckoutSoldOn = 2131952507;

    public static int buyNowCheckoutSuccessDescription = 2131952508;

    public static int buyNowCheckoutSuccessTitle = 2131952509;

    public static int buyNowCheckoutViewMessages = 2131952510;

    public static int buyNowFAQLink = 2131952511;

    public static int buyerHasPaid = 2131952514;

    public static int buyerProtectionDataSharingConditionsLink = 2131952518;

    public static int buyerProtectionHelpPageLinkBuyer = 2131952520;

    public static int buyerProtectionHelpPageLinkSeller = 2131952521;

    public static int buyerProtectionTermsAndConditionsLink = 2131952530;

    public static int buyerProtectionTipsLink = 2131952531;

    public static int buyerWillPay = 2131952537;

    public static int chatAdRemoved = 2131952726;

    public static int checkoutHomeAddress = 2131952884;

    public static int checkoutHomeAddressCta = 2131952885;

    public static int checkoutPayButton = 2131952886;

    public static int checkoutPersonalDataExplanation = 2131952887;

    public static int checkoutPhoneEntryError = 2131952888;

    public static int checkoutPhoneNumber = 2131952889;

    public static int checkoutPhoneNumberCta = 2131952890;

    public static int checkoutProductPrice = 2131952892;

    public static int checkoutSelfShippingDescription = 2131952893;

    public static int checkoutSepaHelp = 2131952894;

    public static int checkoutServicePoint = 2131952895;

    public static int checkoutServicePointCta = 2131952896;

    public static int errorTryAgainLater = 2131953273;

    public static int onlinePaymentPlatformLink = 2131954485;

    public static int paymentAmountLessThanThreshold = 2131954571;

    public static int paymentAmountMoreThanThreshold = 2131954572;

    public static int paymentInMessagingSellerServiceCostLink = 2131954634;

    public static int paymentInMessagingServiceCostLink = 2131954635;

    public static int paymentOverviewHelpAndInfoLinkBuyer = 2131954748;

    public static int paymentOverviewHelpAndInfoLinkSeller = 2131954749;

    public static int paymentProposalAmountDescription = 2131954756;

    public static int paymentProposalAmountHeader = 2131954759;

    public static int paymentRequest = 2131954776;

    public static int paymentRequestAmountExplanation = 2131954778;

    public static int paymentRequestAmountHeader = 2131954779;

    public static int paymentSelectIssuer = 2131954819;

    public static int sepaInfoHelpInfoLink = 2131955677;

    public static int serviceCost = 2131955678;

    public static int shippingOptionsShippingHeader = 2131955859;

    public static int shippingServiceSelectionPickUpDescriptionBuyer = 2131955883;

    public static int somethingWentWrong = 2131956015;

    /**
     * The five fields from here through the UrlCTA field run 2131956347 through 2131956351 with no
     * gap, in name order.
     */
    public static int tikkiePhishingWarningModalBody = 2131956347;

    public static int tikkiePhishingWarningModalPrimaryCTA = 2131956348;

    public static int tikkiePhishingWarningModalSecondaryCTA = 2131956349;

    public static int tikkiePhishingWarningModalTitle = 2131956350;

    public static int tikkiePhishingWarningModalUrlCTA = 2131956351;

    public static int totalAmountToBePaid = 2131956424;

    public static int totalReceived = 2131956427;

    public static int totalReserved = 2131956428;

    public static int transactionOverview = 2131956441;

    private Str() {}
  }

  /**
   * Index constants and attribute arrays used together: each Name_attr constant is the position of
   * that attribute inside the Name array. For example PriceBreakdownRow_price is 1 and
   * PriceBreakdownRow[1] is 2130969692, the Attr.price value.
   */
  public static final class Styleable {
    /**
     * HzCtaRow indices run 0 to 3 in the same order as the HzCtaRow array below; reordering the
     * array without renumbering these makes each index read a different attribute.
     */
    public static int HzCtaRow_cta = 0;

    public static int HzCtaRow_description = 1;

    public static int HzCtaRow_startIcon = 2;

    public static int HzCtaRow_title = 3;

    /**
     * PriceBreakdownRow indices reuse 0 to 3 for a different array, so an index from one group
     * must not be applied to the other: PriceBreakdownRow_oldPrice (0) used on HzCtaRow would
     * select the cta attribute instead.
     */
    public static int PriceBreakdownRow_oldPrice = 0;

    public static int PriceBreakdownRow_price = 1;

    public static int PriceBreakdownRow_startIcon = 2;

    public static int PriceBreakdownRow_title = 3;

    /**
     * The elements equal Attr.cta, Attr.description, Attr.startIcon and Attr.title but are written
     * as literals rather than references to Attr, so editing an Attr value does not update them.
     * They are in ascending order, matching the index constants above.
     */
    public static int[] HzCtaRow = { 2130968996, 2130969029, 2130969834, 2130970025 };

    /**
     * Shares startIcon and title (2130969834 and 2130970025) with HzCtaRow at the same positions 2
     * and 3, which is why HzCtaRow_startIcon and PriceBreakdownRow_startIcon are both 2.
     */
    public static int[] PriceBreakdownRow = { 2130969614, 2130969692, 2130969834, 2130970025 };

    private Styleable() {}
  }

    /**
     * The five fields are static final and take their values from the id fields of another class
     * named R, unlike the literals in Id; every name here also appears in Id. This class name
     * differs from Id only in case, and it declares no constructor, so Java supplies a public
     * no-argument one.
     */
    public static final class id {
        public static final int addressIcon = nl.brisabex.android.R.id.addressIcon;
        public static final int divider = nl.brisabex.android.R.id.divider;
        public static final int fullAddressTextView = nl.brisabex.android.R.id.fullAddressTextView;
        public static final int rightIndicator = nl.brisabex.android.R.id.rightIndicator;
        public static final int titleTextView = nl.brisabex.android.R.id.titleTextView;
    }

    /**
     * Holds a single field that mirrors Layout2.address_selector_widget by name but takes its
     * value from the layout fields of another class named R.
     */
    public static final class layout {
        public static final int address_selector_widget = nl.brisabex.android.R.layout.address_selector_widget;
    }
}
