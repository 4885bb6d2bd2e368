/*
 * Maps the sub-reasons of the currently selected reason to the sub-reason section of the
 * report-user widget. It finds the first reason whose name equals the selected reason and falls
 * back to an empty list when nothing matches or the match has no sub-reasons. It then builds one
 * choice pill per sub-reason from its name and label. The title is always set, while both flags
 * are true only when at least one sub-reason exists, so no selection and a reason without
 * sub-reasons give the same state.
 */
package com.evtetec.android.feature.flagging.form.widget;

import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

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
import unnamed.SubReason;

@SourceDebugInfo("SMAP\nUiMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UiMappers.kt\ncom/horizon/android/feature/flagging/form/widget/ReasonSubCategoriesUiMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,194:1\n1#2:195\n1549#3:196\n1620#3,3:197\n*S KotlinDebug\n*F\n+ 1 UiMappers.kt\ncom/horizon/android/feature/flagging/form/widget/ReasonSubCategoriesUiMapper\n*L\n66#1:196\n66#1:197,3\n*E\n")
@ParameterCount(parameters = 0)
public final class ReasonSubCategoriesUiMapper extends Mapper<ReportUserFormModel, ReportUserFlagsWidget.ViewState> {
    public static final int $stable = 8;

    @NonNull
    private final StringProvider stringProvider;

    public ReasonSubCategoriesUiMapper(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NonNull
    public ReportUserFlagsWidget.ViewState map(@NonNull ReportUserFormModel input) {
        Object next;
        List<SubReason> emptyList;
        Intrinsics.checkNotNullParameter(input, "input");
        // Same first-match search as FeedbackUiMapper, and a null selection matches only a reason
        // whose name is also null.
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
        List subReasons = reason != null ? reason.getSubReasons() : null;
        // A missing match or a null sub-reason list becomes an empty list, so the code below needs
        // no null checks; selecting a reason without sub-reasons gives zero pills and both flags
        // false.
        if (subReasons == null) {
            emptyList = CollectionsKt.emptyList();
        } else {
            emptyList = subReasons;
        }
        String str = this.stringProvider.getTranslatedString(ResourceIds.StringIds.reportUserSubReasonSectionTitle);
        Collection collection = emptyList;
        // Computed from the same list that the section's last argument checks, so the two flags
        // always agree.
        boolean z = !collection.isEmpty();
        Iterable<SubReason> iterable = emptyList;
        // Presized to the number of sub-reasons, or to 10 if the value is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SubReason subReason : iterable) {
            // The pill id is the sub-reason name and its text is the label, kept in the order of
            // the sub-reason list.
            arrayList.add(new HzChoicePillsWidget.ViewState.Pill(subReason.getName(), subReason.getLabel()));
        }
        HzChoicePillsWidget.ViewState viewState = new HzChoicePillsWidget.ViewState(z, arrayList, null);
        return new ReportUserFlagsWidget.ViewState(str, viewState, !collection.isEmpty());
    }
}
