/*
 * Turns the result of a successful user report into the view state of the follow-up actions
 * section. That state holds a section title plus three action rows: report to the police, close
 * the conversation, and help and info. Every visible text is resolved through the injected
 * StringProvider, and the icons come from the design-system drawables. The report type on the
 * input decides only whether the police row is visible; titles, descriptions and icons are the
 * same in both cases.
 */
package com.evtetec.android.feature.flagging.form.widget

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.flagging.form.model.FraudActionOptions
import com.evtetec.android.feature.flagging.form.model.ReportUserSuccessModel

/**
 * Holds no state besides the string provider, and each call to map builds a new ViewState.
 */
internal class AdditionalOptionsUiMapper(private val stringProvider: StringProvider) : BaseUiMapper<ReportUserSuccessModel, AdditionalActionsSectionWidget.ViewState>() {
    /**
     * Reads only reportType from the input; every other field of the model is ignored here.
     */
    override fun map(input: ReportUserSuccessModel): AdditionalActionsSectionWidget.ViewState {
        // The when is an expression with no else branch, so the compiler requires a branch for
        // every FraudActionOptions case, and a new option will not compile until it gets its own
        // ViewState here. For example, AllFraudActionOptions yields three visible rows, while
        // DefaultFraudActionOptions yields two visible rows.
        return when (input.reportType) {
            // In this branch all three options show.
            FraudActionOptions.AllFraudActionOptions ->
                AdditionalActionsSectionWidget.ViewState(
                    sectionTitle = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsWhatNext),
                    reportToPolice = AdditionalActionsView.ViewState(
                        title = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsToPoliceTitle),
                        description = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsToPoliceDescription),
                        icon = com.evtetec.android.core.designsystemtokens.R.drawable.external_link,
                        isVisible = true,
                    ),
                    blockConversation = AdditionalActionsView.ViewState(
                        title = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsCloseConversationTitle),
                        description = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsCloseConversationDescription),
                        icon = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_right_small,
                        isVisible = true,
                    ),
                    helpAndInfo = AdditionalActionsView.ViewState(
                        title = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsHelpInfoTitle),
                        description = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsHelpInfoDescription),
                        icon = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_right_small,
                        isVisible = true,
                    ),
                )

            // This branch is identical to the one above except that the police option has
            // isVisible = false, though it still carries the external-link icon. Keep both
            // branches in step when changing texts or icons.
            FraudActionOptions.DefaultFraudActionOptions ->
                AdditionalActionsSectionWidget.ViewState(
                    sectionTitle = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsWhatNext),
                    reportToPolice = AdditionalActionsView.ViewState(
                        title = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsToPoliceTitle),
                        description = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsToPoliceDescription),
                        icon = com.evtetec.android.core.designsystemtokens.R.drawable.external_link,
                        isVisible = false,
                    ),
                    blockConversation = AdditionalActionsView.ViewState(
                        title = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsCloseConversationTitle),
                        description = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsCloseConversationDescription),
                        icon = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_right_small,
                        isVisible = true,
                    ),
                    helpAndInfo = AdditionalActionsView.ViewState(
                        title = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsHelpInfoTitle),
                        description = stringProvider.getTranslatedText(R.string.addtionalReportUserOptionsHelpInfoDescription),
                        icon = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_right_small,
                        isVisible = true,
                    ),
                )
        }
    }
}
