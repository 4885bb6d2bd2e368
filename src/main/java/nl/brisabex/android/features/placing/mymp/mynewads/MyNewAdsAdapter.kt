/*
 * Drives the new-ads RecyclerView, using each item's layout id as its view type. getItemViewType
 * returns that id, and onCreateViewHolder inflates that layout. It then builds the matching holder
 * through the holderForLayout constructor map. onBindViewHolder hands the item and the adapter's
 * current delete-mode flag to the holder.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KFunction
import nl.brisabex.android.R

class MyNewAdsAdapter(
        var items: List<AdapterItemWithLayoutId>,
        val clickListener: AdapterClickListener,
        var isInDeleteMode: Boolean = false
) : RecyclerView.Adapter<MyNewAdBaseViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemLayoutId
    }

    override fun onBindViewHolder(holder: MyNewAdBaseViewHolder, position: Int) {
        // isInDeleteMode is read at bind time, so toggling it only affects rows bound afterwards.
        holder.bind(items[position], isInDeleteMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNewAdBaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // A layout id missing from holderForLayout makes the `!!` throw. Each mapped constructor
        // is called by reflection with (view, clickListener), so it must take exactly those
        // arguments.
        return holderForLayout[viewType]!!.call(view, clickListener)
    }
}

// Maps each item layout to the constructor of the view holder that binds it
val holderForLayout: Map<Int, KFunction<MyNewAdBaseViewHolder>> = mapOf(
    R.layout.partial_ad_list_item to ::DraftAdViewHolder,
    R.layout.my_ad_list_item to ::MyAdViewHolder,
    R.layout.my_ad_section_header to ::SectionHeaderHolder,
    R.layout.my_mp_empty_state_with_bg to ::NoDataViewHolder,
    R.layout.my_mp_list_footer to ::FooterViewHolder
)
