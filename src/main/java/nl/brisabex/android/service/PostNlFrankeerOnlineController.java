/*
 * Runs the PostNL prepare-shipment flow for an ad. The two entry points, one for a listing
 * (PartialAd) and one for the ad detail header (MpAd), first record a start event. They then
 * either show a confirmation dialog that carries a new request event, when the ad ships with
 * PostNL, or pass that event straight to prepareShipment. prepareShipment sends the API request
 * unless the event is cancelled, and tracks a click-out or cancel event labelled by the userData
 * flag. handleShipmentResult takes the response event and either shows a generic error dialog or
 * opens the returned URL in the browser. Every method is static and no state is kept between
 * calls.
 */
package nl.brisabex.android.service;

import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.event.PostNlPrepareShipmentRequestEvent;
import nl.brisabex.android.event.PostNlPrepareShipmentResponseEvent;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.PostNlPrepareShipmentDialogFragment;
import nl.brisabex.android.utils.BrowserUtils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class PostNlFrankeerOnlineController {

    /**
     * An error response shows only the generic unknown-error message; the response URL is used
     * only when hasError() is false.
     */
    public static void handleShipmentResult(final FragmentActivity fragmentActivity, final PostNlPrepareShipmentResponseEvent postNlPrepareShipmentResponseEvent) {
        if (postNlPrepareShipmentResponseEvent.hasError()) {
            InfoDialogFragment.showWithMessage(fragmentActivity.getResources().getString(R.string.unknownError), fragmentActivity);
        } else{
            BrowserUtils.openUrlInBrowser(postNlPrepareShipmentResponseEvent.url);
        }
    }


    public static void prepareShipment(final PostNlPrepareShipmentRequestEvent postNlPrepareShipmentRequestEvent) {
        // The label is worked out before the cancel check, so the click-out and cancel events both
        // report the same userData choice.
        String isUserDataKey = postNlPrepareShipmentRequestEvent.userData ? "withUserDataChecked" : "withUserDataUnChecked";
        // A cancelled request makes no API call; only the cancel event is tracked.
        if (!postNlPrepareShipmentRequestEvent.isCancelled()) {
            // Any return value of the API call is ignored here.
            ApiProvider.getInstance().getMergedApi().postNlPrepareShipment(postNlPrepareShipmentRequestEvent.adId, postNlPrepareShipmentRequestEvent.userData);

            MpAnalyticsTracker.trackEvent(GAEventCategory.VIP, GoogleAnalyticsEvents.POST_NL_FRANKEER_CLICK_OUT.getValue(), isUserDataKey);

        } else {
            MpAnalyticsTracker.trackEvent(GAEventCategory.VIP, GoogleAnalyticsEvents.POST_NL_FRANKEER_CANCEL.getValue(), isUserDataKey);
        }
    }

    public static void showPostNlPrepareShipmentDialogMyMp(final FragmentActivity activity, final PartialAd ad) {
        // An ad without shipping details does nothing at all, not even the start event.
        if (ad.shippingDetails != null) {
            PostNlPrepareShipmentRequestEvent postNlPrepareShipmentRequestEvent = new PostNlPrepareShipmentRequestEvent().setAdId(ad.urn);

            MpAnalyticsTracker.trackEvent(GAEventCategory.MYMP, GoogleAnalyticsEvents.POST_NL_FRANKEER_START.getValue(), "LISTING");

            // Non-PostNL shipping skips the dialog and sends the request at once, with no userData
            // value set by this method.
            if (ad.shippingDetails.isPostNL()) {
                final PostNlPrepareShipmentDialogFragment infoDialog =
                        PostNlPrepareShipmentDialogFragment.newInstance(activity.getResources().getString(R.string.postnlPrepareShipmentTitle),
                                activity.getResources().getString(R.string.postnlPrepareShipmentMessage), postNlPrepareShipmentRequestEvent);
                infoDialog.show(activity.getSupportFragmentManager(), "PostNlPrepareShipmentDialog");

            } else {
               prepareShipment(postNlPrepareShipmentRequestEvent);
            }
        }
    }

    /**
     * Unlike the listing variant, the start event is tracked before any check. A non-shippable ad
     * still records a start and nothing else happens.
     */
    public static void showPostNlPrepareShipmentDialogVip(final FragmentActivity activity, final MpAd ad) {
        PostNlPrepareShipmentRequestEvent postNlPrepareShipmentRequestEvent = new PostNlPrepareShipmentRequestEvent().setAdId(ad.getAdUrn());

        MpAnalyticsTracker.trackEvent(GAEventCategory.VIP, GoogleAnalyticsEvents.POST_NL_FRANKEER_START.getValue(), "HEADER");

        if (ad.isShippable()) {
            // The null check lets a shippable ad without shipping details go straight to
            // prepareShipment instead of throwing.
            if (ad.getShippingDetails() != null && ad.getShippingDetails().isPostNL()) {

                final PostNlPrepareShipmentDialogFragment infoDialog =
                        PostNlPrepareShipmentDialogFragment.newInstance(activity.getResources().getString(R.string.postnlPrepareShipmentTitle),
                                activity.getResources().getString(R.string.postnlPrepareShipmentMessage), postNlPrepareShipmentRequestEvent);
                infoDialog.show(activity.getSupportFragmentManager(), "PostNlPrepareShipmentDialog");

            } else {
                prepareShipment(postNlPrepareShipmentRequestEvent);
            }
        }
    }
}
