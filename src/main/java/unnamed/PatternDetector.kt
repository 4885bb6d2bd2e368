/*
 * Checks text against a regex and returns the matching part. By default the whole input must fully
 * match. After setSplit(true), the input is split on the delimiters, getPotentialMatches narrows
 * the tokens, and the first token that fully matches is returned. The email and web subclasses
 * filter only in that split path.
 */
package unnamed

import android.util.Patterns
import java.util.regex.Pattern

open class PatternDetector(private val pattern: Pattern) {
    private var shouldSplit: Boolean = false
        private var currentDelimiters: Array<String> = EMPTY_CHARACTERS

    /**
     * Returns this so the call can follow a factory call, and the overload lets Java callers leave
     * out the delimiters.
     */
    @JvmOverloads
    fun setSplit(shouldSplit: Boolean, delimiters: Array<String> = EMPTY_CHARACTERS): PatternDetector {
            this.shouldSplit = shouldSplit
            this.currentDelimiters = delimiters
            return this
        }

    fun getMatchedPart(text: String): String? {
        return if (shouldSplit) {
            val potentialMatches: List<String> = getPotentialMatches(text)
            // Tokens are tried in input order, and the result is null when none fully matches.
            potentialMatches.firstOrNull { matches(it) }
        } else {
            get(text)
        }
    }

    open fun getPotentialMatches(text: String): List<String> {
        return text.split(*currentDelimiters)
    }

    fun matchesPattern(text: String) : Boolean = !this.getMatchedPart(text).isNullOrEmpty()

    private operator fun get(s: String): String? {
        val matcher: java.util.regex.Matcher = pattern.matcher(s)
        // The region covers the whole input unless it is changed, so a match returns s unchanged.
        return if (matcher.matches()) s.subSequence(matcher.regionStart(), matcher.regionEnd()).toString() else null
    }

    private fun matches(s: String): Boolean {
        val matcher: java.util.regex.Matcher = pattern.matcher(s)
        return matcher.matches()
    }

    class EmailPatternDetector : PatternDetector(Patterns.EMAIL_ADDRESS) {
        override fun getPotentialMatches(text: String): List<String> {
            return super.getPotentialMatches(text).filter { it.contains("@") }
        }
    }

    class WebPatternDetector : PatternDetector(Patterns.WEB_URL) {

        // Keeps link-like tokens that do not point to one of the allowed domains
        override fun getPotentialMatches(text: String): List<String> = super.getPotentialMatches(text)
            .filter { !hasAllowedDomain(it) && (it.contains("http") || it.contains("www")) }

        /**
         * Host test: the token's host is a listed domain or a subdomain of one.
         */
        private fun hasAllowedDomain(text: String): Boolean {
            val host = text.substringAfter("://").substringBefore('/').substringBefore('?')
                .substringBefore('#').substringAfterLast('@').substringBefore(':')
            // The leading dot keeps a host such as "xsite-one.example" from passing as a
            // subdomain.
            return ALLOWED_DOMAINS.any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) }
        }
    }

    companion object {
        private const val SPACE: String = " "
        private const val ENTER: String = "\n"
        private const val TAB: String = "\t"
        @JvmField
        val EMPTY_CHARACTERS: Array<String> = arrayOf(SPACE, ENTER, TAB)
        private val ALLOWED_DOMAINS: Set<String> = setOf(
            "site-one.example",
            "site-two.example",
            "site-three.example",
        )

        /**
         * Each call builds a new detector, so setSplit on one never changes another.
         */
        @JvmStatic
        fun forEmail(): PatternDetector {
            return EmailPatternDetector()
        }

        @JvmStatic
        fun forWebsite(): PatternDetector {
            return WebPatternDetector()
        }
    }
}
