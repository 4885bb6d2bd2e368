/*
 * Callback contract for tap and long-press events on a typed list item at a position.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(T item, int position, boolean flag, View view);

    void onItemLongClick(T item, int position);
}
