/*
 * Shows the label of each MessageAction in a RecyclerView, with one SuggestionViewHolder per row.
 * The adapter passes itself to every holder as its SuggestionItemClickListener. A tapped row
 * reports its position here, and onItemClicked maps that position to the MessageAction at the same
 * index and forwards it to the SmartSuggestionClickListener given to the constructor.
 */
package com.evtetec.android.feature.chat.conversation.suggestion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.brisabex.android.datamodel.chat.MessageAction;

import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.databinding.SmartSuggestionViewBinding;

@ParameterCount(parameters = 0)
public final class SmartSuggestionAdapter extends RecyclerView.Adapter<SuggestionViewHolder> implements SuggestionViewHolder.SuggestionItemClickListener {
    public static final int $stable = 8;
    @NonNull
    private List<MessageAction> messageActionList;
    @NonNull
    private final SmartSuggestionClickListener smartSuggestionClickListener;

    public interface SmartSuggestionClickListener {
        void onSmartSuggestionClicked(@NonNull MessageAction messageAction);
    }

    

    @NonNull
    public final List<MessageAction> getMessageActionList() {
        return this.messageActionList;
    }

    /**
     * Swaps the list reference only; the rows change on screen only after a notify call on the
     * adapter.
     */
    public final void setMessageActionList(@NonNull List<MessageAction> messageActionList) {
        Intrinsics.checkNotNullParameter(messageActionList, "<set-?>");
        this.messageActionList = messageActionList;
    }

    
    /**
     * i must lie between 0 and size minus 1, or List.get throws IndexOutOfBoundsException.
     */
    private final MessageAction getItem(int i) {
        return messageActionList.get(i);
    }

    @Override
    @NonNull
    public SuggestionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself. The view type
        // argument is unused, so every row uses the same layout.
        SmartSuggestionViewBinding inflate = SmartSuggestionViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SuggestionViewHolder(inflate, this);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionViewHolder suggestionViewHolder, int i) {
        Intrinsics.checkNotNullParameter(suggestionViewHolder, "holder");
        suggestionViewHolder.getSuggestionTextView().setText(getItem(i).label);
    }

    @Override
    public int getItemCount() {
        return messageActionList.size();
    }

    @Override
    public void onItemClicked(int i) {
        // Example: a tap on the third row gives i = 2 and forwards the action at index 2 of
        // whatever list is current at click time.
        smartSuggestionClickListener.onSmartSuggestionClicked(getItem(i));
    }

    public SmartSuggestionAdapter(@NonNull List<MessageAction> list, @NonNull SmartSuggestionClickListener smartSuggestionClickListener) {
        Intrinsics.checkNotNullParameter(list, "messageActionList");
        Intrinsics.checkNotNullParameter(smartSuggestionClickListener, "smartSuggestionClickListener");
        // The caller's list is stored as given, so later changes to it show up in getItemCount and
        // in binding.
        this.messageActionList = list;
        this.smartSuggestionClickListener = smartSuggestionClickListener;
    }

}
