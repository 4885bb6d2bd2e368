package nl.brisabex.android.activity.redirect

object ULinkUtil {

    // Returns the segment that follows the key, or null if there is none.
    fun getValueFromUriPath(key: String, segments: List<String>?): String? {
        segments?.apply {
            // Uses the first occurrence of key. If key is the last segment, the result is null.
            val index = indexOf(key)
            if (index > -1 && index + 1 < segments.size) {
                return segments[index + 1]
            }
        }
        return null
    }
}
