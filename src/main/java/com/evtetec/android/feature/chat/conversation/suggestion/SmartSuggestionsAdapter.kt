/*
 * Shows MessageAction labels as a list of tappable suggestions. The adapter is its own holders'
 * click listener: a holder reports the clicked position, the adapter looks up that action in
 * messageActionList, and it passes the action on to the SmartSuggestionClickListener.
 */
package com.evtetec.android.feature.chat.conversation.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.databinding.SmartSuggestionViewBinding
import nl.brisabex.android.datamodel.chat.MessageAction

class SmartSuggestionsAdapter(
    var messageActionList: List<MessageAction>,
    private val smartSuggestionClickListener: SmartSuggestionClickListener,
) : RecyclerView.Adapter<SmartSuggestionViewHolder>(), SmartSuggestionViewHolder.ItemClickListener {

    interface SmartSuggestionClickListener {
        fun onSmartSuggestionClicked(messageAction: MessageAction)
    }

    private fun getItem(position: Int): MessageAction = messageActionList.get(position)

    override fun getItemCount() = messageActionList.size

    /**
     * The position is the holder's adapterPosition, already checked against NO_POSITION, and it
     * indexes the list assigned at click time.
     */
    override fun onItemClicked(position: Int) {
        val action = getItem(position)
        smartSuggestionClickListener.onSmartSuggestionClicked(action)
    }

    override fun onBindViewHolder(holder: SmartSuggestionViewHolder, position: Int) {
        val action = messageActionList.get(position)
        holder.suggestionTextView.text = action.label
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartSuggestionViewHolder {
        val binding = SmartSuggestionViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // Passing this routes every holder's clicks back through onItemClicked.
        return SmartSuggestionViewHolder(binding, this)
    }
}
