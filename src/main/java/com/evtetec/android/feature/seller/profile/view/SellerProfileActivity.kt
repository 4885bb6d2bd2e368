/*
 * Shows a seller's profile screen: onCreate reads the seller id from the launching intent,
 * registers observers on the view model's LiveData streams and then calls viewModel.viewLoaded to
 * start loading. Each emitted SellerProfile runs through showSellerProfile, which fills the
 * header, reviews, tabs, trust indicators, response data and toolbar from it. User actions (menu
 * items, info buttons, tab changes, review taps) are forwarded to the view model, and its one-off
 * triggers come back through observers that start other screens, share, finish or set the activity
 * result. The view model is the only place user actions are sent.
 */
package com.evtetec.android.feature.seller.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.utils.share.ShareIntentBuilder
import com.evtetec.android.feature.seller.profile.view.dto.SellerProfilePreview
import com.evtetec.android.feature.seller.profile.viewmodel.SellerProfileActivityViewModel
import nl.brisabex.android.activity.search.LrpActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.appresources.R as CoreR
import com.evtetec.android.core.designsystem.R as DesignR
import unnamed.DisplayUtils
import unnamed.FragmentPagerAdapterBase
import unnamed.MpApplication
import nl.brisabex.android.R as ProfileR
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews as ReviewNavigation
import unnamed.SellerProfile
import unnamed.SellerProfileBinding
import unnamed.SellerProfileHeaderBinding
import com.evtetec.android.core.navigation.feature.sellerprofile.NavigationActionsSellerProfile as SellerProfileNavigation
import unnamed.SellerTrustIndicatorController
import unnamed.TextViewUtils
import unnamed.ViewExtensions

class SellerProfileActivity : BaseNavigationActivity() {
    private lateinit var binding: SellerProfileBinding
    private lateinit var headerBinding: SellerProfileHeaderBinding
    private val sellerProfileActivityViewModel: SellerProfileActivityViewModel by viewModel()
    private val mpAnalyticsTracker: AnalyticsTracker by inject()
    /**
     * Keeps the view inflated from responseDataViewStub, because a ViewStub can be inflated only
     * once and later profile emissions must reuse the same view.
     */
    private var responseDataView: View? = null

    /**
     * Handed to sellerProfileInfoButtons in the infoButtonsViewState observer; only the primary
     * button does anything, and it asks the view model to start editing.
     */
    private val buttonsListener = object : ButtonsPanel.ButtonClickListener {
        override fun onPrimaryButtonClick(data: Any?) {
            sellerProfileActivityViewModel.editButtonClicked()
        }

        override fun onSecondaryButtonClick(data: Any?) = Unit

    }

    /**
     * Each call replaces the previous result, so the caller gets the latest seller id and saved
     * flag when this screen closes, e.g. saving and then unsaving returns saved = false.
     */
    private fun sellerSavedStatusChanged(sellerId: String, saved: Boolean) {
        Intent().let {
            it.putExtra("extra_result_seller_id", sellerId)
            it.putExtra("extra_result_seller_saved", saved)
            setResult(Activity.RESULT_OK, it)
        }
        if (saved) {
            binding.sellerFavouriteFeedbackView.showForSellerFavouriteAdded()
        } else {
            binding.sellerFavouriteFeedbackView.showForSellerFavouriteRemoved()
        }
    }

    private fun setResponseData(sellerProfile: SellerProfile) {
        // Returns without touching any view when there is no response data or it is not valid, so
        // the stub is only inflated for valid data.
        val responseData = sellerProfile.responseData ?: return
        if (!responseData.isValid) return

        (responseDataView ?: binding.responseDataViewStub.inflate().also { responseDataView = it })?.let {
            // Made visible on every call, since a reused view may be shown again after a new
            // profile arrives.
            ViewExtensions.changeVisibility(it, View.VISIBLE)

            ViewExtensions.setText(it.findViewById<TextView>(ProfileR.id.responseLabel), responseData.label)
        }
    }

    private fun setTabMode() {
        // Tablets get tab mode 0 and all other devices mode 1.
        binding.sellerProfileTabs.setTabMode(if (DisplayUtils.isTablet(this)) 0 else 1)
    }

    private fun setTitle(sellerProfile: SellerProfile) {
        // Without this extra, or with it false as set by showPreview, the title is the generic
        // own-profile string rather than the seller's title.
        val showSellerName = intent.getBooleanExtra("extra_show_seller_name", false)
        supportActionBar?.setTitle(if (showSellerName) {
            sellerProfile.title
        } else {
            getString(CoreR.string.sellerProfileYourSellerProfileNavigationTitle)
        })
    }

    private fun showHeader(sellerProfile: SellerProfile) {
        binding.sellerProfileHeader.visibility = View.VISIBLE

        with(headerBinding) {
            sellerProfileName.text = sellerProfile.title

            // The background image is loaded only when urlXXL is present and non-empty; otherwise
            // the view keeps whatever the layout gives it.
            sellerProfile.backgroundImage?.urlXXL?.takeIf { it.isNotEmpty() }
                    ?.run {
                        MpApplication.getInstance().imageManager.loadBitmapInBackground(this,
                                sellerProfileBackground, 0)
                    }

            with(sellerProfile.mission) {
                // A null or empty mission leaves the statement view untouched, so it is only
                // filled and shown when there is text.
                if (!isNullOrEmpty()) {
                    TextViewUtils.textAndShow(sellerProfileMissionStatement, sellerProfile.mission)
                }
            }

            sellerProfile.profileImage?.urlXXL?.takeIf { it.isNotEmpty() }
                    ?.let {
                        MpApplication.getInstance().imageManager.loadBitmapInBackground(it, sellerProfileLogo, 0)
                    }
        }

        // Picks one review source: reviewSummary with at least one review wins; otherwise
        // userReviewSummary with at least one review; otherwise the reviews layout is hidden. The
        // run block yields Unit, which is non-null, so the fallbacks are not reached once it runs.
        // Example: reviewSummary count 0 and userReviewSummary count 3 shows the average score and
        // the plural text for 3.
        sellerProfile.reviewSummary?.numberOfReviews?.takeIf { it > 0 }
                ?.run {
                    // reviewSummary cannot be null here, because run is reached only through its
                    // non-null count.
                    binding.sellerProfileRating.rating = sellerProfile.reviewSummary!!.stars
                    binding.sellerProfileReviewsNumberText.text =
                            getString(CoreR.string.sellerProfileInfoReviewsL, sellerProfile.reviewSummary!!.numberOfReviews)
                    binding.sellerProfileUserReviewsNumberText.visibility = View.GONE
                }
                ?: sellerProfile.userReviewSummary?.takeIf { it.numberOfReviews > 0 }?.apply {
            binding.sellerProfileRating.rating = this.averageScore
            binding.sellerProfileUserReviewsNumberText.text =
                    resources.getQuantityString(CoreR.plurals.sellerProfileNumberOfUserReviews, this.numberOfReviews, this.numberOfReviews)
            binding.sellerProfileReviewsNumberText.visibility = View.GONE
            // Only the user-review path makes the reviews area clickable.
            binding.sellerProfileReviewsLayout.setOnClickListener { sellerProfileActivityViewModel.userReviewsClicked() }
        } ?: run { binding.sellerProfileReviewsLayout.visibility = View.GONE }

        // A null activeSince leaves the active-since text as laid out.
        sellerProfile.activeSince
                ?.apply {
                    binding.sellerProfileActiveSinceText.text =
                            getString(CoreR.string.activeOnTenantLong, label)
                }
    }

    private fun showSellerProfile(sellerProfile: SellerProfile) {
        // Hides the loading indicator first, then fills the screen from the same profile object.
        binding.sellerProfileProgressBar.visibility = View.GONE

        setTitle(sellerProfile)
        showHeader(sellerProfile)
        showSellerProfileInfoAndAds(sellerProfile)

        // A new controller is built for every profile emission; tapping the trust indicator opens
        // an info dialog with the verified-seller text.
        SellerTrustIndicatorController(binding.sellerProfileHeader, sellerProfile.kycState, View.OnClickListener {
            InfoDialogFragment.showWithMessage(
                    getString(CoreR.string.sellerProfileVerifiedSellerDialogText),
                    this@SellerProfileActivity
            )
        })
                .setTrustIndicatorViews(sellerProfile.kycState, sellerProfile.verified)

        setResponseData(sellerProfile)
        updateToolbar(sellerProfile)
    }

    private fun showSellerProfileInfoAndAds(sellerProfile: SellerProfile) {
        with(binding.sellerProfileViewpager) {
            visibility = View.VISIBLE
            // A fresh adapter is created on every profile emission, carrying the seller id for the
            // ads fragment and the ad count for its tab title.
            adapter = TabsAdapter(supportFragmentManager, sellerProfile.id, sellerProfile.adsNumber)

            // A null showAdsFirst counts as false, leaving the pager on its default page.
            if (sellerProfile.showAdsFirst == true) {
                currentItem = TAB_ADS
            }
        }

        // Removing old listeners first stops repeated emissions from stacking listeners and
        // reporting one tab change to the view model several times.
        binding.sellerProfileViewpager.clearOnPageChangeListeners()
        binding.sellerProfileViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            /**
             * Notifies the view model every time a tab is selected.
             *
             * @param position the position of the selected tab
             */
            override fun onPageSelected(position: Int) {
                when (position) {
                    TAB_INFO -> sellerProfileActivityViewModel.infoTabSelected()
                    TAB_ADS -> sellerProfileActivityViewModel.adsTabSelected()
                }
            }
        })
    }

    private fun updateToolbar(sellerProfile: SellerProfile) {
        menuController.menu?.findItem(ProfileR.id.menu_save)?.apply {
            // The save item is shown only for a logged-in user when saving this seller is enabled;
            // if the menu is not created yet nothing is updated.
            isVisible = hzUserSettings.isUserLoggedIn && sellerProfile.savingSellerEnabled
            setIcon(if (sellerProfile.savedForUser) DesignR.drawable.followed else DesignR.drawable.follow)
        }
    }

    override fun hasSearchInToolbar() = false

    override fun hasUpNavigation() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SellerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The header views live inside the main layout, so this binding is made on the same root
        // view.
        headerBinding = SellerProfileHeaderBinding.bind(binding.root)

        val sellerId = intent.getStringExtra("extra_seller_id")
        // Without a seller id, a crash breadcrumb is left and the screen closes; returning here
        // means no observers are registered and the view model is never told to load.
        if (sellerId == null) {
            MpCrashAnalytics.leaveBreadcrumb("SellerProfileActivity started without sellerId")
            finish()
            return
        }
        //Setup viewModel calls
        sellerProfileActivityViewModel.sellerProfile.observe(this) { sellerProfile ->
            showSellerProfile(sellerProfile!!)
        }
        sellerProfileActivityViewModel.finishActivityTriggerState.observe(this) { finish() }
        // Opening the search for this seller replaces this screen, which is why it finishes right
        // after starting the new activity.
        sellerProfileActivityViewModel.openSoiTriggerState.observe(this) { sellerId: String? ->
            startActivity(LrpActivity.startNewSearchForSeller(sellerId, this))
            finish()
        }
        sellerProfileActivityViewModel.userReviewsTriggerState.observe(this) { state ->
            startActivity(ReviewNavigation.openReviews(state.sellerId, state.sellerTitle))
        }

        sellerProfileActivityViewModel.editTriggerState.observe(this) { state ->
            startActivity(SellerProfileNavigation.openSellerProfileEdit(state.sellerId))
        }

        sellerProfileActivityViewModel.infoButtonsViewState.observe(this) { state ->
            binding.sellerProfileInfoButtons.show(state!!, buttonsListener)
        }

        sellerProfileActivityViewModel.shareProfileTrigger.observe(this) { data ->
            ShareIntentBuilder.share(this, data.title, data.text)
        }

        sellerProfileActivityViewModel.sellerSavedFeedbackTrigger.observe(this) { result ->
            sellerSavedStatusChanged(result.sellerId, result.saved)
        }

        // The page view is sent only on a fresh start, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            mpAnalyticsTracker.sendPageView("/SELLERPROFILE", AnalyticsPageType.SELLER_PROFILE)
        }
        setTabMode()

        val openEditButton = intent.getBooleanExtra("extra_edit_button", false)

        // Called after every observer is registered, passing the edit-button flag, the optional
        // preview and the page origin extra.
        sellerProfileActivityViewModel.viewLoaded(sellerId,
                openEditButton,
                getSellerProfilePreview(intent),
                intent.getStringExtra("extra_page_origin"))
    }

    /**
     * getSerializableExtra(String) is deprecated on newer API levels, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun getSellerProfilePreview(intent: Intent): SellerProfilePreview? {
        val previewSeller = intent.getSerializableExtra(EXTRA_SELLER_PROFILE_PREVIEW)
        // Returns null when the extra is absent or holds some other type.
        return if (previewSeller is SellerProfilePreview) {
            previewSeller
        } else {
            null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean =
            menuController.onCreateOptionsMenu(menuInflater, menu, this, ProfileR.menu.menu_seller_profile)

    /**
     * Share and save are handled by the view model and report the event as consumed; Up navigation
     * behaves like Back.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        ProfileR.id.menu_share -> {
            sellerProfileActivityViewModel.shareClicked()
            true
        }
        ProfileR.id.menu_save -> {
            sellerProfileActivityViewModel.toggleSellerSaved()
            true
        }
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun shouldShowNavigationDrawer() = false

    /**
     * Serves two pages: position TAB_INFO gives the info fragment and any other position gives the
     * ads fragment for sellerId; the ads tab title includes numberOfAds, e.g. 12.
     */
    inner class TabsAdapter(fm: FragmentManager, private val sellerId: String,
                            private val numberOfAds: Int) : FragmentPagerAdapterBase(fm) {

        override fun getCount() = TABS.size

        override fun getItem(position: Int) =
                if (position == TAB_INFO) SellerProfileInfoFragment.newInstance() else SellerProfileAdsFragment.newInstance(sellerId)

        override fun getPageTitle(position: Int): CharSequence =
                if (position == TAB_INFO)
                    getString(CoreR.string.sellerProfileTabInfo)
                else
                    getString(CoreR.string.sellerProfileTabAdResults, numberOfAds)

    }

    companion object {
        private const val EXTRA_SELLER_PROFILE_PREVIEW = "extra_seller_profile_preview"

        private const val TAB_INFO = 0
        private const val TAB_ADS = 1
        /**
         * Only the size of this array is used, giving the page count of two.
         */
        private val TABS = arrayOf(TAB_ADS, TAB_INFO)

        /**
         * Builds the intent for opening a seller profile with a preview attached, which
         * getSellerProfilePreview reads back; the seller name flag is set to false, so the title
         * shows the generic own-profile string.
         */
        fun showPreview(sellerProfilePreview: SellerProfilePreview): Intent {
            val intent = SellerProfileNavigation.openSellerProfileForUser(sellerProfilePreview.id)
            intent.putExtra(EXTRA_SELLER_PROFILE_PREVIEW, sellerProfilePreview)
            intent.putExtra("extra_show_seller_name", false)
            return intent
        }
    }
}
