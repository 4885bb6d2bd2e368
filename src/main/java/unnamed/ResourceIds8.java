package unnamed;

/**
 * Holds Android resource ids grouped by resource type. Every field is a public static int that is
 * not final, so none of them is a compile-time constant. That means they cannot be used as switch
 * case labels or annotation element values. It also means other classes read the current value at
 * run time instead of having the number copied into them when they are compiled.
 */
public final class ResourceIds8 {

    /**
     * Drawable ids all share the prefix 0x7f08. The type byte 0x08 is what keeps these values
     * apart from the ids in the other nested classes, which use the same package byte 0x7f.
     */
    public static final class DrawableResources {
        /**
         * Each id packs three parts as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
         * index. Here 0x7f0800a9 splits into package 0x7f, type 0x08 and entry 0x00a9, which is
         * 169.
         */
        public static int action03_oval = 0x7f0800a9;

        public static int action_check_white = 0x7f0800aa;

        public static int action_with_feedback = 0x7f0800ab;

        public static int action_with_top_divider = 0x7f0800ac;

        public static int ad_removed_placeholder = 0x7f0800ad;

        /**
         * Entry indices are not contiguous: the one above is 0x00ad and this one is 0x00af. No id
         * can be found by adding an offset to a neighbouring field; always refer to the field by
         * name.
         */
        public static int address = 0x7f0800af;

        public static int alert_red = 0x7f0800b4;

        public static int android_drawer_background = 0x7f0800b6;

        public static int app_shortcut_background_circle = 0x7f0800b7;

        public static int arrow_tailed_right = 0x7f0800bf;

        public static int arrow_up_white = 0x7f0800c3;

        public static int back_material = 0x7f0800c7;

        public static int background_clouds = 0x7f0800c8;

        public static int background_light_top_rounded_corner = 0x7f0800c9;

        public static int badge_overlay_red = 0x7f0800ca;

        public static int badge_overlay_red_active = 0x7f0800cb;

        public static int bancontact = 0x7f0800cc;

        public static int barcode_book_illustration = 0x7f0800ce;

        public static int barcode_example = 0x7f0800cf;

        public static int barcode_illustration = 0x7f0800d0;

        public static int barcode_scanned = 0x7f0800d1;

        public static int barcode_success = 0x7f0800d2;

        public static int barcodes_prompt = 0x7f0800d4;

        public static int below_shadow = 0x7f0800d5;

        public static int beta_sticker = 0x7f0800d6;

        public static int blue20_rounded_corner = 0x7f0800da;

        public static int blue20_top_rounded_corner = 0x7f0800db;

        public static int blue_big_rounded_corner = 0x7f0800dc;

        public static int blue_oval = 0x7f0800dd;

        public static int blue_rounded_box_16dp = 0x7f0800de;

        public static int border = 0x7f0800e7;

        public static int border_blue_cell_transparent = 0x7f0800e8;

        public static int border_dark = 0x7f0800e9;

        public static int border_navy_cell_white = 0x7f0800ea;

        public static int box_green_border_dark_green = 0x7f0800ec;

        public static int bp_explanation_buyer = 0x7f0800ee;

        public static int bp_explanation_seller = 0x7f0800ef;

        public static int brand_icon = 0x7f0800f0;

        public static int brand_logo_splash = 0x7f0800f1;

        public static int brand_logo_splash_25 = 0x7f0800f2;

        public static int brand_logo_welcome = 0x7f0800f3;

        public static int brightness_white = 0x7f0800f4;

        public static int camera_no_spacing = 0x7f08010b;

        public static int car_check_logo = 0x7f080113;

        public static int car_inspection_image = 0x7f08011d;

        public static int cars_avatar_tiny = 0x7f080128;

        public static int cars_menu = 0x7f080129;

        public static int cat_icon_1085 = 0x7f08012c;

        public static int chargeback = 0x7f08014e;

        public static int chat_icon_send_error = 0x7f080150;

        public static int checkmark_circle_outline_white = 0x7f080155;

        public static int checkmark_mileage_logo = 0x7f080158;

        public static int checkmark_mileage_new = 0x7f080159;

        public static int circle_icon = 0x7f08015c;

        public static int cloud_back = 0x7f080168;

        public static int cloud_front = 0x7f080169;

        public static int cluster = 0x7f08016b;

        public static int cluster_large = 0x7f08016c;

        public static int crop_white = 0x7f080185;

        public static int cropshape_white = 0x7f080186;

        public static int crosshair = 0x7f080187;

        public static int dashed_container = 0x7f08018a;

        public static int day_night = 0x7f08018b;

        public static int default_divider = 0x7f08018c;

        public static int dhl_logo = 0x7f080193;

        public static int discount_mobile = 0x7f080195;

        public static int divider_svip = 0x7f080197;

        public static int down_arror_filled_blue = 0x7f080198;

        public static int drawer_shadow = 0x7f0801a3;

        public static int drop_shadow_vip_contactbar = 0x7f0801a4;

        public static int dropshadow_vertical = 0x7f0801a5;

        public static int ebay_fw_mod_imagepicker_camera_crop_height = 0x7f0801a8;

        public static int ebay_fw_mod_imagepicker_camera_crop_width = 0x7f0801a9;

        public static int ebay_fw_mod_imagepicker_indicator_autocrop = 0x7f0801aa;

        public static int email_opt_out = 0x7f0801ac;

        public static int empty_square = 0x7f0801ae;

        public static int enable_push_notification = 0x7f0801af;

        public static int energy_label_a = 0x7f0801b0;

        public static int energy_label_aplus = 0x7f0801b1;

        public static int energy_label_aplusplus = 0x7f0801b2;

        public static int energy_label_b = 0x7f0801b3;

        public static int energy_label_c = 0x7f0801b4;

        public static int energy_label_d = 0x7f0801b5;

        public static int energy_label_e = 0x7f0801b6;

        public static int energy_label_f = 0x7f0801b7;

        public static int energy_label_g = 0x7f0801b8;

        public static int euro_black = 0x7f0801b9;

        public static int euros_small = 0x7f0801bb;

        public static int eye_closed_medium = 0x7f08020f;

        public static int eye_open_small = 0x7f080212;

        public static int feature_dagtopper = 0x7f080214;

        public static int feature_homepaginaadvertentie = 0x7f080215;

        public static int feature_offering_bumpup = 0x7f080216;

        public static int feature_offering_extra_images_snippet = 0x7f080217;

        public static int feature_offering_homepage = 0x7f080218;

        public static int feature_offering_topad = 0x7f080219;

        public static int feature_offering_urgentad = 0x7f08021a;

        public static int feature_omhoogplaatsen = 0x7f08021b;

        public static int feature_opvalsticker = 0x7f08021c;

        public static int feature_topadvertentie = 0x7f08021f;

        public static int freak_takes_picture = 0x7f080231;

        public static int girl_thumbsup = 0x7f080233;

        public static int google_icon = 0x7f080234;

        public static int googlemaps_logo = 0x7f080237;

        public static int green_big_rounded_corner = 0x7f080239;

        public static int green_oval = 0x7f08023b;

        public static int green_small_rounded_corner = 0x7f08023c;

        public static int green_top_rounded_corner = 0x7f08023d;

        public static int greencheck = 0x7f08023e;

        public static int ground = 0x7f08023f;

        public static int header_cancel = 0x7f080241;

        public static int header_ok = 0x7f080243;

        public static int heart = 0x7f080244;

        public static int homepage_search_toolbar_rounded_corner = 0x7f08024d;

        public static int ic_ad_placed_guy = 0x7f080257;

        public static int ic_ad_placed_success = 0x7f080258;

        public static int ic_angry = 0x7f080259;

        public static int ic_booster = 0x7f08025f;

        public static int ic_bumpup = 0x7f080261;

        public static int ic_ces_dialog_freak_2 = 0x7f08026b;

        public static int ic_checkmark_circle = 0x7f08026d;

        public static int ic_close_blue = 0x7f080270;

        public static int ic_close_small_circled = 0x7f080271;

        public static int ic_dagtopper = 0x7f080272;

        public static int ic_ellipse = 0x7f080273;

        public static int ic_ellipse_tenant = 0x7f080274;

        public static int ic_emoji_angry = 0x7f080275;

        public static int ic_emoji_angry_greyed_out = 0x7f080276;

        public static int ic_emoji_grin = 0x7f080277;

        public static int ic_emoji_grin_greyed_out = 0x7f080278;

        public static int ic_emoji_heart_eyes = 0x7f080279;

        public static int ic_emoji_heart_eyes_greyed_out = 0x7f08027a;

        public static int ic_emoji_sad = 0x7f08027b;

        public static int ic_emoji_sad_greyed_out = 0x7f08027c;

        public static int ic_emoji_smile = 0x7f08027d;

        public static int ic_emoji_smile_greyed_out = 0x7f08027e;

        public static int ic_grin = 0x7f080280;

        public static int ic_heart_eyes = 0x7f080281;

        public static int ic_sad = 0x7f08028c;

        public static int ic_singlefeaturepricebackground = 0x7f08028e;

        public static int ic_smile = 0x7f08028f;

        public static int icon_delete_pic = 0x7f080297;

        public static int icon_snippet_runsub = 0x7f080299;

        public static int icon_video = 0x7f08029a;

        public static int icon_video_close = 0x7f08029b;

        public static int id_verification = 0x7f08029e;

        public static int ideal = 0x7f08029f;

        public static int ideal_logo = 0x7f0802a0;

        public static int illustration_chat_tips = 0x7f0802a5;

        public static int image_bkg = 0x7f0802a7;

        public static int image_msg_overlay_frame = 0x7f0802a8;

        public static int imageloading_onblack = 0x7f0802aa;

        public static int isbn_example = 0x7f0802af;

        public static int item_car_card_background = 0x7f0802b0;

        public static int kerstbal = 0x7f0802b1;

        public static int klantenvertellen_nl = 0x7f0802b2;

        public static int launch_background = 0x7f0802b3;

        public static int left_grey_to_right_white_gradient = 0x7f0802b5;

        public static int license_plate_background = 0x7f0802b9;

        public static int light_gray_with_feedback = 0x7f0802ba;

        public static int logo_bpost = 0x7f0802c4;

        public static int logo_brenger = 0x7f0802c5;

        public static int logo_mail = 0x7f0802c6;

        public static int logo_mail_small = 0x7f0802c7;

        public static int logo_online_paymentplatform = 0x7f0802c8;

        public static int logo_postnl = 0x7f0802c9;

        public static int logo_postnl_small = 0x7f0802ca;

        public static int lrp_compare_modal = 0x7f0802cb;

        public static int map_egg = 0x7f0802d8;

        public static int map_marker = 0x7f0802d9;

        public static int map_search_pin_selected_shape = 0x7f0802da;

        public static int map_search_pin_shape = 0x7f0802db;

        public static int marker_you = 0x7f0802dc;

        public static int medium_spacer = 0x7f0802e8;

        public static int message_bkg_other = 0x7f0802ee;

        public static int message_bkg_you = 0x7f0802ef;

        public static int message_read = 0x7f0802f0;

        public static int message_sent = 0x7f0802f1;

        public static int message_synced = 0x7f0802f2;

        public static int microtip_example = 0x7f0802f5;

        public static int multilister_profile_icon_bg = 0x7f08031d;

        public static int mute = 0x7f08031e;

        public static int myads_noads_illustration = 0x7f08031f;

        public static int navy35_oval = 0x7f080322;

        public static int navy60_rounded_corner = 0x7f080323;

        public static int no_image_grey_back = 0x7f080326;

        public static int nophoto_3x2 = 0x7f080327;

        public static int notification_action_bid_white = 0x7f08032a;

        public static int notification_action_done_white = 0x7f08032b;

        public static int notification_action_mail_white = 0x7f08032c;

        public static int notification_action_refresh = 0x7f08032d;

        public static int notification_permission = 0x7f080336;

        public static int null_drawable = 0x7f08033b;

        public static int obp_button_background = 0x7f08033c;

        public static int obp_button_selector = 0x7f08033d;

        public static int obp_logo_header_new = 0x7f08033e;

        public static int obp_logo_new = 0x7f08033f;

        public static int oneclick_hand_button = 0x7f080342;

        public static int pair_of_freaks_in_sun = 0x7f080345;

        public static int paypal = 0x7f080354;

        public static int paypal_logo_p = 0x7f080355;

        public static int photo_default_small = 0x7f080359;

        public static int picturemask = 0x7f08035b;

        public static int placebid = 0x7f08035d;

        public static int popover_arrow = 0x7f080377;

        public static int popup_triangle = 0x7f080378;

        public static int popup_triangle_white = 0x7f080379;

        public static int primary_button_background = 0x7f080385;

        public static int primary_button_background_disabled = 0x7f080386;

        public static int primary_button_background_disabled_2 = 0x7f080387;

        public static int primary_button_background_pressed = 0x7f080388;

        public static int primary_button_rounded = 0x7f080389;

        public static int primary_button_selector = 0x7f08038a;

        public static int primary_button_selector_2 = 0x7f08038b;

        public static int profile_grey = 0x7f080390;

        public static int progress_indicator_background = 0x7f080391;

        public static int questionmark_circle = 0x7f080396;

        public static int quickresponse = 0x7f080397;

        public static int red_small_rounded_corner = 0x7f0803a8;

        public static int red_top_rounded_corner = 0x7f0803a9;

        public static int refresh = 0x7f0803aa;

        public static int review_divider = 0x7f0803ad;

        public static int review_entry = 0x7f0803ae;

        public static int review_entry_navy = 0x7f0803b0;

        public static int rotate_l_white = 0x7f0803b1;

        public static int rotate_r_white = 0x7f0803b2;

        public static int rounded_box_transparant_white_border_with_touchfeedback = 0x7f0803b3;

        public static int rounded_box_white_border = 0x7f0803b4;

        public static int rounded_corner_blue_small = 0x7f0803b5;

        public static int rounded_corner_overlay_frame = 0x7f0803b6;

        public static int rounded_corner_overlay_frame_selected = 0x7f0803b8;

        public static int rounded_corner_overlay_frame_tiny = 0x7f0803b9;

        public static int rounded_corner_overlay_frame_you_error = 0x7f0803ba;

        public static int rounded_corner_rect = 0x7f0803bb;

        public static int rounded_floating_button = 0x7f0803bc;

        public static int rounded_primary_background = 0x7f0803bd;

        public static int rounded_rect_white_border_medium = 0x7f0803be;

        public static int rounded_rectangle = 0x7f0803bf;

        public static int rounded_rectangle_gray_light = 0x7f0803c0;

        public static int rounded_rectangle_grey = 0x7f0803c1;

        public static int rounded_rectangle_white = 0x7f0803c2;

        public static int rounded_white_border = 0x7f0803c3;

        public static int saleability_selectable_attribute_chip = 0x7f0803c6;

        public static int saleability_tag_chip = 0x7f0803c7;

        public static int search_suggestion_sitewide = 0x7f0803ca;

        public static int searchview_background_rounded_corners = 0x7f0803cc;

        public static int secondary_button_background = 0x7f0803cd;

        public static int secondary_button_background_pressed = 0x7f0803ce;

        public static int secondary_button_background_rounded = 0x7f0803cf;

        public static int secondary_button_selector = 0x7f0803d0;

        public static int selectable_chip = 0x7f0803d4;

        public static int seller_kyc_payment_method = 0x7f0803d7;

        public static int shadow_gray_rounded_box = 0x7f0803db;

        public static int share_facebook = 0x7f0803dd;

        public static int share_facebookmessenger = 0x7f0803de;

        public static int share_whatsapp = 0x7f0803df;

        public static int shortcut_messages = 0x7f0803ee;

        public static int shortcut_mymp = 0x7f0803ef;

        public static int shortcut_notifications = 0x7f0803f0;

        public static int shortcut_placing = 0x7f0803f1;

        public static int sky = 0x7f0803f2;

        public static int smb_bundle_feature_gallery = 0x7f0803f4;

        public static int smb_bundle_feature_images_snippet = 0x7f0803f5;

        public static int smb_bundle_feature_microtip = 0x7f0803f6;

        public static int smb_bundle_feature_seller_page = 0x7f0803f7;

        public static int smb_bundle_feature_verified = 0x7f0803f8;

        public static int smb_bundles_social_proof_kuipers = 0x7f0803f9;

        public static int smb_bundles_social_proof_ollie = 0x7f0803fa;

        public static int smb_bundles_social_proof_ttm = 0x7f0803fb;

        public static int smb_feature_purchase_success_header = 0x7f0803fc;

        public static int smb_marketing_discount_background = 0x7f0803fd;

        public static int smb_marketing_image = 0x7f0803fe;

        public static int snowflake = 0x7f080403;

        public static int social_badge_facebook = 0x7f080404;

        public static int solliciteer_navy = 0x7f080405;

        public static int solliciteer_white = 0x7f080406;

        public static int statusbar_icon = 0x7f08040f;

        public static int straight_container = 0x7f080412;

        public static int sun = 0x7f080416;

        public static int tenant_coin = 0x7f080417;

        public static int terra_small_rounded_corner = 0x7f080418;

        public static int terra_small_rounded_corner_bottom_right = 0x7f080419;

        public static int tevreden_nl = 0x7f08041b;

        public static int theme_entries_gradient = 0x7f080420;

        public static int transparant_to_black_gradient = 0x7f080426;

        public static int transparent_with_feedback = 0x7f080427;

        public static int triangle = 0x7f08042b;

        public static int triangle_white = 0x7f08042c;

        public static int triangle_white_without_border = 0x7f08042d;

        public static int two_factor_illustration = 0x7f08042e;

        public static int two_factor_illustration_success = 0x7f08042f;

        public static int unmute = 0x7f080431;

        public static int verified_bank_colored = 0x7f08043a;

        public static int verified_id_colored = 0x7f08043c;

        public static int vip_actionbar_flag_icon = 0x7f080449;

        public static int vip_cta_action_with_feedback = 0x7f080450;

        public static int vip_header_background = 0x7f080452;

        public static int vip_photo_round_background = 0x7f080454;

        public static int warm_gray_big_rounded_corner = 0x7f080457;

        public static int warm_gray_middle_divider = 0x7f080458;

        public static int warm_gray_middle_top_rounded_corner = 0x7f080459;

        public static int warning_big_rounded_corner = 0x7f08045b;

        public static int website_clickout_icon = 0x7f08045d;

        public static int white_oval = 0x7f080461;

        public static int white_oval_with_blue_boundary = 0x7f080462;

        public static int white_small_rounded_corner = 0x7f080463;

        public static int white_text_protection_gradient = 0x7f080464;

        public static int white_to_transparant_gradient = 0x7f080465;

        public static int white_to_transparant_gradient_halfway = 0x7f080466;

        public static int white_to_white_transparent_gradient = 0x7f080467;

        public static int white_transparent_small_rounded_corner = 0x7f080468;

        public static int white_with_feedback = 0x7f08046a;

        /**
         * The private constructor means no instance can be created outside this class, which only
         * carries static fields. The class is also final, so it cannot be subclassed.
         */
        private DrawableResources() {}
    }

    /**
     * View ids all share the prefix 0x7f0a. Because the type byte differs from that of every other
     * class here, no id in this class equals a drawable, string or other id in this file, even
     * when the entry index is the same.
     */
    public static final class IdResources {
        public static int adId = 0x7f0a0069;

        public static int attributeRangeSlider = 0x7f0a00f7;

        public static int category = 0x7f0a01ba;

        public static int delete = 0x7f0a0280;

        public static int featureChecked = 0x7f0a038e;

        public static int featureCost = 0x7f0a038f;

        public static int featureTagSelected = 0x7f0a0397;

        public static int featureTagType = 0x7f0a0398;

        public static int imageViewerPhotoView = 0x7f0a0478;

        public static int itemPager = 0x7f0a04a2;

        public static int item_click_support = 0x7f0a04a5;

        public static int mapDebugTitle = 0x7f0a0522;

        public static int menu_search = 0x7f0a054c;

        public static int mpImage = 0x7f0a0579;

        public static int mpImageUrl = 0x7f0a057c;

        public static int notificationDismissed = 0x7f0a05f6;

        public static int notificationRequestVip = 0x7f0a05fa;

        public static int search_view = 0x7f0a084c;

        public static int showcase_button = 0x7f0a093c;

        public static int showcase_sub_text = 0x7f0a093d;

        public static int showcase_title_text = 0x7f0a093e;

        public static int tagCategoryIndex = 0x7f0a0a19;

        public static int tagFromRecents = 0x7f0a0a1b;

        public static int userId = 0x7f0a0af9;

        /**
         * The viewType ids run without gaps from 0x7f0a0b23 to 0x7f0a0b59, which is 55 entries.
         * Every value in the run is distinct, so each one can be matched by equality on its own.
         */
        public static int viewTypeAdMobBigGrid = 0x7f0a0b23;

        public static int viewTypeAdMobList = 0x7f0a0b24;

        public static int viewTypeAdMobStaggeredGrid = 0x7f0a0b25;

        public static int viewTypeAdSenseList = 0x7f0a0b26;

        public static int viewTypeAdSenseStaggered = 0x7f0a0b27;

        public static int viewTypeAdvertisingCollapsed = 0x7f0a0b28;

        public static int viewTypeAfshOverAfsAdsense = 0x7f0a0b29;

        public static int viewTypeDAC7AwarenessView = 0x7f0a0b2a;

        public static int viewTypeDisclaimerView = 0x7f0a0b2b;

        public static int viewTypeEmpty = 0x7f0a0b2c;

        public static int viewTypeEmptyRequestView = 0x7f0a0b2d;

        public static int viewTypeExpiredSimilarItem = 0x7f0a0b2e;

        public static int viewTypeExpiredSimilarItemFooter = 0x7f0a0b2f;

        public static int viewTypeExpiredSimilarItemHeader = 0x7f0a0b30;

        public static int viewTypeFeedCollapsed = 0x7f0a0b31;

        public static int viewTypeFeedCustomBanner = 0x7f0a0b32;

        public static int viewTypeFeedNativeAdsense = 0x7f0a0b33;

        public static int viewTypeFeedNativeAdsenseSecond = 0x7f0a0b34;

        public static int viewTypeFooter = 0x7f0a0b35;

        public static int viewTypeLoadingView = 0x7f0a0b36;

        public static int viewTypeMultiListerSearchHeaderGrid = 0x7f0a0b37;

        public static int viewTypeMultiListerSearchHeaderList = 0x7f0a0b38;

        public static int viewTypeMyMpEmptyView = 0x7f0a0b39;

        public static int viewTypeMyMpFooterView = 0x7f0a0b3a;

        public static int viewTypeMyMpHeaderView = 0x7f0a0b3b;

        public static int viewTypeMyMpItemView = 0x7f0a0b3c;

        public static int viewTypeMyMpNullView = 0x7f0a0b3d;

        public static int viewTypeNativeAdBigGrid = 0x7f0a0b3e;

        public static int viewTypeNativeAdGrid = 0x7f0a0b3f;

        public static int viewTypeNativeAdList = 0x7f0a0b40;

        public static int viewTypeNormalAdGrid = 0x7f0a0b41;

        public static int viewTypeNormalAdList = 0x7f0a0b42;

        public static int viewTypeNormalAdStaggeredGrid = 0x7f0a0b43;

        public static int viewTypeNormalCarAdList = 0x7f0a0b44;

        public static int viewTypeRelevantItemsBigGalleryView = 0x7f0a0b45;

        public static int viewTypeRelevantItemsGridView = 0x7f0a0b46;

        public static int viewTypeRelevantItemsHeader = 0x7f0a0b47;

        public static int viewTypeRelevantItemsListView = 0x7f0a0b48;

        public static int viewTypeScoredReview = 0x7f0a0b49;

        public static int viewTypeScoredReviewHeader = 0x7f0a0b4a;

        public static int viewTypeSellerSearchHeaderGrid = 0x7f0a0b4b;

        public static int viewTypeSellerSearchHeaderList = 0x7f0a0b4c;

        public static int viewTypeShippingPromotionView = 0x7f0a0b4d;

        public static int viewTypeSingleSelectFilter = 0x7f0a0b4e;

        public static int viewTypeSponsoredContentActionView = 0x7f0a0b4f;

        public static int viewTypeSponsoredContentElementView = 0x7f0a0b50;

        public static int viewTypeSponsoredContentHeaderView = 0x7f0a0b51;

        public static int viewTypeSponsoredSearchHeader = 0x7f0a0b52;

        public static int viewTypeThemeFooterView = 0x7f0a0b53;

        public static int viewTypeThemeHeaderView = 0x7f0a0b54;

        public static int viewTypeThemeLandingGroupView = 0x7f0a0b55;

        public static int viewTypeThemeNativeAdView = 0x7f0a0b56;

        public static int viewTypeVipAdmarktGrid = 0x7f0a0b57;

        public static int viewTypeVipCarousel = 0x7f0a0b58;

        public static int viewTypeVipUnknown = 0x7f0a0b59;

        private IdResources() {}
    }

    /**
     * These fields are ids of integer resources, not the integers themselves. For example,
     * feeds_column_count holds 0x7f0b000a, not a column count. The actual number has to be
     * resolved through Resources.getInteger, and it can differ between device configurations.
     */
    public static final class IntegerResources {
        public static int feeds_column_count = 0x7f0b000a;

        public static int grid_column_count = 0x7f0b000d;

        public static int search_header_description_number_of_lines = 0x7f0b004f;

        public static int sellerProfileBrandsColumns = 0x7f0b0050;

        public static int smbBundlesHeaderTintAlpha = 0x7f0b0053;

        public static int staggered_column_count = 0x7f0b0054;

        private IntegerResources() {}
    }

    /**
     * Layout ids use the prefix 0x7f0d. The value is an id to pass to a layout inflater, not a
     * view or a layout object.
     */
    public static final class LayoutResources {
        public static int mp_search_view = 0x7f0d01b6;

        private LayoutResources() {}
    }

    /**
     * Menu ids use the prefix 0x7f0f. The two entries, 0x0000 and 0x0004, are not adjacent, so the
     * indices between them cannot be assumed to belong to either menu.
     */
    public static final class MenuResources {
        public static int app_menu = 0x7f0f0000;

        public static int delete_action_menu = 0x7f0f0004;

        private MenuResources() {}
    }

    /**
     * Mipmap ids use the prefix 0x7f10. The three entries are contiguous, 0x0000 through 0x0002,
     * but each should still be referenced by its field name.
     */
    public static final class MipmapResources {
        public static int ic_background = 0x7f100000;

        public static int ic_foreground = 0x7f100001;

        public static int ic_launcher = 0x7f100002;

        private MipmapResources() {}
    }

    /**
     * String ids all share the prefix 0x7f11; for example, 0x7f110000 is type 0x11, entry 0. The
     * field holds only the id. The text, including any count or format placeholders its name
     * suggests, comes from looking that id up through the resources at run time.
     */
    public static final class StringResources {
        public static int actionModeItemCountFormat = 0x7f110000;

        public static int adPhotoAddedMessage = 0x7f110001;

        public static int addressEntrySearchResults = 0x7f110002;

        public static int badgeNotificationTitleNewAlertsWithCount = 0x7f110003;

        public static int badgeNotificationTitleNewEverythingWithCount = 0x7f110004;

        public static int badgeNotificationTitleNewMessagesWithCount = 0x7f110005;

        public static int chatDeleteConversationsMessage = 0x7f110008;

        public static int erasePartialSyiAdsAreYouSure = 0x7f110009;

        public static int eraseRecentlyViewedAreYouSure = 0x7f11000a;

        public static int eraseSearchHistoryAreYouSure = 0x7f11000b;

        public static int experiences = 0x7f11000e;

        public static int favoriteSellersNumberOfAds = 0x7f11000f;

        public static int l1VehicleFeedXFilters = 0x7f110010;

        public static int nAdsChosen = 0x7f110012;

        public static int paymentCartEntryPointTitle = 0x7f110013;

        public static int saveSearchFooterCount = 0x7f110015;

        public static int searchResultCountFormat = 0x7f110016;

        public static int sellerPaymentOverviewDayHeaderDescription = 0x7f110017;

        public static int sellerProfileNumberOfUserReviews = 0x7f110018;

        public static int servicePointSelectionNumberOfResults = 0x7f110019;

        public static int showSearchResultCountFormat = 0x7f11001a;

        public static int smbBundleCardPeriod = 0x7f11001b;

        public static int smbBundleCardPeriodWithDiscount = 0x7f11001c;

        public static int syiChooseImagesText = 0x7f11001d;

        public static int unreadConversationsCountFormat = 0x7f11001e;

        public static int unreadMessagesCountFormat = 0x7f11001f;

        public static int vehicleSearchButtonTitleSearchXCars = 0x7f110020;

        public static int vehicleSearchButtonTitleSearchXDeliveryVans = 0x7f110021;

        public static int vehicleSearchButtonTitleSearchXEvCars = 0x7f110022;

        public static int vehicleSearchButtonTitleSearchXOldtimers = 0x7f110023;

        public static int vehicleSearchButtonTitleSearchXTrucks = 0x7f110024;

        private StringResources() {}
    }
}
