/*
 * Creates a ShippingLocalStore with no arguments whenever Koin runs this definition.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.feature.shipping.ShippingLocalStore

val ShippingLocalStoreDefinition: Definition<ShippingLocalStore> = {
    ShippingLocalStore()
}
