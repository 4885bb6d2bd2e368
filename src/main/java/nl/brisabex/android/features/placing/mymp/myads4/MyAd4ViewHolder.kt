/*
 * Renders one ad row of a paged list from an AdViewState and routes its taps to a Listener. The
 * constructor looks up each child view by id. Each bind call then sets visibility, text, colours
 * and click handlers on those views from the state. Rows are recycled, so values left over from
 * the previous ad are overwritten on every bind. Pictures, the placing date and the status colours
 * go through private helpers.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.ui.view.BoostedViewsCounterView
import com.evtetec.android.core.ui.view.MultiScreenHelper
import com.evtetec.android.core.utils.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

import nl.brisabex.android.R
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4View.AdViewState
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4View.Listener
import nl.brisabex.android.features.placing.mymp.myads4.paging.SimplePagedRecyclerView
import nl.brisabex.android.utils.loadThumbnailPicture

/**
 * Abstract, but it declares no abstract members, so every subclass shares this binding logic
 * unchanged.
 */
abstract class MyAd4ViewHolder(itemView: View) : SimplePagedRecyclerView.ViewHolder(itemView) {
    private val contentView = itemView.findViewById<View>(R.id.content)

    private val categoryLabel = itemView.findViewById<View>(R.id.categoryLabel)

    private val statusBlock = itemView.findViewById<View>(R.id.status_block)
    private val statusView = itemView.findViewById<TextView>(R.id.status)
    private val statusAction = itemView.findViewById<TextView>(R.id.status_action)

    private val editOptionsBlock = itemView.findViewById<View>(R.id.editOptions)
    private val reserveButton = itemView.findViewById<TextView>(R.id.reserved)
    private val ryiButton = itemView.findViewById<View>(R.id.ryi)
    private val extendButton = itemView.findViewById<View>(R.id.extend)
    private val featuresButton = itemView.findViewById<View>(R.id.buyfeatures)

    private val imageView = itemView.findViewById<ImageView>(R.id.preview_image)
    private val extraImagesBlock = itemView.findViewById<View>(R.id.extraImagesBlock)
    private val extraImage1View = itemView.findViewById<ImageView>(R.id.extraImage1)
    private val extraImage2View = itemView.findViewById<ImageView>(R.id.extraImage2)
    private val titleView = itemView.findViewById<TextView>(R.id.preview_title)
    private val priceView = itemView.findViewById<TextView>(R.id.preview_price)
    private val microtipView = itemView.findViewById<TextView>(R.id.microTip)
    private val placingDateView = itemView.findViewById<TextView>(R.id.preview_place_date)
    private val viewsView = itemView.findViewById<TextView>(R.id.preview_views)
    private val boostedCountView = itemView.findViewById<BoostedViewsCounterView>(R.id.boosted_count)
    private val bidAmountView = itemView.findViewById<TextView>(R.id.preview_highest_bid)
    private val bidLabelView = itemView.findViewById<TextView>(R.id.preview_highest_bid_text)
    private val activeFeaturesView = itemView.findViewById<TextView>(R.id.activeFeatures)

    private val blockingReasonView = itemView.findViewById<TextView>(R.id.blockingReason)
    private val loadingView = itemView.findViewById<View>(R.id.loading)

    /**
     * Three outcomes. With no picture and hideIfAbsent set, the view becomes INVISIBLE, so it
     * keeps its layout space but stays empty. With no picture otherwise, it shows the grey
     * placeholder drawable. With a picture, it loads that picture as a thumbnail.
     */
    private fun bindImage(view: ImageView, picture: Picture?, hideIfAbsent: Boolean = true) {
        when {
            picture == null && hideIfAbsent -> view.visibility = View.INVISIBLE
            picture == null -> {
                view.visibility = View.VISIBLE
                MultiScreenHelper.setImageFromResource(view, com.evtetec.android.core.appresources.R.drawable.no_image_grey_back)
            }

            else -> {
                view.visibility = View.VISIBLE
                view.loadThumbnailPicture(picture)
            }
        }
    }

    /**
     * The main image always shows, using the placeholder when the list is empty. The extra block
     * appears only for two or more pictures. For example, with exactly two pictures, extraImage1
     * gets pictures[1] and extraImage2 turns invisible because getOrNull(2) is null. Pictures
     * after index 2 are never shown.
     */
    private fun bindPictures(pictures: List<Picture>) {
        bindImage(imageView, pictures.getOrNull(0), hideIfAbsent = false)
        val hasExtraImages = pictures.size > 1
        extraImagesBlock.visibility = hasExtraImages.toVisibility()
        if (hasExtraImages) {
            bindImage(extraImage1View, pictures.getOrNull(1))
            bindImage(extraImage2View, pictures.getOrNull(2))
        }
    }

    private fun bindPlacingDate(viewState: AdViewState) {
        placingDateView.textOrGone(viewState.placingDateText)
        // The drawable resource is placed at the start/left position only, with the other three
        // slots cleared.
        placingDateView.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(placingDateView.context, viewState.placingDateIcon),
            null,
            null,
            null,
        )
        // The colour resource is resolved against the context's theme, so themed colour values
        // apply.
        placingDateView.setTextColor(
            ResourcesCompat.getColor(
                placingDateView.context.resources,
                viewState.placingDateTextColor,
                placingDateView.context.theme,
            ),
        )
    }

    /**
     * Colours are resolved through statusView's resources and theme rather than the receiver's.
     * Both views come from the same itemView.
     */
    private fun TextView.setBgTintCompat(@ColorRes colorId: Int) {
        backgroundTintList = ResourcesCompat.getColorStateList(
            statusView.resources,
            colorId,
            statusView.context.theme,
        )
    }

    private fun TextView.setTextColorCompat(@ColorRes colorId: Int) {
        setTextColor(
            ResourcesCompat.getColor(
                statusView.resources,
                colorId,
                statusView.context.theme,
            ),
        )
    }

    /**
     * Must run on every rebind of a recycled holder. Each click handler is replaced here, and its
     * lambda captures this viewState, so taps report the ad from the most recent bind. A null
     * listener turns every tap into a no-op.
     */
    fun bind(viewState: AdViewState, listener: Listener?) {
        // Always hidden by this holder, whatever the state says.
        categoryLabel.visibility = View.GONE

        contentView.isSelected = viewState.isSelected

        editOptionsBlock.visibility = viewState.editOptionsVisible.toVisibility()
        reserveButton.visibility = viewState.reserveButtonVisible.toVisibility()
        reserveButton.text = viewState.reserveButtonText
        ryiButton.visibility = viewState.ryiButtonVisible.toVisibility()
        extendButton.visibility = viewState.extendButtonVisible.toVisibility()
        featuresButton.visibility = viewState.featuresButtonVisible.toVisibility()

        titleView.text = viewState.titleText
        priceView.text = viewState.priceText

        bindPictures(viewState.images)

        microtipView.textOrGone(viewState.microtipText)

        bindPlacingDate(viewState)
        // Converted to a string only when non-null, so a missing count reaches textOrGone as null.
        viewsView.textOrGone(viewState.viewsCount?.toString())
        boostedCountView.show(viewState.boostedViewsViewState)

        bidAmountView.textOrGone(viewState.bidText)
        // The label is shown only when bidText is neither null nor empty.
        bidLabelView.visibility = (!viewState.bidText.isNullOrEmpty()).toVisibility()

        activeFeaturesView.textOrGone(viewState.activeFeaturesText)

        // The block is hidden for null or empty status text. The text, colours and action text
        // below are still set in either case.
        statusBlock.visibility = (!viewState.statusText.isNullOrEmpty()).toVisibility()
        statusView.text = viewState.statusText
        statusView.setBgTintCompat(viewState.statusBgColor)
        statusView.setTextColorCompat(viewState.statusTextColor)
        statusAction.text = viewState.statusActionText

        blockingReasonView.textOrGone(viewState.blockingReasonText)
        loadingView.visibility = viewState.loadingVisible.toVisibility()

        itemView.setOnClickListener { listener?.onAdClick(viewState.ad) }
        // Without a listener, the long click returns false, leaving the event unconsumed.
        itemView.setOnLongClickListener { listener?.onAdLongClick(viewState.ad) ?: false }

        reserveButton.setOnClickListener { listener?.onReserveClick(viewState.ad) }
        ryiButton.setOnClickListener { listener?.onEditClick(viewState.ad) }
        extendButton.setOnClickListener { listener?.onExtendClick(viewState.ad) }
        featuresButton.setOnClickListener { listener?.onFeaturesClick(viewState.ad) }
    }
}
