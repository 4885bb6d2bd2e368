/*
 * Builds the reason section from every reason in the form model, with a translated title and one
 * choice pill per reason.
 */
package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.flagging.api.model.Reason
import com.evtetec.android.feature.flagging.form.model.ReportUserFormModel

internal class ReasonCategoriesUiMapper(private val stringProvider: StringProvider) : BaseUiMapper<ReportUserFormModel, ReportUserFlagsWidget.ViewState>() {
    override fun map(input: ReportUserFormModel): ReportUserFlagsWidget.ViewState {
        val reasons: List<Reason> = input.listOfReasons
        // Each pill id is reason.name, the same key that the other mappers and the validator
        // compare selectedReason against. With an empty reason list, both the pill row and the
        // whole section are hidden, though the title is still resolved.
        return ReportUserFlagsWidget.ViewState(
            title = stringProvider.getTranslatedString(R.string.reportUserReasonSectionTitle),
            pillViewState = HzChoicePillsWidget.ViewState(
                visible = reasons.isNotEmpty(),
                pills = reasons.map { reason ->
                    HzChoicePillsWidget.ViewState.Pill(
                        id = reason.name,
                        text = reason.label,
                    )
                },
                null,
            ),
            isVisible = reasons.isNotEmpty(),
        )
    }
}
