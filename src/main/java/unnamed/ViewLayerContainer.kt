/*
 * Acts as a zero-size ViewGroup for ViewLayer children. It reports no children except while
 * drawing, and it draws its children only when at least one of them is invalidated.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewLayer
import nl.brisabex.android.R as ComposeUiR

internal open class ViewLayerContainer(context: Context) : ViewGroup(context) {

    private var isDrawing = false

    init {
        clipChildren = false

        setTag(ComposeUiR.id.hide_in_inspector_tag, true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always measures as 0×0, so it takes no space in its parent.
        setMeasuredDimension(0, 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // no-op
    }

    override fun dispatchDraw(canvas: Canvas) {
        // super.getChildCount bypasses the override below, which returns 0 outside drawing.
        for (i in 0 until super.getChildCount()) {
            val view = super.getChildAt(i) as ViewLayer

            if (view.isInvalidated) {
                isDrawing = true

                try {
                    // Setting isDrawing first makes getChildCount report the real count, so
                    // super.dispatchDraw draws every child.
                    super.dispatchDraw(canvas)
                } finally {
                    isDrawing = false
                }

                // One draw pass already covers all children, so the scan stops here.
                break
            }
        }
    }

    internal fun drawChild(composeCanvas: Canvas2, view: View, drawingTime: Long) {
        super.drawChild(composeCanvas.nativeCanvas, view, drawingTime)
    }

    override fun getChildCount(): Int {
        // Outside a draw pass the view system sees an empty group.
        return if (isDrawing) super.getChildCount() else 0
    }
}
