/*
 * Shows one web page full screen in a WebView. A caller gets an Intent from createLaunchIntentFor,
 * which puts the URL in a static field and the title in an extra. On a fresh start onCreate reads
 * that static URL, and after recreation it reads the URL saved in the state bundle. It then
 * applies the zoom and JavaScript flags from the extras and loads the page. A progress bar stays
 * visible until the WebViewClient reports that the page has finished.
 */
package nl.brisabex.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.utils.MultiScreenHelper;

/**
 * Activity providing a full screen webview.
 */
public class SingleWebViewActivity extends MpFragmentActivity {
    public static final String ALLOW_ZOOM = "allowZoom";
    public static final String ALLOW_JAVASCRIPT = "allowJavascript";
    public static final String TITLE = "title";
    /**
     * Passes the URL from createLaunchIntentFor to the next onCreate. It is shared by every
     * instance, and each new launch intent overwrites it.
     */
    private static String nextUrlToLoad;
    private static final String URL_KEY = "urlKey";
    /**
     * URL this instance loaded, kept so onSaveInstanceState can restore the same page rather than
     * whatever nextUrlToLoad holds later.
     */
    private String pageUrl;

    /**
     * The URL travels through nextUrlToLoad, not the Intent, and only the title goes in as an
     * extra. ALLOW_ZOOM and ALLOW_JAVASCRIPT therefore read as false unless the caller adds them.
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of this activity in
     * the task.
     */
    public static Intent createLaunchIntentFor(String url, String title) {
        nextUrlToLoad = url;
        Intent ret = new Intent(MpApplication.getAppContext(), SingleWebViewActivity.class);
        ret.putExtra(TITLE, title);
        ret.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return ret;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_layout);

        // After recreation the saved URL wins, because a later launch for another page may have
        // replaced nextUrlToLoad by then.
        if (savedInstanceState != null) {
            pageUrl = savedInstanceState.getString(URL_KEY);
        } else {
            pageUrl = nextUrlToLoad;
        }
        WebView webview = (WebView) findViewById(R.id.webview);

        MultiScreenHelper.changeVisibility(findViewById(R.id.progressBar), View.VISIBLE);

        // Both flags default to false when the extra is absent.
        boolean allowZoom = getIntent().getExtras().getBoolean(ALLOW_ZOOM, false);
        boolean allowJavascript = getIntent().getExtras().getBoolean(ALLOW_JAVASCRIPT, false);

        webview.getSettings().setJavaScriptEnabled(allowJavascript);
        if (allowZoom) {
            // Wide viewport is turned on together with the zoom controls, so the page's viewport
            // meta tag is honoured when zooming is allowed.
            webview.getSettings().setBuiltInZoomControls(true);
            webview.getSettings().setUseWideViewPort(true);
        }

        String title = getIntent().getExtras().getString(TITLE);
        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
        }

        // Appends the app's suffix resource to the default user agent, separated by a single
        // space.
        webview.getSettings().setUserAgentString(webview.getSettings().getUserAgentString() + " " + getResources().getString(R.string.user_agent_suffix));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the progress bar shown before loading. The view is looked up again by id
                // because onCreate does not keep a reference to it.
                MultiScreenHelper.changeVisibility(findViewById(R.id.progressBar), View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        webview.loadUrl(pageUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(URL_KEY, pageUrl);
    }


}
