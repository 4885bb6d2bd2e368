/*
 * Holds one characteristic row whose text view works as a toggle. A click flips the view's
 * selected state and reports the holder's adapter position and the new state to the listener,
 * which the adapter passes in.
 */
package com.evtetec.android.feature.reviews.submit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.feature.reviews.databinding.ReviewCharacteristicBinding;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;

@ParameterCount(parameters = 0)
public final class CharacteristicViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final TextView characteristicTextView;

    public CharacteristicViewHolder(@NonNull final ReviewCharacteristicBinding binding,
                                    @NonNull final CharacteristicItemClickListener itemClickListener) {
        super(binding.getRoot());

        characteristicTextView = binding.characteristicTextView;

        characteristicTextView.setOnClickListener((view) -> {
            // getAdapterPosition() is NO_POSITION while the holder has no position, for example
            // during removal. Clicks are ignored then, so no invalid index reaches the listener.
            if (getAdapterPosition() > RecyclerView.NO_POSITION) {
                // The new state comes from the view itself: a click on a selected row gives false,
                // and a click on an unselected row gives true.
                boolean isSelected = !characteristicTextView.isSelected();
                characteristicTextView.setSelected(isSelected);
                // The view is updated before the listener runs. The adapter then records the same
                // state and rebinds this row from its record.
                itemClickListener.onItemClicked(getAdapterPosition(), isSelected);
            }
        });
    }

    @NonNull
    public final TextView getCharacteristicTextView() {
        return characteristicTextView;
    }

    public interface CharacteristicItemClickListener {
        void onItemClicked(int position, boolean isCharacteristicSelected);
    }
}
