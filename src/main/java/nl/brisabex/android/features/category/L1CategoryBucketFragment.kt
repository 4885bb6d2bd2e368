/*
 * Shows the sub-categories of one top-level category, identified by an id passed in the fragment
 * arguments, as a divided vertical list. Each time the view is created it asks the view model to
 * load, then observes its resource LiveData and switches between a progress container, the list
 * and an error container. The error button retries the load. Tapping a row, or the view-all
 * button, sends an analytics event and opens the listing screen. Rows are opened only through the
 * category cache, while view-all falls back to browsing by id.
 */
package nl.brisabex.android.features.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.databinding.FragmentCategoryBucketBinding
import nl.brisabex.android.features.category.adapter.CategoryBucketAdapter
import nl.brisabex.android.features.category.viewmodel.L1CategoryBucketViewModel
import nl.brisabex.android.features.category.viewmodel.L1CategoryBucketViewModelFactory
import nl.brisabex.android.persistence.BrisabexDbAdapter
import nl.brisabex.android.utils.CategoryCache
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

class L1CategoryBucketFragment : Fragment() {

    private var binding by viewLifecycleBinding<FragmentCategoryBucketBinding>()

    private val analyticsTracker: AnalyticsTracker by inject()
    private val categoryCache: CategoryCache by inject()
    /**
     * Falls back to 0 when there are no arguments or the key is missing, so an instance made
     * without newInstance still loads, with id 0.
     */
    private val categoryId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(KEY_CATEGORY_ID) ?: 0 }
    /**
     * The provider is keyed to this fragment, so the view model and its loaded data outlive view
     * recreation. The factory, given the id and the database adapter from the Koin scope, is used
     * only when no instance exists yet.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = L1CategoryBucketViewModelFactory(categoryId, getKoinScope().get<BrisabexDbAdapter>())
        ViewModelProvider(this, factory)[L1CategoryBucketViewModel::class.java]
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is re-attached to each
     * new RecyclerView. A row whose id is not in the cache does nothing and sends no event.
     */
    private val categoryAdapter = CategoryBucketAdapter { l1Category ->
        categoryCache.getCachedCategory(l1Category.id)?.let { category ->
            LrpActivity.browseTo(category, false, requireContext())
            analyticsTracker.sendEvent(
                GAEventCategory.L1_NEW_PAGE,
                "L2CategoryClicked",
                GAEventCategory.L1_NEW_PAGE.labelForTracking,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must be assigned before onViewCreated, because every later step reads binding.
        binding = FragmentCategoryBucketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, for example when returning from the back stack. The
        // observer registered below also receives the LiveData's latest value at once.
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
                    // A null data list is passed on as an empty list, so the list view still
                    // becomes visible.
                    categoryAdapter.addItems(resource.data ?: arrayListOf())
                    binding.progressBarContainer.visibility = View.GONE
                    binding.categoryExpandableListRecyclerView.visibility = View.VISIBLE
                    binding.errorStateContainer.visibility = View.GONE
                    setUpViewAllButton(true)
                }

                ResourceStatus.ERROR -> {
                    binding.progressBarContainer.visibility = View.GONE
                    binding.categoryExpandableListRecyclerView.visibility = View.GONE
                    binding.errorStateContainer.visibility = View.VISIBLE
                    setUpViewAllButton(false)
                }

                else -> {}
            }
        }
    }

    /**
     * The retry goes through the same observer, which drives all visibility changes.
     */
    private fun setUpErrorView() {
        binding.errorStateButton.setOnClickListener { viewModel.load() }
    }

    private fun setUpRecyclerView() {
        // If the drawable cannot be resolved, the list is shown without dividers instead of
        // failing.
        val dividerItemDecoration = ContextCompat.getDrawable(
            requireContext(),
            com.evtetec.android.core.designsystem.R.drawable.divider,
        )?.let { divider -> DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { setDrawable(divider) } }
        binding.categoryExpandableListRecyclerView.apply {
            dividerItemDecoration?.let { addItemDecoration(it) }
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }
    }

    /**
     * Called on each status change. It only toggles visibility and replaces the previous click
     * listener.
     */
    private fun setUpViewAllButton(state: Boolean) = with(binding.categoryViewAllButtonContainer) {
        visibility = if (state) View.VISIBLE else View.GONE

        setOnClickListener {
            analyticsTracker.sendEvent(
                GAEventCategory.L1_PAGE_TOP,
                "Clicked_All",
                categoryId.toString(),
            )
            // Browse by id when the category is not cached
            categoryCache.getCachedCategory(categoryId)?.let { category ->
                LrpActivity.browseTo(category, false, context)
            } ?: run {
                // Only the id is known here, so the listing is opened by id.
                LrpActivity.browseTo(categoryId, context)
            }
        }
    }

    companion object {

        val TAG: String = L1CategoryBucketFragment::class.java.simpleName

        private const val KEY_CATEGORY_ID = "key_category_id"

        /**
         * The id travels in the arguments bundle, which the framework restores with the fragment,
         * so categoryId survives recreation.
         */
        fun newInstance(categoryId: Int) = L1CategoryBucketFragment().apply {
            arguments = bundleOf(KEY_CATEGORY_ID to categoryId)
        }
    }
}
