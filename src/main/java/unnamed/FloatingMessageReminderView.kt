/*
 * Shows a message in a bubble with an arrow as a fading overlay that fades out and removes itself
 * when tapped. The constructor inflates the layout and finds its children through a view cache.
 * showAt lets the base class place the view, then points the arrow from the position and the zero
 * flag.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.TextView
import com.zalviria.sdk.ArrowBubbleDrawable
import com.zalviria.sdk.sdkless.views.floatingtask.bubble.BubbleWithArrowView
import nl.brisabex.android.R

@SuppressLint("SetTextI18n", "ViewConstructor")
class FloatingMessageReminderView(context: Context, message: String) : FadingOverlayView(context) {

    /**
     * Only non-null lookups are stored, so an id that is not found is searched again on every
     * call.
     */
    private val viewCache = linkedMapOf<Int, View>()
    /**
     * The margin is also the x threshold in showAt for moving the arrow to the right side.
     */
    override val margin: Int get() = DensityUtils.dpToPx(18)

    private val arrowBubble: BubbleWithArrowView

    init {
        inflate(context, R.layout.sdkless_floating_message_reminder, this)
        arrowBubble = findCachedView(R.id.sdkless_floating_message_reminder_bubble_arrow_view) as BubbleWithArrowView

        // Click and we'll remove ourselves
        rootView.setOnClickListener { fadeOutAndRemove() }

        // Set our message
        (findCachedView(R.id.sdkless_floating_message_reminder_text) as TextView).text = message

        setElevation(10f)
    }

    /**
     * Returns the incoming childId's [View] instance, caching it after the first lookup.
     *
     * @param childId the ID of the child.
     */
    fun findCachedView(childId: Int): View? {
        var v = viewCache[childId]
        if (v == null) {
            v = findViewById<View>(childId)
            if (v != null) viewCache[childId] = v
        }
        return v
    }

    override fun showAt(position: Point, zero: Boolean) {
        super.showAt(position, zero)

        // With zero set the arrow points up, otherwise down, and it moves right when position.x
        // exceeds margin; for example, with a 54 px margin, x = 100 and zero false gives
        // BOTTOM_RIGHT.
        val arrow = when {
            zero && position.x > margin -> ArrowBubbleDrawable.ArrowDirection.TOP_RIGHT
            zero -> ArrowBubbleDrawable.ArrowDirection.TOP
            position.x > margin -> ArrowBubbleDrawable.ArrowDirection.BOTTOM_RIGHT
            else -> ArrowBubbleDrawable.ArrowDirection.BOTTOM
        }

        arrowBubble.mArrowDirection = arrow
    }
}
