package unnamed;

public final class R {
    private R() {
    }

    public static final class DrawableRes {
        public static int box_grayed_out = 2131230955;
        public static int box_medium = 2131230957;
        public static int ill_brenger_step2 = 2131231393;
        public static int ill_brenger_truck = 2131231394;
        public static int ill_lis_step3_modal_card3 = 2131231395;
        public static int ill_lis_step3_modal_main = 2131231396;
        public static int illustration_self_shipping_modal = 2131231398;
        public static int letter_packet = 2131231416;
        public static int mailbox_package = 2131231447;
        public static int pick_up_illustration = 2131231578;
        public static int service_point_empty = 2131231705;
        public static int shipping_explanation_buyer_step2 = 2131231713;
        public static int shipping_explanation_seller_step2 = 2131231714;
        public static int shipping_explanation_step1 = 2131231715;
        public static int shipping_explanation_step3 = 2131231716;
        public static int shipping_faq_dimensions = 2131231717;
        public static int shipping_faq_pay = 2131231718;
        public static int shipping_faq_shipping_label = 2131231719;
        public static int shipping_faq_track = 2131231720;

        private DrawableRes() {
        }
    }

    public static final class IdRes {
        public static int action_title = 2131361882;
        public static int bannerDescription = 2131362067;
        public static int bannerIllustration = 2131362068;
        public static int bannerMessage = 2131362069;
        public static int bannerTitle = 2131362070;
        public static int barCodeView = 2131362071;
        public static int barrier = 2131362076;
        public static int border = 2131362107;
        public static int changeShipping = 2131362264;
        public static int close = 2131362319;
        public static int closeButton = 2131362321;
        public static int deliveryMethodIcon = 2131362438;
        public static int deliveryMethodInfoIcon = 2131362439;
        public static int deliveryMethodLabel = 2131362440;
        public static int deliveryMethodText = 2131362441;
        public static int description1 = 2131362446;
        public static int description2 = 2131362447;
        public static int dismiss = 2131362485;
        public static int explanationAnimation = 2131362671;
        public static int explanationImage = 2131362672;
        public static int firstTimeDiscountBanner = 2131362750;
        public static int fixedServiceDescription = 2131362758;
        public static int fixedServiceIcon = 2131362759;
        public static int fixedServiceName = 2131362760;
        public static int guidelineEnd = 2131362824;
        public static int guidelineStart = 2131362825;
        public static int icon = 2131362892;
        public static int icon_description1 = 2131362893;
        public static int icon_description2 = 2131362894;
        public static int icon_markplaats = 2131362897;
        public static int label_dhl = 2131363001;
        public static int label_dhl2 = 2131363002;
        public static int label_dhl_10kg = 2131363003;
        public static int label_markplaats = 2131363005;
        public static int label_post = 2131363006;
        public static int label_post2 = 2131363007;
        public static int label_postnl_10kg = 2131363008;
        public static int label_postnl_pakage = 2131363009;
        public static int label_service_point = 2131363010;
        public static int largeItemDeliveryBanner = 2131363012;
        public static int layout = 2131363015;
        public static int line1 = 2131363035;
        public static int line2 = 2131363036;
        public static int next = 2131363293;
        public static int pager = 2131363401;
        public static int price_dhl_mp = 2131363627;
        public static int price_dhl_self = 2131363628;
        public static int price_post_mailbox_mp = 2131363629;
        public static int price_post_mailbox_self = 2131363630;
        public static int price_post_package_mp = 2131363631;
        public static int price_post_package_self = 2131363632;
        public static int progressBar = 2131363645;
        public static int serviceCarrierIcon = 2131364063;
        public static int serviceDescription = 2131364070;
        public static int serviceDisclaimer = 2131364071;
        public static int serviceName = 2131364072;
        public static int serviceOldPrice = 2131364073;
        public static int servicePrice = 2131364075;
        public static int shippingLabelDetailsAddress = 2131364112;
        public static int shippingLabelDetailsAddressHeader = 2131364113;
        public static int shippingLabelDetailsCompany = 2131364114;
        public static int shippingLabelDetailsContainer = 2131364115;
        public static int shippingLabelDetailsContent = 2131364116;
        public static int shippingLabelDetailsExplanation = 2131364117;
        public static int shippingLabelDetailsFooterButton = 2131364118;
        public static int shippingLabelDetailsFooterView = 2131364119;
        public static int shippingLabelDetailsFullName = 2131364120;
        public static int shippingLabelDetailsHeaderView = 2131364121;
        public static int shippingLabelDetailsOfferedByIcon = 2131364122;
        public static int shippingLabelDetailsOfferedByText = 2131364123;
        public static int shippingLabelDetailsPackageType = 2131364124;
        public static int shippingLabelDetailsRoot = 2131364125;
        public static int shippingLabelDetailsServicePoints = 2131364126;
        public static int shippingLabelDetailsTitleView = 2131364127;
        public static int shippingSelectorHeader = 2131364136;
        public static int shippingSelectorHeaderBody = 2131364137;
        public static int shippingSelectorHeaderTitle = 2131364138;
        public static int shippingSelectorServicesList = 2131364139;
        public static int title = 2131364483;
        public static int title2 = 2131364484;
        public static int toolbar = 2131364505;

        private IdRes() {
        }
    }

    public static final class LayoutRes {
        public static int explanation_activity = 2131558662;
        public static int explanation_page = 2131558663;
        public static int large_item_delivery_banner = 2131558787;
        public static int progress_bar = 2131559020;
        public static int shipping_discount_banner = 2131559137;
        public static int shipping_label_details = 2131559138;
        public static int shipping_label_details_common = 2131559139;
        public static int shipping_price_explanation = 2131559143;
        public static int shipping_selector_delivery_method_item = 2131559144;
        public static int shipping_selector_fixed_service_item = 2131559145;
        public static int shipping_selector_shipping_service_item = 2131559146;
        public static int shipping_service_selector_multi = 2131559148;

        private LayoutRes() {
        }
    }

    public static final class StringRes {
        public static int bannerDescription = 2131952364;
        public static int bannerDescription2 = 2131952365;
        public static int bannerTitle = 2131952367;
        public static int brengerPage = 2131952423;
        public static int brengerPageGarden = 2131952424;
        public static int brengerPageHouse = 2131952425;
        public static int brengerPageWhitegoods = 2131952426;
        public static int brengerShippingServiceDisclaimer = 2131952427;
        public static int detailModalCard1Description = 2131953121;
        public static int detailModalCard1Label = 2131953122;
        public static int detailModalCard1Title = 2131953123;
        public static int detailModalCard2Description = 2131953124;
        public static int detailModalCard2Label = 2131953125;
        public static int detailModalCard2Title = 2131953126;
        public static int detailModalCard3Description = 2131953127;
        public static int detailModalCard3Label = 2131953128;
        public static int detailModalCard3Title = 2131953129;
        public static int detailModalDescription = 2131953130;
        public static int detailModalExtraDescription = 2131953131;
        public static int detailModalExtraHeader = 2131953132;
        public static int detailModalHeader = 2131953133;
        public static int detailModalPoint1Description = 2131953134;
        public static int detailModalPoint1Title = 2131953135;
        public static int detailModalPoint2Description = 2131953136;
        public static int detailModalPoint2Title = 2131953137;
        public static int detailModalPoint3Description = 2131953138;
        public static int detailModalPoint3Title = 2131953139;
        public static int modalCalculateYourPrice = 2131953997;
        public static int modalClose = 2131953998;
        public static int modalDescription = 2131953999;
        public static int modalHeader = 2131954000;
        public static int modalMaybeLater = 2131954001;
        public static int modalPointOne = 2131954002;
        public static int modalPointThree = 2131954003;
        public static int modalPointTwo = 2131954004;
        public static int servicePointsBpost = 2131955684;
        public static int servicePointsDhlNl = 2131955685;
        public static int servicePointsPostNl = 2131955686;
        public static int shippingWithBpostExplanation = 2131955897;
        public static int shippingWithDhlNlExplanation = 2131955898;
        public static int shippingWithPostNlExplanation = 2131955899;

        private StringRes() {
        }
    }

    public static final class StyleRes {
        public static int ShippingModalScreenTheme = 2132017841;

        private StyleRes() {
        }
    }
/**
 * Wrapper class for resource references.
 */

    public static final class id {
        public static final int addPictureImage = nl.brisabex.android.R.id.addPictureImage;
        public static final int attributeContainer = nl.brisabex.android.R.id.attributeContainer;
        public static final int attrs = nl.brisabex.android.R.id.attrs;
        public static final int catIcon = nl.brisabex.android.R.id.catIcon;
        public static final int catName = nl.brisabex.android.R.id.catName;
        public static final int categoriesWidget = nl.brisabex.android.R.id.categoriesWidget;
        public static final int category = nl.brisabex.android.R.id.category;
        public static final int content = nl.brisabex.android.R.id.content;
        public static final int description = nl.brisabex.android.R.id.description;
        public static final int disabledCover = nl.brisabex.android.R.id.disabledCover;
        public static final int error = nl.brisabex.android.R.id.error;
        public static final int extendedTitle = nl.brisabex.android.R.id.extendedTitle;
        public static final int feedbackNotificationViewList = nl.brisabex.android.R.id.feedbackNotificationViewList;
        public static final int freemiumAdditionalMessage = nl.brisabex.android.R.id.freemiumAdditionalMessage;
        public static final int freemiumMessage = nl.brisabex.android.R.id.freemiumMessage;
        public static final int freemiumMessageDivider = nl.brisabex.android.R.id.freemiumMessageDivider;
        public static final int hint = nl.brisabex.android.R.id.hint;
        public static final int lp = nl.brisabex.android.R.id.lp;
        public static final int paidCategoryHint = nl.brisabex.android.R.id.paidCategoryHint;
        public static final int parentCatName = nl.brisabex.android.R.id.parentCatName;
        public static final int pictureImage = nl.brisabex.android.R.id.pictureImage;
        public static final int priceInputWidget = nl.brisabex.android.R.id.priceInputWidget;
        public static final int priceTypeBlock = nl.brisabex.android.R.id.priceTypeBlock;
        public static final int priceTypes = nl.brisabex.android.R.id.priceTypes;
        public static final int progress = nl.brisabex.android.R.id.progress;
        public static final int removePictureImage = nl.brisabex.android.R.id.removePictureImage;
        public static final int searchWidget = nl.brisabex.android.R.id.searchWidget;
        public static final int suggestedCategoriesWidget = nl.brisabex.android.R.id.suggestedCategoriesWidget;
        public static final int text = nl.brisabex.android.R.id.text;
        public static final int title = nl.brisabex.android.R.id.title;
        public static final int units = nl.brisabex.android.R.id.units;
        public static final int value = nl.brisabex.android.R.id.value;
        public static int accept_all_btn = 2131361820;
        public static int cancel_btn = 2131362200;
        public static int description_scrollview = 2131362458;
        public static int msg_body_tv = 2131363204;
        public static int native_message_v6 = 2131363269;
        public static int reject_all_btn = 2131363726;
        public static int show_options_btn = 2131364155;
        public static int title_tv = 2131364500;

        private id() {
        }
    }

    public static final class layout {
        public static final int barcode_product_attr_item = nl.brisabex.android.R.layout.barcode_product_attr_item;
        public static final int barcode_product_found_dialog = nl.brisabex.android.R.layout.barcode_product_found_dialog;
        public static final int base_text_widget = nl.brisabex.android.R.layout.base_text_widget;
        public static final int categories_activity = nl.brisabex.android.R.layout.categories_activity;
        public static final int category_widget = nl.brisabex.android.R.layout.category_widget;
        public static final int gallery_spinner_in_toolbar = nl.brisabex.android.R.layout.gallery_spinner_in_toolbar;
        public static final int lp_dialog = nl.brisabex.android.R.layout.lp_dialog;
        public static final int picture_item = nl.brisabex.android.R.layout.picture_item;
        public static final int price_widget = nl.brisabex.android.R.layout.price_widget;
        public static final int product_info_activity = nl.brisabex.android.R.layout.product_info_activity;
        public static final int text_attribute_dialog = nl.brisabex.android.R.layout.text_attribute_dialog;
        public static int sample_native_message_v6 = 2131559063;

        private layout() {
        }
    }

    public static final class string {
        public static final int AppDeeplinkEventToken = nl.brisabex.android.R.string.AppDeeplinkEventToken;
        public static final int R2SBidSuccessEventToken = nl.brisabex.android.R.string.R2SBidSuccessEventToken;
        public static final int R2SEmailSuccessEventToken = nl.brisabex.android.R.string.R2SEmailSuccessEventToken;
        public static final int adjustAppToken = nl.brisabex.android.R.string.adjustAppToken;
        public static final int transactionConfirmedEventToken = nl.brisabex.android.R.string.transactionConfirmedEventToken;
        public static final int viewListingEventToken = nl.brisabex.android.R.string.viewListingEventToken;
        public static final int viewProductEventToken = nl.brisabex.android.R.string.viewProductEventToken;
        public static int agree_label = 2131952187;
        public static int cancel_label = 2131952573;
        public static int default_message_body = 2131953097;
        public static int default_title = 2131953099;
        public static int reject_all_label = 2131955154;
        public static int show_options_label = 2131955923;

        private string() {
        }
    }

    public static final class ColorRes {
        public static final int metaText = nl.brisabex.android.R.color.metaText;
        public static final int textAndIcons = nl.brisabex.android.R.color.textAndIcons;
    }

    public static final class StringIds {
        public static final int attributesText = nl.brisabex.android.R.string.attributesText;
    }

    public static final class styleable {
        public static final int[] BubbleArrowView = nl.brisabex.android.R.styleable.BubbleArrowView;
        public static final int BubbleArrowView_arrow_direction = nl.brisabex.android.R.styleable.BubbleArrowView_arrow_direction;
        public static final int BubbleArrowView_arrow_height = nl.brisabex.android.R.styleable.BubbleArrowView_arrow_height;
        public static final int BubbleArrowView_arrow_position = nl.brisabex.android.R.styleable.BubbleArrowView_arrow_position;
        public static final int BubbleArrowView_arrow_width = nl.brisabex.android.R.styleable.BubbleArrowView_arrow_width;
        public static final int BubbleArrowView_border_color = nl.brisabex.android.R.styleable.BubbleArrowView_border_color;
        public static final int BubbleArrowView_border_width = nl.brisabex.android.R.styleable.BubbleArrowView_border_width;
        public static final int BubbleArrowView_bubble_color = nl.brisabex.android.R.styleable.BubbleArrowView_bubble_color;
        public static final int BubbleArrowView_corner_radius = nl.brisabex.android.R.styleable.BubbleArrowView_corner_radius;
    }

    public static final class IdResources {
        public static final int hzHubRangeFrom = nl.brisabex.android.R.id.hzHubRangeFrom;
        public static final int hzHubRangeTo = nl.brisabex.android.R.id.hzHubRangeTo;
    }

    public static final class LayoutResources {
        public static final int widget_refine_predefined_ranges = nl.brisabex.android.R.layout.widget_refine_predefined_ranges;
    }

    public static final class LayoutIds {
        public static final int shipping_price_explanation = nl.brisabex.android.R.layout.shipping_price_explanation;
    }

    public static final class ViewIds {
        public static final int action_title = nl.brisabex.android.R.id.action_title;
        public static final int border = nl.brisabex.android.R.id.border;
        public static final int changeShipping = nl.brisabex.android.R.id.changeShipping;
        public static final int description1 = nl.brisabex.android.R.id.description1;
        public static final int description2 = nl.brisabex.android.R.id.description2;
        public static final int dismiss = nl.brisabex.android.R.id.dismiss;
        public static final int icon_description1 = nl.brisabex.android.R.id.icon_description1;
        public static final int icon_description2 = nl.brisabex.android.R.id.icon_description2;
        public static final int icon_markplaats = nl.brisabex.android.R.id.icon_markplaats;
        public static final int label_dhl = nl.brisabex.android.R.id.label_dhl;
        public static final int label_dhl2 = nl.brisabex.android.R.id.label_dhl2;
        public static final int label_dhl_10kg = nl.brisabex.android.R.id.label_dhl_10kg;
        public static final int label_markplaats = nl.brisabex.android.R.id.label_markplaats;
        public static final int label_post = nl.brisabex.android.R.id.label_post;
        public static final int label_post2 = nl.brisabex.android.R.id.label_post2;
        public static final int label_postnl_10kg = nl.brisabex.android.R.id.label_postnl_10kg;
        public static final int label_postnl_pakage = nl.brisabex.android.R.id.label_postnl_pakage;
        public static final int label_service_point = nl.brisabex.android.R.id.label_service_point;
        public static final int price_dhl_mp = nl.brisabex.android.R.id.price_dhl_mp;
        public static final int price_dhl_self = nl.brisabex.android.R.id.price_dhl_self;
        public static final int price_post_mailbox_mp = nl.brisabex.android.R.id.price_post_mailbox_mp;
        public static final int price_post_mailbox_self = nl.brisabex.android.R.id.price_post_mailbox_self;
        public static final int price_post_package_mp = nl.brisabex.android.R.id.price_post_package_mp;
        public static final int price_post_package_self = nl.brisabex.android.R.id.price_post_package_self;
        public static final int title = nl.brisabex.android.R.id.title;
        public static final int title2 = nl.brisabex.android.R.id.title2;
    }
}
