/*
 * Renders one ad row of a paged RecyclerView list and routes its clicks to a listener. The
 * constructor looks up every child view once. Each bind call then copies all fields of an
 * AdViewState onto those views and re-attaches the click handlers. Pictures go through
 * bindPictures and bindImage, and the placing date goes through bindPlacingDate. Colour resource
 * ids from the state are resolved against the context theme. The holder keeps only view
 * references, so a recycled row is fully redrawn by the next bind.
 */
package com.evtetec.android.feature.mympvertical.myads4

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.ui.view.BoostedViewsCounterView
import com.evtetec.android.feature.mympvertical.myads4.MyAds4View.AdViewState
import com.evtetec.android.feature.mympvertical.myads4.MyAds4View.Listener
import unnamed.CommonResources.DrawableIds
import unnamed.DrawableLookup
import unnamed.MyAdsResources.Id
import nl.brisabex.android.R
import androidx.core.content.res.ResourcesCompat
import unnamed.loadThumbnailPicture
import unnamed.setImageFromResource
import unnamed.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

abstract class MyAds4ViewHolder(itemView: View) : SimplePagedRecyclerView.PagedViewHolder(itemView) {
    /**
     * The item layout has to contain every one of these ids, because each lookup is assigned to a
     * non-null property when the holder is created.
     */
    private val contentView: View = itemView.findViewById(R.id.content)
    private val categoryLabel: View = itemView.findViewById(Id.categoryLabel)
    private val statusBlock: View = itemView.findViewById(Id.status_block)
    private val statusView: TextView = itemView.findViewById(Id.status)
    private val statusAction: TextView = itemView.findViewById(Id.status_action)
    private val editOptionsBlock: View = itemView.findViewById(Id.editOptions)
    private val reserveButton: TextView = itemView.findViewById(Id.reserved)
    private val ryiButton: View = itemView.findViewById(Id.ryi)
    private val extendButton: View = itemView.findViewById(Id.extend)
    private val featuresButton: View = itemView.findViewById(R.id.buyfeatures)
    private val imageView: ImageView = itemView.findViewById(R.id.preview_image)
    private val extraImagesBlock: View = itemView.findViewById(R.id.extraImagesBlock)
    private val extraImage1View: ImageView = itemView.findViewById(R.id.extraImage1)
    private val extraImage2View: ImageView = itemView.findViewById(R.id.extraImage2)
    private val titleView: TextView = itemView.findViewById(R.id.preview_title)
    private val priceView: TextView = itemView.findViewById(R.id.preview_price)
    private val microtipView: TextView = itemView.findViewById(R.id.microTip)
    private val placingDateView: TextView = itemView.findViewById(R.id.preview_place_date)
    private val viewsView: TextView = itemView.findViewById(R.id.preview_views)
    private val boostedCountView: BoostedViewsCounterView = itemView.findViewById(Id.boosted_count)
    private val bidAmountView: TextView = itemView.findViewById(Id.preview_highest_bid)
    private val bidLabelView: TextView = itemView.findViewById(Id.preview_highest_bid_text)
    private val activeFeaturesView: TextView = itemView.findViewById(R.id.activeFeatures)

    private val blockingReasonView: TextView = itemView.findViewById(Id.blockingReason)

    private val loadingView: View = itemView.findViewById(R.id.loading)

    // Without a picture the view is hidden when allowed, otherwise it shows a placeholder image.
    private fun bindImage(view: ImageView, picture: Picture?, allowHide: Boolean = true) {
        if (picture == null && allowHide) {
            view.setVisibility(View.INVISIBLE)
        } else if (picture == null) {
            view.setVisibility(View.VISIBLE)
            view.setImageFromResource(DrawableIds.no_image_grey_back)
        } else {
            view.setVisibility(View.VISIBLE)
            view.loadThumbnailPicture(picture)
        }
    }

    private fun bindPictures(list: List<Picture>) {
        // The main image never hides: an empty list shows the grey placeholder instead. Extra
        // images are bound only when there are at least two pictures. For example, with two
        // pictures the first extra gets picture 1 and the second gets null, so it turns INVISIBLE
        // and keeps its layout space.
        bindImage(imageView, list.getOrNull(0), allowHide = false)
        val multipleImages = list.size > 1
        extraImagesBlock.setVisibility(multipleImages.toVisibility())

        // With a single picture the extra image views are not rebound and keep whatever a previous
        // bind loaded, but the hidden block keeps them off screen.
        if (multipleImages) {
            bindImage(extraImage1View, list.getOrNull(1))
            bindImage(extraImage2View, list.getOrNull(2))
        }
    }

    private fun bindPlacingDate(viewState: AdViewState) {
        placingDateView.textOrGone(viewState.placingDateText)
        // The icon goes in the start slot, and the explicit nulls clear any drawables left in the
        // other slots from an earlier bind.
        placingDateView.setCompoundDrawablesWithIntrinsicBounds(
            DrawableLookup.getDrawable(placingDateView.context, viewState.placingDateIcon),
            null,
            null,
            null,
        )
        // placingDateTextColor is a colour resource id, not a colour value, so it is resolved here
        // against the current theme.
        placingDateView.setTextColor(
            ResourcesCompat.getColor(
                placingDateView.context.resources,
                viewState.placingDateTextColor,
                placingDateView.context.theme,
            ),
        )
    }
    /**
     * Both helpers resolve the resource through statusView's resources and theme whatever view is
     * passed, so resId must name a colour resource.
     */
    private fun setBgTintCompat(view: TextView, resId: Int) {
        view.backgroundTintList = ResourcesCompat.getColorStateList(statusView.resources, resId, statusView.context.theme)
    }
    private fun setTextColorCompat(view: TextView, resId: Int) {
        view.setTextColor(ResourcesCompat.getColor(statusView.resources, resId, statusView.context.theme))
    }

    fun bind(viewState: AdViewState, listener: Listener?) {
        // The category label is hidden on every bind, whatever the state holds.
        categoryLabel.setVisibility(View.GONE)
        contentView.setSelected(viewState.isSelected)
        editOptionsBlock.setVisibility(viewState.editOptionsVisible.toVisibility())
        reserveButton.setVisibility(viewState.reserveButtonVisible.toVisibility())
        reserveButton.setText(viewState.reserveButtonText)
        ryiButton.setVisibility(viewState.ryiButtonVisible.toVisibility())
        extendButton.setVisibility(viewState.extendButtonVisible.toVisibility())
        featuresButton.setVisibility(viewState.featuresButtonVisible.toVisibility())
        titleView.setText(viewState.titleText)
        priceView.setText(viewState.priceText)

        bindPictures(viewState.images)

        microtipView.textOrGone(viewState.microtipText)

        bindPlacingDate(viewState)

        // A null viewsCount passes null rather than the text "null".
        viewsView.textOrGone(viewState.viewsCount?.toString())

        boostedCountView.show(viewState.boostedViewsViewState)

        bidAmountView.textOrGone(viewState.bidText)

        // The label's visibility follows the same null-or-empty test on bidText, so the label and
        // the amount appear together.
        bidLabelView.setVisibility(viewState.bidText.isNullOrEmpty().not().toVisibility())
        activeFeaturesView.textOrGone(viewState.activeFeaturesText)

        // Only the block's visibility depends on statusText, so the text, tint and colours are
        // still applied while it is hidden.
        statusBlock.setVisibility(viewState.statusText.isNullOrEmpty().not().toVisibility())
        statusView.setText(viewState.statusText)
        setBgTintCompat(statusView, viewState.statusBgColor)
        setTextColorCompat(statusView, viewState.statusTextColor)
        statusAction.setText(viewState.statusActionText)

        blockingReasonView.textOrGone(viewState.blockingReasonText)
        loadingView.setVisibility(viewState.loadingVisible.toVisibility())

        // Handlers are replaced on each bind and capture this viewState, so a recycled row reports
        // its current ad. With a null listener, clicks do nothing and a long click returns false,
        // leaving the event unconsumed.
        itemView.setOnClickListener { listener?.onAdClick(viewState.ad) }
        itemView.setOnLongClickListener { listener?.onAdLongClick(viewState.ad) ?: false }
        reserveButton.setOnClickListener { listener?.onReserveClick(viewState.ad) }
        ryiButton.setOnClickListener { listener?.onEditClick(viewState.ad) }
        extendButton.setOnClickListener { listener?.onExtendClick(viewState.ad) }
        featuresButton.setOnClickListener { listener?.onFeaturesClick(viewState.ad) }
    }
}
