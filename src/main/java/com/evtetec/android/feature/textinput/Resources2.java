/*
 * Holds Android resource ids as static int fields, grouped into nested classes by resource type:
 * layouts, drawables, strings, view ids, dimensions, integers, menus and styles. The classes from
 * Layouts to Styles hold int literals in fields that are not final. LayoutIds, id, layout, string
 * and StringIds at the end hold final fields that take their values from nl.brisabex.android.R.
 * Nothing here looks a resource up; callers pass these ints to the Android Resources, inflater or
 * view APIs, which resolve them against the running package.
 */
package com.evtetec.android.feature.textinput;

/**
 * Resource ids of the syi feature.
 */
public final class Resources2 {
    /**
     * The private constructor means only static members are used and no instance is ever created;
     * the nested holder classes with literal values repeat this.
     */
    private Resources2() {}

    /**
     * Layout ids for setContentView or LayoutInflater.inflate. Every field is public static and
     * not final, so any code can reassign one and all later readers see the new value. For the
     * same reason none is a compile-time constant, so none can serve as a switch case label or an
     * annotation argument.
     */
    public static final class Layouts {
        /**
         * LayoutIds.attributes_activity is a separate field that reads
         * R.layout.attributes_activity. The two hold the same id only while that R value equals
         * this literal.
         */
        public static int attributes_activity = 2131558514;
        public static int attributes_completeness_widget = 2131558515;
        public static int attributes_legal_widget = 2131558517;
        public static int auto_completion_list_item = 2131558518;
        public static int auto_completions_widget = 2131558519;
        public static int autocompletable_text_attribute_activity = 2131558520;
        public static int barcode_howto_activity = 2131558526;
        public static int barcode_product_attr_item = 2131558527;
        public static int barcode_product_found_dialog = 2131558528;
        public static int barcode_product_not_found_dialog = 2131558529;
        public static int barcode_prompt_bottom_sheet = 2131558530;
        public static int barcode_scanner_activity = 2131558532;
        public static int base_text_switch_widget = 2131558534;
        public static int base_text_widget = 2131558535;
        public static int bid_widget = 2131558539;
        public static int booster_info_dialog = 2131558542;
        public static int booster_widget = 2131558543;
        public static int border_activity = 2131558544;
        public static int bundle_list_item = 2131558554;
        /**
         * layout.bundles_widget below holds this layout again, but reads it from
         * R.layout.bundles_widget instead of a literal.
         */
        public static int bundles_widget = 2131558555;
        public static int buyer_protection_seller_widget = 2131558565;
        public static int carrier_options_widget = 2131558570;
        public static int categories_activity = 2131558572;
        public static int categories_widget = 2131558574;
        public static int category_2_list_item = 2131558576;
        public static int category_widget = 2131558582;
        public static int description_widget = 2131558617;
        public static int gallery_activity = 2131558721;
        public static int gallery_picture_preview_activity = 2131558724;
        public static int gallery_spinner_in_toolbar = 2131558725;
        public static int item_syi_bundle = 2131558777;
        public static int item_syi_bundle_line = 2131558778;
        public static int lp_attribute_row = 2131558799;
        public static int lp_dialog = 2131558800;
        /**
         * layout.microtip_widget also names this layout through the R class. Code that compares
         * the two ints relies on the R value matching this literal.
         */
        public static int microtip_widget = 2131558836;
        public static int multiselect_attribute_dialog = 2131558876;
        public static int multiselect_value_list_item = 2131558877;
        public static int new_syi_price_transparency_tab = 2131558911;
        public static int package_options_item = 2131558937;
        public static int package_options_widget = 2131558938;
        public static int phone_number_setting_tooltip_widget = 2131558967;
        public static int picture_grid_item = 2131558969;
        public static int picture_item = 2131558970;
        public static int pictures_album_dropdown_item = 2131558971;
        public static int pictures_albumname_view = 2131558972;
        public static int pictures_widget = 2131558973;
        public static int postnl_product_list_item = 2131558992;
        public static int price_input_widget = 2131559014;
        public static int price_suggestion_popup = 2131559015;
        public static int price_widget = 2131559016;
        public static int product_info_activity = 2131559017;
        public static int product_not_found_activity = 2131559018;
        public static int reserve_widget = 2131559034;
        public static int scrollable_activity = 2131559070;
        public static int search_widget = 2131559108;
        public static int shipping_activity = 2131559135;
        public static int shipping_cost_widget = 2131559136;
        public static int shipping_method_list_item_postnl = 2131559140;
        public static int shipping_options_radio_button = 2131559141;
        public static int shipping_options_widget = 2131559142;
        public static int shipping_widget = 2131559149;
        public static int syi_2_activity = 2131559170;
        public static int syi_2_price_suggestion_activity = 2131559171;
        public static int syi_carrier_options_widget = 2131559175;
        public static int syi_package_options_widget = 2131559179;
        public static int take_picture_grid_item = 2131559186;
        public static int text_attribute_dialog = 2131559188;
        public static int text_input_widget = 2131559190;
        public static int title_widget = 2131559192;
        public static int translations_switch_widget = 2131559195;
        public static int upload_dialog = 2131559204;
        public static int user_info_activity = 2131559205;
        public static int vip_preview_activity = 2131559252;

        /**
         * Layouts, like each holder with literal values, only groups static fields, so its
         * constructor is private.
         */
        private Layouts() {}
    }

    /**
     * Drawable ids for Resources.getDrawable or ContextCompat.getDrawable. Both throw
     * Resources.NotFoundException when the id does not resolve in the app's resources, so a
     * literal that no longer matches a generated id fails at the lookup, not at compile time.
     */
    public static final class Drawables {
        public static int bin_modal_screen_explanation = 2131230935;
        public static int black_bottom_border_3dp = 2131230936;
        public static int bundle_header = 2131230973;
        public static int feature_tick_off = 2131231261;
        public static int feature_tick_on = 2131231262;
        public static int home_search_small = 2131231308;
        public static int people_thumbs_up = 2131231574;
        public static int selectable_black_bottom_border_3dp = 2131231699;
        public static int shipping_dhl_logo = 2131231712;
        public static int shipping_postnl_logo = 2131231721;
        public static int shipping_widget_icon = 2131231722;

        private Drawables() {}
    }

    /**
     * String ids for Context.getString or getText. getString(id, args) formats the text with
     * String.format rules, so a string with placeholders needs its arguments passed in that call.
     * Without them the placeholders stay in the shown text.
     */
    public static final class Strings {
        public static int buyItNow_askingPriceErrorMessage = 2131952445;
        public static int buyItNow_askingPriceErrorMessageGreaterThan2500 = 2131952446;
        public static int buyItNow_buyerProtectionSubText = 2131952447;
        public static int buyItNow_buyerProtectionTitle = 2131952448;
        /**
         * string.buyItNow_fakeDoorModalPositiveButtonText below holds the same name, but its value
         * comes from R.string rather than from this literal.
         */
        public static int buyItNow_fakeDoorModalPositiveButtonText = 2131952449;
        public static int buyItNow_fakeDoorModalSubText = 2131952450;
        public static int buyItNow_fakeDoorModalTitle = 2131952451;
        public static int buyItNow_modalText1 = 2131952452;
        public static int buyItNow_modalText2 = 2131952453;
        public static int buyItNow_modalText3 = 2131952454;
        public static int buyItNow_modalText4 = 2131952455;
        public static int buyItNow_modalText5 = 2131952456;
        public static int buyItNow_modalText6 = 2131952457;
        public static int buyItNow_modalTitle = 2131952458;
        public static int buyItNow_onlyShippingSubText = 2131952459;
        public static int buyItNow_onlyShippingTitle = 2131952460;
        public static int buyItNow_termsOfUseLink = 2131952461;
        public static int buyItNow_widgetSubText1 = 2131952462;
        public static int buyItNow_widgetSubText2 = 2131952463;
        public static int buyItNow_widgetTitle = 2131952464;
        public static int carrierOptionsErrorMessage = 2131952652;
        public static int carrier_option_header_title = 2131952657;
        public static int delivery_view_title = 2131953118;
        public static int mandatoryShippingSurveyLinkText = 2131953954;
        public static int noCarrierOptionsSelectedMessage = 2131954297;
        public static int packageOptionsErrorMessage = 2131954510;
        public static int packageType_10kg_subtitle = 2131954511;
        public static int packageType_10kg_title = 2131954512;
        public static int packageType_23kg_subtitle = 2131954513;
        public static int packageType_23kg_title = 2131954514;
        /**
         * Named twice more further down, in string and StringIds. Both of those read
         * R.string.packageType_details_close, so they always equal each other, though not
         * necessarily this literal.
         */
        public static int packageType_details_close = 2131954515;
        public static int packageType_dhl_large = 2131954516;
        public static int packageType_dhl_package_size = 2131954517;
        public static int packageType_dhl_small = 2131954518;
        public static int packageType_footer_learnMore = 2131954519;
        public static int packageType_header_subtitle = 2131954520;
        /**
         * StringIds.packageType_header_title reads this string from R instead. Prefer one source
         * when comparing ids, because the two fields can differ if the generated value moves.
         */
        public static int packageType_header_title = 2131954521;
        public static int packageType_header_v2_subtitle = 2131954522;
        public static int packageType_large_subtitle = 2131954523;
        public static int packageType_large_title = 2131954524;
        public static int packageType_letterbox_2kg_subtitle = 2131954525;
        public static int packageType_letterbox_2kg_title = 2131954526;
        public static int packageType_medium_subtitle = 2131954527;
        public static int packageType_medium_title = 2131954528;
        public static int packageType_more_information = 2131954529;
        public static int packageType_postnl_large = 2131954530;
        public static int packageType_postnl_large_size = 2131954531;
        public static int packageType_postnl_medium = 2131954532;
        public static int packageType_postnl_medium_size = 2131954533;
        public static int packageType_postnl_small = 2131954534;
        public static int packageType_postnl_small_size = 2131954535;
        public static int packageType_small_subtitle = 2131954536;
        public static int packageType_small_title = 2131954537;
        public static int photosPostingSuggestionText = 2131954895;
        public static int save_button_title = 2131955300;
        public static int self_shipping_footer = 2131955528;
        public static int self_shipping_title = 2131955529;
        public static int shippingPackageFooter = 2131955862;
        public static int shipping_provider_company_dhl = 2131955903;
        public static int shipping_provider_company_postnl = 2131955904;
        public static int shipping_provider_section_subtitle = 2131955905;
        public static int shipping_provider_section_title = 2131955906;
        public static int syiShippingTitle = 2131956257;
        public static int syi_carriers_selection_title = 2131956288;
        public static int syi_packages_selection_title = 2131956289;
        public static int tabTitleIntegratedShipping = 2131956305;
        public static int tabTitleSelfShipping = 2131956306;
        /**
         * string.zalviRiaSurveyBuyItNow below holds the R value for the same name.
         */
        public static int zalviRiaSurveyBuyItNow = 2131956517;
        public static int zalviRiaSurveyPackageSizeMandatory = 2131956518;

        private Strings() {}
    }

    /**
     * View ids for findViewById. It returns null when no view in the searched hierarchy carries
     * the id, so each id here only finds a view inside a layout that declares it, and the caller
     * must check for null or know the layout.
     */
    public static final class Ids {
        public static int adImage = 2131361898;
        public static int adPhoneNumberSettingToolTip = 2131361901;
        public static int adTitleText = 2131361917;
        public static int addPictureImage = 2131361928;
        public static int ads = 2131361969;
        public static int albums = 2131361985;
        public static int attributeContainer = 2131362037;
        public static int attributes = 2131362041;
        public static int attributesDialogProgressLayout = 2131362042;
        public static int attributesProgressTip = 2131362045;
        public static int attributesText = 2131362047;
        public static int attributesWidget = 2131362048;
        public static int attrs = 2131362049;
        public static int autoCompletionsWidget = 2131362057;
        /**
         * id.autoExtend reads the same name from R.id. This literal and that field refer to one
         * view only while their values match.
         */
        public static int autoExtend = 2131362058;
        public static int background = 2131362061;
        public static int barcode = 2131362072;
        public static int bidInputWidget = 2131362086;
        public static int bidSwitch = 2131362087;
        public static int bidWidget = 2131362089;
        public static int bin_widget_compose = 2131362095;
        public static int boosterCheckBox = 2131362103;
        public static int boosterDescriptionTextView = 2131362104;
        public static int boosterInfoCloseButton = 2131362105;
        public static int boosterWidget = 2131362106;
        /**
         * Also found as id.bundles with an R-backed value.
         */
        public static int bundles = 2131362143;
        public static int bundlesWidget = 2131362146;
        public static int buttons = 2131362174;
        public static int buyItNowOnlyShippingView = 2131362176;
        public static int buyerProtectionNewBadge = 2131362183;
        public static int buyerProtectionWidget = 2131362185;
        public static int buyerProtectionWidgetBarrier = 2131362186;
        public static int buyerProtectionWidgetExplanation = 2131362187;
        public static int buyerProtectionWidgetHeader = 2131362188;
        public static int buyerProtectionWidgetIcon = 2131362189;
        public static int buyerProtectionWidgetSwitch = 2131362191;
        public static int carrierOptionItemsContainer = 2131362223;
        public static int carrierOptionsContainer = 2131362224;
        public static int carrierOptionsWidget = 2131362225;
        public static int carrierOptionsWidgetTitle = 2131362226;
        public static int catIcon = 2131362230;
        public static int catName = 2131362231;
        public static int categories = 2131362232;
        public static int categoriesWidget = 2131362233;
        public static int category = 2131362234;
        public static int categoryWidget = 2131362253;
        public static int checkbox = 2131362296;
        public static int checked = 2131362297;
        public static int chevron = 2131362299;
        public static int closeSuggestions = 2131362323;
        public static int completenessWidget = 2131362355;
        public static int container = 2131362370;
        public static int content = 2131362373;
        public static int contentBlock = 2131362374;
        public static int content_frame = 2131362378;
        public static int costOther = 2131362391;
        public static int counter = 2131362393;
        public static int delete = 2131362432;
        public static int description = 2131362445;
        public static int descriptionValue = 2131362456;
        public static int detailsContainer = 2131362467;
        public static int disabledCover = 2131362478;
        public static int discoverabilityTextContainer = 2131362482;
        public static int emptyWidget = 2131362565;
        /**
         * id.error holds this name with the value taken from R.id.error. The bare name is generic,
         * so a lookup finds the first matching view in whatever hierarchy is searched.
         */
        public static int error = 2131362575;
        public static int errorText = 2131362583;
        public static int euroText = 2131362588;
        public static int example = 2131362590;
        public static int extendedTitle = 2131362675;
        public static int featuresWidget = 2131362720;
        public static int feedbackNotificationViewList = 2131362728;
        public static int freemiumAdditionalMessage = 2131362792;
        public static int freemiumMessage = 2131362793;
        public static int freemiumMessageDivider = 2131362794;
        public static int header = 2131362827;
        public static int header2 = 2131362828;
        public static int highlight = 2131362849;
        public static int hint = 2131362853;
        public static int howItWorks = 2131362869;
        public static int icon = 2131362892;
        public static int image = 2131362914;
        public static int info = 2131362947;
        public static int inputLayout = 2131362955;
        public static int keyText = 2131362988;
        public static int keyword = 2131362989;
        public static int label = 2131363000;
        public static int legalWidget = 2131363031;
        public static int loading = 2131363056;
        public static int lp = 2131363094;
        public static int mainDescriptionWidget = 2131363098;
        public static int mainTitleWidget = 2131363101;
        public static int message = 2131363151;
        public static int message1 = 2131363152;
        public static int message2 = 2131363153;
        public static int messagesWidget = 2131363159;
        public static int methodPostNL = 2131363161;
        /**
         * This id and the three syiMicroTip ids are also in the id class, read from R.id there,
         * next to layout.microtip_widget.
         */
        public static int microTipEditText = 2131363165;
        public static int microtipWidget = 2131363168;
        public static int minBidBlock = 2131363171;
        public static int name = 2131363258;
        public static int outerLayout = 2131363383;
        public static int packageImageView = 2131363390;
        public static int packageOptionsContainer = 2131363391;
        public static int packageOptionsMoreInformation = 2131363392;
        public static int packageOptionsRadioGroup = 2131363393;
        public static int packageOptionsWidget = 2131363394;
        public static int packageOptionsWidgetTitle = 2131363395;
        public static int packageSizeText = 2131363396;
        public static int packageTypeIcon = 2131363397;
        public static int packageTypeText = 2131363398;
        public static int paidCategoryHint = 2131363402;
        public static int parentCatName = 2131363407;
        public static int parentName = 2131363409;
        public static int phoneCallsWidget = 2131363496;
        public static int picture = 2131363507;
        public static int pictureFrame = 2131363508;
        public static int pictureImage = 2131363509;
        public static int pictureSelectionBorder = 2131363510;
        public static int pictures = 2131363511;
        public static int picturesHintView = 2131363512;
        public static int picturesRecycler = 2131363513;
        public static int picturesTitle = 2131363514;
        public static int picturesWidget = 2131363515;
        public static int postcodeWidget = 2131363578;
        public static int postnlProductSubtext = 2131363590;
        public static int postnlProductTitle = 2131363591;
        public static int preview = 2131363598;
        public static int price = 2131363614;
        public static int priceInputWidget = 2131363617;
        public static int priceSegmentHeaderText = 2131363618;
        public static int priceSegmentRangeText = 2131363619;
        public static int priceSegmentTabs = 2131363620;
        public static int priceSuggestionPopup = 2131363621;
        public static int priceTypeBlock = 2131363622;
        public static int priceTypes = 2131363624;
        public static int priceValue = 2131363625;
        public static int priceWidget = 2131363626;
        public static int primaryButton = 2131363635;
        public static int progress = 2131363644;
        public static int radioButton = 2131363679;
        public static int removePictureImage = 2131363728;
        public static int reserveWidget = 2131363742;
        public static int root = 2131363799;
        public static int searchWidget = 2131363904;
        public static int secondaryButton = 2131363922;
        public static int selectionOrder = 2131363934;
        public static int shippingCostFooterText = 2131364106;
        public static int shippingCostWidget = 2131364108;
        public static int shippingMethodText = 2131364129;
        public static int shippingOptions = 2131364133;
        public static int shippingOptionsWidget = 2131364134;
        public static int shippingWidget = 2131364145;
        public static int shippingWidgetTitle = 2131364146;
        public static int shipping_state_tab_widget = 2131364147;
        public static int suggestedCategoriesWidget = 2131364324;
        public static int suggestion = 2131364327;
        public static int suggestions = 2131364328;
        public static int switchView = 2131364347;
        /**
         * Paired in the id class with an R-backed field of the same name, as are the info icon and
         * text input layout ids that follow.
         */
        public static int syiMicroTipDetailTextView = 2131364354;
        public static int syiMicroTipInfoIcon = 2131364355;
        public static int syiMicroTipTextInputLayout = 2131364356;
        public static int tabsBlock = 2131364376;
        public static int text = 2131364408;
        public static int textView = 2131364434;
        public static int title = 2131364483;
        public static int titleBlock = 2131364486;
        public static int titleTextInputLayout = 2131364494;
        public static int titleTip = 2131364496;
        public static int titleValue = 2131364497;
        public static int toolTipIcon = 2131364503;
        public static int toolTipText = 2131364504;
        public static int toolbar = 2131364505;
        public static int translatedDescriptionWidget = 2131364543;
        public static int translatedTitleWidget = 2131364544;
        public static int translationLabel = 2131364545;
        public static int translationSettingBlock = 2131364546;
        public static int translationTip = 2131364547;
        public static int translationToggle = 2131364548;
        public static int translationsSwitchWidget = 2131364549;
        public static int units = 2131364579;
        public static int userInfoWidget = 2131364603;
        public static int userNameWidget = 2131364607;
        public static int value = 2131364616;
        public static int valueText = 2131364617;
        public static int values = 2131364618;
        public static int vipContainer = 2131364752;
        public static int websiteWidget = 2131364803;

        private Ids() {}
    }

    /**
     * Dimension ids. Resources.getDimensionPixelSize rounds the value to whole pixels for the
     * current density, while getDimension returns the unrounded float.
     */
    public static final class Dimens {
        public static int disabledAlpha = 2131165370;
        public static int minClickableHeight = 2131165877;
        /**
         * priceSuggestionPopupHeight and priceSuggestionPopupWight are separate ids. Resolve each
         * with getDimensionPixelSize before handing it to a view or window size, since those APIs
         * take pixels, not resource ids.
         */
        public static int priceSuggestionPopupHeight = 2131166195;
        public static int priceSuggestionPopupWight = 2131166196;

        private Dimens() {}
    }

    /**
     * Integer ids, read with Resources.getInteger. The value returned depends on the configuration
     * qualifiers the resource is defined under, so the same id can yield different counts on
     * different screens.
     */
    public static final class Integers {
        public static int gallery_column_count = 2131427339;

        private Integers() {}
    }

    /**
     * Menu ids for MenuInflater.inflate, which appends the menu's items to the Menu passed in
     * after any items it already holds.
     */
    public static final class Menus {
        public static int barcode_scanner = 2131689473;
        public static int syi = 2131689494;

        private Menus() {}
    }

    /**
     * Following Android's R naming, an underscore here stands where the style name has a dot. So
     * Syi_Title names the style Syi.Title, which by the dot-name rule inherits from Syi unless it
     * sets its own parent.
     */
    public static final class Styles {
        public static int Syi = 2132017843;
        public static int Syi_DescriptionSuggestion = 2132017844;
        public static int Syi_Title = 2132017845;
        /**
         * A theme for Activity.setTheme. The call takes effect only when made before the
         * activity's views are created, which means before setContentView.
         */
        public static int Theme_tenantActionBarTheme_FullScreen = 2132018098;

        private Styles() {}
    }

    /**
     * Unlike the classes above, this class and the four after it have final fields that read
     * nl.brisabex.android.R, so they hold whatever that class holds and cannot be reassigned. None
     * of the five declares a constructor, so the implicit public one allows instances.
     */
    public static final class LayoutIds {
        public static final int attributes_activity = nl.brisabex.android.R.layout.attributes_activity;
    }

    /**
     * The lowercase name matches R's nested-class naming, so a reference reads Resources2.id.error
     * just as R.id.error would. It is a different field from Ids.error.
     */
    public static final class id {
        public static final int autoExtend = nl.brisabex.android.R.id.autoExtend;
        public static final int bundles = nl.brisabex.android.R.id.bundles;
        public static final int error = nl.brisabex.android.R.id.error;
        public static final int microTipEditText = nl.brisabex.android.R.id.microTipEditText;
        public static final int syiMicroTipDetailTextView = nl.brisabex.android.R.id.syiMicroTipDetailTextView;
        public static final int syiMicroTipInfoIcon = nl.brisabex.android.R.id.syiMicroTipInfoIcon;
        public static final int syiMicroTipTextInputLayout = nl.brisabex.android.R.id.syiMicroTipTextInputLayout;
    }

    /**
     * Layouts also holds both of these names, with literal values instead of R references.
     */
    public static final class layout {
        public static final int bundles_widget = nl.brisabex.android.R.layout.bundles_widget;
        public static final int microtip_widget = nl.brisabex.android.R.layout.microtip_widget;
    }

    /**
     * Each of these three strings also appears in Strings with a literal value.
     */
    public static final class string {
        public static final int buyItNow_fakeDoorModalPositiveButtonText = nl.brisabex.android.R.string.buyItNow_fakeDoorModalPositiveButtonText;
        public static final int packageType_details_close = nl.brisabex.android.R.string.packageType_details_close;
        public static final int zalviRiaSurveyBuyItNow = nl.brisabex.android.R.string.zalviRiaSurveyBuyItNow;
    }

    /**
     * packageType_details_close here and in string both read R.string.packageType_details_close.
     * Either field can be used, since they cannot differ.
     */
    public static final class StringIds {
        public static final int packageType_details_close = nl.brisabex.android.R.string.packageType_details_close;
        public static final int packageType_header_title = nl.brisabex.android.R.string.packageType_header_title;
    }
}
