/*
 * Builds a transparent FrameLayout that fills its parent and holds one centred indeterminate
 * ProgressBar, 50 dp square.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

class ProgressOverlayView(context: Context) : FrameLayout(context) {
    private val viewsMap= mutableMapOf<Int, View>()

            init {
                val progressbar = ProgressBar(context)

                // MATCH_PARENT in both directions makes the overlay cover its whole parent.
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(Color.TRANSPARENT)

                progressbar.layoutParams = LayoutParams(
                    DensityUtils.dpToPx(50),
                    DensityUtils.dpToPx(50)
                ).apply {
                    gravity = Gravity.CENTER
                }

                progressbar.isIndeterminate = true
                // The dark tint is applied only when the indeterminate drawable's class name
                // contains AnimationScaleListDrawable; any other drawable keeps its default
                // colour.
                if((progressbar.indeterminateDrawable.javaClass.toString().contains("AnimationScaleListDrawable")))
                    progressbar.indeterminateDrawable.setColorFilter(Color.parseColor("#333333"),  PorterDuff.Mode.SRC_IN)

                addView(progressbar)
            }



}
