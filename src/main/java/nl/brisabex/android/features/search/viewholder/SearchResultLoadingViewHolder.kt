/*
 * Holds the placeholder row shown while results are pending. It binds no data and sets no
 * listeners.
 */
package nl.brisabex.android.features.search.viewholder

import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.databinding.AdSearchResultListItemPendingBinding

class SearchResultLoadingViewHolder(binding: AdSearchResultListItemPendingBinding) :
    RecyclerView.ViewHolder(binding.root)
