package nl.brisabex.android.features.vip.controllers

import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes

/**
 * The link in the seller-type disclaimer: a tap hands the disclaimer's FAQ link (a string resource) to the listener.
 */
class DisclaimerLinkSpan(
    private val listener: VipSellerViewController.SellerTypeDisclaimerListener,
    @StringRes private val extraUrl: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onSellerTypeDisclaimerMoreInfoClick(extraUrl)
    }
}
