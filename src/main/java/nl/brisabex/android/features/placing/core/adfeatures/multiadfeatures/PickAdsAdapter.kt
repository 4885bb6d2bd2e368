/*
 * Lists the user's ads in the pick dialog and checks each row whose urn appears in selectedItems.
 * It passes the optional listener to every view holder it creates, so check changes reach the
 * caller.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.PartialAd

internal class PickAdsAdapter(
    private var items: List<PartialAd>,
    private var selectedItems: List<String>,
    private val listener: AdViewHolder.OnCheckedChangeListener?
) : RecyclerView.Adapter<AdViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Both lists are replaced together and every row is rebound, since no finer change
     * notification is given.
     */
    fun setItems(items: List<PartialAd>, selectedItems: List<String>) {
        this.items = items
        this.selectedItems = selectedItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        val ad = items[position]
        // Checked state is taken from urn membership, so an urn with no matching ad has no effect.
        holder.bind(ad, selectedItems.contains(ad.urn))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.pick_ad_list_item, parent, false)
        return AdViewHolder(view, listener)
    }
}
