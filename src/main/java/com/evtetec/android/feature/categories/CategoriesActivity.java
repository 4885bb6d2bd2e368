/*
 * Shows the top-level category browse screen: a list of the root category's subcategories,
 * optionally preceded by a header of up to three recently searched categories. onCreate inflates
 * the layout and builds the list at once when the category cache is loaded, or else shows a
 * waiting dialog. onEventMainThread then hides the dialog and builds the list when a cache update
 * event arrives. Tapping a list row opens that top-level category, while tapping a recent row
 * passes its id to LrpActivity.browseTo. listView, layoutInflater and categoryLogoDrawableProvider
 * are set in onCreate and must exist before any list building runs.
 */
package com.evtetec.android.feature.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.search.SearchParams;
import com.evtetec.android.core.eventbus.category.CategoryCacheUpdatedEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.activity.search.LrpActivity;

import org.koin.java.KoinJavaComponent;

import unnamed.RecentSearchRepository;
import unnamed.BaseNavigationActivity;
import com.evtetec.android.core.navigation.NavigationActions;
import unnamed.NavigationActionsCategories;
import nl.brisabex.android.databinding.CategoriesBinding;
import de.greenrobot.event.EventBus;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import androidx.annotation.NonNull;
import unnamed.ResourceIds8;
import androidx.annotation.Nullable;

public class CategoriesActivity extends BaseNavigationActivity implements AdapterView.OnItemClickListener {
    /**
     * Cap on the number of distinct category ids taken from recent searches.
     */
    static final int MAX_RECENT_SEARCHES = 3;
    /** This string is mandatory in order to retrieve the header view using {@link View#findViewWithTag(Object)}. */
    static final String RECENT_SEARCHES_HEADER = "recentSearchesHeader";

    @Nullable
    protected CategoriesBinding binding;
    protected final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
    protected MpCategoryLogoDrawableProvider categoryLogoDrawableProvider;
    protected LayoutInflater layoutInflater;
    /**
     * Set from the binding in onCreate. The header checks use this field, while
     * addAllCategoriesBlock looks the list up again by android.R.id.list.
     */
    protected ListView listView;

    public CategoriesActivity() {
    }

    private void addAllCategoriesBlock(final List<MpCategory> categories) {
        CategoryListAdapter adapter = new CategoryListAdapter(this, categories, categoryLogoDrawableProvider);
        ListView listView = findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Adds the header only when the list has none yet; otherwise it reuses the tagged header. It
     * clears the container before refilling it, so a second call after a cache update refreshes
     * the rows instead of duplicating them. Ids missing from the cache are skipped, and with no
     * recent ids nothing changes.
     */
    private void addRecentCategoriesBlock() {
        final List<Integer> recentCategoryIds = getRecentCategoryIds(((RecentSearchRepository) KoinJavaComponent.get(
                RecentSearchRepository.class)).getAllRecentSearches());

        if (recentCategoryIds.size() > 0) {
            View recentCategoriesBlockView;
            if (listView.getHeaderViewsCount() == 0) {
                recentCategoriesBlockView = layoutInflater.inflate(
                        CategoryResources.LayoutResources.categories_recently_used_header, null);
                recentCategoriesBlockView.setTag(RECENT_SEARCHES_HEADER);
                listView.addHeaderView(recentCategoriesBlockView);
            } else {
                recentCategoriesBlockView = listView.findViewWithTag(RECENT_SEARCHES_HEADER);
            }

            // An existing header without the tag yields null, and the block is then left
            // untouched.
            if (recentCategoriesBlockView == null) {
                return;
            }

            final ViewGroup container = recentCategoriesBlockView.findViewById(CategoryResources.IdResources.recentCategoriesContainer);
            container.removeAllViews();
            for (Integer categoryId : recentCategoryIds) {
                MpCategory category = categoryCache.getCachedCategory(categoryId);
                if (category != null) {
                    View categoryView = inflateSuggestedCategoryRow(category, container);
                    container.addView(categoryView);
                }
            }
        }
    }

    /**
     * Keeps positive ids in first-seen order, drops repeats, and stops once three are collected.
     * Example: ids 5, 0, 5, 7, 9, 12 give 5, 7, 9.
     */
    @NonNull
    private static List<Integer> getRecentCategoryIds(final List<SearchParams> recentSearches) {
        List<Integer> recentCategoryIds = new ArrayList<>();
        for (SearchParams searchParams : recentSearches) {
            int categoryId = searchParams.getMostDetailedCategoryId();
            if (categoryId > 0 && !recentCategoryIds.contains(categoryId)) {
                recentCategoryIds.add(categoryId);
            }
            if (recentCategoryIds.size() >= MAX_RECENT_SEARCHES) {
                break;
            }
        }
        return recentCategoryIds;
    }

    private View inflateSuggestedCategoryRow(final @NonNull MpCategory category, final ViewGroup container) {
        View row = layoutInflater.inflate(
                CategoryResources.LayoutResources.category_list_item, container, false);
        CategoryViewHolder cvh = new CategoryViewHolder(row);
        Integer logo = categoryLogoDrawableProvider.getLogoDrawableResource(category.isL1(), category.categoryId, category.getParentCategory().categoryId);
        cvh.getIcon().setImageResource(logo);
        cvh.getIcon().setVisibility(View.VISIBLE);
        cvh.getLine1().setText(category.name);
        if (!category.isL1()) {
            cvh.getLine2().setText(category.getParentCategory().name);
        } else {
            cvh.getLine2().setVisibility(View.GONE);
        }
        cvh.getCheckedButton().setVisibility(View.GONE);

        row.setOnClickListener(v -> LrpActivity.browseTo(category.categoryId,   CategoriesActivity.this));
        return row;
    }

    /**
     * True when there is no adapter or it has no rows, so onCreate builds the list only once.
     */
    private boolean needsInit() {
        final Adapter adapter = listView.getAdapter();
        return adapter == null || adapter.getCount() <= 0;
    }
    @NonNull
    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_BROWSE;
    }

    @NonNull
    public List<MpCategory> getCategories() {
        return categoryCache.getRootCategoryAndFetch().getSubCategories();
    }

    /**
     * With no subcategories it shows the empty text and skips both blocks. Otherwise the recent
     * header is added before addAllCategoriesBlock sets the adapter.
     */
    public void initCategoryList() {
        final List<MpCategory> subCategories = getCategories();

        if (subCategories.size() == 0) {
            TextView emptyText = findViewById(CategoryResources.IdResources.emptyText);
            emptyText.setText(ResourceIds8.StringIds.browseCategoriesNoCategoriesFound);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            if (showRecentCategoriesSuggestions()) {
                addRecentCategoriesBlock();
            }
            addAllCategoriesBlock(subCategories);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutInflater = LayoutInflater.from(this);
        binding = CategoriesBinding.inflate(layoutInflater);
        categoryLogoDrawableProvider = new MpCategoryLogoDrawableProvider(this);
        setContentView(binding.getRoot());
        listView = binding.list;

        // When the cache's root category is not loaded yet, only the waiting dialog is shown and
        // the list waits for onEventMainThread.
        if (categoryCache.getRootCategoryAndFetch().isLoaded()) {
            if (needsInit()) {
                initCategoryList();
            }
        } else {
            WaitingDialogFragment.showWaitingDialog(this);
        }
    }

    /**
     * Runs on the main thread for a cache update. The event is removed as a sticky event so it is
     * not delivered again later.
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

    public void onL1Click(@NonNull final MpCategory mpCategory) {
        // Category 91 opens the category feed instead of the L1 category page. Both receive the id
        // as a string.
        if (mpCategory.categoryId != 91) {
            startActivity(NavigationActionsCategories.openL1Category(String.valueOf(mpCategory.getCategoryId())));
        } else {
            startActivity(NavigationActions.openCategoryFeed(String.valueOf(mpCategory.getCategoryId())));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the page view after a configuration change so that a rotation does not count as a
        // new visit.
        if (!isRestartedFromConfigChange) {
            analyticsTracker.sendPageView("/L0PAGE", AnalyticsPageType.L0_PAGE);
        }
    }

    /**
     * Hook that subclasses can override to drop the recent-categories header; here it is always
     * on.
     */
    public boolean showRecentCategoriesSuggestions() {
        return true;
    }
}
