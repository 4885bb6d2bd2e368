/*
 * Groups app resource ids by kind under one outer class: IdResources, ViewIds and id read R.id,
 * LayoutResources and layout read R.layout, and TransitionIds and menu read R.transition and
 * R.menu. A name read in two groups gives the same int in both, so the group a caller picks
 * changes how a reference reads, not what it finds. Nothing is computed beyond these reads, and
 * the class keeps no other state.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class ResourceIds11 {

    /**
     * The private constructor keeps the outer class from being created; it only scopes the nested
     * classes, whose static fields are reached as ResourceIds11.IdResources.title with no
     * instance.
     */
    private ResourceIds11() {
    }

    /**
     * Holds 185 view ids from R.id. An id name has one int across the whole app, shared by every
     * layout that declares it, so a field here is not tied to one screen. findViewById searches
     * only the subtree of the view it is called on and returns the first view it meets that
     * carries the id, or null if none does.
     */
    public static final class IdResources {
        /**
         * Java forbids two fields of one name in the same class, so each name appears at most once
         * per group; a name needed in two groups is copied into each, as several below are.
         */
        public static final int acceptsIdealPayment = nl.brisabex.android.R.id.acceptsIdealPayment;
        public static final int activeFeatures = nl.brisabex.android.R.id.activeFeatures;
        public static final int activityLandingPageAppBarLayout = nl.brisabex.android.R.id.activityLandingPageAppBarLayout;
        public static final int activityLandingPageCollapsingToolbarLayout = nl.brisabex.android.R.id.activityLandingPageCollapsingToolbarLayout;
        public static final int adExtendedHeaderIcon = nl.brisabex.android.R.id.adExtendedHeaderIcon;
        public static final int adPlacedHeaderIcon = nl.brisabex.android.R.id.adPlacedHeaderIcon;
        public static final int allItemsCardView = nl.brisabex.android.R.id.allItemsCardView;
        public static final int allItemsTextView = nl.brisabex.android.R.id.allItemsTextView;
        public static final int amountEntryError = nl.brisabex.android.R.id.amountEntryError;
        public static final int amountEntryExplanation = nl.brisabex.android.R.id.amountEntryExplanation;
        public static final int amountEntryInput = nl.brisabex.android.R.id.amountEntryInput;
        public static final int amountEntryTitle = nl.brisabex.android.R.id.amountEntryTitle;
        public static final int attributeContainer = nl.brisabex.android.R.id.attributeContainer;
        public static final int bidAmount = nl.brisabex.android.R.id.bidAmount;
        public static final int bidEditableIcon = nl.brisabex.android.R.id.bidEditableIcon;
        public static final int bidTime = nl.brisabex.android.R.id.bidTime;
        public static final int bidderName = nl.brisabex.android.R.id.bidderName;
        public static final int blikvangerContainer = nl.brisabex.android.R.id.blikvangerContainer;
        public static final int brandsFragmentContainer = nl.brisabex.android.R.id.brandsFragmentContainer;
        public static final int browseButton = nl.brisabex.android.R.id.browseButton;
        public static final int bumpUpTitle = nl.brisabex.android.R.id.bumpUpTitle;
        public static final int bumpup = nl.brisabex.android.R.id.bumpup;
        public static final int bumpupContainer = nl.brisabex.android.R.id.bumpupContainer;
        public static final int bumpupExtraDescription = nl.brisabex.android.R.id.bumpupExtraDescription;
        public static final int buttons = nl.brisabex.android.R.id.buttons;
        public static final int carsButton = nl.brisabex.android.R.id.carsButton;
        public static final int carsExtrasContainer = nl.brisabex.android.R.id.carsExtrasContainer;
        public static final int categories = nl.brisabex.android.R.id.categories;
        public static final int categoryContainer = nl.brisabex.android.R.id.categoryContainer;
        public static final int chevron = nl.brisabex.android.R.id.chevron;
        public static final int chooseAttributes = nl.brisabex.android.R.id.chooseAttributes;
        public static final int compareFrame = nl.brisabex.android.R.id.compareFrame;
        public static final int compareSwitch = nl.brisabex.android.R.id.compareSwitch;
        public static final int compareViewsContainer = nl.brisabex.android.R.id.compareViewsContainer;
        public static final int createAccount = nl.brisabex.android.R.id.createAccount;
        public static final int createAccountHeader = nl.brisabex.android.R.id.createAccountHeader;
        public static final int description = nl.brisabex.android.R.id.description;
        public static final int descriptionImage = nl.brisabex.android.R.id.descriptionImage;
        public static final int disclaimer = nl.brisabex.android.R.id.disclaimer;
        public static final int editLocation = nl.brisabex.android.R.id.editLocation;
        public static final int emailCreateAccount = nl.brisabex.android.R.id.emailCreateAccount;
        public static final int emailLogin = nl.brisabex.android.R.id.emailLogin;
        public static final int errorLocation = nl.brisabex.android.R.id.errorLocation;
        /**
         * These names keep their underscores because each field must spell its R field exactly,
         * case included. Renaming the id in the layout XML renames the R field, and this line then
         * fails to compile until it is renamed too, which brings every copy of the old name to
         * light.
         */
        public static final int expired_ad_similar_preview_distance = nl.brisabex.android.R.id.expired_ad_similar_preview_distance;
        public static final int expired_ad_similar_preview_price = nl.brisabex.android.R.id.expired_ad_similar_preview_price;
        public static final int expired_ad_similar_preview_title = nl.brisabex.android.R.id.expired_ad_similar_preview_title;
        public static final int extraImagesSnippetContainer = nl.brisabex.android.R.id.extraImagesSnippetContainer;
        public static final int facebookDisabledBlock = nl.brisabex.android.R.id.facebookDisabledBlock;
        public static final int featureChecked = nl.brisabex.android.R.id.featureChecked;
        public static final int featureOriginalCost = nl.brisabex.android.R.id.featureOriginalCost;
        public static final int featuresContainer = nl.brisabex.android.R.id.featuresContainer;
        public static final int flagUserSubReasonCategorySectionTitle = nl.brisabex.android.R.id.flagUserSubReasonCategorySectionTitle;
        public static final int furnitureButton = nl.brisabex.android.R.id.furnitureButton;
        public static final int genericL1View = nl.brisabex.android.R.id.genericL1View;
        public static final int goToOverviewTextView = nl.brisabex.android.R.id.goToOverviewTextView;
        public static final int googleCreateAccountButton = nl.brisabex.android.R.id.googleCreateAccountButton;
        public static final int googleLoginButton = nl.brisabex.android.R.id.googleLoginButton;
        /**
         * header, image, value, logo and the other short names are single app-wide ints: a lookup
         * by one of them from a root that holds two unrelated views with that id returns the one
         * found first, so the root passed to findViewById decides which view comes back.
         */
        public static final int header = nl.brisabex.android.R.id.header;
        public static final int highlightedCategoriesRow = nl.brisabex.android.R.id.highlightedCategoriesRow;
        public static final int homepageButtons = nl.brisabex.android.R.id.homepageButtons;
        public static final int image = nl.brisabex.android.R.id.image;
        public static final int imageContainer = nl.brisabex.android.R.id.imageContainer;
        public static final int imageViewToolbar = nl.brisabex.android.R.id.imageViewToolbar;
        public static final int itemContainer = nl.brisabex.android.R.id.itemContainer;
        public static final int itemName = nl.brisabex.android.R.id.itemName;
        public static final int itemTitle = nl.brisabex.android.R.id.itemTitle;
        public static final int itemValue = nl.brisabex.android.R.id.itemValue;
        /**
         * keyText is also a field of ViewIds, and so is valueText below; each pair reads the same
         * R field, so IdResources.keyText equals ViewIds.keyText and code may use either without
         * any change in behavior.
         */
        public static final int keyText = nl.brisabex.android.R.id.keyText;
        public static final int l1PageCarouselView = nl.brisabex.android.R.id.l1PageCarouselView;
        public static final int l1PageContentContainer = nl.brisabex.android.R.id.l1PageContentContainer;
        public static final int legalDisclaimerText = nl.brisabex.android.R.id.legalDisclaimerText;
        public static final int line1 = nl.brisabex.android.R.id.line1;
        public static final int lineTitle = nl.brisabex.android.R.id.lineTitle;
        public static final int loadMoreText = nl.brisabex.android.R.id.loadMoreText;
        public static final int loading = nl.brisabex.android.R.id.loading;
        public static final int locationAndDistanceTop = nl.brisabex.android.R.id.locationAndDistanceTop;
        public static final int loginFacebookOptionRemovedTextView = nl.brisabex.android.R.id.loginFacebookOptionRemovedTextView;
        public static final int loginTitle = nl.brisabex.android.R.id.loginTitle;
        public static final int logo = nl.brisabex.android.R.id.logo;
        public static final int marketingBackground = nl.brisabex.android.R.id.marketingBackground;
        public static final int marketingContainer = nl.brisabex.android.R.id.marketingContainer;
        /**
         * mediumRectangleLayout is repeated in ViewIds with the same value. Because both copy one
         * R field, deleting that id from the XML breaks both lines at compile time rather than
         * leaving one of them stale.
         */
        public static final int mediumRectangleLayout = nl.brisabex.android.R.id.mediumRectangleLayout;
        public static final int mpImageTextDialogImage = nl.brisabex.android.R.id.mpImageTextDialogImage;
        public static final int mpImageTextDialogText = nl.brisabex.android.R.id.mpImageTextDialogText;
        public static final int newsletterOptIn = nl.brisabex.android.R.id.newsletterOptIn;
        public static final int newsletterOptInCheck = nl.brisabex.android.R.id.newsletterOptInCheck;
        public static final int offering_payment_options_text = nl.brisabex.android.R.id.offering_payment_options_text;
        public static final int optional = nl.brisabex.android.R.id.optional;
        public static final int paragraph1 = nl.brisabex.android.R.id.paragraph1;
        public static final int paymentActionText = nl.brisabex.android.R.id.paymentActionText;
        public static final int paymentIssuerItem = nl.brisabex.android.R.id.paymentIssuerItem;
        public static final int paymentOptionMenuIcon = nl.brisabex.android.R.id.paymentOptionMenuIcon;
        public static final int paymentStatusMessage = nl.brisabex.android.R.id.paymentStatusMessage;
        public static final int photoCount = nl.brisabex.android.R.id.photoCount;
        public static final int photoView = nl.brisabex.android.R.id.photoView;
        /**
         * preview_image, and the snippetResultCount, snippetResultsClose and snippetsList names
         * further down, are repeated in the lower-case id group; all four pairs hold equal ints.
         */
        public static final int preview_image = nl.brisabex.android.R.id.preview_image;
        /**
         * Reads the same R field as P2pPaymentsR.id.progressBar, so the two constants are one int,
         * and which progress bar a lookup finds depends only on the root the search starts from.
         */
        public static final int progressBar = nl.brisabex.android.R.id.progressBar;
        public static final int recommendationsFragmentContainer = nl.brisabex.android.R.id.recommendationsFragmentContainer;
        public static final int refineContainer = nl.brisabex.android.R.id.refineContainer;
        public static final int refinePlacedSince = nl.brisabex.android.R.id.refinePlacedSince;
        public static final int refinePriceContainer = nl.brisabex.android.R.id.refinePriceContainer;
        public static final int refineSearchLanguages = nl.brisabex.android.R.id.refineSearchLanguages;
        public static final int refineSearchTermView = nl.brisabex.android.R.id.refineSearchTermView;
        public static final int ryiMicroTipCharsRemainingText = nl.brisabex.android.R.id.ryiMicroTipCharsRemainingText;
        public static final int ryiMicroTipEditText = nl.brisabex.android.R.id.ryiMicroTipEditText;
        public static final int saveSearchButton = nl.brisabex.android.R.id.saveSearchButton;
        public static final int saveSearchFooterAlreadySaved = nl.brisabex.android.R.id.saveSearchFooterAlreadySaved;
        public static final int saveSearchFooterNumber = nl.brisabex.android.R.id.saveSearchFooterNumber;
        public static final int saveSearchFooterText = nl.brisabex.android.R.id.saveSearchFooterText;
        public static final int savedSearchExplainBubble = nl.brisabex.android.R.id.savedSearchExplainBubble;
        public static final int savedSearchExplainBubbleClose = nl.brisabex.android.R.id.savedSearchExplainBubbleClose;
        public static final int searchButtonBar = nl.brisabex.android.R.id.searchButtonBar;
        public static final int searchHeader = nl.brisabex.android.R.id.searchHeader;
        public static final int searchRefineBasicContainer = nl.brisabex.android.R.id.searchRefineBasicContainer;
        public static final int searchRefineVisualisationModeView = nl.brisabex.android.R.id.searchRefineVisualisationModeView;
        public static final int sellerBankVerification = nl.brisabex.android.R.id.sellerBankVerification;
        public static final int sellerContactIdVerification = nl.brisabex.android.R.id.sellerContactIdVerification;
        public static final int sellerLocation = nl.brisabex.android.R.id.sellerLocation;
        public static final int sellerProfileVerification = nl.brisabex.android.R.id.sellerProfileVerification;
        public static final int sendMessageBidFlowTip = nl.brisabex.android.R.id.sendMessageBidFlowTip;
        public static final int sendMessageBody = nl.brisabex.android.R.id.sendMessageBody;
        public static final int sendMessageButtonBar = nl.brisabex.android.R.id.sendMessageButtonBar;
        public static final int sendMessageEditTextButton = nl.brisabex.android.R.id.sendMessageEditTextButton;
        public static final int sendMessageSendButton = nl.brisabex.android.R.id.sendMessageSendButton;
        public static final int sendMessageTermsAndConditions = nl.brisabex.android.R.id.sendMessageTermsAndConditions;
        public static final int sendMessageTitle = nl.brisabex.android.R.id.sendMessageTitle;
        public static final int sendMessageTradeInRequestDamages = nl.brisabex.android.R.id.sendMessageTradeInRequestDamages;
        public static final int sendMessageTradeInRequestLicensePlate = nl.brisabex.android.R.id.sendMessageTradeInRequestLicensePlate;
        public static final int sendMessageTradeInRequestLicensePlateText = nl.brisabex.android.R.id.sendMessageTradeInRequestLicensePlateText;
        public static final int sendMessageTradeInRequestMileage = nl.brisabex.android.R.id.sendMessageTradeInRequestMileage;
        public static final int sendMessageTradeInRequestMileageText = nl.brisabex.android.R.id.sendMessageTradeInRequestMileageText;
        public static final int slogan = nl.brisabex.android.R.id.slogan;
        public static final int snippetResultCount = nl.brisabex.android.R.id.snippetResultCount;
        public static final int snippetResultsClose = nl.brisabex.android.R.id.snippetResultsClose;
        public static final int snippetsList = nl.brisabex.android.R.id.snippetsList;
        public static final int softFiltersFragmentContainer = nl.brisabex.android.R.id.softFiltersFragmentContainer;
        public static final int sortButton = nl.brisabex.android.R.id.sortButton;
        public static final int sponsored = nl.brisabex.android.R.id.sponsored;
        public static final int standOutTitle = nl.brisabex.android.R.id.standOutTitle;
        public static final int subReasonsList = nl.brisabex.android.R.id.subReasonsList;
        public static final int subtitle = nl.brisabex.android.R.id.subtitle;
        public static final int summary = nl.brisabex.android.R.id.summary;
        public static final int switches = nl.brisabex.android.R.id.switches;
        public static final int textBanner = nl.brisabex.android.R.id.textBanner;
        public static final int title = nl.brisabex.android.R.id.title;
        public static final int titleImage = nl.brisabex.android.R.id.titleImage;
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
        public static final int topAdsContainer = nl.brisabex.android.R.id.topAdsContainer;
        public static final int topBannerDiscount = nl.brisabex.android.R.id.topBannerDiscount;
        public static final int tradeInCarDamagesText = nl.brisabex.android.R.id.tradeInCarDamagesText;
        public static final int tradeInRequestCheckbox = nl.brisabex.android.R.id.tradeInRequestCheckbox;
        public static final int tradeInRequestCheckboxText = nl.brisabex.android.R.id.tradeInRequestCheckboxText;
        public static final int tradeInRequestFields = nl.brisabex.android.R.id.tradeInRequestFields;
        public static final int truckAnimationViewStub = nl.brisabex.android.R.id.truckAnimationViewStub;
        public static final int txtLocationTitle = nl.brisabex.android.R.id.txtLocationTitle;
        public static final int txtProgressBar = nl.brisabex.android.R.id.txtProgressBar;
        public static final int txtTitle = nl.brisabex.android.R.id.txtTitle;
        public static final int urgentAdContainer = nl.brisabex.android.R.id.urgentAdContainer;
        /**
         * urgentAdContainer sorts before urgent_ad because the group keeps plain ASCII order,
         * where 'A' (65) precedes '_' (95) and '_' precedes every lower-case letter; vipMapView
         * coming before vip_delete_button at the end follows the same rule.
         */
        public static final int urgent_ad = nl.brisabex.android.R.id.urgent_ad;
        public static final int value = nl.brisabex.android.R.id.value;
        public static final int valueText = nl.brisabex.android.R.id.valueText;
        public static final int vipAdInfoMileage = nl.brisabex.android.R.id.vipAdInfoMileage;
        public static final int vipAdInfoNap = nl.brisabex.android.R.id.vipAdInfoNap;
        public static final int vipAdInfoYear = nl.brisabex.android.R.id.vipAdInfoYear;
        public static final int vipAttributesClickRegion = nl.brisabex.android.R.id.vipAttributesClickRegion;
        public static final int vipAttributesContainer = nl.brisabex.android.R.id.vipAttributesContainer;
        public static final int vipAttributesSection = nl.brisabex.android.R.id.vipAttributesSection;
        public static final int vipAttributesSectionDisclosureView = nl.brisabex.android.R.id.vipAttributesSectionDisclosureView;
        public static final int vipAttributesSectionHead = nl.brisabex.android.R.id.vipAttributesSectionHead;
        public static final int vipBidsHighestBidText = nl.brisabex.android.R.id.vipBidsHighestBidText;
        public static final int vipBidsMyBidComparedToHighest = nl.brisabex.android.R.id.vipBidsMyBidComparedToHighest;
        public static final int vipBidsPlaceFirstBid = nl.brisabex.android.R.id.vipBidsPlaceFirstBid;
        public static final int vipBidsSectionPreview = nl.brisabex.android.R.id.vipBidsSectionPreview;
        public static final int vipBidsSectionTitle = nl.brisabex.android.R.id.vipBidsSectionTitle;
        public static final int vipBidsSummarySection = nl.brisabex.android.R.id.vipBidsSummarySection;
        public static final int vipCarCheckMarkMileageLogo = nl.brisabex.android.R.id.vipCarCheckMarkMileageLogo;
        public static final int vipCategoryIcon = nl.brisabex.android.R.id.vipCategoryIcon;
        public static final int vipCategoryL1 = nl.brisabex.android.R.id.vipCategoryL1;
        public static final int vipCategoryL2 = nl.brisabex.android.R.id.vipCategoryL2;
        public static final int vipCategorySectionHead = nl.brisabex.android.R.id.vipCategorySectionHead;
        public static final int vipCategorySectionLayout = nl.brisabex.android.R.id.vipCategorySectionLayout;
        public static final int vipFrankeerOnlineSectionTitle = nl.brisabex.android.R.id.vipFrankeerOnlineSectionTitle;
        public static final int vipImagePager = nl.brisabex.android.R.id.vipImagePager;
        public static final int vipMapView = nl.brisabex.android.R.id.vipMapView;
        /**
         * A new view id goes into this group at its ASCII place and must first be declared in some
         * layout or ids.xml, since the line reads an R field that aapt creates only for declared
         * ids.
         */
        public static final int vip_delete_button = nl.brisabex.android.R.id.vip_delete_button;
    }

    /**
     * Holds 65 layout ids from R.layout. Each names a whole XML file and is what
     * LayoutInflater.inflate or setContentView takes; the file's name under res/layout becomes the
     * field name, so renaming the file renames the R field and breaks this line until it is
     * updated.
     */
    public static final class LayoutResources {
        /**
         * Every group holds plain int values, so the compiler accepts a layout id where a view id
         * is expected and the reverse; the nested class name is the only sign of which kind a
         * field holds. The ids themselves carry their resource type, so a layout id never equals a
         * view id even when a lookup is handed the wrong one.
         */
        public static final int activity_category_landing_page = nl.brisabex.android.R.layout.activity_category_landing_page;
        public static final int ad_attributes_block = nl.brisabex.android.R.layout.ad_attributes_block;
        public static final int ad_extended_bumpup_dialog = nl.brisabex.android.R.layout.ad_extended_bumpup_dialog;
        public static final int ad_placed_attribute_tip_dialog = nl.brisabex.android.R.layout.ad_placed_attribute_tip_dialog;
        public static final int ad_placed_social_sharing_dialog = nl.brisabex.android.R.layout.ad_placed_social_sharing_dialog;
        public static final int ad_search_result_list_item_pending = nl.brisabex.android.R.layout.ad_search_result_list_item_pending;
        public static final int ad_snippet_layout = nl.brisabex.android.R.layout.ad_snippet_layout;
        public static final int admob_wrapper_regular_grid_view = nl.brisabex.android.R.layout.admob_wrapper_regular_grid_view;
        public static final int amount_widget = nl.brisabex.android.R.layout.amount_widget;
        public static final int attributes_container = nl.brisabex.android.R.layout.attributes_container;
        public static final int bid_row = nl.brisabex.android.R.layout.bid_row;
        public static final int bids = nl.brisabex.android.R.layout.bids;
        public static final int categories_widget_copy = nl.brisabex.android.R.layout.categories_widget_copy;
        public static final int create_account_optins = nl.brisabex.android.R.layout.create_account_optins;
        public static final int custom_banner_staggered = nl.brisabex.android.R.layout.custom_banner_staggered;
        public static final int divider_grey_1dp = nl.brisabex.android.R.layout.divider_grey_1dp;
        public static final int extra_features_simple_widget = nl.brisabex.android.R.layout.extra_features_simple_widget;
        public static final int feature_fees_bumpup_layout = nl.brisabex.android.R.layout.feature_fees_bumpup_layout;
        public static final int feature_fees_redesign_layout = nl.brisabex.android.R.layout.feature_fees_redesign_layout;
        public static final int feature_fees_top_banner_discount = nl.brisabex.android.R.layout.feature_fees_top_banner_discount;
        public static final int feature_switches = nl.brisabex.android.R.layout.feature_switches;
        public static final int frankeer_online_block = nl.brisabex.android.R.layout.frankeer_online_block;
        public static final int go_to_payment_request_overview = nl.brisabex.android.R.layout.go_to_payment_request_overview;
        public static final int homepage_categories_layout = nl.brisabex.android.R.layout.homepage_categories_layout;
        public static final int image_viewer = nl.brisabex.android.R.layout.image_viewer;
        public static final int image_viewer_item = nl.brisabex.android.R.layout.image_viewer_item;
        public static final int item_flag_subreasons = nl.brisabex.android.R.layout.item_flag_subreasons;
        public static final int item_l1_page_content = nl.brisabex.android.R.layout.item_l1_page_content;
        public static final int key_value_row = nl.brisabex.android.R.layout.key_value_row;
        public static final int key_value_row_with_icon = nl.brisabex.android.R.layout.key_value_row_with_icon;
        public static final int legal_disclaimer_layout = nl.brisabex.android.R.layout.legal_disclaimer_layout;
        public static final int license_place_attribute_row = nl.brisabex.android.R.layout.license_place_attribute_row;
        public static final int login_options_fragment = nl.brisabex.android.R.layout.login_options_fragment;
        /**
         * map_search_results_snippets is also in the lower-case layout group and holds the same
         * int there.
         */
        public static final int map_search_results_snippets = nl.brisabex.android.R.layout.map_search_results_snippets;
        public static final int payment_action = nl.brisabex.android.R.layout.payment_action;
        public static final int payment_issuer_item = nl.brisabex.android.R.layout.payment_issuer_item;
        public static final int payment_status = nl.brisabex.android.R.layout.payment_status;
        public static final int recommended_item_preview = nl.brisabex.android.R.layout.recommended_item_preview;
        public static final int refine_item_value = nl.brisabex.android.R.layout.refine_item_value;
        public static final int refine_search = nl.brisabex.android.R.layout.refine_search;
        public static final int refine_search_attribute_item = nl.brisabex.android.R.layout.refine_search_attribute_item;
        public static final int refine_search_container_item = nl.brisabex.android.R.layout.refine_search_container_item;
        public static final int ryi_micro_tip_layout = nl.brisabex.android.R.layout.ryi_micro_tip_layout;
        public static final int search_footer_listview = nl.brisabex.android.R.layout.search_footer_listview;
        public static final int search_header_multilister_listview = nl.brisabex.android.R.layout.search_header_multilister_listview;
        public static final int search_refine_button_action_bar_visualisation_mode_item = nl.brisabex.android.R.layout.search_refine_button_action_bar_visualisation_mode_item;
        public static final int search_refine_header_selection_layout = nl.brisabex.android.R.layout.search_refine_header_selection_layout;
        public static final int seller_kyc_verification = nl.brisabex.android.R.layout.seller_kyc_verification;
        public static final int send_message_layout = nl.brisabex.android.R.layout.send_message_layout;
        public static final int separator_view = nl.brisabex.android.R.layout.separator_view;
        public static final int sort_refine_buttonbar = nl.brisabex.android.R.layout.sort_refine_buttonbar;
        public static final int suggestion_item = nl.brisabex.android.R.layout.suggestion_item;
        public static final int svip_active_features_block = nl.brisabex.android.R.layout.svip_active_features_block;
        public static final int syi_opvalsticker_info_dialog = nl.brisabex.android.R.layout.syi_opvalsticker_info_dialog;
        public static final int syi_picture_item_regular = nl.brisabex.android.R.layout.syi_picture_item_regular;
        public static final int trade_in_request = nl.brisabex.android.R.layout.trade_in_request;
        public static final int user_registration_options_fragment = nl.brisabex.android.R.layout.user_registration_options_fragment;
        public static final int vip_asq_car_location_autocomplete_layout = nl.brisabex.android.R.layout.vip_asq_car_location_autocomplete_layout;
        public static final int vip_asq_progress_bar_widget = nl.brisabex.android.R.layout.vip_asq_progress_bar_widget;
        public static final int vip_cars_info = nl.brisabex.android.R.layout.vip_cars_info;
        public static final int vip_category_block = nl.brisabex.android.R.layout.vip_category_block;
        public static final int vip_extra_buttons_block = nl.brisabex.android.R.layout.vip_extra_buttons_block;
        public static final int vip_items_loading = nl.brisabex.android.R.layout.vip_items_loading;
        public static final int vip_pager = nl.brisabex.android.R.layout.vip_pager;
        /**
         * Removing any of these layout files removes its R field, so the matching line here stops
         * compiling; the line has to go along with the file.
         */
        public static final int vip_tip_or_flag_block = nl.brisabex.android.R.layout.vip_tip_or_flag_block;
    }

    /**
     * Holds one R.transition id; TransitionInflater.from(context).inflateTransition takes such an
     * id and builds the Transition described by the XML under res/transition.
     */
    public static final class TransitionIds {
        public static final int attributes_enter = nl.brisabex.android.R.transition.attributes_enter;
    }

    /**
     * Nine more R.id names. keyText, mediumRectangleLayout and valueText repeat names from
     * IdResources with equal values; the other six appear only here within this class.
     */
    public static final class ViewIds {
        public static final int attributesList = nl.brisabex.android.R.id.attributesList;
        public static final int attributesListOuter = nl.brisabex.android.R.id.attributesListOuter;
        public static final int bidsOuterLayout = nl.brisabex.android.R.id.bidsOuterLayout;
        /**
         * icon is the app's own R.id entry, distinct from android.R.id.icon, which has a different
         * value.
         */
        public static final int icon = nl.brisabex.android.R.id.icon;
        public static final int keyText = nl.brisabex.android.R.id.keyText;
        public static final int mediumRectangleDivider = nl.brisabex.android.R.id.mediumRectangleDivider;
        public static final int mediumRectangleLayout = nl.brisabex.android.R.id.mediumRectangleLayout;
        public static final int valueText = nl.brisabex.android.R.id.valueText;
        /**
         * vipPager and IdResources.vipImagePager are different names, so aapt gives them different
         * ints; swapping one for the other looks up a different view.
         */
        public static final int vipPager = nl.brisabex.android.R.id.vipPager;
    }

    /**
     * Seven R.id names under R's own lower-case class name, so a reference reads
     * ResourceIds11.id.map the way R.id.map would. preview_image and the three snippet names
     * repeat IdResources entries, while map, mapResultsPreview and route appear only here.
     */
    public static final class id {
        public static final int map = nl.brisabex.android.R.id.map;
        public static final int mapResultsPreview = nl.brisabex.android.R.id.mapResultsPreview;
        public static final int preview_image = nl.brisabex.android.R.id.preview_image;
        public static final int route = nl.brisabex.android.R.id.route;
        public static final int snippetResultCount = nl.brisabex.android.R.id.snippetResultCount;
        public static final int snippetResultsClose = nl.brisabex.android.R.id.snippetResultsClose;
        public static final int snippetsList = nl.brisabex.android.R.id.snippetsList;
    }

    /**
     * Three layout ids under R's lower-case name; map_search_results_snippets equals
     * LayoutResources.map_search_results_snippets, while category_2_list_item_copy and
     * maps_location appear only here.
     */
    public static final class layout {
        public static final int category_2_list_item_copy = nl.brisabex.android.R.layout.category_2_list_item_copy;
        public static final int map_search_results_snippets = nl.brisabex.android.R.layout.map_search_results_snippets;
        public static final int maps_location = nl.brisabex.android.R.layout.maps_location;
    }

    /**
     * Holds one R.menu id; MenuInflater.inflate takes it together with the Menu to fill and adds
     * the items declared in that XML file under res/menu.
     */
    public static final class menu {
        public static final int route_menu = nl.brisabex.android.R.menu.route_menu;
    }
}
