/*
 * Immutable state for picking one of the offered shipping services, plus loading, tracking and
 * buyer flags.
 */
package com.evtetec.android.feature.shipping.selection.multi

import com.evtetec.android.core.datamodel.shipping.ShippingService

/**
 * All defaults together describe an idle, empty state with nothing selected.
 */
data class ViewState(
    val shippingServices: List<ShippingService> = emptyList(),
    val selectedService: ShippingService? = null,
    val loading: Boolean = false,
    val shippingFlowTracked: Boolean = false,
    val buyer: Boolean = false,
    val adId: String = "",
    val conversationId: String = "",
    val hideDiyOptions: Boolean = false,
)
