/*
 * Shows a WebView that loads the URL from the fragment arguments and finishes the hosting activity
 * once navigation reaches a configured success or cancel prefix. onViewCreated calls init, which
 * clears cookies, configures the WebView, installs the redirect client and loads the start URL.
 * Each page start and overridable navigation goes through the client's handleUrl. It checks
 * success prefixes, then cancel prefixes, then tries to open the URL in an activity of this app. A
 * success or cancel match sets the activity result, finishes the activity and sends the matching
 * analytics event from the arguments.
 */
package unnamed;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.utils.redirect.InternalRedirectUtil;
import nl.brisabex.android.fragment.MpFragment;
import timber.log.Timber;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class WebViewFragment
extends MpFragment {
    private static final String REFERER_HEADER_NAME = "Referer";
    /**
     * init looks up the URL and referrer with the literals "url" and "referrer", not these
     * constants, so changing the constant values alone would not change those lookups.
     */
    public static final String URL = "url";
    public static final String REFERRER = "referrer";
    /**
     * Both keys hold String arrays of URL prefixes that containsUrl compares without regard to
     * case.
     */
    public static final String SUCCESS_REDIRECT = "successRedirect";
    public static final String CANCEL_REDIRECT = "cancelRedirect";
    public static final String DOM_STORAGE_ENABLED = "domStorageEnabled";
    public static final String PAGE_VIEW = "pageView";
    /**
     * The two event keys hold AnalyticsEventData and PAGE_VIEW holds AnalyticsPageView, each read
     * back with getSerializable.
     */
    public static final String SUCCESS_REDIRECT_EVENT = "successRedirectEvent";
    public static final String CANCEL_REDIRECT_EVENT = "cancelRedirectEvent";
    /**
     * A Bundle stored under this key is copied into the result Intent under the same key.
     */
    public static final String BUNDLE_FROM_CALLER = "callerBundle";
    /**
     * The tracker is resolved from Koin when the fragment is constructed, while the redirect
     * helper is resolved only when processUrl first calls getValue.
     */
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
    private final Lazy<InternalRedirectUtil> redirectUtil = KoinJavaComponent.inject(InternalRedirectUtil.class);
    /**
     * Assigned in init, which runs from onViewCreated.
     */
    private WebView mWebView;
    @Nullable
    private String startUrl;

    private boolean containsUrl(@NonNull String url, @NonNull String[] list) {
        for (String string2 : list) {
            if (!url.toLowerCase().startsWith(string2.toLowerCase())) continue;
            return true;
        }
        return false;
    }

    /**
     * Must run after the view exists, because it finds the WebView and the progress bar's page
     * through the fragment's view.
     */
    private void init() {
        CookieSyncManager.createInstance(this.requireContext());
        // CookieManager is process-wide, so this clears cookies for every WebView in the app, not
        // just this one.
        CookieManager.getInstance().removeAllCookie();
        // DOM storage stays off unless the caller passes true.
        boolean bl = this.getArguments().getBoolean(DOM_STORAGE_ENABLED, false);
        this.mWebView = (WebView)this.findViewById(OuterFrameResources.Id.webview);
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setAllowFileAccess(true);
        this.mWebView.getSettings().setBuiltInZoomControls(true);
        this.mWebView.getSettings().setUseWideViewPort(true);
        this.mWebView.getSettings().setLoadWithOverviewMode(true);
        this.mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.mWebView.getSettings().setDomStorageEnabled(bl);
        // Installing this client is what sends every navigation through handleUrl.
        this.mWebView.setWebViewClient((WebViewClient)new RedirectWebViewClient());
        // Keeps the default user agent and appends a space plus the app's suffix string.
        this.mWebView.getSettings().setUserAgentString(this.mWebView.getSettings().getUserAgentString() + " " + this.getResources().getString(ResourceIds.StringIds.user_agent_suffix));
        this.mWebView.setFocusable(true);
        this.mWebView.setFocusableInTouchMode(true);
        // Focus is taken on the first touch, and returning false leaves the event to the WebView.
        this.mWebView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !view.hasFocus()) {
                view.requestFocus();
            }
            return false;
        });
        // This static call turns remote content debugging on or off for all WebViews in the
        // process, following the debug flag.
        WebView.setWebContentsDebuggingEnabled((boolean)BaseApplication.Companion.isDebug());
        this.startUrl = this.getArguments().getString("url");
        Timber.d(String.format("Loading webview for url: %s", new Object[]{this.startUrl}));
        String string2 = this.getArguments().getString("referrer");
        // A non-empty referrer is added as a Referer header, and only for this first load.
        if (!TextUtils.isEmpty(string2)) {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(REFERER_HEADER_NAME, string2);
            this.mWebView.loadUrl(this.startUrl, hashMap);
        } else {
            this.mWebView.loadUrl(this.startUrl);
        }
    }

    /**
     * Returns true after stepping back in page history so the caller treats the back press as
     * handled. It returns false when there is no history.
     */
    public boolean backButtonPressed() {
        if (this.mWebView.canGoBack()) {
            this.mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(OuterFrameResources.Layout.web_view_layout, viewGroup, false);
        // A null saved state means a fresh creation, so the page view is tracked once and not
        // again after the fragment is recreated.
        if (bundle == null) {
            this.trackPageView();
        }
        // The spinner stays visible until onPageFinished hides it.
        ViewExtensions.changeVisibility(view.findViewById(OuterFrameResources.Id.progressBar), View.VISIBLE);
        return view;
    }

    /**
     * Sends the cancel event only if the caller supplied one; onFlowFinishedSuccessfully does the
     * same with the success event.
     */
    public void onFlowCanceled() {
        AnalyticsEventData analyticsEventData = (AnalyticsEventData)this.getArguments().getSerializable(CANCEL_REDIRECT_EVENT);
        if (analyticsEventData != null) {
            this.analyticsTracker.sendEvent(analyticsEventData.getCategory(), analyticsEventData.getAction(), analyticsEventData.getLabel());
        }
    }

    public void onFlowFinishedSuccessfully() {
        AnalyticsEventData analyticsEventData = (AnalyticsEventData)this.getArguments().getSerializable(SUCCESS_REDIRECT_EVENT);
        if (analyticsEventData != null) {
            this.analyticsTracker.sendEvent(analyticsEventData.getCategory(), analyticsEventData.getAction(), analyticsEventData.getLabel());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.init();
    }

    /**
     * Returns true when the URL differs from startUrl and some activity in this app's own package
     * can view it. In that case the URL is handed to the redirect helper if an activity is
     * attached, and true is returned either way.
     */
    public boolean processUrl(@Nullable String string2) {
        // Skipping startUrl stops the initial load, which also passes through onPageStarted, from
        // being redirected away.
        if (string2 != null && !string2.equals(this.startUrl)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string2));
            // Limiting the intent to this package means URLs that only other apps could open give
            // false, and the WebView then loads them itself.
            intent.setPackage(BaseApplication.Companion.getAppContext().getPackageName());
            if (intent.resolveActivity(BaseApplication.Companion.getAppContext().getPackageManager()) != null) {
                if (this.getActivity() != null) {
                    this.redirectUtil.getValue().internalRedirectToUri(this.getActivity(), string2, null);
                }
                return true;
            }
        }
        return false;
    }

    public void trackPageView() {
        // A page view is sent only when a PAGE_VIEW object was passed.
        AnalyticsPageView analyticsPageView = (AnalyticsPageView)this.getArguments().getSerializable(PAGE_VIEW);
        if (analyticsPageView != null) {
            this.analyticsTracker.sendPageView(analyticsPageView.destination, analyticsPageView.pageType);
        }
    }

    /**
     * A non-static inner class, so it can read the fragment's arguments and finish its activity.
     */
    public class RedirectWebViewClient
            extends WebViewClient {
        private RedirectWebViewClient() {
        }

        /**
         * Sets the result code and the caller's bundle, if there is one, then finishes the
         * activity; an activity must be attached when this runs.
         */
        private void finishWithResult(int resultCode) {
            Intent intent = new Intent();
            Bundle bundle = WebViewFragment.this.getArguments().getBundle(BUNDLE_FROM_CALLER);
            if (bundle != null) {
                intent.putExtra(BUNDLE_FROM_CALLER, bundle);
            }
            WebViewFragment.this.getActivity().setResult(resultCode, intent);
            WebViewFragment.this.getActivity().finish();
        }

        @Nullable
        private String[] getCancelRedirectFromArguments() {
            // Gives null when there are no arguments or no array, and handleUrl treats null as no
            // match.
            return WebViewFragment.this.getArguments() != null ? WebViewFragment.this.getArguments().getStringArray(CANCEL_REDIRECT) : null;
        }

        @Nullable
        private String[] getSuccessRedirectFromArguments() {
            return WebViewFragment.this.getArguments() != null ? WebViewFragment.this.getArguments().getStringArray(SUCCESS_REDIRECT) : null;
        }

        private boolean handleUrl(@NonNull String string2) {
            String[] arrstring;
            if (!TextUtils.isEmpty(string2)) {
                String[] arrstring2 = this.getSuccessRedirectFromArguments();
                if (arrstring2 != null && WebViewFragment.this.containsUrl(string2, arrstring2)) {
                    // The result is set before the success event is sent.
                    this.finishWithResult(Activity.RESULT_OK);
                    WebViewFragment.this.onFlowFinishedSuccessfully();
                    return true;
                }
                arrstring = this.getCancelRedirectFromArguments();
                if (arrstring != null && WebViewFragment.this.containsUrl(string2, arrstring)) {
                    this.finishWithResult(Activity.RESULT_CANCELED);
                    WebViewFragment.this.onFlowCanceled();
                    return true;
                }
            }
            // Unmatched URLs go to processUrl, whose result decides whether the WebView keeps
            // loading them.
            return WebViewFragment.this.processUrl(string2);
        }

        /**
         * Hides the progress bar that onCreateView made visible, for every page that finishes.
         */
        @Override
        public void onPageFinished(@NonNull WebView webView, @Nullable String string2) {
            super.onPageFinished(webView, string2);
            ViewExtensions.changeVisibility(WebViewFragment.this.findViewById(OuterFrameResources.Id.progressBar), View.GONE);
            // For any URL containing "CHAT_ON", it runs a script that removes the
            // disabledMobileScroll class from the page body.
            if (string2 != null && string2.contains("CHAT_ON")) {
                webView.loadUrl("javascript: document.body.classList.remove('disabledMobileScroll')");
            }
        }

        /**
         * Checking here as well catches loads that never reach shouldOverrideUrlLoading, such as
         * the initial loadUrl. A match stops loading and skips the superclass call.
         */
        @Override
        public void onPageStarted(@NonNull WebView webView, @NonNull String string2, Bitmap bitmap) {
            Timber.d(String.format("onPageStarted for url: %s", new Object[]{string2}));
            if (this.handleUrl(string2)) {
                webView.stopLoading();
                return;
            }
            super.onPageStarted(webView, string2, bitmap);
        }

        /**
         * In debug builds with an attached activity, the error description is shown as a short
         * toast before the superclass handles the error.
         */
        @Override
        public void onReceivedError(WebView webView, int n, String string2, String string3) {
            if (BaseApplication.Companion.isDebug() && WebViewFragment.this.getActivity() != null) {
                Toast.makeText(WebViewFragment.this.getActivity(), "Oh no! " + string2, (int)0).show();
            }
            super.onReceivedError(webView, n, string2, string3);
        }

        /**
         * Returning true keeps the WebView from loading the URL because handleUrl has already
         * finished the activity or redirected.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, @NonNull String string2) {
            Timber.d(String.format("shouldOverrideUrlLoading for url: %s", new Object[]{string2}));
            if (this.handleUrl(string2)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, string2);
        }
    }

}
