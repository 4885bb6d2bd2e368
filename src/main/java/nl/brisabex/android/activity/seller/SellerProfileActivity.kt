/*
 * Shows a seller's profile. It fetches the profile by the user id carried in the launching intent,
 * then fills a header and a two-page pager with info and ads fragments. The view model supplies
 * the profile as LiveData, and a null result closes the screen. Once loaded, the profile and the
 * seller info are saved with the instance state and restored in onRestoreInstanceState, so a
 * recreated screen can redraw without a new fetch. sellerProfile and sellerProfileLoaded are the
 * shared state that showSellerProfile, the pager adapter and state saving all read.
 */
package nl.brisabex.android.activity.seller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.tolstykh.textviewrichdrawable.VectorTextView

import nl.brisabex.android.R
import nl.brisabex.android.MpApplication
import nl.brisabex.android.datamodel.SellerInformation
import nl.brisabex.android.features.vip.controllers.VipSellerTrustIndicatorController
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio
import nl.brisabex.android.utils.MultiScreenHelper
import com.evtetec.android.core.utils.Utils
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

import org.koin.android.ext.android.inject

class SellerProfileActivity : BaseSellerActivity() {
    private val sellerProfileActivityViewModel: SellerProfileActivityViewModel by lazy {
        ViewModelProviders.of(this).get(SellerProfileActivityViewModel::class.java)
    }

    private val mpAnalyticsTracker: MpAnalyticsTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.seller_profile)
        // Page tracking runs only on first creation. The fetch also runs after a recreation that
        // saved no loaded profile; otherwise the profile comes back through onRestoreInstanceState,
        // which runs after onCreate.
        if (savedInstanceState?.containsKey(EXTRA_SELLER_PROFILE) != true) {
            if (savedInstanceState == null) {
                mpAnalyticsTracker.trackPageViewOnInstance("/SELLERPROFILE", PageType.SELLER_PROFILE)
            }

            // Expects the intent to carry a SellerInformation under this key, as the showForUser
            // helpers below build it; the cast fails if the extra is missing.
            val userId = intent.getSerializableExtra("extra_seller_info").let { it as SellerInformation }.userId

            sellerProfileActivityViewModel.sellerProfile(mergedApi.capiService, userId).observe(this, object : Observer<SellerProfile?> {
                override fun onChanged(profile: SellerProfile?) {
                    if (profile != null) {
                        sellerProfile = profile
                        sellerProfileLoaded = true
                        showSellerProfile()
                    } else {
                        // The view model maps every non-success API response to null, so a failed
                        // fetch closes the screen instead of showing an empty profile.
                        finish()
                    }
                }
            })
        } else {
            // Puts the saved seller info back into the intent under the same key the fetch branch
            // reads, so the intent matches what was being shown before recreation.
            intent.putExtra("extra_seller_info", savedInstanceState.getSerializable("extra_seller_info"))
        }
        // Runs on every creation, whichever branch loaded the profile.
        setTabMode()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The safe cast yields null when the bundle holds no profile, and then the screen waits
        // for the fetch started in onCreate.
        val sellerProfileSaved = savedInstanceState.getSerializable(EXTRA_SELLER_PROFILE) as? SellerProfile
        if (sellerProfileSaved != null) {
            sellerProfile = sellerProfileSaved
            sellerProfileLoaded = true
            showSellerProfile()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // The seller info is always saved and the profile once it has loaded, so that recreation
        // can redraw the screen without fetching again.
        if (sellerProfileLoaded) savedInstanceState.putSerializable(EXTRA_SELLER_PROFILE, sellerProfile)
        savedInstanceState.putSerializable("extra_seller_info", sellerInformation)
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Starts as an empty placeholder and is replaced once a profile arrives from the fetch or from
     * saved state.
     */
    private var sellerProfile = SellerProfile()
    /**
     * Gates state saving, so the empty placeholder is never saved as if it were a loaded profile.
     */
    private var sellerProfileLoaded = false

    private fun setResponseData() {
        // Once a ViewStub is inflated it leaves the hierarchy, so this lookup returns null on
        // later calls and the section is inflated at most once.
        val responseDataStub = findViewById<ViewStub>(R.id.responseData)
        if (responseDataStub != null && sellerInformation.hasResponseData()) {
            val inflatedView = responseDataStub.inflate()
            if (inflatedView != null) {
                val label = findViewById<VectorTextView>(R.id.responseLabel)
                MultiScreenHelper.changeVisibility(inflatedView, View.VISIBLE)
                MultiScreenHelper.setText(label, sellerInformation.responseData.label)
            }
        }
    }

    private fun setTabMode() {
        val tabs: TabLayout = findViewById(R.id.sellerProfileTabs)
        // Tablets get scrollable tabs and phones get fixed tabs that share the width.
        tabs.tabMode = if (Utils.isTablet(this)) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
    }

    private fun showHeader() {
        findViewById<LinearLayout>(R.id.sellerProfileHeader).visibility = View.VISIBLE
        findViewById<TextView>(R.id.sellerProfileName).text = sellerProfile.title
        val imageBackground = sellerProfile.getImageBackground()
        // Images are loaded only for non-empty URLs, so the layout's default images stay for
        // sellers without them.
        if (!imageBackground.isNullOrEmpty()) {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(imageBackground, findViewById<ImageViewWithAspectRatio>(R.id.sellerProfileBackground), 0)
        }
        val mission = sellerProfile.mission
        if (!mission.isNullOrEmpty()) {
            findViewById<TextView>(R.id.sellerProfileMissionStatement).visibility = View.VISIBLE
            findViewById<TextView>(R.id.sellerProfileMissionStatement).text = sellerProfile.mission
        }
        val imageProfile = sellerProfile.getImageProfile()
        if (!imageProfile.isNullOrEmpty()) {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(imageProfile, findViewById<ImageView>(R.id.sellerProfileLogo), 0)
        }
        // The rating and count show only when numberOfReviews is above zero. For example, 12
        // reviews fill the stars and the count text, while 0 or a missing summary hides both
        // views.
        if (sellerProfile.reviewSummary?.numberOfReviews?.let { it > 0 } == true) {
            findViewById<AppCompatRatingBar>(R.id.sellerProfileRating).rating = sellerProfile.reviewSummary!!.stars
            findViewById<TextView>(R.id.sellerProfileReviewsNumberText).text = getString(R.string.sellerProfileInfoReviewsL, sellerProfile.reviewSummary?.numberOfReviews)
        } else {
            findViewById<TextView>(R.id.sellerProfileReviewsNumberText).visibility = View.GONE
            findViewById<AppCompatRatingBar>(R.id.sellerProfileRating).visibility = View.GONE
        }
        findViewById<TextView>(R.id.sellerProfileActiveSinceText).text = getString(R.string.activeOnTenantLong, sellerProfile.activeSince.label)
    }

    private fun showSellerProfile() {
        findViewById<ProgressBar>(R.id.sellerProfileProgressBar).visibility = View.GONE
        // The progress bar is hidden first, and the header, pager, trust indicators and response
        // section are then drawn from the same sellerProfile.
        showHeader()
        showSellerProfileInfoAndAds()
        // The trust indicator reads the KYC state from the profile's own seller info, not from the
        // seller info in the intent.
        VipSellerTrustIndicatorController(findViewById<LinearLayout>(R.id.sellerProfileHeader),
                sellerProfile.sellerInformation.sellerKycState).
                setTrustIndicatorViews(sellerProfile.sellerInformation.sellerKycState)
        setResponseData()
    }

    private fun showSellerProfileInfoAndAds() {
        findViewById<ViewPager>(R.id.seller_profile_viewpager).apply {
            visibility = View.VISIBLE
            // A new adapter is set on each call, so the pages are rebuilt from the current
            // sellerProfile.
            adapter = ViewPagerFragmentAdapter(supportFragmentManager)
            // Page 1 is the ads page, because only position TAB_INFO (0) maps to the info page.
            if (sellerProfile.isShowAdsFirst) setCurrentItem(1)
        }
    }

    /**
     * As an inner class it reads the activity's sellerProfile when it is called, so titles and
     * fragments use whatever profile is current then.
     */
    private inner class ViewPagerFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == TAB_INFO) {
                getString(R.string.sellerProfileTabInfo)
            } else {
                // Every position other than TAB_INFO gets the ads title, which includes the ads
                // count.
                getString(R.string.sellerProfileTabAdResults, sellerProfile.adsNumber)
            }
        }

        override fun getItem(position: Int): Fragment {
            return if (position == TAB_INFO) SellerProfileInfoFragment.newInstance(sellerProfile) else SellerProfileAdsFragment.newInstance(sellerProfile)
        }

        override fun getCount(): Int {
            // TABS is used only for its size, which gives two pages.
            return TABS.size
        }
    }

    companion object {
        private const val TAB_INFO = 0
        private const val TAB_ADS = 1
        private var EXTRA_SELLER_PROFILE = "extra_seller_profile"
        private val TABS = arrayOf(TAB_ADS, TAB_INFO)

        @JvmStatic
        fun showForUser(sellerInformation: SellerInformation, context: Context): Intent {
            // Building the intent is left to BaseSellerActivity, with this class given as the
            // target.
            return BaseSellerActivity.showForUser(sellerInformation, context, SellerProfileActivity::class.java)
        }

        fun showForUser(id: String, context: Context): Intent {
            // Only the user id is filled in, which is all onCreate reads from the extra to start
            // the fetch.
            val sellerInformation = SellerInformation().apply { userId = id }
            return showForUser(sellerInformation, context)
        }
    }
}
