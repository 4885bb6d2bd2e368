/*
 * Static helpers that resolve the host for a context, take its store, and add the given listener
 * to it or remove it; the private constructor stops instantiation.
 */
package unnamed;

import android.content.Context;

public final class FrameworkListeners {
    private FrameworkListeners() {
    }

    public static void registerFrameworkListener(Context context, ShippingPromotionItemContract listener) {
        FrameworkHost.get(context).getStore().addListener(listener);
    }

    public static void unregisterFrameworkListener(Context context, ShippingPromotionItemContract listener) {
        FrameworkHost.get(context).getStore().removeListener(listener);
    }
}
