/*
 * Answers ShippingPricesView requests with a ShippingPriceExplanationSettings built from a
 * resolved module config and the Koin Android context.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import unnamed.ShippingPriceExplanationSettings
import unnamed.ShippingPricesView

val ShippingPricesViewDefinition: Definition<ShippingPricesView> = {
    ShippingPriceExplanationSettings(
        moduleConfig = get(),
        context = androidContext(),
    )
}
