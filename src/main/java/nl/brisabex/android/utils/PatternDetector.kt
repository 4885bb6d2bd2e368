package nl.brisabex.android.utils

import android.util.Patterns
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Matches a whole string against the pattern, or, in split mode, any single delimited part of it.
 */
open class PatternDetector(
    private val pattern: Pattern,
) {

    private var shouldSplit = false

    private var currentDelimiters: Array<String> = EMPTY_CHARACTERS

    /**
     * A fresh matcher's region spans the whole input, so a successful match returns s itself.
     */
    private fun get(s: String): String? {
        val matcher = pattern.matcher(s)
        return if (matcher.matches()) {
            s.subSequence(matcher.regionStart(), matcher.regionEnd()).toString()
        } else {
            null
        }
    }

    private fun matches(s: String): Boolean {
        val matcher: Matcher = pattern.matcher(s)
        return matcher.matches()
    }


    /**
     * Split mode returns the first part that matches entirely; otherwise the whole text must
     * match.
     */
    fun getMatchedPart(text: String): String? {
        if (shouldSplit) {
            for (part in getPotentialMatches(text)) {
                if (matches(part)) {
                    return part
                }
            }
            return null
        } else {
            return get(text)
        }
    }

    /**
     * In the base class we make a split on the provided delimiters. For sub-classes the behaviour
     * might differ
     *
     * @param text The string that might be split
     */
    protected open fun getPotentialMatches(text: String) = text.split(
        *currentDelimiters,
        ignoreCase = false,
    )

    fun matchesPattern(
        text: String,
    ): Boolean {
        return if (shouldSplit) {
            for (part in getPotentialMatches(text)) {
                if (matches(part)) {
                    return true
                }
            }
            return false
        } else matches(text)
    }

    /**
     * Returns this for chaining. Leaving out delimiters resets them to EMPTY_CHARACTERS.
     */
    @JvmOverloads
    fun setSplit(
        shouldSplit: Boolean,
        delimiters: Array<String> = EMPTY_CHARACTERS,
    ): PatternDetector {
        this.shouldSplit = shouldSplit
        this.currentDelimiters = delimiters
        return this
    }

    companion object {
        private const val SPACE = ' '
        private const val TAB = "\t"
        private const val ENTER = "\n"

        @JvmField
        val EMPTY_CHARACTERS = arrayOf(SPACE.toString(), ENTER, TAB)

        private val ALLOWED_DOMAINS = setOf(
            "brisabex.nl",
            "2dehands.be",
            "2ememain.be",
        )

        @JvmStatic
        fun forWebsite(): PatternDetector = WebPatternDetector()

    }


    /**
     * This filter applies only in split mode. A part must contain "http" or "www" and its host
     * must not be a listed domain or a subdomain of one. Without split, the whole text is tested
     * against WEB_URL with no filter.
     */
    private class WebPatternDetector : PatternDetector(Patterns.WEB_URL) {
        private fun hasAllowedDomain(url: String): Boolean {
            val host = url.substringAfter("://").substringBefore('/').substringBefore('?')
                .substringBefore('#').substringAfterLast('@').substringBefore(':')
            return ALLOWED_DOMAINS.any { host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true) }
        }

        override fun getPotentialMatches(text: String) = super.getPotentialMatches(text)
            .filter { (it.contains("http") || it.contains("www")) && !hasAllowedDomain(it) }
    }
}
