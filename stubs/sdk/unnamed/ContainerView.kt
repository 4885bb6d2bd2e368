package unnamed

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the frame
 * of the SDK's activity that holds the shown content, clipped to rounded corners.
 */
class ContainerView(context: Context) : FrameLayout(context) {
    fun setCornerRadius(radius: Float) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = radius > 0f
        invalidateOutline()
    }
}
