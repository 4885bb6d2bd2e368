/*
 * Memory accessor that reads and writes doubles and floats by reinterpreting their bits as longs
 * and ints through the base accessor, and handles booleans with byte-order-specific helpers chosen
 * by the platform's endianness.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        // The raw long bits are turned back into a double unchanged, so values like negative zero
        // survive a put and get round trip.
        return Double.longBitsToDouble(getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // The endianness flag picks the big- or little-endian helper, and getBoolean makes the
        // same choice, so a value written here is read back by the matching helper.
        if (UnsafeAccessor.IS_BIG_ENDIAN) {
            UnsafeAccessor.putBooleanBigEndian(obj, j, z);
        } else {
            UnsafeAccessor.putBooleanLittleEndian(obj, j, z);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (UnsafeAccessor.IS_BIG_ENDIAN) {
            return UnsafeAccessor.getBooleanBigEndian(obj, j);
        }
        return UnsafeAccessor.getBooleanLittleEndian(obj, j);
    }
}
