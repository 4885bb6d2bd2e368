/*
 * Shows the top-level category list, optionally headed by up to three categories taken from recent
 * searches, and opens a category page when one is tapped. On create it builds the list at once if
 * the cached category tree is loaded. Otherwise it shows a waiting dialog and builds the list when
 * a CategoryCacheUpdated event arrives on the main thread. onCreate sets the list view, the
 * inflater and the logo provider, which the builder methods share, so those methods must run after
 * it.
 */
package nl.brisabex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.navigation.NavigationActions;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.databinding.CategoriesBinding;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.RecentSearchesRepo;
import nl.brisabex.android.event.app.CategoryCacheUpdated;
import nl.brisabex.android.features.category.L1CategoryActivity;
import nl.brisabex.android.uielements.CategoriesAdapter;
import nl.brisabex.android.uielements.CategoryViewCache;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;

public class CategoriesActivity extends MpFragmentActivity implements AdapterView.OnItemClickListener {

    /**
     * Upper bound on distinct categories shown in the recent header, not on the number of searches
     * read.
     */
    public static final int MAX_RECENT_SEARCHES = 3;
    /**
     * Tag used to find the header view again when the list is rebuilt.
     */
    public static final String RECENT_SEARCHES_HEADER = "recentSearchesHeader";
    protected final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
    @Nullable
    protected CategoriesBinding binding;
    protected MpCategoryLogoDrawableProvider categoryLogoDrawableProvider;
    protected LayoutInflater layoutInflater;
    protected ListView listView;

    private void addAllCategoriesBlock(final List<MpCategory> categories) {
        CategoriesAdapter adapter = new CategoriesAdapter(this, categories, categoryLogoDrawableProvider);
        ListView listView = findViewById(android.R.id.list);
        // Setting a new adapter on each rebuild replaces the previous list contents.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    private void addRecentCategoriesBlock() {
        RecentSearchesRepo recentSearchesRepo = KoinJavaComponent.get(RecentSearchesRepo.class);
        List<SearchParams> recentSearches = recentSearchesRepo.getAllRecentSearches();
        List<Integer> recentCategories = new ArrayList<>();

        // Ids are taken in the order the repo returns the searches, skipping ids of zero or below
        // and repeats. For ids 12, 12, 0, 40, 7, 9 the list becomes 12, 40, 7, and the loop stops
        // there.
        for (SearchParams recentSearch : recentSearches) {
            int mostDetailedCategoryId = recentSearch.getMostDetailedCategoryId();
            if (mostDetailedCategoryId > 0 && !recentCategories.contains(mostDetailedCategoryId)) {
                recentCategories.add(mostDetailedCategoryId);
            }

            if (recentCategories.size() >= MAX_RECENT_SEARCHES) {
                break;
            }
        }

        if (recentCategories.size() > 0) {
            View recentSearchesHeader = null;
            // The header is added only once. Later rebuilds find it again by its tag and refill
            // it, so the list never gets a second header.
            if (listView.getHeaderViewsCount() == 0) {
                recentSearchesHeader = layoutInflater.inflate(R.layout.categories_recently_used_header, null);
                recentSearchesHeader.setTag(RECENT_SEARCHES_HEADER);
                // This runs before addAllCategoriesBlock sets the adapter; on older platform
                // versions ListView accepts header views only before setAdapter.
                listView.addHeaderView(recentSearchesHeader);
            } else {
                recentSearchesHeader = listView.findViewWithTag(RECENT_SEARCHES_HEADER);
            }

            // Returns when the list's existing header doesn't carry this tag, leaving that header
            // untouched.
            if (recentSearchesHeader == null) {
                return;
            }

            ViewGroup recentContainer = recentSearchesHeader.findViewById(R.id.recentCategoriesContainer);
            // Cleared first so a rebuild doesn't append rows after the previous ones.
            recentContainer.removeAllViews();

            for (Integer categoryId : recentCategories) {
                MpCategory mpCategory = categoryCache.getCachedCategory(categoryId);
                // Ids missing from the cache are skipped, so the header can show fewer rows than
                // ids, or none.
                if (mpCategory != null) {
                    View suggestedItemView = inflateSuggestedCategoryRow(mpCategory, recentContainer);
                    recentContainer.addView(suggestedItemView);
                }
            }
        }
    }

    private View inflateSuggestedCategoryRow(@NonNull MpCategory category, ViewGroup parent) {
        View convertView = layoutInflater.inflate(R.layout.category_list_item, parent, false);

        CategoryViewCache categoryViewCache = new CategoryViewCache(convertView);
        // Reads the parent's id for every category, L1 included, so each category passed in must
        // have a parent.
        Integer logoDrawableResource = categoryLogoDrawableProvider.getLogoDrawableResource(category.isL1(), category.categoryId, category.getParentCategory().categoryId);

        // A null resource becomes 0, which clears the icon image.
        categoryViewCache.getIcon().setImageResource(logoDrawableResource != null ? logoDrawableResource : 0);
        categoryViewCache.getIcon().setVisibility(View.VISIBLE);
        categoryViewCache.getLine1().setText(category.name);

        // The second line shows the parent name for deeper categories and is hidden for L1 ones.
        if (!category.isL1()) {
            categoryViewCache.getLine2().setText(category.getParentCategory().name);
        } else {
            categoryViewCache.getLine2().setVisibility(View.GONE);
        }

        categoryViewCache.getCheckedButton().setVisibility(View.GONE);

        // Tapping a recent row opens the listing for that category directly, without going through
        // onItemClick.
        convertView.setOnClickListener(v -> LrpActivity.browseTo(category.categoryId, CategoriesActivity.this));

        return convertView;
    }

    private boolean needsInit() {
        Adapter adapter = listView.getAdapter();
        // True when no adapter is set or it has no items, so a non-empty list isn't rebuilt.
        return adapter == null || adapter.getCount() <= 0;
    }

    @NonNull
    public List<MpCategory> getCategories() {
        return categoryCache.getRootCategoryAndFetch().getSubCategories();
    }

    public void initCategoryList() {
        List<MpCategory> categories = getCategories();

        // With no categories, the no-categories message is shown and no adapter is set.
        if (categories != null && categories.size() > 0) {
            if (showRecentCategoriesSuggestions()) {
                addRecentCategoriesBlock();
            }

            addAllCategoriesBlock(categories);
        } else {
            final TextView categorieView = findViewById(R.id.emptyText);
            categorieView.setText(com.evtetec.android.core.appresources.R.string.browseCategoriesNoCategoriesFound);
            categorieView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(final Bundle savedBundle) {
        super.onCreate(savedBundle);

        layoutInflater = LayoutInflater.from(this);
        binding = CategoriesBinding.inflate(layoutInflater);
        categoryLogoDrawableProvider = new MpCategoryLogoDrawableProvider(this);

        setContentView(binding.getRoot());
        listView = binding.list;

        // While the tree isn't loaded, only the waiting dialog is shown; the list is built later
        // in onEventMainThread.
        if (categoryCache.getRootCategoryAndFetch().isLoaded()) {
            if (needsInit()) {
                initCategoryList();
            }
        } else {
            WaitingDialogFragment.showWaitingDialog(this);
        }
    }

    /**
     * EventBus delivers to onEventMainThread methods on the main thread, so the views can be
     * changed here.
     */
    public void onEventMainThread(@NonNull final CategoryCacheUpdated event) {
        WaitingDialogFragment.hideWaitingDialog(this);
        initCategoryList();
        // The sticky event is removed after handling so a subscriber that registers later doesn't
        // receive this same update.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onItemClick(@NonNull AdapterView<?> parent, View view, int position, long id) {
        // Positions include header views. A header added with addHeaderView(View) has null data,
        // so a tap on it yields null here and is ignored.
        MpCategory category = (MpCategory) parent.getAdapter().getItem(position);
        if (category != null) {
            onL1Click(category);
        }
    }

    public void onL1Click(@NonNull MpCategory category) {
        // Category 91 opens the category feed by its id; every other category opens its L1 page.
        if (category.categoryId != 91) {
            startActivity(L1CategoryActivity.getIntent(this, String.valueOf(category.getCategoryId())));
        } else {
            startActivity(NavigationActions.openCategoryFeed("" + category.getCategoryId()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skipped when isRestartedFromConfigChange is set, so that recreation doesn't send a
        // second page view.
        if (!isRestartedFromConfigChange) {
            analyticsTracker.sendPageView("/L0PAGE", AnalyticsPageType.L0_PAGE);
        }
    }

    /**
     * Returns true here; a subclass that returns false gets the list without the recent header.
     */
    public boolean showRecentCategoriesSuggestions() {
        return true;
    }

    @Override
    @NonNull
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        // Marks the browse entry as the current one in the navigation drawer.
        return NavigationDrawerItem.NAVIGATION_BROWSE;
    }
}
