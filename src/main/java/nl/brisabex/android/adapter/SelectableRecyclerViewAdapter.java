/*
 * Keeps a set of selected row positions and a delete-mode flag for a RecyclerView adapter, and
 * asks the view to redraw each row whose selection changes. startActionMode enters delete mode
 * with one row selected, toggleSelection flips single rows, and finishActionMode leaves the mode
 * and deselects everything.
 */
package nl.brisabex.android.adapter;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    protected boolean isInDeleteMode = false;

    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public void clearSelection() {
        // The snapshot is taken before clearing because the refresh loop below needs the rows that
        // were selected.
        List<Integer> oldSelection = getSelectedItemPositions();

        selectedItems.clear();

        for (Integer i : oldSelection) {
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

    /**
     * Keys come out in ascending order, so selecting positions 7 and then 2 gives [2, 7].
     */
    public List<Integer> getSelectedItemPositions() {
        List<Integer> items = new ArrayList<>(selectedItems.size());

        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.valueAt(i))
                items.add(selectedItems.keyAt(i));
        }

        return items;
    }

    public boolean isSelected(int position) {
        return getSelectedItemPositions().contains(position);
    }

    public void startActionMode(int position) {
        isInDeleteMode = true;

        // clear previous selection and mark current item as selected
        clearSelection();
        // A negative position enters delete mode with nothing selected.
        if (position >= 0)
            toggleSelection(position);
    }

    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        notifyItemChanged(pos);
    }
}
