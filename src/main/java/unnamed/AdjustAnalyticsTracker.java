/*
 * Sets up the Adjust SDK in the constructor and then forwards app lifecycle calls and tracking
 * events to Adjust. The constructor chooses the sandbox or production environment from the debug
 * flag and sends a Google consent-mode third-party-sharing record before it calls Adjust.onCreate.
 * Every event is built through getEvent, which tags it with the user's current login state. Criteo
 * data is added to an event only when the consent flag passed at construction is true. The ASQ and
 * bid transaction methods each send two separate events: a success event, then a
 * transaction-confirmed event with a freshly generated order id.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.criteo.AdjustCriteo;
import com.adjust.sdk.criteo.CriteoProduct;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;
import unnamed.GoogleConsentMode;
import androidx.annotation.NonNull;

public class AdjustAnalyticsTracker extends AdjustTracker {
    private static final String KEY_AD_PERSONALISATION = "ad_personalization";
    private static final String KEY_AD_USER_DATA = "ad_user_data";
    private static final String KEY_EEA_COUNTRY = "eea";
    private static final String KEY_GOOGLE_CONSENT_MODE = "google_dma";

    /**
     * Resolved from Koin once, at construction, and read again each time an event is built so that
     * the "registered" parameter reflects the login state at that moment.
     */
    private final HzUserSettings hzUserSettings = (HzUserSettings) KoinJavaComponent.get(HzUserSettings.class);
    /**
     * Fixed for the tracker's lifetime; every Criteo injection below checks this flag, so changing
     * consent needs a new tracker instance.
     */
    private final boolean isCriteoConsentGiven;

    public AdjustAnalyticsTracker(@NonNull Context context, boolean isCriteoConsentGiven, GoogleConsentMode googleConsentMode) {
        this.isCriteoConsentGiven = isCriteoConsentGiven;
        AdjustConfig adjustConfig;
        // Debug builds report to the sandbox environment with verbose logging; other builds report
        // to production and keep logging at the ASSERT level.
        if (BaseApplication.Companion.isDebug()) {
            adjustConfig = new AdjustConfig(context, context.getResources().getString(TrackingResources.Strings.adjustAppToken), "sandbox");
            adjustConfig.setLogLevel(LogLevel.VERBOSE);
        } else {
            adjustConfig = new AdjustConfig(context, context.getResources().getString(TrackingResources.Strings.adjustAppToken), "production");
            adjustConfig.setLogLevel(LogLevel.ASSERT);
        }
        // The consent record is sent before Adjust.onCreate; googleConsentMode must be non-null,
        // because its getters are called unconditionally.
        applyGoogleConsentMode(googleConsentMode);
        Adjust.onCreate(adjustConfig);
    }

    private static void applyGoogleConsentMode(GoogleConsentMode googleConsentMode) {
        // The overall sharing flag is left null, so the record carries only the three google_dma
        // granular options added below.
        AdjustThirdPartySharing adjustThirdPartySharing = new AdjustThirdPartySharing((Boolean) null);
        // The eea option is always sent as "1", whatever the consent values; only the two consent
        // options depend on the passed mode.
        adjustThirdPartySharing.addGranularOption(KEY_GOOGLE_CONSENT_MODE, KEY_EEA_COUNTRY, booleanToString(true));
        adjustThirdPartySharing.addGranularOption(KEY_GOOGLE_CONSENT_MODE, KEY_AD_PERSONALISATION, booleanToString(googleConsentMode.getHasAdPersonalizationConsent()));
        adjustThirdPartySharing.addGranularOption(KEY_GOOGLE_CONSENT_MODE, KEY_AD_USER_DATA, booleanToString(googleConsentMode.getHasAdUserDataConsent()));
        Adjust.trackThirdPartySharing(adjustThirdPartySharing);
    }

    @NonNull
    private static String booleanToString(boolean value) {
        // Maps true to "1" and false to "0", the form every granular option above is sent in.
        return value ? "1" : "0";
    }

    private AdjustEvent getEvent(String eventToken) {
        // Every event sent by this class passes through here, so each one carries the "registered"
        // partner parameter as "true" or "false".
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        adjustEvent.addPartnerParameter("registered", String.valueOf(this.hzUserSettings.isUserLoggedIn()));
        return adjustEvent;
    }

    private String getStringFromResources(int resId) {
        // Token strings are read through the application context, so these lookups do not depend
        // on the Context given to the constructor.
        return BaseApplication.Companion.getAppContext().getResources().getString(resId);
    }

    private void trackTransactionEvent(String productId, String orderIdPrefix) {
        // A new random order id is built on each call, for example "E_" followed by a 36-character
        // UUID, so repeated transactions for one product never share an id.
        String orderId = orderIdPrefix + UUID.randomUUID().toString();
        AdjustEvent event = getEvent(getStringFromResources(TrackingResources.Strings.transactionConfirmedEventToken));
        if (this.isCriteoConsentGiven) {
            // The Criteo product is sent with price 0.0 and quantity 1, and an empty string as the
            // final argument.
            AdjustCriteo.injectTransactionConfirmedIntoEvent(event, Arrays.asList(new CriteoProduct(0.0f, 1, productId)), orderId, "");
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

    @Override
    public void trackASQTransactionEvent(String productId) {
        // Sends the email-success event first and then the transaction-confirmed event, so one
        // call produces two Adjust events.
        trackEvent(getStringFromResources(TrackingResources.Strings.R2SEmailSuccessEventToken));
        trackTransactionEvent(productId, "E_");
    }

    @Override
    public void trackBidTransactionEvent(String productId) {
        // Same two-event sequence as the ASQ path, but the order id uses the "B_" prefix.
        trackEvent(getStringFromResources(TrackingResources.Strings.R2SBidSuccessEventToken));
        trackTransactionEvent(productId, "B_");
    }

    @Override
    public void trackEvent(String eventToken) {
        // The caller's token is used exactly as given, with only the "registered" parameter added.
        Adjust.trackEvent(getEvent(eventToken));
    }

    @Override
    public void trackListingEvent(List<String> list) {
        AdjustEvent event = getEvent(getStringFromResources(TrackingResources.Strings.viewListingEventToken));
        if (this.isCriteoConsentGiven) {
            AdjustCriteo.injectViewListingIntoEvent(event, list);
        }
        Adjust.trackEvent(event);
    }

    @Override
    public void trackOpenedByLinkEvent(@NonNull Uri uri) {
        AdjustEvent event = getEvent(getStringFromResources(TrackingResources.Strings.AppDeeplinkEventToken));
        if (this.isCriteoConsentGiven && uri.isAbsolute() && uri.isHierarchical()) {
            AdjustCriteo.injectDeeplinkIntoEvent(event, uri);
        }
        Adjust.trackEvent(event);
    }

    @Override
    public void trackSYIEvent(String eventToken, String productId) {
        AdjustEvent event = getEvent(eventToken);
        if (this.isCriteoConsentGiven) {
            // Unlike trackTransactionEvent, the event token comes from the caller, the price is
            // 1.0 and the order id is a bare UUID with no prefix.
            AdjustCriteo.injectTransactionConfirmedIntoEvent(event, Arrays.asList(new CriteoProduct(1.0f, 1, productId)), UUID.randomUUID().toString(), "");
        }
        Adjust.trackEvent(event);
    }

    @Override
    public void trackVIPEvent(String productId) {
        AdjustEvent event = getEvent(getStringFromResources(TrackingResources.Strings.viewProductEventToken));
        if (this.isCriteoConsentGiven) {
            // Without consent, only the plain view-product event with the "registered" parameter
            // is sent.
            AdjustCriteo.injectViewProductIntoEvent(event, productId);
        }
        Adjust.trackEvent(event);
    }
}
