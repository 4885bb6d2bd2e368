/*
 * Shows a fixed list of similar ads, one row per ad, and reports taps. onCreateViewHolder inflates
 * the same row layout for every position, and Holder looks up its four views once.
 * onBindViewHolder fills in the image, title, price and meta text and sets a click that hands the
 * bound ad to onClick. Subclasses can change only the meta line, through getMetaText, which shows
 * the ad's condition by default.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.core.utils.PriceUtils
import nl.brisabex.android.MpApplication
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.capi.json.SimilarAdsResponse.Ad
import nl.brisabex.android.features.placing.SyiLegacyUsed

/**
 * Adapter to turn [SimilarAdsResponse.Ad]'s into views that show the ads price, title and image. Tapping on an ad calls [onClick] with that ad.
 */
@SyiLegacyUsed
open class SimilarAdsAdapter(
    private val items: List<SimilarAdsResponse.Ad>,
    private val onClick: (adId: Ad) -> Unit,
) : RecyclerView.Adapter<SimilarAdsAdapter.Holder>() {
    private val imageManager = MpApplication.getInstance().imageManager

    /**
     * Override this and return a [String] to set it as the meta text at the bottom of the view
     */
    open fun getMetaText(ad: Ad): String? = ad.condition

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val ad = items[position]
        // The listener is set again on every bind, so a recycled row reports the ad it now shows
        // rather than the one it showed before.
        holder.itemView.setOnClickListener { onClick(ad) }

        imageManager.loadBitmapInBackground(ad.image?.urlFull, holder.imageView, R.drawable.loading_onwhite)
        holder.titleText.text = ad.title
        // A null price sets null text, clearing any price left on a recycled row; otherwise the
        // value goes to PriceUtils.centsToEuroString as a Long.
        holder.priceText.text = ad.price?.toLong()?.let { PriceUtils.centsToEuroString(it) }
        holder.metaText.text = getMetaText(ad)
    }

    /**
     * The second parameter is the view type despite its name; it is ignored because every row uses
     * one layout.
     */
    override fun onCreateViewHolder(container: ViewGroup, position: Int): Holder {
        return LayoutInflater.from(container.context)
            .inflate(com.evtetec.android.feature.syi.instantmatch.R.layout.new_syi_price_transparency_segment_item, container, false)
            .let(::Holder)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(com.evtetec.android.feature.syi.instantmatch.R.id.adImage)
        val titleText: TextView = itemView.findViewById(com.evtetec.android.feature.syi.instantmatch.R.id.adTitleText)
        val priceText: TextView = itemView.findViewById(com.evtetec.android.feature.syi.instantmatch.R.id.adPriceText)
        val metaText: TextView = itemView.findViewById(com.evtetec.android.feature.syi.instantmatch.R.id.metaText)
    }
}
