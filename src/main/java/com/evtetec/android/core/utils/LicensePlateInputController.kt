package com.evtetec.android.core.utils

import java.util.Locale

/**
 * Checks and formats Dutch license plates. A plate is six letters and digits that fit one of the
 * side codes, e.g. "AB12CD" fits XX-99-XX and is formatted as "AB-12-CD".
 */
class LicensePlateInputController private constructor(
    private val strictSideCodes: Boolean,
) {

    /**
     * With strict side codes only a plate that fits a side code is valid; otherwise any six
     * letters and digits are.
     */
    fun isValidLicensePlate(licensePlate: String?): Boolean {
        val plate = licensePlate?.let(::removeFormatting) ?: return false
        return if (strictSideCodes) sideCodeOf(plate) != null else PLAIN_PLATE.matches(plate)
    }

    /**
     * Whether the plate fits one of the side codes.
     */
    fun isValidLicensePlateFormat(licensePlate: String?): Boolean =
        licensePlate != null && sideCodeOf(removeFormatting(licensePlate)) != null

    /**
     * The plate with dashes between its groups when it fits a side code; any other text, such as
     * a plate still being typed, comes back unchanged.
     */
    fun formatLicensePlate(licensePlate: String): String {
        val plate = removeFormatting(licensePlate)
        val sideCode = sideCodeOf(plate) ?: return licensePlate
        return sideCode.matchEntire(plate)!!.groupValues.drop(1).joinToString("-")
    }

    /**
     * Only the letters and digits, in upper case.
     */
    fun removeFormatting(licensePlate: String): String =
        licensePlate.filter { it.isLetterOrDigit() }.uppercase(Locale.ROOT)

    private fun sideCodeOf(plate: String): Regex? = SIDE_CODES.firstOrNull { it.matches(plate) }

    companion object {
        private const val L = "[A-Z]"
        private const val D = "[0-9]"
        private val PLAIN_PLATE = Regex("[A-Z0-9]{6}")

        /**
         * The Dutch side codes 1 to 14, each group captured.
         */
        private val SIDE_CODES = listOf(
            "($L{2})($D{2})($D{2})",
            "($D{2})($D{2})($L{2})",
            "($D{2})($L{2})($D{2})",
            "($L{2})($D{2})($L{2})",
            "($L{2})($L{2})($D{2})",
            "($D{2})($L{2})($L{2})",
            "($D{2})($L{3})($D)",
            "($D)($L{3})($D{2})",
            "($L{2})($D{3})($L)",
            "($L)($D{3})($L{2})",
            "($L{3})($D{2})($L)",
            "($L)($D{2})($L{3})",
            "($D)($L{2})($D{3})",
            "($D{3})($L{2})($D)",
        ).map(::Regex)

        @JvmStatic
        fun createInstance(strictSideCodes: Boolean): LicensePlateInputController =
            LicensePlateInputController(strictSideCodes)
    }
}
