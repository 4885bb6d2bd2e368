/*
 * Static helpers for powers of two; the private constructor throws, so the class is never
 * instantiated.
 */
package unnamed;

public final class MathUtils {

    private MathUtils() {
        throw new IllegalStateException("No instances!");
    }

    public static boolean isPowerOfTwo(int value) {
        return (value & (value - 1)) == 0;
    }

    public static int roundToPowerOfTwo(int value) {
        // For 5: the value 4 has 29 leading zeros, 32 - 29 = 3, and 1 << 3 = 8.
        return 1 << (Integer.SIZE - Integer.numberOfLeadingZeros(value - 1));
    }
}
