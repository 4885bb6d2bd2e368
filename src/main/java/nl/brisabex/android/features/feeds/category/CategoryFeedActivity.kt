/*
 * Shows the landing page for one category, whose id is read once from the launching intent, and
 * builds the page from fragments that are added or removed as L1ViewModel emits data. onCreate
 * inflates the binding, runs setup and then observeData. Both view models and the category cache
 * are created lazily from the Koin scope. Each onResume records a page view and asks the L1 model
 * to load the current tab; its events place the content, recommendation and refine fragments or
 * redirect to the listing page. Returns from other screens and granted location permissions are
 * passed on to the feed fragment or to the feeds view model.
 */
package nl.brisabex.android.features.feeds.category

import com.evtetec.android.core.datamodel.MpRequestCode
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.eventbus.search.SearchResultsReceivedEvent
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.utils.category.CategoryCache
import kotlin.math.ceil
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.datamodel.L1PageContent
import nl.brisabex.android.features.feeds.BaseFeedFragment
import nl.brisabex.android.features.feeds.FeedsViewModel
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicFragment
import org.koin.android.ext.android.getKoinScope
import unnamed.BaseNavigationActivity
import unnamed.CategoryLandingPageBinding
import nl.brisabex.android.R as CommonResources
import unnamed.FeedReenterHandler
import nl.brisabex.android.R as FeedResources
import unnamed.LastKnownLocationProvider
import unnamed.UrlBuilder
import com.evtetec.android.core.designsystem.utils.toVisibility

class CategoryFeedActivity : BaseNavigationActivity() {

    private lateinit var binding: CategoryLandingPageBinding

    /**
     * getIntent stores the id as a String, so it is parsed here. A missing extra gives 0, and a
     * non-numeric string throws NumberFormatException on first access.
     */
    private val categoryId by lazy {
        intent.getStringExtra("keyCategoryId")?.toInt() ?: 0
    }

    /**
     * ViewModelProvider keeps the same instance across configuration changes. The factory receives
     * the category id and two dependencies resolved from Koin.
     */
    private val l1ViewModel: L1ViewModel by lazy {
        ViewModelProvider(
            this,
            L1ViewModelFactory(
                categoryId,
                getKoinScope().get(),
                getKoinScope().get(),
            ),
        )[L1ViewModel::class.java]
    }

    /**
     * The feeds model takes the id as a String. In this class it is used only when a location
     * permission is granted.
     */
    private val feedsViewModel: FeedsViewModel by lazy {
        ViewModelProvider(
            this,
            CategoryFeedsViewModelFactory(
                categoryId.toString(),
                getKoinScope().get(),
                getKoinScope().get(),
                getKoinScope().get(),
            ),
        )[FeedsViewModel::class.java]
    }

    /**
     * Resolved once and read by initViews and showAllL2s to look up the category for this id.
     */
    private val categoryCache: CategoryCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setup assigns the column count to the view model before any observer is registered.
        setup()
        observeData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The category id and the view models are fixed to the intent that first reads them, so
        // the new category opens on a page of its own in this one's place.
        finish()
        startActivity(intent)
    }

    private fun observeData() {
        l1ViewModel.recommendedItems.observe(this) { resource ->
            resource?.let {
                // Recommendations are enabled only when the data is non-empty and the model allows
                // them. A null resource leaves the current fragment state unchanged.
                setupRecommendations(
                    !it.data.isNullOrEmpty() && l1ViewModel.shouldShowRecommendedItems(),
                )
            }
        }

        // A true value opens the listing page and closes this one; false or null does nothing.
        l1ViewModel.redirectToLrp.observe(this) { redirect -> if (redirect == true) showAllL2s().also { finish() } }

        l1ViewModel.viewEventLiveData.observe(this) { viewEvent ->
            when (viewEvent) {
                is L1ViewModel.ViewEvent.PageContentEvent -> setUpL1PageContent(viewEvent.data, l1ViewModel.isCarCategory)
                is L1ViewModel.ViewEvent.FilterSubmitEvent -> LrpActivity.startNewSearchForParams(viewEvent.searchSession.searchParams, this)
                else -> Unit
            }
        }
    }

    private fun setUpL1PageContent(pageContent: List<L1PageContent>, shouldShow: Boolean) {
        if (shouldShow) {
            // replace installs a fresh fragment every time content arrives. The tag lets the else
            // branch find it again.
            L1ContentFragment.newInstance(categoryId, pageContent).also {
                supportFragmentManager.beginTransaction().replace(FeedResources.id.l1PageContentContainer, it, "L1ContentFragment")
                    .commit()
            }
        } else {
            (supportFragmentManager.findFragmentByTag("L1ContentFragment") as L1ContentFragment?)?.also {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
    }

    private fun setup() {
        initViews()
        l1ViewModel.columnCount = calculateAmountOfColumns()
        setupSearchRefineBasic()
    }

    private fun calculateAmountOfColumns(): Int {
        val widthDp = resources.configuration.screenWidthDp
        // A 412 dp wide screen gives 412 / 150 = 2.75, which rounds up to 3 columns. Any width
        // from 1 to 150 dp yields 1.
        return ceil(widthDp / COLUMN_PER_MEASURE.toDouble()).toInt()
    }

    private fun initViews() {
        val mpCategory = categoryCache.getCachedCategory(categoryId)
        // A category missing from the cache leaves the title empty.
        val categoryName = mpCategory?.name ?: ""
        title = categoryName

        // The all-items card is hidden for car categories
        binding.allItemsCardView.setVisibility((!l1ViewModel.isCarCategory).toVisibility())

        binding.allItemsCardView.setOnClickListener { showAllL2s() }
        // When the category is not cached, the elvis return leaves this text unset. The title,
        // visibility and click listener set above still apply.
        binding.allItemsTextView.text = getString(CommonResources.string.valueInValue, getString(CommonResources.string.moreCategoriesText), mpCategory?.name ?: return)
    }

    private fun setupRecommendations(enable: Boolean) {
        val tag = CategoryRecommendationsFragment::class.java.simpleName
        val fragment = supportFragmentManager.findFragmentByTag(tag) as CategoryRecommendationsFragment?
        if (enable) {
            // The null check stops a fragment restored by the fragment manager, or added by an
            // earlier emission, from being added a second time.
            if (fragment == null) {
                val categoryRecommendations = CategoryRecommendationsFragment.createWith(
                    CategoryRecommendationsFragment.getArguments(categoryId),
                )
                supportFragmentManager.beginTransaction().add(
                    FeedResources.id.recommendationsFragmentContainer,
                    categoryRecommendations,
                    tag,
                ).commit()
            }
        } else {
            fragment?.also {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun setupSearchRefineBasic(enable: Boolean = l1ViewModel.isCarCategory) {
        val fragment = supportFragmentManager.findFragmentByTag("SearchRefineBasicFragment") as SearchRefineBasicFragment?
        if (enable) {
            if (fragment == null) {
                val searchRefine = SearchRefineBasicFragment.newInstance()
                supportFragmentManager.beginTransaction().replace(
                    FeedResources.id.searchRefineBasicContainer,
                    searchRefine,
                    "SearchRefineBasicFragment",
                ).commit()
            }
        } else {
            fragment?.also {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
        }
    }

    private fun showAllL2s() {
        analyticsTracker.sendEvent("L1_page_top", "Clicked_All", categoryId.toString())
        // A cached category is opened through the object overload with true. Otherwise the listing
        // is opened by id alone.
        categoryCache.getCachedCategory(categoryId)?.also {
            LrpActivity.browseTo(it, true, this)
        } ?: LrpActivity.browseTo(categoryId, this)
    }

    override fun onResume() {
        super.onResume()
        trackPageView()
        // Runs on every resume, so coming back from another screen reloads the current tab and
        // triggers the observers again.
        l1ViewModel.perform(L1ViewModel.Action.LoadCurrentTabAction)
    }

    private fun trackPageView() {
        // The dimension is set before the page view is sent, so the category id goes with it.
        analyticsTracker.set(CustomDimension.CATEGORY_ID_L1, categoryId.toString())
        val url = UrlBuilder.buildL1PageUrl(categoryId)
        analyticsTracker.sendPageView(url, AnalyticsPageType.L1_PAGE)
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        // Only a CategoryFeedsFragment in the feed container receives the reenter data. super is
        // called afterwards in every case.
        supportFragmentManager.findFragmentById(FeedResources.id.categoryFeedsFragment).also {
            if (it is CategoryFeedsFragment) {
                FeedReenterHandler(this).onActivityReenter(resultCode, data, it as BaseFeedFragment)
            }
        }
        super.onActivityReenter(resultCode, data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        supportFragmentManager.findFragmentById(FeedResources.id.categoryFeedsFragment).also {
            // Only this request code is passed to the feed handler; super still receives every
            // result.
            if (it is CategoryFeedsFragment && requestCode == MpRequestCode.VIP_FROM_FEEDS) {
                FeedReenterHandler(this).onActivityResult(requestCode, data, it as BaseFeedFragment)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onEventMainThread(event: SearchResultsReceivedEvent) {
        // Wraps the search results in an action so that the view model handles them.
        l1ViewModel.perform(L1ViewModel.Action.SearchResultsAction(event))
    }

    @Suppress("ReturnCount")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Location permission request: update the feed location once a permission is granted
        if (requestCode == MpRequestCode.ACCESS_FINE_LOCATION_PERMISSION) {
            for (result in grantResults) {
                // The first granted entry ends the method. If no last known location is available,
                // it returns without updating the feed.
                if (result == PackageManager.PERMISSION_GRANTED) {
                    val lastKnownLocation = LastKnownLocationProvider(this).lastKnownLocation ?: return
                    // The location is stamped with the current wall-clock time in milliseconds.
                    feedsViewModel.setLocation(lastKnownLocation, System.currentTimeMillis())
                    return
                }
            }
            // This request is handled here and never passed to super, granted or not.
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Screen width in dp that counts as one column in calculateAmountOfColumns.
         */
        const val COLUMN_PER_MEASURE = 150

        /**
         * Opens the page of the category with this id.
         */
        fun getIntent(context: Context, categoryId: String): Intent =
            Intent(context, CategoryFeedActivity::class.java).putExtra("keyCategoryId", categoryId)
    }
}
