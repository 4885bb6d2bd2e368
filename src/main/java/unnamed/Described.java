/*
 * Read access to a description, both as a String and as a ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public interface Described extends
        ProtoMessageOrBuilder {

    String getDescription();

    ByteString
    getDescriptionBytes();
}
