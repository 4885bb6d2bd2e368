/*
 * Maps a payment method's name to the icon and the strings the payment screens show. Names with no
 * match fall back to the card drawable and the credit card label.
 */
package nl.brisabex.android.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod

/**
 * One-click payments come as ONE_CLICK or, from the BFF, as REFERENCE.
 */
fun PaymentMethod?.isOcp(): Boolean =
    this?.name == PaymentTags.ONE_CLICK || this?.name == PaymentTags.ONE_CLICK_BFF

/**
 * A null method also reaches the else branch, so it shows the card icon.
 */
@DrawableRes
fun PaymentMethod?.toIconRes(): Int = when (this?.name) {
    PaymentTags.IDEAL -> R.drawable.ideal
    PaymentTags.PAYPAL -> R.drawable.paypal
    PaymentTags.BANCONTACT, PaymentTags.BANCONTACT_MOBILE, PaymentTags.BANCONTACT_CARD -> R.drawable.bancontact
    PaymentTags.ONE_CLICK, PaymentTags.ONE_CLICK_BFF -> R.drawable.oneclick
    else -> R.drawable.card
}

/**
 * This keeps the same grouping as toIconRes: every Bancontact variant shares one label, and both
 * one-click names share another.
 */
@StringRes
fun PaymentMethod.toListFriendlyName(): Int = when (name) {
    PaymentTags.IDEAL -> R.string.paymentMethodiDeal
    PaymentTags.PAYPAL -> R.string.paymentMethodPayPal
    PaymentTags.BANCONTACT, PaymentTags.BANCONTACT_MOBILE, PaymentTags.BANCONTACT_CARD -> R.string.paymentMethodBancontact
    PaymentTags.ONE_CLICK, PaymentTags.ONE_CLICK_BFF -> R.string.paymentMethodOneClick
    else -> R.string.paymentMethodCreditCard
}

/**
 * With no method selected the button names the generic payment method.
 */
@StringRes
fun PaymentMethod?.toButtonFriendlyName(): Int = this?.toListFriendlyName() ?: R.string.paymentMethod
