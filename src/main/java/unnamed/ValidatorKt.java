/*
 * Validation checks on a report-user form model. isReasonValid and isFeedbackDescriptionValid both
 * first find the first reason whose name equals the selected reason, and return false if none
 * matches. isFormValid only looks at whether the status is Valid or Submitted.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import java.util.Iterator;
import java.util.List;

/* compiled from: Validator.kt */
@SourceDebugExtension({"SMAP\nValidator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Validator.kt\ncom/horizon/android/feature/flagging/form/widget/ValidatorKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,36:1\n1#2:37\n*E\n"})
public final class ValidatorKt {
    // If the matched reason has sub-reasons, a sub-reason must be selected. With no sub-reasons,
    // the match alone passes.
    public static final boolean isReasonValid(@NotNull ReportUserFormModel reportUserFormModel) {
        Intrinsics.checkNotNullParameter(reportUserFormModel, "<this>");
        Iterator<?> it = reportUserFormModel.getListOfReasons().iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // areEqual is null-safe, so a null selected reason matches a reason whose name is
            // null.
            if (Intrinsics.areEqual(((Reason) next).getName(), reportUserFormModel.getSelectedReason())) {
                break;
            }
        }
        Reason reason = (Reason) next;
        if (reason == null) {
            return false;
        }
        List<SubReason> subReasons = reason.getSubReasons();
        // Null sub-reasons count as none, so the reason passes without a selected sub-reason.
        if (subReasons == null) {
            subReasons = CollectionsKt.emptyList();
        }
        if (!subReasons.isEmpty()) {
            if (reportUserFormModel.getSelectedSubReason() != null) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static final boolean isFormValid(@NotNull ReportUserFormModel reportUserFormModel) {
        Intrinsics.checkNotNullParameter(reportUserFormModel, "<this>");
        if (!(reportUserFormModel.getStatus() instanceof FormStatus.Valid) && !(reportUserFormModel.getStatus() instanceof FormStatus.Submitted)) {
            return false;
        }
        return true;
    }

    public static final boolean isFeedbackDescriptionValid(@NotNull ReportUserFormModel reportUserFormModel) {
        Intrinsics.checkNotNullParameter(reportUserFormModel, "<this>");
        Iterator<?> it = reportUserFormModel.getListOfReasons().iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((Reason) next).getName(), reportUserFormModel.getSelectedReason())) {
                break;
            }
        }
        Reason reason = (Reason) next;
        if (reason == null) {
            return false;
        }
        // A null or false required flag both mean the description is optional.
        boolean areEqual = Intrinsics.areEqual(reason.isDescriptionRequired(), Boolean.TRUE);
        String feedback = reportUserFormModel.getFeedback();
        // A null feedback counts as empty, length 0. That fails a required description but passes
        // an optional one.
        if (feedback == null) {
            feedback = "";
        }
        // a required description must be 5 to 400 characters long
        if (areEqual && (feedback.length() < 5 || feedback.length() > 400)) {
            return false;
        }
        // The 400 limit holds even when the description is optional. For example, 401 characters
        // gives false, while 3 characters gives false only when a description is required.
        if (feedback.length() <= 400) {
            return true;
        }
        return false;
    }
}
