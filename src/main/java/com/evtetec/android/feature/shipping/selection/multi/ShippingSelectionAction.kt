/*
 * Lists every action the multi shipping selection screen can send, as a sealed hierarchy so that a
 * when expression over it must cover all six cases.
 */
package com.evtetec.android.feature.shipping.selection.multi

import com.evtetec.android.core.datamodel.shipping.ShippingService

internal sealed class ShippingSelectionAction {
    /**
     * Carries the starting context, including whether the user is the buyer and whether DIY
     * options should be hidden.
     */
    data class Initialize(
        val buyer: Boolean,
        val adId: String,
        val conversationId: String,
        val hideDiyOptions: Boolean,
    ) : ShippingSelectionAction()

    data class ChooseShippingService(val shippingService: ShippingService) : ShippingSelectionAction()

    object Refresh : ShippingSelectionAction()

    object Back : ShippingSelectionAction()
    object Close : ShippingSelectionAction()
    object Retry : ShippingSelectionAction()
}
