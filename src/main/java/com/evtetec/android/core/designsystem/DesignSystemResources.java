/*
 * Gathers Android resource ids for design-system views into nested holder classes, one per kind of
 * resource: attributes, colors, drawables, view ids, layouts, styles, styleables and transitions.
 * Seven holders carry literal numbers in static fields that are not final; Styleable mixes literal
 * attribute arrays and their literal positions with entries read from the app's R class; the six
 * small holders at the end are final fields copied from R. Nothing is computed: every value is set
 * when the class loads, and a literal here has no link to an R field of the same name.
 */
package com.evtetec.android.core.designsystem;

/**
 * This file contains references to and by resources used in the Design System.
 */
public final class DesignSystemResources {

    private DesignSystemResources() {
        // Prevent instantiation
    }

    /**
     * Several of these numbers reappear inside the Styleable arrays. title, 2130970025, is the
     * largest and so the last entry of HzDropdown, HzSectionTitle, HzHub and HzEditText, which is
     * why each of those arrays' _title position is its last index. Being static but not final,
     * these fields are not compile-time constants and cannot serve as switch case labels.
     */
    public static final class Attr {
        public static int badgeText = 2130968698;
        public static int badgeType = 2130968701;
        public static int description = 2130969029;
        public static int endIcon = 2130969090;
        public static int endIconTint = 2130969097;
        public static int rating = 2130969705;
        public static int startIcon = 2130969834;
        public static int title = 2130970025;
        /**
         * Consecutive numbers, listed in this order in Styleable.TextViewWithSizedDrawable, so
         * height sits at position 0 and width at 1.
         */
        public static int compoundDrawableHeight = 2130968944;
        public static int compoundDrawableWidth = 2130968945;
        public static int closeIconVisible = 2130968866;
        public static int feedbackDescription = 2130969151;
        public static int feedbackHideIcon = 2130969152;
        public static int feedbackIcon = 2130969153;
        public static int feedbackTitle = 2130969154;
        public static int feedbackType = 2130969155;
        public static int inlineIcon = 2130969277;
        /**
         * Sole entry of Styleable.HzTheme, hence HzTheme_hzCheckBoxStyle is 0.
         */
        public static int hzCheckBoxStyle = 2130969246;
        public static int minHeight = 2130969540;
        public static int suffix = 2130969871;
        public static int suffixIcon = 2130969872;
        public static int helperText = 2130969225;
        public static int counter = 2130968987;
        public static int fixedHeight = 2130969160;
        public static int prefix = 2130969686;
        public static int errorText = 2130969113;
        /**
         * Sole entry of Styleable.ErrorState, hence ErrorState_state_error is 0.
         */
        public static int state_error = 2130969847;
        public static int isOptional = 2130969284;
        public static int counterEnabled = 2130968988;

        private Attr() {}
    }

    /**
     * This literal signal_selector is a separate field from color.signal_selector near the end,
     * which is read from the app's R class; changing one does not change the other.
     */
    public static final class Color2 {
        public static int destructive_background = 2131099812;
        public static int input_border_selector = 2131099844;
        public static int tertiary_background = 2131101089;
        public static int pill_action_background = 2131100613;
        public static int pill_action_color = 2131100614;
        public static int pill_background = 2131100615;
        public static int pill_border_color = 2131100616;
        public static int pill_text_color = 2131100617;
        public static int signal_selector = 2131101040;
        public static int signal_selector_background = 2131101041;

        private Color2() {}
    }

    /**
     * The feedback icons come in pairs, each _small number one above its full-size partner, for
     * example 2131231264 and 2131231265 for error. divider and hz_rounded_box also exist as final
     * R-based fields in drawable and Drawables, which are separate values from these literals.
     */
    public static final class Drawable2 {
        public static int divider = 2131231126;
        public static int hz_rounded_box = 2131231317;
        public static int hz_rounded_signal_border = 2131231318;
        public static int top_shadow = 2131231781;
        public static int feedback_icon_error = 2131231264;
        public static int feedback_icon_error_small = 2131231265;
        public static int feedback_icon_helper = 2131231266;
        public static int feedback_icon_helper_small = 2131231267;
        public static int feedback_icon_info = 2131231268;
        public static int feedback_icon_info_small = 2131231269;
        public static int feedback_icon_success = 2131231270;
        public static int feedback_icon_success_small = 2131231271;
        public static int feedback_icon_warning = 2131231272;
        public static int feedback_icon_warning_small = 2131231273;
        public static int checkbox_inset = 2131231057;
        public static int radio_button_inset = 2131231642;
        public static int hz_input_background = 2131231313;
        public static int hz_input_background_error = 2131231314;
        public static int hz_input_background_licenseplate = 2131231315;
        public static int hz_input_background_ripple = 2131231316;

        private Drawable2() {}
    }

    /**
     * Several names here also appear in Attr (title, description, startIcon, endIcon, inlineIcon)
     * but hold different numbers, so a name must be taken from the holder that matches the call it
     * feeds. ratingView1 to ratingView5 are five consecutive numbers, 2131363686 to 2131363690.
     */
    public static final class Id {
        public static int start = 2131364291;
        public static int end = 2131362567;
        public static int title = 2131364483;
        public static int description = 2131362445;
        public static int text = 2131364408;
        public static int badge = 2131362063;
        public static int startIcon = 2131364294;
        public static int endIcon = 2131362569;
        public static int primary = 2131363633;
        public static int secondary = 2131363921;
        public static int inlineIcon = 2131362953;
        public static int brand = 2131362119;
        public static int divider = 2131362488;
        public static int barrier = 2131362076;
        public static int feedbackContainer = 2131362724;
        public static int feedbackIcon = 2131362727;
        public static int inputTitleContainer = 2131362959;
        public static int suffix = 2131364323;
        public static int startSpace = 2131364295;
        public static int showHideToggle = 2131364151;
        public static int error = 2131362575;
        public static int optional = 2131363376;
        public static int inputTitle = 2131362957;
        public static int counter = 2131362393;
        public static int editText = 2131362530;
        public static int helper = 2131362839;
        public static int feedbackDescription = 2131362725;
        public static int switchCompat = 2131364344;
        public static int overlay = 2131363387;
        public static int prefix = 2131363595;
        public static int inputLayout = 2131362955;
        public static int inputTitleAnchor = 2131362958;
        public static int textFieldContainer = 2131364412;
        public static int warning = 2131364799;
        public static int info = 2131362947;
        public static int success = 2131364322;
        public static int close = 2131362319;
        public static int checkbox = 2131362296;
        public static int radioButton = 2131363679;
        public static int ratingBar = 2131363684;
        public static int ratingView1 = 2131363686;
        public static int ratingView2 = 2131363687;
        public static int ratingView3 = 2131363688;
        public static int ratingView4 = 2131363689;
        public static int ratingView5 = 2131363690;

        private Id() {}
    }

    /**
     * edittext_field_deprecated has an R-based twin in layout, and hz_feedback_notification_layout
     * and hz_rating_bar have twins in Layout; each twin is a separate field from the literal here.
     */
    public static final class Layout2 {
        public static int edittext_field_deprecated = 2131558645;
        public static int hub_deprecated = 2131558735;
        public static int hz_navigation_row = 2131558743;
        public static int buttons_panel = 2131558562;
        public static int hz_checkbox_layout = 2131558736;
        public static int hz_dropdown_layout = 2131558738;
        public static int hz_edittext_field_layout = 2131558739;
        public static int hz_feedback_notification_layout = 2131558740;
        public static int hz_grouped_checkable_layout = 2131558741;
        public static int hz_hub_layout = 2131558742;
        public static int hz_rating_bar = 2131558744;
        public static int hz_section_title_layout = 2131558745;
        public static int hz_snackbar_content_layout = 2131558746;
        public static int hz_snackbar_layout = 2131558747;

        private Layout2() {}
    }

    /**
     * The 58 fields take every number from 2132017604 to 2132017661 once, but the listing order is
     * not numeric: HzChipGroup is listed before HzChip_Action yet holds 2132017632, one above
     * HzChip_Navigation.
     */
    public static final class Style {
        public static int HzAttribute = 2132017604;
        public static int HzAttribute_TintedIcon = 2132017605;
        public static int HzButton = 2132017606;
        public static int HzButton_Destructive = 2132017607;
        public static int HzButton_Destructive_IconOnly = 2132017608;
        public static int HzButton_Destructive_IconOnly_Small = 2132017609;
        public static int HzButton_Destructive_Small = 2132017610;
        public static int HzButton_IconOnly = 2132017611;
        public static int HzButton_IconOnly_Small = 2132017612;
        public static int HzButton_Round = 2132017613;
        public static int HzButton_Round_Small = 2132017614;
        public static int HzButton_Secondary = 2132017615;
        public static int HzButton_Secondary_IconOnly = 2132017616;
        public static int HzButton_Secondary_IconOnly_Small = 2132017617;
        public static int HzButton_Secondary_Round = 2132017618;
        public static int HzButton_Secondary_Round_Small = 2132017619;
        public static int HzButton_Secondary_Small = 2132017620;
        public static int HzButton_Small = 2132017621;
        public static int HzButton_Tertiary = 2132017622;
        public static int HzButton_Tertiary_IconOnly = 2132017623;
        public static int HzButton_Tertiary_IconOnly_Small = 2132017624;
        public static int HzButton_Tertiary_Small = 2132017625;
        public static int HzCard = 2132017626;
        public static int HzCard_OnDarkBackground = 2132017627;
        public static int HzChip = 2132017628;
        public static int HzChipGroup = 2132017632;
        public static int HzChip_Action = 2132017629;
        public static int HzChip_Choice = 2132017630;
        public static int HzChip_Navigation = 2132017631;
        public static int HzDivider = 2132017633;
        public static int HzDivider_Vertical = 2132017634;
        public static int HzDivider_WithSpacing = 2132017635;
        public static int HzFeedback = 2132017636;
        public static int HzFeedback_Badge = 2132017637;
        public static int HzFeedback_Badge_Brand = 2132017638;
        public static int HzFeedback_Badge_DeprecatedInfo = 2132017639;
        public static int HzFeedback_Badge_Error = 2132017640;
        public static int HzFeedback_Badge_Helper = 2132017641;
        public static int HzFeedback_Badge_Overlay = 2132017642;
        public static int HzFeedback_Badge_Promotion = 2132017643;
        public static int HzFeedback_Badge_Success = 2132017644;
        public static int HzFeedback_Badge_Warning = 2132017645;
        public static int HzFeedback_Inline = 2132017646;
        public static int HzFeedback_Inline_Error = 2132017647;
        public static int HzFeedback_Inline_Helper = 2132017648;
        public static int HzFeedback_Inline_Info = 2132017649;
        public static int HzFeedback_Inline_Success = 2132017650;
        public static int HzFeedback_Toast = 2132017651;
        public static int HzFeedback_Toast_Error = 2132017652;
        public static int HzFeedback_Toast_Success = 2132017653;
        public static int HzFeedback_Toast_Warning = 2132017654;
        public static int HzInput = 2132017655;
        public static int HzInput_Checkbox = 2132017656;
        public static int HzInput_Group = 2132017657;
        public static int HzInput_RadioButton = 2132017658;
        public static int HzShapeAppearance_App_MediumComponent = 2132017659;
        public static int HzShapeableImageView = 2132017660;
        public static int HzShapeableImageView_Circular = 2132017661;

        private Style() {}
    }

    /**
     * Each array lists attribute ids in ascending order. Each Name_attr constant below is the
     * position of that id in the Name array, not an id itself. HzNavigationRow, FeedbackNotificationView
     * and their positions are the app's R.styleable entries, which their layouts' attributes resolve to.
     */
    public static final class Styleable {
        /**
         * A TypedArray obtained with one of these arrays is read with that same array's position
         * constants; a position is only valid with the array it was counted in.
         */
        public static int[] HzTheme = {2130969246};
        /**
         * Both this array and its HzNavigationRow_ positions are read from the app's R class, so
         * they come from one build and stay in step; the literal arrays must instead be kept in
         * step with their literal positions by hand.
         */
        public static int[] HzNavigationRow = nl.brisabex.android.R.styleable.HzNavigationRow;
        public static int[] TextViewWithSizedDrawable = {2130968944, 2130968945};
        /**
         * Positions: 16843087 at 0 as android_text, then Attr.errorText, helperText, isOptional
         * and title at 1 to 4. Inserting a new id between errorText and helperText would move
         * helperText, isOptional and title to 3, 4 and 5, so every later position constant must
         * change with the array.
         */
        public static int[] HzDropdown = {16843087, 2130969113, 2130969225, 2130969284, 2130970025};
        /**
         * 16843014 and 16843087 sit at 0 and 1, named android_checked and android_text here as in
         * HzCheckableView; Attr.errorText is last, at 3.
         */
        public static int[] HzCheckbox = {16843014, 16843087, 16843287, 2130969113};
        /**
         * Same first two ids as HzCheckbox, then Attr.counter, helperText and inlineIcon at 2, 3
         * and 4.
         */
        public static int[] HzCheckableView = {16843014, 16843087, 2130968987, 2130969225, 2130969277};
        /**
         * helperText is position 0 here but 2 in HzDropdown, 3 in HzCheckableView and HzHub, and
         * 11 in HzEditText, which shows why positions cannot be shared across arrays.
         */
        public static int[] HzSectionTitle = {2130969225, 2130969284, 2130970025};
        /**
         * Read from R together with its FeedbackNotificationView_ positions, so the two cannot
         * drift apart the way a literal array and its literal positions could.
         */
        public static int[] FeedbackNotificationView = nl.brisabex.android.R.styleable.FeedbackNotificationView;
        /**
         * Two ids, read back through android_rating at 0 and android_isIndicator at 1.
         */
        public static int[] HzRatingBar = {16843077, 16843079};
        public static int[] ErrorState = {2130969847};
        /**
         * Its first two ids match HzEditText's, android_text at 0 and android_hint at 1;
         * Attr.errorText, helperText, inlineIcon, isOptional and title follow at 2 to 6.
         */
        public static int[] HzHub = {16843087, 16843088, 2130969113, 2130969225, 2130969277, 2130969284, 2130970025};
        /**
         * Eighteen ids: the eight smaller ones fill 0 to 7 and carry the android_ names, and
         * Attr.counterEnabled through Attr.title fill 8 to 17. Trace: Attr.prefix is 2130969686,
         * the fifteenth id, so HzEditText_prefix is 14.
         */
        public static int[] HzEditText = {16843087, 16843088, 16843091, 16843101, 16843104, 16843110, 16843296,
                16843364, 2130968988, 2130969113, 2130969160, 2130969225, 2130969284, 2130969540, 2130969686,
                2130969871, 2130969872, 2130970025};
        /**
         * 0 because HzTheme has a single entry.
         */
        public static int HzTheme_hzCheckBoxStyle = 0;
        /**
         * Taken from R, so these follow whatever order R's own HzNavigationRow array uses.
         */
        public static int HzNavigationRow_startIcon = nl.brisabex.android.R.styleable.HzNavigationRow_startIcon;
        public static int HzNavigationRow_description = nl.brisabex.android.R.styleable.HzNavigationRow_description;
        public static int HzNavigationRow_rating = nl.brisabex.android.R.styleable.HzNavigationRow_rating;
        public static int HzNavigationRow_badgeText = nl.brisabex.android.R.styleable.HzNavigationRow_badgeText;
        public static int HzNavigationRow_badgeType = nl.brisabex.android.R.styleable.HzNavigationRow_badgeType;
        public static int HzNavigationRow_title = nl.brisabex.android.R.styleable.HzNavigationRow_title;
        public static int HzNavigationRow_endIcon = nl.brisabex.android.R.styleable.HzNavigationRow_endIcon;
        public static int HzNavigationRow_endIconTint = nl.brisabex.android.R.styleable.HzNavigationRow_endIconTint;
        /**
         * 2130968944 is below 2130968945, so height is index 0 and width index 1.
         */
        public static int TextViewWithSizedDrawable_compoundDrawableHeight = 0;
        public static int TextViewWithSizedDrawable_compoundDrawableWidth = 1;
        /**
         * These lines are not in index order; only each value has to match its id's index in
         * HzDropdown.
         */
        public static int HzDropdown_title = 4;
        public static int HzDropdown_isOptional = 3;
        public static int HzDropdown_helperText = 2;
        public static int HzDropdown_android_text = 0;
        public static int HzDropdown_errorText = 1;
        public static int HzCheckbox_errorText = 3;
        public static int HzCheckbox_android_text = 1;
        public static int HzCheckbox_android_checked = 0;
        public static int HzCheckbox_android_lineSpacingExtra = 2;
        public static int HzCheckableView_inlineIcon = 4;
        public static int HzCheckableView_counter = 2;
        public static int HzCheckableView_android_text = 1;
        public static int HzCheckableView_android_checked = 0;
        public static int HzCheckableView_helperText = 3;
        public static int HzSectionTitle_isOptional = 1;
        public static int HzSectionTitle_helperText = 0;
        public static int HzSectionTitle_title = 2;
        /**
         * Also from R, matching the R-based FeedbackNotificationView array above.
         */
        public static int FeedbackNotificationView_feedbackType = nl.brisabex.android.R.styleable.FeedbackNotificationView_feedbackType;
        public static int FeedbackNotificationView_closeIconVisible = nl.brisabex.android.R.styleable.FeedbackNotificationView_closeIconVisible;
        public static int FeedbackNotificationView_feedbackDescription = nl.brisabex.android.R.styleable.FeedbackNotificationView_feedbackDescription;
        public static int FeedbackNotificationView_feedbackIcon = nl.brisabex.android.R.styleable.FeedbackNotificationView_feedbackIcon;
        public static int FeedbackNotificationView_feedbackHideIcon = nl.brisabex.android.R.styleable.FeedbackNotificationView_feedbackHideIcon;
        public static int FeedbackNotificationView_feedbackTitle = nl.brisabex.android.R.styleable.FeedbackNotificationView_feedbackTitle;
        /**
         * Index 0 and 1 of the two-entry HzRatingBar array.
         */
        public static int HzRatingBar_android_rating = 0;
        public static int HzRatingBar_android_isIndicator = 1;
        /**
         * 0 because ErrorState holds only Attr.state_error.
         */
        public static int ErrorState_state_error = 0;
        /**
         * inlineIcon's id 2130969277 falls between helperText and isOptional in HzHub, hence 4.
         */
        public static int HzHub_inlineIcon = 4;
        public static int HzHub_android_hint = 1;
        public static int HzHub_android_text = 0;
        public static int HzHub_isOptional = 5;
        public static int HzHub_helperText = 3;
        public static int HzHub_title = 6;
        public static int HzHub_errorText = 2;
        /**
         * Listed in no particular order; errorText is 9 because its id 2130969113 follows the
         * eight android_ ids and counterEnabled.
         */
        public static int HzEditText_errorText = 9;
        public static int HzEditText_isOptional = 12;
        public static int HzEditText_android_maxLength = 4;
        public static int HzEditText_suffix = 15;
        public static int HzEditText_android_maxLines = 2;
        public static int HzEditText_android_text = 0;
        public static int HzEditText_android_hint = 1;
        public static int HzEditText_prefix = 14;
        public static int HzEditText_android_imeOptions = 7;
        public static int HzEditText_minHeight = 13;
        public static int HzEditText_counterEnabled = 8;
        public static int HzEditText_suffixIcon = 16;
        public static int HzEditText_helperText = 11;
        public static int HzEditText_fixedHeight = 10;
        public static int HzEditText_android_inputType = 6;
        public static int HzEditText_title = 17;
        public static int HzEditText_android_digits = 5;
        public static int HzEditText_android_singleLine = 3;

        private Styleable() {}
    }

    /**
     * Literal ids with no R-based counterpart in this class; the numbers are not consecutive, as
     * 2132213763 and 2132213765 are skipped.
     */
    public static final class Transition2 {
        public static int animate_elevation_from_low = 2132213761;
        public static int animate_elevation_from_medium = 2132213762;
        public static int edittext_field_scene = 2132213764;
        public static int hub_scene = 2132213766;

        private Transition2() {}
    }

    /**
     * Unlike the literal holders above, these fields are final and take their values from the
     * app's R class, so they follow whatever ids that class holds.
     */
    public static final class drawable {
        public static final int divider = nl.brisabex.android.R.drawable.divider;
    }

    /**
     * Read from R; independent of the literal Color2.signal_selector.
     */
    public static final class color {
        public static final int signal_selector = nl.brisabex.android.R.color.signal_selector;
    }

    /**
     * Eleven ids copied from R; each name also appears in Id with a literal number, and the two
     * fields are independent of each other.
     */
    public static final class id {
        public static final int counter = nl.brisabex.android.R.id.counter;
        public static final int error = nl.brisabex.android.R.id.error;
        public static final int helper = nl.brisabex.android.R.id.helper;
        public static final int inputLayout = nl.brisabex.android.R.id.inputLayout;
        public static final int inputTitle = nl.brisabex.android.R.id.inputTitle;
        public static final int inputTitleAnchor = nl.brisabex.android.R.id.inputTitleAnchor;
        public static final int optional = nl.brisabex.android.R.id.optional;
        public static final int prefix = nl.brisabex.android.R.id.prefix;
        public static final int showHideToggle = nl.brisabex.android.R.id.showHideToggle;
        public static final int suffix = nl.brisabex.android.R.id.suffix;
        public static final int text = nl.brisabex.android.R.id.text;
    }

    /**
     * Java treats layout and Layout below as two distinct nested classes; both read from R.
     */
    public static final class layout {
        public static final int edittext_field_deprecated = nl.brisabex.android.R.layout.edittext_field_deprecated;
    }

    /**
     * Both names also exist as literals in Layout2, separate from these R-based values.
     */
    public static final class Layout {
        public static final int hz_feedback_notification_layout = nl.brisabex.android.R.layout.hz_feedback_notification_layout;
        public static final int hz_rating_bar = nl.brisabex.android.R.layout.hz_rating_bar;
    }

    /**
     * R-based counterpart of the literal Drawable2.hz_rounded_box.
     */
    public static final class Drawables {
        public static final int hz_rounded_box = nl.brisabex.android.R.drawable.hz_rounded_box;
    }
}
