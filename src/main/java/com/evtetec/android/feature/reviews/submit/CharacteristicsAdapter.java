/*
 * Shows review characteristics as rows the user can toggle, and records which positions are
 * selected in a SparseBooleanArray keyed by position. Clicks come from each holder through
 * onItemClicked. That method stores the state, reports the matching ReviewCharacteristic to the
 * outer listener and rebinds the row. onBindViewHolder restores the stored state, so recycled
 * views show the right selection. selectCharacteristics restores a given set of indices, and
 * getSelectedCharacteristicIndices reads the selected ones back.
 */
package com.evtetec.android.feature.reviews.submit;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.feature.reviews.model.ReviewCharacteristic;

import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.feature.reviews.databinding.ReviewCharacteristicBinding;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

@ParameterCount(parameters = 0)
public final class CharacteristicsAdapter extends RecyclerView.Adapter<CharacteristicViewHolder>
                             implements CharacteristicViewHolder.CharacteristicItemClickListener {

    @NonNull
    private final List<ReviewCharacteristic> reviewCharacteristics;
    @NonNull
    private final ReviewCharacteristicClickListener reviewCharacteristicClickListener;
    /**
     * Positions that were never stored read as false. A deselected position stays stored as false;
     * it is not removed.
     */
    @NonNull
    private final SparseBooleanArray selectedCharacteristics;

    public CharacteristicsAdapter(@NonNull final List<ReviewCharacteristic> reviewCharacteristics,
                           @NonNull final ReviewCharacteristicClickListener reviewCharacteristicClickListener) {
        this.reviewCharacteristics = reviewCharacteristics;
        this.reviewCharacteristicClickListener = reviewCharacteristicClickListener;
        this.selectedCharacteristics = new SparseBooleanArray();
    }

    public interface ReviewCharacteristicClickListener {
        void onReviewCharacteristicClicked(@NonNull ReviewCharacteristic reviewCharacteristic, boolean isSelected);
    }

    /**
     * Stores the state and always notifies the outer listener, even when the state has not
     * changed. position must lie within 0..size-1, because it is looked up in
     * reviewCharacteristics.
     */
    private void updateCharacteristicsSelection(int position, boolean isSelected) {
        selectedCharacteristics.put(position, isSelected);
        reviewCharacteristicClickListener.onReviewCharacteristicClicked(reviewCharacteristics.get(position), isSelected);
    }

    @NonNull
    @Override
    public CharacteristicViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                       final int position) {
        // Every row uses the same layout, so the int argument is not used. The adapter itself
        // becomes the click listener of each holder.
        ReviewCharacteristicBinding binding = ReviewCharacteristicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CharacteristicViewHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull final CharacteristicViewHolder holder,
                                 final int position) {
        holder.getCharacteristicTextView().setText(reviewCharacteristics.get(position).getText());
        // For a position that was never stored, get returns false, so the row shows as unselected.
        holder.getCharacteristicTextView().setSelected(selectedCharacteristics.get(position));
    }

    @Override
    public int getItemCount() {
        return reviewCharacteristics.size();
    }

    @NonNull
    public final List<Integer> getSelectedCharacteristicIndices() {
        List<Integer> selectedIndices = new ArrayList<>();
        final int count = selectedCharacteristics.size();
        for (int i = 0; i < count; i++) {
            final int key = selectedCharacteristics.keyAt(i);
            final boolean selected = selectedCharacteristics.get(key);
            if (selected) {
                selectedIndices.add(key);
            }
        }
        return selectedIndices;
    }

    @Override
    public void onItemClicked(final int position, final boolean isCharacteristicSelected) {
        updateCharacteristicsSelection(position, isCharacteristicSelected);
        // Rebinding applies the stored state. The holder has already flipped the view, so this
        // keeps the view and the record in step.
        notifyItemChanged(position);
    }

    /**
     * Clears every position first, then marks each given index. On four items,
     * selectCharacteristics([1, 3]) reports four deselections to the listener, then two
     * selections. A duplicate index repeats a selection. An index outside the list fails at the
     * list lookup.
     */
    public final void selectCharacteristics(@NonNull List<Integer> indices) {
        int count = reviewCharacteristics.size();
        for (int i = 0; i < count; i++) {
            updateCharacteristicsSelection(i, false);
        }
        for (int index : indices) {
            updateCharacteristicsSelection(index, true);
        }
    }
}
