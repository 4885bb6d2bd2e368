/*
 * Holds Android resource ids for the NDFC feature as static int fields, grouped by resource type
 * into nested holder classes. StringIds, LayoutIds, DrawableIds and ViewIds store literal numbers
 * in non-final fields, while Ids and Layouts copy their values from the app's generated R class
 * into final fields. Callers such as NdfcResourceProvider pass these ints straight to Resources or
 * ContextCompat, so each value must name an existing resource of the right type when the lookup
 * runs, or Android throws Resources.NotFoundException.
 */
package com.evtetec.android.feature.ndfc;

public final class NdfcResourceIds {
    /**
     * The private constructor blocks instantiation; the outer class exists only to scope the
     * nested holders.
     */
    private NdfcResourceIds() {
    }

    /**
     * String ids for titles, buttons, explanatory copy and validation messages. The fields are not
     * final, so they are not compile-time constants: they cannot serve as switch case labels, and
     * any code can reassign one, after which every later lookup through that field uses the new
     * value.
     */
    public static final class StringIds {
        private StringIds() {
        }

        /**
         * Most input fields carry a pair of messages, an EmptyErrorText for a blank value and a
         * FormatErrorText for a malformed one; email's format message is instead named
         * emailFormatError, and cbeNumber has only the empty-value entry.
         */
        public static int addressEmptyErrorText = 2131952101;
        public static int addressFormatErrorText = 2131952126;
        public static int addressTitleText = 2131952157;
        public static int backButtonText = 2131952330;
        public static int businessButtonTitle = 2131952438;
        public static int cbeExplanationLinkText = 2131952683;
        public static int cbeNumberEmptyErrorText = 2131952684;
        public static int cityEmptyErrorText = 2131952985;
        public static int cityFormatErrorText = 2131952986;
        public static int cityTitleText = 2131952987;
        public static int closeButtonText = 2131952992;
        public static int closeButtonTitle = 2131952993;
        public static int countryPickerSaveButtomTitle = 2131953065;
        public static int countryPickerViewTitle = 2131953066;
        /**
         * The dsaFlowNDFC entries come as base subtitles plus variants suffixed KVK, BCE or CBE;
         * each variant is a distinct id, so picking the right one is left to the caller.
         */
        public static int dsaFlowNDFCNextBusinessButton = 2131953181;
        public static int dsaFlowNDFCNextPrivateButton = 2131953182;
        public static int dsaFlowNDFCSubtitleFirst = 2131953183;
        public static int dsaFlowNDFCSubtitleFirstBCE = 2131953184;
        public static int dsaFlowNDFCSubtitleFirstKVK = 2131953185;
        public static int dsaFlowNDFCSubtitleSecond = 2131953186;
        public static int dsaFlowNDFCSubtitleSecondCBE = 2131953187;
        public static int dsaFlowNDFCSubtitleSecondKVK = 2131953188;
        public static int dsaFlowNDFCTitleKVK = 2131953189;
        public static int dsaPublicInfoText = 2131953190;
        /**
         * NdfcResourceProvider resolves EMAIL_REQUIRED_TEXT to this id and EMAIL_INVALID_TEXT to
         * emailFormatError on the next line.
         */
        public static int emailEmptyErrorText = 2131953222;
        public static int emailFormatError = 2131953223;
        public static int emailTitleText = 2131953232;
        /**
         * errorTitle here and successTitle further down back the provider's ERROR_MESSAGE_TEXT and
         * SUCCESS_MESSAGE_TEXT requests.
         */
        public static int errorTitle = 2131953272;
        public static int expandedHeaderTitle = 2131953370;
        public static int explanatoryText = 2131953381;
        public static int explanatoryTitle = 2131953382;
        /**
         * firstCriteria, firstDescription and their second counterparts back the provider's
         * criteria and expanded-description requests, one id per request constant.
         */
        public static int firstCriteria = 2131953566;
        public static int firstDescription = 2131953567;
        public static int honestSellerNoticeText = 2131953694;
        public static int houseNumberEmptyErrorText = 2131953695;
        public static int houseNumberFormatErrorText = 2131953696;
        public static int houseNumberTitleText = 2131953698;
        public static int kvkExplanationLinkText = 2131953799;
        public static int kvkNumberEmptyErrorText = 2131953801;
        public static int kvkNumberFormatErrorText = 2131953802;
        public static int kvkTitleText = 2131953805;
        /**
         * The provider returns this string for READ_MORE_LINK_URL, so the link target is stored as
         * string resource content rather than in code.
         */
        public static int link = 2131953841;
        public static int linkTitle = 2131953843;
        public static int ndfcScreen_onboardingFlow_firstText = 2131954247;
        public static int ndfcScreen_onboardingFlow_secondText = 2131954248;
        public static int ndfcScreen_onboardingFlow_thirdText = 2131954249;
        public static int nextButtonText = 2131954286;
        public static int ok = 2131954417;
        public static int pageCaptionText = 2131954539;
        public static int pageHeader = 2131954540;
        public static int pageTitleText = 2131954541;
        public static int paymentFlowExplanatoryText = 2131954628;
        public static int phoneNumberEmptyErrorText = 2131954883;
        public static int phoneNumberFormatErrorText = 2131954884;
        public static int phoneNumberTitleText = 2131954890;
        public static int privateButtonTitle = 2131955005;
        public static int secondCriteria = 2131955503;
        public static int secondDescription = 2131955504;
        public static int sellerProfileInfoCompanyNumber = 2131955612;
        public static int sellerProfile_infoText = 2131955636;
        public static int sellerProfile_title = 2131955637;
        public static int streetAndhouseTitleText = 2131956092;
        public static int streetTitleText = 2131956094;
        public static int successTitle = 2131956100;
        public static int termsAndConditionsLink = 2131956330;
        public static int termsAndConditionsText = 2131956331;
        /**
         * The provider's TRADING_NAME_REQUIRED_TEXT resolves traidingNameEmptyErrorText, so code
         * referring to these fields must use the spelling as written.
         */
        public static int traidingNameEmptyErrorText = 2131956437;
        public static int traidingNameFormatErrorText = 2131956438;
        public static int traidingNameTitleText = 2131956439;
        public static int zipCodeEmptyErrorText = 2131956817;
        public static int zipCodeFormatErrorText = 2131956818;
        public static int zipCodeTitleText = 2131956819;
    }

    /**
     * Layout ids as literals. dsa_flow_business_info_fragment also appears in Layouts at the end,
     * where it is read from R instead, so the two are separate fields that can be read
     * independently.
     */
    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static int dsa_flow_activity = 2131558638;
        public static int dsa_flow_business_info_fragment = 2131558639;
        public static int dsa_flow_ndfc_fragment = 2131558640;
        public static int dsa_no_kvk_fragment = 2131558641;
        public static int ndfc_info_modal_activity = 2131558901;
        public static int ndfc_info_modal_buttons = 2131558902;
        public static int ndfc_info_modal_content_view = 2131558903;
    }

    /**
     * Drawable ids. header_illustration is what the provider loads for HEADER_IMAGE; the arrow
     * drawables it serves come from the design-system tokens R class rather than from this holder.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static int header_illustration = 2131231298;
    }

    /**
     * View ids as literals. Ids below repeats 20 of these 35 names with values taken from R
     * instead.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static int addressInputEditText = 2131361944;
        public static int bottom_divider = 2131362114;
        public static int business_seller_button = 2131362148;
        public static int cityEditText = 2131362308;
        public static int closeButton = 2131362321;
        public static int confirmationCheckBox = 2131362365;
        public static int confirmationCheckBoxContainer = 2131362366;
        public static int content = 2131362373;
        public static int description_text_view = 2131362460;
        public static int dialCodeTextView = 2131362468;
        public static int disclaimerText = 2131362480;
        public static int dontHaveKvkTextView = 2131362496;
        public static int dsa_flow_container = 2131362509;
        public static int emailEditText = 2131362552;
        public static int expandViewContainer = 2131362646;
        public static int expandViewContainerTitle = 2131362647;
        public static int expandViewIcon = 2131362648;
        public static int firstDescriptionParagraph = 2131362748;
        public static int footerButtons = 2131362780;
        public static int headerWidget = 2131362830;
        public static int header_image = 2131362831;
        public static int kvkInputEditText = 2131362991;
        public static int navigationBar = 2131363273;
        public static int nextButton = 2131363295;
        public static int phoneNumberContainerTitle = 2131363500;
        public static int phoneNumberEditText = 2131363501;
        public static int private_seller_button = 2131363637;
        public static int readMoreLinkTextView = 2131363693;
        public static int scrollView = 2131363833;
        public static int secondDescriptionParagraph = 2131363920;
        public static int titleBarText = 2131364485;
        public static int title_text_view = 2131364499;
        public static int top_divider = 2131364512;
        public static int tradeNameInputEditText = 2131364531;
        public static int zipCodeEditText = 2131364827;
    }

    /**
     * Final view ids read from the generated R class, without the private constructor the literal
     * holders have. Where a name exists both here and in ViewIds, the two are separate fields:
     * code that reads Ids gets R's value and code that reads ViewIds gets the literal.
     */
    public static final class Ids {
        public static final int addressInputEditText = nl.brisabex.android.R.id.addressInputEditText;
        public static final int bottom_divider = nl.brisabex.android.R.id.bottom_divider;
        public static final int cityEditText = nl.brisabex.android.R.id.cityEditText;
        public static final int closeButton = nl.brisabex.android.R.id.closeButton;
        public static final int confirmationCheckBox = nl.brisabex.android.R.id.confirmationCheckBox;
        public static final int confirmationCheckBoxContainer = nl.brisabex.android.R.id.confirmationCheckBoxContainer;
        public static final int content = nl.brisabex.android.R.id.content;
        public static final int description_text_view = nl.brisabex.android.R.id.description_text_view;
        public static final int dialCodeTextView = nl.brisabex.android.R.id.dialCodeTextView;
        public static final int dontHaveKvkTextView = nl.brisabex.android.R.id.dontHaveKvkTextView;
        public static final int emailEditText = nl.brisabex.android.R.id.emailEditText;
        public static final int kvkInputEditText = nl.brisabex.android.R.id.kvkInputEditText;
        public static final int nextButton = nl.brisabex.android.R.id.nextButton;
        public static final int phoneNumberContainerTitle = nl.brisabex.android.R.id.phoneNumberContainerTitle;
        public static final int phoneNumberEditText = nl.brisabex.android.R.id.phoneNumberEditText;
        public static final int scrollView = nl.brisabex.android.R.id.scrollView;
        public static final int title_text_view = nl.brisabex.android.R.id.title_text_view;
        public static final int top_divider = nl.brisabex.android.R.id.top_divider;
        public static final int tradeNameInputEditText = nl.brisabex.android.R.id.tradeNameInputEditText;
        public static final int zipCodeEditText = nl.brisabex.android.R.id.zipCodeEditText;
    }

    /**
     * Follows the Ids pattern for a single layout id, read from R.
     */
    public static final class Layouts {
        public static final int dsa_flow_business_info_fragment = nl.brisabex.android.R.layout.dsa_flow_business_info_fragment;
    }
}
