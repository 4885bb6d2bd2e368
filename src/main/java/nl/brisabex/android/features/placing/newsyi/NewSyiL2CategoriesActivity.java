/*
 * Hosts the subcategory picker for a top-level category and returns the choice to its caller. The
 * parent category id arrives as the categoryIdData extra and is passed to a fragment, which is
 * reused if already attached. A tapped subcategory, reported through SubcategoryClickedListener,
 * finishes the screen with RESULT_OK and that id under the same key. Back and Up finish it with
 * RESULT_CANCELED.
 */
package nl.brisabex.android.features.placing.newsyi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import nl.brisabex.android.features.placing.syi.syi.newsyi.NewSyiL2CategoriesFragment;
import nl.brisabex.android.features.placing.syi.syi.newsyi.NewSyiL2CategoriesRecyclerViewAdapter;
import com.evtetec.android.core.ui.fragment.FragmentCreator;

public class NewSyiL2CategoriesActivity extends MpNewSyiBaseActivity implements NewSyiL2CategoriesRecyclerViewAdapter.SubcategoryClickedListener {
    private NewSyiL2CategoriesFragment newSyiL2CategoriesFragment;

    /**
     * Uses the same categoryIdData key that the caller reads back, so the chosen id can be passed
     * up the flow.
     */
    private void finishActivityForResultWithCategoryId(int categoryId) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("categoryIdData", categoryId);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void finishActivityForResult() {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, resultIntent);
        finish();
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    private void restoreFragment() {
        newSyiL2CategoriesFragment = (NewSyiL2CategoriesFragment) getSupportFragmentManager().findFragmentByTag(NewSyiL2CategoriesFragment.TAG);
    }

    /**
     * Two overloads differ only in whether the saleability-flow flag is put into the extras.
     */
    public static Intent launchForCategory(Context context, long adId, int categoryId) {
        Intent intent = new Intent(context, NewSyiL2CategoriesActivity.class);
        intent.putExtras(bundleForCategory(adId, categoryId));
        return intent;
    }

    public static Intent launchForCategory(Context context, long adId, int categoryId, boolean syiSaleabilityFlow) {
        Intent intent = new Intent(context, NewSyiL2CategoriesActivity.class);
        intent.putExtras(bundleForCategory(adId, categoryId, syiSaleabilityFlow));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentCreator creator = new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                // getInt returns 0 when the extra is absent. The extras bundle itself must exist.
                final int categoryId = getIntent().getExtras().getInt("categoryIdData");
                restoreFragment();
                // The category id is only used for a new fragment; a restored fragment keeps its
                // own arguments.
                if (newSyiL2CategoriesFragment == null) {
                    newSyiL2CategoriesFragment = NewSyiL2CategoriesFragment.newInstance(categoryId);
                }
                return newSyiL2CategoriesFragment;
            }
        };
        setContentView(savedInstanceState, creator, NewSyiL2CategoriesFragment.TAG);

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
            // Sets the cancelled result and finishes, then still passes the item to super.
            finishActivityForResult();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so finishing with the cancelled result replaces the default back
        // behaviour.
        finishActivityForResult();
    }

    @Override
    public void subcategoryClicked(int categoryId) {
        finishActivityForResultWithCategoryId(categoryId);
    }
}
