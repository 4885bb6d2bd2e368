/*
 * Callback for clicks and long clicks on typed list items.
 */
package nl.brisabex.android.fragment;

import android.view.View;

public interface RecyclerViewItemClickListener<T>
{
	void onItemClick(T item, int position, boolean isSelected, View viewholderLayout);

	void onItemLongClick(T item, int position);
}
