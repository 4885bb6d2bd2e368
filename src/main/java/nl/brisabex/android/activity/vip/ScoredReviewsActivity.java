/*
 * Screen that hosts ScoredReviewsFragment for one ad. createForAd packs the ad into the intent
 * extras, onCreate hands those extras to the fragment, and onResume records a reviews page view.
 * Confirming or cancelling a dialog closes the screen, while the negative button leaves it open.
 */
package nl.brisabex.android.activity.vip;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.fragment.FragmentCreator;
import com.evtetec.android.core.ui.dialog.DialogButtonListener;
import com.evtetec.android.core.ui.dialog.DialogCanceledListener;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;
import nl.brisabex.android.utils.analytics.PageType;

public class ScoredReviewsActivity extends MpVipActivity implements DialogCanceledListener, DialogButtonListener {

    public static Intent createForAd(FragmentActivity context, MpAd ad) {
        Intent intent = new Intent(context, ScoredReviewsActivity.class);
        // Uses the fragment's own argument format, so onCreate can pass the extras to createWith
        // unchanged.
        intent.putExtras(ScoredReviewsFragment.getArguments(ad));

        return intent;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void doNegativeClick(Bundle b) {
        // do nothing
    }

    @Override
    public void doPositiveClick(Bundle b) {
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(savedInstanceState, new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                // The extras built by createForAd become the fragment's arguments.
                return ScoredReviewsFragment.createWith(getIntent().getExtras());
            }
        }, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when the activity is recreated after a configuration change, so one visit is
        // counted once. ad and isRestartedFromConfigChange are inherited from MpVipActivity.
        if (!isRestartedFromConfigChange) {
            MpAnalyticsTracker.trackPageViewForVipAd(GoogleAnalyticsUrlBuilder.buildVipReviewUrl(ad), ad, PageType.VIP_REVIEWS);
        }
    }
}
