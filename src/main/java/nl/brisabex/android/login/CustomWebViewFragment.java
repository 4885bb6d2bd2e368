/*
 * Shows a URL in a WebView kept in a static field, so the same page survives the fragment being
 * recreated, and ends the hosting activity when navigation reaches a configured success or cancel
 * URL prefix. onCreateView decides whether a new WebView is needed. onStart calls init, which
 * either builds and loads a fresh WebView or rebinds the existing one to the current activity,
 * then attaches it to the layout container. CustomWebViewClient routes page starts and link clicks
 * through handleUrl. A redirect prefix finishes the activity with a result and tracks an analytics
 * event; other URLs that an activity in this app can open are handed to that activity.
 */
package nl.brisabex.android.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageView;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class CustomWebViewFragment extends MpFragment {

    public static final String URL = "url";
    public static final String REFERRER = "referrer";
    public static final String SUCCESS_REDIRECT = "successRedirect";
    public static final String CANCEL_REDIRECT = "cancelRedirect";
    public static final String BUNDLE_FROM_CALLER = "callerBundle";
    public static final String PAGE_VIEW = "pageView";
    public static final String CANCEL_REDIRECT_EVENT  = "cancelRedirectEvent";
    public static final String SUCCESS_REDIRECT_EVENT = "successRedirectEvent";

    private static final String REFERER_HEADER_NAME = "Referer";

    /**
     * Static so it outlives the fragment; clearWebView resets it when a new URL is launched. Its
     * MutableContextWrapper context lets it move to a new activity.
     */
    private static WebView mWebView;
    /**
     * Set in onCreateView to true on a first creation and false on a restore, so only restores
     * reuse the static WebView.
     */
    private boolean newWebViewNeeded = true;

    private String startUrl;

    public static void clearWebView() {
        mWebView = null;
    }

    /**
     * Case-insensitive prefix test: the url "Success/Page" matches the entry "success". An empty
     * array gives false.
     */
    private boolean containsUrl(String url, String[] stringArray) {
        for (String string : stringArray) {
            if (url.toLowerCase().startsWith(string.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(View view) {
        // A fresh WebView also removes all cookies first, so each new flow starts without an
        // earlier session.
        if (mWebView == null || newWebViewNeeded) {
            newWebViewNeeded = false;

            CookieSyncManager.createInstance(MpApplication.getAppContext());
            CookieManager.getInstance().removeAllCookie();

            // The mutable wrapper lets the reuse branch below swap in the new activity as base
            // context without rebuilding the view.
            mWebView = new WebView(new MutableContextWrapper(getActivity()));
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.setWebViewClient(new CustomWebViewClient());
            // The app's suffix is appended to the default user agent instead of replacing it.
            mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + " " + getResources().getString(R.string.user_agent_suffix));

            mWebView.setFocusable(true);
            mWebView.setFocusableInTouchMode(true);
            // On the first touch focus is requested; returning false still leaves the touch for
            // the WebView to handle.
            mWebView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                }
                return false;
            });

            startUrl = getArguments().getString(URL);
            Log.d("MpApp", String.format("Loading webview for url: %s", startUrl));
            String referrer = getArguments().getString(REFERRER);
            // The Referer header is sent only with this first load.
            if(!TextUtils.isEmpty(referrer)) {
                Map<String, String> header = new HashMap<>();
                header.put(REFERER_HEADER_NAME, referrer);
                mWebView.loadUrl(startUrl, header);
            } else {
                mWebView.loadUrl(startUrl);
            }
        } else {
            ((MutableContextWrapper) mWebView.getContext()).setBaseContext(getActivity());
            // The page is not reloaded on reuse. A new client replaces the old one, which was
            // bound to the earlier fragment instance and its arguments.
            startUrl = getArguments().getString(URL);
            mWebView.setWebViewClient(new CustomWebViewClient());
        }

        // Always add webView to the current layout/fragment
        ViewGroup lnWebView = view.findViewById(R.id.webviewContainer);
        // A view can have only one parent, so the WebView is detached from an old container before
        // being added here; if it is already in this container, it is left as is.
        if (mWebView.getParent() != null && mWebView.getParent() != lnWebView) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            lnWebView.addView(mWebView);
        }
        if (mWebView.getParent() == null) {
            lnWebView.addView(mWebView);
        }
    }

    /**
     * Called by the activity on back; true means a page from history was shown and the key is
     * consumed.
     */
    public boolean backButtonPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A first creation requests a fresh WebView and tracks the page view; a restore reuses the
        // static WebView and does not track again.
        newWebViewNeeded = savedInstanceState == null;

        View view = inflater.inflate(R.layout.state_retaining_webview, container, false);

        if (savedInstanceState == null) {
            trackPageView();
        }

        // The progress bar stays visible until onPageFinished hides it.
        MultiScreenHelper.changeVisibility(view.findViewById(R.id.progressBar), View.VISIBLE);

        return view;
    }

    protected void onFlowCanceled() {
        // Runs after finishWithResult(RESULT_CANCELED) and tracks the cancel event from the
        // arguments, if one was given.
        AnalyticsEventData data = (AnalyticsEventData) getArguments().getSerializable(CANCEL_REDIRECT_EVENT);
        if (null != data) {
            MpAnalyticsTracker.trackEvent(data);
        }
    }

    protected void onFlowFinishedSuccessfully() {
        AnalyticsEventData data = (AnalyticsEventData) getArguments().getSerializable(SUCCESS_REDIRECT_EVENT);
        if (null != data) {
            MpAnalyticsTracker.trackEvent(data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // init runs on every start, so returning to the fragment reattaches the shared WebView to
        // the current view.
        init(getView());
    }

    /**
     * Decides whether a URL leaves the WebView. The start URL, and URLs with no matching activity
     * in this app's package, stay in the WebView (false); otherwise that activity is started and
     * true is returned. Setting the package limits resolution to this app's own activities.
     */
    protected boolean processUrl(String url) {
        if (url == null || url.equals(startUrl)) {
            return false;
        }

        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        launchIntent.setPackage(MpApplication.getAppContext().getPackageName());

        if (launchIntent.resolveActivity(MpApplication.getAppContext().getPackageManager()) == null) {
            return false;
        }

        // True is returned even without an activity, so the WebView still does not load a URL that
        // an app activity matches.
        if(getActivity() != null) {
            startActivity(launchIntent);
        }
        return true;
    }

    protected void trackPageView() {
        AnalyticsPageView data = (AnalyticsPageView) getArguments().getSerializable(PAGE_VIEW);
        if (null != data) {
            MpAnalyticsTracker.trackPageView(new PageViewGaEvent(data.destination, data.pageType));
        }
    }

    private class CustomWebViewClient extends WebViewClient {
        /**
         * Returns the caller's bundle in the result data, if one was given, then finishes the
         * activity.
         */
        private void finishWithResult(int result) {
            Intent data = new Intent();
            Bundle callerBundle = getArguments().getBundle(BUNDLE_FROM_CALLER);
            if (callerBundle != null) {
                data.putExtra(BUNDLE_FROM_CALLER, callerBundle);
            }

            getActivity().setResult(result, data);
            getActivity().finish();
        }

        private String[] getCancelRedirectFromArguments() {
            return getArguments() != null ? getArguments().getStringArray(CANCEL_REDIRECT) : null;
        }

        private String[] getSuccessRedirectFromArguments() {
            return getArguments() != null ? getArguments().getStringArray(SUCCESS_REDIRECT) : null;
        }

        /**
         * Success prefixes are checked before cancel prefixes, so a URL matching both ends with
         * RESULT_OK. Empty URLs skip both checks and go straight to processUrl.
         */
        private boolean handleUrl(String url) {
            if (!TextUtils.isEmpty(url)) {
                String[] success = getSuccessRedirectFromArguments();
                if (success != null && containsUrl(url, success)) {
                    finishWithResult(Activity.RESULT_OK);
                    onFlowFinishedSuccessfully();
                    return true;
                }

                String[] cancel = getCancelRedirectFromArguments();
                if (cancel != null && containsUrl(url, cancel)) {
                    finishWithResult(Activity.RESULT_CANCELED);
                    onFlowCanceled();
                    return true;
                }
            }

            return processUrl(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            MultiScreenHelper.changeVisibility(findViewById(R.id.progressBar), View.GONE);

            if (url != null && url.contains("CHAT_ON")) {
                // Re-enable page scrolling when a chat is opened.
                view.loadUrl("javascript: document.body.classList.remove('disabledMobileScroll')");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("MpApp", String.format("onPageStarted for url: %s", url));
            // Also checked here because shouldOverrideUrlLoading is not called for loads started
            // with loadUrl; loading stops once the URL is handled.
            if (handleUrl(url)) {
                view.stopLoading();
                return;
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("MpApp", String.format("shouldOverrideUrlLoading for url: %s", url));
            // Returning true keeps the WebView from loading a URL that finished the activity or
            // was sent to an app activity.
            if (handleUrl(url)) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
