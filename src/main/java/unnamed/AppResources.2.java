package unnamed;

/**
 * Holds the integer ids as public static fields grouped by kind, so callers can name a resource by
 * a field instead of a bare number.
 */
public final class AppResources {

    /**
     * The private constructor stops instantiation; the class only scopes its nested groups.
     */
    private AppResources() {
    }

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
}
