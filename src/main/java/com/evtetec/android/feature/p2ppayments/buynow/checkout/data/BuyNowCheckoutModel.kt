package com.evtetec.android.feature.p2ppayments.buynow.checkout.data

import androidx.annotation.DrawableRes
import com.evtetec.android.core.designsystemtokens.R

/**
 * loading defaults to true, so a model built with no arguments stands for the in-progress state.
 * Price text arrives preformatted in string fields.
 */
data class BuyNowCheckoutModel(
    val name: String? = null,
    val imageUrl: String? = null,
    val adPrice: Long? = null,
    val adPriceString: String? = null,
    val bpPrice: String? = null,
    val bpPercentage: String? = "5",
    val address: Address = Address(),
    val shipping: Shipping = Shipping(),
    val priceBreakDownList: List<PriceRow>? = null,
    val totalPrice: PriceRow? = null,
    val loading: Boolean = true,
    val errorMessage: String? = null,
) {

    /**
     * Until an address is supplied, the title stays on the "add your address" prompt and subtitle
     * stays null.
     */
    data class Address(
        val title: String = "Voeg je adres toe",
        val subtitle: String? = null,
    )

    /**
     * The default is the unselected state: empty id, generic delivery icon and a prompt title.
     */
    data class Shipping(
        val id: String = "",
        @DrawableRes val icon: Int = R.drawable.delivery,
        val title: String = "Kies een bezorgmethode",
    )

    /**
     * A single labelled entry of the checkout price breakdown.
     *
     * @param title the label of the row.
     * @param price the formatted price of the row.
     */
    data class PriceRow(val title: String, val price: String)
}
