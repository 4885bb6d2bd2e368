/*
 * Shows a seller the details of the ad being placed (a price field, the title and the description)
 * next to similar ads and a price range taken from an `ImDataModel`. Callers build the launch
 * intent with `createIntent`, and `onCreate` reads the extras back lazily to fill the views.
 * Tapping a similar ad opens a comparison screen, and the legal block opens a legal screen.
 * Leaving by the toolbar's up arrow or by back finishes with `RESULT_OK` and the price field's
 * current text under `PRICE_EXTRA`, so the caller can read the edited price.
 */
package nl.brisabex.android.features.placing.newsyi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.SimilarAdsResponse
import nl.brisabex.android.features.placing.syi.im.ImDataModel
import nl.brisabex.android.features.placing.syi.im.widgets.AdsWidget
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio

class SimilarAdsForSyiActivity : MpFragmentActivity() {

    companion object {
        private const val IM_DATA_EXTRA = "instantMatchData"

        const val PRICE_EXTRA = "priceExtra"
        const val TITLE_EXTRA = "titleExtra"
        const val DESCRIPTION_EXTRA = "descriptionExtra"

        @JvmStatic
        fun createIntent(context: Context, price: String?, title: String?, description: String?, instantMatchData: ImDataModel?): Intent {
            val intent = Intent(context, SimilarAdsForSyiActivity::class.java)
            intent.putExtra(IM_DATA_EXTRA, instantMatchData)
            intent.putExtra(PRICE_EXTRA, price)
            intent.putExtra(TITLE_EXTRA, title)
            intent.putExtra(DESCRIPTION_EXTRA, description)
            return intent
        }
    }

    /**
     * Each of these is read once, on first use. Each is null when the intent carries no extras or
     * lacks that key.
     */
    private val imData: ImDataModel? by lazy { intent.extras?.getParcelable<ImDataModel>(IM_DATA_EXTRA) }
    private val priceString: String? by lazy { intent.extras?.getString(PRICE_EXTRA) }
    private val titleString: String? by lazy { intent.extras?.getString(TITLE_EXTRA) }
    private val descriptionString: String? by lazy { intent.extras?.getString(DESCRIPTION_EXTRA) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_ads_for_syi)

        (supportActionBar)?.let {
            it.setTitle(R.string.saleabilityPriceSuggestionTitle)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Only prefill the price field with a numeric price.
        priceString?.let {
            // For example, "1500" is copied into the field, while "12.50" or an empty string
            // leaves the price field as the layout inflated it.
            val priceAsStr = if (isNumeric(it)) it else null
            priceAsStr?.let {
                findViewById<EditText>(R.id.price).setText(it)
            }
        }
        findViewById<TextView>(R.id.titleTextView).setText(titleString)
        findViewById<TextView>(R.id.descriptionTextView).setText(descriptionString)
        showAds()

        // View handling.
        setupClicks()
        showImage()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> onHomeOptionSelected()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun shouldShowNavigationDrawer() = false

    override fun hasSearchInToolbar() = false

    /**
     * This holds only for strings that `toInt` accepts, so decimals, blanks and values beyond the
     * `Int` range such as "3000000000" all give false.
     */
    fun isNumeric(value: String): Boolean {
        return try {
            value.toInt()
            true
        } catch (ex: Exception) {
            false
        }
    }

    private fun onHomeOptionSelected(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The result is set before `super.onBackPressed()` finishes the activity, so the price reaches
     * the caller on both the hardware back path and the up-arrow path, which routes through here.
     */
    override fun onBackPressed() {
        returnWithPrice()
        super.onBackPressed()
    }

    private fun openLegalScreen() {
        val intent = PriceTransparencyLegalActivity.createIntent(this, R.string.saleabilityLegal, false)
        startActivity(intent)
    }

    /**
     * Whatever text the field holds is sent back, even when it is empty or non-numeric.
     */
    private fun returnWithPrice() {
        val resultData = Bundle()
        resultData.putString(PRICE_EXTRA, findViewById<EditText>(R.id.price).text.toString())
        finishWithResult(Activity.RESULT_OK, resultData)
    }

    private fun setupClicks() {

        findViewById<AdsWidget>(R.id.adsWidget).setListener(object : AdsWidget.Listener {
            override fun onAdClick(ad: SimilarAdsResponse.Ad) {
                // Ads without a urn cannot open a comparison screen, so a tap on them does
                // nothing.
                ad.urn?.let {
                    startActivity(ComparisonVipActivity.createIntent(this@SimilarAdsForSyiActivity, it))
                }
            }

            override fun onLegalBlockClick() {
                openLegalScreen()
            }

        })
    }

    private fun showAds() {
        // The range falls back to " - " when there is no instant-match data or it has no price
        // range.
        val priceRange = imData?.priceRange?.toRoundedFromCutOffString(500L) ?: " - "
        val viewState = AdsWidget.ViewState(imData?.ads, priceRange)
        findViewById<AdsWidget>(R.id.adsWidget).show(viewState)
    }

    private fun showImage() {
        // Only the first image is shown, and its uri is resolved as a file name in the app's
        // private files directory before being loaded with a loading placeholder.
        val uri = imData?.images?.firstOrNull()?.uri
        uri?.let {
            MpApplication.getInstance().run {
                getImageManager().loadBitmapInBackgroundWithoutFitAndFade(
                    getFileStreamPath(it).toURI().toString(),
                    findViewById<ImageViewWithAspectRatio>(R.id.image),
                    R.drawable.loading_onwhite, null)
            }
        }
    }

}
