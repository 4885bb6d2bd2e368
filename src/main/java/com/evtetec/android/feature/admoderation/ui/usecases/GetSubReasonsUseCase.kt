/*
 * Resolves a chosen flagging reason into its sub-reason configurations by looking up each of the
 * reason's sub-reason ids among the repository's configurations for the currently selected
 * language. Ids with no matching configuration are skipped, and the results keep the order of the
 * reason's id list.
 */
package com.evtetec.android.feature.admoderation.ui.usecases

import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration
import com.evtetec.android.feature.admoderation.storage.AdFlaggingRepository

class GetSubReasonsUseCase(
    private val hzLanguageSettings: HzLanguageSettings,
    private val repository: AdFlaggingRepository,
) {
    suspend operator fun invoke(selectedReason: FlagAdConfiguration): List<FlagAdConfiguration> {
        val flaggingConfigurations = repository.getFlaggingConfigurations(hzLanguageSettings.selectedLanguage)
        val subReasons = mutableListOf<FlagAdConfiguration>()

        // A null or empty id list returns an empty list; a duplicated id adds its configuration
        // twice.
        if (!selectedReason.subreasonIds.isNullOrEmpty()) {
            selectedReason.subreasonIds!!.forEach { id ->
                flaggingConfigurations.firstOrNull { id == it.id }?.let {
                    subReasons.add(it)
                }
            }
        }

        return subReasons
    }
}
