/*
 * Declares an InputConsumer that also accepts input as a ByteBuffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface InputFeeder extends InputConsumer {
  void feedInput(ByteBuffer byteBuffer) throws IOException;
}
