/*
 * Shows a paged list of the user's ads from ViewState snapshots: show hands the ad rows and the
 * next-page flag to the paged base class, which diffs rows by urn and by data-class equality. Each
 * row gets a holder around an inflated item layout that binds the row at its position with the
 * current listener. Next-page requests are forwarded to the listener, so they are dropped while it
 * is null.
 */
package nl.brisabex.android.features.placing.mymp.myads4

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.ui.view.BoostedViewsCounterView
import nl.brisabex.android.features.placing.mymp.myads4.paging.SimplePagedRecyclerView

@StabilityInferred(parameters = 0)
class MyAds4View : SimplePagedRecyclerView<MyAds4View.AdViewState> {

    var listener: Listener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    interface Listener {

        fun loadNextPage()

        fun onAdClick(ad: MyAds4Repo.Ad)

        fun onAdLongClick(ad: MyAds4Repo.Ad): Boolean

        fun onReserveClick(ad: MyAds4Repo.Ad)

        fun onEditClick(ad: MyAds4Repo.Ad)

        fun onExtendClick(ad: MyAds4Repo.Ad)

        fun onFeaturesClick(ad: MyAds4Repo.Ad)
    }

    @StabilityInferred(parameters = 0)
    data class ViewState(
        val ads: List<AdViewState>,
        val hasNextPage: Boolean,
    )

    @StabilityInferred(parameters = 0)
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
        val isSelected: Boolean,
    ) {
        /**
         * Declared in the class body, so it is left out of equals, hashCode and copy: a copy does
         * not carry it over, and reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ad: MyAds4Repo.Ad

        val editOptionsVisible: Boolean
            get() {
                // True when at least one of the four action buttons is shown, e.g. only
                // extendButtonVisible true gives true.
                return reserveButtonVisible || ryiButtonVisible || extendButtonVisible ||
                    featuresButtonVisible
            }
    }

    fun show(viewState: ViewState) {
        submitList(viewState.ads, viewState.hasNextPage)
    }

    override fun areItemsTheSame(oldItem: AdViewState, newItem: AdViewState): Boolean {
        // Same urn means the same ad row, even if its texts or flags changed.
        return oldItem.urn == newItem.urn
    }

    override fun areContentsTheSame(oldItem: AdViewState, newItem: AdViewState): Boolean {
        // Compares every constructor field, so any changed text, colour, flag or loading state
        // counts as a change; ad is not compared.
        return oldItem == newItem
    }

    override fun loadNextPage() {
        listener?.loadNextPage()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimplePagedRecyclerView.ViewHolder =
        object : MyAd4ViewHolder(createAdView(parent)) {
            override fun bind(position: Int) {
                // The listener is read at bind time, so one set after the holder is created still
                // reaches rows bound later.
                bind(getItems()[position], listener)
            }
        }
}
