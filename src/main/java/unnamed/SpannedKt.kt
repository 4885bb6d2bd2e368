/*
 * Adds a typed span lookup over the whole text by default, and turns any CharSequence into a
 * Spanned.
 */
package unnamed

import android.text.Spanned
import android.text.SpannedString

inline fun <reified T : Any> Spanned.getSpans(start: Int = 0, end: Int = length): Array<T> {
    return getSpans(start, end, T::class.java)
}

fun CharSequence.toSpanned(): Spanned {
    return SpannedString.valueOf(this)
}
