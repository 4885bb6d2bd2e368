/*
 * Combines a main shipping label text and more-info flag with optional pickup and home delivery
 * labels and a list of per-carrier label models, all Serializable.
 */
package com.evtetec.android.core.datamodel.vip

import java.io.Serializable

data class VipShippingLabel (
        val labelText: String? = null,
        val shouldShowMoreInfo: Boolean = false,
        val extendedLabels: ExtendedLabels? = null,
        val augmentedLabels: List<ShippingInfoLabelModel>? = null
): Serializable
