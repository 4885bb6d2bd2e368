/*
 * Wraps the footer row's view; it binds no data and handles no clicks.
 */
package com.evtetec.android.feature.themelanding.theme.landing.adapter.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
