/*
 * Supplies named int values that other code reads by qualified name. They are grouped into nested
 * holder classes, with no methods beyond private constructors and no logic at all. The holders
 * from ArrayResources through XmlResources give public static non-final int fields literal
 * numbers, so those values are read from the field at run time and never inlined into callers. The
 * holders from id through h declare public static final int fields that copy values from
 * same-named members of a class called R in another package, so those numbers are kept there and
 * not here. A reader touches only the holder it names, and each nested class is initialized on its
 * own first use. The holders share no state, except that StyleableResources repeats two
 * AttrResources values inside its array.
 */
package unnamed;

/**
 * Serves only as an enclosing scope: it has no fields of its own, and its private constructor
 * stops outside code from creating an instance, so every use goes through the static members of
 * the nested classes.
 */
public final class R2 {
    private R2() {
    }

    /**
     * Holds three values. Like every holder down to XmlResources, its fields are not final, so
     * they are not constant expressions: they cannot serve as switch case labels or annotation
     * element values, and each read returns whatever the field holds at that moment.
     */
    public static final class ArrayResources {
        /**
         * This holder's values run 2130903040, 2130903042, 2130903043, and no field takes the
         * number between the first two, so code must not assume the values are consecutive or
         * derive one from another by adding an offset.
         */
        public static int array_refine_mileage = 2130903040;
        public static int array_search_refine_popular_brands = 2130903042;
        public static int array_search_refine_price = 2130903043;

        /**
         * Private so the holder cannot be instantiated from outside; every holder from
         * ArrayResources through XmlResources repeats this, since all their members are static.
         */
        private ArrayResources() {
        }
    }

    /**
     * Both values here reappear literally in StyleableResources.CarouselView, 2130969307 first and
     * 2130969685 second. Changing one side without the other breaks the pairing that the two index
     * fields there rely on.
     */
    public static final class AttrResources {
        /**
         * Matches StyleableResources.CarouselView_itemSpacing: that index is 0, and
         * CarouselView[0] is 2130969307, the same number as this field.
         */
        public static int itemSpacing = 2130969307;
        /**
         * Matches StyleableResources.CarouselView_preferredChildWidth: that index is 1, and
         * CarouselView[1] is 2130969685, the same number as this field.
         */
        public static int preferredChildWidth = 2130969685;

        private AttrResources() {
        }
    }

    /**
     * A one-field holder. Because the field is mutable, an assignment anywhere in the program
     * changes what later readers of it see, and under the Java memory model a write made on one
     * thread is not guaranteed to reach another thread without some synchronization.
     */
    public static final class ColorResources {
        /**
         * Holds 2131101044; code must qualify it as ColorResources.smb_bundles_tab_text_color,
         * since the bare name is declared only inside this holder.
         */
        public static int smb_bundles_tab_text_color = 2131101044;

        private ColorResources() {
        }
    }

    /**
     * The two fields differ only in their last word and hold adjacent numbers, 2131165442 and
     * 2131165443, so choosing the wrong one raises no error and simply yields the other value.
     */
    public static final class DimenResources {
        public static int item_lrp_car_ad_horizontal_margin = 2131165442;
        public static int item_lrp_car_ad_vertical_margin = 2131165443;

        private DimenResources() {
        }
    }

    /**
     * Field names here mix underscore and camelCase styles, which Java treats alike as plain
     * identifiers. Values follow the field order, with circle_action_color and circle_bg_color
     * adjacent and smbBundlesHeaderTint much higher.
     */
    public static final class DrawableResources {
        /**
         * Adjacent to circle_bg_color: 2131231066 here and 2131231067 there.
         */
        public static int circle_action_color = 2131231066;
        public static int circle_bg_color = 2131231067;
        /**
         * Holds 2131231731, far above the two circle_ fields, so code that scans these values as a
         * range must not assume they form one contiguous block.
         */
        public static int smbBundlesHeaderTint = 2131231731;

        private DrawableResources() {
        }
    }

    /**
     * The largest holder, with one non-final int per name. Names that look alike are separate
     * fields with different values: okBtn and okButton, layoutRoot and layout_root, title,
     * titleTextView and txtTitle. Several names here also occur in other holders, so the holder
     * prefix decides which number a reference gets.
     */
    public static final class IdResources {
        /**
         * Lowest value in this holder, 2131361821. Code that checks whether a number falls inside
         * this holder's span would use this as the lower bound and zsrpLayout as the upper one,
         * but gaps inside the span mean not every number in between belongs to a field.
         */
        public static int acceptsIdealPayment = 2131361821;
        public static int accordionDescription = 2131361855;
        public static int accordionIcon = 2131361856;
        public static int accordionTitle = 2131361857;
        public static int activeFeatures = 2131361884;
        public static int activeFeaturesBlock = 2131361885;
        /**
         * This field and the one below use camelCase, while the field after them uses underscores.
         * All three are independent fields, holding 2131361888, 2131361889 and 2131361891.
         */
        public static int activityLandingPageAppBarLayout = 2131361888;
        public static int activityLandingPageCollapsingToolbarLayout = 2131361889;
        /**
         * Follows the camelCase pair above with one number skipped, 2131361891 after 2131361889,
         * so these three values are not a consecutive run.
         */
        public static int activity_landing_page_coordinatorlayout = 2131361891;
        public static int adCheckBox = 2131361892;
        public static int adDescription = 2131361894;
        public static int adExtendedBumpupDialogLayout = 2131361895;
        public static int adExtendedHeaderIcon = 2131361896;
        public static int adPlacedAttributeTipDialogLayout = 2131361902;
        public static int adPlacedBuyFeaturesDialogLayout = 2131361903;
        public static int adPlacedBuySmbBundleDialogLayout = 2131361904;
        public static int adPlacedDagtopperDescriptionImage = 2131361905;
        public static int adPlacedDagtopperDialogLayout = 2131361906;
        public static int adPlacedHeaderIcon = 2131361907;
        public static int adPlacedLocationSettingsLayout = 2131361908;
        public static int adPlacedSocialSharingDialogLayout = 2131361909;
        public static int adSearchResults = 2131361911;
        public static int adSenseLayoutStub = 2131361912;
        public static int adSenseLayoutTabletStub = 2131361913;
        /**
         * LayoutResources has a field with this same name holding 2131558463. This one holds
         * 2131361922, so an unqualified or mis-qualified reference silently picks the wrong value.
         */
        public static int ad_search_result_badge_ad_attribute = 2131361922;
        public static int addPictureImage = 2131361928;
        /**
         * admobLayout, adsenseLayout and adSenseLayoutStub are distinct fields with distinct
         * numbers; names that differ only in case, such as adsense and adSense, do not refer to
         * the same field in Java.
         */
        public static int admobLayout = 2131361968;
        public static int adsRecyclerView = 2131361973;
        public static int ads_container = 2131361975;
        public static int adsenseItems = 2131361976;
        /**
         * Distinct from adSenseLayoutStub and adSenseLayoutTabletStub above; Java identifiers are
         * case-sensitive, so adsense here and adSense there never collide.
         */
        public static int adsenseLayout = 2131361977;
        public static int afmWarning = 2131361978;
        public static int afmWarningContainer = 2131361979;
        public static int afterPurchaseBody = 2131361980;
        public static int afterPurchaseSub = 2131361981;
        public static int afterPurchaseTitle = 2131361982;
        public static int allDescription = 2131361991;
        public static int allFiltersChip = 2131361992;
        public static int allItemsCardView = 2131361993;
        public static int allItemsTextView = 2131361994;
        public static int allowBidsToggleButton = 2131361996;
        public static int amountEntryError = 2131362002;
        public static int amountEntryExplanation = 2131362003;
        public static int amountEntryInput = 2131362004;
        public static int amountEntryTitle = 2131362005;
        public static int anchor_dropdown = 2131362007;
        public static int animationHolder = 2131362012;
        public static int anker = 2131362013;
        public static int askingPriceHeader = 2131362019;
        public static int askingPriceInput = 2131362020;
        public static int asqCannedMessageChipGroup = 2131362021;
        public static int asqLocationBlock = 2131362022;
        public static int asqLocationInput = 2131362023;
        public static int asqMessage = 2131362024;
        public static int asqNameBlock = 2131362025;
        public static int asqNameInput = 2131362026;
        public static int attachmentNotSupportedBody = 2131362029;
        public static int attachmentNotSupportedTitle = 2131362030;
        public static int attributeContainer = 2131362037;
        public static int attributesList = 2131362043;
        public static int attributesListOuter = 2131362044;
        public static int automaticExtendTitle = 2131362060;
        public static int badge = 2131362063;
        public static int badgeDialogContent = 2131362064;
        public static int banksList = 2131362066;
        public static int bannerIllustration = 2131362068;
        public static int bannerMessage = 2131362069;
        public static int bannerTitle = 2131362070;
        public static int barCodeView = 2131362071;
        public static int barrier = 2131362076;
        /**
         * Distinct from bidAmountInput, which holds 2131362084 against 2131362083 here. ViewIds
         * exposes only bidAmountInput, and takes it from the other R class rather than from this
         * literal.
         */
        public static int bidAmount = 2131362083;
        public static int bidAmountInput = 2131362084;
        public static int bidEditableIcon = 2131362085;
        public static int bidTime = 2131362088;
        public static int bidderName = 2131362090;
        /**
         * bidsContainer, bidsList and bidsNoBids hold 2131362091 to 2131362093. ViewIds declares
         * the same three names, but copies them from the other R class, so matching here does not
         * imply matching there.
         */
        public static int bidsContainer = 2131362091;
        public static int bidsList = 2131362092;
        public static int bidsNoBids = 2131362093;
        public static int bidsOuterLayout = 2131362094;
        public static int blikvanger = 2131362096;
        public static int blikvangerContainer = 2131362097;
        public static int boldButton = 2131362101;
        public static int bottomBarrier = 2131362110;
        public static int brandIconView = 2131362120;
        public static int brandsFragmentContainer = 2131362121;
        public static int browseButton = 2131362122;
        public static int btnAddPhoto = 2131362128;
        public static int btnApply = 2131362129;
        public static int btnClear = 2131362130;
        /**
         * One of several close-style fields, alongside closeButton, imgClose and paymentClose.
         * Each has its own value, so they cannot stand in for one another.
         */
        public static int btnClose = 2131362131;
        public static int btnContainer = 2131362132;
        public static int btnDivider = 2131362133;
        public static int btnRemovePhoto = 2131362135;
        public static int btnSendMessage = 2131362137;
        public static int bumpUpTitle = 2131362139;
        public static int bumpup = 2131362140;
        public static int bumpupContainer = 2131362141;
        public static int bumpupExtraDescription = 2131362142;
        public static int bundlesTitle = 2131362145;
        public static int buttonBar = 2131362150;
        public static int buttons = 2131362174;
        public static int buyFeaturesLinkText = 2131362175;
        public static int buyerProtectionOffered = 2131362184;
        public static int buyfeatures = 2131362192;
        /**
         * These three fields are listed in name order, not counting order: cannedMessageViewThree
         * holds 2131362204 and cannedMessageViewTwo holds 2131362205. Code that pairs them with
         * positions must map by name rather than by value order.
         */
        public static int cannedMessageViewOne = 2131362203;
        public static int cannedMessageViewThree = 2131362204;
        public static int cannedMessageViewTwo = 2131362205;
        public static int carAttributesContainerView = 2131362206;
        public static int carAttributesSectionView = 2131362207;
        public static int carDetailsLayout = 2131362208;
        public static int carFinancingDivider = 2131362210;
        public static int carVipBannerContainer = 2131362212;
        public static int carrierIcon = 2131362222;
        public static int carsButton = 2131362228;
        public static int carsExtrasContainer = 2131362229;
        /**
         * This name also appears in RawResources with 2131886080, and in the id holder, which
         * copies it from the other R class. This field is 2131362232.
         */
        public static int categories = 2131362232;
        public static int categoryContainer = 2131362236;
        public static int categoryFeedsFab = 2131362238;
        public static int categoryFeedsFragment = 2131362239;
        public static int categoryFeedsRecyclerView = 2131362240;
        public static int categoryFeedsRecyclerViewContainer = 2131362241;
        public static int categoryFeedsTabLayout = 2131362242;
        public static int categorySelectionListView = 2131362251;
        public static int chatTitle = 2131362284;
        /**
         * checkBox and checked hold 2131362286 and 2131362297. The similar names do not make them
         * related values.
         */
        public static int checkBox = 2131362286;
        public static int checked = 2131362297;
        public static int chevron = 2131362299;
        public static int chooseAttributes = 2131362300;
        public static int clearButton = 2131362310;
        public static int clearFiltering = 2131362311;
        public static int clearSearchTerm = 2131362312;
        public static int clickoutFAB = 2131362314;
        public static int clickoutFABButton = 2131362315;
        public static int closeBanner = 2131362320;
        /**
         * closeButton is also declared in the id holder, but that copy comes from the other R
         * class, so the two are equal only if that class holds 2131362321 too.
         */
        public static int closeButton = 2131362321;
        public static int cloudBottom = 2131362326;
        public static int codeLabel = 2131362327;
        public static int codeValue = 2131362328;
        public static int collapseTextViewLayout = 2131362332;
        public static int companyInfoHeader = 2131362336;
        public static int companyInfoName = 2131362337;
        public static int companyInfoNameLabel = 2131362338;
        public static int companyInfoNumber = 2131362339;
        public static int companyInfoNumberLabel = 2131362340;
        public static int companyInfoTaxNumber = 2131362341;
        public static int companyInfoTaxNumberLabel = 2131362342;
        public static int companyInfoTnCLink = 2131362343;
        public static int compareButton = 2131362347;
        public static int compareCheckbox = 2131362348;
        public static int compareFrame = 2131362349;
        public static int compareSelectedContainer = 2131362350;
        public static int compareSwitch = 2131362351;
        public static int compareViewsContainer = 2131362352;
        public static int complianceMessageText = 2131362356;
        public static int confirm = 2131362359;
        public static int contactButtonsContainer = 2131362369;
        /**
         * container at 2131362370 and content at 2131362373 are separate fields despite their
         * similar names.
         */
        public static int container = 2131362370;
        public static int content = 2131362373;
        public static int controlViewContainer = 2131362382;
        public static int coordinator = 2131362387;
        public static int createAccount = 2131362396;
        public static int createAccountHeader = 2131362397;
        public static int ctaGradientView = 2131362401;
        public static int customBannerSecondPositionView = 2131362409;
        public static int customBannerSecondPositionViewStub = 2131362410;
        public static int customBannerViewStub = 2131362411;
        public static int dagtopper = 2131362414;
        public static int dagtopper3days = 2131362415;
        public static int dagtopperExtraDescription = 2131362416;
        public static int dayLabels = 2131362421;
        public static int dayValues = 2131362424;
        /**
         * description is also declared in ViewIds, copied from the other R class; this literal is
         * 2131362445 and is not linked to that copy.
         */
        public static int description = 2131362445;
        public static int descriptionDots = 2131362449;
        public static int descriptionImage = 2131362451;
        public static int descriptionSeeMore = 2131362455;
        public static int disclaimer = 2131362479;
        public static int discountBanner = 2131362481;
        public static int discoveryPullToRefresh = 2131362483;
        public static int dismissImageButton = 2131362486;
        public static int divider = 2131362488;
        public static int dropDownIcon = 2131362506;
        public static int editDefectsAndDamages = 2131362521;
        public static int editLicensePlate = 2131362522;
        public static int editLocation = 2131362523;
        public static int editMessage = 2131362524;
        public static int editMileage = 2131362525;
        public static int editMileageLayout = 2131362526;
        public static int editName = 2131362527;
        public static int editPhoneNumber = 2131362529;
        public static int emailCreateAccount = 2131362551;
        public static int emailInput = 2131362553;
        public static int emailLogin = 2131362554;
        public static int emptyStateButtonHomeScreen = 2131362559;
        public static int emptyStateHeader = 2131362560;
        public static int emptyStateIcon = 2131362561;
        public static int emptyStateText = 2131362562;
        public static int endGuideline = 2131362568;
        public static int energyLabel = 2131362572;
        public static int errorContent = 2131362577;
        public static int errorLocation = 2131362578;
        public static int errorTextView = 2131362584;
        public static int expButtonBar = 2131362641;
        public static int expOkButton = 2131362642;
        public static int expPreviewButton = 2131362643;
        public static int expiredSellerOtherItems = 2131362655;
        public static int expiredSellerOtherItemsDivider = 2131362656;
        /**
         * The expired_ad_ fields form an unbroken run from 2131362657 to 2131362667, one number
         * apart, and expired_header follows directly at 2131362668. A value range test over the
         * expired_ad_ run must therefore stop at 2131362667, or it will also match expired_header.
         */
        public static int expired_ad_image = 2131362657;
        public static int expired_ad_loading = 2131362658;
        public static int expired_ad_location = 2131362659;
        public static int expired_ad_other_info = 2131362660;
        public static int expired_ad_place_date = 2131362661;
        public static int expired_ad_price = 2131362662;
        public static int expired_ad_similar_preview_distance = 2131362663;
        public static int expired_ad_similar_preview_price = 2131362664;
        public static int expired_ad_similar_preview_title = 2131362665;
        public static int expired_ad_suggestions_title = 2131362666;
        public static int expired_ad_title = 2131362667;
        public static int expired_header = 2131362668;
        public static int explanation = 2131362670;
        public static int extendedBody = 2131362674;
        public static int extendedTitle = 2131362675;
        public static int extensionBody = 2131362676;
        public static int extensionDialogLayout = 2131362677;
        public static int extensionTitle = 2131362678;
        /**
         * extraImage1 and extraImage2 are consecutive, 2131362679 and 2131362680, and are followed
         * directly by extraImagesBlock at 2131362681, so a numeric range meant for the two images
         * must end at the second.
         */
        public static int extraImage1 = 2131362679;
        public static int extraImage2 = 2131362680;
        public static int extraImagesBlock = 2131362681;
        public static int extraImagesSnippet = 2131362682;
        public static int extraImagesSnippetContainer = 2131362683;
        public static int extraScrollView = 2131362684;
        public static int extra_buttons_block = 2131362685;
        public static int extra_text = 2131362686;
        public static int facebookDisabledBlock = 2131362687;
        public static int fakeShippingInfoTopView = 2131362694;
        public static int fallbackAnimationTargetBottom = 2131362695;
        public static int fallbackAnimationTargetTop = 2131362696;
        /**
         * favorite at 2131362697 and favorite_icon at 2131362698 are different fields; the
         * underscore suffix makes a new identifier, not a variant of this one.
         */
        public static int favorite = 2131362697;
        public static int favorite_icon = 2131362698;
        public static int featureChecked = 2131362702;
        public static int featureFeeDiscount = 2131362704;
        public static int featureFeePrice = 2131362705;
        public static int featureFeesContainer = 2131362706;
        public static int featureFeesRedesignLayout = 2131362707;
        public static int featureFeesSingleFeatureDiscountedLayout = 2131362708;
        public static int featureFeesSingleFeatureLayout = 2131362709;
        public static int featureOriginalCost = 2131362710;
        public static int featureText = 2131362713;
        public static int feature_fee_item_upcall = 2131362714;
        public static int feature_fee_pager_item_description_textview = 2131362715;
        public static int feature_fee_pager_item_imageview = 2131362716;
        public static int feature_fee_pager_item_title_textview = 2131362717;
        public static int feature_options_container = 2131362718;
        public static int featuresContainer = 2131362719;
        public static int feedBackNotificationView = 2131362721;
        public static int filterBadge = 2131362738;
        public static int filterChips = 2131362739;
        public static int filterChipsBar = 2131362740;
        public static int filterDropDown = 2131362742;
        public static int filterIcon = 2131362743;
        public static int filterValue = 2131362745;
        public static int filtersActiveBadge = 2131362746;
        public static int flagUserSubReasonCategorySectionTitle = 2131362773;
        public static int flipper = 2131362777;
        public static int footer = 2131362779;
        public static int forgotPassword = 2131362786;
        public static int frameImageContainer = 2131362788;
        public static int fromPrice = 2131362795;
        public static int fromValueLayout = 2131362796;
        public static int furnitureButton = 2131362800;
        public static int genericL1View = 2131362803;
        public static int glassPane = 2131362807;
        public static int goToOverviewTextView = 2131362809;
        public static int googleCreateAccountButton = 2131362811;
        public static int googleLoginButton = 2131362812;
        public static int gotoPaymentRequestOverview = 2131362813;
        public static int groupButton = 2131362818;
        public static int groupTradeIn = 2131362819;
        /**
         * header and headline are unrelated fields here, 2131362827 and 2131362834, despite the
         * shared prefix.
         */
        public static int header = 2131362827;
        public static int headline = 2131362834;
        public static int helloSellerView = 2131362835;
        public static int highlightedCategoriesRow = 2131362852;
        public static int homeFeedsTabLayout = 2131362857;
        public static int homeMainView = 2131362858;
        public static int homePageFeedItems = 2131362859;
        public static int homepageButtons = 2131362860;
        public static int homepageFab = 2131362861;
        public static int homepageFeedFragment = 2131362862;
        public static int homepageV5Buttons = 2131362863;
        public static int homepage_top_fragment = 2131362864;
        public static int hpButtonIcon = 2131362870;
        public static int hpButtonText = 2131362871;
        public static int hpFabChat = 2131362872;
        public static int hpFabMyMp = 2131362873;
        public static int hpFabNotifications = 2131362874;
        public static int hpFabSyi = 2131362875;
        public static int hzHubRangeFrom = 2131362886;
        public static int hzHubRangeTo = 2131362887;
        public static int iWantItForAskingPrice = 2131362890;
        public static int iWantToButItForCannedMessage = 2131362891;
        public static int icon = 2131362892;
        /**
         * image is also declared in ViewIds, where it comes from the other R class rather than
         * this 2131362914.
         */
        public static int image = 2131362914;
        public static int imageContainer = 2131362915;
        public static int imagePager = 2131362921;
        public static int imageViewToolbar = 2131362928;
        public static int imgClose = 2131362938;
        public static int imgLogo = 2131362939;
        public static int imgPhoto = 2131362940;
        public static int imgSellerProfilePhoto = 2131362941;
        public static int indicators = 2131362946;
        public static int info = 2131362947;
        public static int infoExplanation = 2131362949;
        public static int infoIcon = 2131362950;
        public static int infoText = 2131362951;
        public static int infoTitle = 2131362952;
        public static int insuranceCustomBannerView = 2131362961;
        public static int isItStillForSaleCannedMessage = 2131362966;
        public static int isThePriceNegotiableCannedMessage = 2131362967;
        public static int italicsButton = 2131362970;
        public static int itemContainer = 2131362972;
        public static int itemName = 2131362977;
        public static int itemTitle = 2131362979;
        public static int itemValue = 2131362980;
        public static int keyText = 2131362988;
        public static int kiuwDisclaimer = 2131362990;
        public static int l1PageCarouselView = 2131362994;
        public static int l1PageContentContainer = 2131362995;
        /**
         * label is a general name distinct from every *Label field, such as vipPriceLabel, which
         * holds its own value.
         */
        public static int label = 2131363000;
        public static int layoutLocation = 2131363016;
        /**
         * layoutRoot holds 2131363017, while layout_root on the next line holds 2131363018. The
         * two spellings name different fields, so switching between them changes the value.
         */
        public static int layoutRoot = 2131363017;
        public static int layout_root = 2131363018;
        public static int leaseBanner = 2131363020;
        public static int legalDisclaimerStub = 2131363027;
        public static int legalDisclaimerText = 2131363028;
        public static int legalDisclaimerView = 2131363029;
        public static int lessBidsButton = 2131363032;
        /**
         * line1 and line2 are consecutive, 2131363035 and 2131363036, but lineTitle follows at
         * 2131363038, so the run does not extend to it.
         */
        public static int line1 = 2131363035;
        public static int line2 = 2131363036;
        public static int lineTitle = 2131363038;
        public static int link = 2131363042;
        public static int listLayoutMap = 2131363045;
        public static int loadMoreText = 2131363055;
        public static int loading = 2131363056;
        public static int loadingContent = 2131363057;
        public static int loadingView = 2131363062;
        public static int locationAndDistanceTop = 2131363065;
        public static int locationInput = 2131363069;
        public static int loginEmail = 2131363073;
        public static int loginEmailWarning = 2131363074;
        public static int loginFacebookOptionRemovedTextView = 2131363075;
        public static int loginPassword = 2131363079;
        public static int loginTitle = 2131363081;
        public static int logo = 2131363082;
        public static int logoFallback = 2131363083;
        public static int lowerVipBlock = 2131363092;
        public static int lowerVipBlockLoading = 2131363093;
        public static int mainImageFrame = 2131363099;
        public static int main_content = 2131363102;
        public static int map = 2131363105;
        public static int mapFragmentsContainer = 2131363107;
        public static int mapResultsPreview = 2131363108;
        public static int mapView = 2131363109;
        public static int mapViewUnavailable = 2131363110;
        public static int marketingBackground = 2131363112;
        public static int marketingContainer = 2131363113;
        public static int mediumRectangleDivider = 2131363143;
        public static int mediumRectangleLayout = 2131363144;
        /**
         * The three menu_ fields hold 2131363147, 2131363149 and 2131363150. A number between the
         * first two has no field here, so these values cannot be computed from one another.
         */
        public static int menu_save = 2131363147;
        public static int menu_share = 2131363149;
        public static int menu_store_ad = 2131363150;
        /**
         * message at 2131363151 and message1 at 2131363152 are separate fields; the digit suffix
         * does not make message1 an alias of this one.
         */
        public static int message = 2131363151;
        public static int message1 = 2131363152;
        public static int microTip = 2131363164;
        public static int microTipPlusPremium = 2131363166;
        public static int minBidBlock = 2131363171;
        public static int minBidInput = 2131363172;
        public static int minBidInputBlock = 2131363173;
        public static int minBidLabel = 2131363174;
        public static int minimumBid = 2131363176;
        public static int moreBidsButton = 2131363187;
        public static int mpImageTextDialogImage = 2131363194;
        public static int mpImageTextDialogText = 2131363195;
        public static int mpVideoView = 2131363203;
        /**
         * multiImage1 through multiImage4 are consecutive: the value for position n from 1 to 4 is
         * 2131363228 plus n minus 1, so n = 3 gives 2131363230, which is multiImage3. The
         * arithmetic only holds while all four literals keep their current numbers.
         */
        public static int multiImage1 = 2131363228;
        public static int multiImage2 = 2131363229;
        public static int multiImage3 = 2131363230;
        public static int multiImage4 = 2131363231;
        public static int multiListerBlock = 2131363232;
        public static int multiListerImages = 2131363233;
        public static int multiListerText = 2131363234;
        public static int multilingualDivider = 2131363236;
        public static int multilingualMessageInDescription = 2131363237;
        public static int multilingualTopMessage = 2131363238;
        public static int muteView = 2131363240;
        /**
         * name is also declared in the id holder, copied from the other R class; this literal is
         * 2131363258.
         */
        public static int name = 2131363258;
        public static int nameBarrier = 2131363259;
        public static int nativeAdClickOutText = 2131363266;
        public static int nativeAdDescription = 2131363267;
        public static int nativeAdImageView = 2131363268;
        public static int negativeButton = 2131363284;
        public static int newEvFiltersComposeView = 2131363289;
        public static int new_syi_bottom_bar = 2131363290;
        public static int newsletterOptIn = 2131363291;
        public static int newsletterOptInCheck = 2131363292;
        public static int noPicturesBlock = 2131363307;
        public static int normalPaymentMethodsTitle = 2131363314;
        public static int numberBarrier = 2131363328;
        public static int offering_payment_options_text = 2131363339;
        /**
         * okBtn, okButton and okButtonSingleFeature take three consecutive values, 2131363340 to
         * 2131363342, and are three independent fields, not aliases.
         */
        public static int okBtn = 2131363340;
        public static int okButton = 2131363341;
        public static int okButtonSingleFeature = 2131363342;
        public static int oneClickPaymentBlocked = 2131363352;
        public static int oneClickPaymentInfo = 2131363353;
        public static int oneClickPaymentSection = 2131363354;
        public static int optional = 2131363376;
        public static int orderFeedbackNotificationView = 2131363377;
        public static int orderItemProductsLayout = 2131363378;
        public static int orderItemTitleTextView = 2131363379;
        public static int orderRecyclerView = 2131363380;
        public static int outerLayout = 2131363383;
        public static int paidExtensionBenefits = 2131363403;
        public static int paragraph1 = 2131363404;
        public static int parentName = 2131363409;
        public static int payButtonTextView = 2131363417;
        public static int payButtonView = 2131363418;
        public static int paymentActionLayout = 2131363421;
        public static int paymentActionText = 2131363422;
        public static int paymentAmount = 2131363423;
        public static int paymentAmountBuyerPays = 2131363425;
        public static int paymentAmountBuyerPaysAmount = 2131363426;
        public static int paymentAmountBuyerPaysLabel = 2131363427;
        public static int paymentAmountExplanationComponents = 2131363428;
        public static int paymentAmountLabel = 2131363430;
        public static int paymentAmountLayout = 2131363431;
        public static int paymentAmountSellerGets = 2131363432;
        public static int paymentAmountSellerGetsAmount = 2131363433;
        public static int paymentAmountSellerGetsLabel = 2131363434;
        public static int paymentAmountServices = 2131363435;
        public static int paymentByObp = 2131363438;
        public static int paymentCartSavedCloseView = 2131363440;
        public static int paymentClose = 2131363441;
        public static int paymentDelete = 2131363442;
        public static int paymentFeedbackNotificationView = 2131363445;
        public static int paymentIssuerItem = 2131363446;
        public static int paymentMethod = 2131363447;
        public static int paymentOptionMenuIcon = 2131363459;
        /**
         * The paymentOrderItem fields run from 2131363460 to 2131363464. The id holder copies the
         * same five names from the other R class, so code using R2.id gets those numbers instead
         * of these.
         */
        public static int paymentOrderItemImage = 2131363460;
        public static int paymentOrderItemName = 2131363461;
        public static int paymentOrderItemOpenArrow = 2131363462;
        public static int paymentOrderItemRadioButton = 2131363463;
        /**
         * Named paymentOrderItemissuerName with a lower-case i; a reference must use this exact
         * spelling, both here and in the id holder.
         */
        public static int paymentOrderItemissuerName = 2131363464;
        public static int paymentOverviewHelpLayout = 2131363468;
        public static int paymentProposalHeaderLayout = 2131363470;
        public static int paymentProposalHeaderMessage = 2131363471;
        public static int paymentStatusLayout = 2131363484;
        public static int paymentStatusMessage = 2131363485;
        public static int paymentsMethodsContainer = 2131363489;
        public static int personalLoanComposeViewContainer = 2131363495;
        public static int phoneIcon = 2131363499;
        public static int phoneNumberInput = 2131363502;
        public static int phoneNumberLabel = 2131363503;
        public static int phoneNumberValue = 2131363504;
        public static int photoCount = 2131363505;
        public static int photoView = 2131363506;
        public static int picture = 2131363507;
        public static int pictureImage = 2131363509;
        public static int placeBidButton = 2131363518;
        public static int placeBidHeader = 2131363519;
        public static int placeBidInput = 2131363520;
        public static int placeBidInputSection = 2131363521;
        public static int player_view = 2131363541;
        /**
         * position and positiveButton are adjacent, 2131363569 and 2131363570, but share nothing
         * beyond the prefix.
         */
        public static int position = 2131363569;
        public static int positiveButton = 2131363570;
        public static int postAdButtonView = 2131363571;
        public static int post_nl_block = 2131363573;
        public static int postcode = 2131363574;
        public static int postcodeClear = 2131363575;
        public static int postfixLabel = 2131363579;
        public static int postnlCatalogDiscountSubtext = 2131363580;
        public static int postnlCatalogProductHeader = 2131363581;
        public static int postnlCatalogProductSubheader = 2131363582;
        public static int postnlCatalogSelection = 2131363583;
        public static int postnlCatalogSelectionBlock = 2131363584;
        public static int postnlFitsThroughMailboxNo = 2131363585;
        public static int postnlFitsThroughMailboxRadioGroup = 2131363586;
        public static int postnlFitsThroughMailboxYes = 2131363587;
        public static int postnlProductPrice = 2131363588;
        public static int postnlProductRadioButton = 2131363589;
        public static int postnlProductSubtext = 2131363590;
        public static int postnlProductTitle = 2131363591;
        public static int prefixLabel = 2131363596;
        public static int previewImageBorder = 2131363599;
        public static int preview_car_check_mark_mileage_logo = 2131363600;
        public static int preview_car_construction_year = 2131363601;
        public static int preview_car_kilometers = 2131363602;
        public static int preview_favorite_button = 2131363603;
        /**
         * preview_image is also declared in both the id holder and ViewIds, copied from the other
         * R class. Only this field carries the literal 2131363606.
         */
        public static int preview_image = 2131363606;
        public static int preview_location = 2131363607;
        public static int preview_place_date = 2131363608;
        public static int preview_price = 2131363609;
        public static int preview_title = 2131363611;
        public static int preview_views = 2131363612;
        public static int preview_warranty = 2131363613;
        public static int priceImageView = 2131363616;
        public static int priceTypeSelector = 2131363623;
        public static int primaryActionView = 2131363634;
        public static int primaryButton = 2131363635;
        public static int productItemOriginalPriceTextView = 2131363639;
        public static int productItemPriceTextView = 2131363640;
        public static int productItemRecurringImageView = 2131363641;
        public static int productItemTitleTextView = 2131363642;
        public static int progress = 2131363644;
        public static int progressBar = 2131363645;
        public static int promotionItem = 2131363668;
        public static int radiusBar = 2131363680;
        public static int radiusEditText = 2131363681;
        public static int radiusTextSuffix = 2131363682;
        public static int rankingLabel = 2131363683;
        public static int reasonSubreasonView = 2131363694;
        public static int recommendationsFragmentContainer = 2131363700;
        public static int recommendedAdSuggestions = 2131363701;
        public static int recommendedItemIcon = 2131363702;
        public static int recommendedItemText = 2131363703;
        public static int recyclerLayout = 2131363709;
        public static int recyclerView = 2131363710;
        public static int recyclerViewPhotoGallery = 2131363711;
        public static int recyclerViewVisualisationModes = 2131363712;
        public static int refineBarContainer = 2131363716;
        public static int refineContainer = 2131363717;
        public static int refinePlacedSince = 2131363718;
        public static int refinePriceContainer = 2131363719;
        public static int refineRangeSelectionBodyWidget = 2131363720;
        public static int refineSearchLanguages = 2131363721;
        public static int refineSearchTermView = 2131363722;
        public static int refreshingProgress = 2131363725;
        public static int removePictureImage = 2131363728;
        /**
         * rep1, rep2 and rep3 hold 2131363730 to 2131363732. The id holder redeclares all three
         * from the other R class.
         */
        public static int rep1 = 2131363730;
        public static int rep2 = 2131363731;
        public static int rep3 = 2131363732;
        public static int responseDataViewStub = 2131363745;
        public static int responseLabel = 2131363746;
        public static int restrictionText = 2131363748;
        public static int reviewBlock = 2131363752;
        public static int reviewBlockSearchHeader = 2131363753;
        public static int reviewBlockStub = 2131363754;
        public static int reviewCountView = 2131363758;
        public static int reviewScore = 2131363772;
        public static int reviewSeeMoreIndicatorView = 2131363774;
        public static int reviewUser = 2131363786;
        public static int reviewUserNameView = 2131363787;
        public static int richEditButtons = 2131363792;
        /**
         * root at 2131363799 is distinct from layoutRoot and layout_root, which hold 2131363017
         * and 2131363018.
         */
        public static int root = 2131363799;
        public static int roundedCorners = 2131363801;
        public static int route = 2131363802;
        public static int row = 2131363803;
        public static int ryiMicroTipCharsRemainingText = 2131363808;
        public static int ryiMicroTipEditText = 2131363809;
        public static int salesRepsWidget = 2131363811;
        public static int saveSearchButton = 2131363813;
        public static int saveSearchFooterAlreadySaved = 2131363814;
        public static int saveSearchFooterNumber = 2131363815;
        public static int saveSearchFooterText = 2131363816;
        public static int savedSearchExplainBubble = 2131363819;
        public static int savedSearchExplainBubbleClose = 2131363820;
        public static int scoredReviewBlock = 2131363825;
        public static int scoredReviewBlockStub = 2131363826;
        public static int scrollView = 2131363833;
        public static int searchButtonBar = 2131363880;
        public static int searchFilterChipsContainer = 2131363882;
        public static int searchHeader = 2131363883;
        public static int searchHeaderBackground = 2131363884;
        public static int searchHeaderDescription = 2131363885;
        public static int searchHeaderDescriptionBorder = 2131363886;
        public static int searchHeaderLayout = 2131363887;
        public static int searchHeaderMain = 2131363888;
        public static int searchHeaderShowMore = 2131363889;
        public static int searchHeaderTitle = 2131363890;
        public static int searchHeaderTitleLayout = 2131363891;
        public static int searchKeyAttributeFilterHorizontalScrollView = 2131363892;
        public static int searchNativeAdContainer = 2131363893;
        public static int searchQuickKeyAttributesChipGroup = 2131363894;
        public static int searchQuickKeyAttributesFilterBar = 2131363895;
        public static int searchQuickKeyAttributesFilterTitle = 2131363896;
        public static int searchRefineBasicContainer = 2131363897;
        public static int searchRefinePanelContainer = 2131363898;
        public static int searchRefineVisualisationModeView = 2131363899;
        public static int searchSponsoredHeader = 2131363900;
        public static int searchTermSuggestionsText = 2131363901;
        public static int searchTermSuggestionsTitle = 2131363902;
        public static int searchText = 2131363903;
        public static int search_filter_container = 2131363910;
        public static int search_results_container = 2131363914;
        public static int secondaryButton = 2131363922;
        public static int sectionTitle = 2131363925;
        public static int sectionTitleFindWhatFitsYou = 2131363926;
        public static int sellerActiveSinceValue = 2131363937;
        public static int sellerBankVerification = 2131363938;
        public static int sellerContactIdVerification = 2131363940;
        public static int sellerDsaInformationLayout = 2131363941;
        public static int sellerEmailText = 2131363942;
        public static int sellerFavouriteFeedbackView = 2131363944;
        public static int sellerLocation = 2131363946;
        public static int sellerLocationDistance = 2131363947;
        public static int sellerLocationDistanceOnlyText = 2131363948;
        public static int sellerLocationHeader = 2131363949;
        public static int sellerLocationItem = 2131363950;
        public static int sellerLocationText = 2131363951;
        public static int sellerLocationTextOnly = 2131363952;
        public static int sellerLocationTextOnlyText = 2131363953;
        public static int sellerLocationTruck = 2131363954;
        public static int sellerLogoBlock = 2131363956;
        public static int sellerMainInfo = 2131363959;
        public static int sellerNameLink = 2131363961;
        public static int sellerPhoneNumber = 2131363963;
        public static int sellerPhoneNumberText = 2131363964;
        public static int sellerProfileBackground = 2131363969;
        public static int sellerProfileLogo = 2131363995;
        public static int sellerProfileRating = 2131364000;
        public static int sellerProfileReviewsNumberText = 2131364002;
        public static int sellerProfileVerification = 2131364009;
        public static int sellerProfileVerificationTopBorder = 2131364010;
        public static int sellerSavedIcon = 2131364027;
        public static int sellerTrustIndicator = 2131364028;
        public static int sellerTrustIndicatorLayout = 2131364029;
        public static int sellerTypeDisclaimer = 2131364030;
        public static int sellerTypeProfessionalLabel = 2131364031;
        public static int sellerUserInfoBlock = 2131364032;
        public static int sellerWebsiteBottom = 2131364033;
        public static int sellerWebsiteTop = 2131364034;
        public static int sellerWebsiteUrl = 2131364035;
        public static int sellerWebsiteUrlBottom = 2131364036;
        public static int send = 2131364037;
        public static int sendButton = 2131364038;
        public static int sendMessageBidFlowTip = 2131364043;
        public static int sendMessageBody = 2131364044;
        public static int sendMessageButtonBar = 2131364045;
        public static int sendMessageEditTextButton = 2131364046;
        public static int sendMessagePhoneNumber = 2131364047;
        public static int sendMessagePhoneNumberText = 2131364048;
        public static int sendMessageSendButton = 2131364049;
        public static int sendMessageTermsAndConditions = 2131364050;
        public static int sendMessageTitle = 2131364051;
        public static int sendMessageTradeInRequestDamages = 2131364052;
        public static int sendMessageTradeInRequestLicensePlate = 2131364053;
        public static int sendMessageTradeInRequestLicensePlateText = 2131364054;
        public static int sendMessageTradeInRequestMileage = 2131364055;
        public static int sendMessageTradeInRequestMileageText = 2131364056;
        public static int serviceCostsSellerDivider = 2131364068;
        public static int serviceCostsSellerText = 2131364069;
        public static int servicesBuyerProtection = 2131364076;
        public static int servicesBuyerProtectionAmount = 2131364077;
        public static int servicesServiceCosts = 2131364078;
        public static int servicesServiceCostsAmount = 2131364079;
        public static int servicesServiceCostsText = 2131364080;
        public static int servicesShipping = 2131364081;
        public static int servicesShippingAmount = 2131364082;
        public static int servicesShippingIcon = 2131364083;
        public static int servicesShippingLabel = 2131364084;
        public static int share = 2131364091;
        public static int shareItem = 2131364094;
        public static int shippingInfoCompose = 2131364110;
        public static int showFilteredResults = 2131364150;
        public static int slogan = 2131364166;
        public static int smbBundleCardDescription = 2131364174;
        public static int smbBundleCardDiscount = 2131364175;
        public static int smbBundleCardEffectivePrice = 2131364176;
        public static int smbBundleCardFeatureFotoknaller = 2131364177;
        public static int smbBundleCardFeatureGallery = 2131364178;
        public static int smbBundleCardFeatureMicrotip = 2131364179;
        public static int smbBundleCardFeatureSellerPage = 2131364180;
        public static int smbBundleCardFeatureVerified = 2131364181;
        public static int smbBundleCardOriginalPrice = 2131364182;
        public static int smbBundleCardPostScript = 2131364183;
        public static int smbBundleCardPricePeriod = 2131364184;
        public static int smbBundleCardSelect = 2131364185;
        public static int smbBundleCardTitle = 2131364186;
        public static int smbBundleCardViewExtras = 2131364187;
        public static int smbBundlesWhyEasyIcon = 2131364210;
        public static int smbBundlesWhyEasyIconBackground = 2131364211;
        public static int smbBundlesWhyEasySubtext = 2131364212;
        public static int smbBundlesWhyEasyText = 2131364213;
        public static int smbBundlesWhyEffectiveIcon = 2131364214;
        public static int smbBundlesWhyEffectiveIconBackground = 2131364215;
        public static int smbBundlesWhyEffectiveSubtext = 2131364216;
        public static int smbBundlesWhyEffectiveText = 2131364217;
        public static int smbBundlesWhyPersonalIcon = 2131364219;
        public static int smbBundlesWhyPersonalIconBackground = 2131364220;
        public static int smbBundlesWhyPersonalSubtext = 2131364221;
        public static int smbBundlesWhyPersonalText = 2131364222;
        /**
         * The bullet and bullet_text fields alternate, so bullet n from 1 to 4 is 2131364223 plus
         * 2 times (n minus 1), and its text field is one higher. For n = 3 that gives 2131364227
         * and 2131364228, matching smb_bundle_success_bullet_3 and
         * smb_bundle_success_bullet_3_text.
         */
        public static int smb_bundle_success_bullet_1 = 2131364223;
        public static int smb_bundle_success_bullet_1_text = 2131364224;
        public static int smb_bundle_success_bullet_2 = 2131364225;
        public static int smb_bundle_success_bullet_2_text = 2131364226;
        public static int smb_bundle_success_bullet_3 = 2131364227;
        public static int smb_bundle_success_bullet_3_text = 2131364228;
        public static int smb_bundle_success_bullet_4 = 2131364229;
        public static int smb_bundle_success_bullet_4_text = 2131364230;
        /**
         * Follows the last bullet text directly at 2131364231, so a range test over the bullet
         * fields must end at 2131364230 or it also catches this field.
         */
        public static int smb_bundle_success_button = 2131364231;
        public static int smb_bundle_success_header_image = 2131364232;
        /**
         * Skips 2131364233, which no field here uses, so the smb_bundles_success_ values do not
         * directly follow the header image.
         */
        public static int smb_bundles_success_and_now = 2131364234;
        public static int smb_bundles_success_description = 2131364235;
        public static int smb_bundles_success_header_title = 2131364236;
        public static int snippetResultCount = 2131364246;
        public static int snippetResultsClose = 2131364247;
        public static int snippetsList = 2131364248;
        public static int softFiltersFragmentContainer = 2131364253;
        public static int sortButton = 2131364257;
        public static int sortRefineBar = 2131364259;
        /**
         * The three spaceForGone fields are consecutive, 2131364261 to 2131364263, and distinct
         * from the views whose names they echo.
         */
        public static int spaceForGoneCarAttributesView = 2131364261;
        public static int spaceForGoneEnergyLabelView = 2131364262;
        public static int spaceForGoneWebView = 2131364263;
        public static int sponsorName = 2131364273;
        public static int sponsored = 2131364274;
        public static int sponsoredByLabelStatic = 2131364275;
        public static int sponsoredByTitle = 2131364276;
        public static int sponsoredHeaderBody = 2131364277;
        public static int sponsoredHeaderClickOut = 2131364278;
        public static int sponsoredHeaderImageView = 2131364279;
        public static int sponsoredMediaView = 2131364280;
        public static int sponsoredSearchContainerView = 2131364281;
        public static int standOutTitle = 2131364289;
        public static int startGuideline = 2131364292;
        public static int stickerAnchor = 2131364304;
        public static int subReasonsList = 2131364310;
        public static int submitButton = 2131364312;
        public static int subtitle = 2131364319;
        public static int subtitleTextView = 2131364321;
        public static int suggestedItemsBlock = 2131364325;
        public static int suggestionsGrid = 2131364329;
        public static int suggestionsTitle = 2131364330;
        public static int summary = 2131364331;
        public static int suppliedBy = 2131364334;
        public static int svipActiveFeaturesViewStub = 2131364337;
        public static int svipEditButton = 2131364338;
        public static int svipExtendButton = 2131364339;
        public static int svipReserveButton = 2131364340;
        public static int svipUpcallButton = 2131364341;
        public static int switchTradeIn = 2131364345;
        public static int switchTradeInLayout = 2131364346;
        public static int switches = 2131364351;
        public static int syiAskingPriceBlock = 2131364352;
        public static int syiBundlesLayout = 2131364353;
        public static int systemHeaderDivider = 2131364357;
        public static int systemMessageAction = 2131364358;
        public static int systemMessageBodyView = 2131364359;
        public static int systemMessageDividerView = 2131364360;
        public static int systemMessageFooterImageView = 2131364361;
        public static int systemMessageFooterLayout = 2131364362;
        public static int systemMessageFooterView = 2131364363;
        public static int systemMessageHeaderView = 2131364364;
        public static int systemMessageInfoView = 2131364365;
        public static int systemMessageTitleView = 2131364366;
        public static int systemMessageView = 2131364367;
        public static int tNCLoading = 2131364368;
        public static int tNCScroll = 2131364369;
        public static int tNCText = 2131364370;
        public static int tab_layout = 2131364373;
        public static int taxNumberBarrier = 2131364403;
        public static int text = 2131364408;
        public static int textBanner = 2131364410;
        public static int theSnippet = 2131364479;
        public static int throbber = 2131364480;
        /**
         * title at 2131364483, titleTextView at 2131364495 and txtTitle at 2131364572 are three
         * separate fields. The id holder copies title and titleTextView from the other R class,
         * not these literals.
         */
        public static int title = 2131364483;
        public static int titleBarText = 2131364485;
        public static int titleDescriptionSearchCheck = 2131364487;
        public static int titleDivider = 2131364488;
        public static int titleImage = 2131364491;
        public static int titleTextView = 2131364495;
        public static int toValueLayout = 2131364501;
        public static int toolbar = 2131364505;
        public static int topAdsContainer = 2131364508;
        public static int topBannerDiscount = 2131364509;
        public static int top_divider = 2131364512;
        public static int topad = 2131364513;
        public static int tradeInCarDamagesText = 2131364526;
        public static int tradeInRequest = 2131364527;
        public static int tradeInRequestCheckbox = 2131364528;
        public static int tradeInRequestCheckboxText = 2131364529;
        public static int tradeInRequestFields = 2131364530;
        public static int tradingNameText = 2131364532;
        public static int tradingNumberText = 2131364533;
        public static int transactionByProviderLayout = 2131364534;
        public static int transition_preview_image = 2131364540;
        public static int truckAnimationView = 2131364551;
        public static int truckAnimationViewStub = 2131364552;
        public static int trustIndicatorItemText = 2131364553;
        public static int trustIndicatorsLayout = 2131364554;
        public static int tryAgainBtn = 2131364555;
        public static int txtLocationTitle = 2131364564;
        public static int txtPhotoGalleryDescription = 2131364565;
        public static int txtPhotoGalleryTitle = 2131364566;
        public static int txtProgressBar = 2131364567;
        /**
         * Spelled txtSelleName, unlike txtSellerLocation on the next line; any reference must use
         * exactly this spelling.
         */
        public static int txtSelleName = 2131364568;
        public static int txtSellerLocation = 2131364569;
        public static int txtSubTitle = 2131364570;
        public static int txtTermsAndConditions = 2131364571;
        public static int txtTitle = 2131364572;
        public static int typeNewMessage = 2131364573;
        public static int underlineButton = 2131364575;
        public static int unknownAttachmentView = 2131364580;
        public static int upcallButtonRyi = 2131364587;
        public static int upcallText = 2131364588;
        public static int upcall_button = 2131364589;
        public static int updateApp = 2131364590;
        public static int urgentAdContainer = 2131364593;
        public static int urgent_ad = 2131364594;
        public static int url = 2131364595;
        public static int userInfo = 2131364602;
        public static int userName = 2131364604;
        public static int userReviewAvatarView = 2131364610;
        public static int userReviewRatingView = 2131364611;
        public static int value = 2131364616;
        public static int valueText = 2131364617;
        public static int verifiedSellerBadge = 2131364627;
        public static int viewAllReviews = 2131364638;
        public static int viewCarDetails = 2131364639;
        public static int viewPager = 2131364642;
        /**
         * vipAdFavoritedCount and vipAdFavoritedCountBottom are adjacent fields, as are vipViews
         * and vipViewsBottom further down. The Bottom suffix gives each one a value of its own.
         */
        public static int vipAdFavoritedCount = 2131364704;
        public static int vipAdFavoritedCountBottom = 2131364705;
        public static int vipAdInfoMileage = 2131364706;
        public static int vipAdInfoNap = 2131364707;
        public static int vipAdInfoYear = 2131364708;
        public static int vipAdNumber = 2131364709;
        public static int vipAdSlogan = 2131364710;
        public static int vipAdTitle = 2131364711;
        public static int vipAsqCannedMessageWidget = 2131364712;
        public static int vipAsqCarLocationLayout = 2131364713;
        public static int vipAsqCarWidget = 2131364714;
        public static int vipAsqPhotoGalleryWidget = 2131364715;
        public static int vipAsqProgressBarWidget = 2131364716;
        public static int vipAsqSellerInfoHeaderWidget = 2131364717;
        public static int vipAsqTermsAndConditionsShortWidget = 2131364718;
        public static int vipAsqTradeInWidget = 2131364719;
        public static int vipAttributesClickRegion = 2131364720;
        public static int vipAttributesContainer = 2131364721;
        public static int vipAttributesSection = 2131364722;
        public static int vipAttributesSectionDisclosureView = 2131364723;
        public static int vipAttributesSectionHead = 2131364724;
        public static int vipBidButton = 2131364725;
        public static int vipBidsHighestBidLabel = 2131364726;
        public static int vipBidsHighestBidText = 2131364727;
        public static int vipBidsMyBidComparedToHighest = 2131364728;
        public static int vipBidsOverviewSection = 2131364729;
        public static int vipBidsPlaceFirstBid = 2131364730;
        public static int vipBidsSectionPreview = 2131364731;
        public static int vipBidsSectionTitle = 2131364732;
        public static int vipBidsSummarySection = 2131364733;
        public static int vipBody = 2131364734;
        public static int vipBoostedViews = 2131364735;
        public static int vipBottomSection = 2131364736;
        public static int vipBpText = 2131364737;
        public static int vipBuyItNowLabel = 2131364738;
        public static int vipBuyNowButton = 2131364739;
        public static int vipCallButton = 2131364740;
        public static int vipCallButtonForCar = 2131364741;
        public static int vipCarCheckMarkMileageLogo = 2131364742;
        /**
         * vipCarsFinancingLabel at 2131364743 and vipCarsFinancingLabel2 at 2131364744 are both
         * copied by name into ViewIds from the other R class.
         */
        public static int vipCarsFinancingLabel = 2131364743;
        public static int vipCarsFinancingLabel2 = 2131364744;
        public static int vipCarsInfoBlock = 2131364745;
        public static int vipCategoryIcon = 2131364746;
        public static int vipCategoryL1 = 2131364747;
        public static int vipCategoryL2 = 2131364748;
        public static int vipCategorySectionHead = 2131364749;
        public static int vipCategorySectionLayout = 2131364750;
        public static int vipCommunicationBanner = 2131364751;
        public static int vipDescription = 2131364753;
        public static int vipDescriptionUrl = 2131364754;
        public static int vipDescriptionWebsiteBlock = 2131364755;
        public static int vipError = 2131364756;
        public static int vipExpired = 2131364757;
        public static int vipExpiredBody = 2131364758;
        public static int vipExtraBlock = 2131364759;
        public static int vipFeatureFeesBlock = 2131364760;
        public static int vipFeatureFeesDiscountBlock = 2131364761;
        public static int vipFrankeerOnlineSectionTitle = 2131364762;
        public static int vipImagePager = 2131364763;
        public static int vipMailButton = 2131364764;
        public static int vipMapView = 2131364765;
        public static int vipPager = 2131364766;
        public static int vipPhotoCount = 2131364767;
        public static int vipPicture = 2131364768;
        public static int vipPictureBlock = 2131364769;
        public static int vipPlaced = 2131364770;
        public static int vipPriceLabel = 2131364771;
        public static int vipRefurbishedBuyButton = 2131364772;
        public static int vipSellerInfoSection = 2131364773;
        public static int vipSellerOtherItems = 2131364774;
        public static int vipSellerOtherItemsDivider = 2131364775;
        public static int vipSellerSectionTitleText = 2131364776;
        public static int vipShippingText = 2131364777;
        public static int vipSocialSectionContainer = 2131364778;
        public static int vipSocialSectionHead = 2131364779;
        public static int vipStickyButtons = 2131364780;
        public static int vipTipAd = 2131364781;
        public static int vipTopMessageBox = 2131364782;
        public static int vipUniqueSellingPointsSection = 2131364783;
        public static int vipViews = 2131364784;
        public static int vipViewsBottom = 2131364785;
        public static int vipWebButton = 2131364786;
        public static int vip_contact_buttons_bar = 2131364787;
        public static int vip_delete_button = 2131364788;
        /**
         * The three vip_sharing_button_ fields are consecutive, 2131364789 to 2131364791, followed
         * directly by vip_trust_indicators_block at 2131364792.
         */
        public static int vip_sharing_button_facebook = 2131364789;
        public static int vip_sharing_button_messenger = 2131364790;
        public static int vip_sharing_button_whatsapp = 2131364791;
        public static int vip_trust_indicators_block = 2131364792;
        public static int visualisationModeItem = 2131364796;
        public static int websiteButton = 2131364802;
        /**
         * Highest value in this holder, 2131364829, and the upper bound for any span check over
         * it.
         */
        public static int zsrpLayout = 2131364829;

        private IdResources() {
        }
    }

    /**
     * Each field holds only the literal shown, such as 2131427381 for microTipLength. Nothing in
     * this holder computes or checks a number, so the field gives back exactly that literal.
     */
    public static final class IntegerResources {
        public static int kvkNumberLength = 2131427343;
        public static int microTipLength = 2131427381;
        public static int smbBundlesHeaderGuidelineEndPercentage = 2131427410;

        private IntegerResources() {
        }
    }

    /**
     * Holds non-final ints under names that are also used, in part, by layout, Layout2, layout2,
     * LayoutIds, Layouts and h below. Those holders copy values from the other R class, so a name
     * matching here says nothing about a matching value there.
     */
    public static final class LayoutResources {
        public static int accordion_view = 2131558440;
        public static int activity_category_landing_page = 2131558443;
        public static int activity_recommended_items = 2131558446;
        public static int activity_search_refine = 2131558447;
        public static int activity_vip_send_message = 2131558450;
        public static int ad_attributes_block = 2131558452;
        public static int ad_car_attributes_block = 2131558453;
        public static int ad_description = 2131558454;
        public static int ad_extended_bumpup_dialog = 2131558455;
        public static int ad_list_item_image = 2131558456;
        public static int ad_placed_attribute_tip_dialog = 2131558457;
        public static int ad_placed_buy_features_dialog = 2131558458;
        public static int ad_placed_buy_smb_bundles_dialog = 2131558459;
        public static int ad_placed_dagtopper_dialog = 2131558460;
        public static int ad_placed_enable_show_on_map_dialog = 2131558461;
        public static int ad_placed_social_sharing_dialog = 2131558462;
        /**
         * Shares its name with IdResources.ad_search_result_badge_ad_attribute, which holds
         * 2131361922. This one is 2131558463, and the holder prefix is what separates them.
         */
        public static int ad_search_result_badge_ad_attribute = 2131558463;
        public static int ad_search_result_car_attributes = 2131558464;
        public static int ad_search_result_car_attributes_grid = 2131558465;
        public static int ad_search_result_content = 2131558466;
        public static int ad_search_result_gallery_item = 2131558467;
        public static int ad_search_result_grid_image = 2131558468;
        /**
         * ad_search_result_list_item also appears in layout2, which copies it from the other R
         * class instead of using this 2131558469.
         */
        public static int ad_search_result_list_item = 2131558469;
        public static int ad_search_result_list_item_disclaimer = 2131558470;
        public static int ad_search_result_list_item_pending = 2131558471;
        public static int ad_search_result_list_item_shipping_promotion = 2131558472;
        public static int ad_search_result_website_link = 2131558473;
        public static int ad_search_results = 2131558474;
        public static int ad_snippet_layout = 2131558475;
        public static int ad_title_and_price_preview = 2131558476;
        public static int admob_wrapper_list_view = 2131558498;
        public static int admob_wrapper_regular_grid_view = 2131558499;
        public static int adsense_afsh_over_afs_gallery_item = 2131558500;
        public static int adsense_native_staggered_gallery_item = 2131558501;
        public static int adsense_wrapper_grid_view = 2131558502;
        public static int adsense_wrapper_list_view = 2131558503;
        public static int after_feature_purchase_dialog = 2131558505;
        public static int amount_widget = 2131558507;
        public static int asq_canned_messages_vip = 2131558508;
        public static int asq_dialog = 2131558509;
        public static int asq_location_input = 2131558510;
        public static int asq_name_input = 2131558511;
        public static int attachment_fallback_card_view = 2131558513;
        public static int attributes_container = 2131558516;
        public static int badge_dialog_layout = 2131558523;
        public static int banks_list = 2131558525;
        public static int barcode_prompt_bottom_sheet_copy = 2131558531;
        public static int bid_row = 2131558538;
        public static int bids = 2131558540;
        public static int bids_main_body = 2131558541;
        public static int business_hours_dialog = 2131558557;
        public static int business_hours_widget = 2131558558;
        /**
         * buttery_progress_bar and buttery_progress_bar_on_white are consecutive, 2131558560 and
         * 2131558561, as two separate fields.
         */
        public static int buttery_progress_bar = 2131558560;
        public static int buttery_progress_bar_on_white = 2131558561;
        public static int car_inspection_vip_banner = 2131558567;
        /**
         * categories_widget_copy is also declared in the layout holder, which takes its value from
         * the other R class.
         */
        public static int categories_widget_copy = 2131558575;
        public static int category_2_list_item_copy = 2131558577;
        public static int category_feeds_layout = 2131558578;
        public static int category_recommendations_layout = 2131558580;
        public static int chat_banner = 2131558583;
        public static int clickout_fab = 2131558607;
        public static int company_information_widget = 2131558608;
        public static int create_account_optins = 2131558610;
        /**
         * This name appears in both the layout holder and Layout2, and both copy the same member
         * of the other R class. This literal, 2131558611, is not linked to either copy.
         */
        public static int custom_banner_staggered = 2131558611;
        public static int description_contents = 2131558615;
        public static int divider_grey_1dp = 2131558634;
        public static int dsa_search_header_layout = 2131558642;
        public static int dummy = 2131558643;
        public static int evip_layout = 2131558646;
        public static int expired_vip_footer = 2131558660;
        public static int expired_vip_header = 2131558661;
        public static int extension_dialog = 2131558664;
        public static int extension_successful_dialog = 2131558665;
        public static int extra_features_simple_widget = 2131558666;
        public static int favorite_button = 2131558667;
        public static int feature_fees_bumpup_layout = 2131558668;
        public static int feature_fees_extraimages_layout = 2131558669;
        public static int feature_fees_homepage_layout = 2131558670;
        public static int feature_fees_redesign_layout = 2131558671;
        /**
         * feature_fees_single_feature_layout and its _discounted variant are consecutive,
         * 2131558672 and 2131558673, as independent fields.
         */
        public static int feature_fees_single_feature_layout = 2131558672;
        public static int feature_fees_single_feature_layout_discounted = 2131558673;
        public static int feature_fees_top_banner_discount = 2131558674;
        public static int feature_fees_topad_layout = 2131558675;
        public static int feature_fees_topad_one_layout = 2131558676;
        public static int feature_fees_topad_threedays_layout = 2131558677;
        public static int feature_switches = 2131558678;
        public static int feed_item_staggered = 2131558679;
        public static int feeds_empty_layout = 2131558681;
        public static int forgot_password = 2131558687;
        public static int fragment_bottom_sheet_dialog_terms_and_conditions = 2131558689;
        public static int fragment_bottom_sheet_lrp_compare_announcement = 2131558690;
        public static int fragment_l1_content = 2131558694;
        public static int fragment_refine_selection_range_bottom_sheet = 2131558703;
        public static int fragment_search_filter_chips_bar = 2131558704;
        public static int fragment_search_refine_basic = 2131558705;
        public static int fragment_search_refine_multiple_selection = 2131558708;
        public static int fragment_search_refine_single_selection = 2131558709;
        public static int fragment_vip_asq_send_message = 2131558716;
        public static int frankeer_online_block = 2131558717;
        public static int go_to_payment_request_overview = 2131558726;
        public static int home_page_feeds_layout = 2131558727;
        public static int homepage = 2131558728;
        public static int homepage_button_square_layout = 2131558729;
        public static int homepage_buttons = 2131558730;
        public static int homepage_categories_layout = 2131558731;
        public static int homepage_discovery_categories_header = 2131558732;
        public static int horizontal_pictures_widget_header = 2131558733;
        public static int horizontal_pictures_widget_picture = 2131558734;
        public static int image_recognition_animation_widget = 2131558752;
        public static int image_viewer = 2131558753;
        public static int image_viewer_item = 2131558754;
        public static int integer_from_to_dialog = 2131558758;
        public static int integer_input_field = 2131558759;
        public static int item_flag_subreasons = 2131558762;
        public static int item_l1_page_carousel_needs_based_search = 2131558763;
        public static int item_l1_page_carousel_popular_brands = 2131558764;
        public static int item_l1_page_content = 2131558766;
        public static int item_reason_subreason = 2131558773;
        /**
         * The three key_value_row fields are consecutive, 2131558779 to 2131558781. The base name
         * is first, then _small, then _with_icon.
         */
        public static int key_value_row = 2131558779;
        public static int key_value_row_small = 2131558780;
        public static int key_value_row_with_icon = 2131558781;
        public static int legal_disclaimer_layout = 2131558789;
        public static int license_place_attribute_row = 2131558790;
        public static int location_block = 2131558794;
        public static int location_selection_dialog = 2131558795;
        public static int login_dialog = 2131558796;
        public static int login_options_fragment = 2131558797;
        public static int lrp_cars_footer = 2131558801;
        public static int map_search_results_layout = 2131558817;
        public static int map_search_results_snippets = 2131558818;
        public static int maps_location = 2131558819;
        public static int multiad_feature_pick_ads_dialog = 2131558873;
        public static int multiad_feature_widget = 2131558874;
        public static int multiad_feature_widget_ad_item = 2131558875;
        public static int new_syi_activity_bottom_bar = 2131558904;
        public static int payment_action = 2131558939;
        public static int payment_amount_breakdown = 2131558941;
        public static int payment_button_panel = 2131558942;
        public static int payment_issuer_item = 2131558944;
        public static int payment_method_ocp_widget = 2131558945;
        public static int payment_methods_widget = 2131558946;
        public static int payment_onboarding_banner = 2131558947;
        public static int payment_proposal_card_view = 2131558952;
        public static int payment_proposal_header = 2131558953;
        public static int payment_request_card_view = 2131558956;
        public static int payment_status = 2131558959;
        public static int payment_summary_order_item = 2131558960;
        public static int payment_summary_product_item = 2131558961;
        public static int payment_summary_widget = 2131558962;
        public static int payment_transaction_by_obp = 2131558963;
        public static int payment_transaction_by_provider = 2131558964;
        public static int phone_number_input = 2131558966;
        public static int pick_ad_list_item = 2131558968;
        public static int popup_payment_cart_saved = 2131558987;
        public static int postnl_catalog = 2131558988;
        public static int postnl_catalog_entry = 2131558989;
        public static int postnl_catalog_radio_button = 2131558990;
        public static int postnl_prepare_shipment_dialog_layout = 2131558991;
        public static int price_block = 2131559009;
        public static int price_change_block = 2131559013;
        public static int recently_viewed_item = 2131559024;
        public static int recommended_item = 2131559025;
        public static int recommended_item_preview = 2131559026;
        public static int refine_buttonbar = 2131559028;
        public static int refine_item_value = 2131559029;
        public static int refine_search = 2131559030;
        public static int refine_search_attribute_item = 2131559031;
        public static int refine_search_container_item = 2131559032;
        public static int refine_search_term_item = 2131559033;
        public static int response_data = 2131559035;
        public static int review_block = 2131559036;
        public static int review_block_search_header = 2131559037;
        public static int ryi_micro_tip_layout = 2131559046;
        /**
         * sales_rep_widget and sales_reps_widget differ by one letter and hold 2131559061 and
         * 2131559062. The layout holder copies both names from the other R class.
         */
        public static int sales_rep_widget = 2131559061;
        public static int sales_reps_widget = 2131559062;
        public static int scored_review_block = 2131559064;
        public static int search_filter_chip = 2131559089;
        public static int search_footer_listview = 2131559090;
        public static int search_header_gridview = 2131559091;
        public static int search_header_listview = 2131559092;
        public static int search_header_multilister = 2131559093;
        public static int search_header_multilister_gridview = 2131559094;
        public static int search_header_multilister_listview = 2131559095;
        public static int search_header_user = 2131559096;
        public static int search_native_ad_in_gridview = 2131559098;
        public static int search_native_ad_in_listview = 2131559099;
        public static int search_quick_key_attribute_filter = 2131559100;
        public static int search_quick_key_attribute_filter_item = 2131559101;
        public static int search_refine_button_action_bar_visualisation_mode_item = 2131559102;
        public static int search_refine_header_selection_layout = 2131559103;
        public static int search_refine_visualisation_mode = 2131559106;
        public static int search_sponsored_header = 2131559107;
        public static int seller_kyc_verification = 2131559116;
        public static int seller_kyc_verification_new_soi = 2131559117;
        public static int send_message_layout = 2131559131;
        public static int separator_view = 2131559132;
        public static int smb_bundle_item_view = 2131559155;
        public static int smb_bundle_purchase_success_fragment = 2131559156;
        public static int smb_bundles_why_content = 2131559158;
        public static int sort_refine_buttonbar = 2131559160;
        public static int sponsored_search_exo_player_control_view = 2131559162;
        public static int sponsored_search_exo_player_view = 2131559163;
        public static int start_conversation_canned_messages = 2131559164;
        public static int suggestion_item = 2131559167;
        public static int svip_active_features_block = 2131559169;
        public static int syi_activity_bottom_bar_for_exp = 2131559172;
        public static int syi_attributes_collapsed = 2131559173;
        public static int syi_bundles_fragment_layout = 2131559174;
        public static int syi_multi_attribute_input = 2131559176;
        public static int syi_oneclick_info_dialog = 2131559177;
        public static int syi_opvalsticker_info_dialog = 2131559178;
        public static int syi_payment_order_item = 2131559180;
        /**
         * syi_picture_item_big and syi_picture_item_regular are consecutive, 2131559181 and
         * 2131559182. Holder h copies only the regular one from the other R class.
         */
        public static int syi_picture_item_big = 2131559181;
        public static int syi_picture_item_regular = 2131559182;
        public static int syi_single_attribute_input = 2131559183;
        public static int system_message_card_view = 2131559185;
        public static int terms_and_conditions_dialog = 2131559187;
        public static int trade_in_request = 2131559194;
        public static int trust_indicator_row = 2131559196;
        public static int trust_indicator_search_results_row = 2131559197;
        public static int unique_selling_point_row = 2131559201;
        public static int unknown_conversation_item = 2131559202;
        public static int upcall_dialog = 2131559203;
        public static int upload_dialog = 2131559204;
        public static int user_location = 2131559206;
        public static int user_phone_number = 2131559207;
        public static int user_registration_options_fragment = 2131559208;
        public static int view_l1_page_carousel = 2131559212;
        /**
         * The bare name vip holds 2131559216. It is a separate field from the many vip_ layouts
         * that follow it.
         */
        public static int vip = 2131559216;
        public static int vip_ad_info_block = 2131559217;
        public static int vip_ad_performance_block = 2131559218;
        public static int vip_ad_performance_bottom = 2131559219;
        public static int vip_adsense_container = 2131559220;
        public static int vip_asq_canned_message_widget = 2131559221;
        public static int vip_asq_car_location_autocomplete_layout = 2131559222;
        public static int vip_asq_car_widget = 2131559223;
        public static int vip_asq_photo_gallery_item = 2131559224;
        public static int vip_asq_photo_gallery_widget = 2131559225;
        public static int vip_asq_progress_bar_widget = 2131559226;
        public static int vip_asq_seller_info_header_sale_reps_item = 2131559227;
        public static int vip_asq_seller_info_header_widget = 2131559228;
        public static int vip_asq_trade_in_car_details = 2131559229;
        public static int vip_asq_trade_in_mileage = 2131559230;
        public static int vip_asq_trade_in_switch = 2131559231;
        public static int vip_asq_trade_in_widget = 2131559232;
        public static int vip_bids_block = 2131559233;
        public static int vip_button_bar = 2131559234;
        public static int vip_cars_info = 2131559235;
        public static int vip_category_block = 2131559236;
        public static int vip_contact_bar = 2131559237;
        public static int vip_custom_banner_layout = 2131559238;
        public static int vip_description_block = 2131559239;
        public static int vip_description_url = 2131559240;
        public static int vip_divider_gray = 2131559241;
        public static int vip_extra_block = 2131559242;
        public static int vip_extra_buttons_block = 2131559243;
        public static int vip_featurefees_block = 2131559244;
        public static int vip_featurefees_discount_block = 2131559245;
        public static int vip_items_loading = 2131559246;
        public static int vip_loading = 2131559247;
        public static int vip_main_block = 2131559248;
        public static int vip_pager = 2131559249;
        public static int vip_picture = 2131559250;
        public static int vip_picture_with_features_overlay_block = 2131559251;
        public static int vip_seller_location_block = 2131559253;
        public static int vip_seller_related_item_preview = 2131559254;
        public static int vip_send_message_button = 2131559255;
        public static int vip_social_sharing_block = 2131559256;
        public static int vip_suggested_items_block = 2131559257;
        public static int vip_tip_or_flag_block = 2131559258;
        public static int vip_top_message_block = 2131559259;
        public static int vip_trust_indicators_fragment = 2131559260;
        public static int vip_userinfo_block = 2131559261;
        public static int vip_website_block = 2131559262;
        /**
         * The five widget_refine_ fields are consecutive, 2131559273 to 2131559277, and Layout2
         * copies only the range selection body from the other R class.
         */
        public static int widget_refine_predefined_ranges = 2131559273;
        public static int widget_refine_range_selection_bottom_sheet_body = 2131559274;
        public static int widget_refine_selection_bottom_sheet_body = 2131559275;
        public static int widget_refine_selection_bottom_sheet_footer = 2131559276;
        public static int widget_refine_selection_bottom_sheet_header = 2131559277;

        private LayoutResources() {
        }
    }

    /**
     * Menu values range from 2131689475 to 2131689497 with gaps, such as between confirm_menu and
     * info_menu, so they cannot be stepped through by adding one.
     */
    public static final class MenuResources {
        public static int confirm_menu = 2131689475;
        public static int info_menu = 2131689479;
        public static int menu_seller_profile = 2131689481;
        public static int new_syi_menu = 2131689486;
        public static int payment_action_mode = 2131689487;
        public static int payment_menu = 2131689488;
        public static int payment_overview_menu = 2131689489;
        public static int route_menu = 2131689490;
        /**
         * share_menu and share_menu_with_icon are adjacent fields, 2131689491 and 2131689492, and
         * neither stands in for the other.
         */
        public static int share_menu = 2131689491;
        public static int share_menu_with_icon = 2131689492;
        public static int vip_menu = 2131689495;
        public static int vip_menu_preview = 2131689496;
        /**
         * The menu holder below redeclares this name from the other R class; this literal is
         * 2131689497.
         */
        public static int vip_send_message_menu = 2131689497;

        private MenuResources() {
        }
    }

    public static final class RawResources {
        /**
         * Shares its name with IdResources.categories (2131362232) and with the id holder's copy,
         * so each reference needs the RawResources qualifier to get 2131886080.
         */
        public static int categories = 2131886080;
        public static int mystore = 2131886083;
        public static int style_json = 2131886085;
        public static int target_test_device = 2131886086;

        private RawResources() {
        }
    }

    /**
     * These four names do not appear in the string holder below, which declares a different set
     * taken from the other R class.
     */
    public static final class StringResources {
        public static int partner_method_other = 2131954547;
        /**
         * The three shipping_method_ fields are consecutive, 2131955900 to 2131955902, while
         * partner_method_other sits lower at 2131954547.
         */
        public static int shipping_method_both = 2131955900;
        public static int shipping_method_pickup = 2131955901;
        public static int shipping_method_shipping = 2131955902;

        private StringResources() {
        }
    }

    public static final class StyleResources {
        public static int InvisibleActivity = 2132017666;
        public static int SearchRefineSelectionBottomSheet = 2132017777;
        public static int Theme_PaymentOnboardingContext = 2132018092;
        public static int Theme_obpActionBarTheme = 2132018094;
        public static int Theme_onBoardingActionBarTheme = 2132018095;
        public static int Theme_onBoardingActionBarTheme_Success = 2132018096;
        /**
         * Theme_tenantActionBarThemeHomepage is redeclared in the style holder below from the
         * other R class; this literal is 2132018099.
         */
        public static int Theme_tenantActionBarThemeHomepage = 2132018099;
        public static int Theme_tenantActionBarThemeStartup = 2132018100;
        public static int TransparentActivity = 2132018218;
        public static int VipSource = 2132018223;
        public static int VipTransition = 2132018224;
        public static int footerTextStyle = 2132018639;
        public static int paymentItemTextStyle = 2132018670;
        public static int paymentOnboardingContentPane = 2132018671;
        public static int paymentOnboardingDescription = 2132018672;
        public static int paymentOnboardingIllustration = 2132018673;
        public static int paymentOnboardingItemCompleteFrame = 2132018674;
        public static int paymentOnboardingItemCompleteIcon = 2132018675;
        public static int paymentOnboardingItemLabel = 2132018676;
        /**
         * paymentOnboardingItemNubmerNoMargin at 2132018677 and paymentOnboardingItemNumber at
         * 2132018678 are separate fields; a reference must use each exact spelling.
         */
        public static int paymentOnboardingItemNubmerNoMargin = 2132018677;
        public static int paymentOnboardingItemNumber = 2132018678;
        public static int paymentOnboardingTitle = 2132018679;

        private StyleResources() {
        }
    }

    /**
     * Pairs one shared array with two index fields: each index selects the array slot holding the
     * matching AttrResources value. Reordering the array without updating both indexes makes each
     * index pick the other attribute's value.
     */
    public static final class StyleableResources {
        /**
         * Index 0, so CarouselView[CarouselView_itemSpacing] is CarouselView[0], which is
         * 2130969307, equal to AttrResources.itemSpacing.
         */
        public static int CarouselView_itemSpacing = 0;
        /**
         * Index 1, so CarouselView[CarouselView_preferredChildWidth] is CarouselView[1], which is
         * 2130969685, equal to AttrResources.preferredChildWidth.
         */
        public static int CarouselView_preferredChildWidth = 1;
        /**
         * One array object shared by every reader. Because both the field and its elements can be
         * written, replacing the array or changing an element changes what the two indexes above
         * select for everyone.
         */
        public static int[] CarouselView = {2130969307, 2130969685};

        private StyleableResources() {
        }
    }

    /**
     * Four consecutive values, 2132148224 to 2132148227, in field order from attributes_enter to
     * vip_shared_enter.
     */
    public static final class AnimResources {
        public static int attributes_enter = 2132148224;
        public static int list_exit = 2132148225;
        public static int slide_bottom = 2132148226;
        public static int vip_shared_enter = 2132148227;

        private AnimResources() {
        }
    }

    /**
     * Values here are 2132213763, 2132213770, 2132213773 and 2132213774, with gaps between the
     * first three, so they are not a contiguous run.
     */
    public static final class XmlResources {
        public static int auto_description = 2132213763;
        public static int network_security_config = 2132213770;
        public static int searchable = 2132213773;
        public static int shortcuts = 2132213774;

        private XmlResources() {
        }
    }

    /**
     * From here on, each holder declares public static final int fields whose values are read from
     * the same-named member of an R class in another package. Whether javac inlines them into
     * callers depends on whether those source members are constant expressions; if they are not,
     * the first read here initializes the source holder. None of these holders declares a
     * constructor, so Java gives each an implicit no-argument one.
     */
    public static final class id {
        /**
         * Same name as IdResources.attributeContainer, which is the literal 2131362037. This field
         * takes whatever the other R class holds, so the two agree only if that class has the same
         * number.
         */
        public static final int attributeContainer = nl.brisabex.android.R.id.attributeContainer;
        public static final int carsExtrasContainer = nl.brisabex.android.R.id.carsExtrasContainer;
        public static final int categories = nl.brisabex.android.R.id.categories;
        public static final int categoryContainer = nl.brisabex.android.R.id.categoryContainer;
        public static final int clearFiltering = nl.brisabex.android.R.id.clearFiltering;
        public static final int closeButton = nl.brisabex.android.R.id.closeButton;
        public static final int controlViewContainer = nl.brisabex.android.R.id.controlViewContainer;
        public static final int loading = nl.brisabex.android.R.id.loading;
        public static final int muteView = nl.brisabex.android.R.id.muteView;
        public static final int name = nl.brisabex.android.R.id.name;
        public static final int negativeButton = nl.brisabex.android.R.id.negativeButton;
        /**
         * oneClickPaymentBlocked and oneClickPaymentInfo are taken from the other R class. The
         * literal versions in IdResources hold 2131363352 and 2131363353.
         */
        public static final int oneClickPaymentBlocked = nl.brisabex.android.R.id.oneClickPaymentBlocked;
        public static final int oneClickPaymentInfo = nl.brisabex.android.R.id.oneClickPaymentInfo;
        public static final int paymentOrderItemImage = nl.brisabex.android.R.id.paymentOrderItemImage;
        public static final int paymentOrderItemName = nl.brisabex.android.R.id.paymentOrderItemName;
        public static final int paymentOrderItemOpenArrow = nl.brisabex.android.R.id.paymentOrderItemOpenArrow;
        public static final int paymentOrderItemRadioButton = nl.brisabex.android.R.id.paymentOrderItemRadioButton;
        public static final int paymentOrderItemissuerName = nl.brisabex.android.R.id.paymentOrderItemissuerName;
        public static final int picture = nl.brisabex.android.R.id.picture;
        public static final int positiveButton = nl.brisabex.android.R.id.positiveButton;
        /**
         * Also declared in ViewIds from the same source member, so R2.id.preview_image and
         * R2.ViewIds.preview_image are both initialized from that one field.
         */
        public static final int preview_image = nl.brisabex.android.R.id.preview_image;
        public static final int refineContainer = nl.brisabex.android.R.id.refineContainer;
        public static final int refinePlacedSince = nl.brisabex.android.R.id.refinePlacedSince;
        public static final int refinePriceContainer = nl.brisabex.android.R.id.refinePriceContainer;
        public static final int refineSearchLanguages = nl.brisabex.android.R.id.refineSearchLanguages;
        public static final int refineSearchTermView = nl.brisabex.android.R.id.refineSearchTermView;
        /**
         * rep1 to rep3 mirror the IdResources fields of the same names, but take their numbers
         * from the other R class. IdResources holds them at 2131363730 through 2131363732.
         */
        public static final int rep1 = nl.brisabex.android.R.id.rep1;
        public static final int rep2 = nl.brisabex.android.R.id.rep2;
        public static final int rep3 = nl.brisabex.android.R.id.rep3;
        public static final int send = nl.brisabex.android.R.id.send;
        public static final int showFilteredResults = nl.brisabex.android.R.id.showFilteredResults;
        /**
         * title and titleTextView come from the other R class. They are independent of
         * IdResources.title and IdResources.titleTextView, which hold 2131364483 and 2131364495.
         */
        public static final int title = nl.brisabex.android.R.id.title;
        public static final int titleTextView = nl.brisabex.android.R.id.titleTextView;
    }

    /**
     * Six values copied from the other R class. custom_banner_staggered is also copied into
     * Layout2 from the same source member, so both holders are initialized from one field.
     */
    public static final class layout {
        public static final int ad_extended_bumpup_dialog = nl.brisabex.android.R.layout.ad_extended_bumpup_dialog;
        public static final int categories_widget_copy = nl.brisabex.android.R.layout.categories_widget_copy;
        public static final int custom_banner_staggered = nl.brisabex.android.R.layout.custom_banner_staggered;
        public static final int refine_search = nl.brisabex.android.R.layout.refine_search;
        /**
         * sales_rep_widget and sales_reps_widget differ by a single letter, and each copies its
         * own source member.
         */
        public static final int sales_rep_widget = nl.brisabex.android.R.layout.sales_rep_widget;
        public static final int sales_reps_widget = nl.brisabex.android.R.layout.sales_reps_widget;
    }

    /**
     * close_black appears in no literal holder above, so its value exists in this class only as a
     * copy from the other R class.
     */
    public static final class drawable {
        public static final int close_black = nl.brisabex.android.R.drawable.close_black;
    }

    /**
     * Another set of values copied from the other R class, many sharing names with IdResources
     * fields. preview_image is declared both here and in the id holder from the same source, so
     * the two copies come from one field.
     */
    public static final class ViewIds {
        public static final int asqLocationBlock = nl.brisabex.android.R.id.asqLocationBlock;
        public static final int asqLocationInput = nl.brisabex.android.R.id.asqLocationInput;
        public static final int asqNameBlock = nl.brisabex.android.R.id.asqNameBlock;
        public static final int asqNameInput = nl.brisabex.android.R.id.asqNameInput;
        public static final int barCodeView = nl.brisabex.android.R.id.barCodeView;
        /**
         * Only bidAmountInput is copied here; bidAmount, which IdResources also declares, has no
         * counterpart in this holder.
         */
        public static final int bidAmountInput = nl.brisabex.android.R.id.bidAmountInput;
        public static final int bidsContainer = nl.brisabex.android.R.id.bidsContainer;
        public static final int bidsList = nl.brisabex.android.R.id.bidsList;
        public static final int bidsNoBids = nl.brisabex.android.R.id.bidsNoBids;
        public static final int btnAddPhoto = nl.brisabex.android.R.id.btnAddPhoto;
        public static final int btnClose = nl.brisabex.android.R.id.btnClose;
        public static final int btnRemovePhoto = nl.brisabex.android.R.id.btnRemovePhoto;
        public static final int carDetailsLayout = nl.brisabex.android.R.id.carDetailsLayout;
        public static final int carFinancingDivider = nl.brisabex.android.R.id.carFinancingDivider;
        public static final int categoryFeedsRecyclerView = nl.brisabex.android.R.id.categoryFeedsRecyclerView;
        public static final int collapseTextViewLayout = nl.brisabex.android.R.id.collapseTextViewLayout;
        public static final int complianceMessageText = nl.brisabex.android.R.id.complianceMessageText;
        public static final int description = nl.brisabex.android.R.id.description;
        public static final int descriptionDots = nl.brisabex.android.R.id.descriptionDots;
        public static final int descriptionSeeMore = nl.brisabex.android.R.id.descriptionSeeMore;
        public static final int dropDownIcon = nl.brisabex.android.R.id.dropDownIcon;
        public static final int editDefectsAndDamages = nl.brisabex.android.R.id.editDefectsAndDamages;
        public static final int editMileageLayout = nl.brisabex.android.R.id.editMileageLayout;
        public static final int fallbackAnimationTargetBottom = nl.brisabex.android.R.id.fallbackAnimationTargetBottom;
        public static final int fallbackAnimationTargetTop = nl.brisabex.android.R.id.fallbackAnimationTargetTop;
        public static final int featureChecked = nl.brisabex.android.R.id.featureChecked;
        public static final int featureOriginalCost = nl.brisabex.android.R.id.featureOriginalCost;
        public static final int feedBackNotificationView = nl.brisabex.android.R.id.feedBackNotificationView;
        public static final int groupTradeIn = nl.brisabex.android.R.id.groupTradeIn;
        public static final int helloSellerView = nl.brisabex.android.R.id.helloSellerView;
        public static final int hzHubRangeFrom = nl.brisabex.android.R.id.hzHubRangeFrom;
        public static final int hzHubRangeTo = nl.brisabex.android.R.id.hzHubRangeTo;
        public static final int iWantItForAskingPrice = nl.brisabex.android.R.id.iWantItForAskingPrice;
        public static final int iWantToButItForCannedMessage = nl.brisabex.android.R.id.iWantToButItForCannedMessage;
        public static final int image = nl.brisabex.android.R.id.image;
        public static final int imgClose = nl.brisabex.android.R.id.imgClose;
        public static final int imgPhoto = nl.brisabex.android.R.id.imgPhoto;
        public static final int indicators = nl.brisabex.android.R.id.indicators;
        public static final int isItStillForSaleCannedMessage = nl.brisabex.android.R.id.isItStillForSaleCannedMessage;
        public static final int isThePriceNegotiableCannedMessage = nl.brisabex.android.R.id.isThePriceNegotiableCannedMessage;
        public static final int lessBidsButton = nl.brisabex.android.R.id.lessBidsButton;
        public static final int logo = nl.brisabex.android.R.id.logo;
        public static final int marketingContainer = nl.brisabex.android.R.id.marketingContainer;
        public static final int microTipPlusPremium = nl.brisabex.android.R.id.microTipPlusPremium;
        public static final int minimumBid = nl.brisabex.android.R.id.minimumBid;
        public static final int moreBidsButton = nl.brisabex.android.R.id.moreBidsButton;
        public static final int multilingualDivider = nl.brisabex.android.R.id.multilingualDivider;
        public static final int multilingualMessageInDescription = nl.brisabex.android.R.id.multilingualMessageInDescription;
        public static final int nativeAdClickOutText = nl.brisabex.android.R.id.nativeAdClickOutText;
        public static final int nativeAdDescription = nl.brisabex.android.R.id.nativeAdDescription;
        public static final int nativeAdImageView = nl.brisabex.android.R.id.nativeAdImageView;
        public static final int orderItemProductsLayout = nl.brisabex.android.R.id.orderItemProductsLayout;
        public static final int orderItemTitleTextView = nl.brisabex.android.R.id.orderItemTitleTextView;
        public static final int payButtonTextView = nl.brisabex.android.R.id.payButtonTextView;
        public static final int payButtonView = nl.brisabex.android.R.id.payButtonView;
        public static final int paymentAmountLayout = nl.brisabex.android.R.id.paymentAmountLayout;
        public static final int paymentClose = nl.brisabex.android.R.id.paymentClose;
        public static final int paymentProposalHeaderLayout = nl.brisabex.android.R.id.paymentProposalHeaderLayout;
        public static final int phoneNumberInput = nl.brisabex.android.R.id.phoneNumberInput;
        public static final int placeBidButton = nl.brisabex.android.R.id.placeBidButton;
        public static final int placeBidHeader = nl.brisabex.android.R.id.placeBidHeader;
        public static final int placeBidInput = nl.brisabex.android.R.id.placeBidInput;
        public static final int placeBidInputSection = nl.brisabex.android.R.id.placeBidInputSection;
        public static final int postAdButtonView = nl.brisabex.android.R.id.postAdButtonView;
        /**
         * Declared again from the same source member as id.preview_image, which gives a second
         * qualified route to that one field.
         */
        public static final int preview_image = nl.brisabex.android.R.id.preview_image;
        public static final int primaryActionView = nl.brisabex.android.R.id.primaryActionView;
        public static final int productItemOriginalPriceTextView = nl.brisabex.android.R.id.productItemOriginalPriceTextView;
        public static final int productItemPriceTextView = nl.brisabex.android.R.id.productItemPriceTextView;
        public static final int productItemRecurringImageView = nl.brisabex.android.R.id.productItemRecurringImageView;
        public static final int productItemTitleTextView = nl.brisabex.android.R.id.productItemTitleTextView;
        public static final int progressBar = nl.brisabex.android.R.id.progressBar;
        /**
         * responseDataViewStub and responseLabel come from the other R class; IdResources gives
         * them the literals 2131363745 and 2131363746.
         */
        public static final int responseDataViewStub = nl.brisabex.android.R.id.responseDataViewStub;
        public static final int responseLabel = nl.brisabex.android.R.id.responseLabel;
        public static final int reviewCountView = nl.brisabex.android.R.id.reviewCountView;
        public static final int reviewUser = nl.brisabex.android.R.id.reviewUser;
        public static final int searchHeader = nl.brisabex.android.R.id.searchHeader;
        public static final int searchHeaderBackground = nl.brisabex.android.R.id.searchHeaderBackground;
        public static final int searchHeaderDescription = nl.brisabex.android.R.id.searchHeaderDescription;
        public static final int searchHeaderLayout = nl.brisabex.android.R.id.searchHeaderLayout;
        public static final int searchHeaderMain = nl.brisabex.android.R.id.searchHeaderMain;
        public static final int searchHeaderShowMore = nl.brisabex.android.R.id.searchHeaderShowMore;
        public static final int searchHeaderTitle = nl.brisabex.android.R.id.searchHeaderTitle;
        public static final int sellerActiveSinceValue = nl.brisabex.android.R.id.sellerActiveSinceValue;
        public static final int sellerDsaInformationLayout = nl.brisabex.android.R.id.sellerDsaInformationLayout;
        public static final int sellerEmailText = nl.brisabex.android.R.id.sellerEmailText;
        public static final int sellerLocation = nl.brisabex.android.R.id.sellerLocation;
        public static final int sellerLocationText = nl.brisabex.android.R.id.sellerLocationText;
        public static final int sellerPhoneNumber = nl.brisabex.android.R.id.sellerPhoneNumber;
        public static final int sellerPhoneNumberText = nl.brisabex.android.R.id.sellerPhoneNumberText;
        public static final int sellerSavedIcon = nl.brisabex.android.R.id.sellerSavedIcon;
        public static final int sellerTrustIndicator = nl.brisabex.android.R.id.sellerTrustIndicator;
        public static final int sendMessageBidFlowTip = nl.brisabex.android.R.id.sendMessageBidFlowTip;
        public static final int sendMessageBody = nl.brisabex.android.R.id.sendMessageBody;
        public static final int sendMessageEditTextButton = nl.brisabex.android.R.id.sendMessageEditTextButton;
        public static final int sendMessagePhoneNumber = nl.brisabex.android.R.id.sendMessagePhoneNumber;
        public static final int sendMessageSendButton = nl.brisabex.android.R.id.sendMessageSendButton;
        public static final int sendMessageTermsAndConditions = nl.brisabex.android.R.id.sendMessageTermsAndConditions;
        public static final int sendMessageTitle = nl.brisabex.android.R.id.sendMessageTitle;
        /**
         * The three trade-in request fields copy the Damages, LicensePlate and Mileage names.
         * IdResources also has ...LicensePlateText and ...MileageText variants, which this holder
         * does not copy.
         */
        public static final int sendMessageTradeInRequestDamages = nl.brisabex.android.R.id.sendMessageTradeInRequestDamages;
        public static final int sendMessageTradeInRequestLicensePlate = nl.brisabex.android.R.id.sendMessageTradeInRequestLicensePlate;
        public static final int sendMessageTradeInRequestMileage = nl.brisabex.android.R.id.sendMessageTradeInRequestMileage;
        public static final int shippingInfoCompose = nl.brisabex.android.R.id.shippingInfoCompose;
        public static final int sponsored = nl.brisabex.android.R.id.sponsored;
        public static final int sponsoredByTitle = nl.brisabex.android.R.id.sponsoredByTitle;
        public static final int switchTradeInLayout = nl.brisabex.android.R.id.switchTradeInLayout;
        /**
         * The systemMessage fields and systemHeaderDivider are copied one by one from the other R
         * class. Their literal versions in IdResources run from 2131364357 to 2131364367.
         */
        public static final int systemHeaderDivider = nl.brisabex.android.R.id.systemHeaderDivider;
        public static final int systemMessageAction = nl.brisabex.android.R.id.systemMessageAction;
        public static final int systemMessageBodyView = nl.brisabex.android.R.id.systemMessageBodyView;
        public static final int systemMessageDividerView = nl.brisabex.android.R.id.systemMessageDividerView;
        public static final int systemMessageFooterImageView = nl.brisabex.android.R.id.systemMessageFooterImageView;
        public static final int systemMessageFooterLayout = nl.brisabex.android.R.id.systemMessageFooterLayout;
        public static final int systemMessageFooterView = nl.brisabex.android.R.id.systemMessageFooterView;
        public static final int systemMessageHeaderView = nl.brisabex.android.R.id.systemMessageHeaderView;
        public static final int systemMessageInfoView = nl.brisabex.android.R.id.systemMessageInfoView;
        public static final int systemMessageTitleView = nl.brisabex.android.R.id.systemMessageTitleView;
        public static final int systemMessageView = nl.brisabex.android.R.id.systemMessageView;
        public static final int textBanner = nl.brisabex.android.R.id.textBanner;
        public static final int tradeInRequest = nl.brisabex.android.R.id.tradeInRequest;
        public static final int tradeInRequestCheckbox = nl.brisabex.android.R.id.tradeInRequestCheckbox;
        public static final int tradeInRequestCheckboxText = nl.brisabex.android.R.id.tradeInRequestCheckboxText;
        public static final int tradeInRequestFields = nl.brisabex.android.R.id.tradeInRequestFields;
        public static final int tradingNameText = nl.brisabex.android.R.id.tradingNameText;
        public static final int tradingNumberText = nl.brisabex.android.R.id.tradingNumberText;
        public static final int transactionByProviderLayout = nl.brisabex.android.R.id.transactionByProviderLayout;
        public static final int trustIndicatorItemText = nl.brisabex.android.R.id.trustIndicatorItemText;
        public static final int txtTermsAndConditions = nl.brisabex.android.R.id.txtTermsAndConditions;
        public static final int typeNewMessage = nl.brisabex.android.R.id.typeNewMessage;
        public static final int userReviewRatingView = nl.brisabex.android.R.id.userReviewRatingView;
        public static final int vipAdSlogan = nl.brisabex.android.R.id.vipAdSlogan;
        public static final int vipAdTitle = nl.brisabex.android.R.id.vipAdTitle;
        public static final int vipBidsHighestBidLabel = nl.brisabex.android.R.id.vipBidsHighestBidLabel;
        public static final int vipBidsHighestBidText = nl.brisabex.android.R.id.vipBidsHighestBidText;
        public static final int vipBidsMyBidComparedToHighest = nl.brisabex.android.R.id.vipBidsMyBidComparedToHighest;
        public static final int vipBidsPlaceFirstBid = nl.brisabex.android.R.id.vipBidsPlaceFirstBid;
        public static final int vipBidsSectionPreview = nl.brisabex.android.R.id.vipBidsSectionPreview;
        public static final int vipBidsSectionTitle = nl.brisabex.android.R.id.vipBidsSectionTitle;
        public static final int vipBpText = nl.brisabex.android.R.id.vipBpText;
        public static final int vipBuyItNowLabel = nl.brisabex.android.R.id.vipBuyItNowLabel;
        public static final int vipCarsFinancingLabel = nl.brisabex.android.R.id.vipCarsFinancingLabel;
        public static final int vipCarsFinancingLabel2 = nl.brisabex.android.R.id.vipCarsFinancingLabel2;
        public static final int vipPriceLabel = nl.brisabex.android.R.id.vipPriceLabel;
        public static final int vipShippingText = nl.brisabex.android.R.id.vipShippingText;
    }

    /**
     * Layout values copied from the other R class. ad_search_result_gallery_item is also in
     * layout2 and custom_banner_staggered is also in layout, each from the same source member as
     * here.
     */
    public static final class Layout2 {
        public static final int ad_search_result_gallery_item = nl.brisabex.android.R.layout.ad_search_result_gallery_item;
        public static final int adsense_afsh_over_afs_gallery_item = nl.brisabex.android.R.layout.adsense_afsh_over_afs_gallery_item;
        public static final int asq_canned_messages_vip = nl.brisabex.android.R.layout.asq_canned_messages_vip;
        public static final int bids_main_body = nl.brisabex.android.R.layout.bids_main_body;
        /**
         * Copied from the same source member as layout.custom_banner_staggered, while
         * LayoutResources keeps its own literal 2131558611 under this name.
         */
        public static final int custom_banner_staggered = nl.brisabex.android.R.layout.custom_banner_staggered;
        public static final int description_contents = nl.brisabex.android.R.layout.description_contents;
        public static final int feature_fees_topad_threedays_layout = nl.brisabex.android.R.layout.feature_fees_topad_threedays_layout;
        public static final int fragment_bottom_sheet_dialog_terms_and_conditions = nl.brisabex.android.R.layout.fragment_bottom_sheet_dialog_terms_and_conditions;
        public static final int payment_button_panel = nl.brisabex.android.R.layout.payment_button_panel;
        public static final int payment_summary_order_item = nl.brisabex.android.R.layout.payment_summary_order_item;
        public static final int payment_summary_product_item = nl.brisabex.android.R.layout.payment_summary_product_item;
        public static final int search_native_ad_in_listview = nl.brisabex.android.R.layout.search_native_ad_in_listview;
        public static final int send_message_layout = nl.brisabex.android.R.layout.send_message_layout;
        public static final int sponsored_search_exo_player_view = nl.brisabex.android.R.layout.sponsored_search_exo_player_view;
        public static final int suggestion_item = nl.brisabex.android.R.layout.suggestion_item;
        public static final int syi_opvalsticker_info_dialog = nl.brisabex.android.R.layout.syi_opvalsticker_info_dialog;
        public static final int system_message_card_view = nl.brisabex.android.R.layout.system_message_card_view;
        public static final int trust_indicator_row = nl.brisabex.android.R.layout.trust_indicator_row;
        public static final int vip_ad_info_block = nl.brisabex.android.R.layout.vip_ad_info_block;
        public static final int vip_adsense_container = nl.brisabex.android.R.layout.vip_adsense_container;
        public static final int vip_asq_photo_gallery_item = nl.brisabex.android.R.layout.vip_asq_photo_gallery_item;
        public static final int vip_asq_trade_in_widget = nl.brisabex.android.R.layout.vip_asq_trade_in_widget;
        public static final int vip_bids_block = nl.brisabex.android.R.layout.vip_bids_block;
        public static final int vip_trust_indicators_fragment = nl.brisabex.android.R.layout.vip_trust_indicators_fragment;
        public static final int widget_refine_range_selection_bottom_sheet_body = nl.brisabex.android.R.layout.widget_refine_range_selection_bottom_sheet_body;
    }

    /**
     * Four string values with no counterpart in StringResources, which holds a different set of
     * names as literals.
     */
    public static final class string {
        public static final int applyToJob = nl.brisabex.android.R.string.applyToJob;
        public static final int callSeller = nl.brisabex.android.R.string.callSeller;
        public static final int mail = nl.brisabex.android.R.string.mail;
        public static final int visitWebsite = nl.brisabex.android.R.string.visitWebsite;
    }

    /**
     * vip_send_message_menu also appears in MenuResources as the literal 2131689497. This copy
     * comes from the other R class.
     */
    public static final class menu {
        public static final int vip_send_message_menu = nl.brisabex.android.R.menu.vip_send_message_menu;
    }

    /**
     * Theme_tenantActionBarThemeHomepage also appears in StyleResources as the literal 2132018099.
     * This copy comes from the other R class.
     */
    public static final class style {
        public static final int Theme_tenantActionBarThemeHomepage = nl.brisabex.android.R.style.Theme_tenantActionBarThemeHomepage;
    }

    /**
     * Differs from Layout2 only in letter case, which Java treats as two separate member classes.
     * Both declare ad_search_result_gallery_item from the same source member.
     */
    public static final class layout2 {
        public static final int ad_search_result_gallery_item = nl.brisabex.android.R.layout.ad_search_result_gallery_item;
        /**
         * LayoutResources keeps its own literal 2131558469 under this name, independent of this
         * copy.
         */
        public static final int ad_search_result_list_item = nl.brisabex.android.R.layout.ad_search_result_list_item;
        public static final int search_header_gridview = nl.brisabex.android.R.layout.search_header_gridview;
        public static final int search_header_listview = nl.brisabex.android.R.layout.search_header_listview;
        public static final int search_header_multilister_gridview = nl.brisabex.android.R.layout.search_header_multilister_gridview;
        public static final int search_header_multilister_listview = nl.brisabex.android.R.layout.search_header_multilister_listview;
        public static final int search_sponsored_header = nl.brisabex.android.R.layout.search_sponsored_header;
    }

    /**
     * sponsored_page_element_numbered_text_list_item appears in no literal holder above, so its
     * value exists here only as a copy from the other R class.
     */
    public static final class LayoutIds {
        public static final int sponsored_page_element_numbered_text_list_item = nl.brisabex.android.R.layout.sponsored_page_element_numbered_text_list_item;
    }

    /**
     * LayoutResources has a literal payment_proposal_card_view of 2131558952; this field instead
     * copies the other R class's member of the same name.
     */
    public static final class Layouts {
        public static final int payment_proposal_card_view = nl.brisabex.android.R.layout.payment_proposal_card_view;
    }

    /**
     * Holds three values copied from the other R class under the same names as
     * IdResources.addPictureImage (2131361928), pictureImage (2131363509) and removePictureImage
     * (2131363728), without being linked to those literals.
     */
    public static final class f {
        public static final int addPictureImage = nl.brisabex.android.R.id.addPictureImage;
        public static final int pictureImage = nl.brisabex.android.R.id.pictureImage;
        public static final int removePictureImage = nl.brisabex.android.R.id.removePictureImage;
    }

    /**
     * Holds one value copied from the other R class under the same name as
     * LayoutResources.syi_picture_item_regular, whose literal is 2131559182.
     */
    public static final class h {
        public static final int syi_picture_item_regular = nl.brisabex.android.R.layout.syi_picture_item_regular;
    }
}
