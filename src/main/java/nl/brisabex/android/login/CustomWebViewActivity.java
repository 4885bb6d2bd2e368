/*
 * Hosts a single CustomWebViewFragment that shows a web page, and offers static factories that
 * build the Intent to open it. Each factory stores the URL in the static nextUrlToLoad and drops
 * the fragment's shared WebView, so a factory must run before the activity is created. onCreate
 * then takes the URL from saved state or from nextUrlToLoad and passes it to the fragment as an
 * argument, together with the intent extras. Back presses go to the fragment first, so web history
 * is walked back before the activity closes.
 */
package nl.brisabex.android.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageView;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.utils.analytics.AnalyticsLoginAndRegistration;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;

public class CustomWebViewActivity extends MpFragmentActivity {
    /**
     * Key under which pageUrl is kept across recreation, since nextUrlToLoad may by then hold a
     * later URL.
     */
    private static final String URL_KEY = "urlKey";
    /**
     * Shared across instances, so the last factory call wins; onCreate reads it only when there is
     * no saved state.
     */
    private static String nextUrlToLoad;

    private String fragmentTag = "customWebviewFragment";

    private String pageUrl;

    /**
     * Builds the intent for the account creation flow. It carries the redirect prefixes that end
     * the flow with success or cancel, the registration analytics event for each, the caller's
     * bundle to return with the result, and the page view to track. Returns null for a null or
     * empty url and leaves nextUrlToLoad unchanged.
     */
    public static Intent createLaunchIntentCreateAccount(String url,
                                                          String[] successRedirect,
                                                          String[] cancelRedirect,
                                                          Bundle callerBundle) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        nextUrlToLoad = url;
        // Dropping the shared WebView makes the next fragment build a new one for this URL instead
        // of reattaching the previous page.
        CustomWebViewFragment.clearWebView();

        Bundle arguments = new Bundle();
        arguments.putStringArray(CustomWebViewFragment.SUCCESS_REDIRECT, successRedirect);
        arguments.putSerializable(CustomWebViewFragment.SUCCESS_REDIRECT_EVENT, AnalyticsLoginAndRegistration.REGISTRATION_SUCCESS_EVENT);
        arguments.putSerializable(CustomWebViewFragment.CANCEL_REDIRECT_EVENT, AnalyticsLoginAndRegistration.REGISTRATION_CANCEL_EVENT);

        arguments.putStringArray(CustomWebViewFragment.CANCEL_REDIRECT, cancelRedirect);
        arguments.putBundle(CustomWebViewFragment.BUNDLE_FROM_CALLER, callerBundle);
        arguments.putSerializable(CustomWebViewFragment.PAGE_VIEW, new AnalyticsPageView("/CREATEACCOUNT", AnalyticsPageType.CREATE_ACCOUNT));

        Intent intent = new Intent(MpApplication.getAppContext(), CustomWebViewActivity.class);
        intent.putExtras(arguments);
        // CLEAR_TOP finishes the activities above an existing instance of this activity in the
        // task instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Plain variant with no redirects, events or page view, so the fragment only loads the URL and
     * hands off links that an app activity can open.
     */
    public static Intent createLaunchIntentFor(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        nextUrlToLoad = url;
        CustomWebViewFragment.clearWebView();

        Intent intent = new Intent(MpApplication.getAppContext(), CustomWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent createLaunchIntentForAndReferrer(String url, Uri referrer) {
        Intent intent = createLaunchIntentFor(url);
        // The referrer travels as an extra and is copied into the fragment arguments in onCreate,
        // where it becomes the Referer header of the first load.
        if (intent != null && referrer != null && !TextUtils.isEmpty(referrer.toString())) {
            intent.putExtra(CustomWebViewFragment.REFERRER, referrer.toString());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the saved URL is used, because the static nextUrlToLoad may have been
        // replaced, or reset to null if the process was restarted.
        if (savedInstanceState != null) {
            this.pageUrl = savedInstanceState.getString(URL_KEY);
        } else {
            this.pageUrl = nextUrlToLoad;
        }

        setContentView(savedInstanceState, () -> {
            Fragment fragment = new CustomWebViewFragment();
            Bundle args;
            if (getIntent().getExtras() != null) {
                // The extras are copied into a new Bundle so the URL and referrer keys added below
                // do not change the intent's own extras.
                args = new Bundle(getIntent().getExtras());
            } else {
                args = new Bundle();
            }
            args.putString(CustomWebViewFragment.URL, pageUrl);
            args.putString(CustomWebViewFragment.REFERRER, getIntent().getStringExtra(CustomWebViewFragment.REFERRER));

            fragment.setArguments(args);

            return fragment;
        }, fragmentTag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is offered to the fragment first. If its WebView can go back, the key is consumed;
        // otherwise the default handling runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if(fragmentTag != null) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
                        if(fragment != null && fragment instanceof CustomWebViewFragment) {
                            boolean handledBack = ((CustomWebViewFragment) fragment).backButtonPressed();
                            if(handledBack) {
                                return true;
                            }
                        }
                    }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(URL_KEY, pageUrl);
    }
}
