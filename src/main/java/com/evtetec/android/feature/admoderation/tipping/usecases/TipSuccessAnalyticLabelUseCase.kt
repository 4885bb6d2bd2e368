package com.evtetec.android.feature.admoderation.tipping.usecases

import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration
import com.evtetec.android.feature.admoderation.storage.AdFlaggingRepository
import java.util.Locale

/**
 * UseCase that builds the tracking label for the Tip Success Flow.
 *
 * The label is made of the name of the parent reason (if the selected sub-reason has one),
 * followed by "/" and the name of the selected sub-reason, with spaces replaced by
 * underscores and lowercased.
 */
class TipSuccessAnalyticLabelUseCase(
    private val hzLanguageSettings: HzLanguageSettings,
    private val repository: AdFlaggingRepository,
) {
    /**
     * Finds the first configuration that lists this id as a subreason. Returns null when none
     * does, and the label then has no parent prefix.
     */
    private suspend fun derive(subReasonId: Int): FlagAdConfiguration? {
        val availableConfigurations = repository.getFlaggingConfigurations(hzLanguageSettings.selectedLanguage)
        availableConfigurations.forEach {
            if (it.hasSubreasons() && it.subreasonIds?.contains(subReasonId) == true) {
                return it
            }
        }
        return null
    }

    /**
     * Parent "Fake item" with sub-reason "Wrong price" gives "fake_item/wrong_price". Lowercasing
     * follows the device's default locale.
     */
    suspend operator fun invoke(selectedSubReason: FlagAdConfiguration): String {
        return (derive(selectedSubReason.id)?.name?.let { "$it/" } ?: "")
            .plus(selectedSubReason.name.orEmpty())
            .replace(" ", "_")
            .lowercase(Locale.getDefault())
    }
}
