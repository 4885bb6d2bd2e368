/*
 * Shows the form's bundles as a list of cards. Each card has a label, a euro price, an optional
 * highlight, a checkbox for the selected bundle and one icon line per usp. The caller passes
 * bundles, the selected key and a callback together in setItems, which redraws the whole list. A
 * tap only reports the card's key, so the checkmark moves after the caller calls setItems again
 * with the new key.
 */
package com.evtetec.android.feature.syi.bundles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.syi.databinding.ItemSyiBundleBinding
import com.evtetec.android.feature.syi.databinding.ItemSyiBundleLineBinding
import com.evtetec.android.feature.textinput.Syi2Form

/**
 * These strings are the usp type values that iconFor matches against.
 */
private val KEY_TIME = "time"

private val KEY_VISIBILITY = "visibility"

private val KEY_SELLER_PAGE = "seller-page"

private val KEY_SELL_FASTER = "sell-faster"

private val KEY_PLUS = "plus"

/**
 * Each usp type has its own icon (placeholder art from the platform); an unknown type shows none.
 */
private fun iconFor(type: String?): Int = when (type) {
    KEY_TIME -> android.R.drawable.ic_menu_recent_history
    KEY_VISIBILITY -> android.R.drawable.ic_menu_view
    KEY_SELLER_PAGE -> android.R.drawable.ic_menu_myplaces
    KEY_SELL_FASTER -> android.R.drawable.ic_menu_send
    KEY_PLUS -> android.R.drawable.ic_menu_add
    else -> 0
}

/**
 * The form's bundles, one card each with its label, price, highlight and usps; a tap selects the
 * card's bundle.
 */
class BundlesAdapter : RecyclerView.Adapter<BundlesAdapter.BundleViewHolder>() {

    /**
     * Readable from outside but replaced only through setItems.
     */
    var items: List<Syi2Form.Bundle> = emptyList()
        private set
    private var selectedKey: String? = null
    private var onSelected: (String) -> Unit = {}

    fun setItems(bundles: List<Syi2Form.Bundle>, selectedBundle: String?, onBundleSelected: (String) -> Unit) {
        items = bundles
        selectedKey = selectedBundle
        onSelected = onBundleSelected
        // A full refresh is needed because the selection can change the checkbox on every card,
        // not just on cards whose data changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BundleViewHolder(ItemSyiBundleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BundleViewHolder, position: Int) = holder.bind(items[position])

    inner class BundleViewHolder(private val binding: ItemSyiBundleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bundle: Syi2Form.Bundle) {
            // A card is checked when its key equals the key passed to setItems.
            val selected = bundle.key == selectedKey
            binding.title.text = bundle.label
            // A null price sets null text, clearing whatever a recycled card showed before.
            binding.price.text = bundle.price?.let { PriceUtils.centsToEuroString(it) }
            binding.highlight.text = bundle.highlight
            // The highlight view is hidden when the bundle has no highlight text.
            binding.highlight.visibility = (bundle.highlight != null).toVisibility()
            binding.checkbox.setImageResource(
                if (selected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background,
            )
            // Recycled holders keep the previous bundle's usp lines, so they must be cleared or
            // lines would pile up.
            binding.content.removeAllViews()
            // Adds one inflated line per usp to the content container, and none when usps is null.
            bundle.usps.orEmpty().forEach { usp ->
                val line = ItemSyiBundleLineBinding.inflate(LayoutInflater.from(binding.root.context), binding.content, true)
                // An unknown type gives resource 0, which leaves the icon empty.
                line.icon.setImageResource(iconFor(usp.type))
                line.label.text = usp.message
            }
            // onSelected is read when the tap happens, so the latest callback is used; a bundle
            // with a null key ignores taps.
            binding.container.setOnClickListener { bundle.key?.let(onSelected) }
        }
    }
}
