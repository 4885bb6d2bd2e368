/*
 * Shows one ad's detail screen by hosting a single VipFragment under VIP_TAG, and reacts to what
 * just happened to that ad: placing it, paying for it or extending it. Static builders pack the ad
 * URN, tracking strings and optional shared-element image data into an Intent. onCreate and
 * onNewIntent read that Intent through init, which picks a follow-up dialog and page-view
 * tracking, and then they create the fragment from those values. Event-bus callbacks for ad
 * updates and extensions later fill `ad` and repeat the dialog choice. The dialog-shown and
 * analytics flags are saved in the instance state, so a restart neither shows a dialog twice nor
 * tracks twice.
 */
package nl.brisabex.android.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.datamodel.CapiAd;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.datamodel.PaymentOrigin;
import com.evtetec.android.core.datamodel.payments.Order;
import com.evtetec.android.core.datamodel.payments.PaymentItemType;
import com.evtetec.android.core.datamodel.payments.Product;
import com.evtetec.android.core.eventbus.MpEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.analytics.SendPageViewCommand;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.core.utils.share.ShareIntentBuilder;
import com.evtetec.android.feature.vip.config.ModuleConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.capi.json.AdWrapper;
import nl.brisabex.android.event.AdPlacedResultEvent;
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity;
import nl.brisabex.android.features.placing.syi.NewAdPlacedSuccessDialogFragment;
import nl.brisabex.android.event.MpAdExtendedEvent;
import nl.brisabex.android.features.placing.mymp.myads.features.ExtensionSuccessfulDialogFragment;
import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipItemCache;

import org.koin.java.KoinJavaComponent;

import unnamed.AdExtendedBumpupDialog;
import nl.brisabex.android.features.vip.VipUtils;
import androidx.core.app.SharedElementCallback;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import androidx.core.util.Pair;
import unnamed.SyiNavigation;
import androidx.core.app.ActivityCompat;
import unnamed.OuterFrameResources;
import unnamed.DialogClickListener;
import kotlin.Lazy;
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper;
import com.evtetec.android.core.navigation.feature.ces.NavigationActionsCes;
import nl.brisabex.android.activity.vip.ndfc.VipNdfcUseCase;
import com.evtetec.android.core.eventbus.MpAdUpdatedEvent;
import unnamed.AdActions;
import unnamed.SettingsPrefs;
import unnamed.UrlBuilder;
import nl.brisabex.android.MpApplication;
import androidx.core.view.ViewCompat;
import nl.brisabex.android.apis.ApiProvider;
import androidx.annotation.NonNull;
import unnamed.ResourceIds8;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import unnamed.ResourceIds11;

/**
 * This activity handles a single VIP and all related actions.
 */
public class SingleVipFragmentActivity extends BaseVipFragmentActivity implements DialogClickListener, AdActions {

    /**
     * Value of the "action" query parameter in the launch URI; when an ad update arrives for such
     * a link, isDidYouSellLink makes it open the 'Did you sell?' dialog.
     */
    private static final String ACTION_DID_YOU_SELL = "did-you-sell";

    /**
     * Key of the ad URN, used both as an Intent extra and as a fragment argument; init returns
     * false, so onCreate finishes, when this extra is missing or null.
     */
    public static final String URN = "adUrn";

    /**
     * Extra key for the ad title, written by intentForAd.
     */
    public static final String AD_TITLE = "ad_title";

    /**
     * Tag of the one VipFragment; onCreate adds a fragment only when none is found under it, so a
     * recreated activity keeps the restored fragment, and onNewIntent uses it to find the fragment
     * to replace.
     */
    private static final String VIP_TAG = "vipTag";

    /**
     * Boolean extra marking an ad that was just placed; it selects the ad-placed dialog and
     * enables the post-placement page views in doAnalytics.
     */
    public static final String NEW_AD = "new_ad";

    /**
     * Key of a serialized AdPlacedResultEvent.LastPaymentData; each getLastPayment* helper reads
     * it again and falls back to false or null when it is absent.
     */
    public static final String LAST_PAYMENT_DATA = "lastPaymentData";

    /**
     * Key of a serialized Order whose products decide which payment-success dialog appears.
     */
    public static final String PAYMENT_ORDER = "paymentOrder";

    /**
     * Expiration extra, copied unchanged into the fragment arguments.
     */
    public static final String AD_EXPIRATION_DATE = "adExpirationDate";

    /**
     * Push-notification source; when it is non-empty, init sends a "Clicked" push event labelled
     * with it.
     */
    private static final String NOTIFICATION_SOURCE = "notificationSource";

    /**
     * startVipActivity always sets this to true; onBackPressed installs the swipe-aware return
     * transition only when it is set.
     */
    public static final String HAS_SHARED_ELEMENT_TRANSITION = "hasSharedElementTransition";

    /**
     * Read with a default of true, so only an explicit false counts as "a payment came before this
     * screen".
     */
    public static final String HAD_NO_PAYMENT = "hadNoPayment";

    /**
     * When true, it is passed to the fragment and also suppresses the default ad-placed dialog.
     */
    public static final String BUY_IT_NOW_ENABLED = "buyItNowEnabled";

    /**
     * Key of a serialized AdWrapper.BestNextAction, used for the Smb bundle check and handed to
     * the default ad-placed dialog.
     */
    public static final String ARG_BEST_NEXT_ACTION = "bestNextAction";

    /**
     * Bundle flag read in doPositiveClick; a positive click that carries it and has no popup
     * action finishes the activity.
     */
    protected static final String FINISH_ON_POSITIVE = "finishOnPositive";

    /**
     * Saved-state key for adPlacedDialogShown.
     */
    private static final String AD_PLACED_DIALOG_SHOWN = "adPlacedDialogShown";

    /**
     * Saved-state key for paymentSuccessDialogShown.
     */
    private static final String PAYMENT_SUCCESS_DIALOG_SHOWN = "paymentSuccessDialogShown";

    /**
     * With a cap of 3, the bundle dialog can appear at stored counts 0, 1 and 2, and never once
     * the count reaches 3.
     */
    private static final int AD_PLACED_BUY_SMB_BUNDLE_DIALOG_MAX_SHOW_COUNT = 3;

    /**
     * Saved-state key for analyticsTracked.
     */
    private static final String ANALYTICS_TRACKED = "analyticsTracked";

    /**
     * Serves three roles: the preferences key for the last CES timestamp, the survey id passed to
     * openCes, and the label of the control-group event.
     */
    private static final String CES_SURVEY_KEY = "AD_SOLD_SURVEY";

    /**
     * Sentinel request code; with it, startVipActivity calls startActivity rather than
     * startActivityForResult, and every public starter here passes it.
     */
    private static final int INVALID_REQUEST_CODE = -1;

    /**
     * When true, init clears the cached VipItemCache ad, so createVipFragment has no cached ad to
     * put into the arguments.
     */
    public static final String FORCE_REFRESH = "forceRefreshVip";

    /**
     * The ad being acted on. It is restored from saved state or the launch extras, and replaced by
     * each MpAdUpdatedEvent for adId; every action method returns early while it is null.
     */
    @Nullable
    protected MpAd ad;

    /**
     * Set after doAnalytics has run, including when it decides to skip, so notifyAdUpdated does
     * not send the page views again; saved across restarts and reset by onNewIntent.
     */
    private boolean analyticsTracked;

    /**
     * Read from the launch intent by init and passed through to the fragment.
     */
    @Nullable
    private String pageLocation;

    /**
     * Read from the launch intent by init and passed through to the fragment.
     */
    @Nullable
    private String correlationId;

    /**
     * Read from the launch intent by init and passed through to the fragment.
     */
    @Nullable
    private String casTrackingData;

    /**
     * URN from the launch intent; it is compared with the cached ad and used to ignore bus events
     * for other ads.
     */
    @Nullable
    private String adId = null;

    // Use these to perform an action when this VIP is displayed.
    @Nullable
    private String actionToPerform;

    /**
     * Parameters passed to the fragment together with actionToPerform; both are refreshed in
     * onCreate and onNewIntent.
     */
    @Nullable
    private String actionParams;

    // Set to true when the 'ad one-click enabled' message should be shown.
    private boolean showOneClickEnabledMessage = false;

    // Used to show the ad placed dialog only once.
    private boolean adPlacedDialogShown = false;

    /**
     * Guards the generic payment-success alert so it is shown once, including across restarts.
     */
    private boolean paymentSuccessDialogShown = false;

    /**
     * Koin lazy injections; each dependency is resolved on its first getValue() call.
     */
    private final Lazy<ModuleConfig> moduleConfig = KoinJavaComponent.inject(ModuleConfig.class);
    private final Lazy<CrashAnalytics> crashAnalytics = KoinJavaComponent.inject(CrashAnalytics.class);
    private final Lazy<HzSettings> hzSettings = KoinJavaComponent.inject(HzSettings.class);
    private final Lazy<VipNdfcUseCase> vipNdfcUseCase = KoinJavaComponent.inject(VipNdfcUseCase.class);
    private final Lazy<CategoryCache> categoryCache = KoinJavaComponent.inject(CategoryCache.class);

    /**
     * Overload without an extras bundle.
     */
    public static void startVipActivityForItemAndTitle(
            @NonNull final FragmentActivity activity,
            @NonNull final String adUrn,
            @Nullable final String adTitle,
            @Nullable final String pageLocation,
            @Nullable final View adView) {
        startVipActivityForItemAndTitle(activity, adUrn, adTitle, pageLocation, adView, null);
    }

    /**
     * Start the VIP fragment activity. In this case a bundle with items is supplied.
     *
     * @param activity the activity that starts the vip
     * @param adUrn the URN of the ad
     * @param adTitle the title of the ad
     * @param pageLocation the page location the vip is opened from
     * @param adView If the adView is in a shared element transition, the view with resource id preview_image.
     *
     * @param extrasBundle additional parameters
     */
    public static void startVipActivityForItemAndTitle(
            @NonNull final FragmentActivity activity,
            @NonNull final String adUrn,
            @Nullable final String adTitle,
            @Nullable final String pageLocation,
            @Nullable final View adView,
            @Nullable final Bundle extrasBundle) {
        // No ad object, CAS data, correlation id or data URI is passed, so the fragment starts
        // from the URN and the cache alone.
        startVipActivity(activity, null, adUrn, adTitle, null, null, pageLocation, adView, extrasBundle, INVALID_REQUEST_CODE, null);
    }

    /**
     * Overload that also carries a correlation id and an optional data URI; the ad-update handler
     * checks that URI for the 'Did you sell?' action.
     */
    public static void startVipActivityForItemAndTitle(
            @NonNull final FragmentActivity activity,
            @NonNull final String adUrn,
            @Nullable final String adTitle,
            @Nullable final String pageLocation,
            @Nullable final String correlationId,
            @Nullable final View adView,
            @Nullable final Bundle extrasBundle,
            @Nullable final String dataUrl) {
        startVipActivity(activity, null, adUrn, adTitle, null, correlationId, pageLocation, adView, extrasBundle, INVALID_REQUEST_CODE, dataUrl);
    }

    /**
     * Check if we can show CES dialog.
     *
     * We only want to show it every DateUtils.DAY_IN_MILLIS * 90, ie 3months. We keep track per device, by storing the
     * last timestamp shown.
     *
     * @return True we can show, false we should not show.
     */
    private boolean canShowCesDialog() {
        // Zero is the default returned for a missing key. Example: a value stored 10 days ago
        // gives 10 < 90 days and returns false, while one stored 91 days ago returns true.
        final long settingTimestamp = hzSettings.getValue().settingsPrefs().getLong(CES_SURVEY_KEY, 0);

        // Key doesn't exist, hence this is our first time. Need to store a timestamp now.
        if (settingTimestamp == 0) {
            // Store timestamp of first time, and say we can show.
            hzSettings.getValue().settingsPrefs().edit().putLong(CES_SURVEY_KEY, System.currentTimeMillis()).apply();
            // The first call both records the current time and allows the survey; the caller then
            // stores the time again after opening it.
            return true;
        }

        // Key did already exist. Check if we need to show it again, based how long ago the timestamp said.
        final long timeSinceLastShown = System.currentTimeMillis() - settingTimestamp;

        // If time since last shown is less than 90days, don't allow.
        return !(timeSinceLastShown < DateUtils.DAY_IN_MILLIS * 90L);
    }

    /**
     * Check if we can show smb bundle dialog.
     * @return True we can show, false we should not show.
     */
    private boolean canShowSmbBundleDialog() {
        // Both a missing best-next-action extra and a null flag count as "don't show".
        final AdWrapper.BestNextAction bestNextAction = getBestNextAction();
        if (bestNextAction == null) {
            return false;
        }
        final Boolean showSmbDialog = bestNextAction.getCanShowSmbBundleMarketingDialog();
        if (showSmbDialog == null) {
            return false;
        }

        // Example: flag true with a stored count of 2 gives true; the same flag with a count of 3
        // gives false.
        return showSmbDialog && SettingsPrefs.getAdPlacedBuySmbBundleDialogShownCount() < AD_PLACED_BUY_SMB_BUNDLE_DIALOG_MAX_SHOW_COUNT;
    }

    /**
     * Intent that forces a refresh, so init drops the cached ad; it carries no tracking or
     * shared-element extras.
     */
    @NonNull
    public static Intent createNewVipFor(String adUrn, Context context) {
        Intent intent = new Intent(context, SingleVipFragmentActivity.class);
        intent.putExtra(URN, adUrn);
        intent.putExtra(FORCE_REFRESH, true);
        return intent;
    }

    @NonNull
    private VipFragment createVipFragment() {
        // All fragment input comes from the fields init filled and from the current intent, so
        // this must run after init.
        VipFragment vf = new VipFragment();

        Bundle arguments = new Bundle();
        MpAd ad = VipItemCache.getVipAd();
        // The cached ad is passed only when it has the same URN and is non-empty; otherwise the
        // fragment gets the URN alone.
        if (ad != null && adId.equals(ad.getAdUrn()) && CapiAd.isNotEmpty(ad)) {
            arguments.putSerializable("mpAd", ad);
        }
        // Set to true if you want to use the preview functionality in the VIP.
        arguments.putBoolean("isPreview", false);
        arguments.putString(URN, adId);
        arguments.putString("pageLocation", this.pageLocation);
        arguments.putString("correlationId", this.correlationId);
        arguments.putString("casTrackingData", this.casTrackingData);
        arguments.putString("performAction", this.actionToPerform);
        arguments.putString("actionParams", this.actionParams);
        arguments.putBoolean("showOptInSuccess", showOneClickEnabledMessage);
        // Image URL that intentForAd took from the tapped list view, or null when there was no
        // preview image.
        arguments.putString("transition_enter_image_url", getIntent().getStringExtra("transition_enter_image_url"));
        // Copied without conversion; it is null when the intent has no extras at all.
        arguments.putSerializable(AD_EXPIRATION_DATE, getIntent().getExtras() == null ? null
                : (Serializable) getIntent().getExtras().get(AD_EXPIRATION_DATE));
        arguments.putBoolean(BUY_IT_NOW_ENABLED, getIntent().getBooleanExtra(BUY_IT_NOW_ENABLED,
                false));
        vf.setArguments(arguments);

        return vf;
    }

    /**
     * Changes the default return transition when going 'back' from VIP to remove the shared element transition, if
     * the shared image from the shared element transition instering VIP was swiped away in the view pager.
     */
    private void disableSharedElementTransitionIfImageIsSwiped() {
        // Set callback for re-entry of the same image, into the list again.
        crashAnalytics.getValue().leaveBreadcrumb("SingleVipFragmentActivity.setEnterSharedElementCallback()");
        // The callback runs when the framework maps shared elements for the return transition.
        setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(@NonNull List<String> names, @NonNull Map<String, View> sharedElements) {
                // check if fragment exist
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(VIP_TAG);
                // Does nothing unless the fragment exists and there is at least one shared element
                // name to map.
                if (fragment != null && !names.isEmpty()) {
                    VipFragment vipFragment = (VipFragment)fragment;
                    // Pager index 0 is the image shared on entry. Example: after swiping to index
                    // 2, both collections are emptied, so going back plays no shared-element
                    // animation.
                    if (vipFragment.getTransitionReenterInfo().getPagerIndex() != 0) {
                        // The current page is no longer the first page in the viewpager,
                        // so drop the shared element transition.
                        names.clear();
                        sharedElements.clear();
                    }

                    // RESULT_OK with an empty intent is set whenever the fragment exists, whatever
                    // the pager index.
                    setResult(RESULT_OK, new Intent());
                }
            }
        });
    }

    /**
     * Runs only for a freshly placed ad and reads the ad from VipItemCache, so it is called only
     * once that cache holds the ad: from init when the cache matches, or from notifyAdUpdated.
     */
    private void doAnalytics() {
        final Intent intent = getIntent();
        if (!intent.getBooleanExtra(NEW_AD, false)) {
            // Only do analytics directly after placing a Syi, not when rereading it when opening the VIP.
            analyticsTracked = true;
            return;
        }

        // The category drives the URL for every branch below.
        MpAd ad = VipItemCache.getVipAd();
        MpCategory category = ad.getAdCategory();

        if (getLastPaymentType() != null) {
            // For an AD payment, the "ONE_CLICK" and "REFERENCE" methods count as one-click; that
            // flag and the feature flag are filled into the SUCCESS URL pattern.
            if (PaymentItemType.AD.name().equals(getLastPaymentType())) {
                try {
                    // Compose the url
                    String paymentMethod = getLastPaymentMethod();
                    boolean oneClick = "ONE_CLICK".equals(paymentMethod) || "REFERENCE".equals(paymentMethod);
                    String url = UrlBuilder.buildSyiSuccesUrl("/SYI/VIP/%s:%s/%s:%s/SUCCESS", category, getLastPaymentFeatureInvolved(), oneClick);
                    analyticsTracker.sendPageView(url, AnalyticsPageType.SVIP);

                    getLastRsDuration();
                } catch (Exception ignored) {
                    // Ignore this, everything here is just analytics stuff, and we don't want
                    // it to crash on this
                }

            } else if (PaymentItemType.FEATURE_FEE.name().equals(getLastPaymentType())) {
                // A feature-fee payment sends the category-based FEATUREFEE page view instead.
                trackPageViewFromFeatureFee(ad);
            }
        } else {
            // With no payment data the placement was free: the URL is the ad-placed URL for the
            // category id followed by "/FREE".
            analyticsTracker.sendPageView(UrlBuilder.buildSyiAdPlacedUrl(ad.getAdCategory().categoryId) + "/" + "FREE",
                    AnalyticsPageType.SVIP);
        }

        // Marked as tracked after every branch, including when the AD branch swallowed an
        // exception.
        analyticsTracked = true;
    }

    /**
     * Returns a new list holding only products where isFeature() is true; a null input gives an
     * empty list, so callers can use isEmpty().
     */
    @NonNull
    private List<Product> filterOutNonFeatures(@Nullable List<Product> allProducts) {
        List<Product> featureResults = new ArrayList<>();

        if (allProducts == null) {
            return featureResults;
        }

        for (Product product : allProducts) {
            if (product.isFeature()) {
                featureResults.add(product);
            }
        }

        return featureResults;
    }

    @Nullable
    private AdWrapper.BestNextAction getBestNextAction() {
        // Null when the extra is missing.
        return (AdWrapper.BestNextAction)getIntent().getSerializableExtra(ARG_BEST_NEXT_ACTION);
    }

    private boolean getLastPaymentFeatureInvolved() {
        AdPlacedResultEvent.LastPaymentData paymentData =
                (AdPlacedResultEvent.LastPaymentData)getIntent().getSerializableExtra(LAST_PAYMENT_DATA);
        // False when no payment data was passed.
        return paymentData != null ? paymentData.isFeatureInvolved : false;
    }

    @Nullable
    private String getLastPaymentMethod() {
        AdPlacedResultEvent.LastPaymentData paymentData =
                (AdPlacedResultEvent.LastPaymentData)getIntent().getSerializableExtra(LAST_PAYMENT_DATA);
        // Null when no payment data was passed.
        return paymentData != null ? paymentData.paymentMethod : null;
    }

    @Nullable
    private List<Product> getLastPaymentProducts() {
        final Order order = (Order)getIntent().getSerializableExtra(PAYMENT_ORDER);
        // Null when no order was passed; orderHasExtension and filterOutNonFeatures both accept
        // that.
        return order != null ? order.getFeatures() : null;
    }

    @Nullable
    private String getLastPaymentType() {
        AdPlacedResultEvent.LastPaymentData paymentData =
                (AdPlacedResultEvent.LastPaymentData)getIntent().getSerializableExtra(LAST_PAYMENT_DATA);
        // Null when no payment data was passed; doAnalytics treats null as a free placement.
        return paymentData != null ? paymentData.paymentType : null;
    }

    @Nullable
    private Integer getLastRsDuration() {
        AdPlacedResultEvent.LastPaymentData paymentData =
                (AdPlacedResultEvent.LastPaymentData)getIntent().getSerializableExtra(LAST_PAYMENT_DATA);
        // Null when no payment data was passed or it has no duration.
        return paymentData != null ? paymentData.rsDuration : null;
    }

    @Nullable
    private PartialAd getPartialAd() {
        // Scans the my-ads controller's items for the entry with the current ad's URN; the result
        // is null when `ad` is null or no item matches.
        if (ad == null) {
            return null;
        }

        for (PartialAd partialAd: MpApplication.getInstance().getMyAdsController().getItems()) {
            if (partialAd.urn.equals(ad.getUrn())) {
                return partialAd;
            }
        }

        return null;
    }

    /**
     * Returns true whenever the URN extra is present and non-null, whether or not a dialog was
     * shown; false makes onCreate finish the activity.
     */
    private boolean init(boolean isRestartedFromConfigChange) {
        Intent intent = getIntent();
        if (intent.hasExtra(URN)) {
            // Must happen before the cache check below, so a forced refresh never shows dialogs
            // from stale data.
            if (intent.getBooleanExtra(FORCE_REFRESH, false)) {
                // don't use the previous VIP data
                VipItemCache.setVipAd(null);
            }

            String notificationSource = intent.getStringExtra(NOTIFICATION_SOURCE);
            if (!TextUtils.isEmpty(notificationSource)) {
                analyticsTracker.sendEvent(GAEventCategory.PUSH_NOTIFICATIONS, notificationSource, "Clicked");
            }

            adId = intent.getStringExtra(URN);
            pageLocation = intent.getStringExtra("pageLocation");
            correlationId = intent.getStringExtra("correlationId");
            casTrackingData = intent.getStringExtra("casTrackingData");

            if (adId != null) {
                MpAd ad = VipItemCache.getVipAd();
                // Dialogs and analytics run here only when the cached ad already has this URN and
                // this is not a restart; otherwise they wait for MpAdUpdatedEvent and
                // notifyAdUpdated.
                if (ad != null && adId.equals(ad.getAdUrn()) && !isRestartedFromConfigChange) {
                    boolean newAd = intent.getBooleanExtra(NEW_AD, false);

                    // The outcomes by case: new ad → placed dialog whether or not there was a
                    // payment; paid and not new → payment-success message; unpaid and not new →
                    // nothing.
                    boolean hadNoPayment = intent.getBooleanExtra(HAD_NO_PAYMENT, true);
                    if (hadNoPayment) {
                        if (newAd) {
                            showDialogAfterPlacingAd(ad);
                        }
                    } else {
                        if (newAd) {
                            showDialogAfterPlacingAd(ad);
                        } else {
                            showPaymentSuccessMessage();
                        }
                    }

                    // This checks the activity's own state, not the parameter.
                    if (!this.isRestartedFromConfigChange) {
                        doAnalytics();
                    }
                }
                return true;
            }
        }

        // If we get here we had to "return false".
        return false;
    }

    /**
     * Builds the intent shared by all starters, with FORCE_REFRESH false, so a matching cached ad
     * is kept.
     */
    @NonNull
    private static Intent intentForAd(
            MpAd ad,
            String adUrn,
            String adTitle,
            @Nullable String notificationSource,
            @Nullable View adView) {
        // Built on the application context, so callers can create it without an Activity.
        final Intent intent = new Intent(MpApplication.getAppContext(), SingleVipFragmentActivity.class);
        intent.putExtra("mpAd", ad);
        intent.putExtra(URN, adUrn);
        intent.putExtra(AD_TITLE, adTitle);
        intent.putExtra(FORCE_REFRESH, false);

        if (notificationSource != null) {
            intent.putExtra(NOTIFICATION_SOURCE, notificationSource);
        }

        // The URL is read from the mpImageUrl tag of the preview image view and cast to String; it
        // is skipped when the view has no preview image.
        if (adView != null && adView.findViewById(ResourceIds11.id.preview_image) != null) {
            intent.putExtra("transition_enter_image_url",
                    (String)adView.findViewById(ResourceIds11.id.preview_image).getTag(ResourceIds8.id.mpImageUrl));
        }

        return intent;
    }

    /**
     * Get the intent to start this Activity for parameters.
     */
    @NonNull
    public static Intent intentForParameters(String adUrn, String adTitle, String notificationSource) {
        // No ad and no shared view, so neither the mpAd extra nor the image URL is filled in.
        return intentForAd(null, adUrn, adTitle, notificationSource, null);
    }

    /**
     * Check whether the ad is close to expiring.
     * @return True if the ad can be extended, false if it may not be extended.
     */
    private boolean isAdCloseToExpiring() {
        // Simply the ad's isExtensionAllowed(); false when the ad is not known yet.
        return this.ad != null && this.ad.isExtensionAllowed();
    }

    private boolean isDidYouSellLink(@Nullable Uri data) {
        if (data == null) {
            return false;
        }

        // Example: a URI with ?action=did-you-sell gives true; a missing parameter gives null,
        // which does not match.
        String action = data.getQueryParameter("action");
        return ACTION_DID_YOU_SELL.equals(action);
    }

    private boolean isPaymentForFeature(@NonNull List<Product> onlyFeatures) {
        // Needs both the feature flag from the payment data and at least one feature product in
        // the order.
        return getLastPaymentFeatureInvolved() && !onlyFeatures.isEmpty();
    }

    private void onAfterFeatureDialogDismissed() {
        // When extension is allowed, offers it right after the feature dialog closes; the close
        // time is 0 when the ad is not in the my-ads list.
        PartialAd partialAd = getPartialAd();
        if (isAdCloseToExpiring() && ad != null) {
            ExtensionDialogFragment dialog =  ExtensionDialogFragment.create(ad,
                    partialAd != null ? partialAd.closeDateTime.getTime() : 0);
            dialog.setListener(() -> onExtendClicked());
            dialog.show(getSupportFragmentManager());
        }
    }

    private void onExtendClicked() {
        if (ad != null) {
            // Sends the extension request, then shows the waiting dialog; the MpAdExtendedEvent
            // handler for adId hides it.
            ApiProvider.getInstance()
                    .getMergedApi()
                    .extendMyAd(ad.getAdUrn());

            WaitingDialogFragment.showWaitingDialog(this,
                    getString(ResourceIds8.string.extendAdInProgress));
        }
    }

    private boolean orderHasExtension(@Nullable List<Product> allProducts) {
        // True as soon as any product is an ad extension; null or empty lists give false.
        if (allProducts != null) {
            for (Product product : allProducts) {
                if (product.isAdExtension()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showAfterFeaturePurchaseDialog(@NonNull List<Product> onlyFeatures) {
        // Dismissing this dialog leads on to the extension offer in onAfterFeatureDialogDismissed.
        AfterFeaturePurchaseDialogFragment dialog = AfterFeaturePurchaseDialogFragment.create(onlyFeatures);
        dialog.setListener(() -> onAfterFeatureDialogDismissed());
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Show the ad placed dialog.
     *
     * If already shown, return, to make sure only one dialog is shown at the time.
     */
    private void showDialogAfterPlacingAd(MpAd ad) {
        // CapiAd.isNotEmpty must be true, or nothing is shown and the shown flag stays unset.
        if (!CapiAd.isNotEmpty(ad)) {
            // The ad can not be used, show nothing
            return;
        }

        if (adPlacedDialogShown) {
            return;
        }

        // Set before choosing a branch, so even when no dialog ends up being shown, later ad
        // updates do not try again.
        adPlacedDialogShown = true;


        // Fires on every pass through here, independent of which dialog follows.
        if (moduleConfig.getValue().isInControlGroupCesAdSoldExp()) {
            // Send control group trigger, one for every new ad placed dialog shown
            analyticsTracker.sendEvent(GAEventCategory.CES, "ControlGroupTrigger", CES_SURVEY_KEY);
        }

        // At most one of these appears, in priority order: Smb bundle dialog, then CES survey,
        // then the default ad-placed dialog.
        if (canShowSmbBundleDialog()) {
            // The count is incremented before showing, so it caps the number of attempts.
            SettingsPrefs.incrementAdPlacedBuySmbBundleDialogShownCount();
            NewAdPlacedSuccessDialogFragment dialog = NewAdPlacedSuccessDialogFragment.create(ad, NewAdPlacedSuccessDialogFragment.DialogType.BUY_SMB_BUNDLE);
            dialog.show(getSupportFragmentManager());
        } else if (moduleConfig.getValue().isInCesAdPlacedExp() && canShowCesDialog()) {
            // If we are in the experiment open ces, otherwise fallthrough to normal dialog
            startActivity(NavigationActionsCes.INSTANCE.openCes(
                    CES_SURVEY_KEY,
                    ResourceIds8.string.cesDescriptionAdPlaced));
            // Restarts the 90-day gate checked by canShowCesDialog.
            storeCesDialogShownTimestamp();
        } else if (!vipNdfcUseCase.getValue().shouldShowNdfcScreen() && !getIntent().getBooleanExtra(BUY_IT_NOW_ENABLED,
                false)) {
            NewAdPlacedSuccessDialogFragment dialog = NewAdPlacedSuccessDialogFragment.create(ad, getBestNextAction());
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Show the 'Did you sell?' dialog.
     *
     * @param vipUrn Urn of ad
     * @param title Title of ad
     */
    private void showDidYouSellDialog(String vipUrn, String title) {
        // The title is formatted into the body text; the button handler is a
        // DidYouSellItDialogButtonClicked that carries the URN.
        GenericDialogHelper.showWithMessage(getString(ResourceIds8.string.didYouSellItModalTitle),
                getString(ResourceIds8.string.didYouSellItModalBody, title),
                ResourceIds8.string.didYouSellItModalActionSold,
                ResourceIds8.string.didYouSellItModalActionNotSold,
                getSupportFragmentManager(),
                null,
                new DidYouSellItDialogButtonClicked(vipUrn),
                true);
    }

    private void showGenericExtensionDialog(MpAd ad) {
        // Shown with PaymentOrigin.AFTER_EXTENSION.
        AdExtendedBumpupDialog.create(ad, PaymentOrigin.AFTER_EXTENSION).show(this);
    }

    private void showGenericPaymentSuccesfulMessage() {
        // Once per activity state, since the flag is also saved and restored.
        if (paymentSuccessDialogShown) {
            return;
        }

        paymentSuccessDialogShown = true;

        // The OK button has no listener, so it only closes the alert.
        new MpAlertDialog.Builder(this)
                .setPositiveButton(ResourceIds8.string.ok, null)
                .setInverseBackgroundForced(true)
                .setMessage(ResourceIds8.string.paymentWasSuccessful)
                .create()
                .show();
    }

    /**
     * Display a message when payment was successful.
     */
    private void showPaymentSuccessMessage() {
        // Example: an order with a feature and an extension has hasExtension true, so it gets the
        // extension dialog when `ad` is known and the generic message otherwise; an order with
        // features only, plus the feature flag, gets the after-feature dialog.
        final List<Product> allProducts = getLastPaymentProducts();
        boolean hasExtension = orderHasExtension(allProducts);
        List<Product> onlyFeatures = filterOutNonFeatures(allProducts);
        if (!hasExtension && isPaymentForFeature(onlyFeatures)) {
            showAfterFeaturePurchaseDialog(onlyFeatures);
        } else {
            if (hasExtension && ad != null) {
                showGenericExtensionDialog(ad);
            } else {
                showGenericPaymentSuccesfulMessage();
            }
        }
    }

    /**
     * Create an intent for the SingleVipFragmentActivity with the given parameters.
     * 
     * @param adUrn the URN of the ad to show
     * @param notificationSource the source for the notification
     * @param performAction action to perform, see {@link VipFragment}
     * @param actionParams parameters for the action
     */
    @NonNull
    public static Intent singleVipIntentWithAction(String adUrn, String notificationSource, @Nullable String performAction,
                                                   @Nullable String actionParams, Context context) {
        // Forces a refresh; the action extras are added only when performAction is non-null, and
        // onCreate copies them into the fragment arguments.
        Intent intent = new Intent(context, SingleVipFragmentActivity.class);
        intent.putExtra(URN, adUrn);
        intent.putExtra(FORCE_REFRESH, true);
        intent.putExtra(NOTIFICATION_SOURCE, notificationSource);
        if (performAction != null) {
            intent.putExtra("performAction", performAction);
            intent.putExtra("actionParams", actionParams);
        }

        return intent;
    }

    private static void startVipActivity(
            @NonNull final FragmentActivity activity,
            @Nullable final MpAd ad,
            @NonNull final String adUrn,
            @Nullable final String adTitle,
            @Nullable final String casTrackingData,
            @Nullable final String correlationId,
            @Nullable final String pageLocation,
            @Nullable final View adView,
            @Nullable final Bundle extrasBundle,
            int requestCode,
            @Nullable final String dataUrl) {
        // Starters here never pass a notification source.
        final Intent intent = intentForAd(ad, adUrn, adTitle, null, adView);
        if (dataUrl != null) {
            intent.setData(Uri.parse(dataUrl));
        }
        intent.putExtra("pageLocation", pageLocation);
        intent.putExtra("correlationId", correlationId);
        intent.putExtra("casTrackingData", casTrackingData);
        // Always marked, even without an adView, so onBackPressed installs the return callback in
        // every case.
        intent.putExtra(HAS_SHARED_ELEMENT_TRANSITION, true);

        if (extrasBundle != null) {
            // Applied after the values above, so a key in extrasBundle with the same name
            // overwrites them.
            intent.putExtras(extrasBundle);
        }

        // The list may stay empty; a scene-transition animation is still requested with no shared
        // elements.
        final List<Pair<View, String>> shareElements = new ArrayList<>();
        if (adView != null) {
            final View imageView = adView.findViewById(ResourceIds11.id.preview_image);
            if (imageView != null) {
                // The same tag from VipUtils is used as the view's transition name and in the
                // pair, so the mapping matches the view.
                ViewCompat.setTransitionName(
                        imageView.findViewById(ResourceIds11.id.preview_image),
                        VipUtils.getTransitionTagFor("transition_enter_image_url", adUrn)
                );
                shareElements.add(Pair.create(imageView, VipUtils.getTransitionTagFor("transition_enter_image_url", adUrn)));
            }
        }
        final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                shareElements.toArray(new Pair[shareElements.size()])
        );
        // Every caller here passes INVALID_REQUEST_CODE, which takes the startActivity branch.
        if (requestCode != INVALID_REQUEST_CODE) {
            ActivityCompat.startActivityForResult(activity, intent, requestCode, options.toBundle());
        } else {
            ContextCompat.startActivity(activity, intent, options.toBundle());
        }
    }

    public static void startVipActivityForAd(
            @NonNull final FragmentActivity activity,
            @NonNull final MpAd ad,
            @Nullable final String pageLocation,
            @Nullable final View adView) {
        // Passes the full ad and its CAS and correlation data, so the mpAd extra is filled in.
        startVipActivity(activity, ad, ad.getAdUrn(), ad.getTitle(), ad.getCasTrackingData(), ad.getCorrelationId(), pageLocation, adView, null, INVALID_REQUEST_CODE, null);
    }

    /**
     * This will store timestamp of when the CES dialog was shown. This is needed to temporarily block it from being
     * shown again for the next 3months. It will be read in canShowCesDialog (above)
     */
    private void storeCesDialogShownTimestamp() {
        // Read by canShowCesDialog to block the survey for 90 days.
        hzSettings.getValue().settingsPrefs().edit().putLong(CES_SURVEY_KEY, System.currentTimeMillis()).apply();
    }

    private void track(@NonNull String actionName, @NonNull Bundle bundle) {
        // Bundle.getInt returns 0 when the category key is missing, and that 0 is what gets sent.
        final String adUrn = bundle.getString("KEY_EXTEND_AD_URN");
        final Integer adCategory = bundle.getInt("KEY_EXTEND_AD_CATEGORY");
        analyticsTracker.sendEvent(
                AdAnalyticsHelper.getTrackEventCommandForSVipAd(
                        AnalyticsPageType.RYI,
                        GAEventCategory.RYI,
                        actionName,
                        null,
                        adUrn,
                        adCategory));
    }

    private void trackPageViewFromFeatureFee(MpAd ad) {
        // Uses the cached category for the ad's category id; the page view is sent only when the
        // helper returns a command.
        if (ad == null) {
            return;
        }

        SendPageViewCommand featureFeeCommand = AdAnalyticsHelper.getTrackPageViewCommandWithCategory(
                UrlBuilder.formatFullCategoryString("FEATUREFEE/%s:%s/%s:%s/SUCCESS", categoryCache.getValue().getCachedCategory(ad.getAdCategory().categoryId)),
                ad.getAdCategory().categoryId,
                AnalyticsPageType.SVIP);

        if (featureFeeCommand != null) {
            analyticsTracker.sendPageView(featureFeeCommand);
        }
    }

    @Override
    public void doNegativeClick(@Nullable Bundle bundle) {
        // Only the cancel of the repost confirmation popup is tracked.
        if (bundle != null && bundle.containsKey("KEY_POPUP_ACTION")
                && bundle.getString("KEY_POPUP_ACTION").equals("VALUE_EXTEND_AD_CONFIRMED")) {
            // Cancel clicked in RepostAd popup
            track("RepostAdCancel", bundle);
        }
    }

    @Override
    public void doPositiveClick(@Nullable Bundle bundle) {

        // An extension is requested only for the confirmed-repost action and an ad with a
        // non-empty URN; the finish flag is checked only when there is no popup action key.
        if (bundle != null && bundle.containsKey("KEY_POPUP_ACTION")) {
            String action = bundle.getString("KEY_POPUP_ACTION");
            String urn = ad != null && !TextUtils.isEmpty(ad.getAdUrn()) ? ad.getAdUrn() : null;
            if (action != null && urn != null) {
                if (action.equals("VALUE_EXTEND_AD_CONFIRMED")) {
                    // The waiting dialog is shown first here and is hidden by the
                    // MpAdExtendedEvent handler.
                    WaitingDialogFragment.showWaitingDialog(this, getString(ResourceIds8.string.extendAdInProgress));

                    ApiProvider.getInstance()
                            .getMergedApi()
                            .extendMyAd(urn);

                    track("RepostAdAttempt", bundle);
                }
            }
        } else if (bundle != null && bundle.getBoolean(FINISH_ON_POSITIVE, false)) {
            finish();
        }
    }

    @Override
    public void editAd() {
        // Does nothing until the ad is known.
        if (ad == null) {
            return;
        }

        SyiNavigation.startRyi(this, ad.getUrn(), !ad.isReserved(), true);
    }

    @Override
    public void notifyAdUpdated() {
        // Runs the analytics that init deferred because the cache did not hold this ad yet.
        super.notifyAdUpdated();
        if (!analyticsTracked) {
            doAnalytics();
        }
    }

    /*
     * As occurs with ViewPager, the shared element transition needs to be changed if the image is swiped
     * to another view.
     */
    @Override
    public void onBackPressed() {
        // The callback must be set before super.onBackPressed starts the return transition.
        if (getIntent().getBooleanExtra(HAS_SHARED_ELEMENT_TRANSITION, false)) {
            disableSharedElementTransitionIfImageIsSwiped();
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: `ad` is restored before init, init may finish early, and the action
        // fields are set before createVipFragment copies them.
        super.onCreate(savedInstanceState);

        setContentView(0);

        if (savedInstanceState != null) {
            // Restore the ad and the dialog state
            ad = (MpAd) savedInstanceState.getSerializable("mpAd");
            adPlacedDialogShown = savedInstanceState.getBoolean(AD_PLACED_DIALOG_SHOWN, false);
            paymentSuccessDialogShown = savedInstanceState.getBoolean(PAYMENT_SUCCESS_DIALOG_SHOWN, false);
        } else {
            // Take the ad from the intent extras.
            if (getIntent().getExtras() != null) {
                ad = (MpAd) getIntent().getExtras().getSerializable("mpAd");
            }
        }

        // When init returns false the activity closes without adding a fragment.
        if (!init(isRestartedFromConfigChange)) {
            // No ad to show, so the activity should be finished
            finish();
            return;
        }

        // Get the action to perform from the intent extras
        actionToPerform = getIntent().getExtras().getString("performAction");
        // The action is read only after init confirmed the URN extra, so the extras exist here.
        actionParams = getIntent().getExtras().getString("actionParams");

        if (savedInstanceState != null) {
            // Restores the tracked flag so notifyAdUpdated does not send the page views again
            // after a restart.
            analyticsTracked = savedInstanceState.getBoolean(ANALYTICS_TRACKED, false);
        }

        // After a restart the fragment manager has restored the old fragment, so no second one is
        // added.
        if (getSupportFragmentManager().findFragmentByTag(VIP_TAG) == null) {
            VipFragment fragment = createVipFragment();
            getSupportFragmentManager().beginTransaction().add(OuterFrameResources.id.content_frame, fragment, VIP_TAG).commit();
        }
    }

    public void onEventMainThread(@NonNull MpAdUpdatedEvent event) {
        // Ignores updates for other ads; adId comes from the launch intent.
        if (!event.getAd().getAdUrn().equals(adId)) {
            // Do not process events for other ads
            return;
        }
        ad = event.getAd();

        final Intent intent = getIntent();
        final boolean newAd = intent.getBooleanExtra(NEW_AD, false);
        // HAD_NO_PAYMENT defaults to true, so only an explicit false selects the payment path.
        final boolean hadPaymentBeforeAdUpdateEvent = !getIntent().getBooleanExtra(HAD_NO_PAYMENT, true);
        // Checked in this order, so the 'Did you sell?' dialog appears only for a link to an ad
        // that is neither new nor just paid for.
        if (newAd) {
            showDialogAfterPlacingAd(ad);
        } else if (hadPaymentBeforeAdUpdateEvent) {
            // let's show a payment success message
            showPaymentSuccessMessage();
        } else if (isDidYouSellLink(getIntent().getData())) {
            showDidYouSellDialog(ad.getUrn(), ad.getTitle());
        }
    }

    /**
     * The extension this page asked for: its waiting dialog closes and the user is told how it went; an
     * extension that must be paid (the back end answers with its order) goes on to the payment screen.
     */
    public void onEventMainThread(@NonNull MpAdExtendedEvent event) {
        // TextUtils.equals also handles null URNs.
        if (!TextUtils.equals(event.urn, adId)) {
            return;
        }
        // Removed so a sticky extension result is not delivered again when the subscriber
        // registers later.
        de.greenrobot.event.EventBus.getDefault().removeStickyEvent(event);
        WaitingDialogFragment.hideWaitingDialog(this);
        // Three outcomes: an error message, the payment screen when the response has an order, or
        // a success dialog with the ad title.
        if (event.hasError()) {
            com.evtetec.android.core.ui.dialog.InfoDialogFragment.showWithMessage(
                    event.getErrorMessageWithDefault(ResourceIds8.string.errorTryAgainLater), this);
        } else if (event.updatedAd != null && event.updatedAd.getOrder() != null) {
            nl.brisabex.android.payment.PaymentActivity.launchForAdExtension(this, event.updatedAd.getOrder(),
                    event.updatedAd.getPaymentMethodsCompat(), event.updatedAd.getOneClickBlocked(), event.urn,
                    nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin.RYI);
        } else if (event.updatedAd != null && event.updatedAd.getAd() != null) {
            ExtensionSuccessfulDialogFragment.create(event.updatedAd.getAd().getTitle()).show(getSupportFragmentManager());
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        // setIntent must come before init, because init and createVipFragment read getIntent().
        super.onNewIntent(intent);
        analyticsTracked = false;
        actionToPerform = intent.getStringExtra("performAction");
        actionParams = intent.getStringExtra("actionParams");
        setIntent(intent);
        init(false);

        Fragment old = getSupportFragmentManager().findFragmentByTag(VIP_TAG);
        VipFragment fragment = createVipFragment();
        // Old and new fragments are swapped in one transaction under the same tag.
        getSupportFragmentManager().beginTransaction().remove(old).add(OuterFrameResources.id.content_frame, fragment, VIP_TAG).commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Store the VipAd so that it can be retrieved when this Activity is restored.
        super.onSaveInstanceState(outState);
        // Counterpart of the restore in onCreate; each key written here is read there.
        outState.putBoolean(ANALYTICS_TRACKED, analyticsTracked);
        outState.putSerializable("mpAd", ad);
        outState.putBoolean(AD_PLACED_DIALOG_SHOWN, adPlacedDialogShown);
        outState.putBoolean(PAYMENT_SUCCESS_DIALOG_SHOWN, paymentSuccessDialogShown);
    }

    @Override
    public void openAdFeatures() {
        // Does nothing until the ad is known.
        if (ad == null) {
            return;
        }
        // Opens the feature screen for this ad with PaymentOrigin.AFTER_PLACEMENT and the
        // "PostAdSuccessScreen" label.
        startActivity(FeatureFeesActivity.forExistingAd(this, ad, PaymentOrigin.AFTER_PLACEMENT, "PostAdSuccessScreen", null));
    }

    @Override
    public void shareAd() {
        if (ad == null) {
            return;
        }

        String subject = getString(ResourceIds8.string.saleabilitySocialShareTitle);
        // The body puts the share text, title, price string and short URL on separate lines.
        String body = new StringBuilder(getString(ResourceIds8.string.saleabilitySocialShareText))
                .append("\n")
                .append(ad.getTitle())
                .append("\n")
                .append(ad.getPriceString())
                .append("\n")
                .append(ad.getShortUrl())
                .toString();
        ShareIntentBuilder.share(ResourceIds8.string.shareAdTitleForSeller, subject, body, GAEventCategory.SYI, this, true);
    }

    /**
     * Event built for the 'Did you sell?' dialog's buttons, carrying the URN of the ad it asked
     * about.
     */
    public static class DidYouSellItDialogButtonClicked extends MpEvent {
        public final String urn;

        public DidYouSellItDialogButtonClicked(String urn) {
            this.urn = urn;
        }
    }
}
