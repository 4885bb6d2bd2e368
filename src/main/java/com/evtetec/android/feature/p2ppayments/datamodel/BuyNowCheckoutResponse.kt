/*
 * Holds the buy-now checkout payload as nested data classes; every field has a default, so an
 * empty response still builds with blank strings and zeros.
 */
package com.evtetec.android.feature.p2ppayments.datamodel

data class BuyNowCheckoutResponse(
    val buyNowCheckoutData: BuyNowCheckoutData = BuyNowCheckoutData(),
) {

    data class BuyNowCheckoutData(
        val advertisement: Advertisement = Advertisement(),
    ) {

        data class Advertisement(
            val title: String = "",
            val imageURL: String = "",
            val price: Long = 0,
            val sellerId: Int = 0,
        )
    }
}
