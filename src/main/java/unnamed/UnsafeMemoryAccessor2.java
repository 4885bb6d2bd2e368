/*
 * Reads and writes primitive values at raw offsets inside an object through the inherited unsafe
 * handle. Doubles and floats are stored as their long or int bit patterns. Booleans and bytes go
 * through MemoryAccessHelper, which takes its direct path when HAS_UNSAFE_ARRAY_OPERATIONS is set
 * and its slow variant otherwise.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
  public UnsafeMemoryAccessor2(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // Reinterprets the stored eight bytes as a double; for example, bits 0x3FF0000000000000 read
    // back as 1.0.
    return Double.longBitsToDouble(unsafe.getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(unsafe.getInt(target, offset));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    // The flag is checked on every call, so a single accessor always uses the same path for
    // writing booleans and for reading them.
    if (MemoryAccessHelper.HAS_UNSAFE_ARRAY_OPERATIONS) {
      MemoryAccessHelper.putBoolean(target, offset, value);
    }
    else
      MemoryAccessHelper.putBooleanSlow(target, offset, value);
  }

  @Override
  public final void putByte(Object target, long offset, byte value)
  {
    if (MemoryAccessHelper.HAS_UNSAFE_ARRAY_OPERATIONS) {
      MemoryAccessHelper.putByte(target, offset, value);
    }
    else
      MemoryAccessHelper.putByteSlow(target, offset, value);
  }

  @Override
  public final void putDouble(Object target, long offset, double value)
  {
    // doubleToLongBits maps every NaN to a single canonical bit pattern before the store.
    long addr = Double.doubleToLongBits(value);
    unsafe.putLong(target, offset, addr);
  }

  @Override
  public final void putFloat(Object target, long offset, float value)
  {
    int addr = Float.floatToIntBits(value);
    unsafe.putInt(target, offset, addr);
  }

  @Override
  public final boolean getBoolean(Object target, long offset)
  {
    return MemoryAccessHelper.HAS_UNSAFE_ARRAY_OPERATIONS ? MemoryAccessHelper.getBoolean(target, offset) : MemoryAccessHelper.getBooleanSlow(target, offset);
  }
}
