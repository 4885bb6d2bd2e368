/*
 * Accepts a value only when the whole string matches Android's WEB_URL pattern. Because matches()
 * is used rather than find(), a URL surrounded by other text is reported as InvalidUrl.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.validator

import android.util.Patterns

import java.util.regex.Pattern

internal class WebsiteValidator : BaseValidator() {
    private val allowedInput: Pattern = Patterns.WEB_URL

    override fun validate(value: String) =
        when {
            !allowedInput.matcher(value).matches() -> Validation.Invalid.InvalidUrl
            else -> Validation.Valid
        }
}
