package com.evtetec.android.feature.admoderation.storage

import com.evtetec.android.core.networking.capi.PostReply
import com.evtetec.android.feature.admoderation.api.AdModerationApi
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration
import com.evtetec.android.feature.admoderation.api.models.FlagAdData
import retrofit2.Response

class AdFlaggingRepository(
    private val adModerationApi: AdModerationApi,
) {

    private var flagAdConfigurations: List<FlagAdConfiguration> = listOf()
    private var currentLocale: String = ""

    private fun purgeCacheOnLanguageSettingChange(locale: String) {
        if (currentLocale != locale) {
            currentLocale = locale
            flagAdConfigurations = listOf()
        }
    }

    suspend fun flagAd(adId: String, flagAdData: FlagAdData): Response<PostReply> = adModerationApi.flagAd(adId, flagAdData)

    /**
     * @param locale The locale the configurations are requested for; a different locale than the previous call
     *               clears the cached configurations.
     * @param includeOnlyIDs Provide an IDs so only the FlagAdConfigurations whose ID are in the list will be returned.
     *                       Passing an empty [List] will return all available Flags.
     */
    suspend fun getFlaggingConfigurations(
        locale: String,
        includeOnlyIDs: List<Int> = emptyList(),
    ): List<FlagAdConfiguration> {
        purgeCacheOnLanguageSettingChange(locale)
        // An empty list marks the cache as unloaded, so a null body or an empty reason list is
        // fetched again on every call.
        if (flagAdConfigurations.isEmpty()) {
            flagAdConfigurations = adModerationApi.getFlaggingConfig().body()?.tippingReasons.orEmpty()
        }
        return if (includeOnlyIDs.isEmpty()) {
            flagAdConfigurations
        } else {
            // The result keeps cache order, not the order of includeOnlyIDs, and IDs with no
            // configuration are dropped.
            flagAdConfigurations.filter { includeOnlyIDs.contains(it.id) }
        }
    }

    /**
     * Find the [FlagAdConfiguration] whose [FlagAdConfiguration.subreasonIds] contain the provided [childId]
     */
    fun getParentConfiguration(childId: Int): FlagAdConfiguration? {
        // Reads only the cache, so this returns null until getFlaggingConfigurations has loaded it
        // for the current locale. If several configurations list childId, the first one wins.
        for (configuration in flagAdConfigurations) {
            if (true == configuration.subreasonIds?.contains(childId)) {
                return configuration
            }
        }
        return null
    }

    fun getSubreasonConfigurationsFor(id: Int): List<FlagAdConfiguration> {
        val configuration = flagAdConfigurations.find { it.id == id } // No result, return empty list
            ?: return emptyList()

        // Otherwise collect all corresponding sub-reason configurations
        val subreasons = mutableListOf<FlagAdConfiguration>()
        val subreasonIds = configuration.subreasonIds
        if (!subreasonIds.isNullOrEmpty()) {
            // Results follow subreasonIds order, and IDs missing from the cache are skipped.
            subreasonIds.forEach { subreasonId ->
                flagAdConfigurations.find { it.id == subreasonId }?.let { subreasons.add(it) }
            }
        }
        return subreasons
    }
}
