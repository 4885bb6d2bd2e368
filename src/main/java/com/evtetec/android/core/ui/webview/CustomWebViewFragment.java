/*
 * Shows a URL from the fragment arguments in a WebView and watches every navigation for
 * caller-supplied success or cancel URL prefixes. onCreateView inflates the layout, shows the
 * progress bar and sends the page view once; onViewCreated then runs init, which clears cookies,
 * configures the WebView and loads the start URL. The inner CustomWebViewClient sends each started
 * page and overridden URL through handleUrl. A success or cancel match finishes the hosting
 * activity with a result and sends the matching analytics event; otherwise processUrl may hand the
 * URL to an activity of this app.
 */
package com.evtetec.android.core.ui.webview;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageView;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.ui.R;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.redirect.InternalRedirectUtil;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Displays the provided URL in an in-app web view.
 */
public class CustomWebViewFragment extends MpFragment {

    /**
     * Argument keys: URL is the page to load, while SUCCESS_REDIRECT and CANCEL_REDIRECT hold
     * string arrays of URL prefixes that are matched case-insensitively.
     */
    public static final String URL = "url";
    public static final String SUCCESS_REDIRECT = "successRedirect";
    public static final String CANCEL_REDIRECT = "cancelRedirect";

    /**
     * Keys for serializable analytics data: an AnalyticsPageView sent on first creation, and
     * AnalyticsEventData sent after a success or cancel match.
     */
    public static final String PAGE_VIEW = "pageView";
    public static final String SUCCESS_REDIRECT_EVENT = "successRedirectEvent";
    public static final String CANCEL_REDIRECT_EVENT = "cancelRedirectEvent";

    public static final String REFERRER = "referrer";
    private static final String REFERER_HEADER_NAME = "Referer";
    /**
     * Key of a bundle from the caller that finishWithResult copies back, under the same key, into
     * the result intent.
     */
    public static final String BUNDLE_FROM_CALLER = "callerBundle";
    /**
     * The redirect helper is resolved from Koin only on first use in processUrl; the tracker is
     * fetched when the fragment is constructed.
     */
    private final Lazy<InternalRedirectUtil> redirectUtil = KoinJavaComponent.inject(InternalRedirectUtil.class);
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    private WebView mWebView;
    /**
     * The URL that init loaded; processUrl leaves this exact URL to the WebView instead of
     * redirecting it.
     */
    @Nullable
    private String startUrl;

    public CustomWebViewFragment() {
        // Required empty public constructor
    }

    /**
     * Checks if the provided url starts with one of the provided patters.
     */
    private boolean containsUrl(@NonNull String url, @NonNull String[] urlPatterns) {
        for (String urlPattern : urlPatterns) {
            if (url.toLowerCase().startsWith(urlPattern.toLowerCase())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Initializes the data in the view.
     */
    private void init() {
        // Cookies are wiped each time the view is created, so every visit starts without earlier
        // cookies.
        CookieSyncManager.createInstance(requireContext());
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();

        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // The client is installed before loadUrl, so the start URL already passes through
        // onPageStarted and the redirect checks.
        mWebView.setWebViewClient(new CustomWebViewClient());
        String userAgent = mWebView.getSettings().getUserAgentString() + " " + getResources().getString(com.evtetec.android.core.appresources.R.string.user_agent_suffix);
        mWebView.getSettings().setUserAgentString(userAgent);

        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        // On a touch down the view takes focus if it lacks it; returning false lets the WebView
        // still handle the touch itself.
        mWebView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && !v.hasFocus()) {
                v.requestFocus();
            }

            return false;
        });

        // Prevent debugging from Chrome.
        WebView.setWebContentsDebuggingEnabled(false);

        // getArguments() must not be null here; the start URL is kept for the comparison in
        // processUrl.
        startUrl = getArguments().getString(URL);
        Timber.d(String.format("Loading webview for url: %s", startUrl));
        final String referrer = getArguments().getString(REFERRER);
        if (!TextUtils.isEmpty(referrer)) {
            final Map<String, String> additionalHeaders = new HashMap<>();
            additionalHeaders.put(REFERER_HEADER_NAME, referrer);
            mWebView.loadUrl(startUrl, additionalHeaders);
        } else {
            mWebView.loadUrl(startUrl);
        }
    }

    /**
     * At the hosting Activity, call this method to inform this Fragment that the back button was pressed.
     */
    public boolean backButtonPressed() {
        // Requires init to have run, since mWebView is only set there; returns true when the
        // WebView stepped back in its own history.
        if (mWebView.canGoBack()) {
            mWebView.goBack();

            // The event was handled by the Fragment (internally).
            return true;
        }

        // The event was NOT handled by the Fragment.
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.web_view_layout, container, false);

        if (savedInstanceState == null) {
            // We only want to track the view event the first time.
            trackPageView();
        }

        // Show progress bar until loading of the webpage is finished.
        MultiScreenHelper.changeVisibility(rootView.findViewById(R.id.progressBar), View.VISIBLE);

        return rootView;
    }

    /**
     * Reads the cancel event from the arguments and sends its category, action and label; nothing
     * is sent if no event was passed.
     */
    public void onFlowCanceled() {
        final AnalyticsEventData analyticsEvent = (AnalyticsEventData) getArguments().getSerializable(CANCEL_REDIRECT_EVENT);
        if (analyticsEvent != null) {
            analyticsTracker.sendEvent(analyticsEvent.getCategory(), analyticsEvent.getAction(), analyticsEvent.getLabel());
        }
    }

    public void onFlowFinishedSuccessfully() {
        final AnalyticsEventData analyticsEvent = (AnalyticsEventData) getArguments().getSerializable(SUCCESS_REDIRECT_EVENT);
        if (analyticsEvent != null) {
            analyticsTracker.sendEvent(analyticsEvent.getCategory(), analyticsEvent.getAction(), analyticsEvent.getLabel());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init runs after onCreateView has returned the inflated layout, which holds the WebView
        // that init looks up.
        init();
    }

    /**
     * Returns true, which stops the WebView load, when the URL differs from the start URL and an
     * activity in this app's own package handles ACTION_VIEW for it. The internal redirect only
     * happens while attached to an activity, yet true is still returned. A null URL or the start
     * URL itself gives false.
     */
    public boolean processUrl(@Nullable String url) {
        if (url != null) {
            if (!url.equals(startUrl)) {
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Restricting the intent to this package means only the app's own activities
                // count, not browsers or other apps.
                intent.setPackage(BaseApplication.Companion.getAppContext().getPackageName());
                if (intent.resolveActivity(BaseApplication.Companion.getAppContext().getPackageManager()) != null) {
                    if (getActivity() != null) {
                        redirectUtil.getValue().internalRedirectToUri(getActivity(), url, null);
                    }

                    return true;
                }
            }
        }

        return false;
    }

    public void trackPageView() {
        final AnalyticsPageView pageViewInfo = (AnalyticsPageView) getArguments().getSerializable(PAGE_VIEW);
        if (pageViewInfo != null) {
            analyticsTracker.sendPageView(pageViewInfo.destination, pageViewInfo.pageType);
        }
    }

    /**
     * The WebViewClient that handles the success and cancel redirects.
     */
    public class CustomWebViewClient extends WebViewClient {

        private CustomWebViewClient() {
        }

        /**
         * Set the desired 'result' of this Activity and return.
         */
        private void finishWithResult(int result) {
            // Passes the caller's bundle back so the caller gets its own data in the result; the
            // fragment must be attached, because getActivity() is used unchecked.
            final Intent backToCaller = new Intent();
            final Bundle bundle = getArguments().getBundle(BUNDLE_FROM_CALLER);
            if (bundle != null) {
                backToCaller.putExtra(BUNDLE_FROM_CALLER, bundle);
            }

            getActivity().setResult(result, backToCaller);
            getActivity().finish();
        }

        @Nullable
        private String[] getCancelRedirectFromArguments() {
            // Null when the fragment has no arguments or no array under the key, which handleUrl
            // treats as no match.
            if (getArguments() != null) {
                return getArguments().getStringArray(CANCEL_REDIRECT);
            } else {
                return null;
            }
        }

        @Nullable
        private String[] getSuccessRedirectFromArguments() {
            if (getArguments() != null) {
                return getArguments().getStringArray(SUCCESS_REDIRECT);
            } else {
                return null;
            }
        }

        /**
         * Success prefixes are checked before cancel prefixes, so a URL matching both finishes
         * with RESULT_OK. The activity is finished before the analytics event is sent. An empty
         * URL skips the prefix checks and goes straight to processUrl.
         */
        private boolean handleUrl(@NonNull String url) {
            if (!TextUtils.isEmpty(url)) {
                final String[] successRedirect = getSuccessRedirectFromArguments();
                if (successRedirect != null && containsUrl(url, successRedirect)) {
                    finishWithResult(Activity.RESULT_OK);
                    onFlowFinishedSuccessfully();
                    return true;
                } else {
                    final String[] cancelRedirect = getCancelRedirectFromArguments();
                    if (cancelRedirect != null && containsUrl(url, cancelRedirect)) {
                        finishWithResult(Activity.RESULT_CANCELED);
                        onFlowCanceled();
                        return true;
                    }
                }
            }

            return processUrl(url);
        }

        @Override
        public void onPageFinished(@NonNull WebView view, @Nullable String url) {
            super.onPageFinished(view, url);

            // Hide progress bar when loading has finished.
            MultiScreenHelper.changeVisibility(findViewById(R.id.progressBar), View.GONE);
            // On pages whose URL contains CHAT_ON, runs JavaScript that removes the
            // disabledMobileScroll class from the page body.
            if (url != null && url.contains("CHAT_ON")) {
                view.loadUrl("javascript: document.body.classList.remove('disabledMobileScroll')");
            }
        }

        @Override
        public void onPageStarted(@NonNull WebView view, @NonNull String url, Bitmap favicon) {
            Timber.d(String.format("onPageStarted for url: %s", url));
            // Checked here too because loadUrl calls, including the one for the start URL, do not
            // go through shouldOverrideUrlLoading; stopLoading cancels a page that was already
            // handled.
            if (handleUrl(url)) {
                // The event was handled by the Fragment (internally).
                view.stopLoading();
            } else {
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, @NonNull String url) {
            Timber.d(String.format("shouldOverrideUrlLoading for url: %s", url));
            // Returning true cancels the navigation the WebView was about to make; false lets the
            // WebView load the URL itself.
            if (handleUrl(url)) {
                // The event was handled by the Fragment (internally).
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
