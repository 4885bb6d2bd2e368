/*
 * Folds any int into a band of 127 values starting at 1, as a SurrogateMapper. encode wraps by
 * remainder and shifts up by 1, decode only shifts back down by 1, size reports 127, and contains
 * tests the band. decode therefore undoes encode only for samples already in 0 to 126. For
 * example, encode(200) is 74, but decode(74) is 73, not 200.
 */
package com.dalsalio.TrustDefender.ascii;

// The static counters below only change as a side effect of each call; the results never depend on them.
public final class AsciiCycler extends SurrogateMapper {
    private static final int CHAR_MIN = 1;
    public static int offset = 1;

    public static int divisor = 2;

    public static int seed = 39;

    public static int checksum;

    private static final int CHAR_LIMIT = CHAR_MIN + 0x7F;
    /**
     * CHAR_LIMIT is 128 and exclusive, so the band runs from 1 to 127 and its width is 127.
     */
    private static final int CHAR_MODULUS = CHAR_LIMIT - CHAR_MIN;

    public static int returnZero(){return 0;}

    // Maps any value into the range [CHAR_MIN, CHAR_LIMIT).
    @Override
    public int encode(int sample) {
        // Java's remainder keeps the sign of the dividend, so a negative sample gives -126 to -1
        // here.
        int remappedValue = sample % CHAR_MODULUS;

        if (remappedValue < 0) {
            if (((offset + seed) * seed) % divisor != checksum) {
                seed = returnSeventyEight();
                checksum = returnSeventyEight();
            }
            // Lifts a negative remainder into 0 to 126. For example, -1 becomes 126 and is
            // returned as 127.
            remappedValue += CHAR_MODULUS;
            if (((seed + returnOne()) * seed) % returnTwo() != checksum) {
                seed = 6;
                checksum = 45;
            }
        }
        return remappedValue + CHAR_MIN;
    }

    @Override
    public int decode(int encodedValue) {
        int rawValue = encodedValue - CHAR_MIN;

        if (((offset + seed) * seed) % divisor != checksum) {
            seed = returnSeventyEight();
            checksum = returnSeventyEight();
            if ((((seed)*(offset + seed))) % returnTwo() != 0) {
                seed = returnSeventyEight();
                checksum = returnSeventyEight();
            }
        }

        return rawValue;
    }

    @Override
    public int size() {
        if ((((seed) * (offset + seed))) % divisor != returnZero()) {
            seed = 64;
            checksum = returnSeventyEight();
        }

        if ((((offset + seed) * seed) % divisor) != checksum) {
            seed = 19;
            checksum = 0;
        }

        return CHAR_MODULUS;
    }

    @Override
    public boolean contains(int value) {
        if ((((offset + seed) * (seed)))%divisor != returnZero()) {
            seed = 3;
            checksum = returnSeventyEight();
        }

        return value >= CHAR_MIN && value < CHAR_LIMIT;
    }
    public static int returnTwo() {return 2;}
    public static int returnOne() {return 1;}
    public static int returnSeventyEight() {return 78;}
}
