/*
 * Builds the price suggestion screen from the SYI model. onCreateWithDiReady sets the layout,
 * fills the price input, title, attributes and picture, adds one tab per similar-ads segment, and
 * opens a starting segment. Each tab click goes through showSegment, which stores the chosen
 * index, refreshes the ads and price widgets, and then marks the matching tab as selected. Price
 * edits are written back to syiModel through priceInputListener. A list with exactly one segment
 * switches the price widget to showing the range plus a general info text.
 */
package com.evtetec.android.feature.syi.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.feature.instantmatch.widgets.AdsWidget
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget
import com.evtetec.android.feature.textinput.DiReadyActivity
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Router
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.di.inject

import nl.brisabex.android.capi.json.SimilarAdsResponse

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi as InboxNavigator
import com.evtetec.android.core.ui.ext.FindById as ViewBinder
import androidx.core.view.children
import nl.brisabex.android.utils.middleIndex
import unnamed.loadPicture
import com.evtetec.android.core.ui.view.MultiScreenHelper
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.syi.util.valueForUi

/**
 * Price suggestion screen: shows the ad being posted, a price input and
 * similar ads grouped per price segment, with one tab per segment.
 */
internal class Syi2PriceSuggestionActivity : DiReadyActivity() {
    private val syiModel: Syi2Model by inject { syiModel }

    private val router: Router by inject { router }

    private val adPictureView: ImageView by ViewBinder.id(R.id.adImage)
    private val adTitleView: TextView by ViewBinder.id(R.id.adTitleText)
    private val adAttributesView: TextView by ViewBinder.id(R.id.attributesText)
    private val priceInputWidget: PriceInputWidget by ViewBinder.id(R.id.priceInputWidget)
    private val priceSegmentsTabs: ViewGroup by ViewBinder.id(R.id.priceSegmentTabs)
    private val priceWidget: ImPriceWidget by ViewBinder.id(R.id.priceWidget)
    private val adsWidget: AdsWidget by ViewBinder.id(R.id.ads)
    private val tabsBlock: View by ViewBinder.id(R.id.tabsBlock)
    private val tracker: AnalyticsTracker by inject { analyticsTracker }

    /**
     * Index of the segment on screen; updatePriceSegmentTabs compares each tab's child position
     * with it, which works because tabs are added in segment order.
     */
    private var currentSegmentIndex = 0
    /**
     * Null when the model has no similar ads; every use is null-safe, so the screen then shows no
     * tabs and no ads.
     */
    private val segments by lazy { syiModel.values.getSimilarAds()?.segments }
    private val legalText by lazy {
        // String resource id passed by the caller, with the default legal text used when the extra
        // is absent.
        intent.getIntExtra("legal_text", AppResources.StringIds.priceTransparencyLegal)
    }

    override fun hasSearchInToolbar(): Boolean = false
    override fun hasUpNavigation(): Boolean = true
    override fun shouldShowNavigationDrawer(): Boolean = false

    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {
        setContentView(R.layout.syi_2_price_suggestion_activity)

        // The input is only pre-filled when the model already holds a price.
        syiModel.getPrice()?.toInt()?.let { priceInputWidget.setPriceInCents(it) }
        adTitleView.text = syiModel.getMainTitle()

        // Attributes for which valueForUi returns null are dropped, and the rest are joined, so
        // the values "Red" and "2010" become "Red, 2010". The !! throws if the formatter was never
        // set.
        val attributesText = syiModel.values
            .attributes()
            .mapNotNull { (key, value) ->
                syiModel.data.valueForUi(key, value, Syi2Di.attributesFormatter!!)
            }
            .joinToString(", ")

        adAttributesView.text = attributesText

        syiModel.pictures.firstOrNull().loadPicture()
        // The tab row is hidden for zero or one segment; a single tab is still added, just not
        // shown.
        tabsBlock.visibility = (segments.orEmpty().size > 1).toVisibility()
        segments?.setupPriceSegmentTabs()
        // Falls back to index 0 when there are no segments; showSegment then gets null from
        // getOrNull and shows empty widgets.
        showSegment(segments?.middleIndex ?: 0)
        priceInputWidget.listener = priceInputListener
        adsWidget.listener = (object : AdsWidget.AdsListener {
            override fun onAdClick(ad: SimilarAdsResponse.Ad) {
                // Ads without a urn are ignored, with no tracking and no navigation.
                val urn: String = ad.urn ?: return

                tracker.sendEvent(
                    GAEventCategory.SYI,
                    GoogleAnalyticsEvents.POST_AD_PRICE_SUGGESTION_VIP.value,
                    GoogleAnalyticsEvents.SUGGESTION_SIMILAR_AD.value
                )
                startActivity(InboxNavigator.openVipComparison(urn))
            }
        })

        priceWidget.listener = (object : ImPriceWidget.LegalBlockListener {
            override fun onLegalBlockClick() {
                router.openPriceSuggestionLegalActivity(this@Syi2PriceSuggestionActivity, legalText)
            }
        })
    }

    private fun isFromIm(): Boolean {
        // True only for exactly one segment; null or any other size gives false.
        return segments?.size == 1
    }

    private fun Picture?.loadPicture() {
        if (this == null) {
            // A null picture gets the grey placeholder drawable instead.
            MultiScreenHelper.setImageFromResource(adPictureView, AppResources.DrawableIds.no_image_grey_back)
        } else {
            adPictureView.loadPicture(this)
        }
    }

    private fun List<SimilarAdsResponse.Segment>.setupPriceSegmentTabs() {
        val inflater = LayoutInflater.from(this@Syi2PriceSuggestionActivity)
        forEachIndexed { index, segment ->
            priceSegmentsTabs.addView(segment.toTabView(inflater, index))
        }
    }

    /**
     * The parameter shadows the field, so the assignment needs this. The tab highlight is updated
     * last, after the new index is stored.
     */
    private fun showSegment(currentSegmentIndex: Int) {
        this.currentSegmentIndex = currentSegmentIndex
        val segment = segments?.getOrNull(currentSegmentIndex)
        adsWidget.show(AdsWidget.ViewState(segment?.ads))
        // The range appears only in the single-segment case. With three segments this is null, and
        // the widget gets only the sample-size text.
        val priceRangeText = if (isFromIm()) segment?.priceRange?.toString() else null
        val stateForPriceWidget = ImPriceWidget.ViewState(
            priceRangeText,
            null,
            segment?.toSampleSizeText()
        )
        priceWidget.show(stateForPriceWidget)
        updatePriceSegmentTabs()
    }

    private fun SimilarAdsResponse.Segment.toSampleSizeText(): String {
        // Falls back to the general info text when sampleSize is missing or there is a single
        // segment. Otherwise a segment with 4 ads and a sampleSize of 30 formats the string with 4
        // and 30.
        if (sampleSize == null || isFromIm()) {
            return getString(AppResources.StringIds.saleabilityPriceInfo)
        } else {
            return getString(
                AppResources.StringIds.priceTransparencySegmentSampleSize,
                ads.orEmpty().size,
                sampleSize
            )
        }
    }

    private fun SimilarAdsResponse.Segment.toTabView(
        inflater: LayoutInflater,
        index: Int
    ): View {
        // attachToRoot is false, so the inflated tab is returned and setupPriceSegmentTabs adds it
        // itself.
        val tabView = inflater.inflate(
            R.layout.new_syi_price_transparency_tab,
            priceSegmentsTabs,
            false
        )
        // A weight of 1 for every tab splits the row's spare width evenly among them.
        tabView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.0f
        )

        val headerText: TextView = tabView.findViewById(R.id.priceSegmentHeaderText)
        val rangeText: TextView = tabView.findViewById(R.id.priceSegmentRangeText)

        headerText.text = title
        rangeText.text = priceRange.toString()

        // The captured index reopens this tab's segment through the same path as the initial
        // display.
        tabView.setOnClickListener {
            showSegment(index)
        }

        return tabView
    }

    private fun updatePriceSegmentTabs() {
        priceSegmentsTabs.children.forEachIndexed { index, view ->
            view.isSelected = index == currentSegmentIndex
        }
    }

    /**
     * This is initialized during construction, so it already exists when onCreateWithDiReady
     * assigns it; focus changes are ignored.
     */
    private val priceInputListener = object : PriceInputWidget.PriceInputListener {
        override fun onPriceChange(price: Int) = syiModel.setPrice(price)
        override fun onFocusChange(hasFocus: Boolean) {}
    }
}
