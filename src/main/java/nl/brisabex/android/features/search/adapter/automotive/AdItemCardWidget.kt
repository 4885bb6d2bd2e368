/*
 * Shows one search-result ad as a card. bind hands the card data to AdItemCardViewModel and wires
 * the click callbacks. The view model's state is observed only between attach and detach, and each
 * emitted state is written into the views. Private helpers fill the highlights, extra images,
 * location, ranking label, attributes and micro tips, and images are requested through the
 * injected ImageManager with a placeholder drawable.
 */
package nl.brisabex.android.features.search.adapter.automotive

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.utils.images.ImageManager
import org.koin.java.KoinJavaComponent.inject
import com.evtetec.android.feature.search.databinding.ItemLrpAdCarBinding
import com.evtetec.android.feature.search.item.automotive.AdItemCardMapper
import com.evtetec.android.feature.search.item.automotive.AdItemCardViewModel
import com.evtetec.android.feature.search.item.automotive.AttributesViewState
import com.evtetec.android.feature.search.item.automotive.ExtraImagesViewState
import com.evtetec.android.feature.search.item.automotive.HighlightsViewState
import com.evtetec.android.feature.search.item.automotive.LocationViewState
import com.evtetec.android.feature.search.item.automotive.LrpCardItemData
import com.evtetec.android.feature.search.item.automotive.MicroTipViewState
import com.evtetec.android.feature.search.item.automotive.PriceSpannable
import nl.brisabex.android.R
import com.evtetec.android.feature.search.item.automotive.RankingLabelViewState
import com.evtetec.android.core.designsystem.utils.toVisibility

/**
 * The constructor takes a parent view, which the standard View constructor signatures do not have;
 * the suppression silences the lint check for that.
 */
@SuppressLint("ViewConstructor")
internal class AdItemCardWidget @JvmOverloads constructor(
    context: Context,
    parentView: ViewGroup? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val priceSpannable: PriceSpannable = PriceSpannable(context),
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout to this widget at construction, so every
     * binding view exists before bind or attach runs.
     */
    private val binding = ItemLrpAdCarBinding.inflate(LayoutInflater.from(context), this, true)
    private val uiMapper: AdItemCardMapper by inject(AdItemCardMapper::class.java)
    private val imageManager: ImageManager by inject(ImageManager::class.java)
    /**
     * Building the view model here reads uiMapper, so the lazy Koin injection of the mapper
     * resolves during construction, not on first bind.
     */
    private val viewModel = AdItemCardViewModel(uiMapper)
    /**
     * Keeps the owner used in onAttachedToWindow so that onDetachedFromWindow removes observers
     * from that same owner; it is null while the card is detached.
     */
    private var stateOwner: LifecycleOwner? = null

    init {
        // Size the card to the width already measured for its parent
        if (parentView != null) {
            // If the parent has not been measured yet, measuredWidth is 0 and the card gets a
            // width of 0.
            binding.root.layoutParams.width = parentView.measuredWidth
        }
    }

    /**
     * This can run many times on the same card, and each call replaces both click listeners.
     * Clicks therefore report the position and ad from the latest call, and state changes reach
     * the views only while the card is attached.
     */
    fun bind(
        position: Int,
        mpAd: MpAd,
        lrpItemCardData: LrpCardItemData,
        onSearchResultItemClick: (Int, View) -> Unit,
        onSearchResultItemWebsiteClick: (MpAd) -> Unit
    ) {
        viewModel.bind(lrpItemCardData)

        binding.websiteButton.setOnClickListener {
            onSearchResultItemWebsiteClick(mpAd)
        }

        setOnClickListener {
            onSearchResultItemClick(position, binding.root)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The !! makes a view tree without a LifecycleOwner a hard precondition: attaching there
        // throws NullPointerException.
        val owner = findViewTreeLifecycleOwner()!!
        stateOwner = owner
        viewModel.state.observe(owner) { viewState ->
            binding.title.text = viewState.title
            binding.seller.text = viewState.seller

            binding.price.text = priceSpannable.getStyledText(viewState.price)
            binding.placementDate.text = viewState.placementDate

            // A null URL requests no load, so the image view keeps whatever it already shows.
            viewState.imageUrl?.let {
                imageManager.loadBitmapInBackground(
                    it,
                    binding.image as ImageView,
                    R.drawable.ad_removed_placeholder,
                )
            }

            binding.websiteButton.visibility = viewState.isWebsiteVisible.toVisibility()
            // This is a safe call because this separator is absent from some layout variants, so
            // its binding field is nullable.
            binding.separatorWebsite?.visibility = viewState.isWebsiteVisible.toVisibility()

            bindHighlights(viewState.highlightsViewState)
            bindExtraImages(viewState.extraImagesViewState)
            bindLocation(viewState.locationViewState)
            bindRankingLabel(viewState.rankingLabelViewState)
            bindAttributes(viewState.attributesViewState)
            bindMicroTip(viewState.microTipViewState)
        }
    }

    override fun onDetachedFromWindow() {
        // Without this, each detach and re-attach would stack another observer on the same state,
        // and the views would be written several times per update.
        stateOwner?.let { viewModel.state.removeObservers(it) }
        stateOwner = null
        super.onDetachedFromWindow()
    }

    private fun bindHighlights(highlightsViewState: HighlightsViewState) {
        binding.highlight1.visibility = highlightsViewState.isFirstHighlightVisible.toVisibility()
        binding.highlight1.text = highlightsViewState.firstHighlight

        binding.highlight2.visibility = highlightsViewState.isSecondHighlightVisible.toVisibility()
        binding.highlight2.text = highlightsViewState.secondHighlight
    }

    private fun bindExtraImages(extraImagesViewState: ExtraImagesViewState) {
        // Both extra images share one visibility flag; each URL is then loaded only when it is
        // non-null.
        binding.extraImage1.visibility = extraImagesViewState.isVisible.toVisibility()
        binding.extraImage2.visibility = extraImagesViewState.isVisible.toVisibility()

        extraImagesViewState.firstExtraImageUrl?.let {
            imageManager.loadBitmapInBackground(
                it,
                binding.extraImage1 as ImageView,
                R.drawable.ad_removed_placeholder,
            )
        }

        extraImagesViewState.secondExtraImageUrl?.let {
            imageManager.loadBitmapInBackground(
                it,
                binding.extraImage2 as ImageView,
                R.drawable.ad_removed_placeholder,
            )
        }
    }

    private fun bindLocation(locationViewState: LocationViewState) {
        binding.location.visibility = locationViewState.isLocationVisible.toVisibility()
        binding.location.text = locationViewState.location

        // The distance separator follows the distance flag, while the seller separator follows the
        // location flag.
        binding.separatorLocation.visibility = locationViewState.isDistanceVisible.toVisibility()
        binding.separatorSeller?.visibility = locationViewState.isLocationVisible.toVisibility()

        binding.distance.visibility = locationViewState.isDistanceVisible.toVisibility()
        // The distance text is formatted and set even when the distance view is hidden.
        binding.distance.text =
            String.format(resources.getString(R.string.distanceToSeller), locationViewState.distance)
    }

    private fun bindRankingLabel(rankingLabelViewState: RankingLabelViewState) {
        binding.deal.visibility = rankingLabelViewState.isVisible.toVisibility()
        binding.separatorEnd?.visibility = rankingLabelViewState.isVisible.toVisibility()
        binding.deal.text = rankingLabelViewState.text
    }

    private fun bindAttributes(attributesViewState: AttributesViewState) {
        // The attribute rows are built entirely by the container's addAttributes.
        binding.attributeContainer.addAttributes(attributesViewState)
    }

    private fun bindMicroTip(microTipViewState: MicroTipViewState) {
        // The urgency tip and the other tip have separate flags, so either one, both or neither
        // can show.
        binding.microTipUrgency.visibility = microTipViewState.isUrgencyMicroTipVisible.toVisibility()
        binding.microTipUrgency.text = microTipViewState.urgencyMicroTipText

        binding.microTip.visibility = microTipViewState.isOtherMicroTipVisible.toVisibility()
        binding.microTip.text = microTipViewState.otherMicroTipText
    }
}
