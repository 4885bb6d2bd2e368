/*
 * Groups fixed integer identifiers for address-related strings, view ids, layouts, a menu and
 * styles into nested holder classes, so callers read them as
 * AddressResources.IdResources.addAddress and similar. Each holder except Strings has a private
 * constructor, and all members are static, so values are reached through the class name rather
 * than an instance. The numbers are literals, except the single entry in Strings, which is copied
 * from a string identifier declared in another package. The same field name can appear in more
 * than one holder with a different value, so the holder a caller picks decides which number it
 * gets.
 */
package unnamed;

public final class AddressResources {

    /**
     * Private, so the outer class cannot be instantiated and serves only as a namespace for the
     * nested holders.
     */
    private AddressResources() {
    }

    /**
     * Holds the string identifiers; its one field is a plain literal, unlike the final field in
     * Strings below.
     */
    public static final class StringResources {
        private StringResources() {
        }

        /**
         * Not final, so any code can reassign it and readers see the current value rather than a
         * compile-time constant; the same holds for every literal field in these holders.
         */
        public static int address_list_empty = 2131230896;
    }

    /**
     * Holds view identifiers, declared in ascending numeric order, from addAddress at 2131361924
     * up to userName at 2131364604.
     */
    public static final class IdResources {
        private IdResources() {
        }

        public static int addAddress = 2131361924;
        public static int addAddressButton = 2131361925;
        public static int addAddressButtonLayout = 2131361926;
        public static int addAddressDesc = 2131361927;
        public static int addressDisplay = 2131361936;
        public static int addressExplanation = 2131361937;
        public static int addressExplanationButtonNoAddress = 2131361938;
        public static int addressExplanationImage = 2131361939;
        public static int addressInputCity = 2131361942;
        public static int addressInputCountry = 2131361943;
        public static int addressInputLocation = 2131361945;
        public static int addressInputNext = 2131361946;
        public static int addressInputNotFoundError = 2131361947;
        public static int addressInputPager = 2131361948;
        public static int addressInputPostcode = 2131361949;
        public static int addressInputPostfix = 2131361950;
        public static int addressInputStreetName = 2131361951;
        public static int addressInputStreetNumber = 2131361952;
        public static int addressInputUseAddress = 2131361953;
        public static int addressItemDivider = 2131361954;
        public static int addressLine1 = 2131361955;
        public static int addressLine2 = 2131361956;
        public static int addressList = 2131361957;
        public static int addressSuggestionRadio = 2131361960;
        public static int addressSuggestions = 2131361961;
        /**
         * Shares its name with LayoutResources.address_list_empty_buyer but holds 2131361962
         * instead of 2131558491, so entries from the two holders must not be swapped; the seller
         * and share entries follow the same pattern.
         */
        public static int address_list_empty_buyer = 2131361962;
        public static int address_list_empty_seller = 2131361963;
        public static int address_list_empty_share = 2131361964;
        public static int buyerInfo = 2131362177;
        public static int callToAction = 2131362196;
        public static int changeAddress = 2131362263;
        public static int close = 2131362319;
        public static int companyNameView = 2131362345;
        public static int confirmAddress = 2131362361;
        public static int content = 2131362373;
        public static int currentAddress = 2131362405;
        public static int currentAddressLabel = 2131362406;
        public static int edit = 2131362518;
        public static int emptyView = 2131362564;
        public static int groundDrawable = 2131362817;
        public static int hideExplanationButton = 2131362845;
        public static int icon = 2131362892;
        public static int loading = 2131363056;
        public static int locationDrawable = 2131363066;
        public static int locationIcon = 2131363067;
        public static int message = 2131363151;
        public static int myAddressHelp = 2131363241;
        public static int myAddressHelpExplanation = 2131363242;
        public static int myAddressesLabel = 2131363243;
        public static int nameInputCompany = 2131363261;
        public static int nameInputFirstName = 2131363262;
        public static int nameInputLastName = 2131363263;
        public static int nameInputNext = 2131363264;
        public static int noAddressFound = 2131363296;
        public static int progress = 2131363644;
        public static int progressIndicator = 2131363648;
        public static int sectionTitle = 2131363925;
        public static int sellerExplanationButton = 2131363943;
        public static int sharingExplanation = 2131364097;
        public static int skyDrawable = 2131364164;
        public static int sunDrawable = 2131364333;
        public static int title = 2131364483;
        public static int topPanel = 2131364510;
        public static int userAddressInfo = 2131364597;
        public static int userName = 2131364604;
    }

    /**
     * Holds layout identifiers; the three address_list_empty_* names repeat names in IdResources
     * with different numbers.
     */
    public static final class LayoutResources {
        private LayoutResources() {
        }

        public static int address_input_activity = 2131558484;
        public static int address_input_confirmation_fragment = 2131558485;
        public static int address_input_location_widget = 2131558486;
        public static int address_input_page1_name_fragment = 2131558487;
        public static int address_input_page2_address_fragment = 2131558488;
        public static int address_input_page3_selection_fragment = 2131558489;
        public static int address_list_activity = 2131558490;
        public static int address_list_empty_buyer = 2131558491;
        public static int address_list_empty_seller = 2131558492;
        public static int address_list_empty_share = 2131558493;
        public static int address_suggestion_item = 2131558497;
        public static int my_address_explanation = 2131558880;
        public static int my_address_explanation_content = 2131558881;
        public static int my_address_item = 2131558882;
        public static int no_address = 2131558912;
        public static int progress_indicator = 2131559021;
        public static int progress_indicator_content = 2131559022;
    }

    /**
     * Holds the single menu identifier.
     */
    public static final class MenuResources {
        private MenuResources() {
        }

        public static int edit_menu = 2131689478;
    }

    /**
     * Holds the four style identifiers.
     */
    public static final class StyleResources {
        private StyleResources() {
        }

        public static int AddressBottomSheet = 2132017153;
        public static int AddressBottomSheetDialog = 2132017154;
        public static int AddressInputStepHeader = 2132017155;
        public static int CustomShapeAppearanceBottomSheetDialog = 2132017561;
    }

    /**
     * Unlike the other holders, it has no private constructor, and its field is final and takes
     * its value from the same-named string identifier in another package's R class instead of a
     * literal.
     */
    public static final class Strings {
        public static final int addressListTitle = nl.brisabex.android.R.string.addressListTitle;
    }
}
