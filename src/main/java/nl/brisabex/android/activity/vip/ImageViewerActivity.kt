/*
 * Shows an ad's pictures full screen in a swipeable pager, with a position counter, an optional
 * bottom banner and a postponed shared-element enter transition. initialize reads the ad, the
 * start page, the source fragment tag and the banner targeting from the launching intent, then
 * connects PagerAdapter and PageChangeListener to the pager. Each page selection updates the
 * counter and sets an activity result carrying that page and the source tag. The selected page is
 * also kept across configuration changes through the saved instance state, and the analytics page
 * view is sent only on a fresh start.
 */
package nl.brisabex.android.activity.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.advertising.banners.BannerAdSizeType
import com.evtetec.android.core.advertising.banners.BannerUtils
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.feature.vip.config.ModuleConfig
import java.util.HashMap
import java.util.Locale
import nl.brisabex.android.uielements.advertising.AdUnitHelper
import nl.brisabex.android.uielements.advertising.BannerLoader
import nl.brisabex.android.uielements.advertising.PubMaticAdLoader
import nl.brisabex.android.uielements.advertising.StandardBannerLoader
import org.koin.android.ext.android.inject
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.features.vip.VipUtils as AdOwnership
import unnamed.BaseAdContactActivity
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import unnamed.UrlBuilder
import com.evtetec.android.feature.vip.R as VipR
import nl.brisabex.android.features.vip.VipUtils

@Suppress("OldTargetApi")
class ImageViewerActivity : BaseAdContactActivity() {
    private val moduleConfig: ModuleConfig by inject()
    /**
     * Chosen once per activity instance; moduleConfig is declared above, so its lazy inject()
     * delegate already exists when this initializer reads it.
     */
    private val bannerLoader: BannerLoader = if (moduleConfig.isVipPubmaticForGalleryEnabled()) {
        PubMaticAdLoader()
    } else {
        StandardBannerLoader()
    }
    private var imagePager: ViewPager? = null
    private var photoCountView: TextView? = null

    private var pictures: List<MpPicture> = emptyList()
    /**
     * Number of pager pages: one per picture plus bannerCounter, which initialize resets to 0, so
     * the pager holds exactly the pictures.
     */
    val itemCount: Int
        get() = pictures.size + bannerCounter

    private var selectedPage = 0

    // Tag of the fragment that opened the viewer, handed back with the result
    private var sourceFragment: String? = null

    private var targetingConfigurations: HashMap<BannerTargetingPosition, TargetingConfiguration>? =
        null
    private var bannerCounter = 0

    @SuppressLint("MissingInflatedId")
    override fun initialize() {
        setContentView(R.layout.image_viewer)
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar?.visibility = View.GONE
        // Holds the enter animation until the pager is set up; the delayed post at the end of
        // initialize releases it.
        ActivityCompat.postponeEnterTransition(this)

        val intent: Intent = intent
        // From API 33 the typed getSerializableExtra overload is used; in both branches as? yields
        // null when the extra is missing or is not a HashMap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            targetingConfigurations = intent.getSerializableExtra("targetingConfiguration", HashMap::class.java) as? HashMap<BannerTargetingPosition, TargetingConfiguration>
        } else {
            targetingConfigurations = intent.getSerializableExtra("targetingConfiguration") as? HashMap<BannerTargetingPosition, TargetingConfiguration>
        }
        bannerCounter = 0
        selectedPage = getIntent().getIntExtra(SELECTED_PAGE, 0)
        sourceFragment = getIntent().getStringExtra("SOURCE_FRAGMENT_TAG")
        // No ad gives an empty picture list and so a pager with zero pages.
        pictures = ad?.pictures.orEmpty()

        imagePager = findViewById(R.id.vipImagePager)
        photoCountView = findViewById(R.id.photoCount)

        imagePager?.let { pager ->
            pager.adapter = PagerAdapter(supportFragmentManager)
            pager.setOnPageChangeListener(PageChangeListener())
            pager.pageMargin = pager.resources.getDimensionPixelSize(VipR.dimen.vipPadding)
            // Page 0 is the pager's default, so only a different start page needs applying.
            if (selectedPage != 0) {
                pager.currentItem = selectedPage
            }
        }
        // Sets the counter for the start page, e.g. selectedPage 2 with 5 pictures shows 3/5.
        updatePhotoCount(selectedPage)

        // Skipped when the activity is recreated by a configuration change, so one visit sends one
        // page view.
        if (!isRestartedFromConfigChange) {
            val ad = this.ad
            if (ad != null) {
                analyticsTracker.sendPageView(
                    AdAnalyticsHelper.getTrackPageViewCommandForVipAd(
                        UrlBuilder.buildVipPhotosPageUrl(ad),
                        ad,
                        AnalyticsPageType.VIP_PHOTOS,
                    ),
                )
            }
        }
        supportActionBar?.setHomeButtonEnabled(false)

        setDisplayAdvertising()

        // The pager gets a transition name derived from the ad URN; without an ad or URN no name
        // is set.
        ad?.adUrn?.let { urn ->
            ViewCompat.setTransitionName(findViewById(R.id.vipImagePager), VipUtils.getTransitionTagFor("transition_ad_image", urn))
        }

        // Starts the postponed transition after 500 ms from here, so the enter animation is not
        // held back indefinitely.
        Handler(Looper.getMainLooper()).postDelayed({
            ActivityCompat.startPostponedEnterTransition(this@ImageViewerActivity)
        }, 500)
    }

    override fun shouldShowNavigationDrawer(): Boolean = false

    /**
     * Returns true without inflating anything, so the options menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Reapplies the page stored by onSaveInstanceState when the key is present; otherwise the
     * pager keeps its current item.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.containsKey(SELECTED_PAGE)) {
            imagePager?.currentItem = savedInstanceState.getInt(SELECTED_PAGE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imagePager?.let {
            outState.putInt(SELECTED_PAGE, it.currentItem)
        }
    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

        override fun onPageSelected(position: Int) {
            updatePhotoCount(position)
            setLastSelectedPage(position)
        }

        override fun onPageScrollStateChanged(arg0: Int) {}
    }

    /**
     * Formats a 1-based position against the picture count, e.g. position 0 of 4 pictures gives
     * 1/4; Locale.ENGLISH keeps Western digits whatever the device locale.
     */
    private fun updatePhotoCount(position: Int) {
        val count: String = String.format(
            Locale.ENGLISH,
            "%d/%d",
            position + 1,
            pictures.size,
        )
        photoCountView?.text = count
    }

    /**
     * Loads a banner into mediumRectangleLayout only when the intent carried targeting with a
     * VIP_GALLERY_BANNER entry; otherwise nothing is loaded.
     */
    private fun handleBottomBanner() {
        val viewGroup = findViewById<ViewGroup>(R.id.mediumRectangleLayout)
        targetingConfigurations?.let { configurations ->
            configurations[BannerTargetingPosition.VIP_GALLERY_BANNER]?.let { configuration ->
                bannerLoader.load(
                    viewGroup,
                    configuration = configuration,
                    adSizes = BannerUtils.getAdSizeForVip(
                        baseContext,
                        BannerAdSizeType.VIP_IMAGE_VIEWER,
                    ),
                    hbPosition = AdUnitHelper.HBPositionVip.VIP_PHOTOS,
                    analyticsUrl = UrlBuilder.buildVipPhotosPageUrl(ad),
                    adName = LATENCY_TRACKING_POSITION,
                )
            }
        }
    }

    private fun setDisplayAdvertising() {
        if (shouldShowBottomBanner()) {
            handleBottomBanner()
        }
    }

    /**
     * Runs on every page change, so the result always reflects the last page landed on; the source
     * fragment tag is echoed back with it under RESULT_CODE.
     */
    private fun setLastSelectedPage(selectedPage: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra(SELECTED_PAGE, selectedPage)
        resultIntent.putExtra("SOURCE_FRAGMENT_TAG", sourceFragment)
        setResult(RESULT_CODE, resultIntent)
    }

    /**
     * No banner for the ad's owner; otherwise always on tablets, and on phones only outside
     * landscape, e.g. a phone in portrait shows it and a phone in landscape does not.
     */
    @Suppress("MagicNumber")
    private fun shouldShowBottomBanner(): Boolean {
        val isUserTheOwner = AdOwnership.userIsOwner(ad)
        if (isUserTheOwner) {
            return false
        }
        val isTablet = MpApplication.getAppContext().resources.getBoolean(VipR.bool.isTabletForVip)
        val orientation = resources.configuration.orientation
        return isTablet || orientation != Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * FragmentStatePagerAdapter creates page fragments on demand and saves the state of those it
     * drops, so getItem must build each page from its position alone.
     */
    inner class PagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Indexes pictures directly, which holds because getCount returns pictures.size while
            // bannerCounter stays 0.
            val picture: MpPicture = pictures[position]

            // The second argument is true only for the page the viewer was opened on.
            return ImageViewerFragment.newInstance(
                ImageViewerFragment.getArguments(
                    picture.urlXXL,
                    position == selectedPage,
                ),
            )
        }

        override fun getCount(): Int {
            return itemCount
        }
    }

    companion object {
        /**
         * One key shared by the intent extra, the saved instance state and the result extra.
         */
        const val SELECTED_PAGE = "SELECTED_PAGE"
        const val RESULT_CODE: Int = 14

        // analytics and latency tracking variable:
        const val LATENCY_TRACKING_POSITION = "vipphotos"
    }
}
