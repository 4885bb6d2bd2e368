/*
 * Builds Intents for the shipping screens. Each method sets one action from the shipping constants
 * file, limits resolution to NavigationActions.packageName, and attaches its arguments under keys
 * from ExtrasShipping. The Intents are only returned, not started, so the caller chooses how to
 * launch them.
 */
package com.evtetec.android.core.navigation.feature.shipping

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

public object NavigationActionsShipping {

    public fun openServicePointSelection(carrierId: String, packageType: String): Intent {
        return Intent(SHIPPING_SERVICE_POINT_SELECT_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasShipping.ServicePointSelection.In.CARRIER_ID, carrierId)
            .putExtra(ExtrasShipping.ServicePointSelection.In.PACKAGE, packageType)
    }

    public fun openShippingSelection(
        isShippingByDefault: Boolean,
        adId: String?,
        openedByBuyer: Boolean,
        conversationId: String?
    ): Intent {
        // A null adId becomes an empty string, so that extra is always set. A null conversationId
        // is stored as null under its key.
        return Intent(SHIPPING_SELECT_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasShipping.Selection.SHIPPING_BY_DEFAULT, isShippingByDefault)
            .putExtra(ExtrasShipping.Selection.AD_ID, adId ?: "")
            .putExtra(ExtrasShipping.Selection.OPENED_BY_BUYER, openedByBuyer)
            .putExtra(ExtrasShipping.Selection.CONVERSATION_ID, conversationId)
    }

    public fun openShippingExplanation(buyer: Boolean): Intent {
        return Intent(SHIPPING_EXPLANATION_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasShipping.Explanation.IS_BUYER, buyer)
    }

    public fun openShippingLabel(shippingLabel: ShippingLabel): Intent {
        // shippingLabel must match one of Intent's putExtra overloads. The exit_with_animation key
        // is a literal and is not defined in ExtrasShipping.
        return Intent(SHIPPING_LABEL_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasShipping.SHIPPING_LABEL, shippingLabel)
            .putExtra("exit_with_animation", true)
    }

    public fun openChangeSelfShippingModal(): Intent {
        return Intent(SELF_SHIPPING_CHANGE_ACTION).setPackage(NavigationActions.packageName)
    }
}
