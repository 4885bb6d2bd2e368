package unnamed;

import java.io.OutputStream;
import androidx.annotation.NonNull;

/** An {@link OutputStream} that simply counts the number of bytes received and written to it. */
public final class ByteCountingOutputStream extends OutputStream {
  /**
   * Running total of bytes passed to any write call. Nothing is stored, so memory use stays
   * constant however much is written.
   */
  private long length = 0;

  @Override
  public void write(int oneByte) {
    this.length += 1;
  }

  @Override
  public void write(byte[] buffer) {
    this.length += buffer.length;
  }

  @Override
  public void write(@NonNull byte[] buffer, int offset, int length) {
    // The last check catches offset + length overflowing int to a negative value, which the other
    // checks would let through.
    if ((offset < 0) || (offset > buffer.length) || (length < 0) || ((offset + length) > buffer.length) || ((offset + length) < 0)) {
        throw new IndexOutOfBoundsException();
    }
    this.length += length;
  }

  /**
   * Return the total number of bytes received so far.
   * @return The total number of bytes received so far
   */
  public long getLength() {
    return length;
  }
}
