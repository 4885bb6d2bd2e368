/*
 * Hosts the settings screen. On a fresh start it may first open the SMB bundles screen, then
 * installs a SettingsFragment that receives the intent extras. It also enables Up navigation and
 * records a single page view. The fragment calls back through onChangeLanguageClicked to open the
 * language selection dialog.
 */
package com.evtetec.android.feature.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.feature.settings.language.LanguageSelectionPossibleDialog;

import org.koin.java.KoinJavaComponent;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import unnamed.BaseNavigationActivity;
import com.evtetec.android.core.navigation.feature.smbbundles.NavigationActionsSmbBundles;

public class SettingsActivity extends BaseNavigationActivity implements SettingsFragment.LanguageChangeListener {

    private static final String TAG = "SettingsActivity";

    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs.
     */
    private final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_SETTINGS;
    }

    @Override
    public void onChangeLanguageClicked() {
        LanguageSelectionPossibleDialog.show(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The savedInstanceState check stops a recreated activity, for example after rotation,
        // from opening the bundles screen a second time; the same check guards the page view
        // below.
        if (savedInstanceState == null && getIntent().getBooleanExtra("smbBundles", false)) {
            startActivity(NavigationActionsSmbBundles.openSmbBundles());
        }

        setContentView(savedInstanceState, () -> {
            Fragment settingsFragment = new SettingsFragment();
            // All intent extras, including the smbBundles flag, are forwarded to the fragment as
            // its arguments.
            settingsFragment.setArguments(getIntent().getExtras());
            return settingsFragment;
        }, TAG);

        // getSupportActionBar returns null when the theme provides no action bar, hence the guard
        // before enabling the Up button.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            // Formatting with an empty string gives exactly "MYMP/SETTINGS" as the page name.
            analyticsTracker.sendPageView(String.format("MYMP/SETTINGS%s", ""), AnalyticsPageType.SETTINGS);
        }
    }

}
