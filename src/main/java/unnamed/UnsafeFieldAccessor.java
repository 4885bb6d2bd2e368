/*
 * Reads and writes fields of obj at raw offsets through sun.misc.Unsafe. Doubles and floats are
 * stored as their long and int bit patterns, so no numeric conversion takes place. Booleans and
 * bytes go through MemoryAccessHelper, with the helper picked by the platform byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeFieldAccessor extends MemoryAccessor {
    public UnsafeFieldAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        // getLong reads eight bytes and longBitsToDouble reinterprets them; for example, the bits
        // 0x3FF0000000000000 read back as 1.0.
        return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        // IS_BIG_ENDIAN selects the helper that matches the platform byte order; putByte and
        // getBoolean branch the same way.
        if (MemoryAccessHelper.IS_BIG_ENDIAN) {
            MemoryAccessHelper.putBooleanBigEndian(obj, offset, value);
        } else {
            MemoryAccessHelper.putBooleanLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (MemoryAccessHelper.IS_BIG_ENDIAN) {
            MemoryAccessHelper.putByteBigEndian(obj, offset, value);
        } else {
            MemoryAccessHelper.putByteLittleEndian(obj, offset, value);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        // doubleToLongBits maps every NaN to one canonical pattern, so a stored NaN may not keep
        // its original bits; offset must name a double-sized field of obj.
        this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        if (MemoryAccessHelper.IS_BIG_ENDIAN) {
            return MemoryAccessHelper.getBooleanBigEndian(obj, offset);
        }
        return MemoryAccessHelper.getBooleanLittleEndian(obj, offset);
    }
}
