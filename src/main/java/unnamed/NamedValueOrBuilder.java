/*
 * Read accessors for a message with a name, given as a string or as bytes, and an optional value.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface NamedValueOrBuilder extends
    MessageOrBuilder {

  String getName();

  ByteString getNameBytes();

  /**
   * Reports whether a value is present before getValue is read.
   */
  boolean hasValue();

  com.google.protobuf.d getValue();
}
