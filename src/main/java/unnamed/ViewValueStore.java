/*
 * Holds four package-visible tables: one from views to TransitionPropagation values, and three
 * from int ids, long item ids and names to views.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewValueStore {

    final RequestTagMap<View, TransitionPropagation> mViewValues = new RequestTagMap<>();
    final SparseArray<View> mIdValues = new SparseArray<>();
    final LongKeyArray<View> mItemIdValues = new LongKeyArray<>();
    final RequestTagMap<String, View> mNameValues = new RequestTagMap<>();
}
