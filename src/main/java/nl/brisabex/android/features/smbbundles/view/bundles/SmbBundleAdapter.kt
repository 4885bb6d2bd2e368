/*
 * A RecyclerView adapter over a replaceable list of bundle UI models. Each row is inflated from
 * smb_bundle_item_view and gets a view holder with the same click listener. Binding passes the
 * model at that position to the holder's show. updateItems swaps the whole list and redraws every
 * row.
 */
package nl.brisabex.android.features.smbbundles.view.bundles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel

@StabilityInferred(parameters = 0)
class SmbBundleAdapter(
    private var bundles: List<SmbBundleUiModel>,
    private val clickListener: SmbBundleViewButtonClickListener
) :
    RecyclerView.Adapter<SmbBundleViewHolder>() {

    override fun getItemCount() = bundles.size

    fun updateItems(bundles: List<SmbBundleUiModel>) {
        this.bundles = bundles
        // Without a diff, notifyDataSetChanged makes every visible row rebind from the new list.
        notifyDataSetChanged()
    }

    //region RecyclerView management

    override fun onBindViewHolder(holder: SmbBundleViewHolder, position: Int) {
        holder.show(bundles[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmbBundleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.smb_bundle_item_view, parent, false)
        // Every holder gets the one listener and reports which bundle was tapped.
        return SmbBundleViewHolder(view, clickListener)
    }

    //endregion

    interface SmbBundleViewButtonClickListener {

        /**
         * Called when the Select button is clicked.
         */
        fun selectClicked(bundle: SmbBundleUiModel)

        /**
         * Called when the "See Extras" button is clicked.
         */
        fun seeExtrasClicked(bundle: SmbBundleUiModel)
    }
}
