/*
 * Declares suspend Retrofit calls for the theme categories and for one theme's overview page. Each
 * returns a Response, so callers check its status before reading the body.
 */
package com.evtetec.android.feature.themelanding.theme.api

import com.evtetec.android.feature.themelanding.theme.model.ThemeCategories
import com.evtetec.android.feature.themelanding.theme.model.ThemeLandingPage
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ThemeApiService {

    @GET("$THEME_BFF/categories")
    suspend fun getThemeCategories(): Response<ThemeCategories>

    /**
     * For example, theme "cars" with includeSponsoredAd true requests
     * theme/v1/overview/cars?includeSponsoredAd=true.
     */
    @GET("$THEME_BFF/overview/{theme}")
    suspend fun getThemeLandingPage(
        @Path("theme") theme: String,
        @Query("includeSponsoredAd") includeSponsoredAd: Boolean,
    ): Response<ThemeLandingPage>
}

private const val THEME_BFF = "theme/v1"
