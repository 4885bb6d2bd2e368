/*
 * Drives the sticky call-to-action bar on the ad detail screen. setClickListener has to run first,
 * because it looks up every button in the inflated view, keeps it in a field and attaches a click
 * handler that sends the tap to the navigation router, the view model or ReserveAdService. Until
 * that has happened, setButtonBar and setCallForCarPreferredCTAIfNeeded find null fields and
 * change nothing. setButtonBar then shows or hides each button from the ad and the preview and
 * comparison flags, and for the CTA experiment it restyles the rightmost visible button. updateAd
 * works on the view directly and moves the email button to its slot.
 */
package nl.brisabex.android.features.vip.controllers

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.vip.config.ModuleConfig
import nl.brisabex.android.MpApplication
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.placing.ryi.ReserveAdService
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.features.vip.VipViewModel

internal class VipButtonBarViewController(
    val moduleConfig: ModuleConfig,
    val hzUserSettings: HzUserSettings
) {

    /**
     * All view fields stay null until setClickListener fills them, and every later use goes
     * through a safe call, so an earlier call is a no-op.
     */
    private var contactButtonsContainer: ViewGroup? = null

    private var vipMailButton: View? = null
    private var vipCallButton: View? = null
    private var vipCallButtonForCar: Button? = null
    private var vipBidButton: View? = null
    private var vipBuyButton: View? = null
    private var vipBuyNowButton: View? = null
    private var vipWebButton: View? = null
    private var vipStickyButtons: View? = null

    private var svipUpcallButton: View? = null
    private var svipReserveButton: Button? = null
    private var svipExtendButton: View? = null
    private var svipEditButton: View? = null

    /**
     * True only when the config flag is on, the viewer does not own the ad, and the ad is neither
     * isAdmarktAd nor isCarAd.
     */
    private fun isValidForCtaExperiment(ad: MpAd, userIsOwner: Boolean): Boolean {
        return moduleConfig.isVipMakeCtaRightMostAndPrimaryEnabled &&
                !userIsOwner &&
                !ad.isAdmarktAd &&
                !ad.isCarAd
    }

    // Styles the last visible button in the container as the primary action and all other buttons as secondary.
    private fun makeMostRightCtaPrimary() {
        // This is the index among all children, hidden ones included. It is null when no child is
        // visible, and then every button gets the secondary style. For children [A visible, B
        // gone, C visible, D gone] the result is 2, so C becomes primary.
        val lastVisibleChild = contactButtonsContainer?.children
            ?.withIndex()
            ?.lastOrNull { it.value.visibility == View.VISIBLE }
            ?.index

        // Hidden buttons are restyled as secondary too, so a button that was primary before a
        // visibility change loses that look. Children that are not a Button keep their style but
        // still count toward the index.
        contactButtonsContainer?.children?.withIndex()?.forEach { (index, child) ->
            val isCurrentChildLastVisible = lastVisibleChild != null && index == lastVisibleChild

            val buttonTextAndIconColor = if (isCurrentChildLastVisible) {
                ContextCompat.getColor(MpApplication.appContext, R.color.textAndIconsInverse)
            } else {
                ContextCompat.getColor(MpApplication.appContext, R.color.textAndIcons)
            }

            (child as? Button)?.also {
                it.setTextColor(buttonTextAndIconColor)
                TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(buttonTextAndIconColor))
                it.setBackgroundResource(if (isCurrentChildLastVisible) R.drawable.vip_cta_action_with_feedback else R.drawable.white_with_feedback)
            }
        }
    }

    /**
     * The email button goes to child index 4 under the experiment and to index 1 otherwise.
     * Ownership here comes straight from VipUtils.userIsOwner, without the preview adjustment that
     * setButtonBar applies.
     */
    private fun reorderIfIsNeeded(v: View, ad: MpAd?) {
        val finalEmailPosition = if (ad != null && isValidForCtaExperiment(ad, VipUtils.userIsOwner(ad))) {
            EXPERIMENT_ASQ_CTA_POSITION
        } else {
            DEFAULT_ASQ_CTA_POSITION
        }

        val containerOfAllCallToActions = v.findViewById<LinearLayout>(nl.brisabex.android.R.id.contactButtonsContainer)
        val emailCta = containerOfAllCallToActions.findViewById<View>(nl.brisabex.android.R.id.vipMailButton)

        // If the button is already in place, it is left alone, which avoids a remove and re-add on
        // every update.
        if (containerOfAllCallToActions.indexOfChild(emailCta) == finalEmailPosition) return

        // addView needs the container to still hold at least finalEmailPosition children once the
        // email button has been removed. For index 4, that means four other children.
        containerOfAllCallToActions.also {
            it.removeView(emailCta)
            it.addView(emailCta, finalEmailPosition)
        }
    }

    /**
     * A null ad leaves every button as it was. userIsOwner is forced to false in preview, so all
     * seller (svip) buttons are hidden there.
     */
    internal fun setButtonBar(ad: MpAd?, isPreview: Boolean, isComparison: Boolean) {
        if (ad == null) return
        val userIsOwner = VipUtils.userIsOwner(ad) && !isPreview
        val upCallPossible = VipUtils.isUpCallPossible(ad)
        val extensionAllowed: Boolean = ad.isExtensionAllowed
        val isBuyButtonEnabled = moduleConfig.isVipBuyButtonEnabled
        val isBuyNowButtonEnabled = moduleConfig.isVipBuyNowButtonEnabled

        vipMailButton?.isVisible = VipUtils.showEmailOption(ad, isPreview)
        vipCallButton?.isVisible = VipUtils.showDefaultCallOption(ad, isPreview)
        vipCallButtonForCar?.isVisible = VipUtils.showCallOptionForCar(ad, isPreview)
        vipBidButton?.isVisible = VipUtils.showBidOption(ad, isPreview)
        vipBuyButton?.isVisible =
            VipUtils.showBuyOption(
                ad,
                isPreview,
                isBuyButtonEnabled,
            )
        vipBuyNowButton?.isVisible =
            VipUtils.showBuyNowOption(
                ad,
                isPreview,
                isBuyNowButtonEnabled,
            )
        vipWebButton?.isVisible = VipUtils.showWebsiteOption(ad, isPreview)

        svipUpcallButton?.isVisible = userIsOwner && upCallPossible
        svipReserveButton?.isVisible = userIsOwner
        // The same button toggles: a reserved ad shows the makeAvailable label, any other ad shows
        // reserve.
        svipReserveButton?.setText(if (ad.isReserved) R.string.makeAvailable else R.string.reserve)
        svipExtendButton?.isVisible = userIsOwner && extensionAllowed
        svipEditButton?.isVisible = userIsOwner && ad.isEditable

        // In comparison mode the whole sticky bar is hidden, whatever the individual buttons were
        // set to.
        vipStickyButtons?.visibility = if (isComparison) View.GONE else View.VISIBLE

        // This runs last because makeMostRightCtaPrimary reads the visibilities set above. It uses
        // the preview-adjusted owner flag.
        if (isValidForCtaExperiment(ad, userIsOwner)) makeMostRightCtaPrimary()
    }

    /**
     * Does nothing when the view is null, the view model has no ad, or the car call option is
     * hidden. Otherwise it gives the cached car call button a white top icon, inverse text colour
     * and the primary background. The view itself is only null-checked.
     */
    internal fun setCallForCarPreferredCTAIfNeeded(view: View?, viewModel: VipViewModel) {
        view ?: return
        val currentAd = viewModel.item ?: return
        if (!VipUtils.showCallOptionForCar(currentAd, viewModel.pageInfo.isPreview)) return

        vipCallButtonForCar?.also {
            it.setCompoundDrawablesWithIntrinsicBounds(
                0,
                com.evtetec.android.core.designsystemtokens.R.drawable.vip_actionbar_call_icon_white,
                0,
                0,
            )

            it.setTextColor(ContextCompat.getColor(MpApplication.appContext, R.color.textAndIconsInverse))
            it.setBackgroundResource(R.drawable.vip_cta_action_with_feedback)
        }
    }

    /**
     * Calling this again replaces the cached references and listeners with those from the new
     * view.
     */
    internal fun setClickListener(
        view: View?,
        fragment: VipFragment,
        viewModel: VipViewModel,
        navigationRouter: VipNavigationRouter
    ) {
        view ?: return

        vipMailButton = view.findViewById(nl.brisabex.android.R.id.vipMailButton)
        vipCallButton = view.findViewById(nl.brisabex.android.R.id.vipCallButton)
        vipCallButtonForCar = view.findViewById(nl.brisabex.android.R.id.vipCallButtonForCar)
        vipBidButton = view.findViewById(nl.brisabex.android.R.id.vipBidButton)
        vipBuyButton = view.findViewById(nl.brisabex.android.R.id.vipBuyButton)
        vipBuyNowButton = view.findViewById(nl.brisabex.android.R.id.vipBuyNowButton)
        vipWebButton = view.findViewById(nl.brisabex.android.R.id.vipWebButton)

        svipUpcallButton = view.findViewById(nl.brisabex.android.R.id.svipUpcallButton)
        svipReserveButton = view.findViewById(nl.brisabex.android.R.id.svipReserveButton)
        svipExtendButton = view.findViewById(nl.brisabex.android.R.id.svipExtendButton)
        svipEditButton = view.findViewById(nl.brisabex.android.R.id.svipEditButton)
        vipStickyButtons = view.findViewById(nl.brisabex.android.R.id.vipStickyButtons)

        contactButtonsContainer = view.findViewById(nl.brisabex.android.R.id.contactButtonsContainer)

        svipUpcallButton?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.callFromUpCall()
        }

        // The ad is read at click time, so the handler sees the current item. With no item it
        // returns before tracking.
        svipReserveButton?.setOnClickListener { button ->
            val ad = viewModel.item ?: return@setOnClickListener
            // A reserved ad opens the flow through launchRyi(true). Otherwise the reservation goes
            // through ReserveAdService with the application context, so the request does not hold
            // the button's context. Tracking follows in both cases.
            if (ad.isReserved) {
                navigationRouter.launchRyi(true)
            } else {
                ReserveAdService.reserveAd(
                    button.context.applicationContext,
                    ad.urn,
                    ad.adCategory.categoryId,
                    GAEventCategory.SVIP
                )
            }
            fragment.trackVipClick()
        }

        svipEditButton?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.launchRyi(false)
        }

        vipMailButton?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.emailSeller()
        }

        vipBidButton?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.launchVipBids()
        }

        // Unlike most handlers, buy, buy now and both call buttons do not call trackVipClick.
        vipBuyButton?.setOnClickListener {
            navigationRouter.launchPaymentProposal()
        }

        vipBuyNowButton?.setOnClickListener {
            // The buy now handler does nothing when the view model has no ad.
            viewModel.item?.let { it.adUrn.also(navigationRouter::launchBuyNowCheckout) }
        }

        vipCallButton?.setOnClickListener {
            // Both call buttons go through the view model rather than the router.
            viewModel.sellerVipCallButtonClicked()
        }

        vipCallButtonForCar?.setOnClickListener {
            viewModel.sellerVipCallButtonClicked()
        }

        vipWebButton?.setOnClickListener {
            fragment.trackVipClick()
            navigationRouter.goToWebPage(it)
        }

        svipExtendButton?.setOnClickListener {
            fragment.trackVipClick()
            // A new VipExtendAdController is built on each click, and the current item is passed
            // even if it is null.
            VipExtendAdController(hzUserSettings).tryToExtendAd(fragment, viewModel.item, navigationRouter)
        }
    }

    /**
     * A null view is ignored. A null ad still reorders, to the default position 1.
     */
    fun updateAd(view: View?, ad: MpAd?) {
        view ?: return
        reorderIfIsNeeded(view, ad)
    }

    /**
     * These positions are child indices within contactButtonsContainer.
     */
    private companion object {
        const val DEFAULT_ASQ_CTA_POSITION = 1
        const val EXPERIMENT_ASQ_CTA_POSITION = 4
    }
}
