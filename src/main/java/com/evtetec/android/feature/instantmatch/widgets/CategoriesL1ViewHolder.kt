/*
 * Binds one category row of a RecyclerView: the icon, name, parent-name and check views are looked
 * up once per holder, and bind refills them from a CategoryItem each time the row is reused.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.ResourceIds11.IdResources
import unnamed.bold
import unnamed.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

class CategoriesL1ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val iconView: ImageView = itemView.findViewById(IdResources.icon)
    private val nameView: TextView = itemView.findViewById(IdResources.name)
    private val parentNameView: TextView = itemView.findViewById(IdResources.parentName)

    private val checkedView: View = itemView.findViewById(IdResources.checked)

    fun bind(category: CategoriesWidgetCopy.ViewState.CategoryItem) {
        // A null or zero icon hides the icon view, so setImageResource is only called with a
        // non-zero id.
        if (category.icon != null && category.icon != 0) {
            iconView.setImageResource(category.icon!!)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }

        nameView.text = category.name
        // The text is assigned first so that each bold call works on this item's name.
        category.boldSubstrings.forEach { nameView.bold(it) }
        parentNameView.textOrGone(category.parentName)
        checkedView.visibility = category.isChecked.toVisibility()

        // The listener is replaced on every bind, so a recycled row calls the onClick of the item
        // it now shows.
        itemView.setOnClickListener { category.onClick() }
    }
}
