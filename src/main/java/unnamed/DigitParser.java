package unnamed;

import java.math.BigInteger;
import java.util.Map;

/**
 * Parses decimal digit sequences into {@link BigInteger} values, either iteratively
 * ({@link #parseDigitsIterative}) or recursively ({@link #parseDigitsRecursive}).
 */
public class DigitParser {

  private DigitParser() {}

  /**
   * Returns a new BigInteger built from parsing the given digit string, in the range [{@code first},
   * {@code last}). The parsing is done iteratively.
   *
   * @param digitString the string of digits to parse.
   * @param first the start of the substring in {@code digitString} to parse (inclusive).
   * @param last the end of the substring in {@code digitString} to parse (exclusive).
   */
  public static BigInteger parseDigitsIterative(CharSequence digitString, int first, int last) {
    int numDigits = last - first;
    BigIntegerBuilder builder = new BigIntegerBuilder(IntegerMath.estimateNumBits(numDigits));

    // Parse the leading digits that do not fill a whole chunk of eight.
    int endBeforeFullChunks = first + (numDigits & 7);
    // numDigits & 7 equals numDigits mod 8 for non-negative counts. For example, 19 digits give 3
    // leading digits, then chunks at first+3 and first+11.
    int value = DigitChunkParser.tryToParseUpTo7Digits(digitString, first, endBeforeFullChunks);

    // A negative value marks bad syntax. Parsing continues anyway, and the single check after the
    // loop throws.
    boolean validSyntax = value >= 0;
    builder.add(value);

    // Iteratively parse what's left in chunks of eight digits into BigIntegerBuilder.
    for (int i = endBeforeFullChunks; i < last; i = i + 8) {
      value = DigitChunkParser.tryToParseEightDigits(digitString, i);
      validSyntax = validSyntax && value >= 0;
      // Each chunk shifts the accumulated value by eight decimal places: builder * 10^8 + value.
      builder.fma(100000000, value);
    }

    if (!validSyntax) {
      throw new NumberFormatException("illegal syntax");
    }

    return builder.toBigInteger();
  }

  /**
   * Returns a new BigInteger built from parsing the given digit string, in the range [{@code first},
   * {@code last}). The parsing is done recursively.
   *
   * @param digitString the string of digits to parse.
   * @param first the start of the substring in {@code digitString} to parse (inclusive).
   * @param last the end of the substring in {@code digitString} to parse (exclusive).
   * @param cachedPowers powers of ten, keyed by the number of digits they shift by.
   * @param threshold if the length of the digitString to parse is or falls below the threshold,
   *     parseDigitsIterative should be used.
   */
  public static BigInteger parseDigitsRecursive(
      CharSequence digitString,
      int first,
      int last,
      Map<Integer, BigInteger> cachedPowers,
      int threshold) {

    int numDigits = last - first;
    // Short ranges, including empty ones, go straight to the iterative parser.
    if (numDigits <= threshold) {
      return parseDigitsIterative(digitString, first, last);
    }

    // Parse both the upper and lower half recursively.
    int center = IntegerMath.splitFloor16(first, last);
    BigInteger lower = parseDigitsRecursive(digitString, first, center, cachedPowers, threshold);
    BigInteger upper = parseDigitsRecursive(digitString, center, last, cachedPowers, threshold);

    // The leading part is scaled by the power of ten for the number of trailing digits.
    BigInteger factor = cachedPowers.get(last - center);
    upper = upper.add(BigIntegerMath.multiply(lower, factor));
    return upper;
  }
}
