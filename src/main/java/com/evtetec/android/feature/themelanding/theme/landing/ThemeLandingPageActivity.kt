/*
 * Shows a theme screen: a header picture above a staggered grid of theme items that a ViewModel
 * loads for the theme id taken from the launching intent. onCreate postpones the enter transition,
 * inflates the binding, then calls initView to wire the grid, toolbar and first header image, and
 * observeData to follow the header, progress and item LiveData. The postponed transition is
 * released when the header picture finishes loading, fails, or is absent, with a 500 ms fallback
 * posted in onCreate. Group clicks open a gallery search; ad clicks run the ad action and report
 * an onClick event, and ad views report onView, both through the ViewModel.
 */
package com.evtetec.android.feature.themelanding.theme.landing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.themelanding.theme.di.loadFeatureModule
import com.evtetec.android.feature.themelanding.theme.landing.adapter.ThemeLandingAdapter
import com.evtetec.android.feature.themelanding.theme.model.ThemeAction
import com.evtetec.android.feature.themelanding.theme.model.ThemeCategory

import kotlin.math.max

import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.activity.search.LrpActivity

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import com.evtetec.android.core.utils.action.IActionPerformer as ActionPerformer
import androidx.core.app.ActivityCompat as ActivityTransitions
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.Callback
import com.evtetec.android.feature.themelanding.databinding.ThemeLandingActivityBinding
import com.evtetec.android.feature.themelanding.theme.model.ThemeItem as ThemePageItem
import nl.brisabex.android.nativead.trackGaEventNativeAdImpressions
import unnamed.AppResources
import unnamed.AppResources2

/**
 * Theme landing page. It starts with a header and groups.
 */
class ThemeLandingPageActivity : MpAppCompatActivity() {

    private val analyticsTracker: AnalyticsTracker by inject()
    private val imageManager: ImageManager by inject()
    private val actionPerformer: ActionPerformer by inject()

    private val themeCategory: ThemeCategory by lazy {
        // orEmpty turns a missing extra into an empty string, so a category object is always built
        // and its id is passed to the ViewModel factory unchanged.
        ThemeCategory(id = intent.getStringExtra("themeId").orEmpty())
    }

    /**
     * Read once; when this is null or blank, the header picture delivered by themeLandingHeader is
     * used instead.
     */
    private val initialThemeHeaderPicture: String? by lazy {
        themeCategory.picture?.extraExtraLarge
    }

    /**
     * Lazy, so the ViewModel is created on first use inside onCreate's observeData and is kept by
     * ViewModelProvider across configuration changes.
     */
    private val viewModel: ThemeLandingViewModel by lazy {
        ViewModelProvider(
            this,
            ThemeLandingFactory(
                themeCategoryId = themeCategory.id,
                nativeAdRepo = get(),
                themeApiService = get(),
            ),
        ).get(ThemeLandingViewModel::class.java)
    }

    private val onGroupClick: (ThemePageItem) -> Unit = { themeItem ->
        when (themeItem) {
            is ThemePageItem.ThemeGroup -> {
                // A group with no search request or no params does nothing at all: no analytics
                // event and no navigation.
                themeItem
                    .searchRequest
                    ?.getSearchParams()
                    ?.let { params ->
                        trackClickEvent(themeItem.action)
                        startActivity(
                            LrpActivity.getIntentForAction("actionSearchRedirect", params, this@ThemeLandingPageActivity).also {
                                // Forces the search results screen to open in gallery layout.
                                it.putExtra("itemVisualisation", ItemsVisualisation.GALLERY)
                            },
                        )
                    }
            }
            is ThemePageItem.ThemeHeader -> {}
            is ThemePageItem.ThemeNativeAdvertisement -> {
                // The action and the event report are independent, so an ad missing one of them
                // still gets the other.
                themeItem.nativeAd.action?.let { action ->
                    actionPerformer.performAction(action, this, null)
                }

                themeItem.nativeAd.id?.let { themeAdId ->
                    viewModel.postNativeAdEvent(themeAdId, "onClick")
                }
            }
            // ThemeFooter is a singleton, so it is matched by equality rather than with is.
            ThemePageItem.ThemeFooter -> {}
        }
    }

    /**
     * Passed to the adapter, which calls it with the ad unit id when an ad becomes visible.
     */
    private val onNativeAdViewed: (String) -> Unit = { adUnitId ->
        viewModel.postNativeAdEvent(adUnitId, "onView")
    }

    /**
     * Only the first event whose type is onClick is sent; if its category or action is null the
     * early return skips tracking, while a null label is still sent.
     */
    private fun trackClickEvent(action: ThemeAction?) {
        action
            ?.events
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { it.eventType == "onClick" }
            ?.let { eventData ->
                val eventCategory = eventData.category ?: return
                val eventAction = eventData.action ?: return
                analyticsTracker.sendEvent(eventCategory, eventAction, eventData.label)
            }
    }

    private lateinit var binding: ThemeLandingActivityBinding

    /**
     * Fits as many group columns as the screen allows, counting one margin per group. Example:
     * width 1080 px, group 300 px, margin 16 px gives 1080 / 316 = 3 columns; max keeps at least 1
     * when a group is wider than the screen.
     */
    private val spanCount: Int by lazy {
        val window = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }
        val screenWidth = window.widthPixels
        val margin = resources.getDimension(AppResources2.Dimen.spacingS).toInt()
        val groupWidth = resources.getDimension(AppResources.DimenIds.themeLandingGroupWidth).toInt()
        return@lazy max(1, screenWidth / (groupWidth + margin))
    }

    private val overviewAdapter: ThemeLandingAdapter by lazy {
        ThemeLandingAdapter(
            onThemeItemClick = onGroupClick,
            onNativeAdvertisementViewed = onNativeAdViewed,
        )
    }

    /**
     * The getter builds a new manager on every read, so it should only be read once, as initView
     * does.
     */
    private val layoutManager: RecyclerView.LayoutManager
        get() = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)

    private fun initView() {
        binding.themeLandingRecyclerView.run {
            // The activity qualifier is needed because inside run the RecyclerView's own
            // layoutManager would shadow this property.
            layoutManager = this@ThemeLandingPageActivity.layoutManager
            adapter = overviewAdapter
        }

        setToolbar()
        // Shows the picture from the intent's category straight away, before any header data
        // arrives.
        setThemeHeaderImage(pictureUrl = initialThemeHeaderPicture)
    }

    private fun observeData() {
        viewModel.themeLandingHeader.observe(
            this,
        ) { resource ->
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    // The server header only replaces the picture when the intent gave none; a
                    // null picture here reaches setThemeHeaderImage, which hides the view.
                    if (initialThemeHeaderPicture.isNullOrBlank()) {
                        resource.data?.picture?.extraExtraLarge.let {
                            setThemeHeaderImage(it)
                        }
                    }
                }
                // Blank or missing messages fall back to a generic string, and the screen closes
                // after the toast.
                ResourceStatus.ERROR -> {
                    val errorString =
                        resource.message.takeIf { !it.isNullOrBlank() }
                            ?: getString(AppResources.StringIds.somethingWentWrong)

                    Toast.makeText(
                        this,
                        errorString,
                        Toast.LENGTH_SHORT,
                    ).show()

                    finish()
                }
                else -> {
                    // no-op
                }
            }
        }

        viewModel.showProgress.observe(
            this,
        ) {
            // A null value counts as loading, so the progress bar stays visible.
            binding.progressBar.visibility = if (it ?: true) View.VISIBLE else View.GONE
        }

        // Null or empty lists are ignored, so the adapter keeps its previous items.
        viewModel.themeItems.observe(this) { items ->
            items?.takeIf { it.isNotEmpty() }?.let { themeItems ->
                overviewAdapter.updateItems(themeItems)

                // Impressions are reported for every ad in each non-empty list that arrives, not
                // only for new ones.
                trackGaEventNativeAdImpressions(
                    themeItems
                        .filterIsInstance<ThemePageItem.ThemeNativeAdvertisement>()
                        .map { nativeAd -> nativeAd.nativeAd },
                )
            }
        }
    }

    private fun setThemeHeaderImage(pictureUrl: String?) {
        val imageView = binding.themeHeaderImageView

        // With no picture there is nothing to wait for, so the transition is released at once.
        if (pictureUrl.isNullOrBlank()) {
            imageView.visibility = View.GONE
            startPostponedEnterTransition()
        } else {
            imageView.visibility = View.VISIBLE

            imageManager.loadBitmapInBackground(
                url = pictureUrl,
                view = imageView,
                callback =
                object : Callback {
                    override fun onSuccess() {
                        startPostponedEnterTransition()
                    }

                    // On failure the transition is still released so the screen does not stay
                    // postponed, and the empty header is hidden.
                    override fun onError() {
                        startPostponedEnterTransition()
                        imageView.visibility = View.GONE
                    }
                },
            )
        }
    }

    private fun setToolbar() {
        val toolbar = binding.toolbar

        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        supportActionBar?.run {
            // The title is blanked so only the header picture and the navigation icon show.
            title = ""
            setHomeButtonEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadFeatureModule()
        // Held until the header image settles; setThemeHeaderImage or the delayed fallback below
        // resumes it.
        ActivityTransitions.postponeEnterTransition(this)
        // Fallback so the enter transition still starts if the header image never reports back
        Handler(Looper.getMainLooper()).postDelayed({ ActivityTransitions.startPostponedEnterTransition(this) }, 500L)

        // binding is lateinit and must be set here, before initView and observeData touch its
        // views.
        binding = ThemeLandingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The page view is sent only on a fresh start, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            analyticsTracker.sendPageView("/THEMED_CATEGORIES", AnalyticsPageType.THEMED_CATEGORIES)
        }

        initView()
        observeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's ad viewability tracking so it does not outlive the activity.
        overviewAdapter.clearAdViewabilityTracking()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
