/*
 * Picks the shipping widget state that checkout shows. With no shipping service it shows pick-up,
 * for a DIY service it shows self-shipping, and otherwise it shows integrated shipping with the
 * carrier icon and label. The module config comes from Koin instead of the constructor, and only
 * the self-shipping branch reads it, to decide on the awareness banner.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import nl.brisabex.android.shipping.model.isDiy
import com.evtetec.android.core.utils.shipping.CarrierIconMapper
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.config.ModuleConfig
import com.evtetec.android.feature.p2ppayments.view.CheckoutShippingWidget
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class ShippingInfoUiMapper(
    private val getCarrierIcon: CarrierIconMapper,
) : KoinComponent {
    /**
     * Koin's inject is lazy, so the config is resolved only when the DIY branch first reads it.
     */
    private val moduleConfig: ModuleConfig by inject()

    operator fun invoke(viewState: State): CheckoutShippingWidget.ViewState {
        val shippingService = viewState.paymentCosts?.shippingService ?: return CheckoutShippingWidget.ViewState.PickUp

        return when {
            shippingService.isDiy() -> CheckoutShippingWidget.ViewState.SelfShipping(
                displayShippingAwarenessBanner = moduleConfig.isShippingAwarenessBannerEnabled(),
            )
            else -> CheckoutShippingWidget.ViewState.IntegratedShipping(
                carrierIcon = getCarrierIcon(shippingService.carrierId),
                label = shippingService.label.orEmpty(),
            )
        }
    }
}
