/*
 * Sorts a description into website link, email address or valid, using a separate pattern detector
 * for each kind of link.
 */
package unnamed

class LinkAndEmailValidator : DescriptionValidator() {
    private val urlDetector: PatternDetector = PatternDetector.forWebsite().setSplit(true)
    private val emailDetector: PatternDetector = PatternDetector.forEmail().setSplit(true)

    override fun validate(value: String): Result {
        val urlMatch = urlDetector.getMatchedPart(value)
        // The website check wins: text with both a link and an email yields Url, and the email
        // detector never runs.
        if (urlMatch != null) return Result.Link.Url

        val emailMatch = emailDetector.getMatchedPart(value)

        return if (emailMatch != null) {
            Result.Link.Email
        } else {
            Result.Valid
        }
    }
}
