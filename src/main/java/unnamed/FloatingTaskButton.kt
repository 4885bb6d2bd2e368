/*
 * Shows a draggable button in an overlay window above other apps and turns touches into press, tap
 * or drag events. show adds the view while it is invisible. A one-shot global layout listener then
 * places it at the right edge, halfway down, and makes it visible, and a layout change listener
 * moves it when the screen width changes. The touch listener moves the window with the finger,
 * reports short, nearly still touches as taps and otherwise snaps the button to an edge.
 * computeBubblePosition places a bubble beside the button from its current window position, and
 * all these paths share the cached screenSize.
 */
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import org.json.JSONObject
import kotlin.math.pow
import kotlin.math.sqrt
import nl.brisabex.android.R

class FloatingTaskButton(
    context: Context,
    resources: JSONObject,
    private val tapListener: TapListener,
) {
    private val windowManager: WindowManager
    val buttonView: View
    /**
     * True while the button rests on the left or right edge and false after it snaps to the top or
     * bottom band; it picks how the layout change listener maps the position.
     */
    private var isSnappedToSide = true

    // Touch handling state
    private var touchDownTime: Long = 0
    /**
     * Raw screen coordinates at ACTION_DOWN, used both for the drag offset and for the tap
     * distance test.
     */
    private var touchDownX = 0
    private var touchDownY = 0
    /**
     * Window position at ACTION_DOWN; a drag adds the finger's displacement to it, and
     * ACTION_CANCEL restores it.
     */
    private var startWindowX = 0
    private var startWindowY = 0

    // Configuration
    private val touchSlop: Int
    private val tapDurationMs: Int
    private val edgeMargin: Int

    // Screen dimensions
    private var screenSize: Point

    // Listeners
    private val layoutChangeListener: View.OnLayoutChangeListener
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * The listeners and the touch handler read edgeMargin, touchSlop and screenSize, which are
     * assigned at the end of this block; none of those callbacks can run before show adds the
     * view.
     */
    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, so its layout params are the WindowManager.LayoutParams that
        // show supplies, and every cast below relies on that; those casts need show to have run
        // first.
        buttonView = inflater.inflate(R.layout.sdkless_floating_task_button, null, false)

        buttonView.findViewById<TextView>(R.id.sdkless_floating_task_text)
            .text = resources.optString("txt_sdkless_floating_button_text", "Task")

        val colorHex = resources.optString("lay_taskbar_background_color", "37,45,108")
        applyBackgroundColor(colorHex)

        attachTouchListener()

        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                screenSize = getScreenSize()
                // For a 1080 px wide screen, a 150 px wide button and a 24 px margin, x = 1080 -
                // 150 - 24 = 906.
                val initialX = (screenSize.x - buttonView.width) - edgeMargin
                val initialY = screenSize.y / 2

                val layoutParams = buttonView.layoutParams as WindowManager.LayoutParams
                layoutParams.x = initialX
                layoutParams.y = initialY
                windowManager.updateViewLayout(buttonView, layoutParams)
                buttonView.visibility = View.VISIBLE

                // Runs only once, so later layout passes don't reset a position the user has
                // dragged to.
                buttonView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

        layoutChangeListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Only a change in width, such as a rotation, repositions the button; a change in
                // height alone is ignored.
                if (getScreenSize().x == screenSize.x) return

                val newScreenSize = Point()
                // Uses the full window bounds here, without the gesture insets that getScreenSize
                // subtracts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    newScreenSize.x = windowManager.currentWindowMetrics.bounds.width()
                    newScreenSize.y = windowManager.currentWindowMetrics.bounds.height()
                } else {
                    @Suppress("DEPRECATION")
                    windowManager.defaultDisplay.getSize(newScreenSize)
                }

                val params = view.layoutParams as WindowManager.LayoutParams
                if (isSnappedToSide) {
                    // A side-snapped button is pushed to x = new width or x = 0, keeping its side,
                    // and its vertical centre is scaled by new height / new width; a centre at 900
                    // with a new size of 1920 by 1080 gives 900 * 1080 / 1920 = 506.
                    params.x = if (params.x > edgeMargin) newScreenSize.x else 0
                    params.y =
                        (((params.y + view.height / 2) * newScreenSize.y).toFloat() / newScreenSize.x).toInt() - view.height / 2
                } else {
                    // A button on the top or bottom band has x scaled by new width / new height
                    // and y pushed to 0 or the new height, keeping its band.
                    params.x = ((newScreenSize.x * params.x).toFloat() / newScreenSize.y).toInt()
                    params.y = if (params.y > edgeMargin) newScreenSize.y else 0
                }
                windowManager.updateViewLayout(view, params)
                // snapToEdge refreshes screenSize and pulls the out-of-range coordinates set above
                // back inside the margins.
                snapToEdge()
            }
        }

        touchSlop = DensityUtils.dpToPx(20)
        tapDurationMs = 200
        edgeMargin = DensityUtils.dpToPx(8)
        screenSize = Point()
    }

    fun attachTouchListener() {
        buttonView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Calls performClick on every press so click handling and accessibility see
                    // the touch; taps themselves are reported to tapListener on ACTION_UP.
                    v.performClick()
                    touchDownTime = System.currentTimeMillis()
                    val params = buttonView.layoutParams as WindowManager.LayoutParams
                    startWindowX = params.x
                    startWindowY = params.y
                    touchDownX = event.rawX.toInt()
                    touchDownY = event.rawY.toInt()
                    tapListener.onPress()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // A tap needs both a short press and a short move: a release after 150 ms
                    // within touchSlop of the down point is a tap, and a 250 ms press or a longer
                    // move counts as a drag and snaps.
                    val isClick = (System.currentTimeMillis() - touchDownTime < tapDurationMs)
                            && (sqrt((touchDownX - event.rawX).toDouble().pow(2) + (touchDownY - event.rawY).toDouble().pow(2)) < touchSlop)
                    if (isClick) {
                        tapListener.onTap()
                    } else {
                        snapToEdge()
                    }
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture puts the window back where the touch began.
                    val params = buttonView.layoutParams as WindowManager.LayoutParams
                    params.x = startWindowX
                    params.y = startWindowY
                    windowManager.updateViewLayout(buttonView, params)
                    true
                }
                else -> {
                    // Handles ACTION_MOVE and every other action: the new position is the start
                    // position plus the finger's displacement, clamped so the whole button stays
                    // inside the margins.
                    val newX = (event.rawX + (startWindowX - touchDownX)).toInt()
                    val newY = (event.rawY + (startWindowY - touchDownY)).toInt()
                    val clampedX =
                        newX.coerceIn(edgeMargin, screenSize.x - edgeMargin - buttonView.width)
                    val clampedY =
                        newY.coerceIn(edgeMargin, screenSize.y - edgeMargin - buttonView.height)

                    val params = buttonView.layoutParams as WindowManager.LayoutParams
                    params.x = clampedX
                    params.y = clampedY
                    windowManager.updateViewLayout(buttonView, params)
                    true
                }
            }
        }
    }

    fun snapToEdge() {
        screenSize = getScreenSize()

        val params = buttonView.layoutParams as WindowManager.LayoutParams
        // Positions inside or beyond the margin band at the top or bottom keep the button there,
        // clamped into range, instead of sending it to a side.
        if (params.y <= edgeMargin || params.y >= screenSize.y - buttonView.height - edgeMargin) {
            isSnappedToSide = false
            if (params.y < edgeMargin) {
                params.y = edgeMargin
            } else if (params.y > screenSize.y - edgeMargin - buttonView.height) {
                params.y = screenSize.y - edgeMargin - buttonView.height
            }
            windowManager.updateViewLayout(buttonView, params)
            return
        }

        isSnappedToSide = true
        // The side is chosen by the button's left coordinate against half the width, so on a 1080
        // px screen x = 541 goes right and x = 540 goes left.
        if (params.x > screenSize.x / 2) {
            params.x = screenSize.x - buttonView.width - edgeMargin
        } else {
            params.x = edgeMargin
        }
        windowManager.updateViewLayout(buttonView, params)
    }

    fun getScreenSize(): Point {
        val size = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            // Only the height is reduced, by the top and bottom system gesture insets, so the
            // button stays out of those gesture areas.
            val insets = metrics.windowInsets.getInsets(WindowInsets.Type.systemGestures())
            size.x = metrics.bounds.width()
            size.y = metrics.bounds.height() - insets.top - insets.bottom
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getSize(size)
        }
        return size
    }

    fun computeBubblePosition(bubbleSize: Size, gap: Int): Pair<Point, Boolean> {
        val point = Point()
        val params = buttonView.layoutParams as WindowManager.LayoutParams

        // isAbove is true when the space above the button, params.y, is smaller than bubble height
        // + margin + gap; the bubble then goes below the button. With a 200 px bubble, a 24 px
        // margin, a 10 px gap and y = 150, 234 > 150, so the bubble's y = 150 + button height +
        // 10.
        val isAbove = bubbleSize.height + edgeMargin + gap > params.y
        if (isAbove) {
            point.y = params.y + buttonView.height + gap
        } else {
            point.y = params.y - gap - bubbleSize.height
        }

        // Centres the bubble on the button horizontally, then clamps it to the cached screen
        // width.
        point.x = (params.x + buttonView.width / 2 - bubbleSize.width / 2)
            .coerceIn(edgeMargin, screenSize.x - edgeMargin - bubbleSize.width)

        return Pair(point, isAbove)
    }

    fun show() {
        // Stays invisible until the global layout listener has measured and placed it, so it never
        // shows at the default origin.
        buttonView.visibility = View.INVISIBLE
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_SPLIT_TOUCH
                    or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
            PixelFormat.TRANSLUCENT
        )
        // START | TOP makes x and y offsets from the top-left corner, which every position
        // calculation here assumes.
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.verticalMargin = 0f
        buttonView.addOnLayoutChangeListener(layoutChangeListener)
        buttonView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        windowManager.addView(buttonView, layoutParams)
    }

    fun hide() {
        // The global layout listener has removed itself after its first pass, so only the layout
        // change listener is detached here.
        windowManager.removeView(buttonView)
        buttonView.removeOnLayoutChangeListener(layoutChangeListener)
    }

    fun applyBackgroundColor(colorHex: String) {
        // Expects the inflated background to be a LayerDrawable whose first layer is a
        // GradientDrawable; only that layer is recoloured.
        val background = buttonView.background as LayerDrawable
        val drawable = background.getDrawable(0) as GradientDrawable
        drawable.setColor(ColorParser.parseColor(colorHex))
    }
}
