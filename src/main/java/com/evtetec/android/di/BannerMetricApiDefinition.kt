/*
 * Builds BannerMetricApi from the Retrofit registered under the "newApi" qualifier rather than the
 * default one, so that named instance must be registered for resolution to succeed.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import nl.brisabex.android.mpapi.BannerTrackerApiService as BannerMetricApi
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as RetrofitFactory
import org.koin.core.qualifier.named

object BannerMetricApiDefinition {
    val definition: Scope.(ParametersHolder) -> BannerMetricApi
        get() =
            {
                get<RetrofitFactory>(named("newApi")).create(BannerMetricApi::class.java)
            }
}
