/*
 * CheckoutUiR holds the view ids of one address form layout along with that layout's id.
 */
package unnamed;

/**
 * Resource ids grouped by type. Each field is the generated R field of the same name;
 * the numbers come from aapt (res/values/public.xml pins the numbered ones).
 */
public final class CheckoutUiR {

    private CheckoutUiR() {
    }

    /**
     * Most input ids come in pairs, an editText_ id and a textInputLayout_ id with the same
     * suffix; for state the id named autoCompleteTextView_state takes the place of an editText_
     * one.
     */
    public static final class id {
        public static final int autoCompleteTextView_state = nl.brisabex.android.R.id.autoCompleteTextView_state;
        public static final int editText_apartmentSuite = nl.brisabex.android.R.id.editText_apartmentSuite;
        public static final int editText_city = nl.brisabex.android.R.id.editText_city;
        public static final int editText_houseNumber = nl.brisabex.android.R.id.editText_houseNumber;
        public static final int editText_postalCode = nl.brisabex.android.R.id.editText_postalCode;
        public static final int editText_street = nl.brisabex.android.R.id.editText_street;
        public static final int textInputLayout_apartmentSuite = nl.brisabex.android.R.id.textInputLayout_apartmentSuite;
        public static final int textInputLayout_city = nl.brisabex.android.R.id.textInputLayout_city;
        public static final int textInputLayout_houseNumber = nl.brisabex.android.R.id.textInputLayout_houseNumber;
        public static final int textInputLayout_postalCode = nl.brisabex.android.R.id.textInputLayout_postalCode;
        public static final int textInputLayout_state = nl.brisabex.android.R.id.textInputLayout_state;
        public static final int textInputLayout_street = nl.brisabex.android.R.id.textInputLayout_street;
    }

    public static final class layout {
        /**
         * The layout whose views the ids in id are meant to be looked up in.
         */
        public static final int address_form_br = nl.brisabex.android.R.layout.address_form_br;
    }
}
