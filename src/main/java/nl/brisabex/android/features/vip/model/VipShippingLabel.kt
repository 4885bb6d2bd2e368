/*
 * Combines label text and a more-info flag with optional extended labels and per-carrier augmented
 * labels.
 */
package nl.brisabex.android.features.vip.model

import java.io.Serializable

data class VipShippingLabel (
    val labelText: String? = null,
    val shouldShowMoreInfo: Boolean = false,
    val extendedLabels: ExtendedLabels? = null,
    val augmentedLabels: List<ShippingInfoLabelModel>? = null,
) : Serializable
