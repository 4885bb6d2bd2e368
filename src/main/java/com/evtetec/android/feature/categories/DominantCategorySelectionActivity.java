/*
 * Lets the user pick one top-level category and returns it to the calling activity. onCreate sets
 * the layout and up navigation, then builds the list if the category cache is already loaded;
 * otherwise it shows a waiting dialog until onEventMainThread receives a cache update. The list
 * and a CategorySearchView both feed onL1Click, which finishes with RESULT_OK and the chosen id as
 * a string extra named "category".
 */
package com.evtetec.android.feature.categories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.eventbus.category.CategoryCacheUpdatedEvent;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView;
import unnamed.BaseNavigationActivity;
import de.greenrobot.event.EventBus;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import androidx.annotation.NonNull;
import unnamed.ResourceIds8;

public class DominantCategorySelectionActivity extends BaseNavigationActivity implements AdapterView.OnItemClickListener {
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
    private MpCategoryLogoDrawableProvider drawableProvider;
    protected LayoutInflater layoutInflater;
    protected ListView listView;

    public DominantCategorySelectionActivity() {
    }

    /**
     * Fills the list through CategoryListAdapter and gives the search view the same top-level
     * categories.
     */
    private void addAllCategoriesBlock(final List<MpCategory> categories) {
        CategoryListAdapter adapter = new CategoryListAdapter(this, categories, drawableProvider);
        ListView listView = findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The search lists subcategories; a touched one picks the top-level category it is under.
        CategorySearchView searchView = findViewById(CategoryResources.IdResources.categorySearchView);
        searchView.setAllCategories(categories);
        searchView.setListener(category -> onL1Click(category.getParentCategory()));
    }

    /**
     * True when the list has no adapter or no rows, which keeps onCreate from building the list
     * twice.
     */
    private boolean needsInit() {
        final Adapter adapter = listView.getAdapter();
        return adapter == null || adapter.getCount() <= 0;
    }
    @NonNull
    public List<MpCategory> getCategories() {
        return categoryCache.getRootCategoryAndFetch().getSubCategories();
    }

    /**
     * Overrides for the base screen: no toolbar search, an up arrow, and no navigation drawer, as
     * fits a pick-and-return screen.
     */
    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    /**
     * An empty category list shows the empty text instead, and no search view is set up.
     */
    public void initCategoryList() {
        final List<MpCategory> subCategories = getCategories();
        if (subCategories.size() > 0) {
            addAllCategoriesBlock(subCategories);
        } else {
            TextView emptyText = findViewById(CategoryResources.IdResources.emptyText);
            emptyText.setText(ResourceIds8.StringIds.browseCategoriesNoCategoriesFound);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        // The content comes from a layout id rather than a view binding, and the list is then
        // found by android.R.id.list.
        setContentView(CategoryResources.LayoutResources.dominant_category_activity);
        drawableProvider = new MpCategoryLogoDrawableProvider(this);
        // The action bar may be absent, so the up button is set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        listView = findViewById(android.R.id.list);
        layoutInflater = LayoutInflater.from(this);

        if (categoryCache.getRootCategoryAndFetch().isLoaded()) {
            if (needsInit()) {
                initCategoryList();
            }
        } else {
            WaitingDialogFragment.showWaitingDialog(this);
        }
    }

    /**
     * Hides the waiting dialog, builds the list, and removes the sticky event so it is not
     * delivered again.
     */
    public void onEventMainThread(@NonNull final CategoryCacheUpdatedEvent event) {
        WaitingDialogFragment.hideWaitingDialog(this);
        initCategoryList();

        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onItemClick(@NonNull final AdapterView<?> adapterView, final View view, final int position, final long id) {
        MpCategory category = (MpCategory) adapterView.getAdapter().getItem(position);
        if (category != null) {
            onL1Click(category);
        }
    }

    /**
     * The chosen id goes back as a string extra under "category", so id 12 is sent as "12".
     */
    public void onL1Click(@NonNull final MpCategory mpCategory) {
        Intent data = new Intent();
        data.putExtra("category", String.valueOf(mpCategory.getCategoryId()));

        finishWithResult(Activity.RESULT_OK, data);
    }

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }
}
