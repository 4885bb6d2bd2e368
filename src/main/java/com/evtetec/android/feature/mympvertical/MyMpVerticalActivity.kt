/*
 * Hosts the account screens in a single content frame and swaps in one fragment per screen. In
 * onCreate the activity observes view model triggers, which then drive navigation: most call
 * showPage to replace the frame's fragment, while others start activities, open a browser tab or
 * show a login dialog. The back stack is used only when the landing is shown. A back-stack
 * listener keeps the title in step with the top fragment, and onNewIntent passes payment-success
 * extras to the ads view model.
 */
package com.evtetec.android.feature.mympvertical

import android.content.Intent
import android.os.Bundle
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4ViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BrowserLauncher
import unnamed.DialogProvider
import com.evtetec.android.feature.mympvertical.databinding.MyMpVerticalNavActivityBinding as MyMpVerticalBinding
import unnamed.OuterFrameResources
import com.evtetec.android.core.navigation.feature.payment.NavigationActionsPayment as PaymentCartIntentFactory
import unnamed.ResourceIds
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews as ReviewNavigation

class MyMpVerticalActivity : BaseMyMpVerticalActivity() {

    /**
     * Stays null until onCreate inflates the layout and sets it as content.
     */
    private var binding: MyMpVerticalBinding? = null

    private val viewModel: MyMpVerticalViewModel by viewModel()
    private val myAds4ViewModel: MyAds4ViewModel by viewModel()
    private val loginOptionsDialogFactory: DialogProvider by inject()

    /**
     * Lazy, so the extra is read on first use, after the intent is attached; if the extra is
     * absent it counts as true.
     */
    private val showLanding by lazy { intent.getBooleanExtra("horizon.mympvertical.showlanding", true) }

    private fun addTitleUpdater() {
        supportFragmentManager.addOnBackStackChangedListener {
            // When the top fragment's class matches no screen, the title falls back to the generic
            // account string.
            setTitle(getCurrentMyMpScreen()?.pageTitleRes ?: ResourceIds.StringIds.myAccount)
        }
    }

    private fun getCurrentMyMpScreen(): MyMpScreen? {
        // last() throws if the manager holds no fragments. Matching uses the exact class, so a
        // subclass of a screen's fragment type gives null.
        supportFragmentManager.fragments.last().javaClass.let { requestedType ->
            MyMpScreen.values().forEach { screen ->
                if (requestedType == screen.fragmentType) {
                    return screen
                }
            }
        }
        return null
    }

    private fun observeViewModel() {
        viewModel.showLoginTrigger.observe(this) { popupText ->
            loginOptionsDialogFactory.showWithMessage(supportFragmentManager, popupText)
        }

        viewModel.openPaymentCartTrigger.observe(this) {
            startActivity(PaymentCartIntentFactory.openPaymentCart())
        }

        viewModel.openFavoriteAdsTrigger.observe(this) { showPage(MyMpScreen.FAVORITES) }
        viewModel.openSavedSearchesTrigger.observe(this) { showPage(MyMpScreen.SAVED_SEARCHES) }
        viewModel.openFavouriteSellersTrigger.observe(this) { showPage(MyMpScreen.FAVOURITE_SELLERS) }
        viewModel.openMyBidsTrigger.observe(this) { showPage(MyMpScreen.BIDS) }
        viewModel.openMyAdsTrigger.observe(this) { showPage(MyMpScreen.MY_ADS) }
        viewModel.openMyDraftsTrigger.observe(this) { showPage(MyMpScreen.MY_DRAFTS) }
        viewModel.openMyPaymentsTrigger.observe(this) { showPage(MyMpScreen.MY_PAYMENTS) }
        // Reviews open as a separate activity, with the user id and name taken from the trigger's
        // value.
        viewModel.openReviewsTrigger.observe(this) { startActivity(ReviewNavigation.openReviews(it.userId, it.userName)) }
        viewModel.openRecentlyViewedTrigger.observe(this) { showPage(MyMpScreen.RECENTLY_VIEWED) }
        viewModel.openOnBoardingPagesTrigger.observe(this) {
            BrowserLauncher.openUrlInChromeTab(getString(ResourceIds.StringIds.onboardingPages), this)
        }
    }

    /**
     * The fragment gets the screen's enum name as its tag. It slides in from the left on entry and
     * slides out to the right on pop, and exit and pop-enter have no animation (0).
     */
    private fun showPage(screen: MyMpScreen) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                ResourceIds.AnimIds.slide_in_left,
                0,
                0,
                ResourceIds.AnimIds.slide_out_right,
            )
            .replace(OuterFrameResources.Id.content_frame, screen.createFragmentInstance(), screen.name)
            .apply {
                // If this activity does not show the landing, there is no back stack
                // So only add to stack if we are showing the landing
                if (showLanding) {
                    addToBackStack(screen.name)
                }
            }
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyMpVerticalBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        addTitleUpdater()
        observeViewModel()

        // On recreation the fragment manager restores the fragments itself. Running this again
        // would add a second landing and repeat the first-load action.
        if (savedInstanceState == null) {
            if (showLanding) {
                addContentView(
                    { MyMpLandingFragment() },
                    "MyMpLandingFragment",
                    false,
                )
            }

            // The screen extra may be missing, in which case null is passed on to the view model.
            viewModel.perform(
                MyMpVerticalViewModel.Action.ViewLoadedForTheFirstTime(
                    intent.getStringExtra("horizon.mympvertical.screen"),
                ),
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.getBooleanExtra("paymentSuccessNotification", false)) {
            // The safe cast turns a missing or non-PaymentOrigin extra into null instead of
            // throwing.
            myAds4ViewModel.pageLoadedWithPaymentSuccess(intent.getSerializableExtra("paymentOrigin") as? PaymentOrigin)
        }
    }
}
