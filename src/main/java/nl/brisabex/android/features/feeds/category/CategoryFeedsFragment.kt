/*
 * Supplies a category-specific feed screen to the shared feed base class: it lazily wires views,
 * adapter and an activity-scoped view model that is built for the category id read from the
 * hosting activity's intent. The base class drives the flow, and this subclass turns view-model
 * updates into its callbacks for metadata, tab selection and page items. Views come from the
 * binding set in onCreateView, so they must not be touched before it runs.
 */
package nl.brisabex.android.features.feeds.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.features.feeds.BaseFeedFragment
import nl.brisabex.android.features.feeds.FeedsViewModel
import org.koin.android.ext.android.get
import nl.brisabex.android.features.feeds.category.adapter.CategoryFeedAdapter as CategoryFeedsAdapter
import unnamed.CategoryFeedsBinding
import unnamed.R2
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class CategoryFeedsFragment : BaseFeedFragment() {

    override val categoryId: String by lazy {
        // Falls back to "-1" when the activity is gone or the intent lacks the extra.
        activity?.intent?.getStringExtra("keyCategoryId") ?: "-1"
    }

    override val feedsViewModel: FeedsViewModel by lazy {
        // Scoping to the activity means fragments in the same activity share one instance, and the
        // factory's category id only takes effect when the model is first created.
        ViewModelProvider(
            requireActivity(),
            CategoryFeedsViewModelFactory(
                categoryId = categoryId,
                hzUserSettings = get<HzUserSettings>(),
                dbAdapter = get(),
                fbEventsTracker = get()
            )
        ).get(FeedsViewModel::class.java)
    }

    override val recyclerView: RecyclerView by lazy { binding.categoryFeedsRecyclerView }

    override val tabLayout: TabLayout by lazy { binding.categoryFeedsTabLayout }

    override val fab: FloatingActionButton by lazy { binding.categoryFeedsFab }

    override val fabAnchorId = R2.ViewIds.categoryFeedsRecyclerView

    override val adapter: CategoryFeedsAdapter by lazy {
        CategoryFeedsAdapter(this, requireActivity(), layoutManager)
    }

    override val gaEventCategory: GAEventCategory
        get() = GAEventCategory.L1_PAGE_FEED

    private var binding: CategoryFeedsBinding by viewLifecycleBinding()

    override fun observeFeedsData() {
        // Only successful metadata with non-null data is forwarded; loading and error states are
        // ignored.
        feedsViewModel.feedMetaData.observe(this) {
            if (it != null && it.status == ResourceStatus.SUCCESS) {
                onFeedMetaDataLoaded(it.data ?: return@observe)
            }
        }
        feedsViewModel.selectedFeedData.observe(this) {
            onFeedTabSelected(it ?: return@observe)
        }
        feedsViewModel.feedPageItems.observe(this) {
            // A null value signals invalidated items; non-success, non-null states fall through
            // with no action.
            when {
                it?.status == ResourceStatus.SUCCESS -> onFeedItemsLoaded()
                it == null -> onFeedItemsInvalid()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CategoryFeedsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        // Passes the current time so the view model can decide whether cached feeds are stale
        // before reloading.
        feedsViewModel.refreshFeedsOnStale(System.currentTimeMillis())
    }

    override fun trackLoadMoreFeeds() {
        // Page 0 is not reported, so with page 2 on the non-ForYou tab the event is ("loadMore",
        // "Nearby", 2).
        if (feedsViewModel.requestedFeedPage > 0) {
            analyticsTracker.sendEvent(
                GAEventCategory.L1_PAGE_FEED,
                "loadMore",
                if (adapter.isForYouFeedSelected) "ForYou" else "Nearby",
                feedsViewModel.requestedFeedPage
            )
        }
    }
}
