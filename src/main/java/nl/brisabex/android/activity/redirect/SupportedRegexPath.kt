/*
 * Tests whether a whole path matches one regular expression.
 */
package nl.brisabex.android.activity.redirect

class SupportedRegexPath(regexPattern: String) {

    private val regex = Regex(regexPattern)

    fun supports(path: String): Boolean {
        return regex.matches(path)
    }
}
