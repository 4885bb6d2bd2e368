/*
 * Adds item decorations to a RecyclerView. Two functions draw the design-system divider drawable
 * between items through DividerItemDecoration, and one of them insets it by a margin. The third
 * reserves empty space around each item, with sizes taken from dimension resources. Each call adds
 * a new decoration, so calling a function twice stacks two of them.
 */
package com.evtetec.android.core.ui.view.helper

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystem.R

fun RecyclerView.addHorizonDividerDecoration(orientation: Int = DividerItemDecoration.VERTICAL) {
    // If the divider drawable cannot be loaded, the function returns without adding any
    // decoration.
    val divider = ContextCompat.getDrawable(context, R.drawable.divider) ?: return
    val decoration = DividerItemDecoration(context, orientation)
    decoration.setDrawable(divider)
    addItemDecoration(decoration)
}

fun RecyclerView.addMarginedDividerItemDecoration(
    context: Context,
    orientation: Int,
    @DimenRes marginRes: Int = com.evtetec.android.core.designsystemtokens.R.dimen.spacingS,
) {
    // Both the drawable and the margin come from the passed context, not from the RecyclerView's
    // own context.
    val divider = ContextCompat.getDrawable(context, R.drawable.divider) ?: return

    DividerItemDecoration(context, orientation).also { dividerItemDecoration ->
        val margin = context.resources.getDimensionPixelSize(marginRes)

        // HORIZONTAL dividers separate side-by-side items, so they are inset at the top and
        // bottom. VERTICAL dividers are inset at the left and right. For example, an 8px margin
        // shortens the line by 16px.
        val drawable = if (orientation == DividerItemDecoration.HORIZONTAL) {
            InsetDrawable(
                divider,
                0,
                margin,
                0,
                margin,
            )
        } else {
            InsetDrawable(
                divider,
                margin,
                0,
                margin,
                0,
            )
        }

        dividerItemDecoration.setDrawable(drawable)
        addItemDecoration(dividerItemDecoration)
    }
}

fun RecyclerView.addSpaceItemDecoration(
    @DimenRes bottomRes: Int? = null,
    @DimenRes leftRes: Int? = null,
    @DimenRes rightRes: Int? = null,
    @DimenRes topRes: Int? = null,
) {
    addItemDecoration(
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Only the sides whose resource is given are set, and the other sides keep the
                // rect's incoming values. The offsets apply to every item, including the first and
                // last.
                bottomRes?.let { outRect.bottom = getResourceDimenInDp(it) }
                leftRes?.let { outRect.left = getResourceDimenInDp(it) }
                rightRes?.let { outRect.right = getResourceDimenInDp(it) }
                topRes?.let { outRect.top = getResourceDimenInDp(it) }
            }

            // The value is in whole pixels from getDimensionPixelSize, resolved through the
            // RecyclerView's resources.
            private fun getResourceDimenInDp(@DimenRes dimenRes: Int): Int {
                return resources.getDimensionPixelSize(dimenRes)
            }
        },
    )
}
