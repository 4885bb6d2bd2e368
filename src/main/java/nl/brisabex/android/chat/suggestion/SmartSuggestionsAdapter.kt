/*
 * Shows a list of message actions as tappable suggestion rows in a RecyclerView. Each row is
 * inflated from a layout and shows its action's label. A click that the view holder reports by
 * position is mapped back to its action and passed to the listener.
 */
package nl.brisabex.android.chat.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.MessageAction

class SmartSuggestionsAdapter(var messageActionList: List<MessageAction>,
                              private val smartSuggestionClickListener: SmartSuggestionClickListener) : RecyclerView.Adapter<SmartSuggestionViewHolder>(), SmartSuggestionViewHolder.ItemClickListener {
    interface SmartSuggestionClickListener {
        fun onSmartSuggestionClicked(messageAction: MessageAction)
    }


    private fun getItem(position: Int): MessageAction = messageActionList[position]

    override fun getItemCount() = messageActionList.size

    /**
     * The adapter passes itself to each holder as its click listener, so the position is looked up
     * in messageActionList as it is at click time.
     */
    override fun onItemClicked(position: Int) = smartSuggestionClickListener.onSmartSuggestionClicked(getItem(position))


    override fun onBindViewHolder(viewHolder: SmartSuggestionViewHolder, position: Int) {
        viewHolder.suggestionTextView.text = messageActionList[position].label
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartSuggestionViewHolder {
        val viewGroup = LayoutInflater.from(parent.context).inflate(R.layout.smart_suggestion_view, parent, false)
        return SmartSuggestionViewHolder(viewGroup, this)
    }
}
