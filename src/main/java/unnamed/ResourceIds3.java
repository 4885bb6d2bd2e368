/*
 * Holds integer resource identifiers for views and layouts, grouped in nested holder classes so
 * callers reference them by name, for example ResourceIds3.Id.adImage. Id and Layout2 cannot be
 * instantiated from outside and hold only public static ints. Layout instead takes one layout id
 * from another R class. No method here computes or checks these values; callers read the fields
 * directly.
 */
package unnamed;

public final class ResourceIds3 {
    /**
     * View ids. Fields are listed in ASCII name order, and their values rise in the same order
     * from 2131361898 to 2131364797. Names with underscores such as l2_item_layout sort after
     * l2CategoriesRecyclerView because '_' follows the uppercase letters in ASCII.
     */
    public static final class Id {
        /**
         * Not final, so this is not a compile-time constant: each use reads the field at run time
         * and would see any reassignment, and it cannot serve as a switch case label. The same
         * holds for every field in Id and Layout2.
         */
        public static int adImage = 2131361898;
        public static int adPriceText = 2131361910;
        public static int adTitleText = 2131361917;
        public static int adsHeader = 2131361971;
        public static int adsList = 2131361972;
        public static int adsWidget = 2131361974;
        public static int attributeContainer = 2131362037;
        public static int attributeHeading = 2131362038;
        public static int attributeText = 2131362040;
        public static int attributesRecyclerView = 2131362046;
        public static int barcodeBtn = 2131362073;
        public static int btnDivider = 2131362133;
        public static int calculateValueButton = 2131362194;
        public static int carDetailsWidget = 2131362209;
        public static int categoriesWidget = 2131362233;
        public static int categoryContainer = 2131362236;
        public static int categoryHintText = 2131362243;
        public static int categorySearchView = 2131362250;
        public static int close = 2131362319;
        public static int container = 2131362370;
        public static int editBtn = 2131362519;
        public static int editCategory = 2131362520;
        public static int editTextLicensePlate = 2131362531;
        public static int editTextMileage = 2131362532;
        public static int errorAction = 2131362576;
        public static int errorMessage = 2131362579;
        public static int errorTitle = 2131362585;
        public static int genericInfoWidget = 2131362802;
        public static int header_text = 2131362832;
        public static int imageRecognitionAnimationWidget = 2131362923;
        public static int l2CategoriesRecyclerView = 2131362996;
        public static int l2_item_layout = 2131362997;
        public static int l2_name_textview = 2131362998;
        public static int l2_radio_button = 2131362999;
        public static int layoutRoot = 2131363017;
        public static int legal = 2131363025;
        public static int legalBlock = 2131363026;
        public static int legalText = 2131363030;
        public static int licensePlateHeader = 2131363033;
        public static int logo = 2131363082;
        public static int message = 2131363151;
        public static int metaText = 2131363160;
        public static int mileageHeader = 2131363170;
        public static int networkWidget = 2131363285;
        public static int nextBtn = 2131363294;
        public static int noPrice = 2131363308;
        public static int notCarLink = 2131363316;
        public static int okButton = 2131363341;
        public static int other = 2131363381;
        public static int outerLayout = 2131363383;
        public static int picturesRecycler = 2131363513;
        public static int picturesWidget = 2131363515;
        public static int price = 2131363614;
        public static int priceWidget = 2131363626;
        public static int productInfoWidget = 2131363638;
        public static int scrollView = 2131363833;
        public static int summary = 2131364331;
        public static int tagContainer = 2131364378;
        public static int tagText = 2131364380;
        public static int tagsBlock = 2131364394;
        public static int tagsContainer = 2131364395;
        public static int tagsDoneButton = 2131364396;
        public static int tagsEmptyText = 2131364397;
        public static int tagsHeadingView = 2131364398;
        public static int tagsInfoWidget = 2131364399;
        public static int tagsMessageView = 2131364400;
        public static int tagsRecyclerView = 2131364401;
        public static int tagsValueView = 2131364402;
        public static int title = 2131364483;
        public static int waiting = 2131364797;

        /**
         * Private, so the holder cannot be instantiated from outside; all access goes through the
         * static fields.
         */
        private Id() {
        }
    }

    private ResourceIds3() {
    }

    /**
     * Layout ids ranging from 2131558748 to 2131559060, all above the largest Id value of
     * 2131364797, so the two ranges do not overlap. Values rise in name order, and 2131559058 does
     * not appear between saleability_selectable_attribute and saleability_tag.
     */
    public static final class Layout2 {
        public static int im_activity = 2131558748;
        public static int new_syi_l2_categories_layout = 2131558905;
        public static int new_syi_l2_item_layout = 2131558906;
        public static int new_syi_l2_subcategories_header = 2131558907;
        public static int new_syi_pictures_layout = 2131558908;
        public static int new_syi_price_transparency_legal = 2131558909;
        public static int new_syi_price_transparency_segment_item = 2131558910;
        public static int saleability_ads_widget_simple = 2131559047;
        public static int saleability_bottom_sheet = 2131559048;
        public static int saleability_car_input_activity = 2131559049;
        public static int saleability_cardetails_widget = 2131559050;
        public static int saleability_category_bottom_sheet = 2131559051;
        public static int saleability_generic_info_widget = 2131559052;
        public static int saleability_howto_popup = 2131559053;
        public static int saleability_network_widget = 2131559054;
        public static int saleability_price_widget = 2131559055;
        public static int saleability_product_info_widget = 2131559056;
        public static int saleability_selectable_attribute = 2131559057;
        /**
         * Holds the literal 2131559059, while Layout.saleability_tag below takes its value from
         * another R class, so whether the two agree depends on that class's field.
         */
        public static int saleability_tag = 2131559059;
        public static int saleability_tags_info = 2131559060;

        private Layout2() {
        }
    }

    public static final class Layout {
        /**
         * Final, unlike the fields above, but its value comes from another R class's layout field.
         * That value is inlined only if the referenced field is itself a compile-time constant;
         * otherwise it is read when this class is initialised.
         */
        public static final int saleability_tag = nl.brisabex.android.R.layout.saleability_tag;
    }
}
