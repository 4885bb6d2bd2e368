/*
 * Sends the analytics events and custom dimensions for the PostNL steps in the SYI and RYI
 * dialogs, all through static calls on MpAnalyticsTracker. Each event pairs one of two categories
 * with an action string, and every event label is empty except the product label in the
 * four-argument success overload. The success paths set the partner and shipping-method dimensions
 * before tracking, so those values are in place when the event is sent. The class keeps no state,
 * and its private constructor stops it from being instantiated.
 */
package nl.brisabex.android.features.placing.core.delivery.postnl;

import android.content.Context;

import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.ShippingDetails;
import nl.brisabex.android.mpapi.postnl.PostNLProduct;
import nl.brisabex.android.utils.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

/**
 * Analytics for PostNL specific operations.  Only to be used for tasks in the SYI or RYI PostNL dialogs.
 */
public final class PostNLAnalytics {
    private static final String TAG = "nl.brisabex.android.features.placing.core.delivery.postnl.PostNLAnalytics";

    private static final GAEventCategory CATEGORY_SYI = GAEventCategory.SYI;
    private static final String ACTION_SELECT = "PNLSelect";
    private static final String ACTION_CANCEL = "PNLCancel";
    private static final String ACTION_SUCCESS = "PNLSuccess";

    private static final GAEventCategory CATEGORY_RYI = GAEventCategory.RYI;
    private static final String ACTION_BEGIN = "PNLBegin";

    private PostNLAnalytics() {
    }

    /**
     * Reduces two flags to one of three shipping-method strings. Both true gives the "both"
     * string, pickup alone gives "pickup", and every other case, including both false, falls
     * through to "shipping". When shippingDetails is null, no partner dimension is set at all.
     */
    public static void addShippingCustomDimensions(Context context, boolean shipment, boolean pickup, ShippingDetails shippingDetails) {
        if (shippingDetails != null) {
            if (shippingDetails.isPostNL()) {
                MpAnalyticsTracker.setCustomDimension(
                    CustomDimension.PARTNER_METHOD,
                    context.getResources().getString(R.string.partner_method_postnl));
            } else {
                MpAnalyticsTracker.setCustomDimension(
                    CustomDimension.PARTNER_METHOD,
                    context.getResources().getString(R.string.partner_method_other));
            }
        }

        if (shipment && pickup) {
            MpAnalyticsTracker.setCustomDimension(CustomDimension.SHIPPING_METHOD,
                    context.getResources().getString(R.string.shipping_method_both));
        } else if (pickup) {
            MpAnalyticsTracker.setCustomDimension(CustomDimension.SHIPPING_METHOD,
                    context.getResources().getString(R.string.shipping_method_pickup));
        } else {
            MpAnalyticsTracker.setCustomDimension(CustomDimension.SHIPPING_METHOD,
                    context.getResources().getString(R.string.shipping_method_shipping));
        }
    }

    /**
     * The begin event exists only for the RYI category.
     */
    public static void trackBegin() {
        MpAnalyticsTracker.trackEvent(CATEGORY_RYI, ACTION_BEGIN, "");
    }

    /**
     * The cancel and success action names are shared by both categories, so only the category
     * tells the RYI and SYI events apart.
     */
    public static void trackRyiCancel() {
        MpAnalyticsTracker.trackEvent(CATEGORY_RYI, ACTION_CANCEL, "");
    }

    public static void trackRyiSuccess() {
        MpAnalyticsTracker.trackEvent(CATEGORY_RYI, ACTION_SUCCESS, "");
    }

    public static void trackSyiCancel() {
        MpAnalyticsTracker.trackEvent(CATEGORY_SYI, ACTION_CANCEL, "");
    }

    public static void trackSyiSelect() {
        MpAnalyticsTracker.trackEvent(CATEGORY_SYI, ACTION_SELECT, "");
    }

    /**
     * The dimensions are set first so that they are already applied when the success event is
     * tracked.
     */
    public static void trackSyiSuccess(Context context, String shippingMethod, ShippingDetails shippingDetails) {
        addShippingCustomDimensions(context, shippingMethod, shippingDetails);

        MpAnalyticsTracker.trackEvent(CATEGORY_SYI, ACTION_SUCCESS, "");
    }

    /**
     * A null product falls back to the three-argument overload with an empty label. Otherwise the
     * label is the title plus a kind, for example a product titled "X" that fits through the
     * mailbox gives "X/Letter" and one that does not gives "X/Package".
     */
    public static void trackSyiSuccess(Context context, String shippingMethod, ShippingDetails shippingDetails, PostNLProduct product) {
        if (product == null) {
            trackSyiSuccess(context, shippingMethod, shippingDetails);
        } else {
            addShippingCustomDimensions(context, shippingMethod, shippingDetails);
            MpAnalyticsTracker.trackEvent(CATEGORY_SYI, ACTION_SUCCESS,
                    product.getTitle() + "/" + (product.fitsThroughMailbox() ?  "Letter" : "Package"));
        }
    }

    /**
     * Unlike the flag-based overload, this one passes the shipping method string straight through
     * as the dimension value, with no mapping.
     */
    public static void addShippingCustomDimensions(Context context, String shippingMethod, ShippingDetails shippingDetails) {
        if(shippingDetails != null) {
            if (shippingDetails.isPostNL()) {
                MpAnalyticsTracker.setCustomDimension(CustomDimension.PARTNER_METHOD,
                    context.getResources().getString(R.string.partner_method_postnl));
            } else {
                MpAnalyticsTracker.setCustomDimension(CustomDimension.PARTNER_METHOD,
                        context.getResources().getString(R.string.partner_method_other));
            }
        }

        MpAnalyticsTracker.setCustomDimension(CustomDimension.SHIPPING_METHOD, shippingMethod);

    }
}
