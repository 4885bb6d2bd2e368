/*
 * Groups Android resource identifiers into nested holder classes by resource kind, so callers
 * write ResourceIds.X.name instead of reaching into several R classes. Some fields are final and
 * read their value from nl.brisabex.android.R when the holder class initializes. Others are
 * non-final and carry a fixed integer literal, with nothing here tying that number to R. No state
 * or call order links the holders, and several resource names appear in more than one of them.
 */
package unnamed;

/**
 * A namespace only: the private constructor and lack of instance members mean nothing creates or
 * holds a ResourceIds object.
 */
public final class ResourceIds {

    /**
     * Dimension holder with one literal id, read with a dimension getter such as
     * Resources.getDimensionPixelSize.
     */
    public static final class DimenIds {
        /**
         * Not final, so any code may reassign it at runtime and every later reader sees the new
         * number. The literal resolves only if the packaged resource table gives that number to a
         * dimension.
         */
        public static int padding_horizontal_error_message = 2131166106;

        private DimenIds() {
        }
    }

    /**
     * Layout ids for inflation. Only shipping_label_details comes from R; every other entry is a
     * literal, so renaming or removing a layout in XML leaves these numbers unchanged and nothing
     * fails at compile time.
     */
    public static final class LayoutIds {
        /**
         * Read from R.layout, so deleting or renaming that layout stops this line compiling
         * instead of failing at inflation.
         */
        public static final int shipping_label_details = nl.brisabex.android.R.layout.shipping_label_details;
        /**
         * Like the rest of this holder apart from shipping_label_details, a non-final literal that
         * LayoutInflater can use only if the built resources give that number to a layout.
         */
        public static int activity_seller_payments_overview = 2131558449;

        public static int fragment_direct = 2131558692;

        public static int fragment_month_breakdown = 2131558695;

        public static int fragment_odi_preferences_form = 2131558697;

        public static int fragment_odi_preferences_form_placeholder = 2131558698;

        public static int fragment_pro = 2131558700;

        public static int item_month_breakdown_list = 2131558771;

        public static int item_month_breakdown_list_header = 2131558772;

        public static int item_seller_payment = 2131558774;

        public static int item_simple_header = 2131558775;

        public static int widget_error_reload = 2131559268;

        public static int widget_month_breakdown_list = 2131559269;

        public static int widget_odi_form_entry = 2131559270;

        public static int widget_odi_form_field = 2131559271;

        public static int widget_seller_payments_list = 2131559278;

        public static int widget_tabs = 2131559279;

        private LayoutIds() {
        }
    }

    /**
     * View ids for findViewById or binding lookups. guidelineEnd and guidelineStart are final and
     * read from R.id; every other entry is a non-final literal.
     */
    public static final class ViewIds {
        public static final int guidelineEnd = nl.brisabex.android.R.id.guidelineEnd;
        public static final int guidelineStart = nl.brisabex.android.R.id.guidelineStart;
        public static int buttonPanel = 2131362151;

        public static int city = 2131362307;

        public static int companyNumber = 2131362346;

        public static int contentFrame = 2131362375;

        public static int date = 2131362418;

        public static int dayList = 2131362422;

        public static int daysRecyclerView = 2131362425;

        public static int edit = 2131362518;

        public static int editText = 2131362530;

        public static int emailOptIn = 2131362555;

        public static int emptyMessage = 2131362558;

        public static int errorMessage = 2131362579;

        public static int errorTitle = 2131362585;

        public static int errorView = 2131362586;

        /**
         * IdResources also has a field named explanation, read from R.id. The two are set
         * independently, so they hold the same value only if this literal equals the generated id.
         */
        public static int explanation = 2131362670;

        public static int firstTime = 2131362749;

        public static int glassPane = 2131362807;

        public static int guideHorizontalCenter = 2131362823;

        public static int headerViewLabel = 2131362829;

        public static int houseNumber = 2131362868;

        public static int list = 2131363043;

        public static int loading = 2131363056;

        public static int monthList = 2131363179;

        public static int name = 2131363258;

        public static int odiFormEntry = 2131363336;

        public static int odiSuccessToast = 2131363337;

        public static int postcode = 2131363574;

        public static int progressBar = 2131363645;

        public static int recyclerView = 2131363710;

        public static int reloadButton = 2131363727;

        public static int row = 2131363803;

        public static int scrollView = 2131363833;

        public static int street = 2131364306;

        /**
         * IdRes.subtitle is read from R.id.subtitle, while this one is a literal; the two agree
         * only if the numbers match.
         */
        public static int subtitle = 2131364319;

        public static int tabLayout = 2131364371;

        public static int tabs = 2131364375;

        public static int title = 2131364483;

        public static int totalValue = 2131364524;

        public static int updateViaWebsiteButton = 2131364592;

        public static int value = 2131364616;

        public static int vatNumber = 2131364619;

        public static int viewPager = 2131364642;

        private ViewIds() {
        }
    }

   /**
    * Because this nested class is named Drawable, that simple name inside ResourceIds means this
    * holder; android.graphics.drawable.Drawable needs its full name anywhere in this file.
    */
   public static final class Drawable {
      public static int compare_fake_door = 2131231104;

      private Drawable() {
      }
   }

   /**
    * Five fields come from R.id and the five fakeDoor ids are non-final literals. Id and the
    * lowercase id holder are distinct classes despite the shared spelling, so references must
    * match case exactly.
    */
   public static final class Id {
      public static final int close = nl.brisabex.android.R.id.close;
      public static final int header_text = nl.brisabex.android.R.id.header_text;
      public static final int l2_item_layout = nl.brisabex.android.R.id.l2_item_layout;
      public static final int l2_name_textview = nl.brisabex.android.R.id.l2_name_textview;
      public static final int l2_radio_button = nl.brisabex.android.R.id.l2_radio_button;
      public static int fakeDoorBody = 2131362689;
      public static int fakeDoorButton = 2131362690;
      public static int fakeDoorHeader = 2131362691;
      public static int fakeDoorImage = 2131362692;
      public static int fakeDoorToolbar = 2131362693;

      private Id() {
      }
   }

   /**
    * Mixes R.layout references with one literal; LayoutIds, LayoutResources and LayoutRes hold
    * further layout ids in the same way.
    */
   public static final class Layout {
      public static final int address_form_ca = nl.brisabex.android.R.layout.address_form_ca;
      public static final int myads_4_popup = nl.brisabex.android.R.layout.myads_4_popup;
      public static final int new_syi_l2_item_layout = nl.brisabex.android.R.layout.new_syi_l2_item_layout;
      public static final int new_syi_l2_subcategories_header = nl.brisabex.android.R.layout.new_syi_l2_subcategories_header;
      public static int activity_compare_fake_door = 2131558444;

      private Layout() {
      }
   }

   /**
    * Because this nested class is named String, the simple name String anywhere inside ResourceIds
    * means this holder, not java.lang.String; code added to this file that needs text must write
    * java.lang.String. It holds two R.string ids and one literal.
    */
   public static final class String {
      public static final int shippingInfoSheetClose = nl.brisabex.android.R.string.shippingInfoSheetClose;
      public static final int shippingInfoSheetTitle = nl.brisabex.android.R.string.shippingInfoSheetTitle;
      /**
       * SurveyTagIds has a field of the same name read from R.string.zalviRiaSurveyTagCompare.
       * This one is an independent literal, so the two are equal only if the literal matches the
       * generated id.
       */
      public static int zalviRiaSurveyTagCompare = 2131956520;

      private String() {
      }
   }

   /**
    * One style literal, usable with setTheme or as a theme reference only when the number resolves
    * to a style in the packaged resources.
    */
   public static final class Style {
      public static int DialogActivityTheme = 2132017562;

      private Style() {
      }
   }

    /**
     * Blocks instantiation of the outer holder. StringIds and the other holders that declare no
     * constructor get Java's implicit public one and so can be instantiated, unlike DimenIds,
     * LayoutIds, ViewIds, Drawable, Id, Layout, String and Style.
     */
    private ResourceIds() {
    }

    /**
     * All entries are final and read from R.string, resolved through Resources.getString or
     * Context.getString. Each field name matches its R.string name exactly, so renaming a string
     * resource means changing the reference here too.
     */
    public static final class StringIds {
        public static final int addAddressAction = nl.brisabex.android.R.string.addAddressAction;
        public static final int addAddressAction2 = nl.brisabex.android.R.string.addAddressAction2;
        public static final int addtionalReportUserOptionsCloseConversationDescription = nl.brisabex.android.R.string.addtionalReportUserOptionsCloseConversationDescription;
        public static final int addtionalReportUserOptionsCloseConversationTitle = nl.brisabex.android.R.string.addtionalReportUserOptionsCloseConversationTitle;
        public static final int addtionalReportUserOptionsHelpInfoDescription = nl.brisabex.android.R.string.addtionalReportUserOptionsHelpInfoDescription;
        public static final int addtionalReportUserOptionsHelpInfoTitle = nl.brisabex.android.R.string.addtionalReportUserOptionsHelpInfoTitle;
        public static final int addtionalReportUserOptionsToPoliceDescription = nl.brisabex.android.R.string.addtionalReportUserOptionsToPoliceDescription;
        public static final int addtionalReportUserOptionsToPoliceTitle = nl.brisabex.android.R.string.addtionalReportUserOptionsToPoliceTitle;
        public static final int addtionalReportUserOptionsWhatNext = nl.brisabex.android.R.string.addtionalReportUserOptionsWhatNext;
        public static final int attributesProgressTip = nl.brisabex.android.R.string.attributesProgressTip;
        public static final int cancel = nl.brisabex.android.R.string.cancel;
        public static final int cancelButtonText = nl.brisabex.android.R.string.cancelButtonText;
        public static final int carInspectionBannerMessage = nl.brisabex.android.R.string.carInspectionBannerMessage;
        public static final int carInspectionBannerTitle = nl.brisabex.android.R.string.carInspectionBannerTitle;
        public static final int cesDescriptionAdSold = nl.brisabex.android.R.string.cesDescriptionAdSold;
        public static final int cesDescriptionFeatureSold = nl.brisabex.android.R.string.cesDescriptionFeatureSold;
        public static final int chatDeleteConversationPositiveButtonText = nl.brisabex.android.R.string.chatDeleteConversationPositiveButtonText;
        public static final int chatHelpAndInfoLink = nl.brisabex.android.R.string.chatHelpAndInfoLink;
        public static final int chatReportUserMessage = nl.brisabex.android.R.string.chatReportUserMessage;
        public static final int chatReportUserOkButtonText = nl.brisabex.android.R.string.chatReportUserOkButtonText;
        public static final int chatReportUserTitleFormat = nl.brisabex.android.R.string.chatReportUserTitleFormat;
        public static final int createYourAccount = nl.brisabex.android.R.string.createYourAccount;
        public static final int eraseMyAdsAreYouSureMessage = nl.brisabex.android.R.string.eraseMyAdsAreYouSureMessage;
        public static final int errorTryAgainLater = nl.brisabex.android.R.string.errorTryAgainLater;
        public static final int externalCarInspectionPage = nl.brisabex.android.R.string.externalCarInspectionPage;
        public static final int featureAdvertisementBoosterSubtitle = nl.brisabex.android.R.string.featureAdvertisementBoosterSubtitle;
        public static final int featureOfferingBumpupTitle = nl.brisabex.android.R.string.featureOfferingBumpupTitle;
        public static final int featureOfferingExtraImagesTitle = nl.brisabex.android.R.string.featureOfferingExtraImagesTitle;
        public static final int featureOfferingHomepageTitle = nl.brisabex.android.R.string.featureOfferingHomepageTitle;
        public static final int featureOfferingTopAd3Title = nl.brisabex.android.R.string.featureOfferingTopAd3Title;
        public static final int featureOfferingTopAd7Title = nl.brisabex.android.R.string.featureOfferingTopAd7Title;
        public static final int featureOfferingTopAdTitle = nl.brisabex.android.R.string.featureOfferingTopAdTitle;
        public static final int featureOfferingUrgentAdTitle = nl.brisabex.android.R.string.featureOfferingUrgentAdTitle;
        public static final int largeItemChatBannerDescription = nl.brisabex.android.R.string.largeItemChatBannerDescription;
        public static final int largeItemChatBannerTitle = nl.brisabex.android.R.string.largeItemChatBannerTitle;
        public static final int login = nl.brisabex.android.R.string.login;
        public static final int messagingConversationNoLongerAvailable = nl.brisabex.android.R.string.messagingConversationNoLongerAvailable;
        public static final int messagingRetrievalFailed = nl.brisabex.android.R.string.messagingRetrievalFailed;
        public static final int messagingRetrievalRetryMessage = nl.brisabex.android.R.string.messagingRetrievalRetryMessage;
        public static final int myAccount = nl.brisabex.android.R.string.myAccount;
        public static final int myMpLoginToSeeSavedSearches = nl.brisabex.android.R.string.myMpLoginToSeeSavedSearches;
        public static final int myMpNoRecentSearches = nl.brisabex.android.R.string.myMpNoRecentSearches;
        public static final int navigation_drawer_open = nl.brisabex.android.R.string.navigation_drawer_open;
        public static final int newSyiSaveAdDialogMessage = nl.brisabex.android.R.string.newSyiSaveAdDialogMessage;
        public static final int newSyiSaveAdDialogTitle = nl.brisabex.android.R.string.newSyiSaveAdDialogTitle;
        public static final int newSyiSaveAdNegativeButtonText = nl.brisabex.android.R.string.newSyiSaveAdNegativeButtonText;
        public static final int newSyiSaveAdPositiveButtonText = nl.brisabex.android.R.string.newSyiSaveAdPositiveButtonText;
        public static final int ok = nl.brisabex.android.R.string.ok;
        public static final int onboardingPages = nl.brisabex.android.R.string.onboardingPages;
        public static final int privacyPolicyUrl = nl.brisabex.android.R.string.privacyPolicyUrl;
        public static final int progressDialogLoadingText = nl.brisabex.android.R.string.progressDialogLoadingText;
        public static final int remove = nl.brisabex.android.R.string.remove;
        public static final int reportConversationFootNote = nl.brisabex.android.R.string.reportConversationFootNote;
        public static final int reportUserReasonSectionTitle = nl.brisabex.android.R.string.reportUserReasonSectionTitle;
        public static final int reportUserSubReasonSectionTitle = nl.brisabex.android.R.string.reportUserSubReasonSectionTitle;
        public static final int saveSavedSearchLoginText = nl.brisabex.android.R.string.saveSavedSearchLoginText;
        public static final int savedSearchDeleting = nl.brisabex.android.R.string.savedSearchDeleting;
        public static final int savedSearchSaving = nl.brisabex.android.R.string.savedSearchSaving;
        public static final int sellerPaymentOverviewNoTransactions = nl.brisabex.android.R.string.sellerPaymentOverviewNoTransactions;
        public static final int somethingWentWrong = nl.brisabex.android.R.string.somethingWentWrong;
        public static final int syiAttributeMandatoryExplanation = nl.brisabex.android.R.string.syiAttributeMandatoryExplanation;
        public static final int tenantMarketingSlogan = nl.brisabex.android.R.string.tenantMarketingSlogan;
        public static final int termsUrl = nl.brisabex.android.R.string.termsUrl;
        public static final int update = nl.brisabex.android.R.string.update;
        public static final int user_agent_suffix = nl.brisabex.android.R.string.user_agent_suffix;
        public static final int zalviRiaSurveyPermanentTagMyAds = nl.brisabex.android.R.string.zalviRiaSurveyPermanentTagMyAds;
    }

    /**
     * Inside ResourceIds this name shadows android.graphics.Color. textAndIcons is a color
     * resource id for Context.getColor or ContextCompat.getColor, not a packed ARGB value.
     */
    public static final class Color {
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
    }

    /**
     * Separate from DimenIds: textSmall is read from R.dimen, while DimenIds holds a literal.
     */
    public static final class Dimen {
        public static final int textSmall = nl.brisabex.android.R.dimen.textSmall;
    }

    /**
     * Anim.stay and AnimIds.stay are both read from R.anim.stay, so once initialized they hold the
     * same value.
     */
    public static final class Anim {
        public static final int stay = nl.brisabex.android.R.anim.stay;
    }

    /**
     * Reads from R.string the id for the name that String.zalviRiaSurveyTagCompare sets as a
     * literal.
     */
    public static final class SurveyTagIds {
        public static final int zalviRiaSurveyTagCompare = nl.brisabex.android.R.string.zalviRiaSurveyTagCompare;
    }

    /**
     * Color resource ids, resolved through a getter such as ContextCompat.getColor. black and
     * white here are resource ids, not the platform Color.BLACK or Color.WHITE values.
     */
    public static final class ColorIds {
        public static final int badgeText = nl.brisabex.android.R.color.badgeText;
        public static final int black = nl.brisabex.android.R.color.black;
        public static final int metaText = nl.brisabex.android.R.color.metaText;
        public static final int success = nl.brisabex.android.R.color.success;
        public static final int white = nl.brisabex.android.R.color.white;
    }

    /**
     * Lowercase holder, distinct from the String holder above; all four fields are R.string ids.
     */
    public static final class string {
        public static final int presentedBy = nl.brisabex.android.R.string.presentedBy;
        public static final int saleabilityErrorNotCar = nl.brisabex.android.R.string.saleabilityErrorNotCar;
        public static final int saleabilityPriceInfo = nl.brisabex.android.R.string.saleabilityPriceInfo;
        public static final int timeoutRetry = nl.brisabex.android.R.string.timeoutRetry;
    }

    /**
     * Animation resource ids, for calls such as overridePendingTransition that take an enter and
     * an exit animation.
     */
    public static final class AnimIds {
        public static final int slide_in_left = nl.brisabex.android.R.anim.slide_in_left;
        public static final int slide_out_right = nl.brisabex.android.R.anim.slide_out_right;
        public static final int slide_up_in = nl.brisabex.android.R.anim.slide_up_in;
        public static final int stay = nl.brisabex.android.R.anim.stay;
    }

    /**
     * View ids read from R.id for findViewById lookups. explanation also appears in ViewIds as a
     * literal, so the two fields are not tied to each other.
     */
    public static final class IdResources {
        public static final int adDescription = nl.brisabex.android.R.id.adDescription;
        public static final int bottomBarrier = nl.brisabex.android.R.id.bottomBarrier;
        public static final int categoryFeedsFab = nl.brisabex.android.R.id.categoryFeedsFab;
        public static final int categoryFeedsRecyclerView = nl.brisabex.android.R.id.categoryFeedsRecyclerView;
        public static final int categoryFeedsRecyclerViewContainer = nl.brisabex.android.R.id.categoryFeedsRecyclerViewContainer;
        public static final int categoryFeedsTabLayout = nl.brisabex.android.R.id.categoryFeedsTabLayout;
        public static final int codeLabel = nl.brisabex.android.R.id.codeLabel;
        public static final int codeValue = nl.brisabex.android.R.id.codeValue;
        public static final int createAccountHeader = nl.brisabex.android.R.id.createAccountHeader;
        public static final int emailCreateAccount = nl.brisabex.android.R.id.emailCreateAccount;
        public static final int explanation = nl.brisabex.android.R.id.explanation;
        public static final int fallbackAnimationTargetBottom = nl.brisabex.android.R.id.fallbackAnimationTargetBottom;
        public static final int fallbackAnimationTargetTop = nl.brisabex.android.R.id.fallbackAnimationTargetTop;
        public static final int googleCreateAccountButton = nl.brisabex.android.R.id.googleCreateAccountButton;
        public static final int infoIcon = nl.brisabex.android.R.id.infoIcon;
        public static final int legalDisclaimerStub = nl.brisabex.android.R.id.legalDisclaimerStub;
        public static final int menu_search = nl.brisabex.android.R.id.menu_search;
        public static final int phoneNumberLabel = nl.brisabex.android.R.id.phoneNumberLabel;
        public static final int phoneNumberValue = nl.brisabex.android.R.id.phoneNumberValue;
        public static final int restrictionText = nl.brisabex.android.R.id.restrictionText;
        public static final int salesRepsWidget = nl.brisabex.android.R.id.salesRepsWidget;
        public static final int searchSponsoredHeader = nl.brisabex.android.R.id.searchSponsoredHeader;
        public static final int sellerActiveSinceValue = nl.brisabex.android.R.id.sellerActiveSinceValue;
        public static final int sellerLocationTruck = nl.brisabex.android.R.id.sellerLocationTruck;
        public static final int sellerLogoBlock = nl.brisabex.android.R.id.sellerLogoBlock;
        public static final int sellerMainInfo = nl.brisabex.android.R.id.sellerMainInfo;
        public static final int sellerPhoneNumber = nl.brisabex.android.R.id.sellerPhoneNumber;
        public static final int sellerProfileBackground = nl.brisabex.android.R.id.sellerProfileBackground;
        public static final int sellerProfileLogo = nl.brisabex.android.R.id.sellerProfileLogo;
        public static final int sellerProfileRating = nl.brisabex.android.R.id.sellerProfileRating;
        public static final int sellerProfileReviewsNumberText = nl.brisabex.android.R.id.sellerProfileReviewsNumberText;
        public static final int sellerSavedIcon = nl.brisabex.android.R.id.sellerSavedIcon;
        public static final int sellerTrustIndicator = nl.brisabex.android.R.id.sellerTrustIndicator;
        public static final int sellerTypeDisclaimer = nl.brisabex.android.R.id.sellerTypeDisclaimer;
        public static final int sellerTypeProfessionalLabel = nl.brisabex.android.R.id.sellerTypeProfessionalLabel;
        public static final int sponsorName = nl.brisabex.android.R.id.sponsorName;
        public static final int sponsoredByLabelStatic = nl.brisabex.android.R.id.sponsoredByLabelStatic;
        public static final int sponsoredHeaderBody = nl.brisabex.android.R.id.sponsoredHeaderBody;
        public static final int sponsoredHeaderClickOut = nl.brisabex.android.R.id.sponsoredHeaderClickOut;
        public static final int sponsoredHeaderImageView = nl.brisabex.android.R.id.sponsoredHeaderImageView;
        public static final int sponsoredMediaView = nl.brisabex.android.R.id.sponsoredMediaView;
        public static final int userInfo = nl.brisabex.android.R.id.userInfo;
        public static final int userName = nl.brisabex.android.R.id.userName;
        public static final int vipSellerInfoSection = nl.brisabex.android.R.id.vipSellerInfoSection;
        public static final int vipSellerOtherItems = nl.brisabex.android.R.id.vipSellerOtherItems;
        public static final int vipSellerOtherItemsDivider = nl.brisabex.android.R.id.vipSellerOtherItemsDivider;
    }

    /**
     * Further R.string ids, kept apart from StringIds, String, string, StringRes and
     * StringResources.
     */
    public static final class Str {
        public static final int acceptIdealPayment = nl.brisabex.android.R.string.acceptIdealPayment;
        public static final int buyerProtectionHelpPageLinkBuyer = nl.brisabex.android.R.string.buyerProtectionHelpPageLinkBuyer;
        public static final int buyerProtectionHelpPageLinkSeller = nl.brisabex.android.R.string.buyerProtectionHelpPageLinkSeller;
        public static final int buyerProtectionTermsAndConditionsLink = nl.brisabex.android.R.string.buyerProtectionTermsAndConditionsLink;
        public static final int buyerProtectionTipsLink = nl.brisabex.android.R.string.buyerProtectionTipsLink;
        public static final int sepaInfoHelpInfoLink = nl.brisabex.android.R.string.sepaInfoHelpInfoLink;
        public static final int transactionOverview = nl.brisabex.android.R.string.transactionOverview;
    }

    /**
     * Menu resource id, inflated with MenuInflater.inflate into a Menu.
     */
    public static final class MenuResources {
        public static final int payment_overview_menu = nl.brisabex.android.R.menu.payment_overview_menu;
    }

    /**
     * Drawable ids read from R.drawable, for setImageResource, setBackgroundResource or
     * ContextCompat.getDrawable.
     */
    public static final class DrawableResources {
        public static final int dhl_logo = nl.brisabex.android.R.drawable.dhl_logo;
        public static final int green_small_rounded_corner = nl.brisabex.android.R.drawable.green_small_rounded_corner;
        public static final int terra_small_rounded_corner = nl.brisabex.android.R.drawable.terra_small_rounded_corner;
    }

    /**
     * Lowercase holder, distinct from Id; its four fields are read from R.id.
     */
    public static final class id {
        public static final int viewTypeThemeFooterView = nl.brisabex.android.R.id.viewTypeThemeFooterView;
        public static final int viewTypeThemeHeaderView = nl.brisabex.android.R.id.viewTypeThemeHeaderView;
        public static final int viewTypeThemeLandingGroupView = nl.brisabex.android.R.id.viewTypeThemeLandingGroupView;
        public static final int viewTypeThemeNativeAdView = nl.brisabex.android.R.id.viewTypeThemeNativeAdView;
    }

    /**
     * String ids read from R.string, several in paired Title and Content names that share a
     * suffix.
     */
    public static final class StringRes {
        public static final int buyerProtectionInfoSheetContentExtraSecurity = nl.brisabex.android.R.string.buyerProtectionInfoSheetContentExtraSecurity;
        public static final int buyerProtectionInfoSheetContentMoneyBack = nl.brisabex.android.R.string.buyerProtectionInfoSheetContentMoneyBack;
        public static final int buyerProtectionInfoSheetContentMoneySafe = nl.brisabex.android.R.string.buyerProtectionInfoSheetContentMoneySafe;
        public static final int buyerProtectionInfoSheetTitleExtraSecurity = nl.brisabex.android.R.string.buyerProtectionInfoSheetTitleExtraSecurity;
        public static final int buyerProtectionInfoSheetTitleMoneyBack = nl.brisabex.android.R.string.buyerProtectionInfoSheetTitleMoneyBack;
        public static final int buyerProtectionInfoSheetTitleMoneySafe = nl.brisabex.android.R.string.buyerProtectionInfoSheetTitleMoneySafe;
        public static final int rangeFrom = nl.brisabex.android.R.string.rangeFrom;
        public static final int rangeTo = nl.brisabex.android.R.string.rangeTo;
        public static final int refineFromWithValue = nl.brisabex.android.R.string.refineFromWithValue;
        public static final int refineRangeTitle = nl.brisabex.android.R.string.refineRangeTitle;
    }

    /**
     * Each editText_ field has a textInputLayout_ counterpart with the same suffix, except state,
     * whose input id is autoCompleteTextView_state.
     */
    public static final class ViewId {
        public static final int autoCompleteTextView_state = nl.brisabex.android.R.id.autoCompleteTextView_state;
        public static final int editText_apartmentSuite = nl.brisabex.android.R.id.editText_apartmentSuite;
        public static final int editText_city = nl.brisabex.android.R.id.editText_city;
        public static final int editText_postalCode = nl.brisabex.android.R.id.editText_postalCode;
        public static final int editText_street = nl.brisabex.android.R.id.editText_street;
        public static final int textInputLayout_apartmentSuite = nl.brisabex.android.R.id.textInputLayout_apartmentSuite;
        public static final int textInputLayout_city = nl.brisabex.android.R.id.textInputLayout_city;
        public static final int textInputLayout_postalCode = nl.brisabex.android.R.id.textInputLayout_postalCode;
        public static final int textInputLayout_state = nl.brisabex.android.R.id.textInputLayout_state;
        public static final int textInputLayout_street = nl.brisabex.android.R.id.textInputLayout_street;
    }

    /**
     * Layout ids read from R.layout for inflation, separate from LayoutIds and Layout.
     */
    public static final class LayoutResources {
        public static final int category_feeds_layout = nl.brisabex.android.R.layout.category_feeds_layout;
        public static final int search_sponsored_header = nl.brisabex.android.R.layout.search_sponsored_header;
        public static final int upcall_dialog = nl.brisabex.android.R.layout.upcall_dialog;
        public static final int user_registration_options_fragment = nl.brisabex.android.R.layout.user_registration_options_fragment;
        public static final int vip_userinfo_block = nl.brisabex.android.R.layout.vip_userinfo_block;
    }

    public static final class StringResources {
        /**
         * Despite the holder's name, this id is read from R.plurals and must be resolved with
         * Resources.getQuantityString, which picks the form by count.
         */
        public static final int chatDeleteConversationsMessage = nl.brisabex.android.R.plurals.chatDeleteConversationsMessage;
        public static final int erasePartialSyiAdsAreYouSure = nl.brisabex.android.R.string.erasePartialSyiAdsAreYouSure;
    }

    /**
     * View ids read from R.id; IdRes.subtitle and ViewIds.subtitle share a name but come from
     * different sources.
     */
    public static final class IdRes {
        public static final int imgLogo = nl.brisabex.android.R.id.imgLogo;
        public static final int subtitle = nl.brisabex.android.R.id.subtitle;
        public static final int txtTitle = nl.brisabex.android.R.id.txtTitle;
    }

    /**
     * Holds a single layout id read from R.layout.
     */
    public static final class LayoutRes {
        public static final int item_l1_page_ev_popular_cars = nl.brisabex.android.R.layout.item_l1_page_ev_popular_cars;
    }

    /**
     * Boolean resource id read with Resources.getBoolean; the result can differ by configuration
     * qualifiers such as screen size.
     */
    public static final class BoolIds {
        public static final int isTabletForMessaging = nl.brisabex.android.R.bool.isTabletForMessaging;
    }

    /**
     * Follows the styleable convention: PriceBreakdownRow is the attribute array passed to
     * obtainStyledAttributes, and each PriceBreakdownRow_ int is an index into the returned
     * TypedArray, not a resource id.
     */
    public static final class Styleable {
        /**
         * final fixes only the array reference. The array is the same object as
         * R.styleable.PriceBreakdownRow, so writing to its elements would change it for every
         * reader.
         */
        public static final int[] PriceBreakdownRow = nl.brisabex.android.R.styleable.PriceBreakdownRow;
        public static final int PriceBreakdownRow_oldPrice = nl.brisabex.android.R.styleable.PriceBreakdownRow_oldPrice;
        public static final int PriceBreakdownRow_price = nl.brisabex.android.R.styleable.PriceBreakdownRow_price;
        public static final int PriceBreakdownRow_startIcon = nl.brisabex.android.R.styleable.PriceBreakdownRow_startIcon;
        public static final int PriceBreakdownRow_title = nl.brisabex.android.R.styleable.PriceBreakdownRow_title;
    }
}
