/*
 * Builds the sub-reason section from the sub-reasons of whichever reason is currently selected,
 * with one pill per sub-reason keyed by its name.
 */
package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.flagging.api.model.SubReason
import com.evtetec.android.feature.flagging.form.model.ReportUserFormModel

internal class ReasonSubCategoriesUiMapper(private val stringProvider: StringProvider) : BaseUiMapper<ReportUserFormModel, ReportUserFlagsWidget.ViewState>() {
    override fun map(input: ReportUserFormModel): ReportUserFlagsWidget.ViewState {
        // Gives null when no reason is selected or when the selected name matches no reason in the
        // list.
        val reason = input.listOfReasons.firstOrNull { it.name == input.selectedReason }
        // A selected reason with two sub-reasons shows two pills. A reason whose subReasons is
        // null or empty hides the section, and isReasonValid then needs no sub-reason either.
        val subReasons: List<SubReason> = reason?.subReasons ?: emptyList()
        return ReportUserFlagsWidget.ViewState(
            title = stringProvider.getTranslatedString(R.string.reportUserSubReasonSectionTitle),
            pillViewState = HzChoicePillsWidget.ViewState(
                visible = subReasons.isNotEmpty(),
                pills = subReasons.map { subReason ->
                    HzChoicePillsWidget.ViewState.Pill(
                        id = subReason.name,
                        text = subReason.label,
                    )
                },
                null,
            ),
            isVisible = subReasons.isNotEmpty(),
        )
    }
}
