/*
 * Shows up to ten ads from a response in a staggered vertical grid under an optional header. The
 * column count is fixed when the view is built: two on most devices, or as many 150dp columns as
 * the screen width needs when the tablet flag is set. show() hides the whole widget when there are
 * no ads, otherwise fills the grid, and routes ad taps to the listener.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.ceil
import nl.brisabex.android.capi.json.SimilarAdsResponse
import unnamed.AdsWidgetBinding
import nl.brisabex.android.R
import nl.brisabex.android.utils.ItemClickSupport as RecyclerViewHelper
import com.evtetec.android.core.designsystem.utils.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

class AdsWidget : FrameLayout {

    /**
     * Property initializers run before the constructor bodies below, so the binding already exists
     * when they set the layout manager.
     */
    private val binding = AdsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * The one- and two-argument constructors pass through here, so every constructor gets the grid
     * layout manager.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {

        binding.adsList.layoutManager = StaggeredGridLayoutManager(calculateAmountOfColumns(), RecyclerView.VERTICAL)
    }
    constructor(context: Context, attributeSet: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {

        binding.adsList.layoutManager = StaggeredGridLayoutManager(calculateAmountOfColumns(), RecyclerView.VERTICAL)
    }

    var listener: AdsListener? = null

    /**
     * Example: a 800dp wide screen with the tablet flag gives 800 / 150 = 5.33, rounded up to 6
     * columns.
     */
    private fun calculateAmountOfColumns(): Int {
        return if (context?.resources != null && context.resources.getBoolean(R.bool.isTabletForVip)) {
            val dpWidth = context.resources.configuration.screenWidthDp

            val columnWidth = 150 //Size of a grid item in DP
            ceil(dpWidth.toDouble() / columnWidth).toInt() //How many columns of columnWidth fit inside dpWidth?
        } else {
            2 //For small screen devices we stick to 2 columns
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show(viewState: ViewState?) {
        // A null state or null ads becomes an empty list, so the widget is shown only when there
        // is at least one ad.
        val ads = viewState?.ads ?: emptyList()

        visibility = (!ads.isNullOrEmpty()).toVisibility()
        binding.adsList.visibility = View.GONE

        viewState?.ads?.let { responseAds ->
            binding.adsList.adapter = ImAdsAdapter(responseAds.take(10))
            // A new click helper is attached on each show(); it reads the listener only when an
            // item is tapped.
            RecyclerViewHelper.addTo(binding.adsList).setOnItemClickListener { _, pos, _ ->
                listener?.onAdClick(responseAds[pos])
            }
            binding.adsList.visibility = View.VISIBLE
        }

        // The header is hidden when the state or its header text is null.
        binding.adsHeader.textOrGone(viewState?.adsHeader)
    }

    /**
     * Being an inner class lets the click lambda read the widget's current listener, and the meta
     * line under each ad shows its condition.
     */
    inner class ImAdsAdapter(ads: List<SimilarAdsResponse.Ad>) : SimilarAdsAdapter(
        items = ads,
        onClick = { listener?.onAdClick(it) }
    ) {
        override fun getMetaText(ad: SimilarAdsResponse.Ad): String? = ad.condition
    }

    interface AdsListener {
        fun onAdClick(ad: SimilarAdsResponse.Ad)
    }

    /**
     * Both fields default to null, so ViewState() hides the widget and its header.
     */
    data class ViewState(
        val ads: List<SimilarAdsResponse.Ad>? = null,
        val adsHeader: String? = null
    )
}
