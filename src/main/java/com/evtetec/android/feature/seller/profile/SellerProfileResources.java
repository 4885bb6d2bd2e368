/*
 * Table of Android layout and view id integers for the seller-profile screens; DescriptionActivity
 * passes these members to setContentView and findViewById. LayoutResources and IdResources hold
 * literal values in non-final static fields, while layout, Id and Layout copy their values into
 * final fields from the app's R class. Several names exist in both styles, for example
 * seller_profile_brands_item, appbar and seller_reviews. The literal copy is not tied to the R
 * value, so changing the resources leaves the literal as it was.
 */
package com.evtetec.android.feature.seller.profile;

public final class SellerProfileResources {
    /**
     * The private constructor blocks instantiation from outside, so the class serves only as a
     * namespace of static fields.
     */
    private SellerProfileResources() {

    }

    /**
     * Layout identifiers listed alphabetically by name; DescriptionActivity uses
     * seller_profile_description from here as its content view.
     */
    public static final class LayoutResources {
        /**
         * Keeps this holder from being instantiated outside the class.
         */
        private LayoutResources() {

        }

        /**
         * These fields are static but not final, so they are not compile-time constants: they are
         * read at run time, cannot serve as switch case labels, and an assignment anywhere changes
         * the value every reader sees.
         */
        public static int background_image_widget = 2131558522;
        public static int business_description_widget = 2131558556;
        public static int business_name_widget = 2131558559;
        public static int dominant_category_widget = 2131558636;
        /**
         * The values are fixed literals with gaps between them (fragment_seller_profile_info
         * 2131558711 is followed by logo_image_widget 2131558798), so no entry can be derived from
         * its neighbours.
         */
        public static int fragment_seller_profile_ads = 2131558710;
        public static int fragment_seller_profile_info = 2131558711;
        public static int logo_image_widget = 2131558798;
        public static int mission_widget = 2131558837;
        public static int profile_image_widget = 2131559019;
        public static int seller_profile = 2131559118;
        /**
         * Also exposed as layout.seller_profile_brands_item, which reads R instead of this
         * literal.
         */
        public static int seller_profile_brands_item = 2131559119;
        /**
         * DescriptionActivity sets this as its content view, then casts and dereferences the
         * findViewById results for descriptionHeader and descriptionContent with no null check, so
         * this layout must contain both ids.
         */
        public static int seller_profile_description = 2131559120;
        public static int seller_profile_edit_fragment = 2131559121;
        public static int seller_profile_edit_image_layout = 2131559122;
        public static int seller_profile_edit_section_widget = 2131559123;
        public static int seller_profile_header = 2131559124;
        public static int seller_profile_info_first_review_layout = 2131559125;
        public static int seller_profile_location_widget = 2131559126;
        public static int seller_profile_usp_view = 2131559127;
        public static int seller_review_footer = 2131559128;
        public static int seller_review_item = 2131559129;
        /**
         * Also exposed as Layout.seller_reviews, which is final and read from R.
         */
        public static int seller_reviews = 2131559130;
        public static int usps_widget = 2131559209;
        public static int website_widget = 2131559265;
    }

    /**
     * View ids for findViewById, listed alphabetically by name.
     */
    public static final class IdResources {
        private IdResources() {

        }

        /**
         * These follow the same non-final literal pattern as LayoutResources; findViewById finds a
         * view only when the value matches the id in the inflated layout.
         */
        public static int addPictureImage = 2131361928;
        public static int allDescription = 2131361991;
        /**
         * Also exposed as Id.appbar, which reads R.
         */
        public static int appbar = 2131362016;
        public static int backgroundImageWidget = 2131362062;
        public static int businessNameWidget = 2131362147;
        public static int companyInformationWidget = 2131362344;
        /**
         * Target of the description text in DescriptionActivity, used both on the tag-handler path
         * and on the plain fallback path.
         */
        public static int descriptionContent = 2131362448;
        /**
         * Receives the header string taken from the launching Intent.
         */
        public static int descriptionHeader = 2131362450;
        public static int descriptionLabel = 2131362452;
        /**
         * Looked up only when the logo extra is something other than -1.
         */
        public static int descriptionLogo = 2131362453;
        public static int descriptionSectionWidget = 2131362454;
        public static int descriptionWidget = 2131362457;
        public static int dominantCategoryLabel = 2131362494;
        public static int dominantCategoryWidget = 2131362495;
        public static int dsaPublicDeclarationTextView = 2131362508;
        public static int editText = 2131362530;
        public static int generalSectionWidget = 2131362801;
        public static int hub = 2131362876;
        public static int imageContainer = 2131362915;
        public static int imagesSectionWidget = 2131362937;
        public static int logoWidget = 2131363084;
        public static int missionLabel = 2131363177;
        public static int missionWidget = 2131363178;
        public static int mpVideoView = 2131363203;
        public static int pictureImage = 2131363509;
        public static int profileImageWidget = 2131363643;
        public static int ratingBlock = 2131363685;
        public static int removePictureImage = 2131363728;
        public static int responseDataViewStub = 2131363745;
        public static int reviewBlock = 2131363752;
        public static int reviewBlockStub = 2131363754;
        public static int salesRepsWidget = 2131363811;
        public static int scrollView = 2131363833;
        public static int sectionLabel = 2131363923;
        public static int sellerBusinessHoursWidget = 2131363939;
        public static int sellerEmailText = 2131363942;
        public static int sellerFavouriteFeedbackView = 2131363944;
        public static int sellerInfoAwards = 2131363945;
        public static int sellerPhoneNumberText = 2131363964;
        public static int sellerProfileActiveSinceText = 2131363965;
        public static int sellerProfileAdsAlleButton = 2131363966;
        public static int sellerProfileAdsDisplaying = 2131363967;
        public static int sellerProfileAdsList = 2131363968;
        public static int sellerProfileBackground = 2131363969;
        public static int sellerProfileBrandImageView = 2131363970;
        public static int sellerProfileBrandsRecyclerView = 2131363971;
        public static int sellerProfileEditButtons = 2131363972;
        public static int sellerProfileHeader = 2131363973;
        public static int sellerProfileInfoAwardsHeader = 2131363974;
        public static int sellerProfileInfoBrandsHeader = 2131363975;
        public static int sellerProfileInfoButtons = 2131363976;
        public static int sellerProfileInfoContactHeader = 2131363977;
        public static int sellerProfileInfoContactLayout = 2131363978;
        public static int sellerProfileInfoDescriptionHeader = 2131363979;
        public static int sellerProfileInfoFirstReviewLayout = 2131363980;
        public static int sellerProfileInfoRating = 2131363981;
        public static int sellerProfileInfoReviewAuthor = 2131363982;
        public static int sellerProfileInfoReviewText = 2131363983;
        public static int sellerProfileInfoReviewsCount = 2131363984;
        public static int sellerProfileInfoReviewsHeader = 2131363985;
        public static int sellerProfileInfoVideoHeader = 2131363986;
        public static int sellerProfileInfoVideoLayout = 2131363987;
        public static int sellerProfileLastReviewContainer = 2131363988;
        public static int sellerProfileLoadView = 2131363989;
        public static int sellerProfileLocationContainer = 2131363990;
        public static int sellerProfileLocationHeader = 2131363991;
        public static int sellerProfileLocationIcon = 2131363992;
        public static int sellerProfileLocationText = 2131363993;
        public static int sellerProfileLocationWidget = 2131363994;
        public static int sellerProfileLogo = 2131363995;
        public static int sellerProfileLogoFrame = 2131363996;
        public static int sellerProfileMissionStatement = 2131363997;
        public static int sellerProfileName = 2131363998;
        public static int sellerProfileProgressBar = 2131363999;
        public static int sellerProfileRating = 2131364000;
        public static int sellerProfileReviewsLayout = 2131364001;
        public static int sellerProfileReviewsNumberText = 2131364002;
        public static int sellerProfileRoot = 2131364003;
        public static int sellerProfileTabs = 2131364004;
        public static int sellerProfileUserReviewsNumberText = 2131364005;
        public static int sellerProfileUspHeader = 2131364006;
        public static int sellerProfileUspList = 2131364007;
        public static int sellerProfileUspView = 2131364008;
        public static int sellerProfileVideoImage = 2131364011;
        public static int sellerProfileViewpager = 2131364012;
        public static int sellerProfileWebsiteText = 2131364013;
        public static int sellerReviewAuthor = 2131364014;
        public static int sellerReviewDate = 2131364015;
        public static int sellerReviewListHeader = 2131364016;
        public static int sellerReviewLocation = 2131364017;
        public static int sellerReviewStars = 2131364018;
        public static int sellerReviewText = 2131364019;
        public static int sellerReviewVisitReason = 2131364020;
        public static int sellerReviewsHeader = 2131364021;
        public static int sellerReviewsKlanten = 2131364022;
        public static int sellerReviewsList = 2131364023;
        public static int sellerReviewsProvidedBy = 2131364024;
        public static int sellerReviewsProvidedByLogoContainer = 2131364025;
        public static int sellerReviewsTevreden = 2131364026;
        public static int sellerTrustIndicator = 2131364028;
        public static int usp1 = 2131364612;
        public static int usp2 = 2131364613;
        public static int usp3 = 2131364614;
        public static int uspsWidget = 2131364615;
        public static int verifiedSellerBadge = 2131364627;
        public static int vipMapView = 2131364765;
        public static int visitReasonHeader = 2131364795;
        public static int websiteWidget = 2131364803;
    }

    /**
     * Lower-case holder whose field is final and copied from R, so it picks up resource changes,
     * unlike LayoutResources.seller_profile_brands_item.
     */
    public static final class layout {
        public static final int seller_profile_brands_item = nl.brisabex.android.R.layout.seller_profile_brands_item;
    }

    /**
     * Every field here has a literal twin of the same name in IdResources. Code reading Id gets
     * the R value and code reading IdResources gets the literal, and the two can differ once the
     * resources change.
     */
    public static final class Id {
        public static final int appbar = nl.brisabex.android.R.id.appbar;
        public static final int sellerProfileActiveSinceText = nl.brisabex.android.R.id.sellerProfileActiveSinceText;
        public static final int sellerProfileName = nl.brisabex.android.R.id.sellerProfileName;
        public static final int sellerProfileProgressBar = nl.brisabex.android.R.id.sellerProfileProgressBar;
        public static final int sellerProfileRating = nl.brisabex.android.R.id.sellerProfileRating;
        public static final int sellerProfileReviewsNumberText = nl.brisabex.android.R.id.sellerProfileReviewsNumberText;
        public static final int sellerProfileRoot = nl.brisabex.android.R.id.sellerProfileRoot;
        public static final int sellerReviewListHeader = nl.brisabex.android.R.id.sellerReviewListHeader;
        public static final int sellerReviewsHeader = nl.brisabex.android.R.id.sellerReviewsHeader;
        public static final int sellerReviewsKlanten = nl.brisabex.android.R.id.sellerReviewsKlanten;
        public static final int sellerReviewsList = nl.brisabex.android.R.id.sellerReviewsList;
        public static final int sellerReviewsProvidedBy = nl.brisabex.android.R.id.sellerReviewsProvidedBy;
        public static final int sellerReviewsProvidedByLogoContainer = nl.brisabex.android.R.id.sellerReviewsProvidedByLogoContainer;
        public static final int sellerReviewsTevreden = nl.brisabex.android.R.id.sellerReviewsTevreden;
    }

    /**
     * Differs from the layout holder only by its capital letter; the two are separate classes, so
     * callers must use the exact case.
     */
    public static final class Layout {
        /**
         * Its twin, LayoutResources.seller_reviews, is a non-final literal, while this one is
         * final and read from R.
         */
        public static final int seller_reviews = nl.brisabex.android.R.layout.seller_reviews;
    }
}
