/*
 * Builds a popup that shows a task description and a start button, taking its texts and button
 * styling from a JSON object of resource strings. The constructor inflates the layout into the
 * content card, fills the title, reminder and HTML description, styles the button, and then wires
 * its click to the supplied callback. Child views are looked up through a cache that getChildView
 * fills after a lookup succeeds. After each changed layout, the button width is capped at 300 dp.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zalviria.sdk.customviews.ScrollableTextView

import org.json.JSONObject
import unnamed.AppResourceIds5.LayoutIds
import unnamed.AppResourceIds5.ViewIds

internal class TaskStartPopup(context: Context,
                              taskDescription: String,
                              private val resources: JSONObject,
                              taskStartedAction: () -> Unit) :
    BaseCustomView(context) {
    // Caches looked-up child views by id.
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    init {
        // Inflation must come first, because the title, reminder, description and button lookups
        // below only find views that this layout adds.
        inflate(
            context,
            LayoutIds.sdkless_task_start,
            getChildView(ViewIds.sdkless_popup_content) as CardView?
        )
        (getChildView(ViewIds.sdkless_task_description_title_text) as TextView).text = resources.optString(
            "txt_sdkless_android_task_description_title",
            "Task description"
        )
        (getChildView(ViewIds.sdkless_start_task_tol_text) as TextView).text = resources.optString(
            "txt_sdkless_android_task_description_remember_tol",
            "Remember to think out loud"
        )
        (getChildView(ViewIds.sdkless_task_description_text) as ScrollableTextView).setHtmlText(
            taskDescription,
            true
        )
        styleStartButton()
        (getChildView(ViewIds.sdkless_start_task_button) as Button).setOnClickListener {
            // The listener does nothing but invoke the callback on each click.
            taskStartedAction()
        }
    }

    /**
     * Returns a cached view when one is present; otherwise it searches with findViewById. Only
     * non-null results are stored, so a miss is searched for again on the next call.
     */
    override fun getChildView(id: Int): View? {
        var childView = viewCache[id]
        if (childView == null) {
            childView = findViewById<View?>(id)
            if (childView != null) {
                viewCache[id] = childView
            }
        }
        return childView
    }

    private fun styleStartButton() {
        val button = getChildView(ViewIds.sdkless_start_task_button) as Button
        button.text = resources.optString(
            "txt_sdkless_android_task_description_btn",
            "Begin Task"
        )
        // A configured text color string goes through ColorParser; without the key the text is
        // white.
        button.setTextColor(
            if (resources.has("lay_buttons_text_color")) {
                ColorParser.parseColor(resources.getString("lay_buttons_text_color"))
            } else {
                Color.WHITE
            }
        )
        (button.parent as View).setBackgroundColor(
            if (resources.has("lay_footer_background_color")) {
                // The button's parent gets the configured footer color, or else the fixed string
                // below parsed by ColorParser.
                ColorParser.parseColor(resources.getString("lay_footer_background_color"))
            } else {
                ColorParser.parseColor("37,45,108")
            }
        )
        // This cast requires the button background to be a GradientDrawable. The corner radius is
        // 3 dp when lay_buttons_rounded_corners is absent or true, and 0 otherwise.
        val drawable = button.background as GradientDrawable
        drawable.cornerRadius =
            if (resources.optBoolean(
                "lay_buttons_rounded_corners",
                true
            )
            ) DensityUtils.dpToPx(
                3
            ).toFloat() else 0f
        val outlineColor = if (resources.has("lay_buttons_border_color")) {
            ColorParser.parseColor(resources.getString("lay_buttons_border_color"))
        } else {
            ColorParser.parseColor("67,99,249")
        }
        // Stroke width is 2 dp at the system density, truncated to whole pixels: at density 2.75
        // that gives 5.5, stored as 5.
        drawable.setStroke((2 * Resources.getSystem().displayMetrics.density).toInt(), outlineColor)
        val backgroundColor =
            ColorParser.parseColor(resources.optString("lay_buttons_background_color", "67,99,249"))
        val gradientOption = resources.optString("lay_buttons_button_gradient", "none")
        // The gradient uses two colors. With "none" both are the background color, giving a flat
        // fill; "light" ends at one fixed color, and any other value ends at the other.
        drawable.colors = intArrayOf(
            backgroundColor, if (gradientOption == "none") backgroundColor else ColorParser.parseColor(
                if (gradientOption == "light") "50,50,50" else "205,205,205"
            )
        )
        val layoutParams = button.layoutParams as FrameLayout.LayoutParams
        val align = resources.optString("lay_buttons_button_align", "center")
        // Only "center" centers on both axes and only "left" aligns to start. Any other value,
        // including a misspelling, aligns to end, and both side alignments stay vertically
        // centered.
        layoutParams.gravity = if (align == "center") {
            Gravity.CENTER
        } else if (align == "left") {
            Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Runs only when the bounds changed. The measured width is converted to dp using the system
     * density and then truncated. Example: 1100 px at density 3 gives 366 dp, which is above 300,
     * so the width becomes dpToPx(300). Assigning the params again asks for another layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (changed) {
            val button = getChildView(ViewIds.sdkless_start_task_button) as Button
            val widthDp =
                (button.measuredWidth / Resources.getSystem().displayMetrics.density).toInt()
            if (widthDp > 300) {
                val layoutParams = button.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = DensityUtils.dpToPx(300)
                button.layoutParams = layoutParams
            }
        }
    }
}
