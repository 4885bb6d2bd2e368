/*
 * Maps the reason list of the report form to the reason section of the report-user widget. The
 * section gets a translated title and one choice pill per reason, built from its name and label in
 * list order. The first flag of the pills state and the last flag of the section are both true
 * exactly when the list is non-empty. An empty list therefore gives zero pills and both flags
 * false, and the selected reason is not read here.
 */
package com.evtetec.android.feature.flagging.form.widget;

import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Mapper;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import unnamed.Reason;
import unnamed.ReportUserFormModel;
import unnamed.ResourceIds;
import unnamed.SourceDebugInfo;
import com.evtetec.android.core.base.StringProvider;

@SourceDebugInfo("SMAP\nUiMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UiMappers.kt\ncom/horizon/android/feature/flagging/form/widget/ReasonCategoriesUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,194:1\n1549#2:195\n1620#2,3:196\n*S KotlinDebug\n*F\n+ 1 UiMappers.kt\ncom/horizon/android/feature/flagging/form/widget/ReasonCategoriesUiMapper\n*L\n40#1:195\n40#1:196,3\n*E\n")
@ParameterCount(parameters = 0)
public final class ReasonCategoriesUiMapper extends Mapper<ReportUserFormModel, ReportUserFlagsWidget.ViewState> {
    public static final int $stable = 8;

    @NonNull
    private final StringProvider stringProvider;

    public ReasonCategoriesUiMapper(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NonNull
    public ReportUserFlagsWidget.ViewState map(@NonNull ReportUserFormModel input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String str = this.stringProvider.getTranslatedString(ResourceIds.StringIds.reportUserReasonSectionTitle);
        Collection listOfReasons = input.getListOfReasons();
        boolean z = !listOfReasons.isEmpty();
        Iterable<Reason> listOfReasons2 = input.getListOfReasons();
        // Presized to the size of the list, or to 10 if the value is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOfReasons2, 10));
        for (Reason reason : listOfReasons2) {
            // The pill id is the reason name, the same value that FeedbackUiMapper and
            // ReasonSubCategoriesUiMapper compare with getSelectedReason, and the label is the
            // shown text.
            arrayList.add(new HzChoicePillsWidget.ViewState.Pill(reason.getName(), reason.getLabel()));
        }
        HzChoicePillsWidget.ViewState viewState = new HzChoicePillsWidget.ViewState(z, arrayList, null);
        return new ReportUserFlagsWidget.ViewState(str, viewState, !listOfReasons.isEmpty());
    }
}
