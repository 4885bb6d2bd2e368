/*
 * Resolves a chosen reason's sub-reason ids into full configurations, looked up among the
 * repository's flagging configurations for the selected language.
 */
package com.evtetec.android.feature.admoderation.tipping.usecases

import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration
import com.evtetec.android.feature.admoderation.storage.AdFlaggingRepository

class GetSubReasonsUseCase(
    private val hzLanguageSettings: HzLanguageSettings,
    private val repository: AdFlaggingRepository,
) {
    suspend operator fun invoke(selectedReason: FlagAdConfiguration): List<FlagAdConfiguration> {
        val availableConfigurations = repository.getFlaggingConfigurations(hzLanguageSettings.selectedLanguage)
        return buildList {
            // Null or empty subreasonIds give an empty list; ids with no matching configuration
            // are dropped, and results keep the order of subreasonIds.
            selectedReason.subreasonIds
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { subreasonId ->
                    availableConfigurations.firstOrNull { it.id == subreasonId.toInt() }
                }
                ?.let { addAll(it) }
        }
    }
}
