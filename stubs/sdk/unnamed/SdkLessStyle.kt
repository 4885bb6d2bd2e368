package unnamed

import org.json.JSONObject

/*
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, these functions are not): the
 * SDK-less flow's text style from its resources object (`GoOutsideView`, `ReturningTaskView`): the font size
 * in sp and the font and content background colours, as the SDK's "lay_" colour strings ("r,g,b"), with
 * plain defaults where a key is missing.
 */
fun parseLayoutFontSize(resources: JSONObject): Float =
    resources.optDouble("lay_font_size", 16.0).toFloat()

fun parseLayoutFontColor(resources: JSONObject): Int =
    ColorParser.parseColor(resources.optString("lay_font_color", "33,33,33"))

fun parseContentBackgroundColor(resources: JSONObject): Int =
    ColorParser.parseColor(resources.optString("lay_content_background_color", "255,255,255"))
