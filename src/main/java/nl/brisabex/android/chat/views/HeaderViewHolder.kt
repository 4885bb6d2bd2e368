/*
 * Plain holder that wraps a header view without binding any data.
 */
package nl.brisabex.android.chat.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
