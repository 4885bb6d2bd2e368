/*
 * Gathers integer Android resource ids into one holder, grouped by resource type into nested
 * classes for arrays, booleans, dimensions, drawables, view ids, integers, layouts, menus, strings
 * and styles. Callers pass these ids to Android APIs that take resource ids, such as layout
 * inflation or string lookup. The capitalized groups hold int literals in public static fields
 * that are not final, so the fields are read at run time and can be reassigned. The two lowercase
 * groups at the end instead alias fields of the application's R class through final fields.
 */
package unnamed;

public final class ResourceIds10 {
    /**
     * The private constructor keeps this outer holder from being instantiated, so it serves only
     * as a namespace.
     */
    private ResourceIds10() {
    }

    /**
     * Every capitalized group follows the same pattern: static int fields named after their
     * resource entry, plus a private constructor.
     */
    public static final class ArrayRes {
        /**
         * Because this field and the other literal fields are not final, none of them is a
         * compile-time constant. They cannot serve as switch case labels and are not inlined into
         * the classes that read them.
         */
        public static int array_search_refine_lease_price = 2130903041;

        private ArrayRes() {
        }
    }

    public static final class BoolRes {
        /**
         * Only the id of a boolean resource is kept here; the boolean itself comes from
         * Resources.getBoolean at run time.
         */
        public static int isTablet = 2131034125;

        private BoolRes() {
        }
    }

    public static final class DimenRes {
        /**
         * These are dimension ids. The actual sizes come from Resources, for example
         * getDimensionPixelSize, and not from these numbers.
         */
        public static int cars_attr_explanatory_message_max_height = 2131165303;
        public static int item_lrp_car_ad_horizontal_margin = 2131165442;
        public static int item_lrp_car_ad_vertical_margin = 2131165443;

        private DimenRes() {
        }
    }

    public static final class DrawableRes {
        public static int circle_primary_color = 2131231070;
        public static int circle_secondary_color = 2131231071;
        public static int icon_info = 2131231384;
        public static int segment_control_background_tint = 2131231697;
        public static int segment_control_stroke_selector = 2131231698;

        private DrawableRes() {
        }
    }

    /**
     * These view ids are used for child lookups such as findViewById. Within this group the names
     * are sorted alphabetically and the values rise in the same order.
     */
    public static final class IdRes {
        public static int adTypeAll = 2131361919;
        /**
         * adTypeBuy and adTypeLease appear again in the lowercase id class below. There they are
         * final and read from the application's R class instead of being written as literals.
         */
        public static int adTypeBuy = 2131361920;
        public static int adTypeLease = 2131361921;
        public static int attribute = 2131362031;
        public static int attribute1 = 2131362032;
        public static int attribute2 = 2131362033;
        public static int attribute3 = 2131362034;
        public static int attribute4 = 2131362035;
        public static int attribute5 = 2131362036;
        public static int attributeContainer = 2131362037;
        public static int btnApply = 2131362129;
        public static int btnClear = 2131362130;
        public static int btnClose = 2131362131;
        public static int btnDivider = 2131362133;
        public static int btnMoreFilters = 2131362134;
        public static int btnSearch = 2131362136;
        public static int checkmark = 2131362298;
        public static int clear = 2131362309;
        public static int container = 2131362370;
        public static int deal = 2131362426;
        public static int distance = 2131362487;
        public static int divider = 2131362488;
        public static int endGuideline = 2131362568;
        public static int extraImage1 = 2131362679;
        public static int extraImage2 = 2131362680;
        public static int footer = 2131362779;
        public static int footerComposeView = 2131362781;
        public static int footerDisclaimer = 2131362782;
        public static int groupButton = 2131362818;
        public static int header = 2131362827;
        public static int highlight1 = 2131362850;
        public static int highlight2 = 2131362851;
        public static int hubRefineBrand = 2131362877;
        public static int hubRefineChargingTime = 2131362878;
        public static int hubRefineConstructionYearFrom = 2131362879;
        public static int hubRefineFuel = 2131362880;
        public static int hubRefineModel = 2131362881;
        public static int hubRefinePriceTo = 2131362882;
        public static int hubRefineRange = 2131362883;
        public static int hzCheckBox = 2131362885;
        public static int hzHubRangeFrom = 2131362886;
        public static int hzHubRangeTo = 2131362887;
        public static int hzRadioButton = 2131362888;
        public static int image = 2131362914;
        public static int imgLogo = 2131362939;
        public static int label_expired = 2131363004;
        public static int location = 2131363064;
        public static int microTip = 2131363164;
        public static int microTipUrgency = 2131363167;
        public static int overlay = 2131363387;
        public static int placementDate = 2131363522;
        public static int price = 2131363614;
        public static int recyclerView = 2131363710;
        public static int refineAdType = 2131363715;
        public static int refineRangeSelectionBodyWidget = 2131363720;
        public static int refineSelectionBodyWidget = 2131363723;
        public static int segmentedControl = 2131363930;
        public static int seller = 2131363936;
        public static int separatorAttributes = 2131364058;
        public static int separatorEnd = 2131364059;
        public static int separatorLocation = 2131364060;
        public static int separatorSeller = 2131364061;
        public static int separatorWebsite = 2131364062;
        public static int startGuideline = 2131364292;
        public static int subtitle = 2131364319;
        public static int title = 2131364483;
        public static int titleDivider = 2131364488;
        public static int txtSubTitle = 2131364570;
        public static int txtTitle = 2131364572;
        public static int websiteButton = 2131364802;

        private IdRes() {
        }
    }

    public static final class IntegerRes {
        /**
         * Only the id of an integer resource is kept here; the count itself is read with
         * Resources.getInteger.
         */
        public static int lrpCardAttributesCount = 2131427344;

        private IntegerRes() {
        }
    }

    public static final class LayoutRes {
        /**
         * These layout ids are passed to LayoutInflater.inflate. The view hierarchy each one names
         * is defined in layout XML.
         */
        public static int activity_search_refine_selection = 2131558448;
        public static int fragment_refine_predefined_ranges = 2131558701;
        public static int fragment_refine_selection_control_bottom_sheet = 2131558702;
        public static int fragment_refine_selection_range_bottom_sheet = 2131558703;
        public static int fragment_search_refine_basic_pager = 2131558706;
        public static int fragment_search_refine_basic_pager_ev_tab = 2131558707;
        public static int fragment_search_refine_multiple_selection = 2131558708;
        public static int fragment_search_refine_single_selection = 2131558709;
        public static int item_l1_page_carousel_user_favorites = 2131558765;
        public static int item_l1_page_ev_popular_cars = 2131558767;
        public static int item_lrp_ad_car = 2131558768;
        public static int item_lrp_attribute = 2131558769;
        public static int item_lrp_attributes_group = 2131558770;
        public static int l1_price_type_segmented_control = 2131558785;
        public static int layout_refine_selection_footer = 2131558788;
        public static int search_refine_header_selection_layout = 2131559103;
        public static int search_refine_item_multiple_selection_layout = 2131559104;
        public static int search_refine_item_single_selection_layout = 2131559105;
        public static int widget_refine_predefined_ranges = 2131559273;
        public static int widget_refine_range_selection_bottom_sheet_body = 2131559274;
        public static int widget_refine_selection_bottom_sheet_body = 2131559275;
        public static int widget_refine_selection_bottom_sheet_footer = 2131559276;
        public static int widget_refine_selection_bottom_sheet_header = 2131559277;

        private LayoutRes() {
        }
    }

    public static final class MenuRes {
        /**
         * A menu resource id, for use with MenuInflater.inflate.
         */
        public static int menu_search_refine_selection = 2131689480;

        private MenuRes() {
        }
    }

    public static final class StringRes {
        /**
         * These are string ids. The text is resolved for the current configuration through
         * Resources.getString or Context.getString when it is read.
         */
        public static int carsEvTabTitle = 2131952658;
        public static int cesSatisfactionQuestion = 2131952694;
        public static int featureOfferingUrgentAdTitle = 2131953526;
        public static int formattedCarMileage = 2131953598;
        public static int l1FavoritesCarouselSoldItemLabel = 2131953808;
        public static int leasePriceMoreInfoTitle = 2131953832;
        public static int maxValueTitleSuffix = 2131953981;
        public static int minValueTitleSuffix = 2131953996;
        public static int moreInfoLeasingUrl = 2131954013;
        public static int newEvFiltersBoldText = 2131954255;
        public static int rangeFrom = 2131955075;
        public static int rangeTo = 2131955076;
        public static int refineAdTypeAll = 2131955114;
        public static int refineAdTypeBuy = 2131955115;
        public static int refineAdTypeLease = 2131955116;
        public static int refineAdTypeTitle = 2131955117;
        public static int refineChargingTimeTitle = 2131955119;
        public static int refineFromWithValue = 2131955120;
        public static int refineLeasePrice = 2131955124;
        public static int refineLeasePriceSuffix = 2131955125;
        /**
         * refineLeasePriceUntil and refinePriceTo are also declared in the lowercase string class,
         * which reads them from the application's R class as final fields.
         */
        public static int refineLeasePriceUntil = 2131955126;
        public static int refinePricePerMonth = 2131955128;
        public static int refinePriceTo = 2131955130;
        public static int refineRangeTitle = 2131955131;
        public static int refineToWithValue = 2131955134;
        public static int shippingAvailable = 2131955765;
        public static int today = 2131956417;
        public static int zalviRiaSurveyTagLRP = 2131956521;
        public static int zalviRiaSurveyTagLrpCars = 2131956522;

        private StringRes() {
        }
    }

    public static final class StyleRes {
        /**
         * Style ids, for APIs and attributes that take a style resource.
         */
        public static int ImageViewWithCorners = 2132017665;
        public static int OutlinedSegmentControlButton = 2132017705;
        public static int SearchRefineSelectionBottomSheet = 2132017777;

        private StyleRes() {
        }
    }

    /**
     * Unlike the groups above, these fields are final and take their values from the application's
     * R class. This class also keeps Java's default public constructor.
     */
    public static final class id {
        public static final int adTypeBuy = nl.brisabex.android.R.id.adTypeBuy;
        public static final int adTypeLease = nl.brisabex.android.R.id.adTypeLease;
    }

    /**
     * Uses the same aliasing as the id class, here for two string resources.
     */
    public static final class string {
        public static final int refineLeasePriceUntil = nl.brisabex.android.R.string.refineLeasePriceUntil;
        public static final int refinePriceTo = nl.brisabex.android.R.string.refinePriceTo;
    }
}
