/*
 * Lets the user pick a top-level category and returns its id to the caller as a string extra.
 * onCreate reads the root category from the cache. If it is not loaded yet, a waiting dialog is
 * shown and the list is built later in onEventMainThread when a CategoryCacheUpdated event
 * arrives; otherwise the list is built at once. Tapping a list row or a search hit both end in
 * onL1Click, which finishes with RESULT_OK.
 */
package nl.brisabex.android.features.sellerprofileedit.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;

import de.greenrobot.event.EventBus;

import java.util.List;

import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.event.app.CategoryCacheUpdated;
import nl.brisabex.android.features.placing.syi.syi.newsyi.categories.CategorySearchView;
import nl.brisabex.android.uielements.CategoriesAdapter;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

public class DominantCategorySelectionActivity extends MpFragmentActivity
        implements AdapterView.OnItemClickListener {

    /**
     * The value stored under this key is the category id converted to a String, so callers must
     * parse it.
     */
    public static final String RESULT_EXTRA_CATEGORY_ID_KEY = "category";

    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
    private MpCategoryLogoDrawableProvider drawableProvider;

    protected ListView listView;
    protected LayoutInflater layoutInflater;

    @Override
    public boolean shouldShowNavigationDrawer() {
        return false;
    }

    @Override
    public boolean hasSearchInToolbar() {
        return false;
    }

    @Override
    public boolean hasUpNavigation() {
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dominant_category_activity);

        drawableProvider = new MpCategoryLogoDrawableProvider(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        listView = (ListView) findViewById(android.R.id.list);
        layoutInflater = LayoutInflater.from(this);

        MpCategory rootCategory = categoryCache.getRootCategoryAndFetch();
        // An unloaded root means the list cannot be built yet, so it waits for the cache update
        // event instead.
        if (!rootCategory.isLoaded()) {
            WaitingDialogFragment.showWaitingDialog(this);
        } else {
            // The list is skipped if it already has items, so it is not rebuilt.
            if (needsInit()) {
                initCategoryList();
            }
        }
    }

    private boolean needsInit() {
        Adapter adapter = listView.getAdapter();
        // Both a missing adapter and an empty one count as needing a build.
        return adapter == null || adapter.getCount() <= 0;
    }

    public void initCategoryList() {
        List<MpCategory> filteredSubCategories = getCategories();
        // When the root has no subcategories, an empty-state message is shown instead of a list.
        if (filteredSubCategories.size() > 0) {
            addAllCategoriesBlock(filteredSubCategories);
        } else {
            TextView emtpyTextView = (TextView) findViewById(R.id.emptyText);
            emtpyTextView.setText(com.evtetec.android.core.appresources.R.string.browseCategoriesNoCategoriesFound);
            emtpyTextView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    public List<MpCategory> getCategories() {
        return categoryCache.getRootCategoryAndFetch().getSubCategories();
    }

    private void addAllCategoriesBlock(List<MpCategory> categories) {
        CategoriesAdapter adapter = new CategoriesAdapter(this, categories, drawableProvider);
        ListView mainCategoriesListView = (ListView) findViewById(android.R.id.list);
        mainCategoriesListView.setAdapter(adapter);
        mainCategoriesListView.setOnItemClickListener(this);
        // The search lists subcategories; a touched one picks the top-level category it is under.
        CategorySearchView searchView = (CategorySearchView) findViewById(R.id.categorySearchView);
        searchView.setAllCategories(categories);
        searchView.setListener(category -> onL1Click(category.getParentCategory()));
    }

    public void onL1Click(@NonNull final MpCategory category) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_EXTRA_CATEGORY_ID_KEY, String.valueOf(category.getCategoryId()));
        finishWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onItemClick(@NonNull final AdapterView<?> parent,
                            final View view,
                            final int position,
                            final long id) {
        // A null item is ignored, so only a real category finishes the activity.
        MpCategory selectedCategory = (MpCategory) parent.getAdapter().getItem(position);
        if (selectedCategory != null) {
            onL1Click(selectedCategory);
        }
    }

    /**
     * Hides the waiting dialog shown in onCreate and builds the list. It then removes the sticky
     * event so it is not delivered again to a later sticky registration.
     */
    public void onEventMainThread(@NonNull CategoryCacheUpdated event) {
        WaitingDialogFragment.hideWaitingDialog(this);
        initCategoryList();
        EventBus.getDefault().removeStickyEvent(event);
    }

}
