/*
 * Lists the bundle options offered while placing an ad and highlights the one the user picked. The
 * selected bundle is tracked by key rather than by position, starting from the bundle saved on the
 * ad in progress. A row tap first reports the position to `onBundleClicked`, then stores that
 * row's key and redraws every row. `Holder.bind` fills one row with its label, highlight, price
 * and a freshly inflated line per usp, and sets the checkbox and background to match the
 * selection.
 */
package nl.brisabex.android.features.placing.newsyi.bundles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.utils.PriceUtils

open class BundleAdapter(mpDataModel: MpDataModel, private val onBundleClicked: (Int) -> Unit) : RecyclerView.Adapter<BundleAdapter.Holder>() {

    private val items: MutableList<SyiBundle> = ArrayList()

    /**
     * The selection is kept as a key so that it survives item reordering. It stays null when no ad
     * is in progress.
     */
    private var selectedBundle: String? = mpDataModel.getSyiAdInProgress()?.selectedBundle

    private fun setSelectedPosition(position: Int) {
        selectedBundle = items[position].key
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Replacing a non-empty list drops the selection, while the first fill keeps the key restored
     * from the ad in progress. A null list leaves the items untouched, but the selection is still
     * cleared if items were already present.
     */
    fun setItems(items: List<SyiBundle>?) {
        if(this.items.size > 0) {
            selectedBundle = null
        }
        items?.let {
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Items with a null key are never shown as selected, even when `selectedBundle` is also
        // null.
        holder.bind(item, item.key != null && item.key == selectedBundle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Every row tap reaches both the external callback and `setSelectedPosition`, in that
        // order, so the callback runs before the selection changes.
        return Holder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_syi_bundle, parent, false)) { position ->
            onBundleClicked(position)
            setSelectedPosition(position)
        }
    }

    class Holder(itemView: View, private val onBundleClicked: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.title)
        lateinit var title: TextView

        @BindView(R.id.highlight)
        lateinit var highlight: TextView

        @BindView(R.id.content)
        lateinit var content: LinearLayout

        @BindView(R.id.price)
        lateinit var price: TextView

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                // A holder can be tapped while detached or during a layout change, when its
                // position is `NO_POSITION`. Such taps are ignored so that `items[position]` is
                // never indexed with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onBundleClicked(position)
                }
            }
        }

        private fun addUsps(bundle: SyiBundle) {
            bundle.usps?.let { usps ->
                usps.forEach {
                    with(
                        LayoutInflater
                            .from(content.context)
                            .inflate(R.layout.item_syi_bundle_line, content, false)
                    ) {

                        findViewById<TextView>(R.id.label).apply {
                            text = it.message
                        }

                        findViewById<ImageView>(R.id.icon).apply {
                            // Unknown or null usp types fall back to the plus icon, the same icon
                            // used for `KEY_PLUS`.
                            when (it.type) {
                                KEY_PLUS -> setImageResource(R.drawable.circled_plus)
                                KEY_TIME -> setImageResource(R.drawable.clock)
                                KEY_SELL_FASTER -> setImageResource(R.drawable.sell_faster)
                                KEY_VISIBILITY -> setImageResource(R.drawable.eye_open_medium)
                                KEY_SELLER_PAGE -> setImageResource(R.drawable.profile_22dp)
                                else -> setImageResource(R.drawable.circled_plus)
                            }
                        }

                        content.addView(this)
                    }
                }
            }
        }

        private fun clearUsps() {
            content.removeViews(0, content.childCount)
        }

        private fun setBundleSelectedState(isSelected: Boolean) {

            itemView.findViewById<ImageView>(R.id.checkbox).also { checkbox ->
                itemView.findViewById<FrameLayout>(R.id.background).apply {
                    this.isSelected = isSelected

                    if(isSelected) {
                        checkbox.setImageResource(R.drawable.feature_tick_on)
                    } else {
                        checkbox.setImageResource(R.drawable.feature_tick_off)
                    }
                }
            }
        }

        fun bind(bundle: SyiBundle, showAsSelected: Boolean) {

            title.text = bundle.label
            highlight.text = bundle.highlight
            // The price is taken to be in cents and formatted by `PriceUtils`. A null price clears
            // the text.
            price.text = bundle.price?.let {
                PriceUtils.centsToEuroString(it.toLong())
            }

            // Holders are recycled, so the usp rows left from a previous bundle must be removed
            // before new ones are added. Otherwise the lines would pile up on each bind.
            clearUsps()
            addUsps(bundle)
            setBundleSelectedState(showAsSelected)
        }

        companion object {
            const val KEY_PLUS = "plus"
            const val KEY_TIME = "time"
            const val KEY_SELLER_PAGE = "seller-page"
            const val KEY_VISIBILITY = "visibility"
            const val KEY_SELL_FASTER = "sell-faster"
        }
    }
}
