/*
 * Text helpers for comparing phonetic codes. clean strips non-letters and upper-cases the result
 * in the English locale. difference encodes two strings with the given StringEncoder and counts
 * the positions where the two codes agree.
 */
package unnamed;

import java.util.Locale;

import org.apache.commons.codec.EncoderException;

public final class PhoneticDifference {
    public static String clean(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        int length = str.length();
        char[] letters = new char[length];
        int count = 0;
        for (int index = 0; index < length; index++) {
            if (Character.isLetter(str.charAt(index))) {
                letters[count] = str.charAt(index);
                count++;
            }
        }
        // When no character was dropped, the original string is upper-cased directly, which skips
        // building a copy.
        if (count == length) {
            return str.toUpperCase(Locale.ENGLISH);
        }
        return new String(letters, 0, count).toUpperCase(Locale.ENGLISH);
    }

    public static int difference(StringEncoder stringEncoder, String first, String second) throws EncoderException {
        return differenceEncoded(stringEncoder.encode(first), stringEncoder.encode(second));
    }

    public static int differenceEncoded(String first, String second) {
        if (first == null || second == null) {
            return 0;
        }
        int matches = 0;
        // Only the shorter length is compared. For example, codes A123 and A124 give 3, and a null
        // code gives 0.
        for (int index = 0; index < Math.min(first.length(), second.length()); index++) {
            if (first.charAt(index) == second.charAt(index)) {
                matches++;
            }
        }
        return matches;
    }
}
