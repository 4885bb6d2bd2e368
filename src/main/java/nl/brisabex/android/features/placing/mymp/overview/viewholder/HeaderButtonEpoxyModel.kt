/*
 * Epoxy model for a wide header button that shows a text and an icon taken from a HeaderButton and
 * passes clicks to clickListener. The Holder caches its views once per inflated view. bind then
 * fills those views from the current model's attributes.
 */
package nl.brisabex.android.features.placing.mymp.overview.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nl.brisabex.android.R
import nl.brisabex.android.features.placing.mymp.overview.model.HeaderButton
import nl.brisabex.android.utils.setImageResourceCompat

@EpoxyModelClass(layout = R.layout.my_mp_overview_wide_button)
open class HeaderButtonEpoxyModel : EpoxyModelWithHolder<HeaderButtonEpoxyModel.Holder>() {

    inner class Holder : EpoxyHolder() {
        var textView: TextView? = null
        var iconView: ImageView? = null
        var rootView: View? = null

        override fun bindView(itemView: View) {
            rootView = itemView
            textView = itemView.findViewById(R.id.wb_text)
            iconView = itemView.findViewById(R.id.wb_icon)
            // The listener is set here and again on every model bind.
            itemView.setOnClickListener(clickListener)
        }
    }

    @EpoxyAttribute var clickListener: View.OnClickListener? = null
    @EpoxyAttribute var item: HeaderButton? = null

    override fun getDefaultLayout(): Int = R.layout.my_mp_overview_wide_button

    override fun createNewHolder(): Holder = Holder()

    /**
     * The listener goes on the root view so the whole button is clickable; with no item, only the
     * listener changes and the text and icon stay as before.
     */
    override fun bind(holder: Holder) {
        holder.rootView?.setOnClickListener(clickListener)
        item?.let { item ->
            holder.textView?.setText(item.textRes)
            holder.iconView?.setImageResourceCompat(item.iconRes)
        }
    }
}
