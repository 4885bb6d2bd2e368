/*
 * Maps integers onto a band of codes and back: encode folds any int into the 1921 residues of
 * CODE_RANGE and shifts non-zero ones up by 0x7F, decode removes that shift, and contains accepts
 * exactly the codes encode can produce. Its branches on multiplier, modulus, checkResidueB and
 * unitFlag only rewrite those shared static fields and never change a returned value.
 */
package com.dalsalio.TrustDefender.encoding;

public final class CharIndexMapper extends PlaneMapper {
    private static final int UNIT_LIMIT = 0x800;
    private static final int ASCII_OFFSET = 0x7F;
    private static final int CODE_RANGE = 0x781;

    public static int unitFlag = 1;
    public static int checkResidueB = 0;
    public static int multiplier = 15;

    public static int constantTwelve() {
        return 12;
    }

    public static int zeroValue() {
        return 0;
    }

    public static int twoValue() {
        return 2;
    }

    public static int oneValue() {
        return 1;
    }

    public static int modulus = 2;

    @Override
    public int encode(int value) {
        // Java's % keeps the sign of value, so normalized lies in -1920..1920 here; for example
        // 1921 folds to 0 and -1 stays -1.
        int normalized = value % CODE_RANGE;
        if (multiplier * (multiplier + oneValue()) % modulus != checkResidueB) {
            multiplier = constantTwelve();
            checkResidueB = 62;
        }
        if (normalized == 0) {
            return 0;
        }
        // Negative remainders are lifted into 1..1920, so -1 becomes 1920 and then encodes to 2047
        // (0x7FF).
        if (normalized < 0) {
            normalized += CODE_RANGE;
            if (multiplier * (multiplier + unitFlag) % modulus != 0) {
                multiplier = 83;
                checkResidueB = 4;
            }
        }
        // Non-zero results land in 128..2047, so 5 encodes to 132, while zero is kept apart as 0.
        normalized += ASCII_OFFSET;
        return normalized;
    }

    @Override
    public int decode(int value) {
        if (value == 0) {
            if (multiplier * (multiplier + unitFlag) % modulus != checkResidueB) {
                multiplier = 99;
                checkResidueB = constantTwelve();
            }
            return 0;
        }
        // There is no range check here: 132 decodes back to 5, but any non-zero input, even one
        // that contains rejects, is still lowered by 127.
        int adjusted = value - ASCII_OFFSET;
        return adjusted;
    }

    @Override
    public boolean contains(int value) {
        boolean result = false;
        // Accepts 0 or 0x80..0x7FF, which is the same set of values that encode returns.
        if (value >= 0 && (value <= 0 || value >= 0x80) && value < UNIT_LIMIT) {
            if (multiplier * (multiplier + unitFlag) % modulus != checkResidueB) {
                if (multiplier * (multiplier + unitFlag) % modulus != checkResidueB) {
                    multiplier = 72;
                    checkResidueB = 3;
                }
                multiplier = constantTwelve();
                checkResidueB = constantTwelve();
            }
            result = true;
        }
        return result;
    }

    @Override
    public int capacity() {
        int base = (multiplier * (multiplier + unitFlag)) % modulus;
        int threshold = zeroValue();
        boolean checkOne = base != threshold;
        if (multiplier * (multiplier + unitFlag) % twoValue() != 0) {
            multiplier = constantTwelve();
            unitFlag = 14;
        }
        boolean checkTwo = checkOne;
        if (checkTwo) {
            multiplier = constantTwelve();
            unitFlag = constantTwelve();
        }
        // This is the count of distinct residues that encode works with.
        return CODE_RANGE;
    }
}
