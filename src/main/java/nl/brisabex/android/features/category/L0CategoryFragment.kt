/*
 * Shows the root categories as a list, with an optional header of recently used categories above
 * it. When the view is created it checks whether the cache's root category is loaded. If it is,
 * the list is built right away. If not, a waiting dialog is shown, and the CategoryCacheUpdated
 * event later hides it and builds the list. In the list the recent-categories header is attached
 * before the adapter is set. Clicks on root categories go to the L1 page, or to the category feed
 * for one special id.
 */
package nl.brisabex.android.features.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider

import de.greenrobot.event.EventBus

import nl.brisabex.android.R
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.datamodel.RecentSearchesRepo
import nl.brisabex.android.event.app.CategoryCacheUpdated
import nl.brisabex.android.uielements.CategoriesAdapter
import nl.brisabex.android.uielements.CategoryViewCache
import nl.brisabex.android.utils.CategoryCache

import org.koin.android.ext.android.getKoinScope

/**
 * The "Browse" page. It shows the root categories.
 */
class L0CategoryFragment : MpFragment(), AdapterView.OnItemClickListener {

    /**
     * Resolved from the Koin scope on first use and shared by list building, the header rows and
     * event handling.
     */
    private val categoryCache: CategoryCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val listView get() = requireView().findViewById<ListView>(android.R.id.list)
    private lateinit var drawableProvider:MpCategoryLogoDrawableProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.l0_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before initCategoryList, because both the header rows and
        // CategoriesAdapter read it.
        drawableProvider = MpCategoryLogoDrawableProvider(requireContext())

        if (categoryCache.getRootCategoryAndFetch().isLoaded) {
            // Builds the list only when no adapter is attached yet, so an already populated list
            // is not built a second time.
            if (needsInit())
                initCategoryList()
        }
        else
            WaitingDialogFragment.showWaitingDialog(requireActivity())
    }

    override fun getMatchingNavigationDrawerItem(): NavigationDrawerItem {
        return NavigationDrawerItem.NAVIGATION_BROWSE
    }

    /**
     * Delivered on the main thread by EventBus when the category cache reports an update; it
     * replaces the waiting dialog shown in onViewCreated with the built list.
     */
    fun onEventMainThread(event: CategoryCacheUpdated) {
        WaitingDialogFragment.hideWaitingDialog(requireActivity())
        initCategoryList()
        // Removing the sticky event stops a later sticky registration from replaying it and
        // rebuilding the list again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Example: ids [12, 0, 12, 5, 7, 9] become [12, 12, 5, 7, 9] after the filter, [12, 5, 7, 9]
     * after distinct, and [12, 5, 7] after take, so order of recent searches is kept.
     */
    private fun getRecentCategories(recentSearches: List<SearchParams>): List<Int> {
        return recentSearches.map { it.mostDetailedCategoryId }
            .filter { it > 0 } //Only valid category ids
            .distinct()
            .take(3)
    }

    private fun addRecentCategoriesBlock() {
        val recentSearchesRepo: RecentSearchesRepo = getKoinScope().get()
        val recentCategories = getRecentCategories(recentSearchesRepo.getAllRecentSearches())

        // With no usable recent ids no header is added, and the list has only category rows.
        if (recentCategories.isNotEmpty()) {
            val recentCategoriesLayout = getRecentCategoriesLayout()
            val recentCategoriesContainer = recentCategoriesLayout.findViewById<ViewGroup>(R.id.recentCategoriesContainer)

            setRecentCategoriesLayout(recentCategoriesLayout)
            setRecentCategoriesParentLayout(recentCategoriesContainer, recentCategories)
        }
    }

    @SuppressLint("InflateParams")
    private fun getRecentCategoriesLayout(): View {
        // Reuses the header that is already attached, found by the tag set in
        // setRecentCategoriesLayout, instead of inflating a second one.
        return if (listView.headerViewsCount == 0) {
            layoutInflater.inflate(R.layout.categories_recently_used_header, null)
        }
        else listView.findViewWithTag("recentSearchesHeader")
    }

    private fun setRecentCategoriesLayout(recentCategoriesLayout: View) {
        // Adds the header only once; it runs before addAllCategoriesBlock sets the adapter, an
        // order that older Android versions require for addHeaderView.
        if (listView.headerViewsCount == 0) {
            recentCategoriesLayout.tag = "recentSearchesHeader"
            listView.addHeaderView(recentCategoriesLayout)
        }
    }

    private fun inflateSuggestedCategoryRow(category: MpCategory, root: ViewGroup?): View {
        val view = layoutInflater.inflate(R.layout.category_list_item, root, false)
        val cache = CategoryViewCache(view)

        cache.icon.setImageResource(drawableProvider.getLogoDrawableResource(category.isL1, category.categoryId, category.parentCategory?.categoryId))
        cache.icon.visibility = View.VISIBLE
        cache.line1.text = category.name

        // Non-L1 categories show their parent's name as a second line; L1 rows hide that line.
        if (!category.isL1) {
            cache.line2.text = category.parentCategory.name
        } else {
            cache.line2.visibility = View.GONE
        }
        cache.checkedButton.visibility = View.GONE

        // Tapping a recent row skips the L1 page and browses straight to results for that
        // category.
        view.setOnClickListener {
            LrpActivity.browseTo(category.categoryId, requireActivity())
        }
        return view
    }

    private fun setRecentCategoriesParentLayout(recentCategoriesContainer: ViewGroup, recentCategoryIds: List<Int>) {
        // Clears rows from any earlier fill, so a reused header does not stack duplicates.
        recentCategoriesContainer.removeAllViews()

        // Ids the cache cannot resolve are dropped by mapNotNull, so the header may show fewer
        // than three rows.
        recentCategoryIds
            .mapNotNull { categoryCache.getCachedCategory(it) }
            .forEach { recentCategoriesContainer.addView(inflateSuggestedCategoryRow(it, recentCategoriesContainer)) }
    }

    private fun showRecentCategoriesSuggestions(): Boolean {
        return true
    }

    /**
     * parent.adapter wraps the header, so positions line up with getItem; the header item is no
     * MpCategory and the safe cast ignores taps on it.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        (parent.adapter.getItem(position) as? MpCategory)?.let { onL1Click(it) }
    }

    private fun needsInit(): Boolean {
        val adapter = listView.adapter
        return adapter == null || adapter.count < 0
    }

    private fun getCategories(): List<MpCategory> {
        return categoryCache.getRootCategoryAndFetch().subCategories
    }

    private fun initCategoryList() {
        val categories = getCategories()

        // An empty root shows the empty text, and no adapter is set in that case.
        if (categories.isEmpty()) {
            requireView().findViewById<TextView>(R.id.emptyText).apply {
                setText(com.evtetec.android.core.appresources.R.string.browseCategoriesNoCategoriesFound)
                visibility = View.VISIBLE
            }
        }
        else {
            if (showRecentCategoriesSuggestions()) {
                addRecentCategoriesBlock()
            }

            addAllCategoriesBlock(categories)
        }
    }

    private fun addAllCategoriesBlock(categories: List<MpCategory?>) {
        val adapter = CategoriesAdapter(requireContext(), categories, drawableProvider)
        listView.adapter = adapter
        listView.onItemClickListener = this
    }

    private fun onL1Click(l1: MpCategory) {
        // Only id screenSlidingAdId opens the category feed; every other id opens
        // L1CategoryActivity with the id passed as a string.
        if (l1.categoryId != screenSlidingAdId) {
            startActivity(L1CategoryActivity.getIntent(requireActivity(), l1.categoryId.toString()))
        } else {
            startActivity(NavigationActions.openCategoryFeed("${l1.categoryId}"))
        }
    }

    companion object {
        /**
         * Category id that opens the category feed instead of the L1 category page.
         */
        private const val screenSlidingAdId = 91
        const val TAG = "L0CategoryFragment"
    }
}
