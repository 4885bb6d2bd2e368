/*
 * Holds two constant action strings that share the same prefix, one for open and one for
 * edit-open.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SellerProfileActions {
    @NonNull
    public static final String SELLER_PROFILE_ACTION = "horizon.action.sellerprofile.open";
    @NonNull
    public static final String SELLER_PROFILE_EDITE_ACTION = "horizon.action.sellerprofileedit.open";
}
