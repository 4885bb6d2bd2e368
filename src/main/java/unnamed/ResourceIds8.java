/*
 * Collects Android resource ids as int fields in nested static holder classes, one holder per
 * resource kind, with no methods and no logic beyond field initialization. Two field shapes are
 * used. Non-final fields are set from literal numbers, in hex in the first holders and in decimal
 * for most of StringIds. Final fields are copied from the generated R classes of another package.
 * Callers reach a value by qualified name, for example ResourceIds8.DrawableResources.map_marker,
 * and pass the int to an API that takes a resource id. Copied values are fixed when their holder
 * is first initialized, while literal fields stay ordinary static variables that later assignments
 * can change.
 */
package unnamed;

/**
 * The outer class has no fields of its own and acts as a namespace, so entries are written as
 * ResourceIds8.IdResources.adId or ResourceIds8.StringIds.cancel. Each nested class is static and
 * is initialized on its own the first time one of its fields is read. Reading a drawable id
 * therefore does not run the initializers of the string holders, and a failure while initializing
 * one holder leaves the others untouched.
 */
public final class ResourceIds8 {

    /**
     * Holds literal drawable ids; every value in this holder begins 0x7f08. The lower digits rise
     * as the names advance alphabetically, with gaps between some neighbours. Nothing in the code
     * checks that order. An edit that breaks the sort still compiles and still works for lookups
     * by name, but it spoils any scan that relies on the order.
     */
    public static final class DrawableResources {
        /**
         * The field is public static but not final, so it is not a constant expression. The
         * compiler does not fold 0x7f0800a9 into callers, each read fetches the field's current
         * value, and the field cannot be a case label in a switch. Branching on these ids needs
         * if/else comparisons, and an assignment anywhere else changes what every later reader
         * gets.
         */
        public static int action03_oval = 0x7f0800a9;

        /**
         * Holds 0x7f0800aa, exactly one above action03_oval at 0x7f0800a9. The names sort with
         * digits before the underscore, so action03 comes ahead of action_ and the values follow
         * that order.
         */
        public static int action_check_white = 0x7f0800aa;

        public static int action_with_feedback = 0x7f0800ab;

        public static int action_with_top_divider = 0x7f0800ac;

        public static int ad_removed_placeholder = 0x7f0800ad;

        /**
         * address holds 0x7f0800af, while the field before it holds 0x7f0800ad, so no field in
         * this holder carries 0x7f0800ae. A reverse search over these fields for that value finds
         * nothing; it does not fall back to the nearest name.
         */
        public static int address = 0x7f0800af;

        public static int alert_red = 0x7f0800b4;

        /**
         * Holds 0x7f0800b6 and follows alert_red at 0x7f0800b4, skipping 0x7f0800b5. Gaps like
         * this are common in the holder, so the number of fields does not tell the span of values.
         * There are about three hundred fields between 0x7f0800a9 and 0x7f08046a.
         */
        public static int android_drawer_background = 0x7f0800b6;

        public static int app_shortcut_background_circle = 0x7f0800b7;

        public static int arrow_tailed_right = 0x7f0800bf;

        public static int arrow_up_white = 0x7f0800c3;

        public static int back_material = 0x7f0800c7;

        public static int background_clouds = 0x7f0800c8;

        public static int background_light_top_rounded_corner = 0x7f0800c9;

        public static int badge_overlay_red = 0x7f0800ca;

        /**
         * Pairs with badge_overlay_red one line above as 0x7f0800cb against 0x7f0800ca. They are
         * two independent variables: reassigning one does not move the other, and code that
         * switches between them has to read both by name.
         */
        public static int badge_overlay_red_active = 0x7f0800cb;

        public static int bancontact = 0x7f0800cc;

        /**
         * Starts a run of barcode entries at 0x7f0800ce through 0x7f0800d2, then barcodes_prompt
         * at 0x7f0800d4. 0x7f0800cd before the run and 0x7f0800d3 after it belong to no field
         * here.
         */
        public static int barcode_book_illustration = 0x7f0800ce;

        public static int barcode_example = 0x7f0800cf;

        public static int barcode_illustration = 0x7f0800d0;

        public static int barcode_scanned = 0x7f0800d1;

        public static int barcode_success = 0x7f0800d2;

        public static int barcodes_prompt = 0x7f0800d4;

        public static int below_shadow = 0x7f0800d5;

        public static int beta_sticker = 0x7f0800d6;

        /**
         * The blue entries run 0x7f0800da through 0x7f0800de without a gap, followed by border at
         * 0x7f0800e7, which leaves eight values from 0x7f0800df to 0x7f0800e6 unused in this
         * holder.
         */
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

        /**
         * Jumps to 0x7f08010b from brightness_white at 0x7f0800f4. The difference is 0x17, or 23,
         * so the 22 values in between have no field here.
         */
        public static int camera_no_spacing = 0x7f08010b;

        public static int car_check_logo = 0x7f080113;

        public static int car_inspection_image = 0x7f08011d;

        public static int cars_avatar_tiny = 0x7f080128;

        public static int cars_menu = 0x7f080129;

        /**
         * The digits in cat_icon_1085 are part of the identifier only. The field holds 0x7f08012c,
         * and nothing in the code ties that value to 1085 or derives one from the other.
         */
        public static int cat_icon_1085 = 0x7f08012c;

        /**
         * Holds 0x7f08014e after cat_icon_1085 at 0x7f08012c. That is a step of 0x22, or 34, so 33
         * intermediate values are unused here.
         */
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

        /**
         * Three fields sharing one long prefix sit at 0x7f0801a8, 0x7f0801a9 and 0x7f0801aa. Like
         * the rest, they are plain literals and do not read from another class.
         */
        public static int ebay_fw_mod_imagepicker_camera_crop_height = 0x7f0801a8;

        public static int ebay_fw_mod_imagepicker_camera_crop_width = 0x7f0801a9;

        public static int ebay_fw_mod_imagepicker_indicator_autocrop = 0x7f0801aa;

        public static int email_opt_out = 0x7f0801ac;

        public static int empty_square = 0x7f0801ae;

        public static int enable_push_notification = 0x7f0801af;

        /**
         * The nine energy_label_ fields form one unbroken run from 0x7f0801b0 to 0x7f0801b8,
         * ordered a, aplus, aplusplus, b, c, d, e, f, g. For example, energy_label_c is
         * 0x7f0801b4, four above energy_label_a. Reading them by name keeps callers correct even
         * if a value is edited, which offset arithmetic would not.
         */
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

        /**
         * Holds 0x7f08020f after euros_small at 0x7f0801bb. The difference is 0x54, or 84, the
         * widest jump so far in this holder, and it leaves 83 values without a field.
         */
        public static int eye_closed_medium = 0x7f08020f;

        public static int eye_open_small = 0x7f080212;

        /**
         * The feature_ fields run contiguously from 0x7f080214 to 0x7f08021c. The last one,
         * feature_topadvertentie, is at 0x7f08021f, so 0x7f08021d and 0x7f08021e sit unused inside
         * the group.
         */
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

        /**
         * ic_angry holds 0x7f080259, and ic_emoji_angry further down holds 0x7f080275. The similar
         * names are separate fields with different values, so swapping one for the other still
         * compiles but selects a different entry.
         */
        public static int ic_angry = 0x7f080259;

        public static int ic_booster = 0x7f08025f;

        public static int ic_bumpup = 0x7f080261;

        public static int ic_ces_dialog_freak_2 = 0x7f08026b;

        /**
         * Holds the literal 0x7f08026d. The nested drawable holder near the end has a field of the
         * same name copied from the generated R class. The two are independent fields, and no code
         * here checks that they agree.
         */
        public static int ic_checkmark_circle = 0x7f08026d;

        public static int ic_close_blue = 0x7f080270;

        public static int ic_close_small_circled = 0x7f080271;

        public static int ic_dagtopper = 0x7f080272;

        public static int ic_ellipse = 0x7f080273;

        public static int ic_ellipse_tenant = 0x7f080274;

        /**
         * The ic_emoji_ entries come in pairs, each plain name followed by its _greyed_out name at
         * the next value. For example, ic_emoji_angry is 0x7f080275 and ic_emoji_angry_greyed_out
         * is 0x7f080276. The five pairs fill 0x7f080275 through 0x7f08027e without a gap.
         */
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

        /**
         * ic_grin, ic_heart_eyes, ic_sad and ic_smile hold 0x7f080280, 0x7f080281, 0x7f08028c and
         * 0x7f08028f. They do not sit next to their ic_emoji_ counterparts, so no fixed offset
         * maps one set onto the other.
         */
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

        /**
         * Holds the literal 0x7f0802d9. drawable.map_marker further down is a final copy from the
         * generated R class instead. Code that mixes the two forms reads two different fields, and
         * only the literal one here can be reassigned.
         */
        public static int map_marker = 0x7f0802d9;

        public static int map_search_pin_selected_shape = 0x7f0802da;

        public static int map_search_pin_shape = 0x7f0802db;

        /**
         * Holds 0x7f0802dc. It has the same split as map_marker: drawable.marker_you near the end
         * copies its value from the generated R class rather than holding this literal.
         */
        public static int marker_you = 0x7f0802dc;

        public static int medium_spacer = 0x7f0802e8;

        /**
         * The message_ entries fill 0x7f0802ee through 0x7f0802f2, five consecutive values ordered
         * by name: bkg_other, bkg_you, read, sent, synced.
         */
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

        /**
         * The four notification_action_ fields occupy 0x7f08032a to 0x7f08032d.
         * notification_permission follows at 0x7f080336, after a gap of eight unused values.
         */
        public static int notification_action_bid_white = 0x7f08032a;

        public static int notification_action_done_white = 0x7f08032b;

        public static int notification_action_mail_white = 0x7f08032c;

        public static int notification_action_refresh = 0x7f08032d;

        public static int notification_permission = 0x7f080336;

        /**
         * Despite its name, the field holds 0x7f08033b, which is a nonzero int. A test that treats
         * 0 as no resource sees this field as present, and it compares unequal to 0 like any other
         * entry.
         */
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

        /**
         * The seven primary_button_ fields are contiguous from 0x7f080385 to 0x7f08038b. The
         * disabled_2 and selector_2 variants sit directly after their unnumbered names, at
         * 0x7f080387 and 0x7f08038b.
         */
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

        /**
         * rounded_corner_overlay_frame is 0x7f0803b6 and rounded_corner_overlay_frame_selected is
         * 0x7f0803b8. No field here holds 0x7f0803b7, which breaks an otherwise unbroken rounded_
         * run.
         */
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

        /**
         * The four secondary_button_ fields run 0x7f0803cd to 0x7f0803d0. selectable_chip follows
         * at 0x7f0803d4, after three unused values.
         */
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

        /**
         * The four shortcut_ fields hold consecutive values 0x7f0803ee through 0x7f0803f1. As
         * literals they can be read without initializing any other holder.
         */
        public static int shortcut_messages = 0x7f0803ee;

        public static int shortcut_mymp = 0x7f0803ef;

        public static int shortcut_notifications = 0x7f0803f0;

        public static int shortcut_placing = 0x7f0803f1;

        public static int sky = 0x7f0803f2;

        /**
         * The smb_ entries run from 0x7f0803f4 to 0x7f0803fe without a gap. snowflake then starts
         * again at 0x7f080403, leaving the four values 0x7f0803ff to 0x7f080402 unused.
         */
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

        /**
         * The white_ entries fill 0x7f080461 through 0x7f080468. white_with_feedback then holds
         * 0x7f08046a, the highest value in this holder, and 0x7f080469 has no field.
         */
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
         * The private constructor stops other classes from creating instances. The holder is
         * reached through its static fields alone, and the fields exist without any object.
         */
        private DrawableResources() {}
    }

    /**
     * Holds literal ids of the 0x7f0a kind, each a non-final static int. This holder's 80 fields
     * range from 0x7f0a0069 to 0x7f0a0b59, and their values rise in name order.
     */
    public static final class IdResources {
        /**
         * Holds 0x7f0a0069, the lowest value in the holder. The next field, attributeRangeSlider,
         * jumps to 0x7f0a00f7, so the low digits here say nothing about position in the list.
         */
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

        /**
         * mpImage is 0x7f0a0579 and mpImageUrl is 0x7f0a057c, three apart with two unused values
         * between them. The nested id holder near the end also has an mpImageUrl field, copied
         * from the generated R class.
         */
        public static int mpImage = 0x7f0a0579;

        public static int mpImageUrl = 0x7f0a057c;

        public static int notificationDismissed = 0x7f0a05f6;

        public static int notificationRequestVip = 0x7f0a05fa;

        public static int search_view = 0x7f0a084c;

        /**
         * showcase_button, showcase_sub_text and showcase_title_text sit at consecutive values
         * 0x7f0a093c to 0x7f0a093e, in name order.
         */
        public static int showcase_button = 0x7f0a093c;

        public static int showcase_sub_text = 0x7f0a093d;

        public static int showcase_title_text = 0x7f0a093e;

        public static int tagCategoryIndex = 0x7f0a0a19;

        public static int tagFromRecents = 0x7f0a0a1b;

        /**
         * The field holds the fixed resource id 0x7f0a0af9, not a user's identifier. Its value
         * comes from the literal and stays the same for every run unless some code assigns to it.
         */
        public static int userId = 0x7f0a0af9;

        /**
         * The viewType fields run unbroken from 0x7f0a0b23 to 0x7f0a0b59. That is 0x36 plus one,
         * so 55 fields with 55 distinct values, and an equality test against one of them never
         * matches another. Being non-final, they still cannot be switch case labels, so dispatch
         * on them needs if/else chains or a map.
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

        /**
         * viewTypeEmpty holds 0x7f0a0b2c, a nonzero id like its neighbours. The name does not give
         * it any special empty or zero meaning in this code.
         */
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

        /**
         * viewTypeMyMpNullView holds 0x7f0a0b3d, an ordinary nonzero int. It is not null, which an
         * int cannot be, and it is not zero.
         */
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

        /**
         * Holds 0x7f0a0b59, the last and highest value of the viewType run and of this holder.
         */
        public static int viewTypeVipUnknown = 0x7f0a0b59;

        /**
         * As in the drawable holder, the private constructor prevents instances from being made,
         * so the ids are reached by class name alone.
         */
        private IdResources() {}
    }

    /**
     * Holds literal ids starting with 0x7f0b. Each field is the id of an integer resource, not the
     * integer itself, so the number a name suggests has to be fetched through that id at run time.
     */
    public static final class IntegerResources {
        /**
         * The field holds 0x7f0b000a, a large id, not a small column count. Using it directly as a
         * count would build a grid with billions of columns, so it must be resolved through the
         * resource system first.
         */
        public static int feeds_column_count = 0x7f0b000a;

        public static int grid_column_count = 0x7f0b000d;

        public static int search_header_description_number_of_lines = 0x7f0b004f;

        public static int sellerProfileBrandsColumns = 0x7f0b0050;

        /**
         * Holds 0x7f0b0053, the id of the stored alpha, not the alpha itself. Treating the field
         * as an alpha value would fall far outside any usual alpha range.
         */
        public static int smbBundlesHeaderTintAlpha = 0x7f0b0053;

        /**
         * Holds 0x7f0b0054, one above smbBundlesHeaderTintAlpha. It ends the holder, whose six
         * fields span 0x7f0b000a to 0x7f0b0054.
         */
        public static int staggered_column_count = 0x7f0b0054;

        private IntegerResources() {}
    }

    /**
     * A one-field holder. mp_search_view holds 0x7f0d01b6 as a non-final literal, and the private
     * constructor below keeps the holder from being instantiated.
     */
    public static final class LayoutResources {
        public static int mp_search_view = 0x7f0d01b6;

        private LayoutResources() {}
    }

    public static final class MenuResources {
        /**
         * Holds 0x7f0f0000, whose low four hex digits are zero. The int as a whole is nonzero, so
         * a check against 0 still counts it as a real id.
         */
        public static int app_menu = 0x7f0f0000;

        public static int delete_action_menu = 0x7f0f0004;

        private MenuResources() {}
    }

    /**
     * Holds three consecutive literals, 0x7f100000, 0x7f100001 and 0x7f100002. The first one's low
     * digits are zero, but the value itself is nonzero.
     */
    public static final class MipmapResources {
        public static int ic_background = 0x7f100000;

        public static int ic_foreground = 0x7f100001;

        public static int ic_launcher = 0x7f100002;

        private MipmapResources() {}
    }

    /**
     * Mixes two shapes. The first five fields are final copies from the generated R string class,
     * and the rest are non-final literals starting at 0x7f110000. Reading any field initializes
     * the holder, which reads the five source fields and assigns every literal at once.
     */
    public static final class StringResources {
        /**
         * A final copy: its value is whatever the source field held when this holder was
         * initialized, and it cannot change afterwards. Only if the source is itself a
         * compile-time constant does the compiler inline it, which would also make this field
         * usable as a switch case label.
         */
        public static final int allCategoriesText = nl.brisabex.android.R.string.allCategoriesText;
        public static final int deleteAllRecentSearches = nl.brisabex.android.R.string.deleteAllRecentSearches;
        public static final int deleteAllRecentSearchesTitle = nl.brisabex.android.R.string.deleteAllRecentSearchesTitle;
        public static final int inGroup = nl.brisabex.android.R.string.inGroup;
        public static final int searchHistoryLabelInCategory = nl.brisabex.android.R.string.searchHistoryLabelInCategory;
        /**
         * The first literal of the holder, 0x7f110000. From here on the fields are non-final, so
         * the assignment-visibility and switch restrictions noted for the drawable ids apply here
         * as well.
         */
        public static int actionModeItemCountFormat = 0x7f110000;

        public static int adPhotoAddedMessage = 0x7f110001;

        public static int addressEntrySearchResults = 0x7f110002;

        /**
         * The three badgeNotificationTitleNew fields hold consecutive values 0x7f110003 to
         * 0x7f110005. Each name ends in WithCount, which in this code marks nothing beyond the
         * identifier.
         */
        public static int badgeNotificationTitleNewAlertsWithCount = 0x7f110003;

        public static int badgeNotificationTitleNewEverythingWithCount = 0x7f110004;

        public static int badgeNotificationTitleNewMessagesWithCount = 0x7f110005;

        /**
         * Holds 0x7f110008 right after 0x7f110005, so 0x7f110006 and 0x7f110007 are not carried by
         * any field in this holder.
         */
        public static int chatDeleteConversationsMessage = 0x7f110008;

        public static int erasePartialSyiAdsAreYouSure = 0x7f110009;

        public static int eraseRecentlyViewedAreYouSure = 0x7f11000a;

        public static int eraseSearchHistoryAreYouSure = 0x7f11000b;

        public static int experiences = 0x7f11000e;

        /**
         * Holds the literal 0x7f11000f. plurals.favoriteSellersNumberOfAds further down instead
         * copies from the generated R plurals class, so the same name resolves to two independent
         * fields depending on which holder is qualified.
         */
        public static int favoriteSellersNumberOfAds = 0x7f11000f;

        public static int l1VehicleFeedXFilters = 0x7f110010;

        public static int nAdsChosen = 0x7f110012;

        public static int paymentCartEntryPointTitle = 0x7f110013;

        public static int saveSearchFooterCount = 0x7f110015;

        /**
         * The literal here is 0x7f110016, while plurals.searchResultCountFormat reads from the
         * generated plurals class. Picking the holder picks the source, and the code never
         * compares the two.
         */
        public static int searchResultCountFormat = 0x7f110016;

        public static int sellerPaymentOverviewDayHeaderDescription = 0x7f110017;

        public static int sellerProfileNumberOfUserReviews = 0x7f110018;

        public static int servicePointSelectionNumberOfResults = 0x7f110019;

        public static int showSearchResultCountFormat = 0x7f11001a;

        /**
         * smbBundleCardPeriod and smbBundleCardPeriodWithDiscount are neighbours at 0x7f11001b and
         * 0x7f11001c, two distinct ids for two separate entries.
         */
        public static int smbBundleCardPeriod = 0x7f11001b;

        public static int smbBundleCardPeriodWithDiscount = 0x7f11001c;

        public static int syiChooseImagesText = 0x7f11001d;

        public static int unreadConversationsCountFormat = 0x7f11001e;

        public static int unreadMessagesCountFormat = 0x7f11001f;

        /**
         * The five vehicleSearchButtonTitleSearchX fields fill 0x7f110020 to 0x7f110024 without a
         * gap and end the literal range of this holder.
         */
        public static int vehicleSearchButtonTitleSearchXCars = 0x7f110020;

        public static int vehicleSearchButtonTitleSearchXDeliveryVans = 0x7f110021;

        public static int vehicleSearchButtonTitleSearchXEvCars = 0x7f110022;

        public static int vehicleSearchButtonTitleSearchXOldtimers = 0x7f110023;

        public static int vehicleSearchButtonTitleSearchXTrucks = 0x7f110024;

        /**
         * The private constructor blocks instantiation here too. The mix of final and non-final
         * static fields works without any object.
         */
        private StringResources() {}
    }

  /** String resource ids. */
  public static final class StringIds {
      /**
       * The first hundred fields, up to and including yesterday, are final copies from the
       * generated R string class. The fields after them are non-final decimal literals.
       * Initializing this holder reads all hundred source fields and assigns every literal in one
       * step, so a failure to load the source class surfaces on the first read of any field here.
       */
      public static final int BuyerProtection_integratedShippingBPcomponentSeller_step1_description = nl.brisabex.android.R.string.BuyerProtection_integratedShippingBPcomponentSeller_step1_description;
      public static final int BuyerProtection_integratedShippingBPcomponentSeller_step1_title = nl.brisabex.android.R.string.BuyerProtection_integratedShippingBPcomponentSeller_step1_title;
      public static final int BuyerProtection_integratedShippingBPcomponentSeller_step2_description = nl.brisabex.android.R.string.BuyerProtection_integratedShippingBPcomponentSeller_step2_description;
      public static final int BuyerProtection_integratedShippingBPcomponentSeller_step2_title = nl.brisabex.android.R.string.BuyerProtection_integratedShippingBPcomponentSeller_step2_title;
      public static final int BuyerProtection_shippingBPcomponentSeller_step2_description = nl.brisabex.android.R.string.BuyerProtection_shippingBPcomponentSeller_step2_description;
      public static final int BuyerProtection_shippingBPcomponentSeller_step3_description = nl.brisabex.android.R.string.BuyerProtection_shippingBPcomponentSeller_step3_description;
      public static final int BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_description = nl.brisabex.android.R.string.BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_description;
      public static final int BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_title = nl.brisabex.android.R.string.BuyerProtection_shippingBPcomponentSeller_step3_investigationCleared_title;
      public static final int BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_description = nl.brisabex.android.R.string.BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_description;
      public static final int BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_title = nl.brisabex.android.R.string.BuyerProtection_shippingBPcomponentSeller_step3_investigationStarted_title;
      public static final int BuyerProtection_shippingBPcomponentSeller_step3_title = nl.brisabex.android.R.string.BuyerProtection_shippingBPcomponentSeller_step3_title;
      public static final int BuyerProtection_transactionOverview_seller_title = nl.brisabex.android.R.string.BuyerProtection_transactionOverview_seller_title;
      public static final int adAboutToExpire = nl.brisabex.android.R.string.adAboutToExpire;
      public static final int addressShareTitle = nl.brisabex.android.R.string.addressShareTitle;
      public static final int adsenseWithAfshSupportInVip = nl.brisabex.android.R.string.adsenseWithAfshSupportInVip;
      public static final int all = nl.brisabex.android.R.string.all;
      public static final int arAccountBeingActivated = nl.brisabex.android.R.string.arAccountBeingActivated;
      public static final int bidRemoveFailedMessage = nl.brisabex.android.R.string.bidRemoveFailedMessage;
      public static final int browseAllBrandsText = nl.brisabex.android.R.string.browseAllBrandsText;
      public static final int browseCategoriesNoCategoriesFound = nl.brisabex.android.R.string.browseCategoriesNoCategoriesFound;
      /**
       * The name cancel matches an entry in the generated class, which this field copies. Having
       * the same name does not make it equal to any other cancel-like field, such as searchCancel,
       * which is a decimal literal further down.
       */
      public static final int cancel = nl.brisabex.android.R.string.cancel;
      public static final int carTypeHeader = nl.brisabex.android.R.string.carTypeHeader;
      public static final int categoriesText = nl.brisabex.android.R.string.categoriesText;
      public static final int categoryNotFilledIn = nl.brisabex.android.R.string.categoryNotFilledIn;
      public static final int cesDescriptionAdSold = nl.brisabex.android.R.string.cesDescriptionAdSold;
      public static final int chatMessageMinutesAgoFormat = nl.brisabex.android.R.string.chatMessageMinutesAgoFormat;
      public static final int chatTitleOverviewPage = nl.brisabex.android.R.string.chatTitleOverviewPage;
      /**
       * The field holds an int id, not a URL. The text has to be fetched through the id, so string
       * concatenation with the field yields digits, not an address.
       */
      public static final int cookiePolicyUrl = nl.brisabex.android.R.string.cookiePolicyUrl;
      public static final int eraseMyAdSelectYourReasonMessageFormat = nl.brisabex.android.R.string.eraseMyAdSelectYourReasonMessageFormat;
      public static final int eraseMyAdSelectYourReasonTitle = nl.brisabex.android.R.string.eraseMyAdSelectYourReasonTitle;
      public static final int eraseYes = nl.brisabex.android.R.string.eraseYes;
      public static final int errorTryAgainLater = nl.brisabex.android.R.string.errorTryAgainLater;
      public static final int euroSign = nl.brisabex.android.R.string.euroSign;
      public static final int extend = nl.brisabex.android.R.string.extend;
      public static final int genericRangeFromLowerCase = nl.brisabex.android.R.string.genericRangeFromLowerCase;
      public static final int justNow = nl.brisabex.android.R.string.justNow;
      public static final int kmHint = nl.brisabex.android.R.string.kmHint;
      public static final int licenseplate = nl.brisabex.android.R.string.licenseplate;
      public static final int lineBreakInValue = nl.brisabex.android.R.string.lineBreakInValue;
      /**
       * locale and localeCountry are int ids copied from the generated class, not locale codes.
       * Building a Locale from them directly would use the digits of the id.
       */
      public static final int locale = nl.brisabex.android.R.string.locale;
      public static final int localeCountry = nl.brisabex.android.R.string.localeCountry;
      public static final int locationDistanceFromInfix = nl.brisabex.android.R.string.locationDistanceFromInfix;
      public static final int locationDistanceKmPostfix = nl.brisabex.android.R.string.locationDistanceKmPostfix;
      public static final int loginToSeeReview = nl.brisabex.android.R.string.loginToSeeReview;
      public static final int messageStatusDelivered = nl.brisabex.android.R.string.messageStatusDelivered;
      public static final int messageStatusRead = nl.brisabex.android.R.string.messageStatusRead;
      public static final int messageStatusSent = nl.brisabex.android.R.string.messageStatusSent;
      public static final int myHighestBid = nl.brisabex.android.R.string.myHighestBid;
      public static final int myMpErrorDeletingMyAdsTitle = nl.brisabex.android.R.string.myMpErrorDeletingMyAdsTitle;
      public static final int newSyiEmailMessagesString = nl.brisabex.android.R.string.newSyiEmailMessagesString;
      public static final int noBidsOwnAd = nl.brisabex.android.R.string.noBidsOwnAd;
      public static final int odiFormCheckBoxTitle = nl.brisabex.android.R.string.odiFormCheckBoxTitle;
      public static final int okUnderstood = nl.brisabex.android.R.string.okUnderstood;
      public static final int ourStoryLink = nl.brisabex.android.R.string.ourStoryLink;
      public static final int paymentAddressViewShippingAddress = nl.brisabex.android.R.string.paymentAddressViewShippingAddress;
      public static final int paymentRequestCollectAddress = nl.brisabex.android.R.string.paymentRequestCollectAddress;
      public static final int paymentRequestReturnAddress = nl.brisabex.android.R.string.paymentRequestReturnAddress;
      public static final int paymentSelectIssuer = nl.brisabex.android.R.string.paymentSelectIssuer;
      public static final int paymentsTos = nl.brisabex.android.R.string.paymentsTos;
      public static final int paymentsTosBuyerProtection = nl.brisabex.android.R.string.paymentsTosBuyerProtection;
      public static final int paymentsTosBuyerProtectionShipping = nl.brisabex.android.R.string.paymentsTosBuyerProtectionShipping;
      public static final int paymentsTosShipping = nl.brisabex.android.R.string.paymentsTosShipping;
      public static final int placedSince = nl.brisabex.android.R.string.placedSince;
      public static final int priceFromToText = nl.brisabex.android.R.string.priceFromToText;
      public static final int priceTransparencyLegal = nl.brisabex.android.R.string.priceTransparencyLegal;
      public static final int priceTypeFree = nl.brisabex.android.R.string.priceTypeFree;
      public static final int privacyPolicyUrl = nl.brisabex.android.R.string.privacyPolicyUrl;
      public static final int pushNotificationUtmSuffixChatMessage = nl.brisabex.android.R.string.pushNotificationUtmSuffixChatMessage;
      public static final int pushNotificationUtmSuffixExpiringAd = nl.brisabex.android.R.string.pushNotificationUtmSuffixExpiringAd;
      public static final int rateYourExperience = nl.brisabex.android.R.string.rateYourExperience;
      public static final int recentSearchesAllGroups = nl.brisabex.android.R.string.recentSearchesAllGroups;
      public static final int refineL2ChooseBrandTitle = nl.brisabex.android.R.string.refineL2ChooseBrandTitle;
      public static final int refineL2SelectedBrandTitle = nl.brisabex.android.R.string.refineL2SelectedBrandTitle;
      public static final int refineL2SelectedL2Title = nl.brisabex.android.R.string.refineL2SelectedL2Title;
      public static final int refinePriceTitle = nl.brisabex.android.R.string.refinePriceTitle;
      public static final int refineViewValueAll = nl.brisabex.android.R.string.refineViewValueAll;
      public static final int remove = nl.brisabex.android.R.string.remove;
      public static final int reviewsInToolQuickStartDescription = nl.brisabex.android.R.string.reviewsInToolQuickStartDescription;
      public static final int ryiSaveChangesPositive = nl.brisabex.android.R.string.ryiSaveChangesPositive;
      public static final int safeTradingUrl = nl.brisabex.android.R.string.safeTradingUrl;
      public static final int saleabilityCarNoPriceSubtext = nl.brisabex.android.R.string.saleabilityCarNoPriceSubtext;
      public static final int saleabilityCarNoPriceTitle = nl.brisabex.android.R.string.saleabilityCarNoPriceTitle;
      public static final int saleabilityCarPriceSubtext = nl.brisabex.android.R.string.saleabilityCarPriceSubtext;
      public static final int saleabilityErrorCar = nl.brisabex.android.R.string.saleabilityErrorCar;
      public static final int saleabilityErrorTipCar = nl.brisabex.android.R.string.saleabilityErrorTipCar;
      public static final int saleabilityLegal = nl.brisabex.android.R.string.saleabilityLegal;
      public static final int saleabilityLegalTextCar = nl.brisabex.android.R.string.saleabilityLegalTextCar;
      public static final int syiPicturesTipDragAndDrop = nl.brisabex.android.R.string.syiPicturesTipDragAndDrop;
      public static final int syiPicturesTipFourPhotosSuccess = nl.brisabex.android.R.string.syiPicturesTipFourPhotosSuccess;
      public static final int syiUserInfoSectionTitle = nl.brisabex.android.R.string.syiUserInfoSectionTitle;
      /**
       * Copies the same source field as string.tenantName near the end. Both holders read that one
       * field during their own initialization, so the two copies hold whatever it contained at
       * each of those moments.
       */
      public static final int tenantName = nl.brisabex.android.R.string.tenantName;
      public static final int termsUrl = nl.brisabex.android.R.string.termsUrl;
      public static final int titleDeleteAdConfirmation = nl.brisabex.android.R.string.titleDeleteAdConfirmation;
      public static final int today = nl.brisabex.android.R.string.today;
      public static final int unknownError = nl.brisabex.android.R.string.unknownError;
      public static final int unsubscribeFromPaymentsLink = nl.brisabex.android.R.string.unsubscribeFromPaymentsLink;
      public static final int upToAndIncluding = nl.brisabex.android.R.string.upToAndIncluding;
      public static final int vipBidsSectionTitle = nl.brisabex.android.R.string.vipBidsSectionTitle;
      public static final int vipPlaceFirstBid = nl.brisabex.android.R.string.vipPlaceFirstBid;
      /**
       * yesterday is the last final copy. The next field begins the long run of decimal literals
       * that continues to the end of this holder.
       */
      public static final int yesterday = nl.brisabex.android.R.string.yesterday;

    /**
     * Decimal literals start here at 2131955257, and the next field holds 2131955258. They are the
     * same kind of int as the hex ones above, just written in base ten, and they are non-final
     * like every literal in this file.
     */
    public static int saleabilityLegalTextNotCar = 2131955257;

    public static int saleabilityLicensePlate = 2131955258;

    public static int saleabilityLoadingMessage = 2131955259;

    /**
     * The initializer is split across two lines, which changes nothing. The value is 2131955260,
     * one above saleabilityLoadingMessage.
     */
    public static int saleabilityLoadingMessageAfterPhotoUpload =
        2131955260;

    public static int saleabilityNetworkErrorMessage = 2131955261;

    public static int saleabilityNetworkErrorTitle = 2131955262;

    public static int saleabilityNext = 2131955263;

    public static int saleabilityNotACarLink = 2131955264;

    public static int saleabilityOnSyiPriceClickable = 2131955265;

    public static int saleabilityOnSyiPriceDescription = 2131955266;

    public static int saleabilityPhotosMessage = 2131955267;

    public static int saleabilityPhotosSkip = 2131955268;

    public static int saleabilityPhotosTitle = 2131955269;

    /**
     * saleabilityPriceHintCar and saleabilityPriceHintNotCar are neighbours at 2131955270 and
     * 2131955271. Choosing between them is a choice of id, and this file holds no condition that
     * selects one.
     */
    public static int saleabilityPriceHintCar = 2131955270;

    public static int saleabilityPriceHintNotCar = 2131955271;

    public static int saleabilityPriceInfo = 2131955272;

    public static int saleabilityPriceRangeExplanation = 2131955273;

    public static int saleabilityPriceSuggestionTitle = 2131955274;

    public static int saleabilityPriceTitle = 2131955275;

    public static int saleabilityPriceTransparencyCta = 2131955276;

    public static int saleabilityRecogniseErrorText = 2131955277;

    public static int saleabilityRecognizingImage = 2131955278;

    public static int saleabilitySimilarAds = 2131955279;

    public static int saleabilitySimilarAdsTitle = 2131955280;

    public static int saleabilitySkip = 2131955281;

    public static int saleabilitySocialShareText = 2131955282;

    public static int saleabilitySocialShareTitle = 2131955283;

    public static int saleabilityStartSyiButton = 2131955284;

    public static int saleabilitySuggestedCategoriesTitle = 2131955285;

    public static int salesRepsHeader = 2131955286;

    /**
     * sansSerif and sansSerifLight hold the ids 2131955287 and 2131955288, not font family names.
     * Passing the field where a family name string is expected needs a lookup through the id
     * first.
     */
    public static int sansSerif = 2131955287;

    public static int sansSerifLight = 2131955288;

    public static int savePartialSyiAdDialogTitle = 2131955289;

    public static int savePartialSyiAdMessage = 2131955290;

    public static int saveSavedSearchLoginText = 2131955291;

    public static int saveSearchButtonText = 2131955292;

    public static int saveSearchFooterAlreadySaved = 2131955293;

    public static int saveSearchStatusSavedButtonTitle = 2131955294;

    public static int saveSearchStatusSavedExplanation = 2131955295;

    public static int saveSearchStatusSavedTitle = 2131955296;

    public static int saveSearchStatusTitle = 2131955297;

    public static int saveSearchToBeKeptUpToDateFooter = 2131955298;

    public static int saveSearchToBeKeptUpToDateHint = 2131955299;

    /**
     * Holds 2131955301 after saveSearchToBeKeptUpToDateHint at 2131955299. No field in the holder
     * carries 2131955300.
     */
    public static int savedSearchCategory = 2131955301;

    public static int savedSearchDeleteFailedMessage = 2131955302;

    public static int savedSearchDeleteFailedTitle = 2131955303;

    public static int savedSearchDeleteNotOwnerMessage = 2131955304;

    /**
     * savedSearchDeleteSuccesMessage and savedSearchDeleteSuccessMessage differ by one letter and
     * hold 2131955305 and 2131955306. Either spelling compiles, and each names its own entry.
     */
    public static int savedSearchDeleteSuccesMessage = 2131955305;

    public static int savedSearchDeleteSuccessMessage = 2131955306;

    public static int savedSearchDeleteSuccessTitle = 2131955307;

    public static int savedSearchDeleting = 2131955308;

    public static int savedSearchFailedMessage = 2131955309;

    public static int savedSearchFailedTitle = 2131955310;

    /**
     * Holds 2131955312 after savedSearchFailedTitle at 2131955310, so 2131955311 is unused here.
     */
    public static int savedSearchNotificationsTitle = 2131955312;

    public static int savedSearchOpeningFailedMessage = 2131955313;

    public static int savedSearchRemove = 2131955314;

    public static int savedSearchSaving = 2131955315;

    public static int savedSearchSuccessMessage = 2131955316;

    public static int savedSearchSuccessTitle = 2131955317;

    public static int savedSearchSummary = 2131955318;

    public static int savedSearchTitle = 2131955319;

    public static int savingSearchFailedMessage = 2131955320;

    public static int savingSearchSuccesMessage = 2131955321;

    public static int scalpel3DView = 2131955322;

    public static int scalpelIDs = 2131955323;

    public static int scalpelWireframe = 2131955324;

    public static int searchActiveSinceLabel = 2131955325;

    public static int searchActiveUntil = 2131955326;

    public static int searchAllCategories = 2131955327;

    public static int searchAllCategoriesTitle = 2131955328;

    public static int searchBackButtonTitle = 2131955329;

    public static int searchBarPlaceHolderWithinCategory = 2131955330;

    public static int searchBarPlaceHolderWithoutCategory = 2131955331;

    public static int searchBrand = 2131955332;

    public static int searchBrands = 2131955333;

    public static int searchCancel = 2131955334;

    public static int searchCancelTitle = 2131955335;

    public static int searchCarsTitle = 2131955336;

    public static int searchCategoriesTitle = 2131955337;

    public static int searchCategoryFilterTitle = 2131955338;

    public static int searchCategoryHint = 2131955339;

    public static int searchChooseCategory = 2131955340;

    public static int searchClearFilters = 2131955341;

    /**
     * The construction-year filter trio uses consecutive values 2131955342 to 2131955344, ordered
     * MinAndMax, OnlyMax, OnlyMin. The mileage trio further down repeats that pattern at
     * 2131955406 to 2131955408.
     */
    public static int searchConstructionFilterMinAndMaxValueSelected = 2131955342;

    public static int searchConstructionFilterOnlyMaxValueSelected = 2131955343;

    public static int searchConstructionFilterOnlyMinValueSelected = 2131955344;

    public static int searchConstructionStartingFrom = 2131955345;

    public static int searchConstructionUntil = 2131955346;

    public static int searchConstructionYear = 2131955347;

    public static int searchConstructionYearAccessibilityLabel = 2131955348;

    public static int searchConstructionYearAttributeTitle = 2131955349;

    public static int searchConstructionYearFrom = 2131955350;

    public static int searchDagtopperFeatureLabel = 2131955351;

    public static int searchDeleteAll = 2131955352;

    public static int searchDeleteAllRecentSearches = 2131955353;

    public static int searchDeleteSavedSearchHint = 2131955354;

    public static int searchDistanceFilterCurrentLocation = 2131955355;

    public static int searchDistanceFilterUnlimited = 2131955356;

    public static int searchDistanceFromCurrentLocation = 2131955357;

    public static int searchDistanceFromZipcode = 2131955358;

    public static int searchFeedbackBanner = 2131955359;

    public static int searchFilterChipTitle = 2131955360;

    public static int searchFilterPickCategory = 2131955361;

    public static int searchFree = 2131955362;

    public static int searchFrom = 2131955363;

    public static int searchFuel = 2131955364;

    public static int searchGalleryButtonTitle = 2131955365;

    public static int searchGoToWebsiteLabel = 2131955366;

    public static int searchHint = 2131955367;

    public static int searchHistoryLabelAdvertiser = 2131955368;

    public static int searchHistoryLabelAllAdsFromFormat = 2131955369;

    public static int searchHistoryLabelDistanceFromLocation = 2131955370;

    /**
     * Holds the literal 2131955371. StringResources.searchHistoryLabelInCategory is a final copy
     * from the generated class instead, so the two same-named fields are independent and can be
     * read in either form.
     */
    public static int searchHistoryLabelInCategory = 2131955371;

    public static int searchHistoryLabelPrice = 2131955372;

    public static int searchHistoryLabelPriceFrom = 2131955373;

    public static int searchHistoryLabelPriceTo = 2131955374;

    public static int searchHistoryLabelRangeWithin = 2131955375;

    public static int searchHistoryLabelUser = 2131955376;

    public static int searchHistoryLabelYou = 2131955377;

    public static int searchHomepageAdFeatureLabel = 2131955378;

    public static int searchIn = 2131955379;

    public static int searchInTenant = 2131955380;

    public static int searchInTitleAndDescription = 2131955381;

    public static int searchKeywordHint = 2131955382;

    public static int searchLanguagesFilter = 2131955383;

    public static int searchLessLabel = 2131955384;

    public static int searchListButtonTitle = 2131955385;

    public static int searchLiveSince = 2131955386;

    public static int searchLiveSinceTitle = 2131955387;

    public static int searchLocationAccessibilityLabel = 2131955388;

    public static int searchLocationAndDistance = 2131955389;

    public static int searchLocationAndDistanceTitle = 2131955390;

    public static int searchLocationFilterCoordindateSelected = 2131955391;

    public static int searchLocationFilterDistanceSelected = 2131955392;

    public static int searchLocationFilterLocationSelected = 2131955393;

    public static int searchLocationFilterText = 2131955394;

    public static int searchLocationFilterTitle = 2131955395;

    public static int searchMapButtonTitle = 2131955396;

    public static int searchMapDoNotShowAgain = 2131955397;

    public static int searchMapExplanation = 2131955398;

    public static int searchMapMoreInformation = 2131955399;

    public static int searchMapOk = 2131955400;

    public static int searchMaximumConstructionYearPlaceholder = 2131955401;

    public static int searchMaximumMileagePlaceholder = 2131955402;

    public static int searchMileage = 2131955403;

    public static int searchMileageAccessibilityLabel = 2131955404;

    public static int searchMileageAttributeTitle = 2131955405;

    public static int searchMileageFilterMinAndMaxValueSelected = 2131955406;

    public static int searchMileageFilterOnlyMaxValueSelected = 2131955407;

    public static int searchMileageFilterOnlyMinValueSelected = 2131955408;

    public static int searchMileageStartingFrom = 2131955409;

    public static int searchMileageTo = 2131955410;

    public static int searchMileageUntil = 2131955411;

    public static int searchMinimumConstructionYearPlaceholder = 2131955412;

    public static int searchMinimumMileagePlaceholder = 2131955413;

    public static int searchModel = 2131955414;

    public static int searchModelNotAvailable = 2131955415;

    public static int searchMoreLabel = 2131955416;

    public static int searchNDFCLabelDagTopper = 2131955417;

    public static int searchNDFCLabelTopAd = 2131955418;

    public static int searchNoAds = 2131955419;

    public static int searchNoResults = 2131955420;

    public static int searchNumberOfAds = 2131955421;

    public static int searchNumberOfTimesViewed = 2131955422;

    public static int searchOk = 2131955423;

    public static int searchOldtimers = 2131955424;

    public static int searchOnPrice = 2131955425;

    public static int searchOneAd = 2131955426;

    public static int searchOptionRemove = 2131955427;

    public static int searchOptionSave = 2131955428;

    public static int searchOptionToggleDisplayResults = 2131955429;

    public static int searchOptions = 2131955430;

    public static int searchPersonCar = 2131955431;

    public static int searchPickABrand = 2131955432;

    public static int searchPickACategory = 2131955433;

    public static int searchPrice = 2131955434;

    public static int searchPriceFilterFree = 2131955435;

    /**
     * The price filter has only OnlyMaxValueSelected and OnlyMinValueSelected here, at 2131955436
     * and 2131955437. Unlike the construction and mileage groups, no MinAndMaxValueSelected field
     * exists for price in this holder.
     */
    public static int searchPriceFilterOnlyMaxValueSelected = 2131955436;

    public static int searchPriceFilterOnlyMinValueSelected = 2131955437;

    public static int searchPriceFilterTitle = 2131955438;

    public static int searchPriceFree = 2131955439;

    public static int searchPriceMaxValueOnly = 2131955440;

    public static int searchPriceMinValueOnly = 2131955441;

    public static int searchPriceStartingFrom = 2131955442;

    public static int searchPriceTitle = 2131955443;

    public static int searchPriceTo = 2131955444;

    public static int searchPriceUntil = 2131955445;

    public static int searchProvider = 2131955446;

    public static int searchRecentSearchTitle = 2131955447;

    public static int searchRefineAlternativeSearchOptionMessage = 2131955448;

    public static int searchRefineAlternativeSearchSubCategoryMessage = 2131955449;

    public static int searchRefineAlternativeSearchTopCategoryMessage = 2131955450;

    public static int searchRefineErrorDateInTheFuture = 2131955451;

    public static int searchRefineNoResults = 2131955452;

    public static int searchRefineOnPriceTitle = 2131955453;

    public static int searchRefineSearchOnKeyword = 2131955454;

    public static int searchRefineShowNumberOfResults = 2131955455;

    public static int searchRefineTitle = 2131955456;

    public static int searchReservedPriceLabel = 2131955457;

    public static int searchResultsNothingFound = 2131955458;

    public static int searchResultsShowAsGallery = 2131955459;

    public static int searchResultsShowAsList = 2131955460;

    public static int searchResultsShowAsMap = 2131955461;

    public static int searchResultsVisualizationListTitle = 2131955462;

    public static int searchResultsVisualizationMapTitle = 2131955463;

    public static int searchResultsVisualizationPhotosBigTitle = 2131955464;

    public static int searchResultsVisualizationPhotosTitle = 2131955465;

    public static int searchSavedSSearchSavedTitle = 2131955466;

    public static int searchSavedSearchHint = 2131955467;

    public static int searchSavedSearchOkTitle = 2131955468;

    public static int searchSavedSearchSaveTitle = 2131955469;

    public static int searchSavedSearchToolTipText = 2131955470;

    public static int searchSellerFilterTooltip = 2131955471;

    public static int searchShowAllCategories = 2131955472;

    public static int searchShowMore = 2131955473;

    public static int searchShowNumberOfResults = 2131955474;

    public static int searchShowResults = 2131955475;

    public static int searchSortButtonTitle = 2131955476;

    public static int searchTermCannotBeEmpty = 2131955477;

    public static int searchTill = 2131955478;

    public static int searchTitleAndDescription = 2131955479;

    public static int searchTodayLabel = 2131955480;

    public static int searchTopBlockTitle = 2131955481;

    public static int searchTrucks = 2131955482;

    /**
     * searchTurnedOffText, searchTurnedOffTittle, searchTurnedOnText and searchTurnedOnTittle hold
     * 2131955483 to 2131955486. The names are used as spelled, and the sort puts each Text ahead
     * of its Tittle.
     */
    public static int searchTurnedOffText = 2131955483;

    public static int searchTurnedOffTittle = 2131955484;

    public static int searchTurnedOnText = 2131955485;

    public static int searchTurnedOnTittle = 2131955486;

    public static int searchTypeOfVehicle = 2131955487;

    public static int searchValueAll = 2131955488;

    public static int searchVans = 2131955489;

    public static int searchYearsActiveLabel = 2131955490;

    /**
     * Holds 2131955491, and the next field holds 2131955494, so 2131955492 and 2131955493 belong
     * to no field here.
     */
    public static int searchZeroSRPLabelWithTips = 2131955491;

    public static int searchesLoginButtonText = 2131955494;

    public static int searchesLoginToSeeSavedSearches = 2131955495;

    public static int searchesMySavedSearches = 2131955496;

    public static int searchesNoSavedSearches = 2131955497;

    public static int searchesSave = 2131955498;

    public static int searchesSignOut = 2131955499;

    public static int searchesTapToSaveSearch = 2131955500;

    /**
     * The field holds 2131955505, an id, not a domain name. It follows 2131955500, leaving the
     * four values 2131955501 to 2131955504 without a field.
     */
    public static int secondWebDomain = 2131955505;

    public static int seeAdText = 2131955506;

    public static int seeAdTextShort = 2131955507;

    public static int seeCarPassDescription = 2131955508;

    public static int seeCarPassRapport = 2131955509;

    public static int selectPaymentBuyNowButtonTitle = 2131955510;

    public static int selectPaymentCancel = 2131955511;

    public static int selectPaymentChoseDifferentPaymentMethod = 2131955512;

    public static int selectPaymentOneClickUnavailableDescription = 2131955513;

    public static int selectPaymentOneClickUnavailableLink = 2131955514;

    public static int selectPaymentOneClickUnavailableMessage = 2131955515;

    public static int selectPaymentPay = 2131955516;

    public static int selectPaymentPayWithMethod = 2131955517;

    public static int selectPaymentReadMore = 2131955518;

    public static int selectPaymentRunningDescriptionLinkText = 2131955519;

    public static int selectPaymentRunningDescriptionMessage = 2131955520;

    public static int selectShippingOption = 2131955521;

    public static int selectShippingOrPickupOption = 2131955522;

    public static int selectYourAddress = 2131955523;

    public static int selectYourAddressOptional = 2131955524;

    /**
     * selectYourBankTitle is the literal 2131955526. string.selectYourBankTitle at the end copies
     * from the generated class, so the two forms are separate fields.
     */
    public static int selectYourBank = 2131955525;

    public static int selectYourBankTitle = 2131955526;

    /**
     * Holds 2131955530 after selectYourBankTitle at 2131955526, skipping three values.
     */
    public static int sellFaster = 2131955530;

    public static int sellFasterQuestion = 2131955531;

    public static int sellYourCar = 2131955532;

    public static int sellerBankVerified = 2131955533;

    public static int sellerPaymentOverviewLoadingFailedMessage = 2131955534;

    public static int sellerPaymentOverviewLoadingFailedRetryButton = 2131955535;

    public static int sellerPaymentOverviewLoadingFailedTitle = 2131955536;

    public static int sellerPaymentOverviewNavigationTitle = 2131955537;

    public static int sellerPaymentOverviewNoTransactions = 2131955538;

    public static int sellerPaymentOverviewNoTransactionsThisMonth = 2131955539;

    public static int sellerPaymentsInvoiceFileName = 2131955540;

    public static int sellerPaymentsInvoiceStatusCompleted = 2131955541;

    public static int sellerPaymentsInvoiceStatusOpen = 2131955542;

    public static int sellerPaymentsProEmptyMessage = 2131955543;

    public static int sellerPaymentsTabDirect = 2131955544;

    public static int sellerPaymentsTabPro = 2131955545;

    public static int sellerPhoneNumberVerified = 2131955546;

    public static int sellerProfileAboutUs = 2131955547;

    public static int sellerProfileAcceptsIdealOrBancontactPaymentTitle = 2131955548;

    public static int sellerProfileActiveDuration = 2131955549;

    public static int sellerProfileAds = 2131955550;

    public static int sellerProfileAdsAlle = 2131955551;

    public static int sellerProfileAdsDisplaying = 2131955552;

    public static int sellerProfileAllAds = 2131955553;

    public static int sellerProfileCallCancel = 2131955554;

    public static int sellerProfileContact = 2131955555;

    public static int sellerProfileCopyToClipboard = 2131955556;

    public static int sellerProfileDsaDeclarationText = 2131955557;

    public static int sellerProfileEditBackgroundPhotoLabel = 2131955558;

    public static int sellerProfileEditBusinessNameTitle = 2131955559;

    public static int sellerProfileEditButtonTitleViewPreview = 2131955560;

    public static int sellerProfileEditCancelAlertCancelButton = 2131955561;

    public static int sellerProfileEditCancelAlertMessage = 2131955562;

    public static int sellerProfileEditCancelAlertSaveButton = 2131955563;

    public static int sellerProfileEditCancelAlertTitle = 2131955564;

    public static int sellerProfileEditCategoryLabel = 2131955565;

    public static int sellerProfileEditCategoryPlaceholder = 2131955566;

    public static int sellerProfileEditDescriptionLabel = 2131955567;

    public static int sellerProfileEditDescriptionPlaceholder = 2131955568;

    public static int sellerProfileEditDescriptionSectionLabel = 2131955569;

    public static int sellerProfileEditDescriptionTitle = 2131955570;

    public static int sellerProfileEditDominantCategoryNavigationTitle = 2131955571;

    public static int sellerProfileEditErrorEmptyField = 2131955572;

    public static int sellerProfileEditGalleryNavigationTitle = 2131955573;

    public static int sellerProfileEditGeneralDataSectionLabel = 2131955574;

    public static int sellerProfileEditInvalidWebsiteFormatErrorMessage = 2131955575;

    public static int sellerProfileEditLogoLabel = 2131955576;

    public static int sellerProfileEditMaxCharactersExceededErrorMessage = 2131955577;

    public static int sellerProfileEditMissionLabel = 2131955578;

    public static int sellerProfileEditMissionPlaceholder = 2131955579;

    public static int sellerProfileEditMissionTitle = 2131955580;

    public static int sellerProfileEditPageNavigationTitle = 2131955581;

    public static int sellerProfileEditPhotosSectionLabel = 2131955582;

    public static int sellerProfileEditPreviewLink = 2131955583;

    public static int sellerProfileEditProfilePhotoLabel = 2131955584;

    public static int sellerProfileEditSaveButton = 2131955585;

    public static int sellerProfileEditSuccessClose = 2131955586;

    public static int sellerProfileEditSuccessMessage = 2131955587;

    public static int sellerProfileEditSuccessTitle = 2131955588;

    public static int sellerProfileEditSuccessViewButton = 2131955589;

    /**
     * Three Usp blocks follow, each a Placeholder then a Title, at 2131955590 to 2131955595.
     * Usp2Placeholder, for example, is 2131955592, exactly two above Usp1Placeholder.
     */
    public static int sellerProfileEditUsp1Placeholder = 2131955590;

    public static int sellerProfileEditUsp1Title = 2131955591;

    public static int sellerProfileEditUsp2Placeholder = 2131955592;

    public static int sellerProfileEditUsp2Title = 2131955593;

    public static int sellerProfileEditUsp3Placeholder = 2131955594;

    public static int sellerProfileEditUsp3Title = 2131955595;

    public static int sellerProfileEditUspSectionLabel = 2131955596;

    public static int sellerProfileEditUspsLabel = 2131955597;

    public static int sellerProfileEditValidationErrorButton = 2131955598;

    public static int sellerProfileEditValidationErrorMessage = 2131955599;

    public static int sellerProfileEditWebsiteOrEmailNotAllowedErrorMessage = 2131955600;

    public static int sellerProfileEditWebsitePlaceholder = 2131955601;

    public static int sellerProfileEditWebsiteTitle = 2131955602;

    public static int sellerProfileGoToWebsite = 2131955603;

    public static int sellerProfileInfoAwards = 2131955604;

    public static int sellerProfileInfoBusinessHoursClosed = 2131955605;

    public static int sellerProfileInfoBusinessHoursLink = 2131955606;

    public static int sellerProfileInfoBusinessHoursOpen = 2131955607;

    public static int sellerProfileInfoButtonEdit = 2131955608;

    public static int sellerProfileInfoCarBrands = 2131955609;

    public static int sellerProfileInfoCompanyInfoSection = 2131955610;

    public static int sellerProfileInfoCompanyName = 2131955611;

    public static int sellerProfileInfoCompanyNumber = 2131955612;

    public static int sellerProfileInfoCompanyTaxNumber = 2131955613;

    public static int sellerProfileInfoContact = 2131955614;

    public static int sellerProfileInfoEmailSeller = 2131955615;

    public static int sellerProfileInfoMoreReviews = 2131955616;

    public static int sellerProfileInfoReviews = 2131955617;

    public static int sellerProfileInfoReviewsL = 2131955618;

    public static int sellerProfileInfoSeeTerms = 2131955619;

    public static int sellerProfileInfoSendEmailSubject = 2131955620;

    public static int sellerProfileInfoVideo = 2131955621;

    public static int sellerProfileMileage = 2131955622;

    public static int sellerProfileOurAwards = 2131955623;

    public static int sellerProfileReviews = 2131955624;

    public static int sellerProfileReviewsProvidedBy = 2131955625;

    public static int sellerProfileShareText = 2131955626;

    public static int sellerProfileShareTitle = 2131955627;

    public static int sellerProfileTabAdResults = 2131955628;

    public static int sellerProfileTabInfo = 2131955629;

    public static int sellerProfileUspHeader = 2131955630;

    public static int sellerProfileVerifiedSeller = 2131955631;

    public static int sellerProfileVerifiedSellerDialogText = 2131955632;

    public static int sellerProfileVideo = 2131955633;

    public static int sellerProfileWeSellTheseBrands = 2131955634;

    public static int sellerProfileYourSellerProfileNavigationTitle = 2131955635;

    /**
     * Holds 2131955638 after sellerProfileYourSellerProfileNavigationTitle at 2131955635, so
     * 2131955636 and 2131955637 are unused here.
     */
    public static int sellerReviewsDisclaimer = 2131955638;

    public static int sellerReviewsKlantentvertellen = 2131955639;

    public static int sellerReviewsLatests = 2131955640;

    public static int sellerReviewsProvidedby = 2131955641;

    public static int sellerReviewsTevreden = 2131955642;

    public static int sellerReviewsVisitReason = 2131955643;

    public static int sellerSellsMore = 2131955644;

    public static int send = 2131955645;

    public static int sendAMessage = 2131955646;

    public static int sendAMessageTitle = 2131955647;

    public static int sendBidMessagePlaceBidButtonText = 2131955648;

    public static int sendBidMessagePrefillBody = 2131955649;

    public static int sendBidMessageSubTitle = 2131955650;

    /**
     * The fields continue unbroken after this one. The following sendBidMessageTitle literal,
     * 2131955652, coexists with string.sendBidMessageTitle at the end, which is copied from the
     * generated class.
     */
    public static int sendBidMessageTip = 2131955651;
    // String resource identifiers.
        public static int sendBidMessageTitle = 2131955652;
        public static int sendCode = 2131955653;
        public static int sendDispute = 2131955654;
        public static int sendMessageActivityTitle = 2131955655;
        /**
         * The literal 2131955656 sits beside string.sendMessageContactFormatString, a final copy
         * from the generated class. Code reading either name gets its own field.
         */
        public static int sendMessageContactFormatString = 2131955656;
        public static int sendMessageEditButtonText = 2131955657;
        /**
         * Holds 2131955658. string.sendMessageLoginRequired reads the generated class instead, so
         * the two same-named fields are not linked by any code here.
         */
        public static int sendMessageLoginRequired = 2131955658;
        public static int sendMessageMessageNotFilledIn = 2131955659;
        public static int sendMessagePrefillBody = 2131955660;
        public static int sendMessageReactionTitle = 2131955661;
        public static int sendMessageSendButtonText = 2131955662;
        public static int sendMessageSentFailure = 2131955663;
        public static int sendMessageSentSuccessfully = 2131955664;
        /**
         * The terms and conditions fields run from 2131955665 to 2131955671. The Cars variants sit
         * right after their base names in sort order.
         */
        public static int sendMessageTermsAndConditionsPrivacyLink = 2131955665;
        public static int sendMessageTermsAndConditionsPrivacyLinkBuyerProtection = 2131955666;
        public static int sendMessageTermsAndConditionsPrivacyLinkCars = 2131955667;
        public static int sendMessageTermsAndConditionsProtectionLink = 2131955668;
        public static int sendMessageTermsAndConditionsProtectionLinkCars = 2131955669;
        public static int sendMessageTermsAndConditionsText = 2131955670;
        public static int sendMessageTermsAndConditionsTextCars = 2131955671;
        public static int sendPaymentRequest = 2131955672;
        public static int sendTo = 2131955673;
        public static int sendWithMp = 2131955674;
        public static int sentMessageCannotBeDisplayed = 2131955675;
        public static int sentToShippingAddress = 2131955676;
        /**
         * Holds 2131955678 after sentToShippingAddress at 2131955676, so 2131955677 has no field
         * in this holder.
         */
        public static int serviceCost = 2131955678;
        public static int servicePointSelectionEmptyBody = 2131955679;
        public static int servicePointSelectionEmptyTitle = 2131955680;
        public static int servicePointSelectionSearchError = 2131955681;
        public static int servicePointSelectionSearchHint = 2131955682;
        public static int servicePointSelectionTitle = 2131955683;
        /**
         * Holds 2131955687 after servicePointSelectionTitle at 2131955683, skipping three values.
         */
        public static int settingOCPDeactivateLink = 2131955687;
        public static int settingsAbout = 2131955688;
        public static int settingsAboutThisApplication = 2131955689;
        public static int settingsAccountSectionTitle = 2131955690;
        public static int settingsAdLocation = 2131955691;
        public static int settingsAdLocationCancel = 2131955692;
        public static int settingsAdLocationConfirm = 2131955693;
        public static int settingsAdLocationConfirmationInfoMessage = 2131955694;
        public static int settingsAdLocationConfirmationTitle = 2131955695;
        public static int settingsAdLocationHeader = 2131955696;
        public static int settingsAdLocationInfoMessage = 2131955697;
        public static int settingsAdSectionTitle = 2131955698;
        public static int settingsBankAccountCongratulationsTitle = 2131955699;
        public static int settingsBankAccountDeleteTitle = 2131955700;
        public static int settingsChangeLanguageAlertMessage = 2131955701;
        public static int settingsChangeLanguageAlertTitle = 2131955702;
        public static int settingsChangeLanguageOk = 2131955703;
        public static int settingsCompanyName = 2131955704;
        public static int settingsCookiePolicy = 2131955705;
        public static int settingsCreateAccountPath = 2131955706;
        public static int settingsCreateAccountTitle = 2131955707;
        public static int settingsDeactivateOCP = 2131955708;
        public static int settingsDeactivateOCPMessage = 2131955709;
        public static int settingsDeleteAccount = 2131955710;
        public static int settingsForgotPassword = 2131955711;
        public static int settingsHelpAndInfo = 2131955712;
        public static int settingsLanguage_FrBE = 2131955713;
        public static int settingsLanguage_NlBE = 2131955714;
        public static int settingsLanguages = 2131955715;
        public static int settingsLogin = 2131955716;
        public static int settingsLogout = 2131955717;
        public static int settingsNewPassword = 2131955718;
        public static int settingsNewSticker = 2131955719;
        public static int settingsNotifications = 2131955720;
        public static int settingsNotificationsSettings = 2131955721;
        public static int settingsOCPDeactivateText = 2131955722;
        public static int settingsOurStory = 2131955723;
        public static int settingsPasswordForgotten = 2131955724;
        public static int settingsPasswordForgottenExplanation = 2131955725;
        public static int settingsPayWithOneClick = 2131955726;
        public static int settingsPaymentBankAccountPendingError = 2131955727;
        public static int settingsPaymentPaymentAccountError = 2131955728;
        public static int settingsPayments = 2131955729;
        public static int settingsPrivacyInstellingen = 2131955730;
        public static int settingsPrivacyPolicy = 2131955731;
        public static int settingsRegister = 2131955732;
        public static int settingsReportProblem = 2131955733;
        public static int settingsSectionTitleMoreInformation = 2131955734;
        public static int settingsSectionTitleSafetyAndPrivacy = 2131955735;
        public static int settingsSellerPaymentOverview = 2131955736;
        public static int settingsSellerProfileEdit = 2131955737;
        public static int settingsService = 2131955738;
        public static int settingsSmbBundles = 2131955739;
        public static int settingsSmbHeader = 2131955740;
        public static int settingsSubscribeBankAccountBack = 2131955741;
        public static int settingsSubscribeBankAccountBackSuccessfully = 2131955742;
        public static int settingsTermsOfUse = 2131955743;
        public static int settingsTradeSafe = 2131955744;
        public static int settingsUnsubscribeFromPaymentLink = 2131955745;
        public static int settingsUnsubscribeFromPaymentText = 2131955746;
        public static int settingsUpdateBankAccount = 2131955747;
        public static int settingsYourSellerProfile = 2131955748;
        /**
         * Two names here contain underscores, unlike most neighbours. Underscores sort after
         * letters in this list, so both fields come last among the settings entries, at 2131955749
         * and 2131955750.
         */
        public static int settings_languageSwitchAlert_message = 2131955749;
        public static int settings_languageSwitchAlert_moreThanOneLanguage_message = 2131955750;
        public static int share = 2131955751;
        public static int shareAdTitleForBuyer = 2131955752;
        public static int shareAdTitleForSeller = 2131955753;
        public static int shareDealTitle = 2131955754;
        public static int shareDetails = 2131955755;
        public static int shareLrpText = 2131955756;
        public static int shareLrpTitle = 2131955757;
        public static int sharePhoneNumberInMessagesTip = 2131955758;
        public static int sharePhoneNumberScreenTitle = 2131955759;
        public static int shipProduct = 2131955760;
        public static int shipProductDescription = 2131955761;
        public static int shipmentIsOnItsWay = 2131955762;
        public static int shipmentIsOnItsWayToBuyer = 2131955763;
        public static int shippedConfirmation = 2131955764;
        public static int shippingAwarenessBanner = 2131955766;
        public static int shippingChatBannerBody = 2131955767;
        public static int shippingChatBannerCTA = 2131955768;
        public static int shippingChatBannerDisclaimer = 2131955769;
        public static int shippingChatBannerTitle = 2131955770;
        public static int shippingChoosePackageSectionHeader = 2131955771;
        public static int shippingCost = 2131955772;
        public static int shippingCostDescription = 2131955773;
        public static int shippingCostDescriptionDiyBuyer = 2131955774;
        public static int shippingCostDescriptionDiySeller = 2131955775;
        public static int shippingCostsHeader = 2131955776;
        public static int shippingDHLBannerLink = 2131955777;
        public static int shippingDetails = 2131955778;
        public static int shippingDetailsDescription = 2131955779;
        public static int shippingDetailsProvidedBy = 2131955780;
        public static int shippingDetailsReceived = 2131955781;
        public static int shippingDetailsTitle = 2131955782;
        public static int shippingExplanationBuyerBodyStepOne = 2131955783;
        public static int shippingExplanationBuyerBodyStepThree = 2131955784;
        public static int shippingExplanationBuyerBodyStepTwo = 2131955785;
        public static int shippingExplanationLink = 2131955786;
        public static int shippingExplanationSellerBodyStepOne = 2131955787;
        public static int shippingExplanationSellerBodyStepThree = 2131955788;
        public static int shippingExplanationSellerBodyStepTwo = 2131955789;
        public static int shippingExplanationTitle = 2131955790;
        /**
         * The FAQ fields pair each Body with a Title one value higher: three buyer pages and four
         * seller pages. For example, shippingFaqSellerPage4Body is 2131955803 and its Title is
         * 2131955804.
         */
        public static int shippingFaqBuyerPage1Body = 2131955791;
        public static int shippingFaqBuyerPage1Title = 2131955792;
        public static int shippingFaqBuyerPage2Body = 2131955793;
        public static int shippingFaqBuyerPage2Title = 2131955794;
        public static int shippingFaqBuyerPage3Body = 2131955795;
        public static int shippingFaqBuyerPage3Title = 2131955796;
        public static int shippingFaqSellerPage1Body = 2131955797;
        public static int shippingFaqSellerPage1Title = 2131955798;
        public static int shippingFaqSellerPage2Body = 2131955799;
        public static int shippingFaqSellerPage2Title = 2131955800;
        public static int shippingFaqSellerPage3Body = 2131955801;
        public static int shippingFaqSellerPage3Title = 2131955802;
        public static int shippingFaqSellerPage4Body = 2131955803;
        public static int shippingFaqSellerPage4Title = 2131955804;
        /**
         * Holds 2131955821, 17 above shippingFaqSellerPage4Title at 2131955804, so the 16 values
         * 2131955805 to 2131955820 have no field here.
         */
        public static int shippingLabelDetailsAskQuestion = 2131955821;
        public static int shippingLabelDetailsCarrierNameBpost = 2131955822;
        public static int shippingLabelDetailsCarrierNameDhl = 2131955823;
        public static int shippingLabelDetailsCarrierNamePostNl = 2131955824;
        public static int shippingLabelDetailsClose = 2131955825;
        public static int shippingLabelDetailsHeader = 2131955826;
        public static int shippingLabelDetailsInfo = 2131955827;
        public static int shippingLabelDetailsPackageFor = 2131955828;
        public static int shippingLabelDetailsPackageType = 2131955829;
        public static int shippingLabelHowDoesItWork = 2131955830;
        public static int shippingLabelInfo = 2131955831;
        public static int shippingLabelInfoText = 2131955832;
        public static int shippingLabelNearestDeliveryPoint = 2131955833;
        public static int shippingLabelProvidedBy = 2131955834;
        public static int shippingMethod = 2131955835;
        public static int shippingMethodHeader = 2131955836;
        public static int shippingMethodOther = 2131955837;
        public static int shippingMethodPostNL = 2131955838;
        public static int shippingMethodPostNLDescription = 2131955839;
        public static int shippingModeOther = 2131955840;
        public static int shippingModePostNl = 2131955841;
        public static int shippingModelStampOnline = 2131955842;
        public static int shippingMoreInfoLink = 2131955843;
        public static int shippingOption = 2131955844;
        public static int shippingOptionSelfDeliveryDescription = 2131955845;
        public static int shippingOptionSelfDeliveryProposalDescription = 2131955846;
        public static int shippingOptionSelfDeliveryProposalTitle = 2131955847;
        public static int shippingOptionSelfDeliveryTitle = 2131955848;
        public static int shippingOptionTCText = 2131955849;
        public static int shippingOptionTCTextLink = 2131955850;
        public static int shippingOptions = 2131955851;
        public static int shippingOptionsLegalNoticeBPost = 2131955852;
        public static int shippingOptionsMoreShipmentInfoButtonTitle = 2131955853;
        public static int shippingOptionsNotRetrieved = 2131955854;
        public static int shippingOptionsOtherShippingOptionsHeader = 2131955855;
        public static int shippingOptionsPickupTitle = 2131955856;
        public static int shippingOptionsScreenLegalCopy = 2131955857;
        public static int shippingOptionsShipmentPayedByTitle = 2131955858;
        public static int shippingOptionsShippingHeader = 2131955859;
        public static int shippingOptionsShippingTitle = 2131955860;
        public static int shippingOptionsTitle = 2131955861;
        /**
         * Holds 2131955863 after shippingOptionsTitle at 2131955861, which leaves 2131955862
         * unused.
         */
        public static int shippingPromotionBannerDescriptionBuyer = 2131955863;
        public static int shippingPromotionBannerDescriptionSeller = 2131955864;
        public static int shippingPromotionBannerTitleBuyer = 2131955865;
        public static int shippingPromotionBannerTitleSeller = 2131955866;
        public static int shippingRefundExplanationBuyer = 2131955867;
        public static int shippingRefundExplanationSeller = 2131955868;
        public static int shippingRightOfWithdrawal = 2131955869;
        public static int shippingRightOfWithdrawalNeutral = 2131955870;
        public static int shippingSellerTermsConditions = 2131955871;
        public static int shippingServiceBenefit = 2131955872;
        public static int shippingServiceExplanationLine1 = 2131955873;
        public static int shippingServiceSelectionDeliveryMethodBrenger = 2131955874;
        public static int shippingServiceSelectionDeliveryMethodHomeDelivery = 2131955875;
        public static int shippingServiceSelectionDeliveryMethodHomeDeliveryBINExperiment = 2131955876;
        public static int shippingServiceSelectionDeliveryMethodHomeDeliverySubtitleBINExperiment = 2131955877;
        public static int shippingServiceSelectionDeliveryMethodServicePoint = 2131955878;
        public static int shippingServiceSelectionDeliveryMethodServicePointBINExperiment = 2131955879;
        public static int shippingServiceSelectionDeliveryMethodServicePointSubtitleBINExperiment = 2131955880;
        public static int shippingServiceSelectionHeaderDescription = 2131955881;
        public static int shippingServiceSelectionHeaderTitle = 2131955882;
        public static int shippingServiceSelectionPickUpDescriptionBuyer = 2131955883;
        public static int shippingServiceSelectionPickUpDescriptionSeller = 2131955884;
        public static int shippingServiceSelectionPickUpTitle = 2131955885;
        public static int shippingServiceSelectionSelfShippingDescriptionBuyer = 2131955886;
        public static int shippingServiceSelectionSelfShippingDescriptionSeller = 2131955887;
        public static int shippingServiceSelectionSelfShippingTitle = 2131955888;
        public static int shippingShippingHeader = 2131955889;
        /**
         * Holds 2131955896 after shippingShippingHeader at 2131955889, skipping six values. The
         * next field, shipping_widget_subtext, jumps again to 2131955907.
         */
        public static int shippingWidgetInfoText = 2131955896;
        public static int shipping_widget_subtext = 2131955907;
        public static int shouldNotMissEmailText = 2131955908;
        /**
         * Holds 2131955910 after shouldNotMissEmailText at 2131955908, so 2131955909 has no field.
         */
        public static int showLocationOnMapInfo = 2131955910;
        public static int showMore = 2131955911;
        public static int showPhoneNumberToBuyersTip = 2131955912;
        public static int showResults = 2131955913;
        public static int showUserReviewsActiveSince = 2131955914;
        public static int showUserReviewsCloseButton = 2131955915;
        public static int showUserReviewsMoreCharacteristics = 2131955916;
        public static int showUserReviewsNumberOfNegativeCharacteristics = 2131955917;
        public static int showUserReviewsNumberOfPositiveCharacteristics = 2131955918;
        public static int showUserReviewsNumberOfReviews = 2131955919;
        public static int showUserReviewsShowLessCharacteristics = 2131955920;
        public static int showUserReviewsTitleOfNegativeCharacteristics = 2131955921;
        public static int showUserReviewsTitleOfPositiveCharacteristics = 2131955922;
        /**
         * Holds 2131955926, three above the skipped range that follows
         * showUserReviewsTitleOfPositiveCharacteristics at 2131955922.
         */
        public static int signUpForPayment = 2131955926;
        public static int simpleAlertControllerOkButton = 2131955927;
        public static int simpleErrorAlertControllerCloseButton = 2131955928;
        public static int singleFeatureOkButtonText = 2131955929;
        public static int singleFeatureToPaymentText = 2131955930;
        public static int skip = 2131955931;
        public static int smbBundleCardBasicDescription = 2131955932;
        public static int smbBundleCardDiscount = 2131955933;
        public static int smbBundleCardExtrasButton = 2131955934;
        public static int smbBundleCardFeatureGallery = 2131955935;
        public static int smbBundleCardFeatureImagesSnippet = 2131955936;
        public static int smbBundleCardFeatureMicrotip = 2131955937;
        public static int smbBundleCardFeatureSellerPage = 2131955938;
        public static int smbBundleCardFeatureVerifiedSticker = 2131955939;
        public static int smbBundleCardFooter = 2131955940;
        public static int smbBundleCardPlusDescription = 2131955941;
        public static int smbBundleCardSelectButton = 2131955942;
        public static int smbBundleCardSelectButtonInactive = 2131955943;
        public static int smbBundleFeatureGalleryDescription = 2131955944;
        public static int smbBundleFeatureGalleryTitle = 2131955945;
        public static int smbBundleFeatureImagesSnippetDescription = 2131955946;
        public static int smbBundleFeatureImagesSnippetTitle = 2131955947;
        public static int smbBundleFeatureMicrotipDescription = 2131955948;
        public static int smbBundleFeatureMicrotipTitle = 2131955949;
        public static int smbBundleFeaturePlusSticker = 2131955950;
        public static int smbBundleFeatureSellerProfileDescription = 2131955951;
        public static int smbBundleFeatureSellerProfileTitle = 2131955952;
        public static int smbBundleFeatureVerifiedDescription = 2131955953;
        public static int smbBundleFeatureVerifiedSellerTitle = 2131955954;
        public static int smbBundleFeaturesPageTitle = 2131955955;
        public static int smbBundleTypeBasic = 2131955956;
        public static int smbBundleTypePlus = 2131955957;
        public static int smbBundlesBannerDescription = 2131955958;
        public static int smbBundlesBannerSectionTitle = 2131955959;
        public static int smbBundlesBannerTitleLine1 = 2131955960;
        public static int smbBundlesBannerTitleLine2 = 2131955961;
        public static int smbBundlesDisclaimer = 2131955962;
        public static int smbBundlesFaq1Description = 2131955963;
        public static int smbBundlesFaq1Title = 2131955964;
        public static int smbBundlesFaq2Description = 2131955965;
        public static int smbBundlesFaq2Title = 2131955966;
        public static int smbBundlesFaq3Description = 2131955967;
        public static int smbBundlesFaq3Title = 2131955968;
        public static int smbBundlesFaq4Description = 2131955969;
        public static int smbBundlesFaq4Title = 2131955970;
        public static int smbBundlesFaqHeader = 2131955971;
        public static int smbBundlesListTitle = 2131955972;
        public static int smbBundlesPageTitle = 2131955973;
        /**
         * Three numbered sets of three follow: Commment, Company and Name, for 1 to 3 each, at
         * 2131955974 to 2131955983. The names are used as spelled.
         */
        public static int smbBundlesSocialProofCommment1 = 2131955974;
        public static int smbBundlesSocialProofCommment2 = 2131955975;
        public static int smbBundlesSocialProofCommment3 = 2131955976;
        public static int smbBundlesSocialProofCompany1 = 2131955977;
        public static int smbBundlesSocialProofCompany2 = 2131955978;
        public static int smbBundlesSocialProofCompany3 = 2131955979;
        public static int smbBundlesSocialProofHeader = 2131955980;
        public static int smbBundlesSocialProofName1 = 2131955981;
        public static int smbBundlesSocialProofName2 = 2131955982;
        public static int smbBundlesSocialProofName3 = 2131955983;
        public static int smbBundlesWhyEasyDescription = 2131955984;
        public static int smbBundlesWhyEasyTitle = 2131955985;
        public static int smbBundlesWhyEffectiveDescription = 2131955986;
        public static int smbBundlesWhyEffectiveTitle = 2131955987;
        public static int smbBundlesWhyHeader = 2131955988;
        public static int smbBundlesWhyPersonalDescription = 2131955989;
        public static int smbBundlesWhyPersonalTitle = 2131955990;
        public static int smbMarketingMyAdsDialogActionButton = 2131955991;
        public static int smbMarketingMyAdsDialogCancelButton = 2131955992;
        /**
         * Holds the id 2131955993, not a percentage. Formatting the field as a number prints the
         * id digits rather than any discount.
         */
        public static int smbMarketingMyAdsDialogDiscountPercent = 2131955993;
        public static int smbMarketingMyAdsDialogDiscountText = 2131955994;
        public static int smbMarketingMyAdsDialogMessage = 2131955995;
        public static int smbMarketingMyAdsDialogTitle = 2131955996;
        public static int smbSuccessAndNext = 2131955997;
        public static int smbSuccessButtonEditSellersPage = 2131955998;
        public static int smbSuccessButtonMyAds = 2131955999;
        public static int smbSuccessDescription = 2131956000;
        public static int smbSuccessFeatureText = 2131956001;
        public static int smbSuccessHeading = 2131956002;
        public static int smbSuccessMicroTipText = 2131956003;
        public static int smbSuccessSellerPage = 2131956004;
        public static int smbSuccessVerifiedSellerSticker = 2131956005;
        /**
         * Three smb_buyBundle_loadingFailed_ fields hold 2131956006 to 2131956008. Mixed case
         * after the underscores places RetryButton and Title ahead of message in the sort.
         */
        public static int smb_buyBundle_loadingFailed_RetryButton = 2131956006;
        public static int smb_buyBundle_loadingFailed_Title = 2131956007;
        public static int smb_buyBundle_loadingFailed_message = 2131956008;
        public static int snippetLabelWarranty = 2131956009;
        public static int softFiltersCarsSection1Title = 2131956010;
        public static int softFiltersCarsSection2Title = 2131956011;
        public static int soldOtherwise = 2131956012;
        public static int soldProduct = 2131956013;
        public static int soldViaTheApp = 2131956014;
        public static int somethingWentWrong = 2131956015;
        public static int somethingWentWrongTryAgain = 2131956016;
        public static int sort = 2131956017;
        public static int sortDate = 2131956018;
        public static int sortDescending = 2131956019;
        public static int sortOrderCategory = 2131956020;
        public static int sortOrderDefault = 2131956021;
        public static int sortOrderDistance = 2131956022;
        public static int sortOrderHighestBid = 2131956023;
        public static int sortOrderHighestPrice = 2131956024;
        public static int sortOrderLeastFavorited = 2131956025;
        public static int sortOrderLeastViewed = 2131956026;
        public static int sortOrderLowestBid = 2131956027;
        public static int sortOrderLowestPrice = 2131956028;
        public static int sortOrderMoestFavorited = 2131956029;
        public static int sortOrderMostViewed = 2131956030;
        public static int sortOrderRelevancy = 2131956031;
        public static int sortingAscending = 2131956032;
        public static int sortingBuildyearNewestFirst = 2131956033;
        public static int sortingBuildyearOldestFirst = 2131956034;
        public static int sortingConstructionYearTitle = 2131956035;
        public static int sortingDateNewestFirst = 2131956036;
        public static int sortingDateOldestFirst = 2131956037;
        public static int sortingDateTitle = 2131956038;
        public static int sortingDescending = 2131956039;
        public static int sortingDistanceClosestFirst = 2131956040;
        public static int sortingDistanceFarawayFirst = 2131956041;
        public static int sortingDistanceTitle = 2131956042;
        public static int sortingMileageHighestFirst = 2131956043;
        public static int sortingMileageLowestFirst = 2131956044;
        public static int sortingMileageTitle = 2131956045;
        public static int sortingPriceHighestFirst = 2131956046;
        public static int sortingPriceLowestFirst = 2131956047;
        public static int sortingPriceTitle = 2131956048;
        public static int sortingRelevant = 2131956049;
        public static int sortingSortOn = 2131956050;
        public static int sortingStandard = 2131956051;
        public static int specifyAValidAskingPrice = 2131956052;
        public static int specifyAValidMinBid = 2131956053;
        public static int sponsoredArticleFeedbackQuestion = 2131956054;
        public static int springboardMessages = 2131956055;
        public static int springboardPersonalPage = 2131956056;
        public static int startConversationCannedMessageHeaderInVip = 2131956057;
        /**
         * Holds 2131956059 after startConversationCannedMessageHeaderInVip at 2131956057, so
         * 2131956058 is unused.
         */
        public static int stepOne = 2131956059;
        public static int stepTwo = 2131956060;
        /**
         * The five stopRunningSubscriptions fields run 2131956061 to 2131956065. The last one
         * holds the highest value in this holder, after which the class closes.
         */
        public static int stopRunningSubscriptionsChangeSavedModalBody = 2131956061;
        public static int stopRunningSubscriptionsChangeSavedModalClose = 2131956062;
        public static int stopRunningSubscriptionsChangeSavedModalExtended = 2131956063;
        public static int stopRunningSubscriptionsChangeSavedModalSubtext = 2131956064;
        public static int stopRunningSubscriptionsChangeSavedModalTitle = 2131956065;
  }

    /**
     * Holds 44 final copies from the generated R string class and no literals. Several names also
     * appear in StringIds as decimal literals, such as saleabilitySocialShareText at 2131955282
     * there. Qualifying the name with this holder reads the generated source instead.
     */
    public static final class string {
        /**
         * Its value is set when this holder initializes, by reading the source field, and it
         * cannot be reassigned afterwards, unlike the non-final literals elsewhere in the file.
         */
        public static final int acceptPicturesSelection = nl.brisabex.android.R.string.acceptPicturesSelection;
        public static final int asqCarMessageCannedAskCallBody = nl.brisabex.android.R.string.asqCarMessageCannedAskCallBody;
        public static final int asqCarMessageCannedAskCallPill = nl.brisabex.android.R.string.asqCarMessageCannedAskCallPill;
        public static final int asqCarMessageCannedAskViewingBody = nl.brisabex.android.R.string.asqCarMessageCannedAskViewingBody;
        public static final int asqCarMessageCannedAskViewingPill = nl.brisabex.android.R.string.asqCarMessageCannedAskViewingPill;
        public static final int asqCarMessageCannedCallBody = nl.brisabex.android.R.string.asqCarMessageCannedCallBody;
        public static final int asqCarMessageCannedCallPill = nl.brisabex.android.R.string.asqCarMessageCannedCallPill;
        public static final int asqCarMessageCannedFinanceBody = nl.brisabex.android.R.string.asqCarMessageCannedFinanceBody;
        public static final int asqCarMessageCannedFinancePill = nl.brisabex.android.R.string.asqCarMessageCannedFinancePill;
        public static final int asqCarMessageCannedScheduleBody = nl.brisabex.android.R.string.asqCarMessageCannedScheduleBody;
        public static final int asqCarMessageCannedSchedulePill = nl.brisabex.android.R.string.asqCarMessageCannedSchedulePill;
        public static final int browseCategoriesNoCategoriesFound = nl.brisabex.android.R.string.browseCategoriesNoCategoriesFound;
        public static final int categoriesText = nl.brisabex.android.R.string.categoriesText;
        public static final int cesDescriptionAdPlaced = nl.brisabex.android.R.string.cesDescriptionAdPlaced;
        public static final int cesDescriptionSmbBundleSold = nl.brisabex.android.R.string.cesDescriptionSmbBundleSold;
        public static final int chooseYourBank = nl.brisabex.android.R.string.chooseYourBank;
        public static final int couldNotRetrieveReviews = nl.brisabex.android.R.string.couldNotRetrieveReviews;
        public static final int didYouSellItModalActionNotSold = nl.brisabex.android.R.string.didYouSellItModalActionNotSold;
        public static final int didYouSellItModalActionSold = nl.brisabex.android.R.string.didYouSellItModalActionSold;
        public static final int didYouSellItModalBody = nl.brisabex.android.R.string.didYouSellItModalBody;
        public static final int didYouSellItModalTitle = nl.brisabex.android.R.string.didYouSellItModalTitle;
        public static final int errorRetryLater = nl.brisabex.android.R.string.errorRetryLater;
        /**
         * Also copied in StringIds from the same source field. The two holders initialize
         * independently, so whichever is read first triggers its own copy.
         */
        public static final int errorTryAgainLater = nl.brisabex.android.R.string.errorTryAgainLater;
        public static final int extendAdInProgress = nl.brisabex.android.R.string.extendAdInProgress;
        public static final int locationNotKnownYetMessage = nl.brisabex.android.R.string.locationNotKnownYetMessage;
        public static final int locationPermissionNeeded = nl.brisabex.android.R.string.locationPermissionNeeded;
        public static final int loginFailMessage = nl.brisabex.android.R.string.loginFailMessage;
        public static final int mapIsNotAvailableAtTheMoment = nl.brisabex.android.R.string.mapIsNotAvailableAtTheMoment;
        public static final int ok = nl.brisabex.android.R.string.ok;
        public static final int paymentOnboardingStartMoreInfoUrl = nl.brisabex.android.R.string.paymentOnboardingStartMoreInfoUrl;
        public static final int paymentWasSuccessful = nl.brisabex.android.R.string.paymentWasSuccessful;
        /**
         * saleabilitySocialShareText and saleabilitySocialShareTitle here are copies, while
         * StringIds holds literals 2131955282 and 2131955283 under the same names.
         */
        public static final int saleabilitySocialShareText = nl.brisabex.android.R.string.saleabilitySocialShareText;
        public static final int saleabilitySocialShareTitle = nl.brisabex.android.R.string.saleabilitySocialShareTitle;
        public static final int savedSearchOpeningFailedMessage = nl.brisabex.android.R.string.savedSearchOpeningFailedMessage;
        public static final int selectYourBankTitle = nl.brisabex.android.R.string.selectYourBankTitle;
        public static final int sendBidMessageTitle = nl.brisabex.android.R.string.sendBidMessageTitle;
        public static final int sendMessageContactFormatString = nl.brisabex.android.R.string.sendMessageContactFormatString;
        public static final int sendMessageLoginRequired = nl.brisabex.android.R.string.sendMessageLoginRequired;
        public static final int shareAdTitleForSeller = nl.brisabex.android.R.string.shareAdTitleForSeller;
        public static final int smbBundlesPageTitle = nl.brisabex.android.R.string.smbBundlesPageTitle;
        public static final int syiContactOptionCallSms = nl.brisabex.android.R.string.syiContactOptionCallSms;
        public static final int syiContactOptionEmail = nl.brisabex.android.R.string.syiContactOptionEmail;
        public static final int syiContactOptionWebsite = nl.brisabex.android.R.string.syiContactOptionWebsite;
        public static final int tenantName = nl.brisabex.android.R.string.tenantName;
    }

    public static final class BoolIds {
        /**
         * The field is an int id, not a boolean, so a condition like if
         * (BoolIds.isTabletForMessaging) does not compile. The boolean has to be looked up through
         * the id.
         */
        public static final int isTabletForMessaging = nl.brisabex.android.R.bool.isTabletForMessaging;
    }

    public static final class plurals {
        /**
         * Copies from the generated plurals class, while
         * StringResources.favoriteSellersNumberOfAds holds the literal 0x7f11000f. The holder in
         * the qualified name decides which of the two fields is read.
         */
        public static final int favoriteSellersNumberOfAds = nl.brisabex.android.R.plurals.favoriteSellersNumberOfAds;
        public static final int searchResultCountFormat = nl.brisabex.android.R.plurals.searchResultCountFormat;
    }

    public static final class Anim {
        /**
         * A one-field holder with a final copy from the generated anim class. Reading it
         * initializes only this holder.
         */
        public static final int stay = nl.brisabex.android.R.anim.stay;
    }

    /**
     * Holds ids of color resources, not packed color values. Both are int, so passing one of these
     * where a color value is expected compiles and the compiler will not flag the mix-up.
     */
    public static final class ColorIds {
        public static final int adSenseBack = nl.brisabex.android.R.color.adSenseBack;
        public static final int backgroundActive = nl.brisabex.android.R.color.backgroundActive;
        public static final int borderDisabled = nl.brisabex.android.R.color.borderDisabled;
        public static final int default_button_text = nl.brisabex.android.R.color.default_button_text;
        public static final int error = nl.brisabex.android.R.color.error;
        public static final int metaText = nl.brisabex.android.R.color.metaText;
        public static final int success = nl.brisabex.android.R.color.success;
        /**
         * Copied from the same source as color.textAndIcons further down. The two fields live in
         * separate holders and are set during each holder's own initialization.
         */
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
        public static final int white = nl.brisabex.android.R.color.white;
        public static final int whiteTranslucent = nl.brisabex.android.R.color.whiteTranslucent;
    }

    /**
     * Final copies from the generated drawable class for five names that also exist as literals in
     * DrawableResources, such as map_marker at 0x7f0802d9 there. The two forms are separate
     * fields, and nothing here checks that they match.
     */
    public static final class drawable {
        public static final int dhl_logo = nl.brisabex.android.R.drawable.dhl_logo;
        public static final int ic_checkmark_circle = nl.brisabex.android.R.drawable.ic_checkmark_circle;
        public static final int logo_postnl_small = nl.brisabex.android.R.drawable.logo_postnl_small;
        public static final int map_marker = nl.brisabex.android.R.drawable.map_marker;
        public static final int marker_you = nl.brisabex.android.R.drawable.marker_you;
    }

    /**
     * Holds one dimension id copied from the generated dimen class. DimenIds below draws on the
     * same generated class for two other names.
     */
    public static final class dimen {
        public static final int doubleDefaultPadding = nl.brisabex.android.R.dimen.doubleDefaultPadding;
    }

    public static final class id {
        /**
         * Copies from the generated id class. IdResources.mpImageUrl holds the literal 0x7f0a057c
         * instead, so the holder named in the code decides the source.
         */
        public static final int mpImageUrl = nl.brisabex.android.R.id.mpImageUrl;
    }

    public static final class DimenIds {
        /**
         * ctaOverlayButtonSpace and vipPaddingDouble are final copies, like
         * dimen.doubleDefaultPadding, but they live in a separate holder, so reading them does not
         * initialize dimen.
         */
        public static final int ctaOverlayButtonSpace = nl.brisabex.android.R.dimen.ctaOverlayButtonSpace;
        public static final int vipPaddingDouble = nl.brisabex.android.R.dimen.vipPaddingDouble;
    }

    public static final class color {
        /**
         * Shares its source with ColorIds.textAndIcons. Both are final, so after initialization
         * neither can be reassigned.
         */
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
    }

    public static final class Style {
        /**
         * The two style fields copy ids from the generated style class. They are ints naming
         * styles, so they are passed wherever a style id is taken, not a style object.
         */
        public static final int MpAlertDialogStyle = nl.brisabex.android.R.style.MpAlertDialogStyle;
        public static final int ObpAlertDialogStyle = nl.brisabex.android.R.style.ObpAlertDialogStyle;
    }
}
