package com.evtetec.android.core.ui.adapter;

import android.view.View;

/**
 * Callbacks for taps and long presses on an adapter item, together with its position.
 */
public interface RecyclerViewItemClickListener<T> {
    /**
     * @param checkboxView The checkbox being clicked, or rather it's parent View
     */
    void onItemClick(T item, int position, boolean isChecked, View checkboxView);

    void onItemLongClick(T item, int position);
}
