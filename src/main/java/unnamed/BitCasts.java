/*
 * Reinterprets raw IEEE 754 bit patterns as double or float values without any numeric conversion.
 */
package unnamed;

public final class BitCasts {
    public static final double doubleFromBits(long bits) {
        return Double.longBitsToDouble(bits);
    }

    public static final float floatFromBits(int bits) {
        return Float.intBitsToFloat(bits);
    }
}
