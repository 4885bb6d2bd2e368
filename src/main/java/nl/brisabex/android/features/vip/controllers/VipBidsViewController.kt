/*
 * Applies bid results and an ad's bid data to the ad detail screen. Bid placed and bid removed
 * events come in through handleBidPlacedEvent and handleBidRemovedEvent. Each closes the waiting
 * dialog, then either shows an error dialog or changes the ad held by the view model and hands it
 * back with updateItem. setBidsContentSection and setBidsSummarySection draw the bids list and the
 * summary from that ad, and setClickListener makes the preview open the bids screen. The class
 * keeps no state of its own beyond the settings and tracker it is given.
 */
package nl.brisabex.android.features.vip.controllers

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.utils.PriceUtils

import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.vip.VipBidsController
import com.evtetec.android.core.datamodel.CapiMpBid
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.event.MpBidDeletedEvent
import com.evtetec.android.core.eventbus.MpBidPlacedEvent
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipViewModel
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

class VipBidsViewController(
    private val hzUserSettings: HzUserSettings,
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * Changes the view model's current ad in place and does nothing when it has no item. The bids
     * and minimum bid are set before the page URL and tracking command are built, so both are
     * built from the updated ad. The updated ad is passed to updateItem last.
     */
    private fun handleBidPlacedSuccessfully(
        viewModel: VipViewModel,
        placedBids: List<CapiMpBid>,
        newMinBid: Long,
    ) {
        viewModel.item?.let {
            val ad = it
            ad.bids = placedBids
            ad.currentMinimumBid = newMinBid

            // Need to trigger a pageview event.
            val pageViewUrl = GoogleAnalyticsUrlBuilder.buildBidPageUrl(ad)
            analyticsTracker.sendPageView(
                AdAnalyticsHelper.getTrackPageViewCommandForVipAd(
                    pageViewUrl,
                    ad,
                    viewModel.pageType,
                ),
            )

            // Inform the viewmodel
            viewModel.updateItem(ad)
        }
    }

    /**
     * Removes the bid from the view model's ad and stores the new minimum, which may be null.
     * Unlike placing a bid, this sends no page view.
     */
    private fun handleBidRemovedSuccessfully(
        viewModel: VipViewModel,
        mpBid: CapiMpBid,
        currentMinBid: Long?,
    ) {
        viewModel.item?.let {
            val ad = it
            ad.removeBid(mpBid)
            ad.setCurrentMinimumBid(currentMinBid)

            // Inform the viewmodel
            viewModel.updateItem(ad)
        }
    }

    /**
     * A null activity or event returns at once and leaves the waiting dialog open. An event with
     * an error shows its message as given, even if that message is blank.
     */
    internal fun handleBidPlacedEvent(
        bidPlacedEvent: MpBidPlacedEvent?,
        viewModel: VipViewModel,
        activity: FragmentActivity?,
    ) {
        activity ?: return
        bidPlacedEvent ?: return

        // Hide the waiting dialog
        WaitingDialogFragment.hideWaitingDialog(activity)
        if (bidPlacedEvent.hasError()) {
            // Show an error message
            InfoDialogFragment.showWithMessage(
                0,
                bidPlacedEvent.errorMessage,
                activity,
            )
        } else {
            // Update the UI with the new data provided in the event.
            val placedBids = bidPlacedEvent.bids
            val newMinBid = bidPlacedEvent.currentMinimumBid
            // Success still needs usable data. For example, an empty bid list with a minimum of
            // 500 shows the unknown-error dialog and leaves the ad unchanged.
            if (placedBids.isNullOrEmpty() || newMinBid == null) {
                // Unknown error, we don't have data to update the UI with
                InfoDialogFragment.showWithMessage(
                    0,
                    activity.resources.getString(R.string.unknownError),
                    activity,
                )
                return
            }
            // The keyboard is hidden only on this success path; it stays open on both error paths.
            KeyboardUtils.hideSoftKeyboard(activity, true)
            handleBidPlacedSuccessfully(viewModel, placedBids, newMinBid)
        }
    }

    /**
     * The event is non-null here, so only a missing activity stops processing.
     */
    internal fun handleBidRemovedEvent(
        bidRemovedEvent: MpBidDeletedEvent,
        viewModel: VipViewModel,
        activity: FragmentActivity?,
    ) {
        activity ?: return

        // Hide the waiting dialog
        WaitingDialogFragment.hideWaitingDialog(activity)
        if (bidRemovedEvent.hasError()) {
            // Show an error message
            val errorMessage = bidRemovedEvent.errorMessage
            // A null or blank message, such as "  ", falls back to the generic bid-remove-failed
            // text.
            val result =
                if (errorMessage.isNullOrBlank()) {
                    activity.getString(R.string.bidRemoveFailedMessage)
                } else {
                    errorMessage
                }
            InfoDialogFragment.showWithMessage(
                0,
                result,
                activity,
            )
        } else {
            // Update the UI with the new data provided in the event
            val currentMinBid = bidRemovedEvent.currentMinBid
            // This bid object carries only the removed bid's id; its other fields keep their
            // defaults.
            val mpBid =
                CapiMpBid().apply {
                    id = bidRemovedEvent.removedBidId
                }
            handleBidRemovedSuccessfully(viewModel, mpBid, currentMinBid)
        }
    }

    /**
     * Displays the list of bids, or hides the section in comparison mode.
     */
    fun setBidsContentSection(
        vipBidsOverviewSection: View?,
        ad: MpAd?,
        isComparison: Boolean,
        fragment: VipFragment,
    ) {
        // Returns without changing the section's visibility if the fragment has no activity, or if
        // the ad or section is null.
        val activity: FragmentActivity = fragment.activity ?: return
        ad ?: return
        vipBidsOverviewSection ?: return

        if (!isComparison) {
            vipBidsOverviewSection.visibility = View.VISIBLE
            // The controller gets at most MAX_BIDS_TO_SHOW bids to show. This method keeps no
            // reference to the instance.
            VipBidsController(
                activity,
                vipBidsOverviewSection,
                ad,
                MAX_BIDS_TO_SHOW,
                fragment,
            )
        } else {
            vipBidsOverviewSection.visibility = View.GONE
        }
    }

    /**
     * Shows the bids summary widget
     */
    internal fun setBidsSummarySection(
        vipBidsSummarySection: View?,
        viewModel: VipViewModel,
        navigationRouter: VipNavigationRouter,
    ) {
        vipBidsSummarySection ?: return
        val ad = viewModel.item ?: return
        val ctx = vipBidsSummarySection.context ?: return

        // All four views are looked up inside the given view. If any one is missing, the method
        // returns without changing anything.
        val vipBids = vipBidsSummarySection.findViewById<View>(nl.brisabex.android.R.id.vipBidsSummarySection)
        val vipBidsPlaceFirstBid = vipBidsSummarySection.findViewById<TextView>(nl.brisabex.android.R.id.vipBidsPlaceFirstBid)
        val vipBidsSectionPreview = vipBidsSummarySection.findViewById<View>(nl.brisabex.android.R.id.vipBidsSectionPreview)
        val vipBidsSectionTitle = vipBidsSummarySection.findViewById<TextView>(nl.brisabex.android.R.id.vipBidsSectionTitle)

        // Make sure all views are there
        if (vipBids == null ||
            vipBidsPlaceFirstBid == null ||
            vipBidsSectionPreview == null ||
            vipBidsSectionTitle == null
        ) {
            return
        }

        // Only show the bids section when bids are allowed and not in comparison mode.
        val isVisible = ad.isAllowBids && !viewModel.pageInfo.isComparison
        // Uses GONE rather than INVISIBLE, so a hidden section takes no layout space.
        vipBids.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            // The user id comes from the static HzUserSettings member, while the login check
            // further down uses the injected instance.
            val currentUserId = HzUserSettings.currentUserId
            // True only when the ad's user id is non-null and equals the current user id.
            val containsUserBid = ad.user.userId != null && ad.user.userId == currentUserId
            // Reads as (size or 0) > 0, so a null bid list counts as no bids. Two bids give true.
            val hasBids = ad.bids?.size ?: 0 > 0

            // Set section title
            val title: String = run {
                // The count is added in brackets. Two bids give the title text followed by " (2)".
                val plainTitle = ctx.getString(R.string.vipBidsSectionTitle)
                if (!hasBids) {
                    "$plainTitle (0)"
                } else {
                    // hasBids is true here, so bids cannot be null.
                    val numberOfBids = ad.bids!!.size
                    "$plainTitle ($numberOfBids)"
                }
            }
            // With no bids, the ad's own user sees the no-bids text with no click action and no
            // arrow. Everyone else sees a prompt that records the interaction and opens the bids
            // screen.
            if (!hasBids) {
                vipBidsSectionPreview.visibility = View.GONE
                vipBidsPlaceFirstBid.visibility = View.VISIBLE
                vipBidsPlaceFirstBid.setText(
                    if (containsUserBid) {
                        R.string.noBidsOwnAd
                    } else {
                        R.string.vipPlaceFirstBid
                    },
                )
                vipBidsPlaceFirstBid.isClickable = !containsUserBid
                if (containsUserBid) {
                    // Clears any listener left on this view by an earlier call.
                    vipBidsPlaceFirstBid.setOnClickListener(null)
                } else {
                    vipBidsPlaceFirstBid.setOnClickListener {
                        viewModel.userInteractedWithVip()
                        navigationRouter.launchVipBids()
                    }
                }

                // Arrow
                vipBidsPlaceFirstBid.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (containsUserBid) {
                        0
                    } else {
                        com.evtetec.android.core.designsystemtokens.R.drawable.arrow_right_small
                    },
                    0,
                )
            } else {
                // Colours are resolved with the application context, while strings use the view's
                // context.
                val context = MpApplication.getAppContext()
                vipBidsSectionPreview.visibility = View.VISIBLE
                vipBidsPlaceFirstBid.visibility = View.GONE

                // Show the highest bid amount
                val vipBidsHighestBidText = vipBidsSectionPreview.findViewById<TextView>(nl.brisabex.android.R.id.vipBidsHighestBidText) ?: return
                // If either preview text view is missing, the method returns before the section
                // title is set.
                val vipBidsMyBidComparedToHighest =
                    vipBidsSectionPreview.findViewById<TextView>(nl.brisabex.android.R.id.vipBidsMyBidComparedToHighest) ?: return
                // The value is in cents. With no max-bid data, zero cents is shown.
                val highestBid: Int = ad.maxBidData?.value ?: 0
                vipBidsHighestBidText.text =
                    PriceUtils.centsToEuroString(highestBid.toLong())

                // Determine if we need to display a feedback message to the user.
                if (hzUserSettings.isUserLoggedIn && !containsUserBid) {
                    // The current user holds the highest bid: the amount is shown in the success
                    // colour and no comparison line is shown.
                    if (currentUserId == ad.maxBidData?.user?.userId) {
                        // Tell the user that they have "the highest bid"
                        vipBidsMyBidComparedToHighest.visibility = View.GONE
                        vipBidsHighestBidText.setTextColor(ContextCompat.getColor(context, R.color.success))
                    } else {
                        // Show the user's own highest bid
                        val myBid = ad.getUserMaxBidData(currentUserId)
                        // The user has a lower bid: their own highest bid is shown and the top
                        // amount turns the error colour. With no bid of their own, the default
                        // colour is used.
                        if (myBid != null) {
                            val displayBid = PriceUtils.centsToEuroString(myBid.value.toLong())
                            vipBidsMyBidComparedToHighest.text = ctx.getString(R.string.myHighestBid, displayBid)
                            vipBidsMyBidComparedToHighest.visibility = View.VISIBLE
                            vipBidsHighestBidText.setTextColor(ContextCompat.getColor(context, R.color.error))
                        } else {
                            vipBidsMyBidComparedToHighest.visibility = View.GONE
                            vipBidsHighestBidText.setTextColor(ContextCompat.getColor(context, R.color.default_button_text))
                        }
                    }
                } else {
                    // Logged-out users and the ad's own user get the default colour and no
                    // comparison line.
                    vipBidsMyBidComparedToHighest.visibility = View.GONE
                    vipBidsHighestBidText.setTextColor(ContextCompat.getColor(context, R.color.default_button_text))
                }
            }
            // Set only when the section is visible and both preview views were found.
            vipBidsSectionTitle.text = title
        }
    }

    /**
     * A null view or a missing preview view leaves it without a listener. A click records tracking
     * before opening the bids screen.
     */
    fun setClickListener(
        view: View?,
        fragment: VipFragment,
        navigationRouter: VipNavigationRouter,
    ) {
        view ?: return
        val vipBidsSectionPreview = view.findViewById<View>(nl.brisabex.android.R.id.vipBidsSectionPreview)
        vipBidsSectionPreview?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.launchVipBids()
        }
    }

    companion object {
        /**
         * The largest number of bids passed to VipBidsController for the list section.
         */
        private const val MAX_BIDS_TO_SHOW = 3
    }
}
