/*
 * Parses an "smtp:" URI of the form address:subject:body into an email result, and returns null
 * for any other text.
 */
package unnamed;

public final class SmtpUriParser extends ResultTextUtils {

    @Override
    public EmailAddressResult parse(RawResult result) {
        String rawText = getMassagedText(result);
        // Only the all-lowercase or all-uppercase prefix matches; "Smtp:" yields null.
        if (!rawText.startsWith("smtp:") && !rawText.startsWith("SMTP:")) {
            return null;
        }

        String emailAddress = rawText.substring(5);
        String subject = null;
        String body = null;

        int bodyStart = emailAddress.indexOf(':');
        if (bodyStart >= 0) {
            subject = emailAddress.substring(bodyStart + 1);
            emailAddress = emailAddress.substring(0, bodyStart);
            int subjectStart = subject.indexOf(':');
            if (subjectStart >= 0) {
                body = subject.substring(subjectStart + 1);
                subject = subject.substring(0, subjectStart);
            }
        }

        return new EmailAddressResult(new String[]{emailAddress}, null, null, subject, body);
    }

}
