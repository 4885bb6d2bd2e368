/*
 * Shows a SubCategoriesFragment for the category id passed in the "categoryIdData" extra and
 * returns the user's choice to the caller. Tapping a subcategory finishes with RESULT_OK and the
 * chosen id under the same extra key. Back or the home button finishes with RESULT_CANCELED and an
 * intent that has no extras. The fragment is looked up by tag before a new one is made.
 */
package com.evtetec.android.feature.instantmatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import unnamed.AbstractSyiActivity;
import com.evtetec.android.core.ui.fragment.FragmentCreator;
import unnamed.InjectedEntryPoint;
import unnamed.SubCategoriesFragment;
import unnamed.SubcategoryAdapter;

@InjectedEntryPoint
public class NewSyiL2CategoriesActivity extends AbstractSyiActivity implements SubcategoryAdapter.SubcategoryClickedListener {
    private SubCategoriesFragment newSyiL2CategoriesFragment;

    private void finishActivityForResult() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private void finishActivityForResultWithCategoryId(int categoryId) {
        Intent intent = new Intent();
        intent.putExtra("categoryIdData", categoryId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(savedInstanceState, new FragmentCreator() {
            @Override
            public Fragment getFragment() {
                Bundle bundle = getIntent().getExtras();
                // getExtras() is used without a null check; getInt yields 0 when the key is
                // absent.
                final int l2CategoryId = bundle.getInt("categoryIdData");
                // Reuses a fragment already restored under the tag so that no second copy is
                // created on recreation.
                restoreFragment();
                if (newSyiL2CategoriesFragment == null) {
                    newSyiL2CategoriesFragment = SubCategoriesFragment.newInstance(l2CategoryId);
                }
                return newSyiL2CategoriesFragment;
            }
        }, SubCategoriesFragment.TAG
        );

        Transition fade = new Fade();
        // The enter transition is a fade lasting 1000 ms.
        fade.setDuration(1000L);
        getWindow().setEnterTransition(fade);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void restoreFragment() {
        newSyiL2CategoriesFragment = (SubCategoriesFragment)getSupportFragmentManager().findFragmentByTag(SubCategoriesFragment.TAG);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancelled result is set after the default back handling has run.
        finishActivityForResult();
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes as cancelled, but the item is still passed on to super.
            finishActivityForResult();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void subcategoryClicked(int categoryId) {
        finishActivityForResultWithCategoryId(categoryId);
    }

}
