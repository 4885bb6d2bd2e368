/*
 * Finds email addresses or web links in free text with a platform Patterns regex. The regex runs
 * against the whole text or, once split mode is on, against each token split off on the configured
 * delimiters. Each factory call returns a new subclass instance whose token filter narrows the
 * candidates before matching. Split mode and delimiters are mutable per instance, so setSplit must
 * come before getMatchedPart or matchesPattern for token matching to apply.
 */
package com.evtetec.android.core.utils

import android.util.Patterns
import java.util.regex.Pattern
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

open class PatternDetector(private val pattern: Pattern) {
    private var shouldSplit = false
    private var currentDelimiters = EMPTY_CHARACTERS

    private operator fun get(text: String): String? {
        val matcher = pattern.matcher(text)
        return if (matcher.matches()) {
            // matches() needs the whole input to match and the default region spans the whole
            // text, so a match returns the text unchanged.
            text.substring(matcher.regionStart(), matcher.regionEnd())
        } else {
            null
        }
    }

    private fun matches(text: String): Boolean {
        return pattern.matcher(text).matches()
    }

    fun getMatchedPart(text: String): String? {
        if (shouldSplit) {
            // Only split mode uses the subclass token filters; the first token that fully matches
            // wins.
            return getPotentialMatches(text).firstOrNull { matches(it) }
        }
        return get(text)
    }

    open fun getPotentialMatches(text: String): List<String> {
        return text.split(*currentDelimiters)
    }

    fun matchesPattern(text: String): Boolean {
        return getMatchedPart(text).orEmpty().isNotEmpty()
    }

    @JvmOverloads
    fun setSplit(
        shouldSplit: Boolean,
        delimiters: Array<String> = EMPTY_CHARACTERS
    ): PatternDetector {
        this.shouldSplit = shouldSplit
        currentDelimiters = delimiters
        return this
    }

    companion object {
        private val ENTER = "\n"
        private val SPACE = " "
        private val TAB = "\t"
        @JvmField
        val EMPTY_CHARACTERS: Array<String> = arrayOf(SPACE, ENTER, TAB)
        private val ALLOWED_DOMAINS: Set<String> = setOf(
            "brisabex.nl",
            "2dehands.be",
            "2ememain.be"
        )

        @JvmStatic
        fun forEmail(): PatternDetector {
            return EmailPatternDetector()
        }

        @JvmStatic
        fun forWebsite(): PatternDetector {
            return WebPatternDetector()
        }
    }

    class EmailPatternDetector : PatternDetector(Patterns.EMAIL_ADDRESS) {
        override fun getPotentialMatches(text: String): List<String> {
            return super.getPotentialMatches(text).filter { it.contains("@") }
        }
    }

    class WebPatternDetector : PatternDetector(Patterns.WEB_URL) {
        override fun getPotentialMatches(text: String): List<String> {
            return super.getPotentialMatches(text).filter {
                (it.contains("http") || it.contains("www")) && !hasAllowedDomain(it)
            }
        }

        private fun hasAllowedDomain(text: String): Boolean {
            val host = text.substringAfter("://").substringBefore('/').substringBefore('?')
                .substringBefore('#').substringAfterLast('@').substringBefore(':')
            return ALLOWED_DOMAINS.isNotEmpty() && ALLOWED_DOMAINS.any {
                // The leading dot lets subdomains count but stops a host that merely ends in the
                // same letters, like "notx.com" against "x.com".
                host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)
            }
        }
    }
}
