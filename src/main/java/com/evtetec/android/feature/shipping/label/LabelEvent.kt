/*
 * Closed set of label events: idle, loading, failed, or initialize carrying a shipping label and
 * barcode width.
 */
package com.evtetec.android.feature.shipping.label

import com.evtetec.android.core.navigation.feature.shipping.ShippingLabel

sealed class LabelEvent {
    object Idle : LabelEvent()

    object Loading : LabelEvent()

    data class Initialize(
        val shippingLabel: ShippingLabel,
        val barcodeWidth: Int,
    ) : LabelEvent()

    object Failed : LabelEvent()
}
