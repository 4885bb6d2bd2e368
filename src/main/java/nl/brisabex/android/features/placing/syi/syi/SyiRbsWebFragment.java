/*
 * Shows a payment page in a WebView held in a static field, so the page and its history outlive
 * recreation of the fragment. onCreateView marks whether a fresh WebView is needed, which is only
 * when there is no saved state, and onStart calls init to build the view if needed and attach it
 * to this layout. When the page navigates to a "tweedehands" scheme URL, its query parameters
 * become a FinalizedPayment. That payment is returned to the host activity as RESULT_OK, the
 * activity finishes, and the static WebView is dropped. Back presses walk the WebView history.
 */
package nl.brisabex.android.features.placing.syi.syi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.fragment.MpFragment;
import nl.brisabex.android.utils.MultiScreenHelper;

public class SyiRbsWebFragment extends MpFragment {
    private static final String PAYMENT_URL = "PAYMENT_URL";

    /**
     * Shared by every instance of this fragment. It is reused across recreation and set to null
     * only by clearWebView.
     */
    private static WebView mWebView;
    /**
     * Set in onCreateView and read in init. It is true on a first start and false when restoring
     * from saved state, so a restored fragment keeps the existing page.
     */
    private boolean newWebViewNeeded = true;

    /**
     * Static counter that backButtonPressed increments each time it steps back in the WebView
     * history. Nothing in this class resets it.
     */
    public static int backButtonPresses;

    public static final String PAYMENT_FINALIZATION = "paymentFinalization";

    private class RbsWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            // Hides the spinner that onCreateView made visible, once any page finishes loading.
            MultiScreenHelper.changeVisibility(findViewById(R.id.progressBar), View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if(MpApplication.LOGGING_ERROR_LEVEL_ENABLED) {
                Log.e("MpApp", SyiRbsWebFragment.class.getSimpleName() + ": onReceivedError(): error while opening webview: " + description);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme.equalsIgnoreCase("tweedehands")) {
                FinalizedPayment payment = new FinalizedPayment();
                payment.mac = uri.getQueryParameter("mac");
                payment.orderKey =  uri.getQueryParameter("orderKey");
                payment.paymentAmount = uri.getQueryParameter("paymentAmount");
                payment.paymentCurrency = uri.getQueryParameter("paymentCurrency");
                payment.paymentStatus = uri.getQueryParameter("paymentStatus");

                setResult(payment);
                // Returning true keeps the WebView from trying to load the custom-scheme URL.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public static void clearWebView() {
        mWebView = null;
    }

    /**
     * Builds the fragment arguments; init reads PAYMENT_URL from them.
     */
    public static Bundle getArgumentsFor(String paymentUrl) {
        Bundle b = new Bundle();
        b.putString(PAYMENT_URL, paymentUrl);
        return b;
    }
    private void init(View v) {
        // Builds a WebView when none exists or this is a first start. A restored fragment reuses
        // the static view with its page and history.
        if (mWebView == null || newWebViewNeeded) {
            newWebViewNeeded = false;

            CookieSyncManager.createInstance(MpApplication.getAppContext());
            // Cookies are wiped before the payment URL loads, so no earlier session carries over.
            CookieManager.getInstance().removeAllCookie();
            mWebView = new WebView(getActivity());
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.setWebViewClient(new RbsWebViewClient());
            if (getArguments() != null) {
                String paymentUrl = getArguments().getString(PAYMENT_URL);
                // A null or empty URL leaves a blank WebView.
                if (!TextUtils.isEmpty(paymentUrl)) {
                    mWebView.loadUrl(paymentUrl);
                }
            }
        }

        ViewGroup container = (ViewGroup) v.findViewById(R.id.webviewContainer);
        // A view can have only one parent, so a WebView still attached to an earlier fragment's
        // container is moved into this one.
        if (mWebView.getParent() != null && mWebView.getParent() != container) {
            ((ViewGroup)mWebView.getParent()).removeView(mWebView);
            container.addView(mWebView);
        }
        if (mWebView.getParent() == null) {
            container.addView(mWebView);
        }
    }

    /**
     * Returns true when the press was consumed by going back in the page history, and false when
     * there is no history, so the caller can handle it.
     */
    public boolean backButtonPressed() {
        if (mWebView.canGoBack()) {
            backButtonPresses++;
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null bundle means a fresh start, which forces init to build a new WebView and load the
        // URL.
        newWebViewNeeded = savedInstanceState == null;
        View v = inflater.inflate(R.layout.state_retaining_webview, container, false);
        MultiScreenHelper.changeVisibility(v.findViewById(R.id.progressBar), View.VISIBLE);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so getView returns the inflated layout holding the container.
        init(getView());
    }

    public void setResult(FinalizedPayment payment) {
        Intent result =  new Intent();
        result.putExtra(PAYMENT_FINALIZATION, payment);
        // When the fragment is detached nothing is delivered and the WebView is kept.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, result);
            getActivity().finish();
            // Dropping the static WebView makes the next payment start with a new view.
            clearWebView();
        }
    }
}
