/*
 * Shows a full-screen modal about buyer protection. It reads its settings from intent extras and
 * passes them to the view model as an init action. It then rebuilds each part of the screen
 * (header, title bar, numbered section titles and contents, links and footer buttons) whenever the
 * matching live data emits. Each section title row carries its id as a tag, and tapping it scrolls
 * to the content row with the same tag. Expanding reveals three layouts and animates the scroll
 * view to the header title once layout has settled. The result stays canceled unless the confirm
 * button sets OK.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalLinkItemWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel
import com.evtetec.android.feature.p2ppayments.databinding.BpInfoModalActivityBinding as BpInfoModalBinding
import unnamed.DesignResources
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalNumberedTextItemCollapsedWidget
import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalNumberedTextItemExpandedWidget
import com.evtetec.android.feature.syi.util.textOrGone

class BpInfoModalActivity : BaseNavigationActivity() {

    private lateinit var binding: BpInfoModalBinding

    private val viewModel: BpInfoModalViewModel by viewModel()

    /**
     * The read-more button is visible only while not expanded and isExpandVisible is true.
     * isExpanded alone toggles the title, content and link layouts.
     */
    data class ExpandViewState(val isExpanded: Boolean, val isExpandVisible: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BpInfoModalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before any interaction, so leaving by back press or any other path without a button
        // still reports canceled.
        setResult(Activity.RESULT_CANCELED)
        supportActionBar?.hide()
        // Forces the window to fill the screen in both dimensions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The modal slides up while the screen underneath stays still; finish plays the reverse.
        overridePendingTransition(AppResources.AnimIds.slide_up_in, AppResources.AnimIds.stay)

        // Bundle getters already return false or 0 for a missing key, so each elvis fallback only
        // takes effect when the intent has no extras at all.
        viewModel.perform(
            BpInfoModalViewModel.Action.InitAction(
                InfoModalModel(
                    isBpActive = intent.extras?.getBoolean("horizon.p2ppayments.bpInfo.isBpActive")
                        ?: false,
                    bpPercentage = intent.extras?.getDouble(
                        "horizon.p2ppayments.bpInfo.buyerProtectionPercentage",
                    ) ?: 0.0,
                    bpPriceInCent = intent.extras?.getLong(
                        "horizon.p2ppayments.bpInfo.buyerProtectionPriceInCent",
                    ) ?: 0L,
                    isInitiatedByBuyer = intent.extras?.getBoolean(
                        "horizon.p2ppayments.bpInfo.isInitiatedByBuyer",
                    )
                        ?: false,
                    isOfferedByYouInSyi = intent.extras?.getBoolean(
                        "horizon.p2ppayments.bpInfo.isOfferedByYouInSyi",
                    )
                        ?: false,
                    isExpanded = intent.extras?.getBoolean(
                        "horizon.p2ppayments.bpInfo.isExpanded",
                    )
                        ?: false,
                    fromSyi = intent.extras?.getBoolean(
                        "horizon.p2ppayments.bpInfo.fromSyi",
                    ) ?: false,
                ),
            ),
        )

        viewModel.expandState.observe(this) {
            binding.readMoreButton.isVisible = !it.isExpanded && it.isExpandVisible
            binding.moreInfoTitlesLinearLayout.isVisible = it.isExpanded
            binding.moreInfoContentsLinearLayout.isVisible = it.isExpanded
            binding.moreInfoLinksLinearLayout.isVisible = it.isExpanded

            if (it.isExpanded) {
                // Scroll now only if the content is laid out with no pending layout. Otherwise the
                // just-shown layouts have no final positions yet, so the scroll waits for the next
                // layout pass to avoid aiming at stale coordinates.
                if (binding.content.isLaidOut && !binding.content.isLayoutRequested) {
                    scrollToTitleAfterExpand()
                } else {
                    binding.content.doOnNextLayout { scrollToTitleAfterExpand() }
                }
            }
        }

        viewModel.titleBarText.observe(this) {
            binding.titleBarText.textOrGone(it)
        }

        // Underlines the whole label: the span runs from index 0 to the string's length, with
        // flags 0.
        binding.readMoreButton.text = SpannableString(
            getString(
                AppResources.StringIds.BuyerProtection_infoModalBuyer_buttonReadMore,
            ),
        ).apply {
            setSpan(
                UnderlineSpan(),
                0,
                length,
                0,
            )
        }

        binding.readMoreButton.setOnClickListener {
            viewModel.perform(BpInfoModalViewModel.Action.ReadMoreAction)
        }

        viewModel.header.observe(this) {
            binding.headerWidget.show(it)
        }

        // The views are cleared first so that a re-emission replaces the title rows instead of
        // appending duplicates.
        viewModel.sectionTitles.observe(this) { headerTypes ->
            binding.moreInfoTitlesLinearLayout.removeAllViews()
            headerTypes.forEach { titleViewState ->
                val view = BpInfoModalNumberedTextItemCollapsedWidget(this).apply {
                    // The id is stored as a string because scrollToHeader matches content rows by
                    // comparing their tag with id.toString().
                    this.tag = titleViewState.id.toString()
                    this.show(titleViewState) { scrollToHeader(titleViewState.id) }
                }
                binding.moreInfoTitlesLinearLayout.addView(view)
            }
        }

        viewModel.sectionContents.observe(this) { listOfSections ->
            binding.moreInfoContentsLinearLayout.removeAllViews()

            listOfSections.forEach { sectionViewState ->
                val view = BpInfoModalNumberedTextItemExpandedWidget(this).apply {
                    this.tag = sectionViewState.id.toString()
                    this.show(sectionViewState)
                }
                binding.moreInfoContentsLinearLayout.addView(view)
            }
        }

        viewModel.moreInfoLinks.observe(this) { listOfLinks ->
            binding.moreInfoLinksLinearLayout.removeViews(1, binding.moreInfoLinksLinearLayout.childCount-1)

            listOfLinks.forEach { link ->
                val view = BpInfoModalLinkItemWidget(this).apply {
                    this.show(link)
                }
                binding.moreInfoLinksLinearLayout.addView(view)
            }
        }

        // Understood and deny both finish with canceled; only confirm finishes with OK.
        viewModel.footerButtons.observe(this) {
            binding.footerButtons.show(
                it,
                onUnderstoodClickListener = { onUnderstoodClicked() },
                onConfirmClickListener = { onConfirmClicked() },
                onDenyClickListener = { onDenyClicked() },
            )
        }

        // The close button behaves exactly like deny.
        binding.closeButton.setOnClickListener {
            onDenyClicked()
        }
    }

    /**
     * view.top is relative to the contents layout, so the layout's own top is added and the
     * spacingS dimension subtracted. For example, layout top 400, child top 250 and spacing 16
     * scroll to 634, leaving the row 16 pixels below the visible top.
     */
    private fun scrollToHeader(id: Int) {
        // Iterate through all views from more info contents linearlayout.
        binding.moreInfoContentsLinearLayout.children.forEach { view ->
            // Find the view with tag == id.
            if (view.tag == id.toString()) {
                // Scroll to that view inside linearlayout.
                binding.scrollView.smoothScrollTo(
                    0,
                    binding.moreInfoContentsLinearLayout.top + view.top -
                        resources.getDimension(DesignResources.Dimen.spacingS).toInt(),
                )
            }
        }
    }

    private fun onUnderstoodClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onConfirmClicked() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onDenyClicked() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Overridden so that every exit path, including the button handlers, plays the slide-down
     * animation after finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(AppResources.AnimIds.stay, AppResources.AnimIds.slide_down_out)
    }

    /**
     * Holds the most recently started expand-scroll animator.
     */
    private var expandScrollObjectAnimator: ObjectAnimator? = null

    /**
     * When non-null, this listener is attached to each new expand-scroll animator before it
     * starts.
     */
    private var expandScrollAnimatorListener: Animator.AnimatorListener? = null

    /**
     * The target is the header's top plus the title's offset inside the header. For example,
     * header top 120 and title offset 40 animate scrollY to 160. With a single value,
     * ObjectAnimator starts from the scroll view's current scrollY.
     */
    fun scrollToTitleAfterExpand() {
        val endYPosition =
            binding.headerWidget.top + binding.headerWidget.getTitleTopPosition()

        // animate to smoothly scroll to the target point
        val animator = ObjectAnimator
            .ofInt(binding.scrollView, "scrollY", endYPosition)
            .apply {
                // The scroll animation runs for half a second.
                duration = 500L

                expandScrollAnimatorListener?.let {
                    addListener(it)
                }
            }
        animator.start()
        expandScrollObjectAnimator = animator
    }
}
