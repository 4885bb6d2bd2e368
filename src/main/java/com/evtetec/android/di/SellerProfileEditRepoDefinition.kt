/*
 * Binds the seller profile edit contract to SellerProfileEditRepoImpl, with dependencies resolved
 * from the container. The camera lookup names CameraUtils explicitly, so that exact type must be
 * registered.
 */
package com.evtetec.android.di

import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.repo.SellerProfileEditRepoImpl
import org.koin.core.definition.Definition
import unnamed.SellerProfileEditRepository

val SellerProfileEditRepoDefinition: Definition<SellerProfileEditRepository> = {
    SellerProfileEditRepoImpl(
        htzService = get(),
        io = get(),
        cameraUtils = get<CameraUtils>(),
    )
}
