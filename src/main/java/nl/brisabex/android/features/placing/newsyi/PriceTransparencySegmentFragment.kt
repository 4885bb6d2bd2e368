/*
 * Shows one segment of similar ads as a two-column staggered grid of image, title, price and meta
 * text. The segment arrives as a serialized fragment argument written by create and read lazily by
 * segment, so create is the way to build the fragment. onViewCreated wires the grid to
 * SimilarAdsAdapter and passes onSimilarAdClicked as the click callback. A tapped ad with a urn is
 * reported to analytics and opened in ComparisonVipActivity.
 */
package nl.brisabex.android.features.placing.newsyi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.utils.PriceUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

/**
 * Bundle key that create writes and the segment property reads back.
 */
private const val ARG_SEGMENT = "segment"

class PriceTransparencySegmentFragment : Fragment() {

    private val tracker: MpAnalyticsTracker by lazy { MpAnalyticsTracker.get() }


    /**
     * Ads with a null urn are ignored: nothing is tracked and no activity starts. context!! throws
     * if the fragment is no longer attached.
     */
    private fun onSimilarAdClicked(ad: SimilarAdsResponse.Ad) {
        ad.urn ?.let { urn ->
            tracker.send(GAEventCategory.POSTAD, GoogleAnalyticsEvents.POST_AD_PRICE_SUGGESTION_VIP.value, GoogleAnalyticsEvents.SUGGESTION_SIMILAR_AD.value)
            startActivity(ComparisonVipActivity.createIntent(context!!, urn))
        }
    }

    /**
     * Read lazily, on first use in onViewCreated, after create has set arguments. If arguments are
     * null, the cast of null to a non-null type throws.
     */
    private val segment: SimilarAdsResponse.Segment by lazy {
        arguments?.getSerializable(ARG_SEGMENT) as SimilarAdsResponse.Segment
    }

    companion object {
        fun create(segment: SimilarAdsResponse.Segment): PriceTransparencySegmentFragment =
                PriceTransparencySegmentFragment().apply {
                   arguments = Bundle().apply { putSerializable(ARG_SEGMENT, segment) }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.new_syi_price_transparency_segment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If segment.ads is null, the adapter is set to null and the grid stays empty.
        requireView().findViewById<RecyclerView>(R.id.similarAdsRecycler).apply {
            isNestedScrollingEnabled = false
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }.adapter = segment.ads ?.let { SimilarAdsAdapter(it, this::onSimilarAdClicked) }
    }

    /**
     * Open, so a subclass can override getMetaText to change the third line. By default that line
     * shows the ad's condition.
     */
    open class SimilarAdsAdapter(private val items: List<SimilarAdsResponse.Ad>, private val onClick: (SimilarAdsResponse.Ad) -> Unit) : RecyclerView.Adapter<Holder>() {

        private val imageManager = MpApplication.getInstance().imageManager

        override fun getItemCount(): Int = items.size

        open fun getMetaText(ad: SimilarAdsResponse.Ad): String ? = ad.condition

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val ad = items[position]
            // A new listener is set on every bind, so a recycled holder always reports the ad at
            // its current position.
            holder.itemView.setOnClickListener { onClick(ad) }

            imageManager.loadBitmapInBackground(ad.image ?.urlFull, holder.imageView, R.drawable.loading_onwhite)
            holder.titleText.text = ad.title
            // Price is in cents and goes through PriceUtils.centsToEuroString. A null price leaves
            // the text null.
            holder.priceText.text = ad.price ?.let { PriceUtils.centsToEuroString(it.toLong()) }
            holder.metaText.text = getMetaText(ad)
        }

        /**
         * The second argument is not used, so every item inflates the same item layout.
         */
        override fun onCreateViewHolder(container: ViewGroup, position: Int): Holder =
                Holder(
                        LayoutInflater.from(container.context)
                                .inflate(R.layout.new_syi_price_transparency_segment_item, container, false)
                )
    }

    /**
     * Looks up its four views once, when created, so binding only assigns to them.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.adImage)
        val titleText: TextView = itemView.findViewById(R.id.adTitleText)
        val priceText: TextView = itemView.findViewById(R.id.adPriceText)
        val metaText: TextView = itemView.findViewById(R.id.metaText)
    }
}
