/*
 * Reads single elements of a byte vector held in a ByteBuffer, as signed or unsigned values.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteVector extends BaseVector {
  public ByteVector __assign(int _vector, ByteBuffer _bb) { __reset(_vector, 1, _bb); return this; }

  public byte get(int j) { return bb.get(__element(j)); }
  /**
   * The 0xFF mask turns a stored byte of -1 into 255 rather than -1.
   */
  public int getAsUnsigned(int j) { return ((int) get(j)) & 0xFF; }
}
