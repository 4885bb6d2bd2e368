/*
 * Answers requests for ShippingCarrierTheme with a new ShippingCarrierThemeApplier that is built
 * without arguments.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.feature.shipping.theme.ShippingCarrierTheme
import unnamed.ShippingCarrierThemeApplier

val ShippingCarrierThemeApplierDefinition: Definition<ShippingCarrierTheme> = { ShippingCarrierThemeApplier() }
