/*
 * Shows a card's attributes as inflated rows, each with a separator, a name and a checkmark.
 * addAttributes caps the list at a resource count, hides unused rows and fills the rest through
 * setAttribute, which finds each row by its child index.
 */
package com.evtetec.android.feature.search.item.automotive

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import kotlin.math.min
import com.evtetec.android.feature.search.item.automotive.AttributeData
import nl.brisabex.android.R
import com.evtetec.android.feature.search.item.automotive.AttributesViewState
import com.evtetec.android.core.designsystem.utils.toVisibility

class AttributesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read from resources on every access, not cached. It must not exceed the number of rows the
     * layout inflates, or setAttribute indexes past the last child.
     */
    private val attributesListSize: Int
        get() = resources.getInteger(R.integer.lrpCardAttributesCount)

    init {
        // Attaches the layout's rows as direct children of this view, which the children lookups
        // below rely on.
        inflate(context, R.layout.item_lrp_attributes_group, this)
    }

    /**
     * Each child must be a LinearLayout. The separator is hidden only on row 0, so with two
     * attributes only the second row shows a divider.
     */
    private fun setAttribute(index: Int, attribute: AttributeData) {
        val attributeView = children.toList()[index] as LinearLayout
        attributeView.findViewById<View>(R.id.separatorAttributes).isVisible = index != 0
        attributeView.findViewById<TextView>(R.id.attribute).text = attribute.name
        attributeView.findViewById<ImageView>(R.id.checkmark).visibility =
            attribute.showCheckmark.toVisibility()
    }

    fun addAttributes(attributesViewState: AttributesViewState) {
        // Capped at the resource count: with 3 rows and 5 attributes, only the first 3 show. Rows
        // past the list size are hidden, so a recycled card shows none of its earlier attributes.
        val actualSize = min(attributesListSize, attributesViewState.attributes.size)
        children.forEachIndexed { index, row -> row.isVisible = index < actualSize }
        for (attributeIndex in 0 until actualSize) {
            setAttribute(attributeIndex, attributesViewState.attributes[attributeIndex])
        }
    }
}
