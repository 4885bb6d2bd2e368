package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import nl.brisabex.android.R
import org.json.JSONObject
import unnamed.LayoutJsonKt.parseContentBackgroundColor
import unnamed.LayoutJsonKt.parseLayoutFontColor
import unnamed.LayoutJsonKt.parseLayoutFontSize

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this view is not): the SDK-less
 * task state's transition screen when the user comes back to the same task (`SdkLessTaskState2.onEnter`),
 * the twin of `GoOutsideView` on its layout, with its own text.
 */
class ReturningTaskView(context: Context, resources: JSONObject) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.TRANSPARENT)
        View.inflate(context, R.layout.sdkless_go_outside, this)
        val textView = findViewById<TextView>(R.id.sdkless_go_outside_text)
        textView.text = resources.optString("txt_sdkless_android_returning_to_task_title", "Returning to your task")
        textView.textSize = parseLayoutFontSize(resources) + 2.0f
        textView.setTextColor(parseLayoutFontColor(resources))
        (textView.parent as View).setBackgroundColor(parseContentBackgroundColor(resources))
    }
}
