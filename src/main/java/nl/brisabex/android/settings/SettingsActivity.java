/*
 * Hosts the settings fragment under the drawer's settings item and opens the language prompt when
 * that fragment reports a language-change click.
 */
package nl.brisabex.android.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import nl.brisabex.android.activity.NavigationDrawerItem;
import nl.brisabex.android.language.LocaleHelper;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class SettingsActivity extends MpFragmentActivity implements SettingsFragment.LanguageChangeListener {

    private static final String TAG = SettingsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The factory passes the launching intent's extras to the new fragment as its arguments,
        // and TAG is the fragment's tag.
        setContentView(savedInstanceState, () -> {
            Fragment settingsFragment = new SettingsFragment();
            settingsFragment.setArguments(getIntent().getExtras());
            return settingsFragment;
        }, TAG);

        // The action bar may be absent, hence the null check before enabling the up button.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The page view is tracked only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildMyMpPageUrl("MYMP/SETTINGS%s", null), PageType.SETTINGS);
        }
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_SETTINGS;
    }

    @Override
    public void onChangeLanguageClicked() {
        new LocaleHelper(this).showLanguagePrompt(this);
    }
}
