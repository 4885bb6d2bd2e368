/*
 * Builds intents for the shipping screens, each an HzActionIntent with a fixed action string and
 * extras under fixed keys that the receiving screen must read under the same names. The object
 * holds no state, so its functions can be called in any order.
 */
package unnamed

import android.content.Intent
import com.evtetec.android.core.navigation.HzActionIntent
import com.evtetec.android.core.navigation.feature.shipping.ShippingLabel

object ShippingIntentFactory {
    fun openShippingSelection(
        isShippingByDefault: Boolean,
        adId: String?,
        openedByBuyer: Boolean,
        conversationId: String?,
        hideDiyOptions: Boolean = false,
    ): Intent = HzActionIntent("horizon.action.shipping.select")
        .putExtra("horizon.shipping.shippingByDefault", isShippingByDefault)
        .putExtra("horizon.shipping.adId", adId ?: "")
        .putExtra("horizon.shipping.openedByBuyer", openedByBuyer)
        .putExtra("horizon.shipping.conversationId", conversationId)
        .putExtra("horizon.shipping.hideDiyOptions", hideDiyOptions)

    fun openShippingExplanation(isBuyer: Boolean): Intent = HzActionIntent("horizon.action.shipping.explanation")
        .putExtra("horizon.shipping.explanation.isBuyer", isBuyer)

    fun openShippingLabel(shippingLabel: ShippingLabel): Intent {
        return HzActionIntent("horizon.action.shipping.shippingLabel")
            .putExtra("horizon.shipping.shippingLabel", shippingLabel)
            .putExtra("exit_with_animation", true)
    }

    fun openServicePointSelection(
        carrierId: String,
        packageType: String,
    ): Intent = HzActionIntent("horizon.action.shipping.servicePoint.select")
        .putExtra("horizon.shipping.servicePoint.carrierId", carrierId)
        .putExtra("horizon.shipping.servicePoint.packageType", packageType)

    /**
     * Unlike the other functions, these return the HzActionIntent type itself and carry no extras.
     */
    fun openLargeItemsStep2Modal(): HzActionIntent = HzActionIntent("horizon.action.shipping.largeItems2")

    @Suppress("unused")
    fun openLargeItemsStep3Modal(): HzActionIntent = HzActionIntent("horizon.action.shipping.largeItems3")
}
