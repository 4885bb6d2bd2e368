/*
 * Callback that receives the ShippingState of the shipping tab that was clicked.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.syi.shipping.tabs.ShippingState;

public interface ShippingTabListener {
    void onTabClicked(@NotNull ShippingState viewType);
}
