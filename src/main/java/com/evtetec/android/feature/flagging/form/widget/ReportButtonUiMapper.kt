package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.flagging.form.model.ReportUserFormModel

internal class ReportButtonUiMapper(private val stringProvider: StringProvider, private val validator: Validator) : BaseUiMapper<ReportUserFormModel, ButtonsPanel.ViewState>() {
    override fun map(input: ReportUserFormModel): ButtonsPanel.ViewState {
        // There is a single send button. It shows only when Validator accepts the whole form:
        // a loaded or errored status, a valid reason and sub-reason, and feedback of acceptable
        // length.
        return ButtonsPanel.ViewState(
            primaryButton = ButtonsPanel.ViewState.ButtonViewState(
                isVisible = validator.validate(input),
                text = stringProvider.getTranslatedString(R.string.reportUserActionSendFeedback),
            ),
        )
    }
}
