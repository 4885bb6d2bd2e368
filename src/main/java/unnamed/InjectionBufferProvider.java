/*
 * Supplies a ByteBuffer sized for the capacity the caller requests.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface InjectionBufferProvider {
  ByteBuffer injectionBuffer(int capacity);
}
