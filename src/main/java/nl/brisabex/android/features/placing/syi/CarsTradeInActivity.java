/*
 * Hosts CarTradeInFragment, passing the activity's intent extras to it as arguments, and records a
 * page view and a cancel event for analytics.
 */
package nl.brisabex.android.features.placing.syi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.ui.fragment.FragmentCreator;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class CarsTradeInActivity extends MpFragmentActivity {
    private static final String TAG = CarsTradeInActivity.class.getSimpleName();
    /**
     * Sets the "statedFromSaleability" flag, which reaches the fragment as an argument and is
     * passed on to the ad form.
     */
    public static Intent fromSaleabilityPage(Context context) {
        Intent intent = new Intent(context, CarsTradeInActivity.class);
        intent.putExtra("statedFromSaleability", true);
        return intent;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancel is tracked after the default back handling has run.
        MpAnalyticsTracker.trackEvent(GAEventCategory.CARS_TRADE_IN, "Cancel", "Clicked");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(savedInstanceState, new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                Fragment carTradeInFragment = new CarTradeInFragment();
                // The fragment reads isStartedFromSaleabilityPage from these extras in its
                // onCreate.
                carTradeInFragment.setArguments(getIntent().getExtras());
                return carTradeInFragment;
            }
        },  TAG);

        // The page view is counted only on first creation, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            MpAnalyticsTracker.trackPageView("CarsTradeIn", PageType.CARS_TRADE_IN);
        }
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }
}
