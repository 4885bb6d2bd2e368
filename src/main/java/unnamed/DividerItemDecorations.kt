/*
 * Extension functions that attach item decorations to a RecyclerView. Two of them draw the design
 * system's divider drawable, one plain and one inset by a margin, and add nothing when the
 * drawable is unavailable. The third adds empty space around each item from optional dimension
 * resources. Each call adds one more decoration, so repeated calls stack.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystem.DesignSystemResources
import nl.brisabex.android.R as ThemeResources
import androidx.core.content.ContextCompat as ColorResolver

/**
 * Adds a divider item decoration to a RecyclerView, using the design system's divider drawable.
 * Nothing is added when that drawable can't be resolved.
 */
fun RecyclerView.addHorizonDividerDecoration(orientation: Int = DividerItemDecoration.VERTICAL) {
    ColorResolver.getDrawable(context, DesignSystemResources.drawable.divider)?.let {
        // Within with, this is the new decoration, while addItemDecoration still resolves against
        // the RecyclerView receiver.
        with(
            DividerItemDecoration(context, orientation).apply {
                setDrawable(it)
            }
        ) { addItemDecoration(this) }
    }
}

/**
 * Resolves the drawable and the margin from the given context, not from the list's own context,
 * and the margin defaults to spacingS.
 */
fun RecyclerView.addMarginedDividerItemDecoration(
    context: Context,
    @RecyclerView.Orientation orientation: Int,
    @DimenRes marginRes: Int = ThemeResources.dimen.spacingS
) {
    ColorResolver.getDrawable(context, DesignSystemResources.drawable.divider)?.let {
        val decorator = DividerItemDecoration(context, orientation)
        // The margin is in whole pixels, so with 16 px in a vertical list each divider starts 16
        // px from the left edge and ends 16 px short of the right.
        val margin = context.resources.getDimensionPixelSize(marginRes)
        // Horizontal lists draw vertical dividers, so the margin goes top and bottom. Vertical
        // lists get it left and right. The inset wraps the design-system divider.
        val drawable = if (orientation == DividerItemDecoration.HORIZONTAL) {
            InsetDrawable(it, 0, margin, 0, margin)
        } else {
            InsetDrawable(it, margin, 0, margin, 0)
        }
        decorator.setDrawable(drawable)
        addItemDecoration(decorator)
    }
}

fun RecyclerView.addSpaceItemDecoration(@DimenRes bottomRes: Int? = null, @DimenRes leftRes: Int? = null, @DimenRes rightRes: Int? = null, @DimenRes topRes: Int? = null) =
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // Runs for each child on every layout pass, so the dimensions are looked up each time, and
        // a null resource leaves that side of outRect as passed in.
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            bottomRes?.let {
                outRect.bottom = getResourceDimenInDp(this@addSpaceItemDecoration, bottomRes)
            }
            leftRes?.let {
                outRect.left = getResourceDimenInDp(this@addSpaceItemDecoration, leftRes)
            }
            rightRes?.let {
                outRect.right = getResourceDimenInDp(this@addSpaceItemDecoration, rightRes)
            }
            topRes?.let {
                outRect.top = getResourceDimenInDp(this@addSpaceItemDecoration, topRes)
            }
        }
    })

/**
 * Returns whole pixels through getDimensionPixelSize, using the list's resources.
 */
private fun getResourceDimenInDp(view: RecyclerView, @DimenRes dimenRes: Int): Int =
    view.resources.getDimensionPixelSize(dimenRes)
