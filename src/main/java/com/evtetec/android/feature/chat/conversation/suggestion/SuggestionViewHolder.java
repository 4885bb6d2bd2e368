/*
 * Holds the text view of one suggestion row. At construction it attaches, once, a click listener
 * that reports the row's current adapter position to the given SuggestionItemClickListener, which
 * SmartSuggestionAdapter implements to look up the tapped MessageAction.
 */
package com.evtetec.android.feature.chat.conversation.suggestion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.databinding.SmartSuggestionViewBinding;

@ParameterCount(parameters = 0)
public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    @NonNull
    private final TextView suggestionTextView;

    public SuggestionViewHolder(
            @NonNull final SmartSuggestionViewBinding binding,
            @NonNull final SuggestionItemClickListener itemClickListener
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");

        // Cached once, so binding a row only needs getSuggestionTextView.
        TextView smartSuggestionView = binding.smartSuggestionView;
        Intrinsics.checkNotNullExpressionValue(smartSuggestionView, "smartSuggestionView");
        suggestionTextView = smartSuggestionView;

        suggestionTextView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");

            // getAdapterPosition returns NO_POSITION while the holder is not bound to an
            // adapter position. Such clicks are dropped, so the listener only ever receives
            // positions of 0 or more.
            if (getAdapterPosition() <= RecyclerView.NO_POSITION) {
                return;
            }
            // The position is read at click time, not at construction, so a recycled holder
            // reports the row it currently shows.
            itemClickListener.onItemClicked(getAdapterPosition());
        });
    }

    /**
     * Receives only positions of 0 or more, because the click handler above drops NO_POSITION.
     */
    public interface SuggestionItemClickListener {
        void onItemClicked(int position);
    }

    @NonNull
    public final TextView getSuggestionTextView() {
        return this.suggestionTextView;
    }
}
