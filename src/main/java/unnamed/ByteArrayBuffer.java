/*
 * Fixed-capacity byte store: add writes bytes one by one at the inherited position, and toArray
 * has SpreadBuffer copy them into a fresh array of size() bytes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ByteArrayBuffer extends SpreadBuffer<byte[]> {
  @NotNull
  private final byte[] values;

  public ByteArrayBuffer(int size) {
    super(size);
    this.values = new byte[size];
  }

  public final void add(byte value) {
    byte[] values = this.values;
    int position = this.getPosition();
    // Position advances before the write, so each add takes the next slot.
    this.setPosition(position + 1);
    values[position] = value;
  }

  @NotNull
  public final byte[] toArray() {
    byte[] values = this.values;
    return this.toArray(values, new byte[this.size()]);
  }

  @Override
  public int getSize(@NotNull byte[] array) {
    Intrinsics.checkNotNullParameter(array, "<this>");
    return array.length;
  }
}
