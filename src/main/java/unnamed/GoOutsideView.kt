/*
 * Transparent frame view that inflates the go-outside layout and styles its text from a JSON
 * resources object. The text is read from a string key, with an English fallback when the key is
 * absent. Font size and color and the background of the text's parent come from the layout parsing
 * helpers. Child views are looked up by id through a small cache.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import org.json.JSONObject
import nl.brisabex.android.R
import unnamed.LayoutJsonKt.parseContentBackgroundColor
import unnamed.LayoutJsonKt.parseLayoutFontColor
import unnamed.LayoutJsonKt.parseLayoutFontSize

internal class GoOutsideView(context: Context, resources: JSONObject) : FrameLayout(context) {
    private val views = mutableMapOf<Int, View>()

    init {
        setBackgroundColor(Color.TRANSPARENT)
        View.inflate(context, R.layout.sdkless_go_outside, this)
        val textView = findChildView(R.id.sdkless_go_outside_text) as TextView
        textView.text = resources.optString(TXT_SDKLESS_ANDROID_NAVIGATE_TO_APP_INFO_TITLE, "Going outside the app")
        // The text is drawn two units larger than the parsed layout font size.
        textView.textSize = parseLayoutFontSize(resources) + 2.0f
        textView.setTextColor(parseLayoutFontColor(resources))
        (textView.parent as View).setBackgroundColor(parseContentBackgroundColor(resources))
    }

    // Looks a child view up once and caches it; missing views are not cached.
    private fun findChildView(id: Int): View? {
        return views.getOrPut(id) { findViewById<View>(id) ?: return null }
    }

    companion object {
        private const val TXT_SDKLESS_ANDROID_NAVIGATE_TO_APP_INFO_TITLE =
            "txt_sdkless_android_navigate_to_app_info_title"
    }
}
