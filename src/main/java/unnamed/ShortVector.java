package unnamed;

import java.nio.ByteBuffer;

/// A Vector of 16-bit signed two's complement integers
public final class ShortVector extends BaseVector {
  /// Reinitialize this struct to point at a new vector
  ///
  /// # Arguments
  /// * `loc`: The offset of this vector
  /// * `bb`: ByteBuffer associated with this vector
  public ShortVector __assign(int loc, ByteBuffer bb) {
    // 2 is the element width in bytes, one short per element.
    __reset(loc, 2, bb);
    return this;
  }

  /// Gets the short at the given index
  public short get(int j) {
    return bb.getShort(__element(j));
  }

  /// Gets the short at the given index and returns its unsigned int value
  public int getAsUnsigned(int j) {
    // The mask undoes sign extension, so a stored -1 comes back as 65535.
    return get(j) & 0xFFFF;
  }
}
