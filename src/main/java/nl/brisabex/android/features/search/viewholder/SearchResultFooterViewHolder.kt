package nl.brisabex.android.features.search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.R
import nl.brisabex.android.databinding.SearchFooterListviewBinding
import nl.brisabex.android.features.search.adapter.FooterItem

/**
 * Footer of the result list: the save-search call to action with the hit count, or the
 * already-saved note for a saved search. Car searches also show the truck animation.
 */
class SearchResultFooterViewHolder(
    private val binding: SearchFooterListviewBinding,
    private val fullSpanner: FullSpanner,
    private val onFooterClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(adapterModel: FooterItem) {
        fullSpanner.fullSpan(this, true)
        val saved = adapterModel.isSavedSearch
        binding.saveSearchFooterAlreadySaved.visibility = if (saved) View.VISIBLE else View.GONE
        binding.saveSearchFooterNumber.visibility = if (saved) View.GONE else View.VISIBLE
        binding.saveSearchFooterText.visibility = if (saved) View.GONE else View.VISIBLE
        binding.saveSearchButton.visibility = if (saved) View.GONE else View.VISIBLE
        if (!saved) {
            val hits = adapterModel.listingCount
            binding.saveSearchFooterNumber.text =
                itemView.resources.getQuantityString(R.plurals.saveSearchFooterCount, hits, hits)
            binding.saveSearchButton.setOnClickListener { onFooterClick() }
        }
        // The stub leaves the hierarchy once inflated, so later binds toggle the inflated view.
        val showTruck = adapterModel.isCarSearch && !saved
        val stub = itemView.findViewById<View>(R.id.truckAnimationViewStub)
        if (showTruck && stub != null) {
            binding.truckAnimationViewStub.inflate()
        } else {
            itemView.findViewById<View>(R.id.truckAnimationView)?.visibility = if (showTruck) View.VISIBLE else View.GONE
        }
    }
}
