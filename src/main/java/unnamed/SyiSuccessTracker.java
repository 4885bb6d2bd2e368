/*
 * Turns a payment result into analytics and Adjust events. trackSuccess walks the order items of
 * the result's order. Each item that has an ad urn gets category custom dimensions and free or
 * paid events, followed by feature events. Custom dimensions and metrics are set on the shared
 * analyticsTracker before each sendEvent, so the set-then-send order is what attaches them to the
 * event. Afterwards, when the result is null or has a running subscription, a feature picked
 * through a package on the in-progress ad from partialSyiAdRepo is reported through
 * AnalyticsForFeatures.
 */
package unnamed;

import com.evtetec.android.core.base.StringProvider;
import nl.brisabex.android.datamodel.PartialSyiAdRepo;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PaymentOrigin;
import com.evtetec.android.core.datamodel.payments.Order;
import com.evtetec.android.core.datamodel.payments.OrderItem;
import com.evtetec.android.core.datamodel.payments.PaymentResult;
import com.evtetec.android.core.datamodel.payments.Product;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.CustomMetric;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.utils.analytics.AnalyticsForFeatures;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.List;

import nl.brisabex.android.datamodel.PartialSyiAd;
import nl.brisabex.android.R;
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;

// Sends analytics events for SYI payment success.
public final class SyiSuccessTracker {
    private final AdjustTracker adjustTracker;
    private final StringProvider stringProvider;
    private final PartialSyiAdRepo partialSyiAdRepo;
    private final AnalyticsTracker analyticsTracker;
    private final CategoryCache categoryCache;

    /**
     * Uses the AdjustTracker from its companion get() and otherwise delegates to the next
     * constructor.
     */
    public SyiSuccessTracker(PartialSyiAdRepo partialSyiAdRepo, AnalyticsTracker analyticsTracker,
            CategoryCache categoryCache) {
        this(AdjustTracker.Companion.get(), partialSyiAdRepo, analyticsTracker, categoryCache);
    }

    public SyiSuccessTracker(AdjustTracker adjustTracker, PartialSyiAdRepo partialSyiAdRepo,
            AnalyticsTracker analyticsTracker, CategoryCache categoryCache) {
        // The application instance acts as the StringProvider that resolves Adjust event tokens.
        this(adjustTracker, nl.brisabex.android.MpApplication.getInstance(), partialSyiAdRepo, analyticsTracker, categoryCache);
    }

    public SyiSuccessTracker(AdjustTracker adjustTracker, StringProvider stringProvider,
            PartialSyiAdRepo partialSyiAdRepo, AnalyticsTracker analyticsTracker, CategoryCache categoryCache) {
        this.adjustTracker = adjustTracker;
        this.stringProvider = stringProvider;
        this.partialSyiAdRepo = partialSyiAdRepo;
        this.analyticsTracker = analyticsTracker;
        this.categoryCache = categoryCache;
    }

    /**
     * Sets the ad and category dimensions that later events on analyticsTracker will carry. The L2
     * and most-detailed IDs both take the item's category ID. The category name is null when
     * categoryCache has no entry for that ID.
     */
    private void addCustomDimensions(OrderItem orderItem, String adUrn) {
        analyticsTracker.set(CustomDimension.AD_ID, adUrn);
        analyticsTracker.set(CustomDimension.CATEGORY_ID_L1, String.valueOf(orderItem.getParentCategoryId()));
        analyticsTracker.set(CustomDimension.CATEGORY_ID_L2, String.valueOf(orderItem.getCategoryId()));
        analyticsTracker.set(CustomDimension.CATEGORY_ID_MOST_DETAILED, String.valueOf(orderItem.getCategoryId()));
        MpCategory cachedCategory = categoryCache.getCachedCategory(orderItem.getCategoryId());
        analyticsTracker.set(CustomDimension.CATEGORY_NAME_MOST_DETAILED,
                cachedCategory != null ? cachedCategory.name : null);
    }

    /**
     * Runs only when the item has features. It sends one RepostAdSuccess event per ad-extension
     * product, then one FeatureAdSuccess event labelled with the item's GA feature string.
     */
    private void sendFeatureEvents(OrderItem orderItem, PaymentResult paymentResult, String adUrn) {
        if (!orderItem.getFeatures().isEmpty()) {
            PaymentOrigin origin = PaymentOrigin.Companion.fromApiString(paymentResult.getOrderSource());
            List<Product> products = orderItem.getProducts();
            // Counts the ad-extension products. For example, three products of which two are
            // extensions give two RepostAdSuccess events; null products give zero.
            int eligibility = 0;
            if (products != null) {
                for (Product product : products) {
                    if (product.isAdExtension()) {
                        eligibility++;
                    }
                }
            }
            for (int i = 0; i < eligibility; i++) {
                Order order = paymentResult.getOrder();
                if (order != null) {
                    String orderId = order.getId();
                    // A missing or empty order ID leaves ORDER_ID at whatever value it held
                    // before.
                    if (orderId != null && orderId.length() > 0) {
                        analyticsTracker.set(CustomDimension.ORDER_ID, orderId);
                    }
                }
                analyticsTracker.sendEvent(
                        AdAnalyticsHelper.getTrackEventCommandForSVipAd(
                                GaEventMapper.getPageTypeForGA(origin),
                                GaEventMapper.getEventCategoryForGA(origin),
                                "RepostAdSuccess",
                                null,
                                adUrn,
                                orderItem.getCategoryId()));
            }

            String featuresForGA = orderItem.getFeaturesForGA();
            if (featuresForGA.length() > 0) {
                // AD_ID is set again here so the FeatureAdSuccess event carries this item's ad,
                // whatever was set in the meantime.
                analyticsTracker.set(CustomDimension.AD_ID, adUrn);
                analyticsTracker.sendEvent(
                        GaEventMapper.getEventCategoryForGA(origin),
                        "FeatureAdSuccess",
                        featuresForGA);
            }
        }
    }

    /**
     * Sets the free-success metric to 1 before both the Adjust event and the GA event. The Adjust
     * token is read from a string resource through stringProvider.
     */
    private void sendFreeAdEvents(String adUrn) {
        analyticsTracker.set(CustomMetric.POST_AD_FREE_SUCCESS, Float.valueOf(1.0F));
        adjustTracker.trackSYIEvent(
                stringProvider.getTranslatedString(R.string.postAdFreeSuccessEventToken),
                adUrn);
        analyticsTracker.sendEvent(GAEventCategory.SYI, "PostAdFreeSuccess", "PostAdFreeSuccess");
    }

    /**
     * Mirrors sendFreeAdEvents with the paid metric, the paid token and the PostAdPaidSuccess
     * action.
     */
    private void sendPaidAdEvents(String adUrn) {
        analyticsTracker.set(CustomMetric.POST_AD_PAID_SUCCESS, Float.valueOf(1.0F));
        adjustTracker.trackSYIEvent(
                stringProvider.getTranslatedString(R.string.postAdPaidSuccessEventToken),
                adUrn);
        analyticsTracker.sendEvent(GAEventCategory.SYI, "PostAdPaidSuccess", "PostAdPaidSuccess");
    }

    /**
     * A null paymentResult skips the item loop but still reaches the subscription check at the
     * end.
     */
    public void trackSuccess(PaymentResult paymentResult) {
        if (paymentResult != null) {
            Order order = paymentResult.getOrder();
            if (order != null) {
                List<OrderItem> items = order.getItems();
                if (items != null) {
                    for (OrderItem orderItem : items) {
                        String adUrn = orderItem.getAdUrn();
                        // An item without an ad urn is logged to crash analytics and skipped
                        // completely, feature events included.
                        if (adUrn == null || adUrn.length() == 0) {
                            MpCrashAnalytics.logException(
                                    new Exception("OrderItem adUrn is null in trackEventForSyiAdSuccess"));
                            continue;
                        }
                        // Free is checked before paid, so an item flagged as both is tracked only
                        // as free. An item that is neither free nor paid gets no dimensions or
                        // post events here, but its feature events are still sent.
                        if (orderItem.isFreeAd()) {
                            addCustomDimensions(orderItem, adUrn);
                            sendFreeAdEvents(adUrn);
                        } else if (orderItem.isPaidAd()) {
                            addCustomDimensions(orderItem, adUrn);
                            sendPaidAdEvents(adUrn);
                        }
                        // Feature events
                        sendFeatureEvents(orderItem, paymentResult, adUrn);
                    }
                }
            }
        }

        // Runs after all items are processed. It reports a feature only when the in-progress ad
        // exists and has one selected through a package, using that feature's name() as the label.
        if (paymentResult == null || paymentResult.hasRunningSubscription()) {
            PartialSyiAd syiAdInProgress = partialSyiAdRepo.getSyiAdInProgress();
            if (syiAdInProgress != null && syiAdInProgress.getSelectedFeatureThroughPackage() != null) {
                AnalyticsForFeatures.trackAttempt(
                        GAEventCategory.NEW_SYI,
                        "FeatureAdSuccess",
                        syiAdInProgress.getSelectedFeatureThroughPackage().name(),
                        syiAdInProgress.getUserProfile());
            }
        }
    }
}
