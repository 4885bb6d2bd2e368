/*
 * Read accessor for a message whose single value is a ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface BytesValueOrBuilder extends ProtoMessageOrBuilder {

  /**
   * @return The value.
   */
  ByteString getValue();
}
