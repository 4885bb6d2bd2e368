package unnamed;

/**
 * Holds the enquiry path prefix as a private constant, readable only here.
 */
public final class EnquiryConstants {

    @NeverNull
    private static final String ENQUIRY_BFF = "enquiry/v1";
}
