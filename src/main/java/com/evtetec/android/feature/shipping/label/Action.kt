/*
 * Actions the shipping-label screen handles; only Initialize carries data: the label and a barcode
 * width.
 */
package com.evtetec.android.feature.shipping.label

import com.evtetec.android.core.navigation.feature.shipping.ShippingLabel

sealed class Action {
    object TrackBarcodeClick : Action()
    object TrackServicePointsClick : Action()
    object ReportNoData : Action()
    data class Initialize(val shippingLabel: ShippingLabel, val barcodeWidth: Int) : Action()
}
