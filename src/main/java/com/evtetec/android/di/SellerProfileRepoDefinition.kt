/*
 * Binds the seller profile contract to SellerProfileRepoImpl, whose only dependency, the service,
 * is resolved from the container.
 */
package com.evtetec.android.di

import com.evtetec.android.feature.seller.profile.model.SellerProfileRepoImpl
import org.koin.core.definition.Definition
import unnamed.SellerProfileRepository

val SellerProfileRepoDefinition: Definition<SellerProfileRepository> = {
    SellerProfileRepoImpl(
        htzService = get(),
    )
}
