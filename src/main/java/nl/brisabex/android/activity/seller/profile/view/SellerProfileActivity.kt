/*
 * Shows one seller's profile. onCreate reads the seller id and options from the launching intent,
 * registers observers on the view model's LiveData streams and then calls viewLoaded. Each emitted
 * SellerProfile fills the title, header, two-tab pager, trust indicator, response data and
 * toolbar. The other streams start other screens, share the profile, finish the activity or report
 * a changed saved state as the activity result. The toolbar save item can only be updated once the
 * menu exists, so updateToolbar is called both after each profile and from onCreateOptionsMenu,
 * and whichever runs last applies the state.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.view.MultiScreenHelper
import com.evtetec.android.core.utils.Utils
import com.evtetec.android.core.utils.share.ShareIntentBuilder
import com.evtetec.android.core.utils.textAndShow

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePageOrigin
import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePreview
import nl.brisabex.android.activity.seller.profile.viewmodel.SellerProfile
import nl.brisabex.android.activity.seller.profile.viewmodel.SellerProfileActivityViewModel
import nl.brisabex.android.databinding.SellerProfileBinding
import nl.brisabex.android.databinding.SellerProfileHeaderBinding
import nl.brisabex.android.features.sellerprofileedit.SellerProfileEditActivity
import nl.brisabex.android.features.vip.controllers.VipSellerTrustIndicatorController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellerProfileActivity : MpFragmentActivity() {
    private lateinit var binding: SellerProfileBinding
    private lateinit var headerBinding: SellerProfileHeaderBinding
    private val sellerProfileActivityViewModel by viewModel<SellerProfileActivityViewModel>()
    private val mpAnalyticsTracker: AnalyticsTracker by inject()
    /**
     * Caches the view inflated from responseDataViewStub, because a ViewStub can be inflated only
     * once; later profile emissions reuse this view.
     */
    private var responseDataView: View? = null

    companion object {
        private const val EXTRA_PAGE_ORIGIN = "extra_page_origin"
        /**
         * This and EXTRA_RESULT_SELLER_SAVED are the keys of the result intent built in
         * sellerSavedStatusChanged.
         */
        const val EXTRA_RESULT_SELLER_ID = "extra_result_seller_id"
        const val EXTRA_RESULT_SELLER_SAVED = "extra_result_seller_saved"
        const val EXTRA_SELLER_PROFILE_PREVIEW = "extra_seller_profile_preview"

        private const val TAB_INFO = 0
        private const val TAB_ADS = 1
        /**
         * Only the size of this array is used, as the pager's page count of 2; page positions come
         * from TAB_INFO (0) and TAB_ADS (1), not from the array order.
         */
        private val TABS = arrayOf(TAB_ADS, TAB_INFO)

        @JvmStatic
        fun showForUser(context: Context, sellerId: String): Intent {
            val intent = Intent(context, SellerProfileActivity::class.java)
            // onCreate reads this key and finishes the activity when it is absent.
            intent.putExtra("extra_seller_id", sellerId)
            intent.putExtra("extra_show_seller_name", true)
            return intent
        }

        @JvmStatic
        internal fun showForUser(
            context: Context,
            sellerId: String,
            origin: SellerProfilePageOrigin? = null,
        ): Intent {
            // Reuses the public builder, so the seller id and show-name flag are set there; the
            // origin is read back in onCreate with getParcelableExtra.
            val intent = showForUser(context, sellerId)
            intent.putExtra("extra_show_seller_name", true)
            intent.putExtra(EXTRA_PAGE_ORIGIN, origin)
            return intent
        }

        fun showPreview(
            context: Context,
            sellerProfilePreview: SellerProfilePreview,
        ): Intent {
            val intent = showForUser(context, sellerProfilePreview.id)
            intent.putExtra(EXTRA_SELLER_PROFILE_PREVIEW, sellerProfilePreview)
            // Replaces the true written by showForUser, so setTitle shows the fixed own-profile
            // title instead of the seller's name.
            intent.putExtra("extra_show_seller_name", false)
            return intent
        }
    }

    private fun getSellerProfilePreview(intent: Intent): SellerProfilePreview? =
        intent.getSerializableExtra(EXTRA_SELLER_PROFILE_PREVIEW)?.let {
            if (it is SellerProfilePreview) it else null
        }

    private fun sellerSavedStatusChanged(
        sellerId: String,
        sellerSaved: Boolean,
    ) {
        val intent = Intent()
        intent.putExtra(EXTRA_RESULT_SELLER_ID, sellerId)
        intent.putExtra(EXTRA_RESULT_SELLER_SAVED, sellerSaved)
        // Each toggle overwrites the pending result, so the caller receives the state after the
        // last toggle before the activity finishes.
        setResult(RESULT_OK, intent)

        if (sellerSaved) {
            binding.sellerFavouriteFeedbackView.showForSellerFavouriteAdded()
        } else {
            binding.sellerFavouriteFeedbackView.showForSellerFavouriteRemoved()
        }
    }

    private fun setResponseData(sellerProfile: SellerProfile) {
        val responseData = sellerProfile.responseData

        // A null responseData and an invalid one are treated alike, and nothing is inflated or
        // changed in either case.
        if (responseData?.isValid() == true) {
            // Inflates the stub on the first valid response data and keeps the returned view for
            // later calls.
            val root = responseDataView ?: binding.responseDataViewStub.inflate().also { responseDataView = it }

            if (root != null) {
                MultiScreenHelper.changeVisibility(root, View.VISIBLE)
                MultiScreenHelper.setText(root.findViewById(R.id.responseLabel), responseData.label)
            }
        }
    }

    private fun setTabMode() {
        // Phones get fixed tabs that share the width, and tablets get scrollable tabs.
        val inIsCloseToPortraitOrientation = !Utils.isTablet(this)
        binding.sellerProfileTabs.tabMode = if (inIsCloseToPortraitOrientation) {
            TabLayout.MODE_FIXED
        } else {
            TabLayout.MODE_SCROLLABLE
        }
    }

    private fun setTitle(sellerProfile: SellerProfile) {
        // Defaults to false when the extra is missing, which selects the own-profile title.
        val showSellerName = intent.getBooleanExtra("extra_show_seller_name", false)
        supportActionBar?.title = if (showSellerName) {
            sellerProfile.title
        } else {
            getString(com.evtetec.android.core.appresources.R.string.sellerProfileYourSellerProfileNavigationTitle)
        }
    }

    override fun hasSearchInToolbar(): Boolean {
        return false
    }

    override fun hasUpNavigation(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        menuController.onCreateOptionsMenu(
            menuInflater,
            menu,
            this,
            R.menu.menu_seller_profile,
        ).also { sellerProfileActivityViewModel.sellerProfile.value?.let(::updateToolbar) }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when {
            item.itemId == R.id.menu_share -> {
                sellerProfileActivityViewModel.shareClicked()
                true
            }
            item.itemId == R.id.menu_save -> {
                sellerProfileActivityViewModel.toggleSellerSaved()
                true
            }
            item.itemId == android.R.id.home -> {
                // The up arrow behaves the same as the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun showHeader(sellerProfile: SellerProfile) {
        binding.sellerProfileHeader.visibility = View.VISIBLE

        // Name
        headerBinding.sellerProfileName.text = sellerProfile.title

        // Images
        val backgroundPicture = sellerProfile.backgroundImage?.urlXXL
        // A null or empty URL skips loading, so the view keeps whatever the layout gives it.
        if (!backgroundPicture.isNullOrEmpty()) {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(
                backgroundPicture,
                headerBinding.sellerProfileBackground,
                0,
            )
        }

        // Mission
        if (!sellerProfile.mission.isNullOrEmpty()) {
            headerBinding.sellerProfileMissionStatement.textAndShow(sellerProfile.mission)
        }

        val profilePicture = sellerProfile.profileImage?.urlXXL
        if (!profilePicture.isNullOrEmpty()) {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(
                profilePicture,
                headerBinding.sellerProfileLogo,
                0,
            )
        }

        // Reviews
        val reviews = sellerProfile.reviewSummary
        val numberOfReviews = reviews?.numberOfReviews
        // The seller review summary wins when it has at least one review; otherwise the user
        // review summary is used; with neither, the whole reviews layout is hidden. For example,
        // with 0 seller reviews and 3 user reviews, the rating shows averageScore and the plural
        // text is formatted with 3.
        if (reviews != null && numberOfReviews != null && numberOfReviews > 0) {
            binding.sellerProfileRating.rating = reviews.stars

            binding.sellerProfileReviewsNumberText.text = getString(
                com.evtetec.android.core.appresources.R.string.sellerProfileInfoReviewsL,
                reviews.numberOfReviews,
            )
            // Only one of the two count texts is visible, the one that matches the source of the
            // rating.
            binding.sellerProfileUserReviewsNumberText.visibility = View.GONE
        } else {
            val userReviews = sellerProfile.userReviewSummary
            if (userReviews != null && userReviews.numberOfReviews > 0) {
                binding.sellerProfileRating.rating = userReviews.averageScore

                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                binding.sellerProfileUserReviewsNumberText.text = resources.getQuantityString(
                    com.evtetec.android.core.appresources.R.plurals.sellerProfileNumberOfUserReviews,
                    userReviews.numberOfReviews,
                    userReviews.numberOfReviews,
                )
                binding.sellerProfileReviewsNumberText.visibility = View.GONE

                // Only the user-review branch makes the layout clickable; tapping it goes through
                // the view model, which emits userReviewsTriggerState.
                binding.sellerProfileReviewsLayout.setOnClickListener {
                    sellerProfileActivityViewModel.userReviewsClicked()
                }
            } else {
                binding.sellerProfileReviewsLayout.visibility = View.GONE
            }
        }

        // Active since
        sellerProfile.activeSince?.let {
            binding.sellerProfileActiveSinceText.text = getString(
                com.evtetec.android.core.appresources.R.string.activeOnTenantLong,
                it.label,
            )
        }
    }

    /**
     * Runs on every emission of the profile, so each step below is written to be repeatable.
     */
    private fun showSellerProfile(sellerProfile: SellerProfile) {
        binding.sellerProfileProgressBar.visibility = View.GONE
        setTitle(sellerProfile)
        showHeader(sellerProfile)
        showSellerProfileInfoAndAds(sellerProfile)

        // The lambda runs when the trust indicator is tapped and opens a dialog with the
        // verified-seller text.
        VipSellerTrustIndicatorController(
            binding.sellerProfileHeader,
            sellerProfile.kycState,
        ) {
            InfoDialogFragment.showWithMessage(
                getString(com.evtetec.android.core.appresources.R.string.sellerProfileVerifiedSellerDialogText),
                this,
            )
        }.setTrustIndicatorViews(
            sellerProfile.kycState,
            sellerProfile.verified,
        )

        setResponseData(sellerProfile)

        // Does nothing if the menu has not been created yet; onCreateOptionsMenu then applies the
        // same state.
        updateToolbar(sellerProfile)
    }

    private fun showSellerProfileInfoAndAds(sellerProfile: SellerProfile) {
        binding.sellerProfileViewpager.visibility = View.VISIBLE
        // A fresh adapter is set on each emission so the ads tab title reflects the current
        // adsNumber.
        binding.sellerProfileViewpager.adapter = ViewPagerFragmentAdapter(
            supportFragmentManager,
            sellerId = sellerProfile.id,
            numberOfAds = sellerProfile.adsNumber,
        )

        // true opens the ads page (TAB_ADS = 1); false or null leaves the pager on its current
        // page.
        if (sellerProfile.showAdsFirst == true) {
            binding.sellerProfileViewpager.currentItem = 1
        }

        // Without clearing, each profile emission would add another listener, and every page
        // change would report the tab selection once per listener.
        binding.sellerProfileViewpager.clearOnPageChangeListeners()
        binding.sellerProfileViewpager.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Pager positions match the tab constants: 0 reports the info tab and 1 the
                    // ads tab.
                    when (position) {
                        TAB_INFO -> sellerProfileActivityViewModel.infoTabSelected()
                        TAB_ADS -> sellerProfileActivityViewModel.adsTabSelected()
                    }
                }
            },
        )
    }

    private fun updateToolbar(sellerProfile: SellerProfile) {
        // The menu is null until onCreateOptionsMenu has run; an update arriving before that is
        // applied by onCreateOptionsMenu.
        menuController.menu?.let { menu ->

            menu.findItem(R.id.menu_save)?.let {
                // The save item is shown only to a logged-in user when saving is enabled for this
                // seller; its icon shows whether the seller is already saved.
                it.isVisible = hzUserSettings.isUserLoggedIn && sellerProfile.savingSellerEnabled
                it.setIcon(
                    if (sellerProfile.savedForUser) {
                        com.evtetec.android.core.designsystemtokens.R.drawable.followed
                    } else {
                        com.evtetec.android.core.designsystemtokens.R.drawable.follow
                    },
                )
            }
        }
    }

    /**
     * Only the primary button has an action, which asks the view model to start editing and leads
     * to editTriggerState.
     */
    private val buttonsListener = object : ButtonsPanel.ButtonClickListener {
        override fun onPrimaryButtonClick(tag: Any?) {
            sellerProfileActivityViewModel.editButtonClicked()
        }

        override fun onSecondaryButtonClick(tag: Any?) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SellerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The header views sit inside the main layout, so the header binding is bound to the same
        // root view.
        headerBinding = SellerProfileHeaderBinding.bind(binding.root)

        // Without a seller id, the activity leaves a breadcrumb, finishes and returns early, so no
        // observers are registered and viewLoaded is never called.
        val sellerId =
            intent.getStringExtra("extra_seller_id") ?: run {
                MpCrashAnalytics.leaveBreadcrumb("SellerProfileActivity started without sellerId")
                finish()
                return
            }

        sellerProfileActivityViewModel.sellerProfile.observe(this) {
            showSellerProfile(it)
        }
        sellerProfileActivityViewModel.finishActivityTriggerState.observe(this) {
            finish()
        }
        // Opens a search limited to this seller and closes the profile screen.
        sellerProfileActivityViewModel.openSoiTriggerState.observe(this) {
            startActivity(
                LrpActivity.Companion.startNewSearchForSeller(
                    it,
                    this@SellerProfileActivity,
                ),
            )
            finish()
        }
        sellerProfileActivityViewModel.userReviewsTriggerState.observe(this) { trigger ->
            startActivity(
                NavigationActionsReviews.openReviews(trigger.sellerId, trigger.sellerTitle),
            )
        }
        sellerProfileActivityViewModel.editTriggerState.observe(this) {
            SellerProfileEditActivity.launch(this, it.sellerId)
        }
        sellerProfileActivityViewModel.infoButtonsViewState.observe(this) {
            binding.sellerProfileInfoButtons.show(it, buttonsListener)
        }
        sellerProfileActivityViewModel.shareProfileTrigger.observe(this) {
            ShareIntentBuilder.share(this, it.title, it.text)
        }
        sellerProfileActivityViewModel.sellerSavedFeedbackTrigger.observe(this) {
            sellerSavedStatusChanged(it.sellerId, it.saved)
        }

        // Sends the page view only on first creation, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            mpAnalyticsTracker.sendPageView("/SELLERPROFILE", AnalyticsPageType.SELLER_PROFILE)
        }

        setTabMode()

        // None of the companion builders sets this extra, so it is false unless the caller adds
        // it.
        val showEditButton = intent.getBooleanExtra("extra_edit_button", false)
        // Called after all observers are registered; the preview and origin may be null.
        sellerProfileActivityViewModel.viewLoaded(
            sellerId,
            showEditButton,
            getSellerProfilePreview(intent),
            intent.getParcelableExtra(EXTRA_PAGE_ORIGIN),
        )
    }

    override fun shouldShowNavigationDrawer(): Boolean = false

    /**
     * Declared inner so that getPageTitle can call the activity's getString.
     */
    inner class ViewPagerFragmentAdapter(
        fm: FragmentManager,
        private val sellerId: String,
        private val numberOfAds: Int,
    ) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return TABS.size
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than TAB_INFO yields the ads fragment for this seller.
            return if (position == TAB_INFO) {
                SellerProfileInfoFragment.newInstance()
            } else {
                SellerProfileAdsFragment.newInstance(userId = sellerId)
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return if (position == TAB_INFO) {
                getString(com.evtetec.android.core.appresources.R.string.sellerProfileTabInfo)
            } else {
                // The ads tab title is formatted with numberOfAds, the adsNumber of the profile
                // the adapter was built from.
                getString(com.evtetec.android.core.appresources.R.string.sellerProfileTabAdResults, numberOfAds)
            }
        }
    }
}
