/*
 * Hosts the top-level category picker of the new-ad flow and relays a finished choice back to its
 * own caller. It can be launched for an existing ad or for the saleability flow. The licence-plate
 * option in the fragment defaults to on. A result with request code 2 is passed on as
 * categoryIdData with RESULT_OK, while back and Up end the screen as cancelled.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MenuItem;

import nl.brisabex.android.R;
import nl.brisabex.android.features.placing.syi.syi.newsyi.NewSyiDeliveryOptionsFragment;
import nl.brisabex.android.features.placing.syi.syi.newsyi.NewSyiL1CategoriesFragment;
import nl.brisabex.android.fragment.FragmentCreator;

public class NewSyiL1CategoriesActivity extends MpNewSyiBaseActivity {
    private static final String TAG = NewSyiL1CategoriesActivity.class.getName();
    private NewSyiL1CategoriesFragment newSyiL1CategoriesFragment;

    public static Intent launchForAd(long adId, Context context) {
        Intent intent = new Intent(context, NewSyiL1CategoriesActivity.class);
        intent.putExtras(bundleForAd(adId));
        return intent;
    }

    public static Intent fromSaleabilityFlow(Context context) {
        Intent intent = new Intent(context, NewSyiL1CategoriesActivity.class);
        intent.putExtras(bundleForSaleabilityFlow());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.newSyiL1CategoriesActivityTitle));
        // Reuses a fragment restored by the fragment manager if one exists. Either way, the intent
        // extras are set as its arguments.
        FragmentCreator creator = () -> {
            final Bundle args = getIntent().getExtras();
            restoreFragment();
            if (newSyiL1CategoriesFragment == null) {
                // The licence-plate flow is enabled unless the intent sets enableLicencePlateFlow
                // to false.
                newSyiL1CategoriesFragment = NewSyiL1CategoriesFragment.newInstance(getIntent().getBooleanExtra("enableLicencePlateFlow", true));
            }

            newSyiL1CategoriesFragment.setArguments(args);
            return newSyiL1CategoriesFragment;
        };
        // The fragment is registered under this tag, and restoreFragment looks it up with the same
        // tag, so the two must stay equal.
        setContentView(savedInstanceState, creator, NewSyiDeliveryOptionsFragment.TAG);

        Fade fade = new Fade();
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
        if (item.getItemId() == android.R.id.home) {
            // Sets a cancelled result and finishes, then still lets super handle the item.
            finishActivityForResultCanceled();
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishActivityForResultCanceled() {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }

    private void finishActivityForResultWithData(Intent data) {
        Intent resultIntent = new Intent();

        // Only categoryIdData is copied. A missing intent or key still yields RESULT_OK, but
        // without a category.
        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("categoryIdData")) {
                resultIntent.putExtra("categoryIdData", extras.getInt("categoryIdData"));
            }
        }

        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the cancelled result is set.
        super.onBackPressed();
        finishActivityForResultCanceled();
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    protected boolean shouldShowNavigationDrawer() {
        return false;
    }

    private void restoreFragment() {
        newSyiL1CategoriesFragment = (NewSyiL1CategoriesFragment) getActivity().getSupportFragmentManager().findFragmentByTag(NewSyiDeliveryOptionsFragment.TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result with a request code other than 2 is neither forwarded nor passed to super.
        // Results that are not OK go to super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                finishActivityForResultWithData(data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
