/*
 * Holds optional shipping label text and a more-info flag that defaults to false.
 */
package com.evtetec.android.core.datamodel.vip

import java.io.Serializable

data class ShippingInfoLabel (
    val labelText: String? = null,
    val shouldShowMoreInfo: Boolean = false
): Serializable
