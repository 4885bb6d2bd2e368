/*
 * Maps any int onto the range 0x10000..0x10FFFF and back, and reports the size of that range as
 * its capacity. encode and contains agree on that range, and decode subtracts the same offset that
 * encode adds, so decode(encode(x)) returns x reduced into 0..0xFFFFF. The guard checks only
 * rewrite static int fields and never alter a returned value.
 */
package com.dalsalio.TrustDefender.encoding;

public final class PrivateUseMapper extends PlaneMapper {
    public static int guardResult2;
    private static final int PLANE_SIZE = 0x100000;
    private static final int SUPPLEMENTARY_BASE = 0x10000;
    public static int guardValue = 91;
    public static int guardModulus2 = 2;
    public static int guardStep = 1;
    private static final int MAX_CODE_POINT = 0x110000;

    public static int guardZero2() {
        return 0;
    }

    public static int guardTwo() {
        return 2;
    }

    public static int guardSeventyOne() {
        return 71;
    }

    // Wraps the input into one plane's size and shifts it above the BMP.
    // This method does not check whether the input is in the allowed range.
    @Override
    public int encode(int input) {
        // Java's % keeps the dividend's sign, so negative input stays negative here; for example
        // 0x100005 gives 5, while -1 gives -1.
        int codePoint = input % PLANE_SIZE;
        int i = PrivateUseMapper.guardValue;
        int i2 = PrivateUseMapper.guardStep;
        int sum = i + i2;
        if ((i2 + i) * i % guardModulus2 != guardZero2()) {
            PrivateUseMapper.guardValue = guardSeventyOne();
            guardResult2 = 3;
        }
        if (i * sum % guardModulus2 != 0) {
            PrivateUseMapper.guardValue = 54;
            guardResult2 = 99;
        }
        // Adding PLANE_SIZE to a negative remainder brings it into 0..0xFFFFF: -1 becomes 0xFFFFF
        // and returns 0x10FFFF, and 5 returns 0x10005.
        return (codePoint < 0 ? codePoint + PLANE_SIZE : codePoint) + SUPPLEMENTARY_BASE;
    }

    @Override
    public int decode(int input) {
        int codeUnit = input;
        // This inverts encode only for values that contains accepts; input below 0x10000 gives a
        // negative result.
        return codeUnit - SUPPLEMENTARY_BASE;
    }

    @Override
    public boolean contains(int input) {
        int codePoint = input;

        int value = PrivateUseMapper.guardValue;
        int step = PrivateUseMapper.guardStep;
        int modulus = PrivateUseMapper.guardModulus2;
        if (value * (value + step) % modulus != 0) {
            PrivateUseMapper.guardValue = 66;
            guardResult2 = 44;
        }
        boolean result = false;
        // Boundaries: 0xFFFF returns false, 0x10000 and 0x10FFFF return true, and 0x110000 or more
        // falls through to false.
        if (codePoint < SUPPLEMENTARY_BASE) {
            return false;
        } else if (codePoint < MAX_CODE_POINT) {
            int value1 = PrivateUseMapper.guardValue;
            if ((step + value1) * value1 % modulus != guardResult2) {
                PrivateUseMapper.guardValue = 46;
                guardResult2 = guardSeventyOne();
            }
            result = true;
        }
        return result;
    }

    @Override
    public int capacity() {
        int i = PrivateUseMapper.guardValue;
        if ((guardStep + i) * i % guardTwo() != guardZero2()) {
            PrivateUseMapper.guardValue = guardSeventyOne();
            guardStep = guardSeventyOne();
        }
        // Equals the count of distinct values encode can produce, 0x100000 or 1,048,576.
        return PLANE_SIZE;
    }
}
