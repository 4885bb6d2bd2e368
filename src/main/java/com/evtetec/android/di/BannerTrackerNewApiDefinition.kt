/*
 * Assembles BannerTrackerNewApi from two container lookups, BannerMetricApi then AppVersionInfo,
 * which must both be registered; BannerMetricApiDefinition builds the first on the "newApi"
 * Retrofit.
 */
package com.evtetec.android.di

import nl.brisabex.android.mpapi.BannerTrackerNewApi
import org.koin.core.scope.Scope
import unnamed.AppVersionInfo
import nl.brisabex.android.mpapi.BannerTrackerApiService as BannerMetricApi
import org.koin.core.parameter.ParametersHolder

object BannerTrackerNewApiDefinition {
    val definition: Scope.(ParametersHolder) -> BannerTrackerNewApi
        get() =
            {
                BannerTrackerNewApi(
                    get<BannerMetricApi>(),
                    get<AppVersionInfo>(),
                )
            }
}
