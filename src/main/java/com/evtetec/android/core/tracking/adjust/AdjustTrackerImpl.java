/*
 * Sends app events to the Adjust SDK and adds Criteo data to an event only when consent was passed
 * to the constructor. The constructor starts the SDK in production mode with the app token from
 * string resources, so it has to run before any tracking call. Every event is built by getEvent,
 * which tags it with whether a user is logged in. Most event tokens are read from string resources
 * through the application context, and the lifecycle callbacks forward pause and resume to Adjust.
 */
package com.evtetec.android.core.tracking.adjust;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.criteo.AdjustCriteo;
import com.adjust.sdk.criteo.CriteoProduct;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzUserSettings;
import unnamed.R;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

public class AdjustTrackerImpl extends AdjustTracker {
    private final HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
    /**
     * Fixed at construction, so a later change in consent needs a new instance.
     */
    private final boolean isCriteoConsentGiven;

    public AdjustTrackerImpl(@NonNull final Context context, final boolean isConsentGiven) {
        isCriteoConsentGiven = isConsentGiven;

        final AdjustConfig config = new AdjustConfig(context, context.getResources().getString(R.string.adjustAppToken),
                AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(LogLevel.ASSERT);
        Adjust.onCreate(config);
    }

    /**
     * Each event carries a "registered" partner parameter, the string "true" or "false", read from
     * the user settings at the moment the event is built.
     */
    private AdjustEvent getEvent(final String eventToken) {
        final AdjustEvent event = new AdjustEvent(eventToken);
        event.addPartnerParameter("registered", String.valueOf(hzUserSettings.isUserLoggedIn()));
        return event;
    }

    private String getStringFromResources(final int stringResourceId) {
        return BaseApplication.Companion.getAppContext().getResources().getString(stringResourceId);
    }

    /**
     * With prefix "B_" the id is "B_" followed by a random UUID. The event always uses the
     * transaction-confirmed token, and the public callers send their own success event before
     * calling this.
     */
    private void trackTransactionEvent(final String itemId, final String prefix) {
        //Transaction id is the prefix plus a random UUID, so repeated transactions don't clash.
        final String transactionId = prefix + UUID.randomUUID().toString();

        final AdjustEvent event = getEvent(getStringFromResources(R.string.transactionConfirmedEventToken));

        if(isCriteoConsentGiven){
            //No price is sent
            AdjustCriteo.injectTransactionConfirmedIntoEvent(event, Arrays.asList(new CriteoProduct(0, 1, itemId)),
                    transactionId, "");
        }

        Adjust.trackEvent(event);
    }

    @Override
    public void onPause() {
        Adjust.onPause();
    }

    @Override
    public void onResume() {
        Adjust.onResume();
    }

    /**
     * Sends two events: the email success event first, then a transaction event with prefix "E_".
     */
    @Override
    public void trackASQTransactionEvent(String itemId) {
        trackEvent(getStringFromResources(R.string.R2SEmailSuccessEventToken));
        trackTransactionEvent(itemId, "E_");
    }

    @Override
    public void trackBidTransactionEvent(String itemId) {
        trackEvent(getStringFromResources(R.string.R2SBidSuccessEventToken));
        trackTransactionEvent(itemId, "B_");
    }

    @Override
    public void trackEvent(String eventToken) {
        Adjust.trackEvent(getEvent(eventToken));
    }

    @Override
    public void trackListingEvent(List<String> listItems) {
        final AdjustEvent adjustEvent = getEvent(getStringFromResources(R.string.viewListingEventToken));

        // Without consent the view-listing event is still sent, just without the item ids.
        if (isCriteoConsentGiven){
            AdjustCriteo.injectViewListingIntoEvent(adjustEvent, listItems);
        }

        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackOpenedByLinkEvent(@NonNull final Uri uri) {
        final AdjustEvent adjustEvent = getEvent(getStringFromResources(R.string.AppDeeplinkEventToken));

        if (isCriteoConsentGiven && uri.isAbsolute() && uri.isHierarchical()) {
            //Only absolute, hierarchical Uri's are passed to Criteo.
            AdjustCriteo.injectDeeplinkIntoEvent(adjustEvent, uri);
        }
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void trackSYIEvent(final String eventTokenResourceId, final String itemId) {
        // The argument is used directly as the event token and is not looked up in resources.
        final AdjustEvent event = getEvent(eventTokenResourceId);

        if(isCriteoConsentGiven){
            //There is no transaction id for Sell Your Item, so a random UUID is used instead.
            AdjustCriteo.injectTransactionConfirmedIntoEvent(event, Arrays.asList(new CriteoProduct(1, 1, itemId)),
                    UUID.randomUUID().toString(), "");
        }

        Adjust.trackEvent(event);
    }

    @Override
    public void trackVIPEvent(String itemId) {
        final AdjustEvent adjustEvent = getEvent(getStringFromResources(R.string.viewProductEventToken));

        if (isCriteoConsentGiven){
            AdjustCriteo.injectViewProductIntoEvent(adjustEvent, itemId);
        }

        Adjust.trackEvent(adjustEvent);
    }

}
