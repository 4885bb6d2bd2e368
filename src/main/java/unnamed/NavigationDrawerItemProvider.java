/*
 * Builds the navigation drawer's item lists from the NavigationDrawerItem enum. Each constant
 * names its parent in parentItem, and top-level items have a null parent. Both public methods
 * filter the enum's values, in declaration order, to those with the requested parent. They then
 * drop items whose visibility rule fails. The lists are recomputed on every call from the current
 * feature config, map-search availability and payment cart count.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerItemUtils;
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzUserPaymentSettings;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.config.AppFeatureConfig;

@SourceDebugMap({
        "SMAP\n" +
        "NavigationDrawerItemUtilsImpl.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 NavigationDrawerItemUtilsImpl.kt\n" +
        "nl/brisabex/android/activity/NavigationDrawerItemUtilsImpl\n" +
        "+ 2 _Arrays.kt\n" +
        "kotlin/collections/ArraysKt___ArraysKt\n" +
        "*L\n" +
        "1#1,32:1\n" +
        "3792#2:33\n" +
        "4307#2,2:34\n" +
        "*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 NavigationDrawerItemUtilsImpl.kt\n" +
        "nl/brisabex/android/activity/NavigationDrawerItemUtilsImpl\n" +
        "*L\n" +
        "17#1:33\n" +
        "17#1:34,2\n" +
        "*E\n"})
@StabilityInferred(parameters = 0)
public final class NavigationDrawerItemProvider implements NavigationDrawerItemUtils {
    public static final int $stable = 8;

    @NonNull
    private final AppFeatureConfig config;

    // Called as a function each time visibility is checked, so its answer is never cached here.
    @NonNull
    private final MapSearchAvailabilityProvider isMapSearchAvailable;

    @NonNull
    private final HzUserPaymentSettings paymentSettings;

    public NavigationDrawerItemProvider(@NonNull MapSearchAvailabilityProvider isMapSearchAvailable, @NonNull AppFeatureConfig config, @NonNull HzUserPaymentSettings paymentSettings) {
        Intrinsics.checkNotNullParameter(isMapSearchAvailable, "isMapSearchAvailable");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(paymentSettings, "paymentSettings");
        this.isMapSearchAvailable = isMapSearchAvailable;
        this.config = config;
        this.paymentSettings = paymentSettings;
    }

    // Three items have conditions. The debug item shows only in debug builds. The KIUW item needs
    // both the KIJW flag and map search available. The payment cart item needs its flag and at
    // least one cart item. All other items fall through to true.
    private final boolean getCanBeShown(NavigationDrawerItem navigationDrawerItem) {
        switch (navigationDrawerItem) {
            case NAVIGATION_DEBUG:
                return BaseApplication.Companion.isDebug();
            case NAVIGATION_KIUW:
                if (!this.config.isKIJWEnabled() || !this.isMapSearchAvailable.invoke()) {
                    return false;
                }
                break;
            case NAVIGATION_PAYMENT_CART:
                // A cart count of 0 hides the item even when the feature is enabled.
                if (this.paymentSettings.getUserPaymentCartItemCount() <= 0 || !this.config.isPaymentCartEnabled()) {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    private final List<NavigationDrawerItem> getItemsWithParent(NavigationDrawerItem navigationDrawerItem) {
        NavigationDrawerItem[] values = NavigationDrawerItem.values();
        ArrayList arrayList = new ArrayList();
        for (NavigationDrawerItem child : values) {
            // Identity comparison is exact for enum constants, and null matches the items that
            // have no parent.
            if (child.parentItem == navigationDrawerItem && getCanBeShown(child)) {
                arrayList.add(child);
            }
        }
        return arrayList;
    }

    @Override
    @NonNull
    public List<NavigationDrawerItem> getChildItemsForParent(@NonNull NavigationDrawerItem parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The result is a new list on each call, so callers may hold it without it changing later.
        return getItemsWithParent(parent);
    }

    @Override
    @NonNull
    public List<NavigationDrawerItem> getParentItems() {
        // Null selects the root level of the drawer.
        return getItemsWithParent(null);
    }
}
