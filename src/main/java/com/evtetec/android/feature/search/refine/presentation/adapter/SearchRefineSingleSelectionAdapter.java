/*
 * Single-choice form of the refine-selection adapter, which keeps at most one
 * SearchItemAttributeSelection in the selected field and exposes it as a list of zero or one
 * elements. A click at a position replaces that field with the item there and writes the position
 * onto it. It then calls the item-click callback with the new selection and the selected-data
 * callback with getSelected(). isSelected compares items by id rather than by identity, and
 * setSelected keeps only the first element of the list it is given.
 */
package com.evtetec.android.feature.search.refine.presentation.adapter;

import com.evtetec.android.feature.search.data.SearchItemAttributeSelection;
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum;

import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;
import unnamed.SourceDebugInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

@SourceDebugInfo("SMAP\nSearchRefineSelectionAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchRefineSelectionAdapter.kt\ncom/horizon/android/feature/search/refine/presentation/adapter/SearchRefineSingleSelectionAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,192:1\n1#2:193\n*E\n")
@ParameterCount(parameters = 0)
public final class SearchRefineSingleSelectionAdapter extends SearchRefineSelectionAdapter {
    public static final int $stable = 8;
    /**
     * Null means nothing is chosen: getSelected maps it to an empty list and isSelected maps it to
     * a null id.
     */
    @Nullable
    private SearchItemAttributeSelection selected;

    public SearchRefineSingleSelectionAdapter() {
        super(SelectionTypeEnum.SINGLE);
    }

    @Override
    public void clearSelected() {
        this.selected = null;
    }

    @Override
    @NonNull
    public List<SearchItemAttributeSelection> getSelected() {
        List<SearchItemAttributeSelection> listOf;
        SearchItemAttributeSelection searchItemAttributeSelection = this.selected;
        // A null selection yields emptyList(); otherwise the result is a one-element list holding
        // the selection.
        return (searchItemAttributeSelection == null || (listOf = CollectionsKt.listOf(searchItemAttributeSelection)) == null) ? CollectionsKt.emptyList() : listOf;
    }

    @Override
    public boolean isSelected(int position) {
        Object item = getItems().get(position);
        SearchItemAttributeSelection searchItemAttributeSelection = item instanceof SearchItemAttributeSelection ? (SearchItemAttributeSelection) item : null;
        String id = searchItemAttributeSelection != null ? searchItemAttributeSelection.getId() : null;
        SearchItemAttributeSelection searchItemAttributeSelection2 = this.selected;
        // areEqual treats two nulls as equal, so while nothing is selected, a row that is not a
        // SearchItemAttributeSelection, or whose id is null, reports as selected.
        return Intrinsics.areEqual(id, searchItemAttributeSelection2 != null ? searchItemAttributeSelection2.getId() : null);
    }

    @Override
    public void onItemClickListener(int position) {
        Object item = getItems().get(position);
        // Clicking a row that is not a SearchItemAttributeSelection sets the selection to null,
        // and both callbacks below still fire with that empty state.
        this.selected = item instanceof SearchItemAttributeSelection ? (SearchItemAttributeSelection) item : null;
        SearchItemAttributeSelection searchItemAttributeSelection2 = this.selected;
        if (searchItemAttributeSelection2 != null) {
            // The position is stored on the item object itself, so the entry in getItems() carries
            // it too.
            searchItemAttributeSelection2.setPosition(position);
        }
        Function1<SearchItemAttributeSelection, Unit> onItemClickListener = getOnItemClickListener();
        if (onItemClickListener != null) {
            onItemClickListener.invoke(this.selected);
        }
        Function1<List<SearchItemAttributeSelection>, Unit> onSelectedDataChangedListener = getOnSelectedDataChangedListener();
        if (onSelectedDataChangedListener != null) {
            onSelectedDataChangedListener.invoke(getSelected());
        }
    }

    @Override
    public void setSelected(@NonNull List<SearchItemAttributeSelection> list) {
        Intrinsics.checkNotNullParameter(list, "values");
        // An empty list clears the selection and elements after the first are dropped; unlike a
        // click, this notifies no listener.
        this.selected = (SearchItemAttributeSelection) CollectionsKt.firstOrNull(list);
    }
}
