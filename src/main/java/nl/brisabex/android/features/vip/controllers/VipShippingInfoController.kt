/*
 * Lays out the shipping and buy-it-now parts of an item view and sends tracking events for them.
 * setupShippingViews is the entry point and returns at once if the view or the labels are null.
 * Otherwise it hooks a scroll listener whose visibility result flows through the delegated
 * property into VisibilityStatusObserver. It then hides the plain shipping text, sets up the
 * buy-it-now label, and draws either a Compose view of augmented labels or the plain TextView
 * label. Clicks on both shipping label paths go through onShippingLabelClick, which tracks before
 * running the caller's handler.
 */
package nl.brisabex.android.features.vip.controllers

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ComposeView
import com.evtetec.android.core.datamodel.vip.VipShippingLabel
import com.evtetec.android.core.designsystem.DesignSystemResources
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.feature.vip.config.ModuleConfig
import nl.brisabex.android.features.vip.shippinginfo.AugmentedLabels
import androidx.core.content.ContextCompat as ColorResolver
import nl.brisabex.android.R as ColorResources
import androidx.core.widget.TextViewCompat as DrawableTintUtils
import nl.brisabex.android.R as IconResources
import com.evtetec.android.feature.vip.R as VipIconResources
import com.evtetec.android.feature.vip.R as VipResources
import unnamed.gone
import com.evtetec.android.core.designsystem.utils.toVisibility

class VipShippingInfoController internal constructor(
    private val config: ModuleConfig,
    private val tracker: VipAnalyticsTracker,
) {
    /**
     * Starts false, and VisibilityStatusObserver turns each false-to-true assignment into one
     * reached-in-scroll event, so scrolling the marker out and back in reports again.
     */
    private var shippingInfoTopPositionVisibilityStatus by VisibilityStatusObserver(false, this)

    // Keeps track of whether the top of the shipping info is visible inside the scroll view
    private fun registerScrollForTracking(vipView: View, scrollView: ScrollView) {
        // Without this marker view no scroll listener is set, so the reached-in-scroll event can
        // never fire.
        val fakeShippingInfoTopView =
            vipView.findViewById<View>(VipResources.id.fakeShippingInfoTopView) ?: return

        // Allocated once and reused by every scroll callback.
        val scrollBounds = Rect()
        // Each call to setupShippingViews replaces whatever scroll listener the scroll view held
        // before.
        scrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            scrollView.getHitRect(scrollBounds)
            // True while any part of the marker is visible on screen, and only changes from false
            // to true reach the tracker.
            shippingInfoTopPositionVisibilityStatus = fakeShippingInfoTopView.getGlobalVisibleRect(scrollBounds)
        }
    }

    /**
     * Hidden first so the augmented path and the own-ad case leave it hidden; setStandardLabel
     * shows it again only when it has text.
     */
    private fun resetInfoLabels(vipView: View) =
        vipView.findViewById<TextView>(VipResources.id.vipShippingText)?.gone()

    private fun setShippingInfoComposeView(
        vipView: View,
        labelInfo: VipShippingLabel,
        showShippingInfoModal: () -> Unit,
    ) {
        vipView.findViewById<ComposeView>(VipResources.id.shippingInfoCompose)
            .apply {
                setContent {
                    HorizonTheme {
                        // Augmented label clicks go through onShippingLabelClick so tracking runs
                        // before the modal opens.
                        AugmentedLabels(labelInfo, onClick = { onShippingLabelClick(showShippingInfoModal) })
                    }
                }
            }
    }

    private fun setShippingLabel(
        vipView: View,
        shippingLabels: VipShippingLabel,
        shippingLabelClickListener: () -> Unit,
    ) = setStandardLabel(
        vipView = vipView,
        shippingLabels = shippingLabels,
        shippingLabelClickListener = shippingLabelClickListener,
    )

    private fun setStandardLabel(
        vipView: View,
        shippingLabels: VipShippingLabel,
        shippingLabelClickListener: () -> Unit,
    ) {
        val deliveryLabel = vipView.findViewById<TextView>(VipResources.id.vipShippingText) ?: return

        // Null or empty text hides the label, so labelText "" gives GONE with text "", and "Free"
        // gives VISIBLE with text "Free".
        deliveryLabel.visibility = if (shippingLabels.labelText.isNullOrEmpty()) View.GONE else View.VISIBLE
        deliveryLabel.text = shippingLabels.labelText ?: ""

        deliveryLabel.setLabelClickable(
            clickable = shippingLabels.shouldShowMoreInfo,
            iconType = LabelTypeIcon.DELIVERY,
            onClick = shippingLabelClickListener
        )
    }

    /**
     * Text and icons share one tint: the signal selector when clickable, textAndIcons otherwise.
     * The end info icon appears only when clickable.
     */
    private fun TextView.setLabelClickable(
        clickable: Boolean,
        iconType: LabelTypeIcon,
        onClick: () -> Unit,
    ) {
        val iconTint = when {
            clickable -> ColorResolver.getColorStateList(context, DesignSystemResources.color.signal_selector)
            else -> ColorResolver.getColorStateList(context, ColorResources.color.textAndIcons)
        }

        setTextColor(iconTint)

        // A 0 resource id leaves that side without a drawable.
        setCompoundDrawablesWithIntrinsicBounds(
            iconType.drawableRes, // Start
            0,                    // Top
            if (clickable) IconResources.drawable.info else 0, // End
            0,                    // Bottom
        )

        // Types flagged hasClickableLabelType tint every compound drawable. Other types tint only
        // index 2, the right-hand info icon, and mutate it first so the tint does not leak into
        // other users of that drawable.
        when {
            iconType.hasClickableLabelType ->
                DrawableTintUtils.setCompoundDrawableTintList(this, iconTint)
            else -> compoundDrawables.getOrNull(2)?.apply {
                mutate()
                setTintList(iconTint)
            }
        }

        // Clearing the listener removes a handler left over from an earlier clickable setup.
        if (clickable) {
            setOnClickListener { onClick() }
        } else {
            setOnClickListener(null)
        }
    }

    /**
     * Visibility follows isThisUsersAd through toVisibility, and the click handler is attached
     * either way.
     */
    private fun setupBuyItNowLabel(vipView: View?, isThisUsersAd: Boolean, showBuyItNowInfoModal: () -> Unit) {
        vipView?.findViewById<TextView>(VipResources.id.vipBuyItNowLabel)?.apply {
            visibility = isThisUsersAd.toVisibility()
            setOnClickListener { showBuyItNowInfoModal() }
        }
    }

    /**
     * A null or empty list selects the plain TextView path.
     */
    private fun shouldShowAugmentedInfoLabels(shippingLabels: VipShippingLabel): Boolean =
        !shippingLabels.augmentedLabels.isNullOrEmpty()

    fun setupShippingViews(
        vipView: View?,
        shippingLabels: VipShippingLabel?,
        isThisUsersAd: Boolean,
        scrollView: ScrollView,
        showShippingInfoModal: () -> Unit,
        showBuyItNowInfoModal: () -> Unit,
    ) {
        if (vipView == null || shippingLabels == null) return

        registerScrollForTracking(vipView, scrollView)

        resetInfoLabels(vipView)

        setupBuyItNowLabel(vipView, isThisUsersAd, showBuyItNowInfoModal)

        // Augmented labels win. With none and the ad being the user's own, nothing is drawn and
        // vipShippingText stays hidden from resetInfoLabels.
        when {
            shouldShowAugmentedInfoLabels(shippingLabels) ->
                setShippingInfoComposeView(vipView, shippingLabels, showShippingInfoModal)
            !isThisUsersAd ->
                setShippingLabel(vipView, shippingLabels, { onShippingLabelClick(showShippingInfoModal) })
        }
    }

    /**
     * Tracking happens first, then the caller's handler.
     */
    private fun onShippingLabelClick(clickHandler: () -> Unit) {
        tracker.trackShippingLabelInfoModalClick()
        clickHandler.invoke()
    }

    /**
     * Internal so VisibilityStatusObserver can call it when the marker becomes visible.
     */
    internal fun sendShippingViewReachedInScrollGaEvent() {
        tracker.trackShippingViewReachedInScroll()
    }

    /**
     * The flag picks the tint path in setLabelClickable, and only DELIVERY is used in this file.
     */
    enum class LabelTypeIcon(val hasClickableLabelType: Boolean, @DrawableRes val drawableRes: Int) {
        DHL(false, VipIconResources.drawable.vip_dhl_icon),
        POST_NL(false, VipIconResources.drawable.vip_postnl_icon),
        DELIVERY(true, IconResources.drawable.delivery),
        PACKAGE_BOX(true, VipIconResources.drawable.vip_package_icon),
    }
}
