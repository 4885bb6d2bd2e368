/*
 * Maps resource names to integer ids, grouped by resource kind in nested classes. One set of
 * groups holds literal values in public static fields that are not final. A Styleable group packs
 * attribute ids into arrays, with index constants naming each slot. A last set of small groups
 * copies final values from the R class of another package. The literal groups and the outer class
 * have private constructors, so they act only as namespaces.
 */
package unnamed;

public final class OuterFrameResources {
    /**
     * Attribute ids; the Styleable arrays repeat these exact values, so changing one here without
     * changing the matching array entry leaves the two out of step.
     */
    public static final class Attr {
        /**
         * Each border's color and width attributes sit one apart in value, as with 2130968638 and
         * 2130968639 here; all ten border fields plus maxWidth make up Styleable.BorderLayout.
         */
        public static int allBordersColor = 2130968638;
        public static int allBordersWidth = 2130968639;
        public static int aspectRatio = 2130968667;
        public static int barColor = 2130968710;
        public static int barHeight = 2130968711;
        public static int bottomBorderColor = 2130968738;
        public static int bottomBorderWidth = 2130968739;
        /**
         * Along with inner_parallax_factor, parallax_factor and parallax_views_num it forms
         * Styleable.ParallaxScrollView, where it takes slot 0.
         */
        public static int circular_parallax = 2130968843;
        public static int detentWidth = 2130969032;
        public static int horizontalOffsetPercent = 2130969243;
        public static int inner_parallax_factor = 2130969278;
        public static int leftBorderColor = 2130969418;
        public static int leftBorderWidth = 2130969419;
        public static int maxWidth = 2130969532;
        public static int parallax_factor = 2130969640;
        public static int parallax_views_num = 2130969641;
        public static int ratio = 2130969709;
        public static int rightBorderColor = 2130969724;
        public static int rightBorderWidth = 2130969725;
        public static int setMatchingBackground = 2130969756;
        public static int shrinksHeightToImage = 2130969796;
        public static int stuckShadowDrawable = 2130969858;
        public static int stuckShadowHeight = 2130969859;
        public static int topBorderColor = 2130970050;
        public static int topBorderWidth = 2130970051;
        public static int verticalOffsetPercent = 2130970100;
        /**
         * viewToHide1 and viewToHide2 are the two entries of Styleable.DescriptionTextViewNew, in
         * that order.
         */
        public static int viewToHide1 = 2130970103;
        public static int viewToHide2 = 2130970104;

        /**
         * Private, so the group is used only through its static fields.
         */
        private Attr() {
        }
    }

    /**
     * Not final, so these are read at run time rather than inlined as compile-time constants, and
     * they cannot serve as switch case labels.
     */
    public static final class Drawable2 {
        public static int candy_heart_pink = 2131230989;
        public static int candycane = 2131230990;
        public static int circle_loading = 2131231069;
        public static int left_right_border = 2131231414;

        private Drawable2() {
        }
    }

    /**
     * View ids. progressBar and progress_bar are separate entries with different values, so a
     * lookup must use the exact field for the intended id.
     */
    public static final class Id {
        public static int albumName = 2131361983;
        public static int albumPreview = 2131361984;
        public static int albums = 2131361985;
        public static int albumsEmpty = 2131361986;
        /**
         * ResId.alertTitle reads its value from the other package's R class instead of from here,
         * so the two fields are set independently.
         */
        public static int alertTitle = 2131361987;
        public static int allowNotification = 2131361997;
        public static int anchor_dropdown = 2131362007;
        public static int barcodeImage = 2131362074;
        public static int barcodeText = 2131362075;
        public static int betaIndicationText = 2131362082;
        public static int button_brightness = 2131362153;
        public static int button_cancel_brightness = 2131362155;
        public static int button_cancel_crop = 2131362156;
        public static int button_crop = 2131362159;
        public static int button_delete = 2131362160;
        public static int button_rotate_left = 2131362168;
        public static int button_rotate_right = 2131362169;
        public static int button_save_brightness = 2131362171;
        public static int button_save_crop = 2131362172;
        public static int button_toggle_circle = 2131362173;
        public static int cameraFab = 2131362197;
        public static int checkbox = 2131362296;
        public static int collapseExpandIcon = 2131362331;
        /**
         * id.content_frame comes from the other R class, not from this literal.
         */
        public static int content_frame = 2131362378;
        public static int cropimageview = 2131362398;
        public static int dayNightModeToggle = 2131362423;
        public static int drawer_layout = 2131362505;
        public static int ebay_fw_mod_imagepicker_ab_cancel = 2131362514;
        public static int ebay_fw_mod_imagepicker_ab_done = 2131362515;
        public static int ebay_fw_mod_imagepicker_linearlayout_edit_bar = 2131362516;
        public static int edit_query = 2131362548;
        public static int framelayout = 2131362791;
        public static int icon = 2131362892;
        public static int input = 2131362954;
        public static int inputLayout = 2131362955;
        public static int inputTextTitle = 2131362956;
        public static int left_drawer = 2131363023;
        public static int listDivider = 2131363044;
        public static int loadingDot1 = 2131363058;
        public static int loadingDot2 = 2131363059;
        public static int loadingDot3 = 2131363060;
        public static int loadingDotsLayout = 2131363061;
        public static int loginButton = 2131363072;
        public static int messageTextView = 2131363158;
        public static int nav_view = 2131363272;
        public static int ndfcSelfDeclaredProfessionalSeller = 2131363283;
        public static int notNow = 2131363317;
        public static int notificationExplanationImage = 2131363319;
        public static int progressBar = 2131363645;
        public static int progress_bar = 2131363664;
        public static int search_badge = 2131363905;
        public static int search_bar = 2131363906;
        public static int search_button = 2131363907;
        public static int search_close_btn = 2131363908;
        public static int search_edit_frame = 2131363909;
        public static int search_go_btn = 2131363911;
        public static int search_mag_icon = 2131363912;
        public static int search_plate = 2131363913;
        public static int search_src_text = 2131363915;
        public static int search_voice_btn = 2131363917;
        public static int seekbar_brightness = 2131363928;
        public static int skip = 2131364161;
        public static int submit_area = 2131364316;
        public static int subtitleText = 2131364320;
        public static int tableRow1 = 2131364374;
        public static int textview_brightness = 2131364477;
        public static int titleText = 2131364493;
        public static int toolbar = 2131364505;
        public static int unreadMessagesCount = 2131364584;
        public static int userAvatarLoggedIn = 2131364598;
        public static int userAvatarLoggedOut = 2131364599;
        public static int userEmail = 2131364600;
        public static int userName = 2131364604;
        public static int videoBackground = 2131364631;
        public static int videoLoading = 2131364632;
        public static int videoPlay = 2131364633;
        public static int videoStop = 2131364634;
        public static int videoView = 2131364635;
        public static int webview = 2131364804;

        private Id() {
        }
    }

    /**
     * Layout ids. The outer_frame variants here are literals, while Layout and OuterFrameLayouts
     * expose some of the same names from the other R class.
     */
    public static final class Layout2 {
        public static int alert_dialog_checkbox = 2131558506;
        public static int barcode_widget = 2131558533;
        public static int dialog_title = 2131558633;
        public static int drawer_menu = 2131558637;
        public static int ebay_fw_mod_imagepicker_edit = 2131558644;
        public static int gallery_album_item = 2131558722;
        public static int gallery_albums_view = 2131558723;
        public static int loading_dots = 2131558791;
        public static int loading_dots_view = 2131558792;
        public static int navigation_drawer_header = 2131558899;
        public static int navigation_menu_item = 2131558900;
        public static int notification_permission_explanation = 2131558918;
        /**
         * Layout.outer_frame carries the same name but is sourced from the other R class.
         */
        public static int outer_frame = 2131558934;
        public static int outer_frame_fullscreen = 2131558935;
        /**
         * Three fields share this name: this literal, Layout.outer_frame_no_navigation and
         * OuterFrameLayouts.outer_frame_no_navigation, the latter two coming from the other R
         * class.
         */
        public static int outer_frame_no_navigation = 2131558936;
        public static int searchview_dropdown_item = 2131559109;
        public static int text_input_dialog = 2131559189;
        public static int toolbar_search_view = 2131559193;
        public static int video_layout = 2131559210;
        public static int web_view_layout = 2131559264;

        private Layout2() {
        }
    }

    /**
     * Menu resource ids, mutable like the other literal groups.
     */
    public static final class Menu2 {
        public static int ebay_fw_mod_imagepicker_edit_ab_menu = 2131689477;
        public static int skip_menu = 2131689493;

        private Menu2() {
        }
    }

    /**
     * String resource ids; each field holds an id, not text, so the text itself has to be fetched
     * through the resource system.
     */
    public static final class Strings {
        public static int allowNotifications = 2131952200;
        public static int arAccountBeingActivated = 2131952221;
        public static int back = 2131952329;
        public static int cancel = 2131952568;
        public static int contactBrisabexUrlFormat = 2131953031;
        public static int contactBrisabexUrlFormatDebug = 2131953032;
        public static int dialogNeverShowAgainCheckboxText = 2131953145;
        public static int errorTryAgainLater = 2131953273;
        public static int explainPermissionNotification = 2131953377;
        public static int explainPermissionNotificationHeader = 2131953378;
        /**
         * Holds only the id of a string resource, not the string's contents.
         */
        public static int googleConsoleClientIDForBrisabexWebserver = 2131953638;
        public static int login = 2131953880;
        public static int loginToSeeReview = 2131953908;
        public static int myExperiences = 2131954119;
        public static int myMpFavoriteSellersTitle = 2131954169;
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
        public static int ok = 2131954417;
        public static int oneClickNotNow = 2131954454;
        public static int progressDialogLoadingText = 2131955055;
        public static int remove = 2131955155;
        public static int searchHint = 2131955367;
        /**
         * ResString.zalviRiaAppTag, like the other ResString fields, takes its value from the
         * other R class, not from this literal.
         */
        public static int zalviRiaAppTag = 2131956516;
        public static int verversen = 2131956568;

        private Strings() {
        }
    }

    /**
     * Style ids, kept as plain ints, so applying a style needs an API that accepts a style
     * resource id.
     */
    public static final class Style {
        public static int DisclosureView = 2132017565;
        public static int MpAutoComplete = 2132017689;
        public static int MpDropDownItemStyle = 2132017691;
        public static int MpDropDownListViewStyle = 2132017692;
        public static int MpHomepageToolBar = 2132017693;
        public static int MpPopupTheme = 2132017694;
        public static int MpToolBar = 2132017695;
        public static int MpToolbarTitleText = 2132017696;
        public static int OnBoardingToolBar = 2132017703;
        public static int SearchEditText = 2132017775;
        public static int VipContactBarItem = 2132018221;
        public static int VipContactBarItem_preferred = 2132018222;
        public static int actionButtonStyle = 2132018626;
        public static int addressFormEditText = 2132018627;
        public static int addressFormField = 2132018628;
        public static int adsenseLinearLayoutOrientationOnEnoughSpace = 2132018629;
        public static int bigViewBlueText = 2132018630;
        public static int cesTextInputLayout = 2132018631;
        public static int checkoutLabelTextStyle = 2132018632;
        public static int darkDrawerIconStyle = 2132018633;
        public static int editAttribute = 2132018635;
        public static int fillWrap = 2132018637;
        public static int foo = 2132018638;
        public static int homepageMenuItemTextview = 2132018640;
        public static int homepageTitleTextView = 2132018641;
        public static int inputError = 2132018642;
        public static int inputLabel = 2132018643;
        public static int listSnippetCardLayout = 2132018644;
        public static int mapSnippetWidth = 2132018647;
        public static int mpHeaderNoBackground = 2132018648;
        public static int mpRefineNormalText = 2132018649;
        public static int mpScrollViewContent = 2132018650;
        public static int mpSearchViewTheme = 2132018651;
        public static int mpSearchViewThemeHome = 2132018652;
        public static int mpSmbTabLayout = 2132018653;
        public static int mpTabLayout = 2132018654;
        public static int mpTabTextAppearance = 2132018655;
        public static int mpTable = 2132018656;
        public static int mpTableRow = 2132018657;
        public static int mpTableRowPlainText = 2132018658;
        public static int mpTableRowPlainTextClickable = 2132018659;
        public static int mpTableTextBoldBlack = 2132018660;
        public static int mpVipHeader = 2132018661;
        public static int mpVipPriceLabel = 2132018662;
        public static int mpVipTitleText = 2132018663;
        public static int newSyiDefaultText = 2132018664;
        public static int newSyiFeatureText = 2132018665;
        public static int newSyiSecondaryText = 2132018666;
        public static int newVipHeader = 2132018667;
        public static int paragraphNormal = 2132018668;
        public static int paragraphSmall = 2132018669;
        public static int postnlEditAttribute = 2132018682;
        public static int postnlHeader = 2132018683;
        public static int postnlRadioButton = 2132018684;
        public static int postnlSubheader = 2132018685;
        public static int postnlSubtext = 2132018686;
        public static int postnlTitle = 2132018687;
        public static int preferenceCategoryTextStyle = 2132018688;
        public static int primaryButtonRounded = 2132018689;
        public static int reviewsFrame = 2132018690;
        public static int reviewsListView = 2132018691;
        public static int secondaryToolbar = 2132018692;
        public static int secondaryToolbarItem = 2132018693;
        public static int snippetContent = 2132018694;
        public static int snippetPreviewImage = 2132018695;
        public static int snippetPreviewItem = 2132018696;
        public static int snippetPreviewItemBold = 2132018697;
        public static int snippetPreviewItemWithIcon = 2132018698;
        public static int userInfoBlockKycVerificationTextStyle = 2132018714;
        public static int vipBigText = 2132018715;
        public static int vipBigTextBlue = 2132018716;
        public static int vipNormalText = 2132018717;
        public static int vipSubText = 2132018718;
        public static int wrap = 2132018719;

        private Style() {
        }
    }

    /**
     * Id of the single XML resource in this group.
     */
    public static final class Xml2 {
        public static int provider_paths = 2132213772;

        private Xml2() {
        }
    }

    /**
     * Private, so the outer class serves only as a container for the nested groups.
     */
    private OuterFrameResources() {
    }

    /**
     * Attribute sets for custom views. Each int[] lists attribute ids copied from Attr in
     * ascending value order, and each Name_attr constant is that attribute's position in its
     * array, not its id. All of it is public and not final, so code elsewhere could swap an array
     * or change an element and break the pairing with the index constants.
     */
    public static final class Styleable {
        /**
         * Eleven ids: the ten border color and width attributes plus maxWidth, sorted by value,
         * which puts maxWidth between the left and right border entries.
         */
        public static int[] BorderLayout = {2130968638, 2130968639, 2130968738, 2130968739, 2130969418, 2130969419,
                2130969532, 2130969724, 2130969725, 2130970050, 2130970051};
        public static int BorderLayout_allBordersColor = 0;
        public static int BorderLayout_allBordersWidth = 1;
        public static int BorderLayout_bottomBorderColor = 2;
        public static int BorderLayout_bottomBorderWidth = 3;
        public static int BorderLayout_leftBorderColor = 4;
        public static int BorderLayout_leftBorderWidth = 5;
        /**
         * Worked case: index 6 selects BorderLayout[6] = 2130969532, the same value as
         * Attr.maxWidth; inserting a new attribute before it means renumbering this and every
         * later index.
         */
        public static int BorderLayout_maxWidth = 6;
        public static int BorderLayout_rightBorderColor = 7;
        public static int BorderLayout_rightBorderWidth = 8;
        public static int BorderLayout_topBorderColor = 9;
        public static int BorderLayout_topBorderWidth = 10;
        /**
         * Three ids matching Attr.barColor, Attr.barHeight and Attr.detentWidth, indexed 0 to 2
         * below.
         */
        public static int[] ButteryProgressBar = {2130968710, 2130968711, 2130969032};
        public static int ButteryProgressBar_barColor = 0;
        public static int ButteryProgressBar_barHeight = 1;
        public static int ButteryProgressBar_detentWidth = 2;
        /**
         * Two ids matching Attr.horizontalOffsetPercent and Attr.verticalOffsetPercent.
         */
        public static int[] CropImageView = {2130969243, 2130970100};
        public static int CropImageView_horizontalOffsetPercent = 0;
        public static int CropImageView_verticalOffsetPercent = 1;
        public static int[] DescriptionTextViewNew = {2130970103, 2130970104};
        public static int DescriptionTextViewNew_viewToHide1 = 0;
        public static int DescriptionTextViewNew_viewToHide2 = 1;
        /**
         * Single-entry set; its only index is 0, for Attr.ratio.
         */
        public static int[] HackyViewPagerWithAspectRatio = {2130969709};
        public static int HackyViewPagerWithAspectRatio_ratio = 0;
        /**
         * Matches Attr.aspectRatio, Attr.setMatchingBackground and Attr.shrinksHeightToImage at
         * indexes 0, 1 and 2.
         */
        public static int[] ImageViewWithAspectRatio = {2130968667, 2130969756, 2130969796};
        public static int ImageViewWithAspectRatio_aspectRatio = 0;
        public static int ImageViewWithAspectRatio_setMatchingBackground = 1;
        public static int ImageViewWithAspectRatio_shrinksHeightToImage = 2;
        /**
         * Four ids in value order; parallax_factor and parallax_views_num are adjacent values at
         * indexes 2 and 3.
         */
        public static int[] ParallaxScrollView = {2130968843, 2130969278, 2130969640, 2130969641};
        public static int ParallaxScrollView_circular_parallax = 0;
        public static int ParallaxScrollView_inner_parallax_factor = 1;
        public static int ParallaxScrollView_parallax_factor = 2;
        public static int ParallaxScrollView_parallax_views_num = 3;
        /**
         * Ids of Attr.stuckShadowDrawable and Attr.stuckShadowHeight, indexed 0 and 1.
         */
        public static int[] StickyScrollView = {2130969858, 2130969859};
        public static int StickyScrollView_stuckShadowDrawable = 0;
        public static int StickyScrollView_stuckShadowHeight = 1;

        private Styleable() {
        }
    }

    /**
     * Unlike the literal groups, these are final and read from the R class of another package, so
     * their values follow that class rather than Id.alertTitle or Id.checkbox.
     */
    public static final class ResId {
        public static final int alertTitle = nl.brisabex.android.R.id.alertTitle;
        public static final int checkbox = nl.brisabex.android.R.id.checkbox;
    }

    /**
     * Final copies of two layout ids from the other R class; they share names with
     * Layout2.alert_dialog_checkbox and Layout2.dialog_title but are not read from them.
     */
    public static final class ResLayout {
        public static final int alert_dialog_checkbox = nl.brisabex.android.R.layout.alert_dialog_checkbox;
        public static final int dialog_title = nl.brisabex.android.R.layout.dialog_title;
    }

    /**
     * Five string ids taken from the other R class, while the Strings group holds literals under
     * the same names.
     */
    public static final class ResString {
        public static final int back = nl.brisabex.android.R.string.back;
        public static final int cancel = nl.brisabex.android.R.string.cancel;
        public static final int loginToSeeReview = nl.brisabex.android.R.string.loginToSeeReview;
        public static final int ok = nl.brisabex.android.R.string.ok;
        public static final int zalviRiaAppTag = nl.brisabex.android.R.string.zalviRiaAppTag;
    }

    /**
     * Layout ids from the other R class; outer_frame_no_navigation also appears in
     * OuterFrameLayouts, read from the same source field, so both names yield one value.
     */
    public static final class Layout {
        public static final int notification_permission_explanation = nl.brisabex.android.R.layout.notification_permission_explanation;
        public static final int outer_frame = nl.brisabex.android.R.layout.outer_frame;
        public static final int outer_frame_no_navigation = nl.brisabex.android.R.layout.outer_frame_no_navigation;
        public static final int text_input_dialog = nl.brisabex.android.R.layout.text_input_dialog;
        public static final int web_view_layout = nl.brisabex.android.R.layout.web_view_layout;
    }

    /**
     * Lowercase group, distinct from Strings because Java names are case-sensitive; its one field
     * copies progressDialogLoadingText from the other R class.
     */
    public static final class string {
        public static final int progressDialogLoadingText = nl.brisabex.android.R.string.progressDialogLoadingText;
    }

    /**
     * Lowercase group, distinct from Id, holding the other R class's content_frame and toolbar
     * ids.
     */
    public static final class id {
        public static final int content_frame = nl.brisabex.android.R.id.content_frame;
        public static final int toolbar = nl.brisabex.android.R.id.toolbar;
    }

    /**
     * Exposes outer_frame_no_navigation on its own, from the same source field that Layout uses.
     */
    public static final class OuterFrameLayouts {
        public static final int outer_frame_no_navigation = nl.brisabex.android.R.layout.outer_frame_no_navigation;
    }
}
