/*
 * Holds one suggestion's text view and reports taps on it to the listener as the holder's adapter
 * position.
 */
package nl.brisabex.android.chat.suggestion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

class SmartSuggestionViewHolder(view: View, itemClickListener: ItemClickListener) : RecyclerView.ViewHolder(view) {
    val suggestionTextView: TextView = itemView.findViewById(R.id.smartSuggestionView)

    init {
        suggestionTextView.setOnClickListener {
            // The position is -1 while the holder has no adapter position, for example during
            // removal, so taps at that time are ignored.
            if (adapterPosition > -1) {
                itemClickListener.onItemClicked(adapterPosition)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

}
