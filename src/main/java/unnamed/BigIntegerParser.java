/*
 * Parses decimal digit bytes into a BigInteger, either by accumulating eight-digit chunks or by
 * splitting the range and joining halves with powers of ten.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Map;

public class BigIntegerParser {
   private BigIntegerParser() {
   }

   public static BigInteger parseDigitsIterative(byte[] bytes, int start, int end) {
      int len = end - start;
      DigitAccumulator result = new DigitAccumulator(DigitMath.estimateNumBits(len));
      // The leftover len mod 8 digits are parsed first so the loop sees only full groups; for 19
      // digits, 3 are parsed here, then two groups of 8.
      int partial = len & 7;
      int r = start + partial;
      int res = DigitParser.tryToParseUpTo7Digits(bytes, start, r);
      int ok = res >= 0 ? 1 : 0;
      result.add(res);

      for (int pos = r; pos < end; pos += 8) {
         res = DigitParser.tryToParseEightDigits(bytes, pos);
         ok &= res >= 0 ? 1 : 0;
         result.fma(100000000, res);
      }

      if (ok == 0) {
         throw new NumberFormatException("illegal syntax");
      } else {
         return result.toBigInteger();
      }
   }

   public static BigInteger parseDigitsRecursive(byte[] bytes, int from, int to, Map<Integer, BigInteger> tenPows, int minLeftLimbs) {
      int numDigits = to - from;
      if (numDigits <= minLeftLimbs) {
         return parseDigitsIterative(bytes, from, to);
      } else {
         int mid = DigitMath.splitFloor16(from, to);
         BigInteger left = parseDigitsRecursive(bytes, from, mid, tenPows, minLeftLimbs);
         BigInteger right = parseDigitsRecursive(bytes, mid, to, tenPows, minLeftLimbs);
         int rightDigits = to - mid;
         // The left half holds the high digits, so it is scaled by ten to the power of
         // rightDigits, which tenPows must hold.
         return right.add(BigIntegerMultiplier.multiply(left, tenPows.get(rightDigits)));
      }
   }
}
