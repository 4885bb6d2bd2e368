/*
 * Hosts one WebViewFragment that loads a URL taken from the launch intent, and keeps that URL
 * across recreation through the saved instance state. createLaunchIntentCreateAccount builds such
 * an intent for account creation, packing success and cancel redirect URLs, their analytics events
 * and a caller bundle as extras. onCreate copies every intent extra into the fragment's arguments
 * and adds url, referrer and the DOM storage flag. onKeyDown finds the fragment by fragmentTag and
 * offers it the back key first.
 */
package com.evtetec.android.core.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData;
import com.evtetec.android.core.navigation.HzActionIntent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageView;

import unnamed.BaseNavigationActivity;
import unnamed.WebViewFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomWebViewActivity extends BaseNavigationActivity {

    private static final String URL_KEY = "horizon.url";

    @Nullable
    private String pageUrl;
    @NonNull
    private String fragmentTag = "customWebviewFragment";

    @Nullable
    public static Intent createLaunchIntentCreateAccount(String url, String[] successUrls, String[] cancelUrls, AnalyticsEventData successEvent, AnalyticsEventData cancelEvent, Bundle callerBundle) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Bundle bundle = new Bundle();
        bundle.putStringArray("successRedirect", successUrls);
        bundle.putSerializable("successRedirectEvent", successEvent);
        bundle.putSerializable("cancelRedirectEvent", cancelEvent);
        bundle.putStringArray("cancelRedirect", cancelUrls);
        bundle.putBundle("callerBundle", callerBundle);

        bundle.putSerializable("pageView", new AnalyticsPageView("/CREATEACCOUNT", AnalyticsPageType.CREATE_ACCOUNT));
        HzActionIntent intent = new HzActionIntent("horizon.action.custom.webview.open");
        intent.putExtra(URL_KEY, url);
        intent.putExtras(bundle);
        // Standard Android behaviour: if an instance of the target activity already exists in the
        // task, the activities above it are cleared.
        return intent
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved value is read first, so a recreated activity gets back the URL that
        // onSaveInstanceState wrote rather than rereading the intent.
        if (savedInstanceState != null) {
            pageUrl = savedInstanceState.getString(URL_KEY);
        } else {
            pageUrl = getIntent().getStringExtra(URL_KEY);
        }
        final boolean domStorageEnabled = getIntent().getBooleanExtra("horizon.dom.storage.enabled", false);

        // The lambda builds the fragment under fragmentTag, the same tag onKeyDown uses to look it
        // up again. Copying the intent extras forwards the redirect arrays, events, callerBundle
        // and pageView to the fragment as arguments.
        setContentView(savedInstanceState, () -> {
            Fragment fragment = new WebViewFragment();
            Bundle bundle;
            if (getIntent().getExtras() != null) {
                bundle = new Bundle(getIntent().getExtras());
            } else {
                bundle = new Bundle();
            }
            // pageUrl is null when the intent had no URL extra, and the fragment then receives a
            // null url.
            bundle.putString("url", pageUrl);
            bundle.putString("referrer", getIntent().getStringExtra("referrer"));

            bundle.putBoolean("domStorageEnabled", domStorageEnabled);

            fragment.setArguments(bundle);
            return fragment;
        }, fragmentTag);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (fragmentTag != null) {
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
                        if ((fragment != null) && (fragment instanceof WebViewFragment)) {
                            WebViewFragment webViewFragment = (WebViewFragment) fragment;
                            // When the fragment reports that it handled back, returning true
                            // consumes the key so the activity's default back handling does not
                            // run.
                            if (webViewFragment.backButtonPressed()) {
                                return true;
                            }
                        }
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key onCreate reads from savedInstanceState.
        outState.putString(URL_KEY, pageUrl);
    }
}
