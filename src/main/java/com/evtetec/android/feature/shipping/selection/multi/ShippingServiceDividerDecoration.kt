/*
 * Draws a filled divider strip under each list item whose own view type and whose next item's view
 * type are both 1. getItemOffsets reserves dividerHeight pixels below such an item, and onDraw
 * paints a rectangle into that space. Both use the same shouldDrawDivider test, so the reserved
 * gap and the painted strip stay in step. Colour and height are resolved from resources once, at
 * construction.
 */
package com.evtetec.android.feature.shipping.selection.multi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystemtokens.R

class ShippingServiceDividerDecoration(
    context: Context,
    @ColorRes colorRes: Int = R.color.backgroundLight,
    @DimenRes dividerHeightRes: Int = com.evtetec.android.core.appresources.R.dimen.dividerHeight,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = context.getColor(colorRes)
    }

    /**
     * The dimension is resolved to pixels and truncated toward zero, so a value of 1.5 becomes 1.
     */
    private val dividerHeight = context.resources.getDimension(dividerHeightRes).toInt()

    private fun drawDivider(c: Canvas, view: View) {
        val x1 = view.left.toFloat()
        val x2 = view.right.toFloat()
        val y1 = view.bottom.toFloat()
        // The strip starts at the child's bottom edge, inside the gap that getItemOffsets added
        // below it, and spans the child's full width.
        val y2 = view.bottom.toFloat() + dividerHeight
        c.drawRect(x1, y1, x2, y2, paint)
    }

    private fun setDividerOffset(outRect: Rect) {
        outRect.set(0, 0, 0, dividerHeight)
    }

    private fun shouldDrawDivider(
        parent: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        itemView: View,
    ): Boolean {
        val position = parent.getChildAdapterPosition(itemView)
        // Views that are being removed or are not yet bound report NO_POSITION, so they get no
        // divider rather than getItemViewType being called with -1.
        if (position == RecyclerView.NO_POSITION) return false
        val viewType = adapter.getItemViewType(position)
        val nextPosition = position.inc()
        // The last item has no successor, so nextViewType is null and it never gets a divider. For
        // example, with view types 1, 1, 0, 1 only position 0 gets one.
        val nextViewType = if (nextPosition < adapter.itemCount) {
            adapter.getItemViewType(nextPosition)
        } else {
            null
        }
        // Divider only between two consecutive items of view type 1
        return viewType == 1 && nextViewType == 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        // Without an adapter no positions or types can be read, so no space is reserved.
        if (adapter == null) {
            outRect.setEmpty()
            return
        }
        if (shouldDrawDivider(parent, adapter, view)) {
            setDividerOffset(outRect)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter ?: return

        // Only attached children are checked, so dividers are painted just for items currently
        // laid out.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (shouldDrawDivider(parent, adapter, child)) {
                drawDivider(c, child)
            }
        }
    }
}
