/*
 * Rejects free text that contains a website or an email address. The URL check runs first, so text
 * holding both reports DisallowedUrlInText.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.validator

import com.evtetec.android.core.utils.PatternDetector

internal class WebsiteEmailDetectingValidator : BaseValidator() {
    private val urlDetector: PatternDetector = PatternDetector.forWebsite().setSplit(true)
    private val emailDetector: PatternDetector = PatternDetector.forEmail().setSplit(true)

    /**
     * A non-null matched part from a detector means that pattern occurs somewhere in the text; the
     * value is Valid only when neither detector matches.
     */
    override fun validate(value: String) =
        if (urlDetector.getMatchedPart(value) != null) {
            Validation.Invalid.DisallowedUrlInText
        } else if (emailDetector.getMatchedPart(value) != null) {
            Validation.Invalid.DisallowedEmailInText
        } else {
            Validation.Valid
        }
}
