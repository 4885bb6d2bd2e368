/*
 * Turns text beginning with "BIZCARD:" into a contact-style ParsedResult, and returns null for any
 * other text. The name comes from N and X, title from T and company from C. Addresses take every A
 * field, and up to three phone numbers come from B, M and F, with email from E. Absent single
 * fields stay null, and buildName and buildPhoneNumbers fold the parts together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Recognizes a BIZCARD.
 */
public final class BizcardResultParser extends AbstractDoCoMoResultParser {

  @Override
  public ParsedResult parse(RawResult result) {
    String rawText = getMassagedText(result);
    // The prefix check is case-sensitive and anchored at the very start of the text.
    if (!rawText.startsWith("BIZCARD:")) {
      return null;
    }
    String firstName = matchSingleDoCoMoPrefixedField("N:", rawText, true);
    String lastName = matchSingleDoCoMoPrefixedField("X:", rawText, true);
    String fullName = buildName(firstName, lastName);
    String title = matchSingleDoCoMoPrefixedField("T:", rawText, true);
    String org = matchSingleDoCoMoPrefixedField("C:", rawText, true);
    // Addresses use the multi-value matcher, so every A: field is kept; the other fields take a
    // single match.
    String[] addresses = matchDoCoMoPrefixedField("A:", rawText);
    String phoneNumber1 = matchSingleDoCoMoPrefixedField("B:", rawText, true);
    String phoneNumber2 = matchSingleDoCoMoPrefixedField("M:", rawText, true);
    String phoneNumber3 = matchSingleDoCoMoPrefixedField("F:", rawText, true);
    String email = matchSingleDoCoMoPrefixedField("E:", rawText, true);

    return new ParsedResult(maybeWrap(fullName),
                            null,
                            null,
                            buildPhoneNumbers(phoneNumber1, phoneNumber2, phoneNumber3),
                            null,
                            maybeWrap(email),
                            null,
                            null,
                            null,
                            addresses,
                            null,
                            org,
                            null,
                            title,
                            null,
                            null);
  }

  /**
   * For example, N "Ann" and X "Lee" give "Ann Lee", only X "Lee" gives "Lee", and both absent
   * gives null.
   */
  private static String buildName(String firstName, String lastName) {
    if (firstName == null) {
      return lastName;
    } else {
      return lastName == null ? firstName : firstName + ' ' + lastName;
    }
  }

  /**
   * Keeps the present numbers in B, M, F order. For example, B absent, M "123" and F "456" give
   * ["123", "456"]. When none is present the result is null, not an empty array.
   */
  private static String[] buildPhoneNumbers(String number1, String number2, String number3) {
    List<String> numbers = new ArrayList<>(3);
    if (number1 != null) {
      numbers.add(number1);
    }
    if (number2 != null) {
      numbers.add(number2);
    }
    if (number3 != null) {
      numbers.add(number3);
    }
    int size = numbers.size();
    if (size == 0) {
      return   null;
    }
    return  numbers.toArray(new String[size]);
  }

}
