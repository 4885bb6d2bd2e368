/*
 * Shows the user's ads as a paged recycler list: each AdViewState becomes a row built by
 * AdViewFactory and bound through MyAds4ViewHolder. A host calls show to submit the ads and
 * whether another page exists. When the base class asks for more, the request goes to the
 * listener, which is also handed to each row on bind. Rows with the same urn count as the same
 * item, and their contents differ when any constructor field differs.
 */
package com.evtetec.android.feature.mympvertical.myads4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.ui.view.BoostedViewsCounterView
import unnamed.AdViewFactory

class MyAds4View : SimplePagedRecyclerView<MyAds4View.AdViewState> {

    var listener: Listener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun loadNextPage() {
        // With no listener set, the request is dropped and no further page arrives.
        listener?.loadNextPage()
    }

    fun show(viewState: ViewState) {
        submitList(viewState.ads, viewState.hasNextPage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimplePagedRecyclerView.PagedViewHolder {
        return AdItemViewHolder(AdViewFactory.createAdView(parent))
    }

    data class ViewState(
        val ads: List<AdViewState>,
        val hasNextPage: Boolean
    )

    data class AdViewState(
        val urn: String,
        val titleText: String,
        val priceText: String,
        val reserveButtonVisible: Boolean,
        val reserveButtonText: String,
        val ryiButtonVisible: Boolean,
        val extendButtonVisible: Boolean,
        val featuresButtonVisible: Boolean,
        val images: List<Picture>,
        val microtipText: String?,
        val placingDateText: String?,
        val placingDateTextColor: Int,
        val placingDateIcon: Int,
        val viewsCount: Int?,
        val boostedViewsViewState: BoostedViewsCounterView.ViewState,
        val bidText: String?,
        val activeFeaturesText: String?,
        val statusText: String?,
        val statusTextColor: Int,
        val statusBgColor: Int,
        val statusActionText: String?,
        val blockingReasonText: String?,
        val loadingVisible: Boolean,
        val isSelected: Boolean
    ) {

        /**
         * Not a constructor property, so equals, hashCode and copy ignore it; a copied state lacks
         * it. Reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var ad: MyAd

        /**
         * True if any one of the four actions shows, e.g. only extendButtonVisible true gives
         * true.
         */
        val editOptionsVisible: Boolean
            get() = reserveButtonVisible || ryiButtonVisible || extendButtonVisible || featuresButtonVisible
    }

    interface Listener {
        fun loadNextPage()
        fun onAdClick(ad: MyAd)
        fun onReserveClick(ad: MyAd)
        fun onEditClick(ad: MyAd)
        fun onExtendClick(ad: MyAd)
        fun onFeaturesClick(ad: MyAd)
        fun onAdLongClick(ad: MyAd): Boolean
    }

    inner class AdItemViewHolder(view: View) : MyAds4ViewHolder(view) {
        override fun bind(position: Int) {
            // The listener is read at bind time, so a listener set later reaches rows bound after
            // that.
            bind(items[position] as AdViewState, listener)
        }
    }

    override fun areItemsTheSame(
        oldItem: AdViewState,
        newItem: AdViewState
    ): Boolean {
        return oldItem.urn == newItem.urn
    }

    override fun areContentsTheSame(
        oldItem: AdViewState,
        newItem: AdViewState
    ): Boolean {
        // A change only to ad is not detected, since data-class equality skips it.
        return oldItem == newItem
    }
}
