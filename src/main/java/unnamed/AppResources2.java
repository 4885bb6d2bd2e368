/*
 * Maps resource names to the integer ids that Android resource lookups take. The ids are grouped
 * into nested holder classes by kind of resource, so callers write a field reference instead of a
 * bare number. Color2 through Style store their ids as int literals in static fields that are not
 * final. The holders from drawable to Dimen2 instead copy each id from the R class field of the
 * same name into a static final field. No method runs and nothing is computed; the JVM initializes
 * each nested class on first use, so callers need no setup and no call order, and several names
 * can be reached through more than one holder, each read from its own source.
 */
package unnamed;

/**
 * Resource identifiers.
 */
public final class AppResources2 {
    /**
     * Keeps code outside this class from creating an instance. The outer class has no fields of
     * its own and serves only as a namespace for the nested holders.
     */
    private AppResources2() {
    }

    /**
     * Colour ids held as plain int literals. These fields are neither final nor constant
     * expressions, so Java does not inline them into callers: each read fetches the current value
     * at run time, any code can assign a new one, and none of them may appear as a case label in a
     * switch. Values rise in the same order as the field names but with gaps. For example,
     * backgroundBrandMedium is 2131099693 and backgroundDefault is 2131099695, so no id can be
     * derived from its neighbour by adding one.
     */
    public static final class Color2 {
        public static int backgroundBrand = 2131099690;

        public static int backgroundBrandInverse = 2131099691;

        public static int backgroundBrandLight = 2131099692;

        public static int backgroundBrandMedium = 2131099693;

        /**
         * backgroundDefault also exists as ChromeTabSettings.backgroundDefault and
         * Color.backgroundDefault, which read the R class instead of this literal. Assigning a new
         * value here does not change either of those fields.
         */
        public static int backgroundDefault = 2131099695;

        public static int backgroundDefaultInverse = 2131099696;

        public static int backgroundIllustration = 2131099698;

        /**
         * backgroundLight is also copied from the R class into ChromeTabSettings.backgroundLight.
         * The two fields are filled independently and can be read side by side.
         */
        public static int backgroundLight = 2131099699;

        public static int backgroundPressed = 2131099700;

        public static int borderLight = 2131099715;

        public static int borderMedium = 2131099716;

        public static int borderStrong = 2131099718;

        /**
         * brandPrimary here is a colour id. The attr holder has a field with the same name that
         * holds an attribute id, which is a different kind of resource.
         */
        public static int brandPrimary = 2131099719;

        public static int brandPrimaryDark = 2131099720;

        public static int brandSecondary = 2131099721;

        public static int brandTertiary = 2131099722;

        /**
         * Primary, secondary and tertiary buttons each have five ids: Active, Default,
         * DefaultInverse, Hover and HoverInverse. No set has an ActiveInverse field. Choosing a
         * state or inverse variant means naming a different field, because nothing here switches
         * between them.
         */
        public static int buttonPrimaryActive = 2131099733;

        public static int buttonPrimaryDefault = 2131099734;

        public static int buttonPrimaryDefaultInverse = 2131099735;

        public static int buttonPrimaryHover = 2131099736;

        public static int buttonPrimaryHoverInverse = 2131099737;

        public static int buttonSecondaryActive = 2131099738;

        public static int buttonSecondaryDefault = 2131099739;

        public static int buttonSecondaryDefaultInverse = 2131099740;

        public static int buttonSecondaryHover = 2131099741;

        public static int buttonSecondaryHoverInverse = 2131099742;

        public static int buttonTertiaryActive = 2131099743;

        public static int buttonTertiaryDefault = 2131099744;

        public static int buttonTertiaryDefaultInverse = 2131099745;

        public static int buttonTertiaryHover = 2131099746;

        public static int buttonTertiaryHoverInverse = 2131099747;

        public static int focusDefault = 2131099829;

        public static int loadingProcessing = 2131099849;

        public static int loadingSkeleton = 2131099850;

        public static int loadingSpinner = 2131099851;

        public static int overlayDefault = 2131100517;

        public static int overlayDefaultInverse = 2131100518;

        /**
         * Palette ids. The shade suffixes sort as text, not as numbers: paletteGreen50
         * (2131100526) comes after paletteGreen400 (2131100525) and before paletteGreen500
         * (2131100527). Ordering these fields by value therefore does not step through the
         * suffixes from smallest to largest.
         */
        public static int paletteAthensGray = 2131100519;

        public static int paletteBlack = 2131100520;

        /**
         * paletteGreen, which has no suffix, is its own id (2131100521) and is not the same value
         * as any numbered shade. The same holds for paletteGrey, paletteMidnight,
         * paletteOceanBlue, paletteOrange, palettePrussianBlue, paletteRed and
         * paletteSelectiveYellow.
         */
        public static int paletteGreen = 2131100521;

        public static int paletteGreen100 = 2131100522;

        public static int paletteGreen200 = 2131100523;

        public static int paletteGreen300 = 2131100524;

        public static int paletteGreen400 = 2131100525;

        public static int paletteGreen50 = 2131100526;

        public static int paletteGreen500 = 2131100527;

        public static int paletteGreen600 = 2131100528;

        public static int paletteGreen700 = 2131100529;

        public static int paletteGreen800 = 2131100530;

        public static int paletteGreen900 = 2131100531;

        public static int paletteGrey = 2131100532;

        public static int paletteGrey100 = 2131100533;

        public static int paletteGrey200 = 2131100534;

        public static int paletteGrey300 = 2131100535;

        public static int paletteGrey400 = 2131100536;

        public static int paletteGrey50 = 2131100537;

        public static int paletteGrey500 = 2131100538;

        public static int paletteGrey600 = 2131100539;

        public static int paletteGrey700 = 2131100540;

        public static int paletteGrey800 = 2131100541;

        public static int paletteGrey900 = 2131100542;

        public static int paletteMidnight = 2131100543;

        public static int paletteMidnight100 = 2131100544;

        public static int paletteMidnight200 = 2131100545;

        public static int paletteMidnight300 = 2131100546;

        public static int paletteMidnight400 = 2131100547;

        public static int paletteMidnight50 = 2131100548;

        public static int paletteMidnight500 = 2131100549;

        public static int paletteMidnight600 = 2131100550;

        public static int paletteMidnight700 = 2131100551;

        public static int paletteMidnight800 = 2131100552;

        public static int paletteMidnight900 = 2131100553;

        public static int paletteNavyBlue = 2131100554;

        public static int paletteOceanBlue = 2131100555;

        public static int paletteOceanBlue100 = 2131100556;

        public static int paletteOceanBlue200 = 2131100557;

        public static int paletteOceanBlue300 = 2131100558;

        public static int paletteOceanBlue400 = 2131100559;

        public static int paletteOceanBlue50 = 2131100560;

        public static int paletteOceanBlue500 = 2131100561;

        public static int paletteOceanBlue600 = 2131100562;

        public static int paletteOceanBlue700 = 2131100563;

        public static int paletteOceanBlue800 = 2131100564;

        public static int paletteOceanBlue900 = 2131100565;

        public static int paletteOrange = 2131100566;

        public static int paletteOrange100 = 2131100567;

        public static int paletteOrange200 = 2131100568;

        public static int paletteOrange300 = 2131100569;

        public static int paletteOrange400 = 2131100570;

        public static int paletteOrange50 = 2131100571;

        public static int paletteOrange500 = 2131100572;

        public static int paletteOrange600 = 2131100573;

        public static int paletteOrange700 = 2131100574;

        public static int paletteOrange800 = 2131100575;

        public static int paletteOrange900 = 2131100576;

        public static int palettePrussianBlue = 2131100577;

        public static int palettePrussianBlue100 = 2131100578;

        public static int palettePrussianBlue200 = 2131100579;

        /**
         * palettePrussianBlue25 is the only shade in this class with the suffix 25. In text order
         * it lands between palettePrussianBlue200 and palettePrussianBlue300, so its id is
         * 2131100580, between 2131100579 and 2131100581.
         */
        public static int palettePrussianBlue25 = 2131100580;

        public static int palettePrussianBlue300 = 2131100581;

        public static int palettePrussianBlue400 = 2131100582;

        public static int palettePrussianBlue50 = 2131100583;

        public static int palettePrussianBlue500 = 2131100584;

        public static int palettePrussianBlue600 = 2131100585;

        public static int palettePrussianBlue700 = 2131100586;

        public static int palettePrussianBlue800 = 2131100587;

        public static int palettePrussianBlue900 = 2131100588;

        public static int paletteRed = 2131100589;

        public static int paletteRed100 = 2131100590;

        public static int paletteRed200 = 2131100591;

        public static int paletteRed300 = 2131100592;

        public static int paletteRed400 = 2131100593;

        public static int paletteRed50 = 2131100594;

        public static int paletteRed500 = 2131100595;

        public static int paletteRed600 = 2131100596;

        public static int paletteRed700 = 2131100597;

        public static int paletteRed800 = 2131100598;

        public static int paletteRed900 = 2131100599;

        public static int paletteRoyal = 2131100600;

        public static int paletteSelectiveYellow = 2131100601;

        public static int paletteSelectiveYellow100 = 2131100602;

        public static int paletteSelectiveYellow200 = 2131100603;

        public static int paletteSelectiveYellow300 = 2131100604;

        public static int paletteSelectiveYellow400 = 2131100605;

        public static int paletteSelectiveYellow50 = 2131100606;

        public static int paletteSelectiveYellow500 = 2131100607;

        public static int paletteSelectiveYellow600 = 2131100608;

        public static int paletteSelectiveYellow700 = 2131100609;

        public static int paletteSelectiveYellow800 = 2131100610;

        public static int paletteSelectiveYellow900 = 2131100611;

        public static int paletteWhite = 2131100612;

        /**
         * Signal ids by purpose. Error, info, success and warning each have Active, Default,
         * DefaultInverse and Hover. Action also has Feedback and FeedbackInverse. Link adds
         * Visited and DynamicContentVisited. PaidTags has only Default.
         */
        public static int signalActionActive = 2131101011;

        public static int signalActionDefault = 2131101012;

        public static int signalActionDefaultInverse = 2131101013;

        public static int signalActionFeedback = 2131101014;

        public static int signalActionFeedbackInverse = 2131101015;

        public static int signalActionHover = 2131101016;

        public static int signalErrorActive = 2131101017;

        public static int signalErrorDefault = 2131101018;

        public static int signalErrorDefaultInverse = 2131101019;

        public static int signalErrorHover = 2131101020;

        public static int signalInfoActive = 2131101021;

        public static int signalInfoDefault = 2131101022;

        public static int signalInfoDefaultInverse = 2131101023;

        public static int signalInfoHover = 2131101024;

        public static int signalLinkActive = 2131101025;

        public static int signalLinkDefault = 2131101026;

        public static int signalLinkDefaultInverse = 2131101027;

        /**
         * signalLinkDynamicContentVisited is a separate id from signalLinkVisited (2131101030).
         * Because it sorts before signalLinkHover, it takes 2131101028.
         */
        public static int signalLinkDynamicContentVisited = 2131101028;

        public static int signalLinkHover = 2131101029;

        public static int signalLinkVisited = 2131101030;

        public static int signalPaidTagsDefault = 2131101031;

        public static int signalSuccessActive = 2131101032;

        public static int signalSuccessDefault = 2131101033;

        public static int signalSuccessDefaultInverse = 2131101034;

        public static int signalSuccessHover = 2131101035;

        public static int signalWarningActive = 2131101036;

        public static int signalWarningDefault = 2131101037;

        public static int signalWarningDefaultInverse = 2131101038;

        public static int signalWarningHover = 2131101039;

        /**
         * The t1 ids carry two-digit suffixes that are part of the names only. t1TextInverse01 is
         * 2131101084 and t1TextInverse03 is 2131101085, and there is no 02 field, so a suffix does
         * not give an offset from a base id.
         */
        public static int t1Action01 = 2131101053;

        public static int t1Action02 = 2131101054;

        public static int t1Action03 = 2131101055;

        public static int t1ActionDisabled = 2131101056;

        public static int t1ActionExternal = 2131101057;

        public static int t1Background01 = 2131101058;

        public static int t1Background02 = 2131101059;

        public static int t1Background03 = 2131101060;

        public static int t1Background04 = 2131101061;

        public static int t1Background05 = 2131101062;

        public static int t1Border01 = 2131101063;

        public static int t1Border02 = 2131101064;

        public static int t1BorderInverse01 = 2131101065;

        public static int t1Brand01 = 2131101066;

        public static int t1Brand02 = 2131101067;

        public static int t1Brand03 = 2131101068;

        public static int t1Highlight01 = 2131101069;

        public static int t1Highlight02 = 2131101070;

        public static int t1Highlight03 = 2131101071;

        public static int t1Link01 = 2131101072;

        public static int t1Link02 = 2131101073;

        public static int t1Link03 = 2131101074;

        /**
         * t1Signal01 to t1Signal05 happen to run consecutively from 2131101075 to 2131101079. The
         * TextInverse pair below shows that this pattern does not hold across the whole group.
         */
        public static int t1Signal01 = 2131101075;

        public static int t1Signal02 = 2131101076;

        public static int t1Signal03 = 2131101077;

        public static int t1Signal04 = 2131101078;

        public static int t1Signal05 = 2131101079;

        public static int t1Text01 = 2131101080;

        public static int t1Text02 = 2131101081;

        public static int t1Text03 = 2131101082;

        public static int t1TextDisabled = 2131101083;

        public static int t1TextInverse01 = 2131101084;

        public static int t1TextInverse03 = 2131101085;

        /**
         * The three tab bar ids cover a selected background, a selected default and an unselected
         * default. Each is read separately; there is no unselected background field.
         */
        public static int tabBarSelectedBackground = 2131101086;

        public static int tabBarSelectedDefault = 2131101087;

        public static int tabBarUnselectedDefault = 2131101088;

        /**
         * After textBrandInverse (2131101093) the next id, textPrimary, is 2131101098, a gap of
         * four values with no fields between them.
         */
        public static int textBrand = 2131101092;

        public static int textBrandInverse = 2131101093;

        public static int textPrimary = 2131101098;

        public static int textPrimaryInverse = 2131101099;

        public static int textSecondary = 2131101100;

        public static int textTertiary = 2131101101;

        /**
         * Like the outer class, this private constructor keeps the holder from being instantiated.
         * Each literal holder from Color2 to Style declares one.
         */
        private Color2() {
        }
    }

    /**
     * Dimension ids, literal and mutable like Color2. halfOfRoundedButtonSize and
     * roundedButtonSize, and likewise halfOfSmallButtonHeight and smallButtonHeight, are unrelated
     * numbers here. Any halving between them can only exist in the resource values they point to,
     * which this code does not check.
     */
    public static final class Dimen {
        public static int borderLarge = 2131165287;

        public static int borderStandard = 2131165288;

        public static int borderradiusLarge = 2131165290;

        public static int borderradiusSmall = 2131165291;

        public static int borderradiusStandard = 2131165292;

        public static int compoundButtonDrawableInset = 2131165312;

        public static int defaultIconSize = 2131165316;

        /**
         * defaultIconSizeInSp is a separate id, not a unit conversion of defaultIconSize. The
         * caller picks one field or the other.
         */
        public static int defaultIconSizeInSp = 2131165317;

        public static int halfOfRoundedButtonSize = 2131165424;

        public static int halfOfSmallButtonHeight = 2131165425;

        public static int inlineIconSize = 2131165439;

        public static int minimumButtonHeight = 2131165878;

        public static int minimumInputHeight = 2131165879;

        public static int roundedButtonSize = 2131166208;

        public static int shadowHigh = 2131166218;

        public static int shadowLow = 2131166219;

        public static int shadowMedium = 2131166220;

        public static int smallButtonHeight = 2131166223;

        /**
         * Spacing ids follow the spelling of their suffixes, not a size scale. spacingXl
         * (2131166234) therefore sits between spacingS (2131166233) and spacingXs (2131166235).
         */
        public static int spacingL = 2131166231;

        public static int spacingM = 2131166232;

        /**
         * spacingS is also copied from the R class into dimen.spacingS and Dimen2.spacingS. That
         * makes three fields with this name, filled from two sources.
         */
        public static int spacingS = 2131166233;

        public static int spacingXl = 2131166234;

        public static int spacingXs = 2131166235;

        public static int spacingXxl = 2131166236;

        public static int spacingXxs = 2131166237;

        public static int spacingXxxl = 2131166238;

        public static int spacingXxxs = 2131166239;

        public static int spacingXxxxs = 2131166240;

        /**
         * typographyBodySmallTextSize is a dimension id. It is distinct from
         * TextStyle.typographyBodySmall, which is a style id.
         */
        public static int typographyBodySmallTextSize = 2131166282;

        private Dimen() {
        }
    }

    /**
     * Drawable ids, literal and mutable. Many of these names appear again as static final copies
     * in drawable, Drawable, DrawableResources and DrawableIds, which read the R class. Editing a
     * literal here does not change those copies.
     */
    public static final class Drawable2 {
        public static int add_image = 2131230894;

        public static int agricultural_construction = 2131230898;

        public static int alert = 2131230899;

        public static int alert_white = 2131230901;

        /**
         * The plain, small and tailed arrows are all separate ids. Changing direction or size
         * means naming a different field.
         */
        public static int arrow_down = 2131230904;

        public static int arrow_left = 2131230905;

        public static int arrow_left_small = 2131230906;

        public static int arrow_right = 2131230907;

        public static int arrow_right_small = 2131230908;

        public static int arrow_tailed_down = 2131230909;

        public static int arrow_tailed_left = 2131230910;

        public static int arrow_tailed_right = 2131230911;

        public static int arrow_tailed_up = 2131230912;

        public static int arrow_up = 2131230913;

        public static int arrow_up_small = 2131230914;

        public static int attachment = 2131230916;

        public static int barcode = 2131230925;

        public static int barcode_white = 2131230931;

        public static int body_cabriolet = 2131230943;

        public static int body_coupe = 2131230944;

        public static int body_hatchback = 2131230945;

        public static int body_mpv = 2131230946;

        public static int body_other = 2131230947;

        public static int body_sedan = 2131230948;

        public static int body_station = 2131230949;

        public static int body_suv = 2131230950;

        public static int business_goods = 2131230974;

        public static int cake = 2131230978;

        public static int calendar = 2131230979;

        public static int call = 2131230980;

        public static int call_back = 2131230981;

        public static int call_up = 2131230982;

        public static int call_up_small = 2131230983;

        public static int camera = 2131230984;

        public static int camera_add = 2131230985;

        public static int camera_b = 2131230986;

        public static int camera_off = 2131230988;

        public static int capture = 2131230991;

        public static int car_battery = 2131230992;

        public static int car_body = 2131230993;

        public static int car_chargetime = 2131230994;

        public static int car_color = 2131230996;

        public static int car_construction_year = 2131230997;

        public static int car_drivetrain = 2131230998;

        public static int car_energy_label = 2131230999;

        public static int car_environment = 2131231000;

        public static int car_fastchargetime = 2131231001;

        public static int car_fuel = 2131231002;

        public static int car_history = 2131231003;

        public static int car_inspection_illustration = 2131231004;

        public static int car_license_plate = 2131231006;

        public static int car_mileage = 2131231007;

        public static int car_options = 2131231008;

        public static int car_power = 2131231009;

        public static int car_range = 2131231010;

        public static int car_size_weight = 2131231011;

        public static int car_technical_info = 2131231012;

        public static int car_transmission = 2131231013;

        public static int car_usage = 2131231014;

        /**
         * The cat_icon names carry numbers that sort as text: cat_icon_1 is 2131231018,
         * cat_icon_1032 is 2131231019 and cat_icon_167 is 2131231023. The name number cannot be
         * turned into the id by arithmetic, and this class has no table from number to field.
         */
        public static int cat_icon_1 = 2131231018;

        public static int cat_icon_1032 = 2131231019;

        public static int cat_icon_1085 = 2131231020;

        public static int cat_icon_1098 = 2131231021;

        public static int cat_icon_1099 = 2131231022;

        public static int cat_icon_167 = 2131231023;

        public static int cat_icon_1744 = 2131231024;

        public static int cat_icon_1776 = 2131231025;

        public static int cat_icon_1784 = 2131231026;

        public static int cat_icon_1826 = 2131231027;

        public static int cat_icon_1847 = 2131231028;

        public static int cat_icon_1984 = 2131231029;

        public static int cat_icon_201 = 2131231030;

        public static int cat_icon_239 = 2131231031;

        public static int cat_icon_2600 = 2131231032;

        public static int cat_icon_289 = 2131231033;

        public static int cat_icon_31 = 2131231034;

        public static int cat_icon_322 = 2131231035;

        public static int cat_icon_356 = 2131231036;

        public static int cat_icon_378 = 2131231037;

        public static int cat_icon_395 = 2131231038;

        public static int cat_icon_428 = 2131231039;

        public static int cat_icon_445 = 2131231040;

        public static int cat_icon_48 = 2131231041;

        public static int cat_icon_504 = 2131231042;

        public static int cat_icon_537 = 2131231043;

        public static int cat_icon_565 = 2131231044;

        public static int cat_icon_621 = 2131231045;

        public static int cat_icon_678 = 2131231046;

        public static int cat_icon_728 = 2131231047;

        public static int cat_icon_784 = 2131231048;

        public static int cat_icon_820 = 2131231049;

        public static int cat_icon_856 = 2131231050;

        public static int cat_icon_895 = 2131231051;

        public static int cat_icon_91 = 2131231052;

        public static int cat_icon_976 = 2131231053;

        public static int charity = 2131231055;

        public static int checkmark = 2131231058;

        public static int checkmark_circle_outline_medium = 2131231059;

        public static int checkmark_circle_outline_small = 2131231060;

        public static int checkmark_mileage = 2131231062;

        public static int checkmark_mileage_big = 2131231063;

        public static int circled_plus = 2131231072;

        public static int clock = 2131231073;

        public static int clock_tiny = 2131231074;

        /**
         * close, close_black, close_navy, close_small and close_white are five separate ids.
         * close_black is also copied in drawable, and close_navy in Drawable.
         */
        public static int close = 2131231075;

        public static int close_black = 2131231076;

        public static int close_navy = 2131231077;

        public static int close_small = 2131231078;

        public static int close_white = 2131231079;

        public static int cloud_key = 2131231082;

        public static int connection = 2131231105;

        public static int copy_link = 2131231106;

        public static int creditcard = 2131231107;

        public static int crop = 2131231108;

        public static int crown = 2131231112;

        public static int delivery = 2131231117;

        public static int directions = 2131231124;

        public static int download = 2131231129;

        public static int email = 2131231147;

        public static int euros = 2131231162;

        public static int expiration = 2131231243;

        public static int expired = 2131231244;

        public static int external_link = 2131231245;

        /**
         * The eye ids have gaps between them: eye_closed is 2131231246, eye_open_big 2131231248,
         * eye_open_medium 2131231249 and eye_open_tiny 2131231251.
         */
        public static int eye_closed = 2131231246;

        public static int eye_open_big = 2131231248;

        public static int eye_open_medium = 2131231249;

        public static int eye_open_tiny = 2131231251;

        public static int filter = 2131231274;

        public static int flag = 2131231275;

        public static int flag_filled = 2131231276;

        public static int follow = 2131231279;

        public static int followed = 2131231280;

        public static int fullscreen = 2131231282;

        public static int gps = 2131231288;

        public static int handshake = 2131231296;

        /**
         * heart, heart_filled and heart_filled_small are independent ids. Switching between
         * outline and filled means switching fields.
         */
        public static int heart = 2131231300;

        public static int heart_filled = 2131231301;

        public static int heart_filled_small = 2131231302;

        public static int help_ukraine = 2131231303;

        public static int home = 2131231304;

        public static int home_browse = 2131231305;

        public static int home_mymp = 2131231306;

        public static int home_search = 2131231307;

        public static int horizontal_ellipsis = 2131231310;

        public static int hospitality_catering = 2131231311;

        public static int house_decoration = 2131231312;

        public static int ic_boosted_views = 2131231325;

        public static int ic_boosted_views_complete = 2131231326;

        public static int icon_website_tiny = 2131231388;

        public static int id = 2131231389;

        public static int image_white = 2131231401;

        public static int info = 2131231403;

        public static int info_white = 2131231404;

        public static int legal = 2131231415;

        public static int lightbulb = 2131231419;

        public static int lightbulb_green = 2131231420;

        public static int lightning = 2131231421;

        public static int list = 2131231422;

        public static int listings = 2131231423;

        public static int loading_onwhite = 2131231424;

        public static int location = 2131231425;

        public static int location_icon_navy = 2131231426;

        public static int location_icon_tiny = 2131231427;

        public static int medal = 2131231463;

        public static int megaphone = 2131231465;

        public static int menu = 2131231466;

        public static int menu_browse = 2131231467;

        public static int menu_place = 2131231468;

        public static int menu_vert = 2131231469;

        public static int message_read = 2131231472;

        public static int messages = 2131231475;

        public static int messages_icon_small_navy = 2131231476;

        public static int mileage = 2131231478;

        public static int moving = 2131231479;

        public static int newdoc = 2131231524;

        public static int notification = 2131231528;

        public static int offers = 2131231552;

        public static int oneclick = 2131231553;

        public static int oneclickpayment = 2131231555;

        public static int package_icon = 2131231556;

        public static int password = 2131231558;

        public static int payment_cancelled_hand = 2131231559;

        public static int payment_init = 2131231560;

        public static int payment_make = 2131231561;

        public static int payment_make_white = 2131231562;

        public static int payment_payable = 2131231568;

        public static int payment_payable_white = 2131231569;

        public static int phone = 2131231575;

        public static int pin = 2131231580;

        public static int plane = 2131231585;

        public static int plane_paper = 2131231586;

        /**
         * The five player ids are consecutive, from 2131231587 to 2131231591, in the text order of
         * their names.
         */
        public static int player_fastforward = 2131231587;

        public static int player_pause = 2131231588;

        public static int player_play = 2131231589;

        public static int player_rewind = 2131231590;

        public static int player_stop = 2131231591;

        public static int plus = 2131231592;

        public static int present = 2131231620;

        public static int print = 2131231628;

        public static int profile = 2131231629;

        public static int profile_16dp = 2131231630;

        public static int profile_22dp = 2131231631;

        public static int questionmark_circle = 2131231638;

        public static int quickresponse = 2131231639;

        public static int quickresponse_chat = 2131231640;

        public static int quickresponse_check = 2131231641;

        public static int refresh = 2131231658;

        public static int reply = 2131231659;

        public static int safety_branded = 2131231684;

        public static int sale = 2131231685;

        public static int savedsearch = 2131231688;

        public static int savedsearch_active = 2131231689;

        public static int search_white = 2131231691;

        public static int sell_faster = 2131231701;

        public static int sell_faster_clock = 2131231702;

        public static int send = 2131231704;

        public static int settings = 2131231706;

        public static int share_android = 2131231708;

        public static int shop_avatar = 2131231723;

        public static int shop_avatar_tiny = 2131231724;

        public static int shoppingcart = 2131231725;

        public static int sms = 2131231743;

        public static int snippet_edit_action_icon = 2131231744;

        public static int snippet_extend_action_icon = 2131231745;

        public static int snippet_flag_icon = 2131231746;

        public static int sort = 2131231751;

        /**
         * star_action_bar, star_filled_action_bar and star_half also exist in drawable, where they
         * are read from the R class. The plain star field has no copy there.
         */
        public static int star = 2131231752;

        public static int star_action_bar = 2131231753;

        public static int star_filled_action_bar = 2131231754;

        public static int star_half = 2131231755;

        public static int star_succes = 2131231756;

        public static int star_undo = 2131231757;

        public static int statistics = 2131231758;

        public static int success_badge = 2131231764;

        public static int success_badge_white = 2131231765;

        public static int text_bold = 2131231772;

        public static int text_italic = 2131231774;

        public static int text_underlined = 2131231775;

        public static int thumbs_down = 2131231777;

        public static int thumbs_up = 2131231778;

        public static int trash = 2131231784;

        public static int trash_icon_white = 2131231785;

        public static int trash_navy_icon = 2131231786;

        public static int vehicle_car = 2131231794;

        public static int vehicle_classic = 2131231795;

        public static int vehicle_dealer = 2131231796;

        public static int vehicle_front = 2131231797;

        public static int vehicle_truck = 2131231798;

        public static int vehicle_van = 2131231799;

        public static int verified = 2131231800;

        public static int verified_bank = 2131231801;

        public static int verified_id = 2131231803;

        public static int vertical_ellipsis = 2131231805;

        public static int video = 2131231806;

        public static int view_gallery = 2131231807;

        public static int view_grid = 2131231808;

        public static int view_large = 2131231809;

        public static int view_list = 2131231810;

        public static int view_map = 2131231811;

        /**
         * Each action bar icon variant, such as the white call icon or the red trash icon, is its
         * own id. vip_actionbar_trash_icon is also copied in Drawable, but the red variant is not.
         */
        public static int vip_actionbar_buy = 2131231812;

        public static int vip_actionbar_call_icon = 2131231813;

        public static int vip_actionbar_call_icon_white = 2131231814;

        public static int vip_actionbar_edit_icon = 2131231815;

        public static int vip_actionbar_extend_icon = 2131231816;

        public static int vip_actionbar_messages_icon = 2131231818;

        public static int vip_actionbar_placebid = 2131231819;

        public static int vip_actionbar_trash_icon = 2131231820;

        public static int vip_actionbar_trash_red_icon = 2131231821;

        public static int vip_actionbar_website_icon = 2131231822;

        public static int vip_actionbar_website_icon_white = 2131231823;

        public static int warranty = 2131231836;

        public static int website_icon_small = 2131231838;

        public static int zoom_in = 2131231851;

        public static int zoom_out = 2131231852;

        private Drawable2() {
        }
    }

    /**
     * Mipmap ids. brand and brand_light here share their names with the Font fields, which read
     * R.font. The two pairs are different kinds of resource, so passing one where the other is
     * expected hands over an id of the wrong kind.
     */
    public static final class Mipmap {
        public static int brand = 2131296256;

        public static int brand_light = 2131296257;

        public static int kenteken = 2131296260;

        public static int postnl = 2131296261;

        private Mipmap() {
        }
    }

    /**
     * reviewStars here is a literal. plurals.reviewStars reads R.plurals.reviewStars instead. The
     * two fields are independent, and nothing here checks that they agree.
     */
    public static final class Description2 {
        public static int charactersRemaining = 2131820550;

        public static int charactersTooMany = 2131820551;

        public static int reviewStars = 2131820564;

        private Description2() {
        }
    }

    /**
     * The only field in this holder, a single literal id.
     */
    public static final class Message2 {
        public static int thank_you = 2131886087;

        private Message2() {
        }
    }

    /**
     * Three literal ids. hide and show are separate fields, so a toggle must pick between them
     * itself.
     */
    public static final class Label {
        public static int hide = 2131953663;

        public static int optionalInRoundBrackets = 2131954494;

        public static int show = 2131955909;

        private Label() {
        }
    }

    /**
     * Text style ids. typographyTitle1 through typographyTitle5 are consecutive, from 2132018709
     * to 2132018713. Each body size has a plain and a Strong variant held as neighbouring ids.
     */
    public static final class TextStyle {
        public static int typographyAction = 2132018699;

        public static int typographyActionNew = 2132018700;

        public static int typographyBodyLarge = 2132018701;

        public static int typographyBodyLargeStrong = 2132018702;

        public static int typographyBodyMicro = 2132018703;

        public static int typographyBodyMicroStrong = 2132018704;

        public static int typographyBodyRegular = 2132018705;

        public static int typographyBodyRegularStrong = 2132018706;

        public static int typographyBodySmall = 2132018707;

        public static int typographyBodySmallStrong = 2132018708;

        public static int typographyTitle1 = 2132018709;

        public static int typographyTitle2 = 2132018710;

        public static int typographyTitle3 = 2132018711;

        public static int typographyTitle4 = 2132018712;

        public static int typographyTitle5 = 2132018713;

        private TextStyle() {
        }
    }

    /**
     * A single literal style id. It is unrelated to style.Theme_obpActionBarTheme, which reads the
     * R class.
     */
    public static final class Style {
        public static int keep = 2132213768;

        private Style() {
        }
    }

    /**
     * From here on, each holder has static final fields set from R class fields of the same name.
     * Java names are case-sensitive, so drawable, Drawable and Drawable2 are three distinct types,
     * and a reference must match the case exactly. These holders declare no constructor, so Java
     * gives each one an implicit public no-argument constructor.
     */
    public static final class drawable {
        /**
         * This field and Drawable2.arrow_down come from different sources: this one from the R
         * class, that one from the literal 2131230904.
         */
        public static final int arrow_down = nl.brisabex.android.R.drawable.arrow_down;
        public static final int arrow_left = nl.brisabex.android.R.drawable.arrow_left;
        public static final int arrow_up_small = nl.brisabex.android.R.drawable.arrow_up_small;
        public static final int calendar = nl.brisabex.android.R.drawable.calendar;
        public static final int call = nl.brisabex.android.R.drawable.call;
        public static final int close = nl.brisabex.android.R.drawable.close;
        public static final int close_black = nl.brisabex.android.R.drawable.close_black;
        public static final int euros = nl.brisabex.android.R.drawable.euros;
        public static final int filter = nl.brisabex.android.R.drawable.filter;
        public static final int profile = nl.brisabex.android.R.drawable.profile;
        public static final int search_white = nl.brisabex.android.R.drawable.search_white;
        public static final int star_action_bar = nl.brisabex.android.R.drawable.star_action_bar;
        public static final int star_filled_action_bar = nl.brisabex.android.R.drawable.star_filled_action_bar;
        public static final int star_half = nl.brisabex.android.R.drawable.star_half;
    }

    /**
     * Colour ids read from R.color, listed in no sorted order. Each name also has a literal field
     * of the same name in Color2.
     */
    public static final class ChromeTabSettings {
        public static final int backgroundLight = nl.brisabex.android.R.color.backgroundLight;
        public static final int signalErrorDefault = nl.brisabex.android.R.color.signalErrorDefault;
        public static final int signalWarningDefault = nl.brisabex.android.R.color.signalWarningDefault;
        public static final int textTertiary = nl.brisabex.android.R.color.textTertiary;
        public static final int backgroundDefault = nl.brisabex.android.R.color.backgroundDefault;
        public static final int paletteGrey500 = nl.brisabex.android.R.color.paletteGrey500;
        public static final int signalActionDefault = nl.brisabex.android.R.color.signalActionDefault;
        public static final int signalLinkDefault = nl.brisabex.android.R.color.signalLinkDefault;
        public static final int t1TextInverse01 = nl.brisabex.android.R.color.t1TextInverse01;
        public static final int textPrimary = nl.brisabex.android.R.color.textPrimary;
        public static final int textSecondary = nl.brisabex.android.R.color.textSecondary;
    }

    /**
     * A single colour id, distinct from both Color2 and ChromeTabSettings, although all three have
     * a backgroundDefault field.
     */
    public static final class Color {
        public static final int backgroundDefault = nl.brisabex.android.R.color.backgroundDefault;
    }

    /**
     * Drawable ids for the home tabs, among others, read from R.drawable. The same names exist as
     * literals in Drawable2.
     */
    public static final class Drawable {
        public static final int arrow_right_small = nl.brisabex.android.R.drawable.arrow_right_small;
        public static final int close_navy = nl.brisabex.android.R.drawable.close_navy;
        public static final int delivery = nl.brisabex.android.R.drawable.delivery;
        public static final int handshake = nl.brisabex.android.R.drawable.handshake;
        public static final int home_browse = nl.brisabex.android.R.drawable.home_browse;
        public static final int home_mymp = nl.brisabex.android.R.drawable.home_mymp;
        public static final int home_search = nl.brisabex.android.R.drawable.home_search;
        public static final int vip_actionbar_trash_icon = nl.brisabex.android.R.drawable.vip_actionbar_trash_icon;
    }

    /**
     * Holds a plurals id. Android quantity lookups such as Resources.getQuantityString take this
     * kind of id together with a count that selects the form.
     */
    public static final class plurals {
        public static final int reviewStars = nl.brisabex.android.R.plurals.reviewStars;
    }

    /**
     * Font ids read from R.font. They are not the same fields as Mipmap.brand and
     * Mipmap.brand_light.
     */
    public static final class Font {
        public static final int brand = nl.brisabex.android.R.font.brand;
        public static final int brand_light = nl.brisabex.android.R.font.brand_light;
    }

    /**
     * Although this holder is named for strings, its only field holds a plurals id. It therefore
     * fits quantity lookups that take a count, not plain string lookups.
     */
    public static final class StringResources {
        public static final int addressEntrySearchResults = nl.brisabex.android.R.plurals.addressEntrySearchResults;
    }

    /**
     * A single drawable id, also present as the literal Drawable2.loading_onwhite.
     */
    public static final class DrawableResources {
        public static final int loading_onwhite = nl.brisabex.android.R.drawable.loading_onwhite;
    }

    /**
     * profile appears here, in drawable and in Drawable2. That gives three fields with one name,
     * two of them read from the R class.
     */
    public static final class DrawableIds {
        public static final int checkmark = nl.brisabex.android.R.drawable.checkmark;
        public static final int pin = nl.brisabex.android.R.drawable.pin;
        public static final int profile = nl.brisabex.android.R.drawable.profile;
        public static final int shoppingcart = nl.brisabex.android.R.drawable.shoppingcart;
    }

    /**
     * Two dimension ids from R.dimen. spacingXxs also exists as the literal Dimen.spacingXxs.
     */
    public static final class dimen {
        public static final int spacingS = nl.brisabex.android.R.dimen.spacingS;
        public static final int spacingXxs = nl.brisabex.android.R.dimen.spacingXxs;
    }

    /**
     * A theme style id read from R.style. It has no literal counterpart in Style.
     */
    public static final class style {
        public static final int Theme_obpActionBarTheme = nl.brisabex.android.R.style.Theme_obpActionBarTheme;
    }

    /**
     * A colour id from R.color. It shares its name with the literal Color2.textBrandInverse.
     */
    public static final class ChromeTab {
        public static final int textBrandInverse = nl.brisabex.android.R.color.textBrandInverse;
    }

    /**
     * Holds an attribute id, not a colour. On Android, an attribute is resolved against a theme,
     * for example with Theme.resolveAttribute, to reach its value. Color2.brandPrimary is a
     * separate colour id with the same name.
     */
    public static final class attr {
        public static final int brandPrimary = nl.brisabex.android.R.attr.brandPrimary;
    }

    /**
     * Two ids read from R.id, exposed under the holder name ViewTypeIds.
     */
    public static final class ViewTypeIds {
        public static final int viewTypeFeedCollapsed = nl.brisabex.android.R.id.viewTypeFeedCollapsed;
        public static final int viewTypeFeedCustomBanner = nl.brisabex.android.R.id.viewTypeFeedCustomBanner;
    }

    /**
     * spacingS appears for the third time here. Like dimen.spacingS, it is read from
     * R.dimen.spacingS.
     */
    public static final class Dimen2 {
        public static final int spacingS = nl.brisabex.android.R.dimen.spacingS;
    }
}
