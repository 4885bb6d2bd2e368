package unnamed;

import com.google.protobuf.ByteString;

/**
 * Read access shared by Any messages and their builders. getTypeUrl and getTypeUrlBytes expose the
 * same field as text and as UTF-8 bytes. The bytes from getValue must be decoded as the type the
 * URL names.
 */
public interface AnyOrBuilder extends MessageOrBuilder {

  /**
   * <pre>
   * A URL/resource name that uniquely identifies the type of the serialized
   * protocol buffer message. The last segment of the URL's path must represent
   * the fully qualified name of the type (as in
   * `path/google.protobuf.Duration`). The name should be in a canonical form
   * (e.g., leading "." is not accepted).
   * </pre>
   *
   * <code>string type_url = 1;</code>
   * @return The typeUrl.
   */
  String getTypeUrl();

  /**
   * <pre>
   * A URL/resource name that uniquely identifies the type of the serialized
   * protocol buffer message. The last segment of the URL's path must represent
   * the fully qualified name of the type (as in
   * `path/google.protobuf.Duration`). The name should be in a canonical form
   * (e.g., leading "." is not accepted).
   * </pre>
   *
   * <code>string type_url = 1;</code>
   * @return The bytes for typeUrl.
   */
  ByteString getTypeUrlBytes();

  /**
   * <pre>
   * Must be a valid serialized protocol buffer of the above specified type.
   * </pre>
   *
   * <code>bytes value = 2;</code>
   * @return The value.
   */
  ByteString getValue();
}
