/*
 * Holds one bank row's text view and turns a tap anywhere on the row into a position callback for
 * the adapter.
 */
package nl.brisabex.android.chat.payment.bankselection

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

class BankItemViewHolder(view: View, itemClickListener: ItemClickListener) : RecyclerView.ViewHolder(view) {

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    val paymentIssuerItem: TextView = itemView.findViewById(R.id.paymentIssuerItem)

    init {
        itemView.setOnClickListener {
            // Taps that arrive while the row has no adapter position, such as just after it was
            // removed, are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClicked(adapterPosition)
            }
        }
    }
}
