/*
 * Builds the view state of the additional-actions section from the severity of the report. Both
 * severities give the same heading and the same three entries: report to police, close
 * conversation and help info, each with a translated title, a description and an icon. They differ
 * only in the last argument of the police entry, which is true for low severity and false for
 * high. Any other report type throws instead of producing a state.
 */
package com.evtetec.android.feature.flagging.form.widget;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AdditionalActionsModel;
import unnamed.AppResources;
import unnamed.FraudActionOptions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.ResourceIds;
import com.evtetec.android.core.base.StringProvider;

@ParameterCount(parameters = 0)
public final class AdditionalActionsUiMapper extends Mapper<AdditionalActionsModel, AdditionalActionsSectionWidget.SectionViewState> {
    public static final int $stable = 8;

    @NonNull
    private final StringProvider stringProvider;

    public AdditionalActionsUiMapper(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    /**
     * Each call fetches all seven strings from stringProvider again, because nothing is cached
     * between calls.
     */
    @Override
    @NonNull
    public AdditionalActionsSectionWidget.SectionViewState map(@NonNull AdditionalActionsModel input) {
        AdditionalActionsSectionWidget.SectionViewState sectionViewState;
        Intrinsics.checkNotNullParameter(input, "input");
        FraudActionOptions reportType = input.getReportType();
        // Compares by equality against the two singleton instances, so a null reportType or any
        // other subtype falls through to the exception.
        if (Intrinsics.areEqual(reportType, FraudActionOptions.LowSeverityAction.INSTANCE)) {
            String str = this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsWhatNext);
            boolean z = false;
            // Police entry with the external-link icon, whose last argument is true in this branch
            // and false in the high-severity one.
            AdditionalActionsView.AdditionalActionViewState additionalActionViewState = new AdditionalActionsView.AdditionalActionViewState(this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsToPoliceTitle), this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsToPoliceDescription), AppResources.Drawables.external_link, true);
            AdditionalActionsView.AdditionalActionViewState additionalActionViewState2 = new AdditionalActionsView.AdditionalActionViewState(this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsCloseConversationTitle), this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsCloseConversationDescription), AppResources.Drawables.arrow_right_small, true);
            // Same heading and the same close-conversation and help-info entries as the
            // high-severity branch, and z (the second argument) is false in both.
            sectionViewState = new AdditionalActionsSectionWidget.SectionViewState(str, z, additionalActionViewState, additionalActionViewState2, new AdditionalActionsView.AdditionalActionViewState(this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsHelpInfoTitle), this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsHelpInfoDescription), AppResources.Drawables.arrow_right_small, true), 2, null);
        } else if (Intrinsics.areEqual(reportType, FraudActionOptions.HighSeverityAction.INSTANCE)) {
            // Identical to the low-severity state except that the last argument of the police
            // entry is false.
            sectionViewState = new AdditionalActionsSectionWidget.SectionViewState(this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsWhatNext), false, new AdditionalActionsView.AdditionalActionViewState(this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsToPoliceTitle), this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsToPoliceDescription), AppResources.Drawables.external_link, false), new AdditionalActionsView.AdditionalActionViewState(this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsCloseConversationTitle), this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsCloseConversationDescription), AppResources.Drawables.arrow_right_small, true), new AdditionalActionsView.AdditionalActionViewState(this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsHelpInfoTitle), this.stringProvider.getTranslatedText(ResourceIds.StringIds.addtionalReportUserOptionsHelpInfoDescription), AppResources.Drawables.arrow_right_small, true), 2, null);
        } else {
            // Reached for any report type other than the two severities, for example a
            // FraudActionOptions subtype that has no branch here.
            throw new NoWhenBranchMatchedException();
        }
        return sectionViewState;
    }
}
