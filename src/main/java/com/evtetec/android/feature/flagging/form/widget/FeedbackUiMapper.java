/*
 * Derives the feedback text box state from the report form by finding the reason whose name equals
 * the selected reason and turning it into two flags. The first flag is false only when that reason
 * explicitly requires a description. The second flag is true whenever any reason is selected.
 */
package com.evtetec.android.feature.flagging.form.widget;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.Reason;
import unnamed.ReportUserFormModel;
import unnamed.SourceDebugInfo;

@SourceDebugInfo("SMAP\nUiMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UiMappers.kt\ncom/horizon/android/feature/flagging/form/widget/FeedbackUiMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,194:1\n1#2:195\n*E\n")
@ParameterCount(parameters = 1)
public final class FeedbackUiMapper extends Mapper<ReportUserFormModel, FeedbackTextBoxWidget.FeedbackViewState> {
    public static final int $stable = 0;

    @Override
    @NonNull
    public FeedbackTextBoxWidget.FeedbackViewState map(@NonNull ReportUserFormModel input) {
        Object next;
        Boolean isDescriptionRequired;
        Intrinsics.checkNotNullParameter(input, "input");
        // Linear search that keeps the first match, and next ends as null when no name matches.
        Iterator<Reason> it = input.getListOfReasons().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((Reason) next).getName(), input.getSelectedReason())) {
                break;
            }
        }
        Reason reason = (Reason) next;
        // True when no reason matched or isDescriptionRequired is null, and otherwise the
        // negation, so a selected "spam" reason with isDescriptionRequired true gives false.
        boolean z = (reason == null || (isDescriptionRequired = reason.isDescriptionRequired()) == null) ? true : !isDescriptionRequired.booleanValue();
        boolean z2 = true;
        // Depends only on whether a selection exists, not on whether it matched a listed reason,
        // so an unknown selected name yields (true, true).
        if (input.getSelectedReason() == null) {
            z2 = false;
        }
        return new FeedbackTextBoxWidget.FeedbackViewState(z, z2);
    }
}
