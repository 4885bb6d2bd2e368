/*
 * Turns a regex string into a predicate that requires a non-null, full match, compiling the
 * pattern on every call.
 */
package nl.brisabex.android.utils

fun String.toValidator(): (CharSequence?) -> Boolean = { s: CharSequence? ->
    s != null && Regex(this).matches(s)
}
