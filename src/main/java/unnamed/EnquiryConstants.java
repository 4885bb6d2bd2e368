/*
 * Holds one private string constant and no other members.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class EnquiryConstants {

    @NonNull
    private static final String ENQUIRY_BFF = "enquiry/v1";
}
