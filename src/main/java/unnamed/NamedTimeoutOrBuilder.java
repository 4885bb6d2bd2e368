package unnamed;

import com.google.protobuf.ByteString;

/**
 * Read access to a name, as text or as raw bytes, plus an optional timeout.
 */
public interface NamedTimeoutOrBuilder extends
    ProtoMessageOrBuilder {

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return Whether the timeout field is set.
   */
  boolean hasTimeout();
  /**
   * @return The timeout.
   */
  com.google.protobuf.q getTimeout();
}
