/*
 * Shows a grid of recommended items for one category, under a title that names that category. The
 * category id travels in the arguments bundle: getArguments builds it and createWith attaches it.
 * The id feeds the view model factory, and the view model is requested from the activity's store.
 * onCreateView inflates the binding, then onViewCreated observes recommendedItems and fills the
 * grid and title. Clicking an item sends an analytics event and redirects to its action link.
 */
package nl.brisabex.android.features.feeds.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.persistence.BrisabexDbAdapter
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.CategoryRecommendationsLayoutBinding
import nl.brisabex.android.utils.ItemClickSupport
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.features.feeds.category.L1ViewModelFactory
import unnamed.RecommendationsAdapter
import com.evtetec.android.core.datamodel.RecommendedItem
import com.evtetec.android.core.utils.redirect.InternalRedirectUtil as RedirectUtil
import org.koin.android.ext.android.getKoinScope
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class CategoryRecommendationsFragment : BaseFragment() {

    private var binding: CategoryRecommendationsLayoutBinding by viewLifecycleBinding()

    /**
     * -1 only when no arguments bundle is set; a bundle without the key gives 0 from getInt.
     */
    private val categoryId: Int by lazy { arguments?.getInt(KEY_CATEGORY_ID) ?: -1 }

    companion object {
        private const val KEY_CATEGORY_ID = "keyCategoryId"

        @JvmStatic
        fun createWith(bundle: Bundle): CategoryRecommendationsFragment {
            val fragment = CategoryRecommendationsFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getArguments(categoryId: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(KEY_CATEGORY_ID, categoryId)
            return bundle
        }
    }

    /**
     * Lazy, so categoryId and the Koin lookups are first read when the view model is first used in
     * onViewCreated.
     */
    private val factory by lazy {
        L1ViewModelFactory(
            categoryId,
            getKoinScope().get<HzUserSettings>(),
            getKoinScope().get<BrisabexDbAdapter>(),
        )
    }

    /**
     * Stored per activity, so it outlives this fragment's view and is reused while the activity
     * lives.
     */
    private val recommendationsViewModel by lazy {
        ViewModelProvider(requireActivity(), factory).get(L1ViewModel::class.java)
    }

    private val internalRedirectUtil: RedirectUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    private val analyticsTracker: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    private val categoryCache: CategoryCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    fun openActionLink(actionLink: String) {
        // Nothing happens once the fragment is detached and context is null.
        context?.let { context -> internalRedirectUtil.redirectToUri(context, actionLink) }
    }

    private fun setCategorySectionTitle(hasItems: Boolean) {
        // With no cached category, the title keeps its current text and visibility.
        val category = categoryCache.getCachedCategory(categoryId) ?: return

        // The outer format string takes two arguments: the "choose a category" text, then the
        // category name.
        binding.sectionTitle.text = getString(
            AppResources.StringIds.valueInValue,
            getString(AppResources.StringIds.chooseACategory),
            category.name,
        )

        binding.sectionTitle.isVisible = hasItems
    }

    private fun setupRecyclerView(columnCount: Int, items: List<RecommendedItem>) {
        // Runs on every emission that has items, so a new adapter and layout manager replace the
        // previous ones.
        val adapter = RecommendationsAdapter(activity, columnCount, items)
        binding.categorySelectionListView.layoutManager = GridLayoutManager(context, columnCount)
        binding.categorySelectionListView.adapter = adapter

        ItemClickSupport.addTo(binding.categorySelectionListView).setOnItemClickListener { _, position, _ ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // A null label is sent as an empty string.
            analyticsTracker.sendEvent("L1_page_top", "Clicked", item.analyticsLabel ?: "")

            openActionLink(item.actionLink)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is no longer touched.
        recommendationsViewModel.recommendedItems.observe(viewLifecycleOwner) { result ->
            val columnCount = recommendationsViewModel.columnCount
            // A null result or null data leaves the view as it is.
            val items = result?.data ?: return@observe
            // Example: 6 items with columnCount 0 gives false, so the grid is not built and the
            // title is hidden.
            val hasItems = items.isNotEmpty() && columnCount > 0

            if (hasItems) setupRecyclerView(columnCount, items)
            setCategorySectionTitle(hasItems)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false for attachToParent means container only supplies layout params, and the
        // fragment manager attaches the returned root.
        val binding = CategoryRecommendationsLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }
}
