/*
 * Builds ShippingRepo from a remote source and a local store, both resolved from Koin by type.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.definition.Definition
import com.evtetec.android.feature.shipping.ShippingRepo

val ShippingRepoDefinition: Definition<ShippingRepo> = {
    ShippingRepo(
        shippingRemoteSource = get(),
        localStore = get(),
    )
}
