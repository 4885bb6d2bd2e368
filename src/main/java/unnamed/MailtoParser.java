/*
 * Turns scanned text into an EmailAddressResult. Text that does not start with "mailto:" or
 * "MAILTO:" becomes a single-address result if it passes the basic address check, and null
 * otherwise. For mailto text, the part before '?' is URL-decoded and split on commas into
 * recipients. Name-value pairs taken from the whole text supply cc, bcc, subject and body, and
 * they supply the recipients too when that part is empty.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Parses mailto: URIs and plain e-mail addresses.
 */
public final class MailtoParser extends ResultTextUtils {

  private static final Pattern COMMA = Pattern.compile(",");

  @Override
  public EmailAddressResult parse(RawResult rawResult) {
    String rawText = ResultTextUtils.getMassagedText(rawResult);
    if (!rawText.startsWith("mailto:") && !rawText.startsWith("MAILTO:")) {
      if (!EmailAddressChecker.isBasicallyValidEmailAddress(rawText)) {
        return null;
      } else {
        return new EmailAddressResult(rawText);
      }
    } else {
      String hostEmail = rawText.substring(7);
      int queryStart = hostEmail.indexOf('?');
      if (queryStart >= 0) {
        hostEmail = hostEmail.substring(0, queryStart);
      }
      String[] tos;
      try {
        hostEmail = ResultTextUtils.urlDecode(hostEmail);
      } catch (IllegalArgumentException e) {
        return null;
      }
      if (!hostEmail.isEmpty()) {
        tos = COMMA.split(hostEmail);
      } else {
        tos = null;
      }
      Map<String, String> nameValues = ResultTextUtils.parseNameValuePairs(rawText);
      String[] ccs = null;
      String[] bccs = null;
      String subject = null;
      String body = null;
      if (nameValues != null) {
        if (tos == null) {
          String toString = nameValues.get("to");
          if (toString != null) {
            tos = COMMA.split(toString);
          }
        }
        String ccString = nameValues.get("cc");
        if (ccString != null) {
          ccs = COMMA.split(ccString);
        }
        String bccString = nameValues.get("bcc");
        if (bccString != null) {
          bccs = COMMA.split(bccString);
        }
        subject = nameValues.get("subject");
        body = nameValues.get("body");
      }
      return new EmailAddressResult(tos, ccs, bccs, subject, body);
    }
  }

}
