/*
 * Holds Android resource ids as static int fields, grouped into nested holder classes by resource
 * kind: view ids, layouts, menus and strings. The fields in Id, Layout2, Menu2 and Strings are not
 * final, so they are not compile-time constants. They cannot be used as switch case labels, and
 * every read sees the field's current value rather than a number copied in at compile time. The
 * lowercase layout class differs: its one field is final and takes its value from another R class.
 */
package unnamed;

public final class ResourceIds7 {
    private ResourceIds7() {
    }

    /**
     * View ids, as passed to findViewById or used by view binding to find one view inside an
     * inflated layout.
     */
    public static final class Id {
        /**
         * These are plain mutable static fields, so an assignment anywhere at runtime changes what
         * every later reader of that field gets.
         */
        public static int activeFeatures = 2131361884;
        public static int ads = 2131361969;
        public static int adsFiltering = 2131361970;
        public static int blockingReason = 2131362099;
        public static int boosted_count = 2131362102;
        public static int bottomSpace = 2131362112;
        public static int button = 2131362149;
        public static int buyfeatures = 2131362192;
        public static int category = 2131362234;
        public static int categoryLabel = 2131362245;
        public static int categoryLabelL1 = 2131362246;
        public static int categoryLabelL2 = 2131362247;
        public static int close = 2131362319;
        public static int compareCheckbox = 2131362348;
        public static int content = 2131362373;
        public static int contentFrame = 2131362375;
        public static int defaultSort = 2131362430;
        public static int delete = 2131362432;
        public static int deleteAdReasonMessage = 2131362434;
        public static int deleteReasonsGroup = 2131362436;
        public static int distance = 2131362487;
        public static int editOptions = 2131362528;
        public static int empty = 2131362557;
        public static int extend = 2131362673;
        public static int fakeDoorButton = 2131362690;
        public static int favouriteSellersEmptyWidget = 2131362699;
        public static int favouriteSellersLoginWidget = 2131362700;
        public static int favouriteSellersWidget = 2131362701;
        public static int feedback = 2131362722;
        public static int feedbackClose = 2131362723;
        public static int feedbackStub = 2131362729;
        public static int feedbackText = 2131362730;
        public static int filterClear = 2131362741;
        public static int filterInput = 2131362744;
        public static int glassPain = 2131362806;
        public static int gradientEndGuideline = 2131362814;
        public static int groundDrawable = 2131362817;
        /**
         * The hi and low groups pair up name for name (Bid, Fav, OwnBid, Price, View), so a view
         * that uses one group's ids needs the matching ids from the other.
         */
        public static int hiBid = 2131362840;
        public static int hiFav = 2131362841;
        public static int hiOwnBid = 2131362842;
        public static int hiPrice = 2131362843;
        public static int hiView = 2131362844;
        public static int infoExplanation = 2131362949;
        public static int infoIcon = 2131362950;
        public static int infoTitle = 2131362952;
        /**
         * Each numbered image slot is its own field and there is no array, so code that picks a
         * slot by index needs its own mapping from index to field.
         */
        public static int listingImage1 = 2131363049;
        public static int listingImage2 = 2131363050;
        public static int listingImage3 = 2131363051;
        public static int listingImage4 = 2131363052;
        public static int listingImages = 2131363053;
        public static int listingImagesEndSpacing = 2131363054;
        public static int loading = 2131363056;
        public static int location = 2131363064;
        public static int login = 2131363071;
        public static int lowBid = 2131363087;
        public static int lowFav = 2131363088;
        public static int lowOwnBid = 2131363089;
        public static int lowPrice = 2131363090;
        public static int lowView = 2131363091;
        public static int mainScrollView = 2131363100;
        public static int moreActions = 2131363186;
        public static int myMpFabPlaceHolder = 2131363244;
        public static int myMpItems = 2131363245;
        public static int myMpVertBuyerSectionBottomSeparator = 2131363246;
        public static int myMpVertFavoriteAds = 2131363247;
        public static int myMpVertFavouriteSellers = 2131363248;
        public static int myMpVertMyAds = 2131363249;
        public static int myMpVertMyBids = 2131363250;
        public static int myMpVertMyPayments = 2131363251;
        public static int myMpVertMyReviews = 2131363252;
        public static int myMpVertPaymentCart = 2131363253;
        public static int myMpVertRecentlyViewed = 2131363254;
        public static int myMpVertRecentsSectionBottomSeparator = 2131363255;
        public static int myMpVertSavedSearches = 2131363256;
        public static int myMpVertSellerSectionBottomSeparator = 2131363257;
        public static int navigationRow = 2131363274;
        public static int noDataActionButton = 2131363297;
        public static int noDataIcon = 2131363298;
        public static int noDataLoadingDotsView = 2131363299;
        public static int noDataSpaceAboveButton = 2131363300;
        public static int noDataSubtitle = 2131363301;
        public static int noDataTitle = 2131363302;
        public static int numberOfAds = 2131363329;
        public static int onBoardingPages = 2131363346;
        public static int openSellerProfile = 2131363356;
        public static int paymentEmptyStateView = 2131363444;
        public static int paymentOverviewHelp = 2131363467;
        public static int paymentOverviewHelpLayout = 2131363468;
        public static int paymentSuccessView = 2131363486;
        public static int placeAdsFab = 2131363517;
        public static int preview_highest_bid = 2131363604;
        public static int preview_highest_bid_text = 2131363605;
        public static int preview_image = 2131363606;
        public static int preview_location = 2131363607;
        public static int preview_place_date = 2131363608;
        public static int preview_subtitle = 2131363610;
        public static int preview_title = 2131363611;
        public static int preview_views = 2131363612;
        public static int progressBar = 2131363645;
        public static int refresh = 2131363724;
        public static int reserved = 2131363743;
        public static int row = 2131363803;
        public static int ryi = 2131363807;
        public static int savedSearchIcon = 2131363821;
        public static int sellerFavouriteFeedbackView = 2131363944;
        public static int sellerLogo = 2131363955;
        public static int sellerLogoEndSpacing = 2131363957;
        public static int sellerLogoVisibilityGroup = 2131363958;
        public static int sellerName = 2131363960;
        public static int skyDrawable = 2131364164;
        public static int smb_my_ads_marketing_discount_background = 2131364237;
        public static int smb_my_ads_marketing_discount_percentage = 2131364238;
        public static int smb_my_ads_marketing_discount_text = 2131364239;
        public static int smb_my_ads_marketing_header_background = 2131364240;
        public static int smb_my_ads_marketing_title = 2131364241;
        public static int soldOtherwise = 2131364255;
        public static int soldViaTheApp = 2131364256;
        public static int sortButton = 2131364257;
        public static int sortButtonDivider = 2131364258;
        public static int status = 2131364300;
        public static int status_action = 2131364301;
        public static int status_block = 2131364303;
        public static int sunDrawable = 2131364333;
        public static int swipeRefreshLayout = 2131364343;
        public static int tabs = 2131364375;
        public static int unfollowSeller = 2131364577;
        public static int verifiedSellerBadge = 2131364627;

        /**
         * Private constructor, so the holder is only a namespace for its static fields and is
         * never instantiated.
         */
        private Id() {
        }
    }

    /**
     * Layout resource ids, as passed to LayoutInflater.inflate or setContentView.
     */
    public static final class Layout2 {
        public static int base_widget_favourite_sellers_no_data = 2131558536;
        public static int delete_my_ad_reasons_dialog = 2131558614;
        public static int feedback_banner = 2131558680;
        public static int fragment_favourite_sellers = 2131558693;
        public static int fragment_my_mp_landing = 2131558696;
        public static int item_favourite_seller = 2131558761;
        public static int my_ad_list_item = 2131558878;
        public static int my_ad_list_item_edit_options = 2131558879;
        public static int my_ads = 2131558883;
        /**
         * my_ads_4_loading_list_item also appears in the lowercase layout class below. The two
         * fields are separate, and only this one has its number written here.
         */
        public static int my_ads_4_fragment = 2131558884;
        public static int my_ads_4_loading_list_item = 2131558885;
        public static int my_ads_buy_smb_bundle_dialog = 2131558886;
        public static int my_ads_empty_widget = 2131558887;
        public static int my_ads_filter_view = 2131558888;
        public static int my_favorite_and_bid_list_item = 2131558891;
        public static int my_mp_empty_state_with_bg = 2131558892;
        public static int my_mp_list_footer = 2131558893;
        public static int my_mp_vertical_nav_activity = 2131558894;
        public static int my_recently_viewed = 2131558897;
        public static int myads_4_popup = 2131558898;
        public static int payment_overview_help = 2131558950;
        public static int payments_overview = 2131558965;
        public static int recent_search_list_item = 2131559023;
        public static int search_item_layout = 2131559097;
        public static int sort_category_header = 2131559159;
        public static int widget_payment_cart_row = 2131559272;

        /**
         * Private constructor, so this holder is never instantiated.
         */
        private Layout2() {
        }
    }

    /**
     * Menu resource ids, as passed to MenuInflater.inflate when building options or action menus.
     */
    public static final class Menu2 {
        public static int delete_action_menu = 2131689476;
        public static int my_mp_favourite_seller_actions_menu = 2131689482;
        public static int my_mp_menu = 2131689483;
        public static int my_mp_sort = 2131689484;

        private Menu2() {
        }
    }

    /**
     * String resource ids, resolved to text with getString on a Context or Resources.
     */
    public static final class Strings {
        public static int zalviRiaSurveyTagSavedSearches = 2131956524;

        private Strings() {
        }
    }

    /**
     * Unlike the other holders, this class has no private constructor and its field is final. The
     * value is defined by the R class field it names rather than written as a number, so this
     * field always shows whatever that field provides.
     */
    public static final class layout {
        public static final int my_ads_4_loading_list_item = nl.brisabex.android.R.layout.my_ads_4_loading_list_item;
    }
}
