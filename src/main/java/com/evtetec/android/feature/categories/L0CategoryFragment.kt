/*
 * Shows the top-level category browser: the root category's subcategories, headed by up to three
 * recently searched categories when there are any. If the cache already holds the loaded root
 * category when the view is created, the list is built at once. Otherwise a waiting dialog stays
 * up until a CategoryCacheUpdatedEvent arrives on the main thread and triggers the build. Tapping
 * a list item opens an L1 page or a category feed, while tapping a recent row browses results for
 * that category. The header is tagged and reused, so a rebuild refreshes its rows instead of
 * stacking headers.
 */
package com.evtetec.android.feature.categories

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.search.SearchParams
import com.evtetec.android.core.eventbus.category.CategoryCacheUpdatedEvent
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.activity.search.LrpActivity
import org.koin.android.ext.android.inject
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import unnamed.NavigationActionsCategories
import unnamed.RecentSearchRepository
import unnamed.ResourceIds8
import org.koin.android.ext.android.getKoinScope
import de.greenrobot.event.EventBus as qu4
import nl.brisabex.android.R

class L0CategoryFragment : BaseFragment(), AdapterView.OnItemClickListener {

    override val matchingNavigationDrawerItem: NavigationDrawerItem
        get() = NavigationDrawerItem.NAVIGATION_BROWSE

    private lateinit var drawableProvider: DrawableProvider
    private val categoryCache by inject<CategoryCache>()

    /**
     * Both getters look up fresh on every access; listView goes through requireView and so throws
     * when the fragment has no view.
     */
    private val categories get() = categoryCache.getRootCategoryAndFetch().subCategories
    private val listView get() = requireView().findViewById<ListView>(android.R.id.list)

    // ============================================================================================
    // Lifecycle
    // ============================================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.l0_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // drawableProvider must be set before initCategoryList, which hands it to the adapter and
        // to the recent rows.
        drawableProvider = DrawableProvider(requireContext())
        // When the cache is loaded and the list already has an adapter, nothing is rebuilt.
        if (categoryCache.getRootCategoryAndFetch().isLoaded) {
            if (needsInit()) {
                initCategoryList()
            }
        } else {
            WaitingDialogFragment.showWaitingDialog(requireActivity())
        }
    }

    // ============================================================================================
    // EventBus callbacks
    // ============================================================================================

    fun onEventMainThread(event: CategoryCacheUpdatedEvent) {
        // The event is sticky, so it is removed after handling; otherwise EventBus would deliver
        // it again on a later sticky registration.
        WaitingDialogFragment.hideWaitingDialog(requireActivity())
        initCategoryList()
        qu4.getDefault().removeStickyEvent(event)
    }

    // ============================================================================================
    // OnItemClickListener
    // ============================================================================================

    override fun onItemClick(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Positions include header views, and a header row yields no MpCategory from the adapter,
        // so the cast gives null and the tap is ignored.
        val item = parentView.adapter.getItem(position) as? MpCategory
        if (item != null) {
            onL1Click(item)
        }
    }

    // ============================================================================================
    // Methods
    // ============================================================================================

    private fun needsInit() = listView.adapter?.count ?: -1 < 0

    /**
     * Populates the list with all ('Recent Categories' + 'All Categories') categories
     */
    private fun initCategoryList() {
        val categories = this.categories
        // An empty category list shows the empty-state text instead of the header and the adapter.
        if (categories.isNotEmpty()) {
            if (showRecentCategoriesSuggestions()) {
                addRecentCategoriesBlock()
            }
            addAllCategoriesBlock(categories)
        } else {
            val emptyText = requireView().findViewById<TextView>(R.id.emptyText)
            emptyText.setText(ResourceIds8.string.browseCategoriesNoCategoriesFound)
            emptyText.visibility = View.VISIBLE
        }
    }

    private fun showRecentCategoriesSuggestions() = true

    /**
     * Adds all recently used categories of the user to the list.
     */
    private fun addRecentCategoriesBlock() {
        val recentSearchRepository = getKoinScope().get<RecentSearchRepository>()
        val allRecentSearches = recentSearchRepository.allRecentSearches
        val allRecentCategories = getRecentCategories(allRecentSearches)

        // With no usable recent ids the block is skipped, which leaves any header from an earlier
        // build untouched.
        if (allRecentCategories.isNotEmpty()) {
            val recentCategoriesLayout = getRecentCategoriesLayout()
            val recentCategoriesContainer = recentCategoriesLayout.findViewById<ViewGroup>(R.id.recentCategoriesContainer)
            setRecentCategoriesLayout(recentCategoriesLayout)
            setRecentCategoriesParentLayout(recentCategoriesContainer, allRecentCategories)
        }
    }

    /**
     * Example: most detailed ids [12, 0, 12, 40, 7, 9] become [12, 40, 7] after dropping
     * non-positive ids, then duplicates, then everything past MAX_RECENT_SEARCHES.
     */
    private fun getRecentCategories(allRecentSearches: List<SearchParams>): List<Int> {
        return allRecentSearches
            .map(SearchParams::getMostDetailedCategoryId)
            .filter { it > 0 }
            .distinct()
            .take(MAX_RECENT_SEARCHES)
    }

    @SuppressLint("InflateParams")
    private fun getRecentCategoriesLayout(): View {
        // Once a header exists it is found again by the tag that setRecentCategoriesLayout gave
        // it, instead of inflating a second one.
        return if (listView.headerViewsCount == 0) {
            layoutInflater.inflate(R.layout.categories_recently_used_header, null)
        } else {
            listView.findViewWithTag(RECENT_SEARCHES_HEADER)
        }
    }

    private fun setRecentCategoriesLayout(recentCategoriesLayout: View) {
        if (listView.headerViewsCount == 0) {
            recentCategoriesLayout.tag = RECENT_SEARCHES_HEADER
            listView.addHeaderView(recentCategoriesLayout)
        }
    }

    private fun setRecentCategoriesParentLayout(recentCategoriesContainer: ViewGroup, allRecentCategories: List<Int>) {
        // Clearing first keeps repeated builds from duplicating rows; ids not found in the cache
        // add no row.
        recentCategoriesContainer.removeAllViews()
        allRecentCategories.forEach { id ->
            val category = categoryCache.getCachedCategory(id)
            if (category != null) {
                recentCategoriesContainer.addView(inflateSuggestedCategoryRow(category, recentCategoriesContainer))
            }
        }
    }

    /**
     * Shows all categories in the list.
     */
    private fun addAllCategoriesBlock(categories: List<MpCategory>) {
        // Each build replaces any previous adapter, and this fragment receives the item clicks
        // handled in onItemClick.
        val adapter = CategoryListAdapter(
            requireContext(),
            categories,
            drawableProvider,
        )
        val listView = requireView().findViewById<ListView>(android.R.id.list)
        listView.adapter = adapter
        listView.onItemClickListener = this
    }

    /**
     * Opens the category feed for category 91.
     * Opens the L1 category page for any other category.
     *
     * @param category MpCategory
     */
    private fun onL1Click(category: MpCategory) {
        if (category.categoryId != 91) {
            startActivity(NavigationActionsCategories.openL1Category(category.getCategoryId().toString()))
        } else {
            startActivity(CategoryFeedIntents.openCategoryFeed(category.getCategoryId().toString()))
        }
    }

    private fun inflateSuggestedCategoryRow(suggestedCategory: MpCategory, categoriesLayout: ViewGroup): View {
        // Inflated against the container without attaching, so the container supplies layout
        // params while the caller's addView does the attaching.
        val categoryConvertView = layoutInflater.inflate(R.layout.category_list_item, categoriesLayout, false)

        val categoryViewHolder = CategoryViewHolder(categoryConvertView)

        val isL1 = suggestedCategory.isL1
        val categoryId = suggestedCategory.categoryId
        val parentId = suggestedCategory.getParentCategory()?.categoryId
        // The icon depends on level, id and parent id, and parentId is null when the category has
        // no parent.
        val drawableId = drawableProvider.getLogoDrawableResource(isL1, categoryId, parentId)
        categoryViewHolder.icon.setImageResource(drawableId)
        categoryViewHolder.icon.visibility = View.VISIBLE
        categoryViewHolder.line1.text = suggestedCategory.name

        // Non-L1 rows show the parent's name as a second line, and L1 rows hide that line.
        if (!suggestedCategory.isL1) {
            categoryViewHolder.line2.text = suggestedCategory.getParentCategory().name
        } else {
            categoryViewHolder.line2.visibility = View.GONE
        }

        // The check button is hidden because these rows navigate rather than select.
        categoryViewHolder.checkedButton.visibility = View.GONE

        // Unlike list items, a recent row goes straight to LrpActivity for its category id.
        categoryConvertView.setOnClickListener {
            LrpActivity.browseTo(suggestedCategory.categoryId, requireActivity())
        }

        return categoryConvertView
    }

    companion object {
        /**
         * L0CategoryActivity passes this as the fragment tag.
         */
        const val TAG = "L0CategoryFragment"

        /**
         * Marks the recent-categories header so getRecentCategoriesLayout can find it again.
         */
        const val RECENT_SEARCHES_HEADER = "recentSearchesHeader"

        /**
         * Caps how many recent categories getRecentCategories keeps.
         */
        const val MAX_RECENT_SEARCHES = 3
    }
}
