/*
 * Opens the shipping explanation screen by starting the activity intent built by the shipping
 * navigation helper, handing the buyer flag through unchanged.
 */
package com.evtetec.android.feature.shipping.selection.multi

import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.navigation.feature.shipping.NavigationActionsShipping
import com.evtetec.android.core.utils.shipping.ShippingExplanationDelegate

class ShippingExplanationDelegateImpl : ShippingExplanationDelegate {
    override fun invoke(buyer: Boolean, activity: FragmentActivity) {
        activity.startActivity(NavigationActionsShipping.openShippingExplanation(buyer))
    }
}
