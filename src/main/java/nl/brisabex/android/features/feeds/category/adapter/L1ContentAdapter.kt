/*
 * Shows L1 page content sections as rows, each with a title above a carousel. setItems replaces
 * the whole list and redraws every row. onBind then gives the row's carousel the adapter's click
 * and display-tracking callbacks before handing it the section's data. Both callbacks are fixed at
 * construction and shared by all rows.
 */
package nl.brisabex.android.features.feeds.category.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.databinding.ItemL1PageContentBinding
import nl.brisabex.android.datamodel.L1PageContent
import nl.brisabex.android.datamodel.L1PageContentItem
import nl.brisabex.android.datamodel.L1PageContentType
import nl.brisabex.android.features.feeds.category.L1PageCarouselView

class L1ContentAdapter(
    private val onItemClickListener: ((context: Context, adPosition: Int, pageSectionType: L1PageContentType, item: L1PageContentItem) -> Unit)?,
    private val onTrackDisplayedListener: ((listingId: String?) -> Unit)? = null,
) : RecyclerView.Adapter<L1ContentAdapter.L1ContentAdapterViewHolder>() {

    /**
     * The adapter's own list: setItems copies entries in, so changes to the caller's list are not
     * seen until setItems is called again.
     */
    private val items = mutableListOf<L1PageContent>()

    inner class L1ContentAdapterViewHolder(val binding: ItemL1PageContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: L1PageContent) {
            binding.txtTitle.text = data.displayTitle
            val carouselView: L1PageCarouselView = binding.l1PageCarouselView
            // A null click or tracking callback is passed through to the carousel unchanged, and
            // the callbacks are set before setData.
            carouselView.setOnItemClickListener(onItemClickListener)
            carouselView.setOnTrackDisplayedListener(onTrackDisplayedListener)
            carouselView.setData(data)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(values: List<L1PageContent>) {
        items.clear()
        items.addAll(values)
        // notifyDataSetChanged rebinds every visible row, even rows whose section did not change,
        // and gives no item animations for this update.
        notifyDataSetChanged() // TODO: what is better than this?
    }

    override fun onBindViewHolder(holder: L1ContentAdapterViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * viewType is ignored because every row uses the same binding, inflated without attaching to
     * parent since RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = L1ContentAdapterViewHolder(
        ItemL1PageContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    )
}
