/*
 * Defines the closed set of inputs for the multi-option shipping selection flow: initial load with
 * buyer flag and ids, explanation request, service choice, and accepting or declining a shipping
 * change.
 */
package com.evtetec.android.feature.shipping.selection.multi

import com.evtetec.android.core.datamodel.shipping.ShippingService

internal sealed class Action {
    data class Initialize(val buyer: Boolean, val adId: String, val conversationId: String) : Action()
    object ShowExplanation : Action()
    data class ChooseShippingService(val shippingService: ShippingService) : Action()
    object AcceptShippingChange : Action()
    object DeclineShippingChange : Action()
}
