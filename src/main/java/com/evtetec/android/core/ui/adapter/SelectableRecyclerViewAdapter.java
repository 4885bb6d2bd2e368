/*
 * Tracks selected adapter positions and a delete-mode flag for subclasses; each selection change
 * calls notifyItemChanged so the affected rows redraw.
 */
package com.evtetec.android.core.ui.adapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Keys are adapter positions; only true values are ever stored, since deselecting deletes the
     * key.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    protected boolean isInDeleteMode = false;

    public void clearSelection() {
        // Positions are copied before clearing so each formerly selected row can still be redrawn.
        List<Integer> selection = getSelectedItemPositions();
        selectedItems.clear();

        for (Integer i : selection) {
            notifyItemChanged(i);
        }
    }

    public void finishActionMode() {
        isInDeleteMode = false;
        clearSelection();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    @NonNull
    public List<Integer> getSelectedItemPositions() {
        List<Integer> selection = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.valueAt(i)) {
                selection.add(selectedItems.keyAt(i));
            }
        }

        return selection;
    }

    public boolean isSelected(int position) {
        return getSelectedItemPositions().contains(position);
    }

    public void startActionMode(int startingPosition) {
        isInDeleteMode = true;
        clearSelection();
        // Only non-negative positions are toggled.
        if (startingPosition >= 0) {
            toggleSelection(startingPosition);
        }
    }

    public void toggleSelection(int position) {
        // Position 3 unselected: put makes the count 1; toggling it again deletes it and the count
        // returns to 0.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }

        notifyItemChanged(position);
    }
}
