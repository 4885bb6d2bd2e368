/*
 * Shows a seller's ad summary with an editable asking price, plus a pager of price segments built
 * from similar ads, and hands the edited price back to the caller. The caller builds the intent
 * through the companion createIntent, which packs every input into one Serializable
 * ActivityArguments extra. onCreate reads that extra lazily and fills the views. The pager's
 * current page is the single source for which tab is selected and which sample-size text is shown,
 * and both the page listener and the tab clicks keep the two in step. Leaving the screen by back
 * or up always finishes with RESULT_OK and an ActivityResult that holds the price in cents.
 */
package nl.brisabex.android.features.placing.newsyi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.io.Serializable
import kotlinx.android.synthetic.main.new_syi_price_transparency.*
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.SimilarAdsResponse
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.utils.MultiScreenHelper
import nl.brisabex.android.utils.PriceUtils
import nl.brisabex.android.utils.SimplePageChangeListener
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.children
import nl.brisabex.android.utils.imagecaching.ImageManager

class PriceTransparencyOverviewActivity : MpFragmentActivity() {

    /**
     * Every input the screen needs, carried as one Serializable extra. When showEmptyFields is
     * false, onCreate hides the details container if adImagePath is null or empty, and hides the
     * price container if askingPrice is null.
     */
    data class ActivityArguments(
        val adTitle: String?,
        val attributesText: String?,
        val adImagePath: String?,
        val askingPrice: Long?,
        val similarAds: SimilarAdsResponse,
        val showEmptyFields: Boolean = true
    ): Serializable

    /**
     * askingPrice is in cents and is null when the price field was left empty.
     */
    data class ActivityResult (
        val askingPrice: Long?
    ): Serializable

    private val imageManager: ImageManager = MpApplication.getInstance().imageManager
    private val tracker: MpAnalyticsTracker by lazy { MpAnalyticsTracker.get() }

    /**
     * The intent must come from createIntent. If the extra is missing, the cast to the non-null
     * type throws the first time args is accessed.
     */
    private val args: ActivityArguments by lazy {
        intent.getSerializableExtra(ACTIVITY_ARGUMENTS) as ActivityArguments
    }

    /**
     * Can be null. In that case onCreate leaves the pager without an adapter and builds no tabs.
     */
    private val segments by lazy {
        args.similarAds.segments
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_syi_price_transparency)

        supportActionBar?.apply {
            setTitle(R.string.priceTransparencyTitle)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        setAskingPrice(args.askingPrice)

        adTitleText.text = args.adTitle

        attributesText.text = args.attributesText

        loadImage(
            adImage,
            args.adImagePath
        )

        // The details container is hidden based only on the image path, not on the title or
        // attributes text.
        if (!args.showEmptyFields) {
            if (args.adImagePath.isNullOrEmpty()) {
                detailsContainer.visibility = View.GONE
            }
            if (args.askingPrice == null) {
                priceContainer.visibility = View.GONE
            }
        }

        // The tabs must exist before updatePriceSegmentTabs runs, because it marks the selected
        // tab by index among the tab row's children.
        segments?.let { segments ->
            priceSegmentsPager.adapter = PriceTransparencySegmentAdapter(supportFragmentManager, segments)

            priceSegmentsPager.addOnPageChangeListener(priceSegmentsPagerChangeListener)

            priceSegmentsPager.setCurrentItem(0, false)

            setupPriceSegmentTabs(segments)

            updatePriceSegmentTabs()
        }
    }

    /**
     * Back and up both go through finishWithResult, so every exit by these routes returns the
     * edited price.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finishWithResult()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun shouldShowNavigationDrawer(): Boolean {
        return false
    }

    override fun hasSearchInToolbar(): Boolean {
        return false
    }

    /**
     * The Bundle here is passed to the inherited two-argument finishWithResult together with
     * RESULT_OK.
     */
    private fun finishWithResult() {
        val intent = Bundle().apply {
            putSerializable(
                ACTIVITY_RESULT,
                ActivityResult(
                    askingPrice = getAskingPriceInCents()
                )
            )
        }

        finishWithResult(Activity.RESULT_OK, intent)
    }

    /**
     * Blank text gives null rather than zero, so the caller can tell an empty field apart from a
     * price of zero.
     */
    private fun getAskingPriceInCents(): Long? {
        val askingPrice = askingPriceEdit.text.toString()
        return if (!TextUtils.isEmpty(askingPrice))
            PriceUtils.eurosToCents(askingPrice).toLong()
        else
            null
    }

    /**
     * A non-empty path is resolved inside the app's private files directory and turned into a file
     * URI. The image manager then loads it in the background, with the grey placeholder passed as
     * the fallback.
     */
    private fun loadImage(imageView: ImageView, path: String?) {
        if (TextUtils.isEmpty(path)) {
            MultiScreenHelper.setImageFromResource(imageView, R.drawable.no_image_grey_back)
        } else {
            val imageUrl = this.getFileStreamPath(path).toURI().toString()
            imageManager.loadBitmapInBackground(imageUrl, imageView, R.drawable.no_image_grey_back)
        }
    }

    private fun setAskingPrice(askingPrice: Long?) {
        // A null price yields null text, which leaves the field empty.
        askingPriceEdit.setText(askingPrice?.let { PriceUtils.centsToEuros(it) })
        // Puts the cursor after the prefilled text so that typing appends to it.
        askingPriceEdit.setSelection(askingPriceEdit.text.length)
    }

    /**
     * Runs for swipes and for tab clicks alike. Each change sends an analytics event with the
     * segment title, then refreshes the tabs and the sample-size text.
     */
    private val priceSegmentsPagerChangeListener = object: SimplePageChangeListener() {
        override fun onPageSelected(position: Int) {
            segments?.get(position)?.let {
                tracker.send(GAEventCategory.POSTAD, GoogleAnalyticsEvents.POST_AD_PRICE_SUGGESTION_SEGMENT.value, it.title)
            }
            updatePriceSegmentTabs()
        }
    }

    /**
     * Adds one tab per segment in list order, so tab index i matches pager page i. Each tab has
     * weight 1.0, so the row's spare width is shared equally among the tabs.
     */
    private fun setupPriceSegmentTabs(segments: List<SimilarAdsResponse.Segment>) {
        val inflater = LayoutInflater.from(this)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)

        segments.forEachIndexed { index, it ->
            val item = inflater.inflate(R.layout.new_syi_price_transparency_tab, priceSegmentTabs, false)
            item.findViewById<TextView>(R.id.priceSegmentHeaderText).text = it.title
            item.findViewById<TextView>(R.id.priceSegmentRangeText).text = "${it.priceRange}"
            // Scrolls smoothly to the tab's page. This fires the page listener, which updates the
            // selection.
            item.setOnClickListener { priceSegmentsPager.setCurrentItem(index, true) }
            priceSegmentTabs.addView(item, layoutParams)
        }
    }

    private fun updatePriceSegmentTabs() {
        val currentItem = priceSegmentsPager.currentItem

        // Fills the string with the number of ads in the segment (0 when ads is null) and then
        // segment.sampleSize. For example, 5 ads and a sampleSize of 120 give the arguments 5 and
        // 120.
        segments?.get(currentItem)?.let { segment->
            priceTransparencySampleSizeText.text = getString(R.string.priceTransparencySegmentSampleSize, segment.ads?.size ?: 0, segment.sampleSize)
        }

        priceSegmentTabs.children.forEachIndexed { index, view ->
            view.isSelected = index == currentItem
        }
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context,
                         title: String,
                         attributesText: String?,
                         imagePath: String?,
                         askingPrice: Long?,
                         similarAds: SimilarAdsResponse,
                         showEmptyFields: Boolean = true): Intent =
            createIntent(
                context,
                ActivityArguments(
                    title, attributesText, imagePath, askingPrice, similarAds, showEmptyFields
                )
            )

        /**
         * Reads the result from the data intent the caller receives back. The cast throws if the
         * result extra is absent.
         */
        @JvmStatic
        fun getActivityResult(intent: Intent): ActivityResult =
            intent.getSerializableExtra(ACTIVITY_RESULT) as ActivityResult

        fun createIntent(context: Context, args: ActivityArguments): Intent {
            val intent = Intent(context, PriceTransparencyOverviewActivity::class.java)
            intent.putExtra(ACTIVITY_ARGUMENTS, args)
            return intent
        }
    }
}

/**
 * These keys are file-private, so only this file writes and reads these extras.
 */
private const val ACTIVITY_ARGUMENTS = "activityArguments"
private const val ACTIVITY_RESULT = "activityResult"
