/*
 * Shows up to ten similar ads in a staggered vertical grid, together with an optional price text
 * and a clickable legal block. The column count is fixed at construction from a tablet flag and
 * the screen width, and both constructors do the same inflation and wiring. show() first sets the
 * widget's own visibility from the state, then rebuilds the ads adapter and the price text. Ad and
 * legal-block clicks go to the Listener, which is read at click time.
 */
package nl.brisabex.android.features.placing.syi.im.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import nl.brisabex.android.R
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.features.placing.newsyi.PriceTransparencySegmentFragment
import nl.brisabex.android.utils.ItemClickSupport

class AdsWidget : FrameLayout {

    interface Listener {
        fun onAdClick(ad: SimilarAdsResponse.Ad)
        fun onLegalBlockClick()
    }

    data class ViewState(
        val ads: List<SimilarAdsResponse.Ad>? = null,
        val price: String? = null
    )

    var listener: Listener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.saleability_ads_widget_simple, this)
        findViewById<RecyclerView>(R.id.adsList).run {
            // The span count is computed only here, so it reflects the configuration at the moment
            // of construction.
            layoutManager = StaggeredGridLayoutManager(calculateAmountOfColumns(), StaggeredGridLayoutManager.VERTICAL)
        }
        findViewById<LinearLayout>(R.id.legalBlock).setOnClickListener {
            listener?.onLegalBlockClick()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.saleability_ads_widget_simple, this)
        findViewById<RecyclerView>(R.id.adsList).run {
            layoutManager = StaggeredGridLayoutManager(calculateAmountOfColumns(), StaggeredGridLayoutManager.VERTICAL)
        }
        findViewById<LinearLayout>(R.id.legalBlock).setOnClickListener {
            listener?.onLegalBlockClick()
        }
    }

    /**
     * When isTabletForVip is true, the width is split into 150dp slots rounded up; for example,
     * 800dp gives ceil(5.33) = 6. Otherwise DEFAULT_COLUMNS is used.
     */
    private fun calculateAmountOfColumns(): Int {
        return if (context?.resources?.getBoolean(R.bool.isTabletForVip) == true) {
            Math.ceil(context.resources.configuration.screenWidthDp.toDouble() / 150.0).toInt()
        } else {
            DEFAULT_COLUMNS
        }
    }

    /**
     * Builds on the shared similar-ads adapter. Its click lambda goes to listener, and each ad's
     * condition serves as the meta text.
     */
    private inner class ImAdsAdapter(ads: List<SimilarAdsResponse.Ad>) : PriceTransparencySegmentFragment.SimilarAdsAdapter(ads,
        { ad: SimilarAdsResponse.Ad -> listener?.onAdClick(ad) }) {
        override fun getMetaText(ad: SimilarAdsResponse.Ad) = ad.condition
    }

    fun hide() {
        isVisible = false
    }

    fun show(viewState: ViewState?) {
        val ads: List<SimilarAdsResponse.Ad>?
        val price: String?

        if (viewState == null || (viewState.ads == null && viewState.price == null)) {
            // The widget is hidden when the state is null or has neither ads nor price. The rest
            // of show() still runs, so the children are reset either way.
            hide()
        } else {
            isVisible = true
        }

        // The list starts hidden and appears only when ads exist, so a state with only a price
        // shows no stale list.
        findViewById<RecyclerView>(R.id.adsList).isVisible = false

        ads = viewState?.ads
        if (ads != null) {
            findViewById<RecyclerView>(R.id.adsList).run {
                // Only the first ten ads are shown, and take returns fewer when the list is
                // shorter.
                adapter = ImAdsAdapter(ads.take(10))
            }

            // Item clicks index the full ads list by adapter position. The adapter holds at most
            // its first ten entries, so positions stay in range.
            ItemClickSupport.addTo(findViewById(R.id.adsList))
                .setOnItemClickListener { _: RecyclerView?, position: Int, _: View? ->
                    listener?.onAdClick(ads[position])
                }
            findViewById<RecyclerView>(R.id.adsList).isVisible = true
        }

        price = viewState?.price
        findViewById<TextView>(R.id.price).run {
            text = price
            // A null price makes the view gone, so it takes no layout space instead of leaving an
            // empty line.
            isGone = (price == null)
        }
    }
}
