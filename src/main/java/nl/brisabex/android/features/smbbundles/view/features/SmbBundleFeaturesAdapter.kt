/*
 * Shows a vertical list of bundle features in a RecyclerView. The adapter owns one mutable list
 * that backs every row. updateData swaps its whole contents and redraws all rows. Each view holder
 * binds one feature's image, title, description and "plus" sticker, and fades the row when the
 * feature is not available.
 */
package nl.brisabex.android.features.smbbundles.view.features

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.utils.setImageResourceCompat

import nl.brisabex.android.R
import nl.brisabex.android.databinding.ItemSmbBundleFeatureBinding
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleFeatureUiModel

/**
 * The passed ArrayList is kept and changed in place by updateData, so the caller should not share
 * it elsewhere.
 */
internal class SmbBundleFeaturesAdapter(
    private val features: ArrayList<SmbBundleFeatureUiModel>
) : RecyclerView.Adapter<SmbBundleFeaturesAdapter.SmbBundleFeatureViewHolder>() {

    override fun getItemCount(): Int = features.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(features: List<SmbBundleFeatureUiModel>) {
        this.features.clear()
        this.features.addAll(features)
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmbBundleFeatureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_smb_bundle_feature, parent, false)
        return SmbBundleFeatureViewHolder(view)
    }

    override fun onBindViewHolder(holder: SmbBundleFeatureViewHolder, position: Int) {
        holder.bind(features[position])
    }

    /**
     * Binds views once per inflated row through view binding, then rebinds them as rows are
     * recycled.
     */
    class SmbBundleFeatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemSmbBundleFeatureBinding.bind(itemView)

        companion object {
            private const val AVAILABLE_ALPHA = 1.0f
            // Unavailable rows are drawn at 30% opacity and available rows at full opacity.
            private const val NOT_AVAILABLE_ALPHA = 0.3f
        }

        internal fun bind(feature: SmbBundleFeatureUiModel) {
            with(binding) {
                smbBundleFeatureImage.setImageResourceCompat(feature.detailImage)
                smbBundleFeatureTitle.text = feature.detailTitle
                smbBundleFeatureDescription.text = feature.detailDescription
                // GONE rather than INVISIBLE, so features without "plus" take no space for the
                // sticker.
                smbBundleFeaturePlusSticker.visibility = if (feature.plus) View.VISIBLE else View.GONE
            }
            // Fade the cell when the feature is not available
            itemView.alpha = if (feature.available) AVAILABLE_ALPHA else NOT_AVAILABLE_ALPHA
        }
    }
}
