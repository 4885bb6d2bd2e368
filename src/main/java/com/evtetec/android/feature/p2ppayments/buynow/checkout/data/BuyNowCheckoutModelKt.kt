/*
 * Provides a fixed, fully loaded checkout state with a sample listing, price texts and a four-row
 * breakdown, so a filled-in checkout can be shown without fetching data.
 */
@file:JvmName("BuyNowCheckoutModelKt")

package com.evtetec.android.feature.p2ppayments.buynow.checkout.data

@Suppress("kotlin:S1192")
val previewModel: BuyNowCheckoutModel get() {
    // A new instance is built on each read. Loading is false, so the content state applies, while
    // address and shipping keep their default prompts and adPrice stays null.
    return BuyNowCheckoutModel(
        name = "Microsoft Xbox One S 1TB met controller en 2 spellen",
        imageUrl = "https://images.example/api/v1/listing/images/27/27177dd5-9b85-" +
            "49f4-b361-84624252db16?rule=preview",
        adPriceString = "€275,00",
        bpPrice = "€13,17",
        bpPercentage = "4.5",
        priceBreakDownList = listOf(
            BuyNowCheckoutModel.PriceRow("Aankoopbedrag", "€ 275,00"),
            BuyNowCheckoutModel.PriceRow("Kopersbescherming", "€ 13,75"),
            BuyNowCheckoutModel.PriceRow("Bezorgkosten", "-"),
            BuyNowCheckoutModel.PriceRow("Servicekosten", "€ 0,40"),
        ),
        totalPrice = BuyNowCheckoutModel.PriceRow("Totaal", "€ 293,14"),
        loading = false,
    )
}
