/*
 * Binds one category row. The icon appears only for a non-null, nonzero resource id. Bold styling
 * is layered onto the freshly set name, the parent name and checked marker follow the category,
 * and a tap runs the category's own callback.
 */
package com.evtetec.android.feature.syi.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import com.evtetec.android.core.utils.bold
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

internal class CategoriesL1ViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val iconView: ImageView = itemView.findViewById(R.id.icon)
    private val nameView: TextView = itemView.findViewById(R.id.name)
    private val parentNameView: TextView = itemView.findViewById(R.id.parentName)
    private val checkedView: View = itemView.findViewById(R.id.checked)

    fun bind(category: CategoriesWidget.ViewState.Category) {
        // Zero is Android's null resource id, so it counts as no icon. The else branch hides the
        // icon so a recycled row can't keep an earlier category's image.
        if (category.icon != null && category.icon != 0) {
            iconView.setImageResource(category.icon)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
        nameView.text = category.name
        // This has to follow the text assignment, because setting the text afterwards would
        // replace any styling.
        category.boldSubstrings.forEach { substring -> nameView.bold(substring) }
        parentNameView.textOrGone(category.parentName)
        checkedView.visibility = category.isChecked.toVisibility()
        // The listener is replaced on each bind, so a recycled row never fires the previous
        // category's callback.
        itemView.setOnClickListener { category.onClick.invoke() }
    }
}
