/*
 * Shows the payment onboarding pages in a pager that cannot be swiped, with a view model deciding
 * how to move through them. On every page change the activity reports the current position and
 * page count to the view model. The view model answers with one-shot action events that move the
 * pager, close the screen or hand off to the next onboarding step. Back presses and the toolbar
 * arrow both defer to the view model, and a separate flag shows or hides the arrow. Analytics
 * events mark the start, each step, a cancel and the start of verification.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import nl.brisabex.android.databinding.PaymentOnboardingViewerBinding
import org.koin.android.ext.android.inject

class PaymentOnboardingViewerActivity : MpAppCompatActivity() {

    /**
     * Built through a custom factory and created lazily, on first use inside onCreate.
     */
    private val viewModel: PaymentOnboardingViewerViewModel by lazy {
        ViewModelProvider(this, PaymentOnboardingViewerViewModelFactory())
            .get(PaymentOnboardingViewerViewModel::class.java)
    }

    private lateinit var binding: PaymentOnboardingViewerBinding

    private val adapter: PaymentOnboardingAdapter by lazy {
        PaymentOnboardingAdapter(this)
    }

    private val analyticsTracker: AnalyticsTracker by inject()

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentOnboardingViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The start event is sent only on a fresh launch, so recreating the activity after a
        // configuration change does not count it twice.
        if (savedInstanceState == null) {
            analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_START.value, "")
        }
        setViewPager()
        setToolbar()
        // getContentIfNotHandled lets each action run once, so a re-attached observer does not
        // replay an old page move or finish.
        viewModel.action.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { action ->
                when (action) {
                    PaymentOnboardingViewerViewModel.Action.NEXT_PAGE -> showNextPage()
                    PaymentOnboardingViewerViewModel.Action.CANCEL_ONBOARDING -> cancelOnboarding()
                    PaymentOnboardingViewerViewModel.Action.PREVIOUS_PAGE -> showPreviousPage()
                    PaymentOnboardingViewerViewModel.Action.CONTINUE_ONBOARDING -> continueOnboarding()
                }
            }
        }
        viewModel.showArrow.observe(this) {
            if (it) {
                binding.onboardingToolbar.setNavigationIcon(com.evtetec.android.core.designsystemtokens.R.drawable.arrow_left)
            } else {
                binding.onboardingToolbar.navigationIcon = null
            }
        }
        viewModel.showMoreInfoDialog.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                PaymentOnboardingMoreInfoDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Does not call super, so back never closes the activity by itself; the view model decides
     * whether to go back a page or cancel.
     */
    override fun onBackPressed() {
        viewModel.backward()
    }

    private fun cancelOnboarding() {
        closeSelf()
    }

    private fun closeSelf() {
        // Each exit through closeSelf logs the cancel event before finishing.
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_ONBOARDING_CANCEL.value, "")
        finish()
    }

    private fun continueOnboarding() {
        analyticsTracker.sendEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.P2P_ONBOARDING_START_VERIFICATION.value,
            "",
        )
        PaymentOnboardingContextActivity.continueOnboarding(this)
    }

    private fun showNextPage() {
        binding.onboardingPager.setCurrentItem(binding.onboardingPager.currentItem + 1)
    }

    private fun showPreviousPage() {
        binding.onboardingPager.setCurrentItem(binding.onboardingPager.currentItem - 1)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.onboardingToolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            title = ""
        }
        // Shows the arrow at first; the showArrow observer may then remove or restore it.
        binding.onboardingToolbar.setNavigationIcon(com.evtetec.android.core.designsystemtokens.R.drawable.arrow_left)
        binding.onboardingToolbar.setNavigationOnClickListener { viewModel.backward() }
    }

    private fun setViewPager() {
        binding.onboardingPager.adapter = adapter
        // With swiping off, the page changes only through showNextPage and showPreviousPage,
        // driven by view model actions.
        binding.onboardingPager.isUserInputEnabled = false // disable swipe
        binding.onboardingPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    analyticsTracker.sendEvent(
                        GAEventCategory.PAYMENTS,
                        "${GoogleAnalyticsEvents.P2P_ONBOARDING_STEP_.value}$position",
                        "",
                    )
                    viewModel.setPagerState(position, adapter.itemCount)
                }
            },
        )
        // Gives the view model the starting position and page count before any page change occurs.
        viewModel.setPagerState(binding.onboardingPager.currentItem, adapter.itemCount)
    }
}
