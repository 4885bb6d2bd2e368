/*
 * Hosts the delivery options screen of the new-ad flow and returns the chosen shipping details to
 * the caller. The shipping attribute and other intent extras go to a tagged fragment, which is
 * reused if the fragment manager already holds it. Both back and the Up button collect the
 * fragment controller's shipping details and delivery value into a result bundle, and each event
 * is tracked with its own label.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import nl.brisabex.android.features.placing.newsyi.bundles.SyiFormDataRepo;
import nl.brisabex.android.features.placing.syi.syi.newsyi.NewSyiDeliveryOptionsFragment;
import nl.brisabex.android.fragment.FragmentCreator;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class NewSyiDeliveryOptionsActivity extends MpNewSyiBaseActivity {
    private static final String TAG = NewSyiDeliveryOptionsActivity.class.getName();

    /**
     * Result key for the serialized shipping details.
     */
    public static final String EXTRA_DELIVERY_OBJECT = "delivery_object";
    /**
     * Intent extra read in onCreate to create the fragment.
     */
    public static final String EXTRA_SHIPPING_ATTRIBUTE = "shipping_attribute";
    /**
     * Result key for the delivery value string.
     */
    public static final String EXTRA_DELIVERY_VALUE = "delivery_value";
    private NewSyiDeliveryOptionsFragment newSyiDeliveryOptionsFragment;

    /**
     * Looks up the fragment by its tag. The field is null when no fragment with that tag is
     * attached.
     */
    private void restoreFragment() {
        newSyiDeliveryOptionsFragment = (NewSyiDeliveryOptionsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(NewSyiDeliveryOptionsFragment.TAG);
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    protected boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so the caller receives it. Tracking follows
        // both steps.
        sendDeliveryFragmentResultBackToActivity();
        super.onBackPressed();
        MpAnalyticsTracker.trackEvent(GAEventCategory.NAVIGATION, "BACK_PRESSED", "DeliveryHardware");
    }

    /**
     * Builds the launch intent with the ad's extras. The caller starts it for a result.
     */
    public static Intent launchForAd(long adId, Context context) {
        Intent intent = new Intent(context, NewSyiDeliveryOptionsActivity.class);
        intent.putExtras(bundleForAd(adId));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentCreator creator = new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                final Bundle args = getIntent().getExtras();
                // Extras must be present: args is used without a null check.
                SyiFormDataRepo.ShippingAttribute shippingAttribute = (SyiFormDataRepo.ShippingAttribute) args.get(EXTRA_SHIPPING_ATTRIBUTE);
                restoreFragment();
                // Reuses a fragment restored by the fragment manager instead of creating a second
                // one. Either way, the current extras are set as its arguments.
                if (newSyiDeliveryOptionsFragment == null) {
                    newSyiDeliveryOptionsFragment = NewSyiDeliveryOptionsFragment.newInstance(NewSyiDeliveryOptionsActivity.this, shippingAttribute);
                }
                newSyiDeliveryOptionsFragment.setArguments(args);
                return newSyiDeliveryOptionsFragment;
            }
        };
        setContentView(savedInstanceState, creator, NewSyiDeliveryOptionsFragment.TAG);

        Fade fade = new Fade();
        // The enter fade lasts 1000 ms.
        fade.setDuration(1000);
        getWindow().setEnterTransition(fade);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Up sends the result and consumes the event without calling super.
            case android.R.id.home:
                sendDeliveryFragmentResultBackToActivity();
                MpAnalyticsTracker.trackEvent(GAEventCategory.NAVIGATION, "BACK_PRESSED", "DeliveryUp");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Nothing is returned when the fragment is absent. The log line only records the selected
     * product and does not affect the result.
     */
    public void sendDeliveryFragmentResultBackToActivity() {
        restoreFragment();
        if (newSyiDeliveryOptionsFragment != null) {
            Bundle result = new Bundle();
            result.putSerializable(EXTRA_DELIVERY_OBJECT, newSyiDeliveryOptionsFragment.getEditDeliveryOptionsController().getAdShippingDetails());
            Log.d(TAG, "sendDeliveryFragmentResultBackToActivity: " + newSyiDeliveryOptionsFragment.getEditDeliveryOptionsController().getSelectedPostNLProduct());
            result.putString(EXTRA_DELIVERY_VALUE, newSyiDeliveryOptionsFragment.getEditDeliveryOptionsController().getDeliveryValue());
            finishWithResult(Activity.RESULT_OK, result);
        }
    }
}
