/*
 * Hosts the ad-editing fragment and answers its dialogs. bundleFor builds the launch extras that
 * onCreate reads back: the analytics source (RYI when absent), the urn and the category id. These
 * feed the fragment factory and the begin-edit event and page view, which are logged on a fresh
 * start but not after a configuration change. Dialog buttons are routed by key to the fragment
 * found by RYI_FRAGMENT_TAG or to finishing the screen. Back on the root screen defers to the
 * fragment's save reminder.
 */
package nl.brisabex.android.features.placing.ryi;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import nl.brisabex.android.R;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.DialogButtonListener;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class RyiActivity extends MpFragmentActivity implements DialogButtonListener {

    private static final String RYI_FRAGMENT_TAG = "RYI_FRAGMENT_TAG";
    private String adUrn;
    private int categoryId;
    /**
     * Starts as RYI and is replaced in onCreate before setContentView, so the fragment factory
     * sees the launch source.
     */
    private GAEventCategory requestSource = GAEventCategory.RYI;

    private FragmentCreator getFragmentCreator() {
        return new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                // Also reads "moreAttributesTip", which bundleFor never sets, so the fragment gets
                // false unless the caller adds that extra.
                return RyiFragment.newInstance(getIntent().getStringExtra("adUrn"),
                        getIntent().getBooleanExtra("fromUnreserve", false),
                        requestSource,
                        getIntent().getBooleanExtra("moreAttributesTip", false));
            }
        };
    }

    /**
     * Builds the launch extras for this activity; its keys match those read in onCreate and in the
     * fragment creator.
     */
    public static Bundle bundleFor(String adUrn, GAEventCategory gaEventCategory, boolean fromUnreserve, int categoryId) {
        Bundle extras = new Bundle();
        extras.putSerializable("GAEventCategory", gaEventCategory);
        extras.putString("adUrn", adUrn);
        extras.putBoolean("fromUnreserve", fromUnreserve);
        extras.putInt("categoryId", categoryId);
        return extras;
    }

    @Override
    public void doNegativeClick(final Bundle dialogData) {
        // Only dialogs carrying a true "finishActivity" flag cancel the edit and log the cancel
        // event; other negative clicks do nothing.
        if (dialogData != null && dialogData.getBoolean("finishActivity", false)) {
            MpAnalyticsTracker.trackEventForEditAd(GAEventCategory.RYI, GoogleAnalyticsEvents.EDIT_AD_CANCEL.getValue(),
                    GoogleAnalyticsEvents.EDIT_AD_CANCEL.getValue(), categoryId, adUrn);
            finish();
        }
    }

    @Override
    public void doPositiveClick(final Bundle dialogData) {
        if (dialogData != null) {
            // The presence of this key routes to the fragment, and its value picks the action:
            // true calls applyChanges and false calls startChangeIntent. If the fragment is
            // missing or is another type, nothing happens.
            if (dialogData.containsKey("validateBeforeApply")) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(RYI_FRAGMENT_TAG);
                if (fragment instanceof RyiFragment) {
                    if (dialogData.getBoolean("validateBeforeApply", false)) {
                        ((RyiFragment) fragment).applyChanges();
                    } else {
                        ((RyiFragment) fragment).startChangeIntent();
                    }
                }
            } else if (dialogData.containsKey("finishActivity")) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The title is reset to the edit-ad title on every back press, whether or not a back-stack
        // entry is popped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(RYI_FRAGMENT_TAG);
        if (fragment instanceof MpFragment) {
            ((MpFragment) fragment).setTitle(R.string.ryiEditAd);
        }
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (fragment instanceof RyiFragment) {
                // When the fragment reports that its save reminder is shown, the press is consumed
                // and the activity stays open. The cancel event is logged either way.
                if (!((RyiFragment) fragment).isSaveReminderShown()) {
                    super.onBackPressed();
                }
                MpAnalyticsTracker.trackEventForEditAd(GAEventCategory.RYI, GoogleAnalyticsEvents.EDIT_AD_CANCEL.getValue(),
                        GoogleAnalyticsEvents.EDIT_AD_CANCEL.getValue(), categoryId, adUrn);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        requestSource = (GAEventCategory) getIntent().getSerializableExtra("GAEventCategory");
        if (requestSource == null) {
            requestSource = GAEventCategory.RYI;
        }
        setContentView(savedInstanceState, getFragmentCreator(), RYI_FRAGMENT_TAG);
        // This assumes the launch intent carries extras. A missing categoryId reads as 0.
        categoryId = getIntent().getExtras().getInt("categoryId");
        adUrn = getIntent().getStringExtra("adUrn");
        // isRestartedFromConfigChange comes from the base class. Skipping while it is true keeps a
        // rotation from logging a second edit-begin event and page view.
        if (!isRestartedFromConfigChange) {
            MpAnalyticsTracker.trackEventForEditAd(requestSource, GoogleAnalyticsEvents.EDIT_AD_BEGIN.getValue(),
                    GoogleAnalyticsEvents.EDIT_AD_BEGIN.getValue(), categoryId, adUrn);
            MpAnalyticsTracker.trackPageViewForAd(GoogleAnalyticsUrlBuilder.buildRyiPageUrl("/RYI/EDIT/%s:%s/%s:%s", categoryId), adUrn, categoryId, PageType.RYI);
        }
    }
}
