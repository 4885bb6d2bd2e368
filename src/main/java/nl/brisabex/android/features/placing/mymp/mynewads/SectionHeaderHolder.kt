/*
 * Binds one section-header row. It shows the title, sets the chevron's orientation from the
 * collapsed flag, and reports a tap anywhere on the row as a Collapse click at the row's adapter
 * position.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import android.view.View
import android.widget.TextView

import nl.brisabex.android.R

class SectionHeaderHolder(private val view: View, val clickListener: AdapterClickListener) : MyNewAdBaseViewHolder(view) {
    /**
     * Both views are looked up once at construction and may be null, so the safe calls below skip
     * any view the layout lacks.
     */
    val myAdSectionHeaderTitle: TextView? = view.findViewById(R.id.myAdSectionHeaderTitle)
    val myAdSectionHeaderChevron: View? = view.findViewById(R.id.myAdSectionHeaderChevron)

    override fun bind(itemWithLayoutId: AdapterItemWithLayoutId, isInDeleteMode: Boolean) {
        // This is an unchecked cast, so if the item's data is not a SectionHeaderData, bind throws
        // ClassCastException.
        myAdSectionHeaderTitle?.text = (itemWithLayoutId.data as SectionHeaderData).title;
        // Flip the chevron vertically while the section is expanded
        myAdSectionHeaderChevron?.scaleY = if ((itemWithLayoutId.data as SectionHeaderData).isCollapsed) 1f else -1f;
        // adapterPosition is read when the tap happens, not at bind time.
        view.setOnClickListener {
            clickListener.click(MyAdAdapterItemClick.Collapse, adapterPosition)
        }
    }
}
