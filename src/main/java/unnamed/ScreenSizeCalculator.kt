/*
 * Works out the physical screen sides in millimetres and reports them as width and height for the
 * current orientation. The first read of screenWidthMm or screenHeightMm runs calculate and stores
 * the Size, and later reads only check orientation. If calculation throws, the exception is logged
 * and the invalid Size stays in place, so the next read tries again.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

import com.evtetec.android.core.tracking.crash.CrashAnalytics

import kotlin.math.max
import kotlin.math.min

class ScreenSizeCalculator(
    private val applicationContext: Context,
    private val crashAnalytics: CrashAnalytics,
) {

    // Screen sides in millimetres; -1 means not yet calculated.
    data class Size(val bigger: Int = -1, val smaller: Int = -1) {

        val isValid: Boolean
            get() = bigger != -1 && smaller != -1
    }

    private var size = Size()

    private fun calculate(): Size {
        var result = Size()
        try {
            val wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            wm.defaultDisplay.getRealSize(point)
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            // Pixels divided by pixels per inch gives the side in inches. For example, 1080 px at
            // 420 dpi is about 2.57 in, which times 25.4 becomes 65 mm after truncation.
            val xdpi = point.x / dm.xdpi
            val ydpi = point.y / dm.ydpi
            result = Size(
                (max(xdpi, ydpi) * CM_IN_INCH).toInt(),
                (min(xdpi, ydpi) * CM_IN_INCH).toInt(),
            )
        } catch (e: Exception) {
            crashAnalytics.logException(e)
        }
        return result
    }

    /**
     * In landscape the smaller side is vertical, so height takes smaller and width takes bigger.
     */
    private val height: Int
        get() = if (isLandscape(applicationContext)) size.smaller else size.bigger

    private val width: Int
        get() = if (isLandscape(applicationContext)) size.bigger else size.smaller

    val screenWidthMm: Int
        get() {
            if (!size.isValid) {
                size = calculate()
            }
            return width
        }

    val screenHeightMm: Int
        get() {
            if (!size.isValid) {
                size = calculate()
            }
            return height
        }

    private fun isLandscape(context: Context): Boolean {
        val mConfiguration: Configuration = context.resources.configuration
        return mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    companion object {
        private const val CM_IN_INCH = 25.4
    }
}
