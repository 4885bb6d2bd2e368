/*
 * Helpers for auto-completion attribute views that work on a nullable list of strings, treating
 * null as an empty list. One tests for a case-insensitive match and the other wraps each string as
 * an AutoCompletionsWidget view-state value.
 */
package com.evtetec.android.feature.syi.attributes.selection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

@SourceDebugExtension("SMAP\nAutoCompletableTextAttributeViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AutoCompletableTextAttributeViewModel.kt\ncom/horizon/android/feature/syi/attributes/selection/AutoCompletableTextAttributeViewModelKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,132:1\n1747#2,3:133\n1549#2:136\n1620#2,3:137\n*S KotlinDebug\n*F\n+ 1 AutoCompletableTextAttributeViewModel.kt\ncom/horizon/android/feature/syi/attributes/selection/AutoCompletableTextAttributeViewModelKt\n*L\n129#1:133,3\n131#1:136\n131#1:137,3\n*E\n")
public final class AutoCompletableTextAttributeViewModelKt {
    /**
     * Stops at the first element equal to str when case is ignored; for example ["Red","Blue"]
     * with "blue" gives true, while a null or empty list gives false.
     */
    static final boolean containsIgnoringCase(List<String> list, String str) {
        Iterable iterable = list;
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        boolean found = false;
        // Empty collections skip the loop entirely; an iterable that is not a Collection is always
        // walked.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Kotlin's ignore-case equals also treats two nulls as equal, so a null element
                // matches a null str.
                if (StringsKt.equals((String) it.next(), str, true)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    static final List<AutoCompletionsWidget.ViewState.Value> toValues(List<String> list) {
        Iterable iterable = list;
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        Iterable strings = iterable;
        // Pre-sizes the result to the input size, with 10 as the fallback for non-Collections;
        // output order follows input order.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(strings, 10));
        for (Object obj : strings) {
            // Only the string is supplied; the null and 2 leave the second field at its default
            // value.
            arrayList.add(new AutoCompletionsWidget.ViewState.Value((String) obj, null, 2, null));
        }
        return (List) arrayList;
    }
}
