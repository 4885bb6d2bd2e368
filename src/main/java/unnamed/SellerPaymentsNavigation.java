/*
 * Singleton with one static method that builds the navigation intent for opening seller payments
 * from a fixed action string.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmStatic;
import com.evtetec.android.core.navigation.HzActionIntent;

public final class SellerPaymentsNavigation {

    @NonNull
    private static final String SELLER_PAYMENTS_ACTION = "horizon.action.sellerPayments.open";
    @NonNull
    public static final unnamed.SellerPaymentsNavigation INSTANCE = new unnamed.SellerPaymentsNavigation();

    private SellerPaymentsNavigation() {
    }

    @JvmStatic
    @NonNull
    public static final HzActionIntent openSellerPayments() {
        // Each call returns a new HzActionIntent built from the same action.
        return new HzActionIntent(SELLER_PAYMENTS_ACTION);
    }
}
