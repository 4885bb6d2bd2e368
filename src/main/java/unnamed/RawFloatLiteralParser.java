/*
 * Converts float literals, already split into sign, significand, exponent and digit count, into
 * the raw long bits of a double. Both the decimal and hex paths first try a fast truncated
 * conversion. A NaN result from that conversion means it could not decide, and the code then
 * reparses the literal's original bytes with Double.parseDouble. The special values are returned
 * as raw bits in the same way, for example NaN as 0x7ff8000000000000L.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Parse float literals using existing code paths and return the bits as a long.
 */
public final class RawFloatLiteralParser extends AbstractFloatBitsParser {

    public RawFloatLiteralParser() {}

    @Override
    public long valueOfFloatLiteral(final byte[] data,
            final int startPos,
            final int endPos,
            final boolean isNegative,
            final long integerPart,
            final int exponent,
            final boolean hasExponent,
            final int digitCount) {

        // The fast path uses only the pre-parsed parts and does not read the bytes.
        final double result = FastDoubleMath.tryDecFloatToDoubleTruncated(
                isNegative, integerPart,
                exponent, hasExponent, digitCount);
        final double effectiveResult;
        // NaN here is the fast path's signal that it cannot give a correct result.
        if (Double.isNaN(result)) {
            // fall back to slow path
            effectiveResult =
                    Double.parseDouble
                            (new String(data, startPos, endPos - startPos,
                                    StandardCharsets.ISO_8859_1));
        } else {
            effectiveResult = result;
        }

        // Raw bits keep the double exactly as it is; for example, 1.5 becomes 0x3FF8000000000000L.
        return Double.doubleToRawLongBits(effectiveResult);

    }

    @Override
    public long valueOfHexLiteral(final byte[] data,
            final int startPos,
            final int endPos,
            final boolean isNegative,
            final long integerPart,
            final int exponent,
            final boolean hasExponent,
            final int digitCount) {

        // The hex literal follows the same fast-then-fallback scheme, with the fallback again
        // reparsing the bytes through Double.parseDouble.
        final double result = FastDoubleMath.tryHexFloatToDoubleTruncated(
                isNegative, integerPart,
                exponent, hasExponent, digitCount);
        final double effectiveResult;
        if (Double.isNaN(result)) {
            // fall back to slow path
            effectiveResult =
                    Double.parseDouble
                            (new String(data, startPos, endPos - startPos,
                                    StandardCharsets.ISO_8859_1));
        } else {
            effectiveResult = result;
        }

        return Double.doubleToRawLongBits(effectiveResult);
    }

    @Override
    public long positiveInfinity() {
        return Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
    }

    @Override
    public long negativeInfinity() {
        return Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
    }

    @Override
    public long nan() {
        return Double.doubleToRawLongBits(Double.NaN);
    }

}
