/*
 * Holds one characteristic row and toggles its selected state when tapped. The new state and the
 * row's position are then reported to the listener passed in.
 */
package nl.brisabex.android.reviews.submit

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

class ReviewCharacteristicViewHolder(view: View, itemClickListener: ItemClickListener) : RecyclerView.ViewHolder(view) {
    interface ItemClickListener{
        fun onItemClicked(position: Int, selected:Boolean)
    }
    val characteristicTextView:TextView = itemView.findViewById(R.id.characteristicTextView)

    init {
        characteristicTextView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // adapterPosition is -1 when the holder is not bound to a position, so such clicks
                // are ignored.
                if (adapterPosition > -1){
                    // The view's state is flipped before the listener is told, so the listener
                    // gets the new value.
                    val selected = !characteristicTextView.isSelected
                    characteristicTextView.isSelected = selected
                    itemClickListener.onItemClicked(adapterPosition, selected)
                }
            }
        })
    }

}
