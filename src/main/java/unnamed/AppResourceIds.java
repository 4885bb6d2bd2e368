/*
 * Holds integer resource identifiers in static fields, grouped by kind into nested holder classes
 * that have no methods and are only read by other code. Two styles sit side by side: the upper
 * groups assign literal numbers to non-final static fields, which are not compile-time constants,
 * so each read fetches the field's current value; the lower groups, and four fields of StringRes,
 * declare final fields taken from same-named fields of the R class. StyleableRes adds int arrays,
 * filled in its static initializer, plus index fields that give positions in those arrays.
 */
package unnamed;

public final class AppResourceIds {

    /**
     * The private constructor keeps the outer class from being instantiated, so it serves only as
     * a namespace for the nested holders.
     */
    private AppResourceIds() {
    }

    /**
     * Each of the six ids is a literal; here, as in the other literal groups, values rise in the
     * order the names are listed, from fragment_close_enter at 2130837507 to fragment_open_exit at
     * 2130837512, with no gaps in this group.
     */
    public static final class AnimRes {
        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;

        private AnimRes() {
        }
    }

    /**
     * Several of these values are repeated inside the StyleableRes arrays: fontProviderAuthority's
     * 2130969200 is element 0 of FontFamily, and queryPatterns's 2130969701 is element 0 of
     * Capability, matching Capability_queryPatterns = 0. The arrays hold their own literal copies,
     * so changing a value here does not change them.
     */
    public static final class AttrRes {
        public static int alpha = 2130968644;
        public static int font = 2130969198;
        public static int fontProviderAuthority = 2130969200;
        public static int fontProviderCerts = 2130969201;
        public static int fontProviderFetchStrategy = 2130969202;
        public static int fontProviderFetchTimeout = 2130969203;
        public static int fontProviderPackage = 2130969204;
        public static int fontProviderQuery = 2130969205;
        public static int fontProviderSystemFontFamily = 2130969206;
        public static int fontStyle = 2130969207;
        public static int fontVariationSettings = 2130969208;
        public static int fontWeight = 2130969209;
        public static int lStar = 2130969322;
        public static int nestedScrollViewStyle = 2130969608;
        public static int queryPatterns = 2130969701;
        public static int shortcutMatchRequired = 2130969770;
        public static int ttcIndex = 2130970078;

        private AttrRes() {
        }
    }

    /**
     * The two androidx_core_ names and the two plain names with the same endings are separate
     * entries with distinct values, e.g. androidx_core_ripple_material_light is 2131099686 while
     * ripple_material_light is 2131101002.
     */
    public static final class ColorRes {
        public static int androidx_core_ripple_material_light = 2131099686;
        public static int androidx_core_secondary_text_default_material_light = 2131099687;
        public static int notification_action_color_filter = 2131100510;
        public static int notification_icon_bg_color = 2131100511;
        public static int ripple_material_light = 2131101002;
        public static int secondary_text_default_material_light = 2131101007;

        private ColorRes() {
        }
    }

    /**
     * Dimension ids: seven compat_ entries with consecutive values 2131165305 to 2131165311, then
     * fifteen notification_ entries running consecutively from 2131166086 to 2131166100.
     */
    public static final class DimenRes {
        public static int compat_button_inset_horizontal_material = 2131165305;
        public static int compat_button_inset_vertical_material = 2131165306;
        public static int compat_button_padding_horizontal_material = 2131165307;
        public static int compat_button_padding_vertical_material = 2131165308;
        public static int compat_control_corner_material = 2131165309;
        public static int compat_notification_large_icon_max_height = 2131165310;
        public static int compat_notification_large_icon_max_width = 2131165311;
        public static int notification_action_icon_size = 2131166086;
        public static int notification_action_text_size = 2131166087;
        public static int notification_big_circle_margin = 2131166088;
        public static int notification_content_margin_start = 2131166089;
        public static int notification_large_icon_height = 2131166090;
        public static int notification_large_icon_width = 2131166091;
        public static int notification_main_column_padding_top = 2131166092;
        public static int notification_media_narrow_margin = 2131166093;
        public static int notification_right_icon_size = 2131166094;
        public static int notification_right_side_padding_top = 2131166095;
        public static int notification_small_icon_background_padding = 2131166096;
        public static int notification_small_icon_size_as_large = 2131166097;
        public static int notification_subtext_size = 2131166098;
        public static int notification_top_pad = 2131166099;
        public static int notification_top_pad_large_text = 2131166100;

        private DimenRes() {
        }
    }

    /**
     * The values skip in places, for example from 2131231529 to 2131231534 and from 2131231540 to
     * 2131231543, so neighbouring names do not imply neighbouring numbers.
     */
    public static final class DrawableRes {
        public static int notification_action_background = 2131231529;
        public static int notification_bg = 2131231534;
        public static int notification_bg_low = 2131231535;
        public static int notification_bg_low_normal = 2131231536;
        public static int notification_bg_low_pressed = 2131231537;
        public static int notification_bg_normal = 2131231538;
        public static int notification_bg_normal_pressed = 2131231539;
        public static int notification_icon_background = 2131231540;
        public static int notification_template_icon_bg = 2131231543;
        public static int notification_template_icon_low_bg = 2131231544;
        public static int notification_tile_bg = 2131231545;
        public static int notify_panel_notification_icon_bg = 2131231546;

        private DrawableRes() {
        }
    }

    /**
     * Names sort as strings, so accessibility_custom_action_10 through _19 sit between _1 and _2,
     * and the values follow that listed order: _1 is 2131361824, _10 is 2131361825 and _2 is
     * 2131361835. Adding 2 to _0's value 2131361823 therefore gives _10's id, not _2's, so these
     * ids have to be read by name.
     */
    public static final class IdRes {
        public static int accessibility_action_clickable_span = 2131361822;
        public static int accessibility_custom_action_0 = 2131361823;
        public static int accessibility_custom_action_1 = 2131361824;
        public static int accessibility_custom_action_10 = 2131361825;
        public static int accessibility_custom_action_11 = 2131361826;
        public static int accessibility_custom_action_12 = 2131361827;
        public static int accessibility_custom_action_13 = 2131361828;
        public static int accessibility_custom_action_14 = 2131361829;
        public static int accessibility_custom_action_15 = 2131361830;
        public static int accessibility_custom_action_16 = 2131361831;
        public static int accessibility_custom_action_17 = 2131361832;
        public static int accessibility_custom_action_18 = 2131361833;
        public static int accessibility_custom_action_19 = 2131361834;
        public static int accessibility_custom_action_2 = 2131361835;
        public static int accessibility_custom_action_20 = 2131361836;
        public static int accessibility_custom_action_21 = 2131361837;
        public static int accessibility_custom_action_22 = 2131361838;
        public static int accessibility_custom_action_23 = 2131361839;
        public static int accessibility_custom_action_24 = 2131361840;
        public static int accessibility_custom_action_25 = 2131361841;
        public static int accessibility_custom_action_26 = 2131361842;
        public static int accessibility_custom_action_27 = 2131361843;
        public static int accessibility_custom_action_28 = 2131361844;
        public static int accessibility_custom_action_29 = 2131361845;
        public static int accessibility_custom_action_3 = 2131361846;
        public static int accessibility_custom_action_30 = 2131361847;
        public static int accessibility_custom_action_31 = 2131361848;
        public static int accessibility_custom_action_4 = 2131361849;
        public static int accessibility_custom_action_5 = 2131361850;
        public static int accessibility_custom_action_6 = 2131361851;
        public static int accessibility_custom_action_7 = 2131361852;
        public static int accessibility_custom_action_8 = 2131361853;
        public static int accessibility_custom_action_9 = 2131361854;
        public static int action_container = 2131361872;
        public static int action_divider = 2131361874;
        public static int action_image = 2131361875;
        public static int action_text = 2131361881;
        public static int actions = 2131361883;
        public static int async = 2131362027;
        public static int blocking = 2131362098;
        public static int chronometer = 2131362303;
        public static int dialog_button = 2131362470;
        public static int forever = 2131362785;
        public static int fragment_container_view_tag = 2131362787;
        public static int icon = 2131362892;
        public static int icon_group = 2131362896;
        public static int info = 2131362947;
        public static int italic = 2131362969;
        public static int line1 = 2131363035;
        public static int line3 = 2131363037;
        public static int normal = 2131363313;
        public static int notification_background = 2131363323;
        public static int notification_main_column = 2131363324;
        public static int notification_main_column_container = 2131363325;
        public static int report_drawn = 2131363740;
        public static int right_icon = 2131363796;
        public static int right_side = 2131363797;
        public static int special_effects_controller_view_tag = 2131364268;
        public static int tag_accessibility_actions = 2131364381;
        public static int tag_accessibility_clickable_spans = 2131364382;
        public static int tag_accessibility_heading = 2131364383;
        public static int tag_accessibility_pane_title = 2131364384;
        public static int tag_on_apply_window_listener = 2131364385;
        public static int tag_on_receive_content_listener = 2131364386;
        public static int tag_on_receive_content_mime_types = 2131364387;
        public static int tag_screen_reader_focusable = 2131364388;
        public static int tag_state_description = 2131364389;
        public static int tag_transition_group = 2131364390;
        public static int tag_unhandled_key_event_manager = 2131364391;
        public static int tag_unhandled_key_listeners = 2131364392;
        public static int tag_window_insets_animation_callback = 2131364393;
        public static int text = 2131364408;
        public static int text2 = 2131364409;
        public static int time = 2131364481;
        public static int title = 2131364483;
        public static int view_tree_lifecycle_owner = 2131364700;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131364701;
        public static int view_tree_saved_state_registry_owner = 2131364702;
        public static int view_tree_view_model_store_owner = 2131364703;
        public static int visible_removing_fragment_view_tag = 2131364794;

        private IdRes() {
        }
    }

    public static final class IntegerRes {
        public static int status_bar_notification_info_maxnum = 2131427413;

        private IntegerRes() {
        }
    }

    /**
     * IntegerRes and InterpolatorRes each hold one literal; InterpolatorRes's 2130771996 is lower
     * than every AnimRes value although it is declared later, so declaration order across holders
     * says nothing about value order.
     */
    public static final class InterpolatorRes {
        public static int fragment_fast_out_extra_slow_in = 2130771996;

        private InterpolatorRes() {
        }
    }

    /**
     * Layout ids are spread over LayoutRes, LayoutResources, LayoutIds and Layout, with no name
     * appearing in more than one, so each layout is read from the holder that declares it.
     */
    public static final class LayoutRes {
        public static int custom_dialog = 2131558612;
        public static int notification_action = 2131558914;
        public static int notification_action_tombstone = 2131558915;
        public static int notification_template_custom_big = 2131558925;
        public static int notification_template_icon_group = 2131558926;
        public static int notification_template_part_chronometer = 2131558930;
        public static int notification_template_part_time = 2131558931;

        private LayoutRes() {
        }
    }

    /**
     * Mixes both styles: the four shipping-discount banner strings are final and taken from R,
     * while status_bar_notification_info_overflow is a non-final literal and the only one of the
     * five that can be reassigned at run time.
     */
    public static final class StringRes {
        public static final int firstTimeShippingDiscountBuyersBannerDescription = nl.brisabex.android.R.string.firstTimeShippingDiscountBuyersBannerDescription;
        public static final int firstTimeShippingDiscountBuyersBannerTitle = nl.brisabex.android.R.string.firstTimeShippingDiscountBuyersBannerTitle;
        public static final int firstTimeShippingDiscountSellersBannerDescription = nl.brisabex.android.R.string.firstTimeShippingDiscountSellersBannerDescription;
        public static final int firstTimeShippingDiscountSellersBannerTitle = nl.brisabex.android.R.string.firstTimeShippingDiscountSellersBannerTitle;
        public static int status_bar_notification_info_overflow = 2131956058;

        private StringRes() {
        }
    }

    /**
     * Style ids, again in name order with rising values; the five TextAppearance_ entries are not
     * consecutive, while the two Widget_ entries are.
     */
    public static final class StyleRes {
        public static int TextAppearance_Compat_Notification = 2132017895;
        public static int TextAppearance_Compat_Notification_Info = 2132017896;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017898;
        public static int TextAppearance_Compat_Notification_Time = 2132017901;
        public static int TextAppearance_Compat_Notification_Title = 2132017903;
        public static int Widget_Compat_NotificationActionContainer = 2132018302;
        public static int Widget_Compat_NotificationActionText = 2132018303;

        private StyleRes() {
        }
    }

    /**
     * Pairs each int array with index fields named Array_entry, whose value is that entry's
     * position in the array. Each array keeps its values in ascending order, so indices follow
     * value order rather than name order: FontFamilyFont_font = 5 selects 2130969198, the same
     * number as AttrRes.font, while FontFamilyFont_android_font = 0 selects 16844082. An index
     * must be used with the array its full prefix names: FontFamily_fontProviderQuery = 5 belongs
     * to FontFamily, not to FontFamilyFont, even though both prefixes start with FontFamily.
     */
    public static final class StyleableRes {
        public static int[] Capability = null;
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = null;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = null;
        public static int[] FontFamilyFont = null;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] Fragment = null;
        public static int[] FragmentContainerView = null;
        public static int FragmentContainerView_android_name = 0;
        /**
         * The same entry can sit at different positions in different arrays: 16842961 is index 1
         * of FragmentContainerView here but index 2 of Fragment, through Fragment_android_tag, so
         * index fields of one array never carry over to another.
         */
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] GradientColor = null;
        public static int[] GradientColorItem = null;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        /**
         * The twelve GradientColor index fields cover positions 0 to 11 of the twelve-entry array
         * exactly once; an entry inserted anywhere but the end shifts every later position, and
         * the index fields for those entries must change with it.
         */
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        static {
            FontFamily = new int[]{2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969198, 2130969207, 2130969208, 2130969209, 2130970078};
            Fragment = new int[]{16842755, 16842960, 16842961};
            FragmentContainerView = new int[]{16842755, 16842961};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
            // ColorStateListItem and GradientColorItem both begin with 16843173, matching their
            // android_color index 0, and the entries at positions 3 and 4 here equal AttrRes.alpha
            // and AttrRes.lStar, as ColorStateListItem_alpha = 3 and ColorStateListItem_lStar = 4
            // state.
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968644, 2130969322};
            Capability = new int[]{2130969701, 2130969770};
        }

        private StyleableRes() {
        }
    }


    /**
     * The holders from here down declare no constructor, so they get Java's default public one,
     * and every field in them is final and read from the same-named field of R.
     */
    public static final class drawable {
        public static final int button_pause = nl.brisabex.android.R.drawable.button_pause;
        public static final int button_play = nl.brisabex.android.R.drawable.button_play;
    }

    public static final class styleable {
        /**
         * Assigning an array field copies only the reference, so GifPlayerView and R's field point
         * at one array and see the same elements.
         */
        public static final int[] GifPlayerView = nl.brisabex.android.R.styleable.GifPlayerView;
        public static final int GifPlayerView_gif = nl.brisabex.android.R.styleable.GifPlayerView_gif;
        public static final int GifPlayerView_playing = nl.brisabex.android.R.styleable.GifPlayerView_playing;
    }

    /**
     * Ids are spread over IdRes, IdResources, ViewIds and Id, with no name appearing in more than
     * one, so a lookup has to go to the holder that declares it.
     */
    public static final class IdResources {
        public static final int addAddress = nl.brisabex.android.R.id.addAddress;
        public static final int addressList = nl.brisabex.android.R.id.addressList;
        public static final int address_list_empty_buyer = nl.brisabex.android.R.id.address_list_empty_buyer;
        public static final int address_list_empty_seller = nl.brisabex.android.R.id.address_list_empty_seller;
        public static final int address_list_empty_share = nl.brisabex.android.R.id.address_list_empty_share;
        public static final int buyerInfo = nl.brisabex.android.R.id.buyerInfo;
        public static final int emptyView = nl.brisabex.android.R.id.emptyView;
        public static final int myAddressesLabel = nl.brisabex.android.R.id.myAddressesLabel;
        public static final int progressIndicator = nl.brisabex.android.R.id.progressIndicator;
        public static final int sellerExplanationButton = nl.brisabex.android.R.id.sellerExplanationButton;
        public static final int sharingExplanation = nl.brisabex.android.R.id.sharingExplanation;
    }

    public static final class LayoutResources {
        public static final int address_list_activity = nl.brisabex.android.R.layout.address_list_activity;
    }

    public static final class LayoutIds {
        public static final int sdkless_inactivity_cancel_popup = nl.brisabex.android.R.layout.sdkless_inactivity_cancel_popup;
    }

    public static final class ViewIds {
        public static final int sdkless_inactivity_cancel_popup_button = nl.brisabex.android.R.id.sdkless_inactivity_cancel_popup_button;
        public static final int sdkless_inactivity_cancel_popup_close_button = nl.brisabex.android.R.id.sdkless_inactivity_cancel_popup_close_button;
        public static final int sdkless_inactivity_cancel_popup_text = nl.brisabex.android.R.id.sdkless_inactivity_cancel_popup_text;
        public static final int sdkless_popup_content = nl.brisabex.android.R.id.sdkless_popup_content;
    }

    public static final class Id {
        public static final int carInspection = nl.brisabex.android.R.id.carInspection;
        public static final int chatBanner = nl.brisabex.android.R.id.chatBanner;
        public static final int chatInput = nl.brisabex.android.R.id.chatInput;
        public static final int chatInputLayout = nl.brisabex.android.R.id.chatInputLayout;
        public static final int chatInputSend = nl.brisabex.android.R.id.chatInputSend;
        public static final int conversationMenuOptions = nl.brisabex.android.R.id.conversationMenuOptions;
        public static final int imageProcessingProgressBar = nl.brisabex.android.R.id.imageProcessingProgressBar;
        public static final int imageRetryLayout = nl.brisabex.android.R.id.imageRetryLayout;
        public static final int imageThumbnail = nl.brisabex.android.R.id.imageThumbnail;
        public static final int imageThumbnailLayout = nl.brisabex.android.R.id.imageThumbnailLayout;
        public static final int largeItemsButton = nl.brisabex.android.R.id.largeItemsButton;
        public static final int noNetworkBubble = nl.brisabex.android.R.id.noNetworkBubble;
        public static final int otherParticipantNameHeader = nl.brisabex.android.R.id.otherParticipantNameHeader;
        public static final int recyclerView = nl.brisabex.android.R.id.recyclerView;
        public static final int retryIcon = nl.brisabex.android.R.id.retryIcon;
        public static final int reviews = nl.brisabex.android.R.id.reviews;
    }

    public static final class Layout {
        public static final int chat_box_layout = nl.brisabex.android.R.layout.chat_box_layout;
        public static final int msg_thumbnail_other = nl.brisabex.android.R.layout.msg_thumbnail_other;
    }

    /**
     * Drawable and drawable are distinct nested classes because Java names are case-sensitive, and
     * each holds different fields from DrawableRes.
     */
    public static final class Drawable {
        public static final int ic_brenger = nl.brisabex.android.R.drawable.ic_brenger;
    }

    public static final class Menu {
        public static final int new_chat_menu = nl.brisabex.android.R.menu.new_chat_menu;
    }

    /**
     * Holds a style read from R, unlike StyleRes, whose entries are literals.
     */
    public static final class Styles {
        public static final int UZDefaultFont = nl.brisabex.android.R.style.UZDefaultFont;
    }
}
