/*
 * Creates SellerReviewService from the Retrofit qualified as "capi" rather than the default one,
 * so its requests follow that instance's configuration and need it registered.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as RetrofitFactory
import unnamed.SellerReviewService
import org.koin.core.qualifier.named

object SellerReviewServiceDefinition {
    val definition: Scope.(ParametersHolder) -> SellerReviewService
        get() =
            {
                get<RetrofitFactory>(named("capi")).create(SellerReviewService::class.java)
            }
}
