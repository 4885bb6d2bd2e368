package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.flagging.form.model.ReportUserFormModel

internal class FeedbackUiMapper : BaseUiMapper<ReportUserFormModel, FeedbackTextBoxWidget.ViewState>() {
    override fun map(input: ReportUserFormModel): FeedbackTextBoxWidget.ViewState {
        // The lookup is by name. It yields null when nothing is selected or the name matches no
        // listed reason.
        val reason = input.listOfReasons.firstOrNull { it.name == input.selectedReason }

        // The text box is optional unless the matched reason requires a description. The text box
        // shows as soon as any reason is selected.
        return FeedbackTextBoxWidget.ViewState(
            isOptional = reason?.isDescriptionRequired?.not() ?: true,
            isVisible = input.selectedReason != null,
        )
    }
}
