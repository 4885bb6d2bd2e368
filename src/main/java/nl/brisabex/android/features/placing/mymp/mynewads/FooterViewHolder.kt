/*
 * Binds the list footer. It shows the formatted title only when the Footer's moreAdsOnSite flag is
 * true.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import android.view.View
import nl.brisabex.android.R
import com.evtetec.android.core.ui.ext.setVisible

class FooterViewHolder(
    view: View,
    val clickListener: AdapterClickListener,
) : MyNewAdBaseViewHolder(view) {
    
    override fun bind(
        itemWithLayoutId: AdapterItemWithLayoutId,
        isInDeleteMode: Boolean,
    ) {
        val myData = itemWithLayoutId.data as Footer
        // 300 is passed as the format argument of the string resource.
        val title = itemView.context.getString(R.string.moreAdsOnSite, 300)
        setTitle(title)
        this.title.visibility = if (!myData.moreAdsOnSite) View.GONE else View.VISIBLE
        
        // Show the spacer reserved for the floating action button.
        val placeHolder = itemView.findViewById<View>(R.id.myMpFabPlaceHolder)
        // The spacer view may be missing from this layout, hence the null check.
        if (placeHolder != null) placeHolder.setVisible(true)
    }
}
