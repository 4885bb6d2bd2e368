/*
 * Shows a fixed list of similar ads in a RecyclerView. Each row inflates one item layout, loads
 * the ad's full image in the background behind a loading placeholder, and fills in the title,
 * price and meta text. The list is only read by position, so its size is the item count.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.capi.json.SimilarAdsResponse

open class SimilarAdsAdapter(
    private val items: List<SimilarAdsResponse.Ad>,
    private val onClick: (SimilarAdsResponse.Ad) -> Unit
) : RecyclerView.Adapter<SimilarAdsAdapter.AdViewHolder>() {

    private val imageManager = MpApplication.getInstance().imageManager

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): AdViewHolder {
        val view = LayoutInflater.from(container.context)
            .inflate(Layout.new_syi_price_transparency_segment_item, container, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        val ad = items[position]

        // Set again on every bind so a recycled row reports the ad now at its position.
        holder.itemView.setOnClickListener {
            onClick(ad)
        }

        imageManager.loadBitmapInBackground(ad.image?.urlFull, holder.imageView, Drawable.loading_onwhite)
        holder.titleText.text = ad.title
        // The price is in cents; a null price leaves the text null.
        holder.priceText.text = ad.price?.let { PriceFormatter.centsToEuroString(it.toLong()) }
        holder.metaText.text = getMetaText(ad)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Open so subclasses can show other meta text; defaults to the ad's condition.
     */
    open fun getMetaText(ad: SimilarAdsResponse.Ad): String? = ad.condition

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(Id.adImage)
        val titleText: TextView = itemView.findViewById(Id.adTitleText)
        val priceText: TextView = itemView.findViewById(Id.adPriceText)
        val metaText: TextView = itemView.findViewById(Id.metaText)
    }
}
