package com.evtetec.android.core.navigation.feature.shipping

import java.io.Serializable

/**
 * A basic POJO-model representing a shipping label.
 *
 * @property company The company name.
 * @property name The name on the label.
 * @property address The address on the label.
 * @property packageType The type of package.
 * @property barcodeType The type of barcode.
 * @property barcodeValue The value of the barcode.
 * @property footerText The footer text to be shown on the label.
 * @property infoLabel the info-label to be shown on the label.
 * @property infoLink The info-link to be shown on the label.
 * @property theme The theme of the label.
 */
data class ShippingLabel(
    val company: String?,
    val name: String,
    val address: String?,
    val packageType: String,
    val barcodeType: String,
    val barcodeValue: String,
    val footerText: String?,
    val infoLabel: String?,
    val infoLink: String?,
    val theme: String?
) : Serializable
