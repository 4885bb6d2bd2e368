package unnamed;

public class Rotl16Random {
    /**
     * The private constructor blocks instances; every member is static.
     */
    private Rotl16Random() {
    }

    // The state holds two 16-bit halves; the new state is packed into the low 32 bits, the output above it.
    public static long next(long state) {
        short s0 = (short)((int)(state & 65535L));
        short s1 = (short)((int)(state >>> 16 & 65535L));
        short output = (short)(rotl((short)(s0 + s1), 9) + s0);
        short mixed = (short)(s1 ^ s0);
        short newS0 = (short)((short)(rotl(s0, 13) ^ mixed) ^ mixed << 5);
        return (rotl(mixed, 10) | (long)output << 16) << 16 | newS0;
    }

    private static short rotl(short value, int distance) {
        return (short)(value >>> 32 - distance | value << distance);
    }

    // Mixes the seed with two xorshift-multiply rounds and keeps the upper 32 bits.
    public static long seed(long value) {
        value ^= value >>> 33;
        value *= 7109453100751455733L;
        value ^= value >>> 28;
        // The unsigned shift keeps only the upper 32 bits, so the result is never negative.
        return (value *= -3808689974395783757L) >>> 32;
    }
}
