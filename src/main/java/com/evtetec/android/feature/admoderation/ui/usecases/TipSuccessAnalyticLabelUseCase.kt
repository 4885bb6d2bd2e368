/*
 * Builds an analytics label for a selected sub-reason by finding, among the configurations for the
 * current language, the first reason whose sub-reason id list contains that sub-reason's id, and
 * prefixing that reason's name.
 */
package com.evtetec.android.feature.admoderation.ui.usecases

import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration
import com.evtetec.android.feature.admoderation.storage.AdFlaggingRepository

import java.util.Locale

class TipSuccessAnalyticLabelUseCase(
    private val hzLanguageSettings: HzLanguageSettings,
    private val repository: AdFlaggingRepository,
) {
    private suspend fun derive(subReasonId: Int): FlagAdConfiguration? {
        val flaggingConfigurations = repository.getFlaggingConfigurations(hzLanguageSettings.selectedLanguage)
        return flaggingConfigurations.firstOrNull {
            it.hasSubreasons() && (it.subreasonIds?.contains(subReasonId) == true)
        }
    }

    suspend operator fun invoke(selectedSubReason: FlagAdConfiguration): String {
        val parentReason = derive(selectedSubReason.id)
        // For example, parent "Fake Ad" and sub-reason "Wrong Price" give "fake_ad/wrong_price";
        // with no parent found, only the sub-reason's name is used, and a null name becomes empty.
        return ((parentReason?.name?.let { "$it/" } ?: "") + selectedSubReason.name.orEmpty())
            .replace(" ", "_")
            .lowercase(Locale.getDefault())
    }
}
