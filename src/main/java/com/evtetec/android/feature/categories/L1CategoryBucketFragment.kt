/*
 * Shows the category list delivered by L1CategoryBucketViewModel for one category id, which
 * newInstance stores in the fragment arguments. onViewCreated starts the load, wires the list and
 * the retry button, then observes the view model's resource stream and switches between the
 * progress, list and error views for each status. Tapping a row or the view-all container looks
 * the category up in CategoryCache, opens LrpActivity and sends an analytics event.
 */
package com.evtetec.android.feature.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.designsystem.DesignSystemResources
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.features.category.adapter.CategoryBucketAdapter
import com.evtetec.android.feature.categories.viewmodel.L1CategoryBucketViewModel
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import unnamed.AnalyticsTracker
import androidx.core.content.ContextCompat as ColorResolver
import unnamed.DividerDecoration
import unnamed.L1CategoryBucketViewModelFactory
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import unnamed.CategoryBucketBinding

class L1CategoryBucketFragment : Fragment() {

    companion object {

        val TAG = L1CategoryBucketFragment::class.java.simpleName

        private const val KEY_CATEGORY_ID = "key_category_id"

        /**
         * Keeping the id in arguments rather than a constructor lets the framework rebuild the
         * fragment with the same id after recreation.
         */
        fun newInstance(categoryId: Int): L1CategoryBucketFragment {
            val bundle = Bundle()
            bundle.putInt(KEY_CATEGORY_ID, categoryId)

            val fragment = L1CategoryBucketFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    private var binding: CategoryBucketBinding by viewLifecycleBinding()

    private val analyticsTracker: AnalyticsTracker by inject()
    private val categoryCache: CategoryCache by inject()

    /**
     * Falls back to 0 when no arguments were set; read once on first use from lifecycle callbacks
     * on the main thread, so no locking is needed.
     */
    private val categoryId: Int by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(KEY_CATEGORY_ID) ?: 0 }

    private val viewModel: L1CategoryBucketViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The provider is scoped to this fragment, so an existing view model is reused across
        // configuration changes and the factory's id and database only matter when none exists
        // yet.
        ViewModelProvider(this, L1CategoryBucketViewModelFactory(categoryId, get<TenantDatabase>()))
            .get(L1CategoryBucketViewModel::class.java)
    }

    /**
     * Only cached categories navigate; a row whose id is missing from the cache does nothing and
     * sends no event.
     */
    private val categoryAdapter = CategoryBucketAdapter { category ->
        val categoryLeaf = categoryCache.getCachedCategory(category.id)
        if (categoryLeaf != null) {
            LrpActivity.browseTo(categoryLeaf, false, requireContext())
            analyticsTracker.sendEvent(
                GAEventCategory.L1_NEW_PAGE,
                "L2CategoryClicked",
                GAEventCategory.L1_NEW_PAGE.labelForTracking,
            )
        }
    }

    private fun setUpErrorView() {
        binding.errorStateButton.setOnClickListener { viewModel.load() }
    }

    private fun setUpRecyclerView() {
        // If the divider drawable cannot be resolved the list is shown without separators instead
        // of failing.
        val dividerDecoration = ColorResolver.getDrawable(requireContext(), DesignSystemResources.drawable.divider)?.let {
            DividerDecoration(it)
        }

        with(binding.categoryExpandableListRecyclerView) {

            dividerDecoration?.let {
                addItemDecoration(it)
            }
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }
    }

    private fun setUpViewAllButton(visible: Boolean) {
        with(binding.categoryViewAllButtonContainer) {
            visibility = if (visible) View.VISIBLE else View.GONE

            // Each call replaces the previous listener, so repeated status changes never stack
            // click handlers; without a cached category it falls back to browsing by the raw id.
            setOnClickListener {
                analyticsTracker.sendEvent(GAEventCategory.L1_PAGE_TOP, "Clicked_All", categoryId.toString())

                val category = categoryCache.getCachedCategory(categoryId)
                if (category != null) {
                    LrpActivity.browseTo(category, false, context)
                } else {
                    LrpActivity.browseTo(categoryId, context)
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------
    // Life cycle
    // -----------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored before the root is returned so that the setup steps in
        // onViewCreated can reach the views.
        return CategoryBucketBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation; the observer registered below still receives the latest
        // value even if loading finishes before it subscribes.
        viewModel.load()
        setUpRecyclerView()
        setUpErrorView()

        viewModel.categoryBucketsLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    binding.progressBarContainer.visibility = View.VISIBLE
                    binding.categoryExpandableListRecyclerView.visibility = View.GONE
                    binding.errorStateContainer.visibility = View.GONE
                    setUpViewAllButton(false)
                }
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS with null data hands the adapter an empty list rather than
                    // skipping the update.
                    categoryAdapter.addItems(resource.data ?: ArrayList())
                    binding.progressBarContainer.visibility = View.GONE
                    binding.categoryExpandableListRecyclerView.visibility = View.VISIBLE
                    binding.errorStateContainer.visibility = View.GONE
                    setUpViewAllButton(true)
                }
                // The error container's button, wired in setUpErrorView, calls load again, which
                // moves the screen back through LOADING.
                ResourceStatus.ERROR -> {
                    binding.progressBarContainer.visibility = View.GONE
                    binding.categoryExpandableListRecyclerView.visibility = View.GONE
                    binding.errorStateContainer.visibility = View.VISIBLE
                    setUpViewAllButton(false)
                }
            }
        }
    }
}
