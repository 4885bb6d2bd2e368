/*
 * Parses a decimal number from a char array range into a BigDecimal, with an optional sign, an
 * optional dot and fraction, and an optional e/E exponent. parseBigDecimalString is the entry
 * point. It sends inputs for which hasManyDigits(len) holds to
 * parseBigDecimalStringWithManyDigits. Otherwise it scans once, accumulating digits in a long.
 * Both paths compute a power-of-ten exponent named scale, which is the negative of BigDecimal's
 * own scale, and pass their findings to checkParsedBigDecimalBounds. For wide significands they
 * hand the digit index ranges to valueOfBigDecimalString, which builds BigIntegers from the
 * characters.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.NavigableMap;

public final class BigDecimalParser extends BigDecimalParserBase {

    public BigDecimal parseBigDecimalString(char[] str, int off, int len) {

        try {
            // The returned endIndex is the exclusive end used by every later read and loop bound.
            final int endIndex = CharArrayAccess.checkBounds(str.length, off, len);

            // Inputs with many digits are parsed in 8-digit chunks.
            if (hasManyDigits(len)) {
                return parseBigDecimalStringWithManyDigits(str, off, len);
            }

            char ch = CharArrayAccess.charAt(str, off, endIndex);

            // Parse optional sign.
            boolean isNeg = (ch == '-');
            // A '\0' right after the sign is rejected before any digit is scanned.
            if (isNeg || ch == '+') {
                ch = CharArrayAccess.charAt(str, ++off, endIndex);
                if (ch == '\0') {
                    throw new NumberFormatException("illegal syntax");
                }
            }

            int indexOfDot = -1;
            int index = off;
            long significand = 0L;
            boolean hasError = false;
            // The loop stops at the first character that is neither a digit nor a dot, leaving
            // index there and ch holding it for the exponent test below.
            for ( ; index < endIndex; ++index) {
                ch = str[index];
                if (!DigitSupport.isDigit(ch)) {
                    if (ch == '.') {
                        // A second dot is an error.
                        hasError |= (indexOfDot >= 0);
                        // Parse the fractional digits in 4-digit chunks.
                        int chunkIndex;
                        // Each chunk needs chunkIndex + 4 < endIndex so all four digits lie in
                        // range. For example, in "0.12345" the dot is at 1, one chunk "1234" is
                        // parsed, and the loop stops at chunkIndex 5.
                        for (chunkIndex = index; chunkIndex < endIndex - 4; chunkIndex += 4) {
                            int digits = DigitSupport.tryToParseFourDigits(str, chunkIndex + 1);
                            if (digits < 0) {
                                break;
                            }
                            significand = significand * 10000L + digits;
                        }
                        indexOfDot = index;
                        // Index is left on the last consumed position, so the outer loop's ++index
                        // resumes at the first unparsed fraction digit. In "0.12345" that is the
                        // final '5'.
                        index = chunkIndex;
                        continue;
                    }
                    // Unrecognized character in the string.
                    break;
                }
                // Accumulate significand.
                significand = 10 * significand + ch - '0';
            }
            int digitCount;
            long scale;
            // Example "12.5": digits 1, 2, 5 give significand 125. The dot is at 2 and index ends
            // at 4, so scale = 2 - 4 + 1 = -1 and digitCount = 3, because the dot is not a digit.
            if (indexOfDot < 0) {
                scale = 0;
                digitCount = index - off;
                // Without a dot, indexOfDot is moved to the end of the digits, so the wide-value
                // path treats the whole run as the integer part.
                indexOfDot = index;
            } else {
                scale = indexOfDot - index + 1;
                digitCount = index - off - 1;
            }
            int significandEndIndex = endIndex;
            // ORing with 0x20 turns 'E' into 'e', so one compare covers both letters.
            if ((ch | 0x20) == 'e') {   // 'e' or 'E'
                // With an exponent, the significand for the wide-value path ends at the marker
                // instead of at endIndex.
                significandEndIndex = index;
                ch = CharArrayAccess.charAt(str, ++index, endIndex);
                final boolean isNegExp = (ch == '-');
                if (isNegExp || ch == '+') {
                    ch = CharArrayAccess.charAt(str, ++index, endIndex);
                }
                // A digit must follow the marker and its optional sign. The do loop still runs
                // once either way, with hasError recording the bad case.
                hasError |= !DigitSupport.isDigit(ch);
                long exponentNoOverflow = 0;
                do {
                    // Accumulation stops once the value reaches Integer.MAX_VALUE, which keeps it
                    // far inside a long. Further digits are still consumed, and the oversized
                    // scale is passed on to the bounds check.
                    if (exponentNoOverflow < Integer.MAX_VALUE) {
                        exponentNoOverflow = 10 * exponentNoOverflow + ch - '0';
                    }
                    ch = CharArrayAccess.charAt(str, ++index, endIndex);
                } while (DigitSupport.isDigit(ch));
                scale += (isNegExp) ? -exponentNoOverflow : exponentNoOverflow;
            }

            // Check for invalid input.
            checkParsedBigDecimalBounds(hasError | (digitCount == 0), index, endIndex, digitCount, scale);

            // A long holds every 18-digit value exactly, so fewer than 19 digits use the
            // accumulated significand. Longer runs may have overflowed it and are rebuilt from the
            // characters.
            if (digitCount < 19) {
                final BigDecimal result = new BigDecimal((isNeg) ? -significand : significand);
                // scaleByPowerOfTen shifts the decimal point, so 125 with scale -1 gives 12.5. It
                // throws ArithmeticException if the resulting scale leaves the int range.
                return (scale == 0) ? result : result.scaleByPowerOfTen((int) scale);
            } else {
                // indexOfDot + 1 serves as the first nonzero fraction digit here, so leading
                // fractional zeros count toward the fraction length.
                return valueOfBigDecimalString(str, off, indexOfDot, indexOfDot + 1, significandEndIndex, isNeg, (int) scale);
            }
        } catch (ArithmeticException exception) {
            NumberFormatException numberFormatException = new NumberFormatException("value exceeds limits");
            numberFormatException.initCause(exception);
            throw numberFormatException;
        }
    }

    /**
     * Performs no arithmetic on digits; it only records the first significant integer digit, the
     * dot, the first nonzero fraction digit and the fraction end.
     */
    public BigDecimal parseBigDecimalStringWithManyDigits(char[] str, int off, int len) {
        int endIndex = off + len;
        char ch = CharArrayAccess.charAt(str, off, endIndex);

        // Parse optional sign.
        boolean isNeg = (ch == '-');
        if (isNeg || ch == '+') {
            ch = CharArrayAccess.charAt(str, ++off, endIndex);
            if (ch == '\0') {
                throw new NumberFormatException("illegal syntax");
            }
        }

        // Skip leading zeros, 8 at a time where possible.
        int maxStraightenedSignificandLength = Math.min(endIndex - 8, 1073741824);
        int index = off;
        while (index < maxStraightenedSignificandLength && DigitSupport.isEightZeroes(str, index)) {
            index += 8;
        }
        while (index < endIndex && str[index] == '0') {
            ++index;
        }
        // Leading zeros fall before indexOfFirstDigit, so they count neither as digits nor toward
        // the integer length.
        int indexOfFirstDigit = index;

        // Scan the main part of the significand.
        while (index < maxStraightenedSignificandLength && DigitSupport.isEightDigits(str, index)) {
            index += 8;
        }
        while (index < endIndex) {
            ch = str[index];
            if (!DigitSupport.isDigit(ch)) {
                break;
            }
            ++index;
        }

        // Scan optional fractional (after dot) part of the significand.
        int indexOfDot;
        int nonZeroFractionalPartIndex;
        if (ch == '.') {
            // Skip leading zeros.
            nonZeroFractionalPartIndex = index + 1;
            while (nonZeroFractionalPartIndex < maxStraightenedSignificandLength
                    && DigitSupport.isEightZeroes(str, nonZeroFractionalPartIndex)) {
                nonZeroFractionalPartIndex += 8;
            }
            while (nonZeroFractionalPartIndex < endIndex && str[nonZeroFractionalPartIndex] == '0') {
                ++nonZeroFractionalPartIndex;
            }

            int fractionEndIndex = nonZeroFractionalPartIndex;
            while (fractionEndIndex < maxStraightenedSignificandLength && DigitSupport.isEightDigits(str, fractionEndIndex)) {
                fractionEndIndex += 8;
            }
            while (fractionEndIndex < endIndex) {
                ch = str[fractionEndIndex];
                if (!DigitSupport.isDigit(ch)) {
                    break;
                }
                ++fractionEndIndex;
            }
            indexOfDot = index;
            index = fractionEndIndex;
        } else {
            indexOfDot = -1;
            nonZeroFractionalPartIndex = -1;
        }

        int digitCount;
        long scale;
        if (indexOfDot < 0) {
            scale = 0;
            digitCount = index - indexOfFirstDigit;
            nonZeroFractionalPartIndex = index;
            indexOfDot = index;
        } else {    // dot present
            scale = indexOfDot - index + 1;
            // Example "0.00123": the first digit and the dot are both at 1, the first nonzero
            // fraction digit is at 4 and the end is at 7. That gives digitCount = 3 and scale = 1
            // - 7 + 1 = -5.
            if (indexOfFirstDigit == indexOfDot) {    // integer part of the significand is zero
                digitCount = index - nonZeroFractionalPartIndex;
            } else {    // nonzero integer part of the significand
                digitCount = index - indexOfFirstDigit - 1;
            }
        }

        boolean hasError;
        int parseEndIndex;
        if ((ch | 0x20) == 'e') {   // 'e' or 'E'
            parseEndIndex = index;
            // The exponent is read through parseEndIndex so that index keeps marking the end of
            // the significand.
            ch = CharArrayAccess.charAt(str, ++parseEndIndex, endIndex);
            final boolean isNegExp = (ch == '-');
            if (isNegExp || ch == '+') {
                ch = CharArrayAccess.charAt(str, ++parseEndIndex, endIndex);
            }
            hasError = !DigitSupport.isDigit(ch);
            long exponentNoOverflow = 0;
            do {
                if (exponentNoOverflow < Integer.MAX_VALUE) {
                    exponentNoOverflow = 10 * exponentNoOverflow + ch - '0';
                }
                ch = CharArrayAccess.charAt(str, ++parseEndIndex, endIndex);
            } while (DigitSupport.isDigit(ch));
            scale += (isNegExp) ? -exponentNoOverflow : exponentNoOverflow;
        } else {
            parseEndIndex = index;
            hasError = false;
            // Without an exponent, the significand end passed on becomes endIndex.
            index = endIndex;
        }

        // Check for invalid input.
        checkParsedBigDecimalBounds(hasError | ((off == indexOfDot) && (indexOfDot == index)), parseEndIndex, endIndex, digitCount, scale);

        // indexOfFirstDigit stands in for off, so the skipped leading zeros are never parsed
        // again.
        return valueOfBigDecimalString(
                str, indexOfFirstDigit, indexOfDot, nonZeroFractionalPartIndex, index, isNeg, (int) scale);
    }

    /**
     * Builds the unscaled value as integerPart * 10^fractionDigitCount + fractionPart. For "12.34"
     * that is 12 * 100 + 34 = 1234, and with scale -2 the result is 12.34.
     */
    public BigDecimal valueOfBigDecimalString(
            char[] str,
            int indexOfFirstDigit,
            int indexOfDot,
            int nonZeroFractionalPartIndex,
            int index,
            boolean isNeg,
            int scale
    ) {
        // Parse the fractional part, which is separated from the integer part by a dot.
        NavigableMap<Integer, BigInteger> powersOfTenFloor16 = null;
        BigInteger fractionalInteger;
        BigInteger integer;

        // fractionDigitCount counts every digit after the dot, while fractionalLength starts at
        // the first nonzero one. With no dot, both come out zero or negative and the fraction step
        // is skipped.
        final int fractionDigitCount = index - indexOfDot - 1;
        final int fractionalLength = index - nonZeroFractionalPartIndex;
        final int integerLength = indexOfDot - indexOfFirstDigit;
        if (integerLength > 0) {
            // Above 400 digits, a recursive parse is used with a power-of-ten map filled for this
            // digit range. 400 is also passed as its cutoff.
            if (integerLength > 400) {
                powersOfTenFloor16 = PowerOfTenTable.createPowersOfTenFloor16Map();
                PowerOfTenTable.fillPowersOfNFloor16Recursive(
                        powersOfTenFloor16, indexOfFirstDigit, indexOfDot);
                integer = BigIntegerDigits.parseDigitsRecursive(
                        str,
                        indexOfFirstDigit,
                        indexOfDot,
                        powersOfTenFloor16,
                        400);
            } else {
                integer = BigIntegerDigits.parseDigitsIterative(str, indexOfFirstDigit, indexOfDot);
            }
        } else {
            integer = BigInteger.ZERO;
        }
        if (fractionalLength > 0) {
            if (fractionalLength > 400) {
                // The map is created lazily and shared, so when both parts are long, the fraction
                // reuses entries made for the integer part.
                if (powersOfTenFloor16 == null) {
                    powersOfTenFloor16 = PowerOfTenTable.createPowersOfTenFloor16Map();
                }
                int firstDigitIndex = indexOfDot + 1;
                PowerOfTenTable.fillPowersOfNFloor16Recursive(powersOfTenFloor16, firstDigitIndex, index);
                fractionalInteger = BigIntegerDigits.parseDigitsRecursive(
                        str, firstDigitIndex, index,
                        powersOfTenFloor16, 400);
            } else {
                fractionalInteger = BigIntegerDigits.parseDigitsIterative(
                        str, indexOfDot + 1, index);
            }
            // With a zero integer part, the fraction value alone is the unscaled value. Its
            // leading zeros are already covered by scale.
            if (integer.signum() == 0) {
                integer = fractionalInteger;
            } else {
                integer = BigIntegerMultiplier.multiply(integer, PowerOfTenTable.computePowerOfTen(
                        powersOfTenFloor16, fractionDigitCount)
                ).add(fractionalInteger);
            }
        }
        // scale here counts powers of ten to multiply by, whereas the constructor's scale counts
        // digits after the point, hence the negation.
        return new BigDecimal((isNeg) ? integer.negate() : integer, -scale);
    }
}
